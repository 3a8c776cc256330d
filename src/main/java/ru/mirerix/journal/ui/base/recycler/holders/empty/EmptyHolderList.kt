/*
 * Catalog of placeholder rows built from the app's string and drawable resources. getItem rebuilds
 * the whole list from the given context on every call and indexes it by id. Because of this, each
 * id constant must equal its entry's position in getList.
 */
package ru.mirerix.journal.ui.base.recycler.holders.empty

import android.content.Context
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.holders.Actions

object EmptyHolderList {

    /**
     * The ids double as list indices: NO_SENSORS (0) is the first entry and RESULTS_LOADING (5)
     * the sixth. Any id outside 0..5 makes getItem throw IndexOutOfBoundsException.
     */
    const val NO_SENSORS = 0
    const val NO_RESULTS = 1
    const val NO_EXPERIMENTS = 2
    const val NO_FILES = 3
    const val SENSORS_LOADING = 4
    const val RESULTS_LOADING = 5

    /**
     * The strings are read from the passed context's resources on every call, not cached.
     */
    private fun getList(context: Context) = context.resources.let {
        // Entries that leave out action get a hidden button in EmptyHolder.
        arrayListOf(
            EmptyHolderData(
                id = NO_SENSORS,
                image = R.drawable.placeholder_sensors,
                label = it.getString(R.string.no_sensors),
                description = it.getString(R.string.no_sensors_detected),
                action = Actions.ACTION_TRY_AGAIN,
                actionName = it.getString(R.string.try_again),
                actionIcon = R.drawable.ic_refresh
            ),
            EmptyHolderData(
                id = NO_RESULTS,
                image = R.drawable.placeholder_result,
                label = it.getString(R.string.no_results),
                description = it.getString(R.string.no_results_found)
            ),
            EmptyHolderData(
                id = NO_EXPERIMENTS,
                image = R.drawable.placeholder_experiment,
                label = it.getString(R.string.no_experiments),
                description = it.getString(R.string.no_experiments_found),
                action = 4,
                actionName = it.getString(R.string.new_experiment),
                actionIcon = R.drawable.ic_add
            ),
            EmptyHolderData(
                id = NO_FILES,
                image = R.drawable.placeholder_file,
                label = it.getString(R.string.no_files),
                description = it.getString(R.string.you_have_no_saved_files)
            ),
            EmptyHolderData(
                id = SENSORS_LOADING,
                image = R.drawable.refresh_gif_center_crop,
                label = it.getString(R.string.finding_sensors),
                description = it.getString(R.string.please_wait_until_loading_data_is_finished),
                action = Actions.ACTION_CANCEL,
                actionName = it.getString(R.string.stop_searching),
                actionIcon = R.drawable.ic_close
            ),
            EmptyHolderData(
                id = RESULTS_LOADING,
                image = R.drawable.refresh_gif_center_crop,
                label = it.getString(R.string.measuring),
                description = it.getString(R.string.please_wait_measurement)
            )
        )
    }

    /**
     * Example: getItem(ctx, NO_FILES) builds all six entries and returns the fourth, the one with
     * no action.
     */
    fun getItem(context: Context, itemId: Int): EmptyHolderData = getList(context)[itemId]

}
