package ru.mirerix.journal.data.repository.database.global

import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Flowable

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.repository.global.Async
import ru.mirerix.journal.data.repository.global.Callback

/**
 * Runs each DAO call of a callback on an Async worker once the callback is started; the Rx lists
 * come straight from the DAO.
 */
open class DatabaseRepository<T>(private val dao: BaseDao<T>) : DataContract.IDatabase<T> {

    /**
     * Every callback handed out, so a subclass can cancel them when it stops listening.
     */
    protected val callbacks = ArrayList<DataContract.IBaseCallback<*>>()

    private fun <R> execute(work: () -> R?): DataContract.IBaseCallback<R> {
        val callback = Callback<R>()
        callback.action = {
            object : Async<Unit, R?>(it as Callback<R?>) {
                override fun doWork(param: Unit) = work()
            }.execute(Unit)
        }
        callbacks.add(callback)
        return callback
    }

    override fun getList(query: SupportSQLiteQuery) = execute { ArrayList(dao.getList(query)) }

    override fun getRxList(query: SupportSQLiteQuery): Flowable<List<T>> = dao.getRxList(query)

    override fun getItem(query: SupportSQLiteQuery) = execute { dao.getItem(query) }

    override fun getRxItem(query: SupportSQLiteQuery): Flowable<T> = dao.getRxItem(query)

    override fun insert(item: T) = execute { dao.insertItem(item) }

    override fun insertAll(items: ArrayList<T>) = execute { dao.insertAll(items) }

    override fun update(item: T) = execute { dao.updateItem(item) }

    override fun delete(item: T) = execute { dao.deleteItem(item) }

    override fun deleteAll(items: ArrayList<T>) = execute { listOf(dao.deleteAll(items).toLong()) }
}
