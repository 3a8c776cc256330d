/*
 * Declares the MVP contract for the journal list. The presenter drives each row through
 * ExperimentHolder, and the fragment implements View to show dialogs and open experiment screens.
 * Adapter binds the generic recycler adapter to ExperimentHolder. Presenter requests carry the
 * clicked row's list position, and rename and comment also pass the action code on to
 * showTextDialog.
 */
package ru.mirerix.journal.ui.journal

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract

interface JournalContract {

    interface ExperimentHolder : MvpRecyclerContract.Holder{

        fun onNoName()

        fun setName(name: String)

        fun onNoSensors()

        fun onFailedToLoadSensors()

        fun setSensors(sensors: String)

        fun onNoResults()

        fun onFailedToLoadResults()

        fun setResults(results: String)

        fun onNoComment()

        fun setComment(comment: String)

        fun onNotStarted()
    }

    interface View : MvpRecyclerContract.View<ExperimentHolder> {

        /**
         * The action code picks the dialog title in JournalFragment. onSuccess receives the
         * confirmed text, which may be null.
         */
        fun showTextDialog(text: String?, action: Int, onSuccess: (text: String?) -> Unit)

        fun openPreview(experimentId: Long)

        fun openKineticMeasurement(experimentId: Long)

        fun openSingleMeasurement(experimentId: Long)

        fun onNewFragmentCreated()
    }

    abstract class Adapter(
            view: View
    ) : MvpRecyclerAdapter<ExperimentHolder>(view)

    interface Presenter : MvpRecyclerContract.Presenter<ExperimentHolder> {

        fun onRequestChangeName(listPosition: Int, action: Int)

        fun onRequestChangeComment(listPosition: Int, action: Int)

        fun onRequestOpenPreview(listPosition: Int)

        fun onRequestStartExperiment(listPosition: Int)

        fun createNewExperiment(type: Int)

        fun onItemRequestDelete(listPosition: Int)
    }
}
