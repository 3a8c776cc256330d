package ru.mirerix.journal.testing

import android.app.PendingIntent
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager
import ru.mirerix.journal.ui.ApplicationActivity
import sensordevice.SensorDevice

/**
 * Android's side of a USB permission request: it answers at once through the app's PendingIntent,
 * granted as the device's permission stands (set when the device is attached).
 */
@Implements(UsbManager::class)
class ShadowUsbHost : ShadowUsbManager() {

    @Implementation
    fun requestPermission(device: UsbDevice, pendingIntent: PendingIntent) {
        pendingIntent.send(RuntimeEnvironment.getApplication(), 0, Intent()
            .putExtra(UsbManager.EXTRA_DEVICE, device)
            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, hasPermission(device)))
    }
}

/**
 * Starts the app as its launcher would, with the device (if any) plugged in, and waits until the
 * main screen shows the device's state.
 */
fun launchApp(device: SensorDevice? = SensorDevice()): ApplicationActivity {
    // FileProvider keeps the folders it shares in a static cache, which outlives a test in the same
    // Robolectric sandbox while each test gets new folders.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    device?.attach(RuntimeEnvironment.getApplication())
    val activity = Robolectric.buildActivity(ApplicationActivity::class.java).setup().get()
    awaitLine { activity.text(ru.mirerix.journal.R.id.status).isNotEmpty() }
    return activity
}

fun ApplicationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun ApplicationActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Every text shown on screen, in layout order. */
fun View.visibleTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}
