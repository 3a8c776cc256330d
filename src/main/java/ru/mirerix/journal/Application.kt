/*
 * Application class that builds the Dagger component and starts the App Center SDK with an id read
 * from string resources.
 */
package ru.mirerix.journal

import com.microsoft.appcenter.AppCenter
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import ru.mirerix.journal.di.DaggerApplicationComponent

class Application : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        AppCenter.start(this, getString(R.string.app_center_app_id))
    }

    /**
     * DaggerApplication calls this to get the injector it uses for itself and for injecting
     * activities and fragments.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerApplicationComponent.builder()
            .application(this)
            .build()
    }
}
