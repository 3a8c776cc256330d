/*
 * Compile-time constants naming the database file and giving its schema version.
 */
package ru.mirerix.journal.data.database.values

object DatabaseValues {
    const val DATABASE_NAME = "field-logbook-database"
    const val DATABASE_VERSION = 7
}
