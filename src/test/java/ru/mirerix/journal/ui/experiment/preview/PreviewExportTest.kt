/*
 * Checks export from the experiment preview: sharing zips the experiment folder into an
 * application/zip send intent, and saving writes the stored results as csv and txt files that then
 * appear among the experiment's files. Both tests grant storage permission before acting. The save
 * test first waits for the results tab to show data and advances the main looper clock between
 * saves.
 */
package ru.mirerix.journal.ui.experiment.preview

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.latestDialog
import ru.mirerix.journal.testing.awaitUntil
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.visibleTexts

@RunWith(RobolectricTestRunner::class)
class PreviewExportTest {

    @Test
    fun sharesExperimentFolderZipped() {
        // With the default file present, the folder holds one txt file containing "calm".
        val screen = openPreview(locations = false)
        val activity = screen.activity
        shadowOf(activity.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        activity.click(R.id.share)

        val chooser = shadowOf(activity).nextStartedActivity
        // Sharing goes through a chooser that wraps the actual send intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/zip", send.action to send.type)
        val zipped = ZipInputStream(activity.contentResolver.openInputStream(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)).use { zip ->
            generateSequence { zip.nextEntry }.map { it.name to zip.reader().readText() }.toList()
        }
        // Entry paths are relative to the experiment folder: type folder, then file name.
        assertEquals(listOf("txt/notes.txt" to "calm"), zipped)
    }

    @Test
    fun savesStoredResultsAsCsvAndTxtAmongFiles() {
        // With no starting file, the two saved files are the only rows.
        val screen = openPreview(file = false, locations = false)
        val activity = screen.activity
        shadowOf(activity.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        screen.tab(2)
        screen.tab(0)
        // Saving waits until the results tab shows the last stored value.
        awaitUntil { screen.fragment.helper.fragments[0].requireView().visibleTexts().contains("20.75") }

        for (type in listOf(R.string.csv, R.string.txt)) {
            // The clock moves on, as a file's id is the time it is stored.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            activity.click(R.id.save)
            // The menu item is matched by its full label, "Save as" followed by the type.
            latestDialog.window!!.decorView.clickText("${activity.getString(R.string.save_as)} ${activity.getString(type)}")
            confirmName("run")
        }
        // Points 1 to 3 appear with temperature to one decimal and pressure to two, so 20.5 is
        // written as 20.50.
        assertEquals("п/п,№01;T;°C;,№02;P;kPa;\n1;,10.3;,20.25;\n2;,10.5;,20.50;\n3;,10.8;,20.75;\n",
            File(screen.folder, "csv/run.csv").readText())
        // Each sensor gets its own block: a header line, then one point;value line per point.
        assertEquals("№01;Temperature, °C;\n1;10.3\n2;10.5\n3;10.8\n№02;Pressure, kPa;\n1;20.25\n2;20.50\n3;20.75\n", File(screen.folder, "txt/run.txt").readText())
        awaitUntil { activity.window.decorView.visibleTexts().contains(activity.getString(R.string.file_save_success)) }
        // The files' list reaches the Files tab while another tab is shown.
        screen.database.file.getRxList(screen.experimentId).test().awaitCount(1).assertValueAt(0) { it.size == 2 }
        // Pumps the main looper with short sleeps so the list delivered from the background
        // reaches the Files tab before it is opened.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val files = screen.tab(2)
        assertEquals(2, files.visibleTexts().count { it == "run" })
    }
}
