/*
 * Writes an experiment's results as TXT or CSV, bitmaps as JPEG, copied or caller-written files,
 * and a zip of the experiment's folder, all under paths keyed by experimentService.experimentId.
 * Every write runs through handleSave, which catches any exception and reports it to the
 * listeners. All writes except the zip then go through handleDatabaseSave, which inserts an
 * ExperimentFile row and notifies listeners from that insert's callbacks. A listener must be added
 * before a save to hear its outcome.
 */
package ru.mirerix.journal.data.sensor.experiment.storage

import android.graphics.Bitmap

import com.opencsv.CSVWriter

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.DataContract.ISaveListener
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.di.scope.ExperimentScope
import ru.mirerix.journal.utils.FileUtils
import ru.mirerix.journal.utils.SensorUtils

@ExperimentScope
class StorageManager @Inject constructor(
    private val experimentFolder: ExperimentFolder,
    private val zipFolder: ZipFolder,
    private val experimentService: DataContract.IExperimentService,
    private val fileRepository: DataContract.IFileRepository
) : DataContract.IStorageService {

    /**
     * Each listener is added once, and never removed.
     */
    private var listeners: ArrayList<ISaveListener> = arrayListOf()

    /**
     * An existing file of the same name and type is overwritten, since prepare keeps it and
     * FileWriter truncates it.
     */
    override fun saveAsText(fileName: String) {
        handleDatabaseSave(
            file = createExperimentFile(fileName, ExperimentFile.Types.TXT),
            info = fileName to ExperimentFile.Types.TXT,
        ) { file ->
            FileWriter(file).use { fw ->
                fw.appendResultsText()
                fw.flush()
            }
        }
    }

    override fun saveAsCsv(fileName: String) {
        handleDatabaseSave(
            file = createExperimentFile(fileName, ExperimentFile.Types.CSV),
            info = fileName to ExperimentFile.Types.CSV,
        ) { file ->
            CSVWriter(BufferedWriter(FileWriter(file)), ',','\u0000', '"', "\n").use { csvWriter ->
                csvWriter.appendCsvResults()
                csvWriter.flush()
            }
        }
    }

    /**
     * If encoding throws, handleSave reports it and no database row is inserted.
     */
    override fun saveAsJpeg(fileName: String, bitmap: Bitmap) {
        handleDatabaseSave(
            file = createExperimentFile(fileName, ExperimentFile.Types.JPEG),
            info = fileName to ExperimentFile.Types.JPEG,
        ) { file ->
            FileOutputStream(file).use { fos ->
                fos.compressBitmap(bitmap)
                fos.flush()
            }
        }
    }

    /**
     * Zips experimentFolder/<id> into zipFolder/<id>/Exp_N<id>_zip.zip without a database row. An
     * exception thrown by onSuccess is also reported as a save failure.
     */
    override fun zip(onSuccess: (path: String) -> Unit) {
        val from = File(experimentFolder, experimentService.experimentId.toString())
        val zipFile =
            createZipFile("Exp_N${experimentService.experimentId}_zip")
        handleSave(zipFile) {
            FileUtils.Zip.saveAsZip(from, it)
            onSuccess(it.absolutePath)
        }
    }

    override fun createFile(
        fileName: String,
        type: String,
        onComplete: (path: String, onAttach: () -> Unit) -> Unit
    ) {
        // The file is created empty and its path handed to the caller, who fills it and then calls
        // onAttach; only that call inserts the row, using an empty write action.
        val file = createExperimentFile(fileName, type)
        onComplete(file.absolutePath) {
            handleDatabaseSave(file = file, info = fileName to type) {}
        }
    }

    override fun attachFile(fileName: String, sourcePath: String) {
        val from = File(sourcePath)
        // The type is the source's extension; a name with no dot gives an empty type.
        val to = createExperimentFile(fileName, getType(from))
        // getType(to) matches the source type because the destination name is built as
        // <fileName>.<type>.
        handleDatabaseSave(
            file = to, info = fileName to getType(to)
        ) { destination ->
            FileUtils.copy(from, destination)
        }
    }

    /**
     * Per result: the sensor's TXT title line, then one line per value numbered from 1, e.g. two
     * values give "1;a" and "2;b".
     */
    private fun FileWriter.appendResultsText() {
        val builder = StringBuilder()
        experimentService.measurementResults.forEach { result ->
            builder.append("${with(SensorUtils) { result.sensor.getTXTColumnTitle() }}\n")
            result.values.forEachIndexed { index, resultValue ->
                builder.append("${index + 1};${resultValue.getRoundValue(result.sensor.format)}\n")
            }
        }
        this.append(builder.toString())
    }

    private fun CSVWriter.appendCsvResults() {
        val results = experimentService.measurementResults

        this.writeNext(arrayListOf("п/п").apply {
            addAll(results.map {
                with(SensorUtils) { it.sensor.getCSVColumnTitle() }
            })
        }.toTypedArray())

        // Row count comes from the first result, so an empty result list throws here. Every other
        // result needs at least as many values. Handlesave reports either exception.
        for (i in 1..results.first().values.size)
            this.writeNext(arrayListOf("$i;").apply {
                addAll(results.map {
                    "${it.values[i - 1].getRoundValue(it.sensor.format)};"
                })
            }.toTypedArray())
    }

    private fun FileOutputStream.compressBitmap(bitmap: Bitmap) {
        // Quality 100 is JPEG's highest setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
    }

    /**
     * E.g. id 7, type csv, name run gives 7/csv/run.csv inside experimentFolder.
     */
    private fun createExperimentFile(filename: String, type: String): File =
        prepare(
            File(
                experimentFolder,
                "${experimentService.experimentId}/${type}/${filename}.${type}"
            )
        )

    private fun createZipFile(filename: String): File =
        prepare(
            File(
                zipFolder,
                "${experimentService.experimentId}/${filename}.zip"
            )
        )

    /**
     * Creates the parent directories from the path before its last '/' and then an empty file. An
     * existing file is returned untouched.
     */
    private fun prepare(file: File) = file.also {
        if (!it.exists()) {
            File(
                file.path.substringBeforeLast("/")
            ).mkdirs()
            file.createNewFile()
        }
    }

    /**
     * Returns false when the action threw, after reporting it to listeners.
     */
    private fun handleSave(
        file: File,
        action: (file: File) -> Unit
    ): Boolean {
        try {
            action(file)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back from the localized message to the plain message to toString(), so
            // listeners get a non-null string.
            onSaveError(
                listeners =  listeners,
                message = e.localizedMessage ?: e.message ?: e.toString()
            )
            return false
        }
    }

    /**
     * The database row is inserted only when the action did not throw; a thrown action is already
     * reported to listeners by handleSave.
     */
    private fun handleDatabaseSave(
        file: File, info: Pair<String, String>,
        action: (file: File) -> Unit
    ) {
        if (!handleSave(file, action)) return
        // Listeners are notified from the insert task's callbacks, which are registered before
        // start(), not when the file write returns.
        fileRepository
            .insert(file.toDatabaseFile(info))
            .addOnCompleteListener {
                onSaveComplete(
                    listeners = listeners,
                    savedPath = file.path
                )
            }
            .addOnFailureListener {
                onSaveError(
                    listeners = listeners,
                    message = it
                )
            }.start()
    }

    /**
     * The stored name keeps only the text after the last '/', e.g. "a/b" becomes "b".
     */
    private fun File.toDatabaseFile(
        info: Pair<String, String>
    ) = ExperimentFile(
        experimentId = experimentService.experimentId,
        name = info.first.substringAfterLast("/"),
        path = this.absolutePath,
        type = info.second
    )

    /**
     * E.g. "photo.png" gives "png", "a.tar.gz" gives "gz".
     */
    private fun getType(file: File) = file.name.substringAfterLast(".", "")

    override fun addSaveListener(listener: ISaveListener) {
        // The contains check keeps a listener from being notified twice per save.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    private fun onSaveError(
        listeners: ArrayList<ISaveListener>,
        message: String
    ) {
        listeners.forEach {
            it.onSaveFailure(message)
        }
    }

    private fun onSaveComplete(
        listeners: ArrayList<ISaveListener>,
        savedPath: String
    ) {
        listeners.forEach {
            it.onSaveSuccess(savedPath)
        }
    }
}
