/*
 * Serves Experiment rows from the experiments table through the inherited DatabaseRepository,
 * pairing each item or list method with a QueryBuilder.Custom query. Each read comes in two forms:
 * an Rx stream and a callback. stopListening cancels the callbacks held by the base class, and
 * createNew adds a new row through insert.
 */
package ru.mirerix.journal.data.repository.database

import io.reactivex.Flowable

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.database.QueryBuilder
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.repository.database.global.DatabaseRepository

class ExperimentRepository @Inject constructor(dao: BaseDao<Experiment>): DatabaseRepository<Experiment>(dao),
    DataContract.IExperimentRepository {


    /**
     * The all-rows query takes no arguments, so it is built once and shared by getRxList and
     * getList.
     */
    private val listQuery = QueryBuilder.Custom.getAllQuery("experiments")

    private fun getItemQuery(id: Long) = QueryBuilder.Custom.getItemQuery("experiments", id)

    override fun getRxItem(itemId: Long) = super.getRxItem(getItemQuery(itemId))


    override fun getRxList() = super.getRxList(listQuery)


    override fun getItem(itemId: Long) = super.getItem(getItemQuery(itemId))


    override fun getList() : DataContract.IBaseCallback<ArrayList<Experiment>> {
        return super.getList(listQuery)
    }

    /**
     * This is only another name for getRxList, so both return the stream of the same query.
     */
    override fun getDataRxList() = getRxList()

    override fun stopListening() {
        // Every held callback is cancelled first. Clearing the list afterwards means a later call
        // finds no stale entries to cancel again.
        callbacks.forEach { it.cancel() }
        callbacks.clear()
    }


    /**
     * The type is stored as type and isStarting as isStarted; the result carries the new row id.
     */
    override fun createNew(type: Int, isStarting: Boolean): DataContract.IBaseCallback<Long> {
        return insert(Experiment(
            type = type,
            isStarted = isStarting
        ))
    }


}
