package ru.mirerix.journal.ui

import android.content.Intent
import android.hardware.usb.UsbManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.ShadowSerialLine
import ru.mirerix.journal.testing.attach
import ru.mirerix.journal.testing.awaitLine
import sensordevice.SensorDevice

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSerialLine::class])
class StartTest {

    @Test
    fun startsOnMainScreenWithDeviceReady() {
        val context = RuntimeEnvironment.getApplication()
        SensorDevice().attach(context)
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java).setup().get()
        activity.sendBroadcast(Intent(ApplicationActivity.ACTION_USB_PERMISSION).setPackage(context.packageName)
            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        val status = { activity.findViewById<TextView>(R.id.status).text.toString() }
        awaitLine { status() == context.getString(R.string.device_is_ready) }
        assertEquals(context.getString(R.string.device_is_ready), status())
    }
}
