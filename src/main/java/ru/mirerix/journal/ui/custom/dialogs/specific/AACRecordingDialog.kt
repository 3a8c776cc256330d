/*
 * Runs a dialog that records microphone audio as AAC in an ADTS stream to a caller-given path.
 * show resets the timer and hides confirm, then prepares a MediaRecorder, asking for RECORD_AUDIO
 * through RxPermissions the first time. The record button starts and stops recording, while a
 * Handler adds a second to the time label on each tick. Stopping releases the recorder and reveals
 * confirm. Cancelling, from the button or the dialog, drops any pending permission request, stops,
 * calls onCancel and dismisses.
 */
package ru.mirerix.journal.ui.custom.dialogs.specific

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.button.MaterialButton
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import java.io.IOException

import ru.mirerix.journal.R
import ru.mirerix.journal.utils.DateUtils

class AACRecordingDialog(private val activity: Activity, private val fragment: DaggerNavigationFragment) {

    private val dialogView: View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.dialog_record_audio, null)
    }
    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(fragment.context).setView(dialogView).setCancelable(true).create()
    }
    /**
     * Built on the first tick, which starts from a click on the main thread, so its callbacks run
     * on that looper.
     */
    private val timeHandler: Handler by lazy { Handler() }

    /**
     * Null until prepareAudioManager runs; tryStop releases it, and each show builds a new one.
     */
    private var recorder: MediaRecorder? = null
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    /**
     * Kept so cancelRecording can drop a permission request still in flight.
     */
    private var permissionDisposable: Disposable? = null
    /**
     * Caches a grant so later show calls skip the request.
     */
    private var hasPermission = false
    private var isRecording = false
    /**
     * The setter rewrites the time label; after three ticks the value is 3000 and the label shows
     * it through DateUtils.formatTime.
     */
    private var currentTimeMillis = 0L
        set(value) {
            field = value
            dialogView.findViewById<TextView>(R.id.time).text = DateUtils.formatTime(value)
        }
    var title = ""
        set(value) {
            field = value
            dialogView.findViewById<TextView>(R.id.label).text = value
        }

    init {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A back press or outside touch goes through the same cleanup as the cancel button.
        dialog.setOnCancelListener { cancelRecording() }

        dialogView.findViewById<ImageView>(R.id.record).setOnClickListener { toggleRecord() }
        dialogView.findViewById<MaterialButton>(R.id.confirm).setOnClickListener {
            // The callback runs before dismiss, and dismiss does not fire the cancel listener, so
            // confirm never triggers onCancel.
            onConfirm?.invoke()
            dialog.dismiss()
        }
        dialogView.findViewById<MaterialButton>(R.id.cancel).setOnClickListener { cancelRecording() }
    }

    private fun cancelRecording() {
        // Disposing first stops a permission result that arrives late from preparing a recorder
        // after cancel.
        permissionDisposable?.dispose()
        stopRecording()
        onCancel?.invoke()
        dismiss()
    }

    private fun toggleRecord() {
        if (isRecording) {
            stopRecording()
            // Confirm appears only once a recording has been stopped.
            dialogView.findViewById<MaterialButton>(R.id.confirm).visibility = View.VISIBLE
        } else startRecording()
    }

    private fun startRecording() {
        recorder?.start()
        isRecording = true
        dialogView.findViewById<ImageView>(R.id.record).setImageResource(R.drawable.ic_stop)
        startTimeHandler()
    }

    private fun startTimeHandler() {
        // Each tick adds a fixed 1000 and reschedules itself, so five ticks give 5000 whatever
        // time really passed.
        timeHandler.postDelayed({
            currentTimeMillis += 1000
            startTimeHandler()
        }, 1000)
    }

    private fun stopTimeHandler() {
        // A null token removes every pending callback, which ends the rescheduling chain.
        timeHandler.removeCallbacksAndMessages(null)
    }

    private fun stopRecording() {
        recorder?.tryStop()
        stopTimeHandler()
        // Whatever tryStop set, the record button ends hidden here until a later prepare makes it
        // visible again.
        dialogView.findViewById<ImageView>(R.id.record).apply {
            visibility = View.GONE
            setImageResource(R.drawable.ic_play)
        }
        isRecording = false
    }

    fun show(path: String) {
        dialogView.findViewById<MaterialButton>(R.id.confirm).visibility = View.GONE
        // Going through the setter also resets the time label.
        currentTimeMillis = 0L
        prepare(path)
        dialog.show()
    }

    private fun prepare(path: String) {
        if (!hasPermission) {
            permissionDisposable = RxPermissions(fragment).request(Manifest.permission.RECORD_AUDIO).subscribe { permission ->
                hasPermission = permission
                // A denial runs the full cancel path, which also dismisses the dialog and calls
                // onCancel.
                if (permission) prepareAudioManager(path) else cancelRecording()
            }
        } else prepareAudioManager(path)
    }

    private fun prepareAudioManager(path: String) {
        // MediaRecorder needs this order: source, then output format, then encoder and output
        // file, and only then prepare.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(path)
            tryPrepare()
        }
    }

    private fun MediaRecorder.tryPrepare() {
        // The record button is visible only if prepare succeeded; on failure the error message is
        // toasted and only cancel stays usable.
        dialogView.findViewById<ImageView>(R.id.record).visibility = try {
            prepare()
            View.VISIBLE
        } catch (ex: IOException) {
            handleError(ex.message)
            View.GONE
        } catch (ex: IllegalStateException) {
            handleError(ex.message)
            View.GONE
        }
    }

    private fun handleError(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    private fun MediaRecorder.tryStop() {
        dialogView.findViewById<ImageView>(R.id.record).visibility = try {
            // stop throws IllegalStateException in a wrong state, such as before start, and
            // RuntimeException when no data came yet; the recorder is released either way.
            stop()
            View.GONE
        } catch (ex: RuntimeException) {
            View.VISIBLE
        } finally {
            release()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Returns this so calls can chain, as in setConfirmListener { }.setCancelListener {
     * }.show(path).
     */
    fun setConfirmListener(onConfirm: () -> Unit): AACRecordingDialog {
        this.onConfirm = onConfirm
        return this
    }

    fun setCancelListener(onCancel: () -> Unit): AACRecordingDialog {
        this.onCancel = onCancel
        return this
    }

}
