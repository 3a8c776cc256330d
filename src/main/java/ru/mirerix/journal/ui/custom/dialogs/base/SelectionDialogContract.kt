/*
 * Declares the selection-dialog roles: a dialog that builds and binds an adapter, and a holder
 * that takes one item and its selection callback.
 */
package ru.mirerix.journal.ui.custom.dialogs.base

interface SelectionDialogContract {

    interface SelectionDialog<OBJECT, HOLDER : SelectionDialogHolder<OBJECT>> {

        /**
         * Implementations create the adapter here; bindData only attaches it to the recycler.
         */
        fun getSelectionAdapter(data: ArrayList<OBJECT>, listener: (OBJECT) -> Unit): SelectionAdapter<OBJECT, HOLDER>

        fun bindData(data: ArrayList<OBJECT>, listener: (OBJECT) -> Unit)

    }

    interface SelectionDialogHolder<OBJECT> {

        fun bindData(item: OBJECT)

        fun bindListeners(listener: (OBJECT) -> Unit)

    }

    interface ListDialogActionListener<OBJECT> {

        fun onItemSelected(item: OBJECT)
    }

}
