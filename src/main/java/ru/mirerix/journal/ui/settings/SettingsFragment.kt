/*
 * Sets up the settings screen. The back button hands off to the navigator's back press, and the
 * language entry switches to a new LanguageFragment. The version label is built from the string
 * resource followed by the build's version name and code in parentheses, so name 1.0 and code 5
 * end the text in "1.0 (5)".
 */
package ru.mirerix.journal.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.google.android.material.textview.MaterialTextView
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

import ru.mirerix.journal.BuildConfig
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.settings.language.LanguageFragment

class SettingsFragment : DaggerNavigationFragment() {

    override var fragmentName: String = "fragment-settings"

    override val layoutId: Int = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The not-null assertion throws if the fragment has no view.
        this.view!!.findViewById<ImageButton>(R.id.back).setOnClickListener {
            navigator.performBackPress()
        }

        this.view!!.findViewById<MaterialTextView>(R.id.language)
            .setOnClickListener {
                switch(LanguageFragment(), true)
            }

        // The version label is read from the build's version name and code.
        this.view!!.findViewById<TextView>(R.id.version_text)
            .text = "${getString(R.string.version)} ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
    }
}
