/*
 * Checks the journal list against a database seeded before launch. It covers row contents,
 * creating each type from the empty holder and from the top button, renaming and commenting,
 * skipping an unchanged name, deleting with the run's folders, and which screen a row's preview
 * button opens. Each test writes through its own database from DaoModule and closes it before
 * launchApp, so the app opens the file itself; checks made after the UI reopen it. openJournal
 * waits with awaitRows until rows are bound. rowText reads a row's text or, when that is empty,
 * its hint, which is where placeholders show.
 */
package ru.mirerix.journal.ui.journal

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.R
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.database.ExperimentRepository
import ru.mirerix.journal.data.repository.database.ResultValueRepository
import ru.mirerix.journal.data.repository.database.SensorRepository
import ru.mirerix.journal.data.sensor.experiment.storage.ExperimentFolder
import ru.mirerix.journal.data.sensor.experiment.storage.ZipFolder
import ru.mirerix.journal.di.modules.application.database.DaoModule
import ru.mirerix.journal.di.modules.application.database.DatabaseRepositoryModule
import ru.mirerix.journal.testing.await
import ru.mirerix.journal.testing.awaitUntil
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.dialog
import ru.mirerix.journal.testing.launchApp
import ru.mirerix.journal.testing.row
import ru.mirerix.journal.ui.ApplicationActivity
import ru.mirerix.journal.ui.experiment.preview.PreviewFragment
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleFragment

@RunWith(RobolectricTestRunner::class)
class JournalTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opened per test instance; every test closes it before the app starts.
     */
    private val database = DaoModule.provideDatabase(app)
    private val experiments = ExperimentRepository(DaoModule.provideExperimentsDao(database))

    private fun openJournal(rows: Int): ApplicationActivity = launchApp().apply {
        click(R.id.dairy)
        awaitRows(rows)
    }

    /** Waits until the list shows this many experiments, or its empty holder for none. */
    private fun ApplicationActivity.awaitRows(rows: Int) = awaitUntil {
        // With no experiments the list holds one row, the empty holder, whose label says so.
        if (rows == 0) row(0)?.findViewById<TextView>(R.id.label)?.text == getString(R.string.no_experiments)
        else findViewById<RecyclerView>(R.id.recycler).childCount == rows && row(0)!!.findViewById<TextView>(R.id.type) != null
    }

    private fun ApplicationActivity.rowText(position: Int, id: Int) = row(position)!!.findViewById<TextView>(id).let { it.text.ifEmpty { it.hint ?: "" }.toString() }

    @Test
    fun listsNewestFirstWithNameCommentSensorsAndResults() {
        // The kinetic run is created first, so the newer, started single run is row 0.
        experiments.createNew(Experiment.Types.KINETIC).await()
        val id = experiments.createNew(Experiment.Types.SINGLE, isStarting = true).await()
        experiments.getItem(id).await().let { experiments.update(it.copy(name = "Run", comment = "note")).await() }
        SensorRepository(DaoModule.provideSensorsDao(database)).insert(Sensor(1, "pH-meter", "pH", "pH", 2, 1f, 0f)).await()
        DatabaseRepositoryModule.provideJoinRepository(DaoModule.provideJoinDao(database)).insert(ExperimentSensorJoin(id, 1)).await()
        // Passed as the value's first argument, this is the time the row prints as the date.
        val time = 1_700_000_000_000
        ResultValueRepository(DaoModule.provideResultValuesDao(database)).insert(ResultValue(time, id, 1, 7.123f, null, 1)).await()
        // Closed so that, while the app runs, the app's own handle is the one open on the
        // database.
        database.close()

        openJournal(2).run {
            assertEquals("Run", rowText(0, R.id.type))
            assertEquals("note", rowText(0, R.id.comment))
            awaitUntil { rowText(0, R.id.results).isNotEmpty() }
            assertEquals("• pH-meter", rowText(0, R.id.sensors))
            // 7.123 prints as 7.12, after "• 1:" for point 1 and the date in dd-MM-yyyy HH:mm.
            assertEquals("• 1: ${SimpleDateFormat("dd-MM-yyyy HH:mm").format(Date(time))} \npH: 7.12 pH\n\n", rowText(0, R.id.results))

            // The unnamed, unstarted row shows placeholders: unnamed, add_comments and
            // start_experiment.
            assertEquals(getString(R.string.unnamed), rowText(1, R.id.type))
            assertEquals(getString(R.string.add_comments), rowText(1, R.id.comment))
            assertEquals(getString(R.string.start_experiment), rowText(1, R.id.results))
        }
    }

    @Test
    fun createsTheChosenTypeFromEmptyHolderAndButtonOnTop() {
        database.close()
        openJournal(0).run {
            row(0)!!.click(R.id.action)
            // Item 1 in the type dialog makes a single measurement, as the final check below
            // confirms.
            dialog().findViewById<RecyclerView>(R.id.recycler).getChildAt(1).performClick()
            awaitRows(1)
            click(R.id.create)
            dialog().findViewById<RecyclerView>(R.id.recycler).run {
                // Item 0 is the kinetic measurement.
                assertEquals(getString(R.string.kinetic_measurement), getChildAt(0).findViewById<TextView>(R.id.text).text)
                getChildAt(0).performClick()
            }
            awaitRows(2)
            // The new kinetic row is on top and, as it is not started, opens its measurement
            // screen.
            row(0)!!.click(R.id.preview)
            assertTrue(currentFragment is KineticFragment)
        }
        val database = DaoModule.provideDatabase(app)
        assertEquals(listOf(Experiment.Types.SINGLE, Experiment.Types.KINETIC),
            ExperimentRepository(DaoModule.provideExperimentsDao(database)).getList().await().map { it.type })
        database.close()
    }

    @Test
    fun renamesRefusingEmptyNameAndComments() {
        experiments.createNew(Experiment.Types.KINETIC).await()
        database.close()
        openJournal(1).run {
            row(0)!!.click(R.id.edit_name)
            dialog().run {
                assertEquals(getString(R.string.edit_name), findViewById<TextView>(R.id.label).text)
                // Confirming an empty name shows required_field and leaves the dialog open for the
                // name typed next.
                click(R.id.confirm)
                assertEquals(getString(R.string.required_field), findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.inputLayout).error)
                findViewById<EditText>(R.id.input).setText("My run")
                click(R.id.confirm)
            }
            awaitUntil { rowText(0, R.id.type) == "My run" }

            row(0)!!.click(R.id.edit_comment)
            dialog().run {
                assertEquals(getString(R.string.edit_comment), findViewById<TextView>(R.id.label).text)
                findViewById<EditText>(R.id.input).setText("a note")
                click(R.id.confirm)
            }
            awaitUntil { rowText(0, R.id.comment) == "a note" }
        }
    }

    @Test
    fun unchangedNameIsNotWritten() {
        val id = experiments.createNew(Experiment.Types.KINETIC).await()
        experiments.getItem(id).await().let { experiments.update(it.copy(name = "Run")).await() }
        database.close()
        openJournal(1).run {
            // Each emission of the experiment list marks a write; the first emission is the
            // current list.
            val lists = ((currentFragment as JournalFragment).presenter as JournalPresenter).database.experiment.getDataRxList().test()
            awaitUntil { lists.values().size == 1 }
            row(0)!!.click(R.id.edit_name)
            dialog().run {
                // " Run " with its spaces trimmed matches the stored "Run", so no write and no new
                // emission are expected.
                findViewById<EditText>(R.id.input).setText(" Run ")
                click(R.id.confirm)
            }
            // Real time lets background writes finish, then idling delivers any emission, so a
            // stray write would show before the count is checked.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, lists.values().size)

            row(0)!!.click(R.id.edit_name)
            dialog().run {
                findViewById<EditText>(R.id.input).setText("Run 2")
                click(R.id.confirm)
            }
            // A changed name is written, which gives a second emission.
            awaitUntil { lists.values().size == 2 }
            lists.dispose()
        }
    }

    @Test
    fun deletesOnlyAfterConfirmWithItsFoldersAndTheRestKeepTheirButtons() {
        experiments.createNew(Experiment.Types.SINGLE, isStarting = true).await()
        val id = experiments.createNew(Experiment.Types.KINETIC).await()
        database.close()
        // One file goes in the kinetic run's experiment folder and one in its zip folder, both
        // under its id.
        val files = listOf(File(ExperimentFolder(app), "$id/csv/run.csv"), File(ZipFolder(app), "$id/Exp_N${id}_zip.zip"))
        files.forEach { it.parentFile!!.mkdirs(); it.writeText("x") }

        openJournal(2).run {
            // Row 0 is the kinetic run, since it was created last.
            row(0)!!.click(R.id.delete)
            dialog().run {
                assertEquals(getString(R.string.delete_experiment), findViewById<TextView>(R.id.label).text)
                click(R.id.cancel)
            }
            // Cancelling deletes nothing.
            assertTrue(files.all { it.exists() })
            row(0)!!.click(R.id.delete)
            dialog().click(R.id.confirm)
            awaitRows(1)
            awaitUntil { rowText(0, R.id.results) == getString(R.string.no_results) }
            // the started experiment left may show in the deleted one's row: it still opens its preview
            row(0)!!.click(R.id.preview)
            assertTrue(currentFragment is PreviewFragment)
        }
        // The whole id folders go, not just the files inside them.
        assertFalse(File(ExperimentFolder(app), "$id").exists())
        assertFalse(File(ZipFolder(app), "$id").exists())
    }

    @Test
    fun opensPreviewOfStartedAndMeasurementOfUnstarted() {
        experiments.createNew(Experiment.Types.SINGLE).await()
        experiments.createNew(Experiment.Types.KINETIC, isStarting = true).await()
        database.close()
        openJournal(2).run {
            // Row 0 is the started kinetic run, which opens its preview; row 1, the unstarted
            // single run, opens its measurement screen.
            row(0)!!.click(R.id.preview)
            assertTrue(currentFragment is PreviewFragment)
            onBackPressed()
            // Back returns to the journal, whose rows are bound again before row 1 is clicked.
            awaitRows(2)
            row(1)!!.click(R.id.preview)
            assertTrue(currentFragment is SingleFragment)
        }
    }
}
