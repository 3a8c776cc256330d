/*
 * Registers injectors for the file and map preview fragments in separate subcomponents.
 * FilesModule bindings are therefore invisible to MapFragment, and MapModule bindings to
 * FileFragment, while both still reach the parent's bindings.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.FilesModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.MapModule
import ru.mirerix.journal.ui.experiment.preview.files.FileFragment
import ru.mirerix.journal.ui.experiment.preview.map.MapFragment

@Module
abstract class PreviewTabs {
    @ContributesAndroidInjector(
        modules = [
            FilesModule::class
        ]
    )
    abstract fun filesFragment(): FileFragment

    @ContributesAndroidInjector(
        modules = [
            MapModule::class
        ]
    )
    abstract fun mapFragment(): MapFragment
}
