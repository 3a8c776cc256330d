/*
 * Reads ExperimentLocation rows from the locations table, for one location by id or for all
 * locations of an experiment. Each method builds a QueryBuilder query and hands it to the matching
 * DatabaseRepository method, in either stream or callback form.
 */
package ru.mirerix.journal.data.repository.database

import io.reactivex.Flowable

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.database.QueryBuilder
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation
import ru.mirerix.journal.data.repository.database.global.DatabaseRepository

class LocationRepository @Inject constructor(dao: BaseDao<ExperimentLocation>): DatabaseRepository<ExperimentLocation>(dao),
    DataContract.ILocationRepository {


    private fun getItemQuery(id: Long) = QueryBuilder.Custom.getItemQuery("locations", id)

    /**
     * Ordered by point. No direction is passed here, unlike the DESC used in the files query, so
     * the order follows QueryBuilder's default.
     */
    private fun getListQuery(id: Long) = QueryBuilder()
        .selectFrom("locations")
        .where("experimentId", "=", id)
        .orderBy("point")
        .build()


    override fun getRxItem(itemId: Long) = super.getRxItem(getItemQuery(itemId))


    override fun getRxList(experimentId: Long) = super.getRxList(getListQuery(experimentId))


    override fun getItem(itemId: Long) = super.getItem(getItemQuery(itemId))


    override fun getList(experimentId: Long) : DataContract.IBaseCallback<ArrayList<ExperimentLocation>> {
        return super.getList(getListQuery(experimentId))
    }


}
