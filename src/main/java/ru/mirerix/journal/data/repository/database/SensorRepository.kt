/*
 * Reads Sensor rows, by sensor number for a single item or by experiment through the
 * experiments_sensors_join link table for lists. Item ids are Byte, unlike the Long ids used by
 * the other repositories.
 */
package ru.mirerix.journal.data.repository.database

import io.reactivex.Flowable

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.database.QueryBuilder
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.database.global.DatabaseRepository

class SensorRepository @Inject constructor(dao: BaseDao<Sensor>): DatabaseRepository<Sensor>(dao),
    DataContract.ISensorRepository {


    /**
     * A sensor is listed only when its number matches the sensorNumber of a join row whose
     * experimentId equals the argument. A sensor linked to no experiment never appears here.
     */
    private fun getListQuery(experimentId: Long) = QueryBuilder()
        .selectFrom("sensors")
        .innerJoinOn("sensors", "number", "=", "experiments_sensors_join", "sensorNumber")
        .joinWhere("experiments_sensors_join", "experimentId", "=", experimentId)
        .build()

    /**
     * The Byte id is widened to the Long that getItemQuery takes. For example, sensor 3 becomes
     * 3L.
     */
    private fun getItemQuery(id: Byte) = QueryBuilder.Custom.getItemQuery("sensors", id.toLong())

    override fun getRxItem(itemId: Byte) = super.getRxItem(getItemQuery(itemId))


    override fun getRxList(experimentId: Long) = super.getRxList(getListQuery(experimentId))


    override fun getItem(itemId: Byte) = super.getItem(getItemQuery(itemId))


    override fun getList(experimentId: Long) : DataContract.IBaseCallback<ArrayList<Sensor>> {
        return super.getList(getListQuery(experimentId))
    }


}
