/*
 * Exposes the injected ApplicationActivity under two more types, Activity and DaggerNavigator.
 * Dependents can ask for either type without naming the concrete activity class.
 */
package ru.mirerix.journal.di.modules.activity

import android.app.Activity

import com.cydero.navigation.dagger.DaggerNavigator

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.ApplicationActivity

@Module
abstract class AppActivityModule {

    @Binds
    abstract fun bindActivity(activity: ApplicationActivity): Activity

    @Binds
    abstract fun bindNavigationManager(navigationManager: ApplicationActivity): DaggerNavigator
}
