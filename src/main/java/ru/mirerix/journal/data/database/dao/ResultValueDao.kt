/*
 * Room DAO for ResultValue rows; all its operations are inherited from BaseDao.
 */
package ru.mirerix.journal.data.database.dao

import androidx.room.Dao
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue

@Dao
interface ResultValueDao: BaseDao<ResultValue>
