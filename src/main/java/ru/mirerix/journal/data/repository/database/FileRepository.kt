/*
 * Reads ExperimentFile rows from the files table, for one file by id or for all files of one
 * experiment. Each method builds its query and hands it to the matching DatabaseRepository method,
 * which returns either a stream or a callback.
 */
package ru.mirerix.journal.data.repository.database

import io.reactivex.Flowable

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.database.QueryBuilder
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.data.repository.database.global.DatabaseRepository

class FileRepository @Inject constructor(dao: BaseDao<ExperimentFile>): DatabaseRepository<ExperimentFile>(dao),
    DataContract.IFileRepository {

    /**
     * Gets the files of one experiment, newest first: with DESC, a file created later is listed
     * before one created earlier.
     */
    private fun getListQuery(experimentId: Long) = QueryBuilder()
        .selectFrom("files")
        .where("experimentId", "=", experimentId)
        .orderBy("creationDate", "DESC")
        .build()

    /**
     * Built on each call, because the query contains the requested id.
     */
    private fun getItemQuery(id: Long) = QueryBuilder.Custom.getItemQuery("files", id)


    override fun getRxItem(itemId: Long) = super.getRxItem(getItemQuery(itemId))

    override fun getRxList(experimentId: Long) = super.getRxList(getListQuery(experimentId))

    override fun getItem(itemId: Long) = super.getItem(getItemQuery(itemId))

    override fun getList(experimentId: Long): DataContract.IBaseCallback<ArrayList<ExperimentFile>> {
        return super.getList(getListQuery(experimentId))
    }

}
