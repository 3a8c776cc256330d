/*
 * One table line: id matches rows in diffs; cells follow column order.
 */
package ru.mirerix.journal.ui.experiment.global.results.table

data class TableRow(val id: Int, val title: String, val cells: List<TableCell>)
