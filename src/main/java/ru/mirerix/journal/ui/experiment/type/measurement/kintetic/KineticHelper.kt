/*
 * Injectable helper for the kinetic measurement tabs, using the generic measurement tabs behaviour
 * with a kinetic settings tab.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementTabsHelper
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsFragment
import ru.mirerix.journal.ui.tabs.TabContract

class KineticHelper @Inject constructor() : MeasurementTabsHelper(), TabContract.Helper {
    /**
     * This is a getter, so each read creates a new KineticSettingsFragment.
     */
    override val settingsFragment: Fragment get() = KineticSettingsFragment()
}
