/*
 * Provides the sensor detector interface as SensorDetectionManager, kept once per FinderScope
 * subcomponent. Everything injected for one fragment therefore shares that detector.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.sensor.communication.SensorDetectionManager
import ru.mirerix.journal.di.scope.FinderScope

@Module
abstract class FinderModule {

    @FinderScope
    @Binds
    abstract fun bindFinder(finder: SensorDetectionManager): DataContract.ISensorDetector
}
