package ru.mirerix.journal.ui.base.recycler.holders.error

data class ErrorData(
    val title: String,
    val description: String
)
