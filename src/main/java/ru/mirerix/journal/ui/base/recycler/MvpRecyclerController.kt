/*
 * Sets up a RecyclerView as a grid whose span count can change later, and passes startListening
 * through to the view. prepareAdapter builds the grid manager from the current span and
 * orientation, installs the span lookup, turns off item animation, then attaches the adapter and
 * an optional decoration.
 */
package ru.mirerix.journal.ui.base.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.holders.ItemOffsetDecoration

open class MvpRecyclerController<HOLDER : MvpRecyclerContract.Holder>(
    val recycler: RecyclerView,
    protected val view: MvpRecyclerContract.View<HOLDER>,
    protected val orientation: Int
) : MvpRecyclerContract.RecyclerController<HOLDER> {

    companion object {

        fun GridLayoutManager.setUpSpanSizeLookup() {
            val manager = this
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                //MAGIC to set RecyclerView to stretch to one whole line when it's item count == 1
                override fun getSpanSize(position: Int): Int {
                    // Example: with spanCount 3 and one item, that item takes 3 spans and fills
                    // the row; with two or more items each item takes 1 span.
                    if (manager.itemCount == 1) {
                        return manager.spanCount
                    }
                    return 1
                }
            }
        }
    }

    private var layoutManager: GridLayoutManager? = null
    /**
     * Before prepareAdapter runs, layoutManager is null, so setting span only stores the value
     * used when the manager is built; afterwards it changes the live grid.
     */
    override var span: Int = 1
        set(value) {
            field = value
            layoutManager?.spanCount = value
        }

    override fun prepareAdapter(adapter: MvpRecyclerAdapter<HOLDER>) : Boolean {
        layoutManager = GridLayoutManager(recycler.context!!, span, orientation, false)
        layoutManager!!.setUpSpanSizeLookup()
        recycler.layoutManager = layoutManager
        recycler.itemAnimator = null
        recycler.adapter = adapter
        onSetRecyclerDecorator()?.let { recyclerDecorator -> recycler.addItemDecoration(recyclerDecorator) }
        return true
    }

    override fun startListening() {
        view.startListening()
    }

    /**
     * Subclasses can return null to add no decoration.
     */
    open fun onSetRecyclerDecorator(): RecyclerView.ItemDecoration? {
        return ItemOffsetDecoration(recycler.context, R.dimen.item_spacing)
    }

}
