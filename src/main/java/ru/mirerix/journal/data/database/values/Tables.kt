/*
 * Table names as string constants, one per kind of stored record, plus a join table that links
 * experiments with sensors.
 */
package ru.mirerix.journal.data.database.values

object Tables {
    const val EXPERIMENTS_TABLE = "experiments"
    const val LOCATIONS_TABLE = "locations"
    const val SENSORS_TABLE = "sensors"
    const val MEASUREMENT_INFO_TABLE = "experiment_info"
    const val EXPERIMENTS_SENSORS_JOIN_TABLE = "experiments_sensors_join"
    const val FILES_TABLE = "files"
    const val RESULT_VALUES_TABLE = "result_values"
}
