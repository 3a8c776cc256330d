/*
 * Integer codes that holders pass to onHolderAction.
 */
package ru.mirerix.journal.ui.base.recycler.holders

object Actions {
    const val ACTION_TRY_AGAIN = 0

    const val ACTION_CANCEL = 1

    const val ACTION_OPEN_KINETIC_MEASUREMENT = 2

    const val ACTION_OPEN_SINGLE_MEASUREMENT = 3
}
