/*
 * Test helpers that build a stored run through the app's own repositories and then reach its
 * preview the way a user would. openPreview launches the app and switches to the journal. It takes
 * the database that the journal's presenter holds and inserts an experiment, its two sensors with
 * their joins, three values per sensor and, if asked, a notes file and a GPS track. It then waits
 * for the journal row to show results and clicks that row's preview. The returned PreviewScreen
 * carries the activity, database and id that tab, clickText and confirmName act on.
 */
package ru.mirerix.journal.ui.experiment.preview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.R
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories
import ru.mirerix.journal.data.sensor.experiment.storage.ExperimentFolder
import ru.mirerix.journal.testing.await
import ru.mirerix.journal.testing.awaitUntil
import ru.mirerix.journal.testing.clickInDialog
import ru.mirerix.journal.testing.latestDialog
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.launchApp
import ru.mirerix.journal.ui.ApplicationActivity
import ru.mirerix.journal.ui.journal.JournalFragment
import ru.mirerix.journal.ui.journal.JournalPresenter

/** A started experiment as a single run stores it, opened in its preview from the journal. */
class PreviewScreen(val activity: ApplicationActivity, val database: DatabaseRepositories, val experimentId: Long) {
    /**
     * This is read anew on each access, so it follows fragment changes; the cast fails if another
     * fragment is current.
     */
    val fragment get() = activity.currentFragment as PreviewFragment
    val folder get() = File(ExperimentFolder(activity), "$experimentId")
}

/**
 * Each sensor's number serves both as its join key and as the scale of its values.
 */
val sensors = listOf(Sensor(1, "Temperature", "T", "°C", 1, null, null), Sensor(2, "Pressure", "P", "kPa", 2, null, null))
/**
 * When asked for, these are stored as points 0 to 3 with ids 1 to 4.
 */
val track = listOf(55.75 to 37.61, 55.76 to 37.62, 55.77 to 37.63, 55.78 to 37.64)

/** Opens the journal, stores a run (two sensors, three points, optionally a file and a GPS track) and opens its preview. */
fun openPreview(file: Boolean = true, locations: Boolean = true): PreviewScreen {
    val activity = launchApp(device = null)
    activity.click(R.id.dairy)
    // Inserts go into the same database the journal presenter holds, so the journal's list shows
    // them.
    val database = ((activity.currentFragment as JournalFragment).presenter as JournalPresenter).database
    // A started experiment's row opens its preview rather than a measurement screen, as
    // JournalTest checks.
    val id = database.experiment.createNew(Experiment.Types.SINGLE, isStarting = true).await()
    sensors.forEach {
        database.sensor.insert(it).await()
        database.join.insert(ExperimentSensorJoin(id, it.number)).await()
    }
    var valueId = 0L
    for (point in 1..3) sensors.forEach {
        // valueId runs from 1 to 6; Pressure at point 3 gets 2 × 10 + 3 / 4 = 20.75.
        database.resultValues.insert(ResultValue(++valueId, id, it.number, it.number * 10f + point / 4f, null, point)).await()
    }
    if (file) {
        val notes = File(ExperimentFolder(activity), "$id/txt/notes.txt").apply { parentFile!!.mkdirs(); writeText("calm") }
        database.file.insert(ExperimentFile(experimentId = id, name = "notes", path = notes.absolutePath, type = "txt")).await()
    }
    if (locations) track.forEachIndexed { point, (lat, lng) ->
        database.location.insert(ExperimentLocation(point.toLong() + 1, id, point, lat, lng)).await()
    }
    val journal = activity.findViewById<RecyclerView>(R.id.recycler)
    // findViewById returns the first matching view. This therefore waits until a row shows
    // non-empty results, meaning the stored values have loaded, before the preview is clicked.
    awaitUntil { journal.findViewById<View>(R.id.results)?.let { it is TextView && it.text.isNotEmpty() } == true }
    journal.findViewById<View>(R.id.preview).performClick()
    awaitUntil { activity.currentFragment is PreviewFragment }
    return PreviewScreen(activity, database, id)
}

/** The view of the preview's tab at this position (results, chart, files, map), its tab selected. */
fun PreviewScreen.tab(position: Int): View {
    activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId =
        activity.findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(position).itemId
    // Runs the pending fragment switch so the tab's fragment has a view to return.
    shadowOf(Looper.getMainLooper()).idle()
    return fragment.helper.fragments[position].requireView()
}

/** Types the name into the name dialog shown last and confirms it. */
fun confirmName(name: String) {
    latestDialog.findViewById<TextView>(R.id.input).text = name
    clickInDialog(R.id.confirm)
}

/** Clicks the view showing this text, or the clickable view around it. */
fun View.clickText(text: String) {
    // Lets pending layout and posted work run before the view tree is searched.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // The search goes depth first, parents before children; if no shown TextView has exactly this
    // text, first throws.
    var view: View = visibleViews().first { it is TextView && it.text.toString() == text }
    // Climbs until a view has a click listener, so the text must sit inside a clickable view.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * A view that is not shown hides its whole subtree, so none of its children are visited.
 */
private fun View.visibleViews(): List<View> =
    if (!isShown) emptyList() else listOf(this) + ((this as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> it.getChildAt(i).visibleViews() } } ?: emptyList())
