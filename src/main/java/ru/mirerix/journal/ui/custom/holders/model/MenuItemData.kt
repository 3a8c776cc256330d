/*
 * Mutable holder for one menu entry: label, description, optional icon with its color resource,
 * and action code.
 */
package ru.mirerix.journal.ui.custom.holders.model

import androidx.annotation.ColorRes

import ru.mirerix.journal.R

data class MenuItemData(var id: Int, var label: String = "⋯", var description: String? = "", var drawable: Int? = null, @ColorRes var drawableColor: Int = R.color.colorPrimary, var action: Int = -1)
