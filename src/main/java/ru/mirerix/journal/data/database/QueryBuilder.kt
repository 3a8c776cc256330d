package ru.mirerix.journal.data.database

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Builds a raw query step by step: tables and columns go into the text, values are bound as
 * parameters.
 */
class QueryBuilder {

    private val query = StringBuilder()
    private val arguments = ArrayList<Any>()

    fun selectFrom(table: String) = apply { query.append("SELECT `$table`.* FROM `$table`") }

    fun where(column: String, operator: String, value: Any) = condition("WHERE", "`$column`", operator, value)

    fun and(column: String, operator: String, value: Any) = condition("AND", "`$column`", operator, value)

    fun innerJoinOn(table: String, column: String, operator: String, joinTable: String, joinColumn: String) = apply {
        query.append(" INNER JOIN `$joinTable` ON `$table`.`$column` $operator `$joinTable`.`$joinColumn`")
    }

    fun joinWhere(table: String, column: String, operator: String, value: Any) =
        condition("WHERE", "`$table`.`$column`", operator, value)

    fun orderBy(column: String, direction: String = "ASC") = apply { query.append(" ORDER BY `$column` $direction") }

    fun build(): SupportSQLiteQuery = SimpleSQLiteQuery(query.toString(), arguments.toTypedArray())

    private fun condition(keyword: String, column: String, operator: String, value: Any) = apply {
        query.append(" $keyword $column $operator ?")
        arguments.add(value)
    }

    object Custom {

        fun getAllQuery(table: String) = QueryBuilder().selectFrom(table).build()

        fun getItemQuery(table: String, id: Long) = QueryBuilder().selectFrom(table).where("id", "=", id).build()
    }
}
