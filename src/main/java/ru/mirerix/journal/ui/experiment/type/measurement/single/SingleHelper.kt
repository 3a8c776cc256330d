/*
 * Injectable tab helper for single measurements that reuses the generic measurement tabs and
 * supplies the settings tab.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementTabsHelper
import ru.mirerix.journal.ui.experiment.type.measurement.single.settings.SingleSettingsFragment
import ru.mirerix.journal.ui.tabs.TabContract

class SingleHelper @Inject constructor() : MeasurementTabsHelper(), TabContract.Helper {

    /**
     * A new settings fragment is built on every read, so two reads never give the same instance.
     */
    override val settingsFragment: Fragment
        get() = SingleSettingsFragment()
}
