/*
 * Room DAO for Experiment rows; all its operations come from BaseDao.
 */
package ru.mirerix.journal.data.database.dao

import androidx.room.Dao
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.experiment.Experiment

@Dao
interface ExperimentDao: BaseDao<Experiment>
