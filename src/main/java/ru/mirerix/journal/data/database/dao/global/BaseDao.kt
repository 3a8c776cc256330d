package ru.mirerix.journal.data.database.dao.global

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import io.reactivex.Flowable

/**
 * The operations every DAO shares; reads take a query built by QueryBuilder.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItem(item: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(items: ArrayList<T>): List<Long>

    @Delete
    fun deleteItem(item: T): Int

    @Delete
    fun deleteAll(items: ArrayList<T>): Int

    @Update
    fun updateItem(item: T): Int

    @RawQuery
    fun getRxList(query: SupportSQLiteQuery): Flowable<List<T>>

    @RawQuery
    fun getRxItem(query: SupportSQLiteQuery): Flowable<T>

    @RawQuery
    fun getList(query: SupportSQLiteQuery): List<T>

    @RawQuery
    fun getItem(query: SupportSQLiteQuery): T?
}
