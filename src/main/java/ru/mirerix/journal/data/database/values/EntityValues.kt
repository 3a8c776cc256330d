/*
 * String constants for column names, kept together so each name has a single spelling.
 */
package ru.mirerix.journal.data.database.values

object EntityValues {
    const val ID = "id"
    const val EXPERIMENT_ID = "experimentId"
    const val POINT = "point"
    const val SENSOR_NUMBER = "sensorNumber"
    const val NUMBER = "number"
    const val CREATION_DATE = "creationDate"
}
