/*
 * Room DAO for ExperimentLocation rows; all its operations are inherited from BaseDao.
 */
package ru.mirerix.journal.data.database.dao

import androidx.room.Dao
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation

@Dao
interface LocationDao: BaseDao<ExperimentLocation>
