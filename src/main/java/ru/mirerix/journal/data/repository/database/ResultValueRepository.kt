/*
 * Reads ResultValue rows from the result_values table and has no single-item lookups. The
 * overloads filter either by experiment alone or by experiment and sensor number, and both filters
 * order rows by point. Each filter is offered as a Flowable stream and as a callback.
 */
package ru.mirerix.journal.data.repository.database

import io.reactivex.Flowable

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.database.QueryBuilder
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.repository.database.global.DatabaseRepository

class ResultValueRepository @Inject constructor(dao: BaseDao<ResultValue>): DatabaseRepository<ResultValue>(dao),
    DataContract.IResultValueRepository {


    /**
     * Both conditions must hold. For example, experimentId 5 and sensorNumber 2 selects only
     * sensor 2's values from experiment 5.
     */
    private fun getListQuery(join: ExperimentSensorJoin) = QueryBuilder()
        .selectFrom("result_values")
        .where("experimentId", "=", join.experimentId)
        .and("sensorNumber", "=", join.sensorNumber)
        .orderBy("point")
        .build()

    /**
     * Without the sensor condition, the values of every sensor in the experiment are listed
     * together by point.
     */
    private fun getListQuery(experimentId: Long) = QueryBuilder()
        .selectFrom("result_values")
        .where("experimentId", "=", experimentId)
        .orderBy("point")
        .build()


    override fun getList(experimentId: Long): DataContract.IBaseCallback<ArrayList<ResultValue>> {
        return super.getList(getListQuery(experimentId))
    }


    /**
     * The two keys are wrapped in an ExperimentSensorJoin only so they can be passed to the
     * two-condition query builder.
     */
    override fun getList(experimentId: Long, sensorNumber: Byte): DataContract.IBaseCallback<ArrayList<ResultValue>> {
        return super.getList(getListQuery(ExperimentSensorJoin(
            experimentId = experimentId,
            sensorNumber = sensorNumber
        )))
    }


    override fun getRxList(experimentId: Long, sensorNumber: Byte): Flowable<List<ResultValue>> {
        return super.getRxList(getListQuery(ExperimentSensorJoin(
            experimentId = experimentId,
            sensorNumber = sensorNumber
        )))
    }

    override fun getRxList(experimentId: Long): Flowable<List<ResultValue>> {
        return super.getRxList(getListQuery(experimentId))
    }



}
