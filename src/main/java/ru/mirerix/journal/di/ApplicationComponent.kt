/*
 * Root Dagger graph of the app, a singleton component that joins the application, activity,
 * Android injection and database modules. The generated builder receives the DaggerApplication
 * through application(), then build() creates the component, and inject() fills that application's
 * fields.
 */
package ru.mirerix.journal.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.support.DaggerApplication

import javax.inject.Singleton

import ru.mirerix.journal.di.modules.activity.ActivityModule
import ru.mirerix.journal.di.modules.application.ApplicationModule
import ru.mirerix.journal.di.modules.application.database.DaoModule
import ru.mirerix.journal.di.modules.application.database.DatabaseRepositoryModule

@Singleton
@Component(
    modules = [
        ApplicationModule::class,
        ActivityModule::class,
        AndroidSupportInjectionModule::class,
        DatabaseRepositoryModule::class,
        DaoModule::class,
    ]
)
interface ApplicationComponent : AndroidInjector<DaggerApplication> {

    override fun inject(instance: DaggerApplication)

    @Component.Builder
    interface Builder {
        // BindsInstance places the passed application in the graph so any module can request it,
        // and it must be supplied before build().
        @BindsInstance
        fun application(application: DaggerApplication): Builder

        fun build(): ApplicationComponent
    }
}
