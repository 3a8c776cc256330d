/*
 * Base fragment that injects itself through Dagger when attached, which gives it both its
 * navigator and an injector for its own child fragments.
 */
package com.cydero.navigation.dagger.fragments

import android.content.Context
import com.cydero.navigation.core.NavigationContract
import com.cydero.navigation.core.fragments.BaseNavigationFragment
import com.cydero.navigation.dagger.DaggerNavigator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class DaggerNavigationFragment : BaseNavigationFragment(),
	NavigationContract.NavigationGuest<DaggerNavigationFragment, DaggerNavigator>, HasAndroidInjector {

	@Inject
	protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

	/**
	 * Satisfies the navigator that NavigationGuest requires; it can be used only after onAttach
	 * has run injection.
	 */
	@Inject
	final override lateinit var navigator: DaggerNavigator

	override fun onAttach(context: Context) {
		// Injecting before super.onAttach sets the fields before any base class code in onAttach
		// runs.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	final override fun androidInjector(): AndroidInjector<Any> {
		return androidInjector
	}
}
