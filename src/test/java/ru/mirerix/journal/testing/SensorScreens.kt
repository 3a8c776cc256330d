package ru.mirerix.journal.testing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.ApplicationActivity
import sensordevice.SensorDevice

/** Starts the app with the device plugged in and opens the sensor list from the main screen. */
fun openSensorList(device: SensorDevice): ApplicationActivity {
    val activity = launchApp(device)
    awaitLine { activity.findViewById<View>(R.id.experiment).isEnabled }
    activity.click(R.id.experiment)
    return activity
}

/** Every text on screen, messages included. */
fun ApplicationActivity.screenTexts() = window.decorView.visibleTexts()

/** A view of the current screen. */
fun <V : View> ApplicationActivity.shown(id: Int): V = currentFragment!!.requireView().findViewById(id)

/** The sensor rows of the list on screen. */
fun ApplicationActivity.sensorRowViews(): List<View> = shown<RecyclerView>(R.id.recycler).let { list ->
    (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.cellValue) != null }
}

/** Type, parameter and value of each sensor row on screen. */
fun ApplicationActivity.sensorRows(): List<List<String>> = sensorRowViews().map { row ->
    listOf(R.id.type, R.id.parameter, R.id.cellValue).map { row.findViewById<TextView>(it).text.toString() }
}
