/*
 * Binds the serial and sensor communication interfaces to their implementations inside the
 * activity subcomponent.
 */
package ru.mirerix.journal.di.modules.activity

import dagger.Binds
import dagger.Module
import dagger.Reusable

import ru.mirerix.journal.common.usb.SerialContract
import ru.mirerix.journal.common.usb.connection.SerialConnector
import ru.mirerix.journal.common.usb.queue.SerialQueueManager
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.sensor.communication.SensorCommunicationManager
import ru.mirerix.journal.di.scope.ActivityScope

@Module
abstract class SerialModule {

    /**
     * ActivityScope keeps one connector and one queue manager per activity subcomponent, and every
     * fragment of that activity shares them.
     */
    @ActivityScope
    @Binds
    abstract fun bindConnector(connector: SerialConnector): SerialContract.Connector

    @ActivityScope
    @Binds
    abstract fun bindQueueManager(serialQueueManager: SerialQueueManager): SerialContract.QueueManager

    /**
     * Reusable lets Dagger cache and share the communicator where it can without tying it to any
     * scope.
     */
    @Reusable
    @Binds
    abstract fun bindCommunicationRepository(communicationManager: SensorCommunicationManager): DataContract.ISensorCommunicator

}
