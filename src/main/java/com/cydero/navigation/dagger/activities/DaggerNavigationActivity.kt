/*
 * Base activity that navigates between DaggerNavigationFragment screens and also acts as the
 * Dagger injector host, so fragments attached to it can find an injector.
 */
package com.cydero.navigation.dagger.activities

import com.cydero.navigation.core.activities.BaseNavigationActivity
import com.cydero.navigation.dagger.DaggerNavigator
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class DaggerNavigationActivity : BaseNavigationActivity<DaggerNavigationFragment>(),
	HasAndroidInjector, DaggerNavigator {

	/**
	 * Set only by AndroidInjection.inject in onActivityLaunched; because it is lateinit, reading
	 * it earlier throws.
	 */
	@Inject
	protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

	override fun onActivityLaunched() {
		super.onActivityLaunched()
		AndroidInjection.inject(this)
	}

	final override fun androidInjector(): AndroidInjector<Any> {
		return androidInjector
	}
}
