package ru.mirerix.journal.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.mirerix.journal.R
import ru.mirerix.journal.data.database.Database
import ru.mirerix.journal.data.database.QueryBuilder
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.di.modules.application.database.DaoModule
import ru.mirerix.journal.ui.ApplicationActivity
import sensordevice.SensorDevice

/**
 * Opens the measurement screen from the sensor list's header (R.id.kinetic or R.id.single) and
 * waits until its settings tab has found the device's sensors.
 */
fun openMeasurement(header: Int, device: SensorDevice = SensorDevice()): ApplicationActivity {
    val activity = launchApp(device)
    activity.click(R.id.experiment)
    awaitLine { activity.findViewById<View>(header) != null }
    activity.click(header)
    awaitSensors(activity)
    return activity
}

fun awaitSensors(activity: ApplicationActivity) = awaitLine { activity.findViewById<View>(R.id.start)?.isEnabled == true }

/** Runs the main looper's due work without moving its clock. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The measurement screen's tab of the given type. */
inline fun <reified T : Fragment> ApplicationActivity.tab(): T =
    currentFragment!!.childFragmentManager.fragments.filterIsInstance<T>().first()

/** The dialog shown last and its texts. */
val latestDialog: Dialog get() = ShadowDialog.getLatestDialog()

fun Dialog.texts() = window!!.decorView.visibleTexts()

/** Taps a view of the dialog shown last. */
fun clickInDialog(id: Int) {
    latestDialog.findViewById<View>(id).performClick()
    idle()
}

/** Taps the item of the dialog shown last that shows the text. */
fun clickItemInDialog(text: String) {
    val found = ArrayList<View>()
    latestDialog.window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    var item: View = found.single()
    while (!item.hasOnClickListeners()) item = item.parent as View
    item.performClick()
    idle()
}

/** Android's answer to the app's open permission request, as its permission screen gives it. */
fun ApplicationActivity.answerPermissions(granted: Boolean) {
    val request = shadowOf(this).lastRequestedPermission
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    shadowOf(this).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result }))
    idle()
}

fun ApplicationActivity.snackbarText(): String? =
    findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/** The rows of a table as the app stored them (its database file, opened again off the main thread). */
fun <T> stored(table: String, dao: (Database) -> BaseDao<T>): List<T> {
    var rows: List<T> = emptyList()
    thread {
        val database = DaoModule.provideDatabase(RuntimeEnvironment.getApplication())
        rows = dao(database).getList(QueryBuilder.Custom.getAllQuery(table))
        database.close()
    }.join()
    return rows
}
