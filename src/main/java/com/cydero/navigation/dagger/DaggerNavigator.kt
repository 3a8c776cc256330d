/*
 * Navigator contract whose fragment type is fixed to DaggerNavigationFragment.
 */
package com.cydero.navigation.dagger

import com.cydero.navigation.core.NavigationContract
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

interface DaggerNavigator : NavigationContract.Navigator<DaggerNavigationFragment>
