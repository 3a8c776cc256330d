/*
 * Opens a sensor's page from the sensor list and checks it against the SensorDevice behind it. It
 * covers the details read from the device and the hidden calibration for a sensor without
 * coefficients. It also covers a calibration dialog that rejects a non-number and writes valid k
 * and b, the error shown when the device refuses, and a read timeout whose button reloads.
 * openPage waits for the list's rows and then runs before, so a test can change the device just
 * ahead of the page's first read.
 */
package ru.mirerix.journal.ui.experiment.type

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import ru.mirerix.journal.R
import ru.mirerix.journal.common.usb.connection.SerialConnector
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.openSensorList
import ru.mirerix.journal.testing.screenTexts
import ru.mirerix.journal.testing.sensorRowViews
import ru.mirerix.journal.testing.shown
import ru.mirerix.journal.ui.ApplicationActivity
import ru.mirerix.journal.ui.custom.views.FormInputLayout
import ru.mirerix.journal.ui.experiment.type.sensor.SensorFragment
import sensordevice.SensorDevice

@RunWith(RobolectricTestRunner::class)
class SensorPageTest {

    private var device = SensorDevice()

    /** Opens the page of the sensor in the list's first row. */
    private fun openPage(before: () -> Unit = {}): ApplicationActivity {
        val activity = openSensorList(device)
        awaitLine { activity.sensorRowViews().isNotEmpty() }
        // This runs after the list has been filled from the device, so setting silent here affects
        // the page's own read rather than the scan.
        before()
        activity.sensorRowViews()[0].performClick()
        awaitLine { activity.currentFragment is SensorFragment }
        return activity
    }

    private fun ApplicationActivity.text(id: Int) = shown<TextView>(id).text.toString()

    /**
     * The details layout being shown marks a finished read.
     */
    private fun ApplicationActivity.loaded() = shown<View>(R.id.layout).isShown

    /**
     * Fills both fields of the dialog shown last and presses confirm; the dialog decides whether
     * to close.
     */
    private fun ApplicationActivity.calibrate(k: String, b: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.inputK).setText(k)
        dialog.findViewById<EditText>(R.id.inputB).setText(b)
        dialog.findViewById<View>(R.id.confirm).performClick()
    }

    @Test
    fun rowOpensTheSensorsDetails() {
        val activity = openPage()
        awaitLine { activity.loaded() }

        // The number appears in hex and in decimal, as FE and 254; k 1.0 and b 0.0 are the
        // coefficients read from the device.
        assertEquals(listOf("FE", "254", "Давление", "P", "кПа", "1.0", "0.0"),
            listOf(R.id.hex_number, R.id.byte_number, R.id.type, R.id.parameter, R.id.unit, R.id.k, R.id.b).map { activity.text(it) })
        assertTrue(activity.shown<View>(R.id.adjust).isShown)
    }

    @Test
    fun sensorWithoutCoefficientsCannotBeCalibrated() {
        // The description gives the type after Type= and the parameter after Param=. With no
        // coefficients, the adjust button and both coefficient fields are hidden.
        device = SensorDevice(listOf(SensorDevice.Sensor(3, "Type=Индикатор\nParam=x", hasCoefficients = false)))
        val activity = openPage()
        awaitLine { activity.loaded() }

        assertEquals("Индикатор", activity.text(R.id.type))
        assertEquals(listOf(false, false, false), listOf(R.id.adjust, R.id.layout_k, R.id.layout_b).map { activity.shown<View>(it).isShown })
    }

    @Test
    fun calibrationTakesKAndBWritesThemAndReloads() {
        val activity = openPage()
        awaitLine { activity.loaded() }
        activity.shown<View>(R.id.adjust).performClick()

        // "x" is not a number, so K gets the invalid_value error and the dialog stays open.
        activity.calibrate("x", "0")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.invalid_value), dialog.findViewById<FormInputLayout>(R.id.inputLayoutK).error)
        assertTrue(dialog.isShowing)

        activity.calibrate("2", "-0.5")
        // After a valid write the page reloads and shows k as 2.0 and b as -0.5, together with the
        // success message.
        awaitLine { activity.loaded() && activity.text(R.id.k) == "2.0" }
        assertEquals("-0.5", activity.text(R.id.b))
        assertTrue(activity.screenTexts().contains(activity.getString(R.string.calibration_success)))
    }

    @Test
    fun calibrationTheDeviceRefusesShowsTheError() {
        val activity = openPage()
        awaitLine { activity.loaded() }
        // This is set after the page has loaded, so only the calibration write is refused; k keeps
        // its old 1.0.
        device.confirmsCalibration = false
        activity.shown<View>(R.id.adjust).performClick()

        activity.calibrate("2", "-0.5")
        awaitLine { activity.screenTexts().contains(activity.getString(R.string.calibration_error)) }
        assertEquals("1.0", activity.text(R.id.k))
    }

    @Test
    fun failedReadShowsTheErrorWhoseButtonReloads() {
        val activity = openPage { device.silent = true }
        awaitLine { activity.shown<View>(R.id.error).isShown }
        // The hint shows SerialConnector's timeout message; clearing silent and pressing the
        // error's action reloads the details.
        assertEquals(SerialConnector.TIME_OUT_ERROR, activity.shown<View>(R.id.error).findViewById<TextView>(R.id.hint).text)

        device.silent = false
        activity.shown<View>(R.id.error).findViewById<View>(R.id.action).performClick()
        awaitLine { activity.loaded() }
        assertEquals("Давление", activity.text(R.id.type))
    }
}
