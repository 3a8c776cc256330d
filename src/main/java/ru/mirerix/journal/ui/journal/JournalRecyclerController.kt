/*
 * Sets up the experiment list through the base controller with argument 1 and adds dividers
 * between rows that follow the controller's orientation.
 */
package ru.mirerix.journal.ui.journal

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerController

class JournalRecyclerController(recycler: RecyclerView, view: JournalContract.View) :
    MvpRecyclerController<JournalContract.ExperimentHolder>(recycler, view, 1) {

    override fun onSetRecyclerDecorator(): RecyclerView.ItemDecoration? {
        return DividerItemDecoration(recycler.context, orientation)
    }

}
