package ru.mirerix.journal.testing

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.mirerix.journal.R

/** The dialog on screen. */
fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { check(it.isShowing) }

/** Clicks a view of the dialog on screen. */
fun Dialog.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The list row at this place, counted from the top. */
fun Activity.row(position: Int): View? = findViewById<RecyclerView>(R.id.recycler).getChildAt(position)

fun View.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Follows the app across restarts: [activity] is the last one created. */
class LatestActivity(application: Application) : Application.ActivityLifecycleCallbacks {
    var activity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
