package ru.mirerix.journal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object FileUtils {

    /**
     * A folder of the app's external files, which the FileProvider shares.
     */
    fun getFolderPath(context: Context, name: String): String =
        File(context.getExternalFilesDir(null), name).absolutePath

    fun copy(from: File, to: File) {
        from.inputStream().use { input -> to.outputStream().use { input.copyTo(it) } }
    }

    fun getFileUri(context: Context, path: String): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path))

    /**
     * Asks the user for any openable file on the device.
     */
    fun createFileImportingIntent() = Intent(Intent.ACTION_GET_CONTENT)
        .setType("*/*")
        .addCategory(Intent.CATEGORY_OPENABLE)

    /**
     * Hands the intent on only when an app on the device can answer it.
     */
    fun createFilesResultIntent(activity: Activity, action: String, onCreated: (Intent) -> Unit) {
        Intent(action)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .takeIf { it.resolveActivity(activity.packageManager) != null }
            ?.let(onCreated)
    }

    object Zip {

        /**
         * Every file under the folder, stored by its path inside it.
         */
        fun saveAsZip(folder: File, zip: File) {
            ZipOutputStream(FileOutputStream(zip)).use { out ->
                folder.walkTopDown().filter { it.isFile }.forEach { file ->
                    out.putNextEntry(ZipEntry(file.relativeTo(folder).path))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
        }
    }

    object Export {

        fun viewFile(activity: Activity, path: String) {
            val uri = getFileUri(activity, path)
            activity.startActivity(Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, getMimeType(path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }

        fun sendFile(activity: Activity, path: String) {
            val intent = Intent(Intent.ACTION_SEND)
                .setType(getMimeType(path))
                .putExtra(Intent.EXTRA_STREAM, getFileUri(activity, path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, null))
        }

        private fun getMimeType(path: String) =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast(".")) ?: "*/*"
    }

    object Paths {

        /**
         * A file:// uri is the file itself; any other content is copied into the cache under its
         * display name, so its extension is kept.
         */
        fun getFile(context: Context, uri: Uri): File? = AppUtils.tryDo {
            if (uri.scheme == "file") return@tryDo File(uri.path!!)
            val name = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.takeIf { it.moveToFirst() }
                    ?.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            } ?: uri.lastPathSegment ?: return@tryDo null
            File(context.cacheDir, name).also { file ->
                context.contentResolver.openInputStream(uri)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            }
        }
    }
}
