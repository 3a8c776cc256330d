/*
 * Checks the save tab of a single measurement: results written as txt and csv, a csv that fails
 * when nothing was captured, and attachments from audio recording, camera capture and a device
 * file. saveTab starts a run with storage permission already granted, takes the requested captures
 * and opens the tab. name answers the naming dialog, files reads stored rows as name-type pairs in
 * stored order, and folder builds Experiment/<experiment id>/<type> under the external files
 * directory. folder uses single(), so it needs exactly one stored experiment.
 */
package ru.mirerix.journal.ui.experiment.measurement

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.answerPermissions
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.clickInDialog
import ru.mirerix.journal.testing.clickItemInDialog
import ru.mirerix.journal.testing.idle
import ru.mirerix.journal.testing.latestDialog
import ru.mirerix.journal.testing.openMeasurement
import ru.mirerix.journal.testing.stored
import ru.mirerix.journal.testing.tab
import ru.mirerix.journal.ui.ApplicationActivity
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSaveFragment

@RunWith(RobolectricTestRunner::class)
class SaveTest {

    /** Starts a single measurement and opens the save tab, storage permission given. */
    private fun saveTab(captures: Int): Pair<ApplicationActivity, View> {
        val activity = openMeasurement(R.id.single)
        // Storage permission is granted before starting, so the save buttons do not stop at a
        // permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.click(R.id.start)
        // Captures are only taken once the experiment is stored as started.
        awaitLine { stored("experiments") { it.experimentDao() }.any { it.isStarted } }
        repeat(captures) {
            activity.click(R.id.capture)
            // Waiting for the capture button to come back keeps captures from overlapping; each
            // capture adds one point.
            awaitLine { activity.findViewById<View>(R.id.capture).isEnabled }
        }
        activity.click(R.id.tab_save)
        return activity to activity.tab<MeasurementSaveFragment>().requireView()
    }

    private fun name(name: String) {
        // Acts on whichever dialog is newest, so the naming dialog must already be showing.
        latestDialog.findViewById<EditText>(R.id.input).setText(name)
        clickInDialog(R.id.confirm)
    }

    /** Taps one of the tab's save buttons and names the file. */
    private fun View.saveAs(button: Int, fileName: String) {
        findViewById<View>(button).performClick()
        // Lets the naming dialog appear before it is filled in.
        idle()
        name(fileName)
    }

    private fun files() = stored("files") { it.fileDao() }.map { it.name to it.type }

    private fun ApplicationActivity.folder(type: String) =
        File(getExternalFilesDir(null), "Experiment/${stored("experiments") { it.experimentDao() }.single().id}/$type")

    @Test
    fun resultsAreWrittenAsTxtAndCsvUnderTheExperimentsFolder() {
        val (activity, save) = saveTab(captures = 1)
        save.saveAs(R.id.txt, "run")
        save.saveAs(R.id.csv, "run")
        awaitLine { files().size == 2 }

        assertEquals(listOf("run" to "txt", "run" to "csv"), files())
        // The single capture stores three values, taken here in stored order as pressure,
        // temperature and pH.
        val (pressure, temperature, ph) = stored("result_values") { it.resultValueDao() }.map { it.value }
        // The txt output is a "№" label line with name and unit for each sensor, followed by
        // point;value lines. Pressure and temperature use one decimal and pH uses two.
        assertEquals("№FE;Давление, кПа;\n1;%.1f\n№01;Температура, °C;\n1;%.1f\n№02;pH-метр, pH;\n1;%.2f\n".format(pressure, temperature, ph),
            File(activity.folder("txt"), "run.txt").readText())
        // The csv output is a "п/п" header with one ",label;param;unit;" group per sensor, then
        // one row per point with one ",value;" group per sensor.
        assertEquals("п/п,№FE;P;кПа;,№01;t;°C;,№02;pH;pH;\n1;,%.1f;,%.1f;,%.2f;\n".format(pressure, temperature, ph),
            File(activity.folder("csv"), "run.csv").readText())
    }

    @Test
    fun aCsvThatFailsIsNotListed() {
        val (_, save) = saveTab(captures = 0)
        // With no captures the csv save stores no row, while the empty txt is still listed.
        save.saveAs(R.id.csv, "none")
        save.saveAs(R.id.txt, "empty")
        awaitLine { files().isNotEmpty() }
        assertEquals(listOf("empty" to "txt"), files())
    }

    @Test
    fun attachRecordsAudioKeepsOrDropsCameraFilesAndCopiesADeviceFile() {
        val (activity, save) = saveTab(captures = 0)
        for (action in listOf(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE))
            // Registers an activity for image and video capture so those intents resolve.
            shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(action),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        // Opens the attach dialog and picks an item by its label. A null name skips naming, as for
        // device files, which are named only after the pick returns.
        fun attach(item: Int, fileName: String?) {
            save.findViewById<View>(R.id.attach).performClick()
            idle()
            clickItemInDialog(activity.getString(item))
            fileName?.let(::name)
        }
        // Answers the newest activity started for result and returns its intent for inspection.
        fun answerHost(result: Int, data: Intent? = null): Intent {
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, result, data)
            idle()
            return request.intent
        }

        attach(R.string.audio, "voice")
        // Audio asks for RECORD_AUDIO and nothing else.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        activity.answerPermissions(granted = true)
        clickInDialog(R.id.record)
        clickInDialog(R.id.record)
        // Two taps on record, then confirm, store voice.aac.
        clickInDialog(R.id.confirm)
        awaitLine { files() == listOf("voice" to "aac") }
        assertTrue(File(activity.folder("aac"), "voice.aac").exists())

        attach(R.string.image, "photo")
        val photo = answerHost(Activity.RESULT_OK)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.action)
        // The camera is given a file-provider URI inside experiment 1's jpeg folder, named after
        // the typed name.
        assertEquals(Uri.parse("content://ru.mirerix.journal.fileprovider/external_files/Experiment/1/jpeg/photo.jpeg"),
            photo.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
        // RESULT_OK keeps the photo and adds its row.
        awaitLine { files().size == 2 }
        // The picker closed without a file leaves the kept photo.
        attach(R.string.select_from_device, null)
        answerHost(Activity.RESULT_CANCELED)
        assertTrue(File(activity.folder("jpeg"), "photo.jpeg").exists())

        attach(R.string.video, "clip")
        answerHost(Activity.RESULT_CANCELED)
        // A cancelled video leaves no mp4 file.
        assertFalse(File(activity.folder("mp4"), "clip.mp4").exists())

        val notes = File(activity.cacheDir, "field.txt").apply { writeText("field notes") }
        attach(R.string.select_from_device, null)
        // A picked file is named after it returns and its content is copied into the txt folder.
        answerHost(Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        name("notes")
        awaitLine { files().size == 3 }

        // Rows keep the order they were added in; the cancelled video added none.
        assertEquals(listOf("voice" to "aac", "photo" to "jpeg", "notes" to "txt"), files())
        assertEquals("field notes", File(activity.folder("txt"), "notes.txt").readText())
    }
}
