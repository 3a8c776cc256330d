/*
 * Binds one experiment row in the journal list. For each field the presenter calls either a setter
 * or an on... method. The on... methods clear the text and show a string resource as a hint, so
 * each kind of call overwrites the other on a recycled view. Button clicks go through
 * triggerAction with a JournalValues action code, which JournalFragment.onHolderAction dispatches.
 * Views are looked up with findViewById on every call instead of being cached.
 */
package ru.mirerix.journal.ui.journal

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.StringRes

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpSimpleHolder

class ExperimentViewHolder(itemView: View) : MvpSimpleHolder(itemView), JournalContract.ExperimentHolder {

    init {
        // The preview button starts with the preview code; the results calls and onNotStarted
        // rebind it, so a recycled row gets the icon and action of the experiment it shows.
        setClickAction(itemView.findViewById(R.id.edit_name), JournalValues.ACTION_EDIT_NAME)
        setClickAction(itemView.findViewById(R.id.delete), JournalValues.ACTION_DELETE)
        setClickAction(itemView.findViewById(R.id.preview), JournalValues.ACTION_OPEN_PREVIEW)
        setClickAction(itemView.findViewById(R.id.edit_comment), JournalValues.ACTION_EDIT_COMMENT)
    }

    /**
     * setName only writes text, so a hint left here stays hidden until the text is cleared again.
     */
    override fun onNoName() {
        showHint(itemView.findViewById(R.id.type), R.string.unnamed)
    }

    override fun onNoSensors() {
        // Unlike the other on... methods, this clears both text and hint, so the field shows
        // nothing at all.
        itemView.findViewById<TextView>(R.id.sensors).run {
            text = null
            hint = null
        }
    }

    override fun onFailedToLoadSensors() {
        showHint(itemView.findViewById(R.id.sensors), R.string.failed_to_load_sensors)
    }

    override fun onNoResults() {
        setResults("") // rebinds the preview button: only started experiments get results calls
        showHint(itemView.findViewById(R.id.results), R.string.no_results)
    }

    override fun onFailedToLoadResults() {
        // As in onNoResults, the empty setResults call first resets the preview button, and
        // showHint then nulls the text so the hint appears.
        setResults("")
        showHint(itemView.findViewById(R.id.results), R.string.failed_to_load_results)
    }

    override fun onNoComment() {
        showHint(itemView.findViewById(R.id.comment), R.string.add_comments)
    }

    override fun setName(name: String) {
        itemView.findViewById<TextView>(R.id.type).text = name
    }

    override fun setSensors(sensors: String) {
        itemView.findViewById<TextView>(R.id.sensors).text = sensors
    }

    override fun setResults(results: String) {
        // Every call, even with an empty string, restores the preview icon and
        // ACTION_OPEN_PREVIEW, undoing what onNotStarted set on this row.
        itemView.findViewById<TextView>(R.id.results).text = results
        itemView.findViewById<ImageButton>(R.id.preview).run {
            setImageResource(R.drawable.ic_preview)
            setClickAction(this, JournalValues.ACTION_OPEN_PREVIEW)
        }
    }

    /**
     * An unstarted experiment turns the preview button into a play button with the start code.
     */
    override fun onNotStarted() {
        // The sensors field is blanked, with no hint, while the results field carries the start
        // prompt.
        onNoSensors()
        showHint(itemView.findViewById(R.id.results), R.string.start_experiment)
        itemView.findViewById<ImageButton>(R.id.preview).run {
            setImageResource(R.drawable.ic_play)
            setClickAction(this, JournalValues.ACTION_START_EXPERIMENT)
        }
    }

    override fun setComment(comment: String) {
        itemView.findViewById<TextView>(R.id.comment).text = comment
    }

    private fun showHint(view: TextView, @StringRes hint: Int) {
        // A TextView shows its hint only while its text is empty, so the text is nulled first.
        view.text = null
        view.hint = view.context.resources.getString(hint)
    }

    private fun setClickAction(view: View, action: Int) {
        // The listener captures only the code; calling this again on the same view replaces the
        // earlier action.
        view.setOnClickListener { triggerAction(action) }
    }
}
