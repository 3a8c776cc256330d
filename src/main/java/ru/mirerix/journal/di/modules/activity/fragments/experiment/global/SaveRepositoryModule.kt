/*
 * Maps the storage service interface to StorageManager, cached once per ExperimentScope
 * subcomponent. Everything injected for one measurement or preview fragment therefore shares one
 * storage instance.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.sensor.experiment.storage.StorageManager
import ru.mirerix.journal.di.scope.ExperimentScope

@Module
abstract class SaveRepositoryModule {

    @Binds
    @ExperimentScope
    abstract fun bindSaveRepository(saveRepository: StorageManager): DataContract.IStorageService

}
