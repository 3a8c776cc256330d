/*
 * Shows experiments as a list in reverse order, fills each row and handles the actions taken on a
 * row. Filling a row sets its name and comment. For a started experiment it then makes two
 * asynchronous loads in a chain: sensors first, then result values parsed against those sensors,
 * and each load tells the holder about empty or failed data. Name and comment edits go through a
 * text dialog and are saved only when the text changed. Deleting removes the database record and
 * then the experiment's entries in the zip and experiment folders.
 */
package ru.mirerix.journal.ui.journal

import java.io.File
import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories
import ru.mirerix.journal.data.sensor.experiment.storage.ExperimentFolder
import ru.mirerix.journal.data.sensor.experiment.storage.ZipFolder
import ru.mirerix.journal.ui.base.recycler.MvpRxRecyclerPresenter

class JournalPresenter @Inject constructor(view : JournalContract.View) :
    MvpRxRecyclerPresenter<Experiment, JournalContract.View, JournalContract.ExperimentHolder, DataContract.IExperimentRepository>(view),
    JournalContract.Presenter {

    @Inject lateinit var database : DatabaseRepositories

    /**
     * Both folders are passed as vararg File roots to deleteFromFolder, so these types are File
     * subclasses.
     */
    @Inject lateinit var experimentFolder : ExperimentFolder
    @Inject lateinit var zipFolder : ZipFolder

    override fun bindViewHolder(holder: JournalContract.ExperimentHolder) {
        // Actions that take a position read the row through getData, so a position outside the
        // current list does nothing.
        getData(holder.listPosition) { experiment ->
            experiment.name
                ?.let { holder.setName(it) }
                ?: holder.onNoName()
            experiment.comment
                ?.let { holder.setComment(it) }
                ?: holder.onNoComment()

            // Only started experiments load sensors and results; any other experiment shows the
            // not-started state.
            if (experiment.isStarted) prepareSensors(holder)
            else holder.onNotStarted() // not prepared
        }
    }

    private fun prepareSensors(holder : JournalContract.ExperimentHolder) {
        getData(holder.listPosition) { experiment ->
            database.sensor.getList(experiment.id!!)
                .addOnSuccessListener { sensors ->
                    with(JournalValues.Binding) { sensors.parseSensors() }
                        .takeIf { it.isNotEmpty() }
                        ?.let { holder.setSensors(it) }
                        ?: holder.onNoSensors()
                    // Results are loaded only after sensors succeed, because parsing needs the
                    // sensor list; this runs even when the parsed sensors came out empty.
                    prepareResults(holder, sensors)
                }
                .addOnFailureListener {
                    holder.onFailedToLoadSensors()
                    // When sensors fail, results are never requested, so the results are also
                    // marked failed.
                    holder.onFailedToLoadResults()
                }
                .start()
        }
    }

    private fun prepareResults(holder : JournalContract.ExperimentHolder, sensors : ArrayList<Sensor>) {
        getData(holder.listPosition) { experiment ->
            database.resultValues.getList(experiment.id!!)
                .addOnSuccessListener { results ->
                    with(JournalValues.Binding) { results.parseResults(experiment.type, sensors) }
                        .takeIf { it.isNotEmpty() }
                        ?.let { holder.setResults(it) }
                        ?: holder.onNoResults()
                }
                .addOnFailureListener { holder.onFailedToLoadResults() }
                .start()
        }
    }

    override fun onRequestChangeComment(listPosition: Int, action: Int) {
        getData(listPosition) { experiment ->
            val current = experiment.comment
            view?.showTextDialog(current, action) {
                // The text is compared with the value read when the dialog opened, so closing with
                // unchanged text writes nothing.
                if (it != current) {
                    experiment.comment = it
                    update(experiment)
                }
            }
        }
    }

    override fun onRequestChangeName(listPosition: Int, action: Int) {
        getData(listPosition) { experiment ->
            val current = experiment.name
            view?.showTextDialog(current, action) {
                if (it != current) {
                    experiment.name = it
                    update(experiment)
                }
            }
        }
    }

    private fun update(experiment : Experiment) {
        database.experiment.update(experiment)
            .addOnFailureListener { view?.showError(it) }
            .start()
    }

    override fun onRequestOpenPreview(listPosition: Int) {
        view?.openPreview(data[listPosition].id!!)
    }

    override fun onRequestStartExperiment(listPosition: Int) {
        getData(listPosition) { experiment ->
            experiment.id
                ?.let {
                    view?.let { view ->
                        when (experiment.type) {
                            // The experiment type picks the measurement screen; a missing id opens
                            // nothing.
                            Experiment.Types.KINETIC -> view.openKineticMeasurement(experiment.id!!)
                            Experiment.Types.SINGLE -> view.openSingleMeasurement(experiment.id!!)
                        }
                    }
                }
        }
    }

    override fun onItemRequestDelete(listPosition: Int) {
        getData(listPosition) { experiment ->
            database.experiment.delete(experiment)
                .addOnSuccessListener {
                    // Folders are cleared only after the database delete succeeds, so a failed
                    // delete leaves the files in place.
                    deleteFromFolder(experiment, zipFolder, experimentFolder)
                }
                .addOnFailureListener { view?.showError(it) }
                .start()
        }
    }

    override fun createNewExperiment(type: Int) {
        // Only a failure is reported here; nothing is added to data by this call.
        database.experiment.createNew(type)
            .addOnFailureListener { view?.showError(it) }
            .start()
    }

    override fun handleNewData(newData : ArrayList<Experiment>) {
        // the list is shown in reverse order
        newData.reverse()
        // The reverse is done in place before the base class takes the list, so list positions
        // index the reversed order.
        super.handleNewData(newData)
    }

    private fun getData(listPosition : Int, toDo : (experiment: Experiment) -> Unit) {
        // A position equal to or past the size is ignored, e.g. with 3 items position 3 does
        // nothing.
        if (data.size > listPosition)
            toDo(data[listPosition])
    }

    private fun deleteFromFolder(experiment: Experiment, vararg folders : File) {
        folders.forEach {
            // Each folder holds an entry named by the experiment id, a folder with the experiment's
            // files, removed with its contents. A missing entry is skipped.
            File(it, "${experiment.id}").takeIf { it.exists() }
                ?.deleteRecursively()
        }
    }

}
