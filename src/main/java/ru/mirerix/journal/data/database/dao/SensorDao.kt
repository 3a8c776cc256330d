/*
 * Room DAO for Sensor rows; all operations come from BaseDao.
 */
package ru.mirerix.journal.data.database.dao

import androidx.room.Dao
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.sensor.Sensor

@Dao
interface SensorDao: BaseDao<Sensor>
