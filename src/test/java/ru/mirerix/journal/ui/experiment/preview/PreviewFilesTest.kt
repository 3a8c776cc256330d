/*
 * Checks the preview's Files tab. The first test lists the stored file and checks that a tap opens
 * it for viewing, the more menu shares it, and delete removes both the file and its row. The
 * second test starts with no files and attaches an audio recording, a camera photo and a picked
 * device file. It then checks each stored type and the copied sizes. Both tests find rows through
 * the database and RecyclerView, waiting with awaitUntil because the list fills asynchronously.
 */
package ru.mirerix.journal.ui.experiment.preview

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.latestDialog
import ru.mirerix.journal.testing.await
import ru.mirerix.journal.testing.awaitUntil
import ru.mirerix.journal.testing.visibleTexts
import ru.mirerix.journal.utils.DateUtils
import ru.mirerix.journal.utils.FileUtils

@RunWith(RobolectricTestRunner::class)
class PreviewFilesTest {

    @Test
    fun listsFilesThatOpenShareAndDelete() {
        val screen = openPreview(locations = false)
        val activity = screen.activity
        // The single stored row is kept to check its date and, after deletion, its path.
        val stored = screen.database.file.getList(screen.experimentId).await().single()
        val list = screen.tab(2).findViewById<RecyclerView>(R.id.recycler)
        // The more button only appears once a row is bound.
        awaitUntil { list.findViewById<View>(R.id.more) != null }
        val row = list.getChildAt(0)
        assertEquals("notes", row.findViewById<TextView>(R.id.type).text.toString())
        // The date is expected in the same pattern built from the stored creation time.
        assertEquals(DateUtils.unixToStringDate(stored.creationDate, "dd MMMM, yyyy - HH:mm"), row.findViewById<TextView>(R.id.date).text.toString())
        assertEquals(R.drawable.ic_txt, shadowOf(row.findViewById<ImageView>(R.id.parameter).drawable).createdFromResId)

        // Tapping the row opens the file as text/plain, and its URI reads back as "calm".
        row.performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        assertEquals("calm", activity.contentResolver.openInputStream(view.data!!)!!.use { it.reader().readText() })

        row.findViewById<View>(R.id.more).performClick()
        latestDialog.window!!.decorView.clickText(activity.getString(R.string.share))
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Share sends the same URI that the view intent used.
        assertEquals(view.data, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        row.findViewById<View>(R.id.more).performClick()
        latestDialog.window!!.decorView.clickText(activity.getString(R.string.delete))
        awaitUntil { list.visibleTexts().contains(activity.getString(R.string.no_files)) }
        // Delete removes the file on disk and its stored row, leaving the empty-list text.
        assertFalse(File(stored.path).exists())
        assertEquals(emptyList<Any>(), screen.database.file.getList(screen.experimentId).await())
    }

    @Test
    fun attachesRecordingCapturedPhotoAndDeviceFile() {
        val screen = openPreview(file = false, locations = false)
        val activity = screen.activity
        // Audio permission is granted up front, so recording starts without a request.
        shadowOf(activity.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        val files = screen.tab(2)
        // Attaching starts only once the empty state is shown.
        awaitUntil { files.visibleTexts().contains(activity.getString(R.string.no_files)) }

        files.findViewById<View>(R.id.attach).performClick()
        latestDialog.window!!.decorView.clickText(activity.getString(R.string.audio))
        // Audio is named before recording; two taps on record, then confirm, store it.
        confirmName("wind")
        val record = latestDialog.window!!.decorView.findViewById<View>(R.id.record)
        record.performClick()
        record.performClick()
        latestDialog.window!!.decorView.findViewById<View>(R.id.confirm).performClick()

        files.findViewById<View>(R.id.attach).performClick()
        latestDialog.window!!.decorView.clickText(activity.getString(R.string.image))
        // The image is also named first, and the camera intent is launched afterwards.
        confirmName("field")
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // Writes three bytes to the capture's output URI, as a camera would, before reporting
        // RESULT_OK.
        activity.contentResolver.openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // The picker closed without a file leaves the finished photo.
        files.findViewById<View>(R.id.attach).performClick()
        latestDialog.window!!.decorView.clickText(activity.getString(R.string.select_from_device))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)

        // The picked file is exposed through FileUtils.getFileUri and named after the pick
        // returns.
        val leaf = File(activity.externalCacheDir, "leaf.csv").apply { writeText("1;2") }
        files.findViewById<View>(R.id.attach).performClick()
        latestDialog.window!!.decorView.clickText(activity.getString(R.string.select_from_device))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(FileUtils.getFileUri(activity, leaf.path)))
        confirmName("leaves")

        awaitUntil { files.visibleTexts().containsAll(listOf("wind", "field", "leaves")) }
        val stored = screen.database.file.getList(screen.experimentId).await()
        // Each stored type follows its source: aac for audio, jpeg for the photo and csv from the
        // picked file's extension.
        assertEquals(setOf("wind" to "aac", "field" to "jpeg", "leaves" to "csv"), stored.map { it.name to it.type }.toSet())
        // The photo and the csv both hold 3 bytes: the bytes written at capture and the text
        // "1;2". The recording's size is not checked.
        assertEquals(listOf(3L, 3L), stored.filter { it.type != "aac" }.map { File(it.path).length() })
    }
}
