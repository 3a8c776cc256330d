/*
 * Supplies SensorCommunicationManager objects to Dagger: get() obtains a serial QueueManager from
 * the stored provider, and newInstance passes it to the manager's constructor.
 */
package ru.mirerix.journal.data.sensor.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.common.usb.SerialContract;

public final class SensorCommunicationManager_Factory implements Factory<SensorCommunicationManager> {
  private final Provider<SerialContract.QueueManager> queueManagerProvider;

  public SensorCommunicationManager_Factory(
      Provider<SerialContract.QueueManager> queueManagerProvider) {
    this.queueManagerProvider = queueManagerProvider;
  }

  @Override
  public SensorCommunicationManager get() {
    // Each call constructs a new manager; whether several managers share one queue depends on the
    // QueueManager provider's own scoping.
    return newInstance(queueManagerProvider.get());
  }

  public static SensorCommunicationManager_Factory create(
      Provider<SerialContract.QueueManager> queueManagerProvider) {
    return new SensorCommunicationManager_Factory(queueManagerProvider);
  }

  public static SensorCommunicationManager newInstance(SerialContract.QueueManager queueManager) {
    return new SensorCommunicationManager(queueManager);
  }
}
