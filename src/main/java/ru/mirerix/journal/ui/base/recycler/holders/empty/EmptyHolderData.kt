/*
 * Content of one placeholder row, where the three action fields default to null when there is no
 * button.
 */
package ru.mirerix.journal.ui.base.recycler.holders.empty

data class EmptyHolderData(
    val id: Int,
    val image: Int,
    val label: String,
    val description: String,
    val action: Int? = null,
    val actionName: String? = null,
    val actionIcon: Int? = null
    )
