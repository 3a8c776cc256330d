/*
 * Application-level Dagger bindings: the DaggerApplication serves as Context, and
 * SharedPreferences are obtained from that Context.
 */
package ru.mirerix.journal.di.modules.application

import android.content.Context
import android.content.SharedPreferences

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.android.support.DaggerApplication

@Module
abstract class ApplicationModule {

    @Reusable
    @Binds
    abstract fun bindContext(daggerApplication: DaggerApplication): Context

    companion object {

        /**
         * Opens the private preferences file named after the package, so every injection reads and
         * writes the same file.
         */
        @Reusable
        @Provides
        fun providePreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(
                context.applicationContext.packageName,
                Context.MODE_PRIVATE
            )

    }
}
