/*
 * Shows the experiment results table in a RecyclerView and asks for confirmation before a point is
 * deleted. onViewCreated attaches a linear layout and the base class adapter, and only then asks
 * the presenter to prepare, so the list exists before any data can arrive. When rows are added,
 * onDataChanged smoothly scrolls to the new position and snaps it to the top.
 */
package ru.mirerix.journal.ui.experiment.global.results

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.dialogs.specific.ConfirmationDialog
import ru.mirerix.journal.ui.experiment.global.results.table.TableTabFragment

class ResultsFragment : TableTabFragment<ResultsTablePresenter>() {
    override var fragmentName: String = "fragment-results"
    override val layoutId: Int = R.layout.fragment_results

    /**
     * The dialog is built on first use and reused after that. Title and hint are set only if the
     * fragment has an activity at that moment.
     */
    private val deletionDialog by lazy {
        ConfirmationDialog(activity).apply {
            activity?.let {
                setTitle(it.getString(R.string.delete_point_title))
                setHint(it.getString(R.string.delete_point_description))
            }
        }
    }

    override fun showDeletionDialog(onConfirm: () -> Unit) {
        deletionDialog.setConfirmListener { onConfirm() }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTableRecycler()
        Log.e("", "onViewCreated")
        presenter.prepare()
    }
    private fun setUpTableRecycler(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.recycler).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = recyclerAdapter as RecyclerView.Adapter<*>
    }

    override fun onDataChanged(oldDataSize: Int, newDataSize: Int) {
        // It scrolls only when rows are added to a list that already had some. For example, 3 to 5
        // scrolls, but 0 to 5 or 5 to 4 does not.
        if (oldDataSize >= 1 && oldDataSize < newDataSize) {
            val smoothScroller = object : LinearSmoothScroller(requireContext()) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                override fun getHorizontalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                // The result is milliseconds per pixel, so the scroll takes about 250 ms per inch.
                // At 480 dpi that is about 0.52 ms per pixel. Null metrics fall back to 1 dpi.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    return (250f / (displayMetrics?.densityDpi ?: 1))
                }
            }.apply { targetPosition = newDataSize }
            requireView().findViewById<RecyclerView>(R.id.recycler).apply {
                layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }
}
