/*
 * Hosts the language picker, with a radio group for Russian and English, back and save buttons and
 * one confirmation dialog. The presenter makes every decision and this fragment only renders it.
 * Creating the view asks the presenter to load the stored language, which checks the matching
 * button. Back presses are held back until the presenter or the discard dialog sets
 * isBackPressAllowed.
 */
package ru.mirerix.journal.ui.settings.language

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RadioGroup

import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.dialogs.specific.ConfirmationDialog
import ru.mirerix.journal.utils.AppUtils

class LanguageFragment : DaggerNavigationFragment(), LanguageContract.View {

    override var fragmentName: String = "fragment-language"

    @Inject
    lateinit var presenter: LanguageContract.Presenter

    override val layoutId: Int = R.layout.fragment_language

    /**
     * Built lazily on first use, when the activity is attached. Both the restart and discard
     * prompts share it, and each call replaces its title, hint and confirm listener.
     */
    private val confirmationDialog by lazy {
        ConfirmationDialog(activity as Activity)
    }

    /**
     * Once set it stays true for the fragment's lifetime, either because nothing changed or
     * because the user confirmed discarding the change.
     */
    private var isBackPressAllowed = false

    override val selectedLanguage: String
        get() = view!!.findViewById<RadioGroup>(R.id.languages).let {
            // Any other id, including the -1 RadioGroup reports when nothing is checked, maps to
            // DEFAULT, which is English.
            when (it.checkedRadioButtonId) {
                R.id.russian -> LanguageValues.RU
                R.id.english -> LanguageValues.EN
                else -> LanguageValues.DEFAULT
            }
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<ImageButton>(R.id.back)
            .setOnClickListener {
                navigator.performBackPress()
            }

        this.view!!.findViewById<ImageButton>(R.id.save)
            .setOnClickListener {
                presenter.saveSelectedLanguage()
            }

        // Called last because the presenter's callback looks up the radio group in the view
        // created above.
        presenter.prepare()
    }

    override fun showRestartDialog(onConfirm: () -> Unit) {
        val title = getString(R.string.restart_application)
        val hint = getString(R.string.restart_application_hint)
        confirmationDialog.also {
            it.setTitle(title)
            it.setHint(hint)
            it.setConfirmListener {
                onConfirm()
            }.show()
        }
    }

    override fun onLanguageConflict() {
        AppUtils.showSnackBar(
            view!!,
            activity?.resources?.getString(R.string.language_conflict_error)
        )
    }

    /**
     * While false the press is refused and the presenter decides. When it allows the press, the
     * flag is set and the back press is issued again, so the repeated call sees true.
     */
    override fun onBackPressed(): Boolean = isBackPressAllowed.also {
        if (!it) presenter.onRequestBackPress()
    }

    override fun onNewLanguageSaved() {
        navigator.restartActivity()
    }

    override fun onCurrentLanguageLoaded(language: String?) {
        view!!.findViewById<RadioGroup>(R.id.languages).also {
            // Any code other than RU, including null or an unknown value, checks English.
            it.check(
                if (language == LanguageValues.RU) R.id.russian
                else R.id.english
            )
        }
    }

    override fun showBackPressDialog() {
        val title = getString(R.string.ignore_changes)
        val hint = getString(R.string.ignore_changes_hint)
        confirmationDialog.also {
            it.setTitle(title)
            it.setHint(hint)
            it.setConfirmListener {
                isBackPressAllowed = true
                navigator.performBackPress()
            }.show()
        }
    }

    override fun onBackPressAllowed() {
        isBackPressAllowed = true
        navigator.performBackPress()
    }
}
