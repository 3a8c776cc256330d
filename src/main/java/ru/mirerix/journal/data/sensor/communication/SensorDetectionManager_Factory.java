/*
 * Supplies SensorDetectionManager objects to Dagger in the same way as the communication manager's
 * factory: a serial QueueManager is pulled from the stored provider on each get() and handed to a
 * new detection manager.
 */
package ru.mirerix.journal.data.sensor.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.common.usb.SerialContract;

public final class SensorDetectionManager_Factory implements Factory<SensorDetectionManager> {
  private final Provider<SerialContract.QueueManager> queueManagerProvider;

  public SensorDetectionManager_Factory(Provider<SerialContract.QueueManager> queueManagerProvider) {
    this.queueManagerProvider = queueManagerProvider;
  }

  @Override
  public SensorDetectionManager get() {
    return newInstance(queueManagerProvider.get());
  }

  public static SensorDetectionManager_Factory create(
      Provider<SerialContract.QueueManager> queueManagerProvider) {
    return new SensorDetectionManager_Factory(queueManagerProvider);
  }

  /**
   * Lets a caller that already holds a QueueManager build the manager without a Provider.
   */
  public static SensorDetectionManager newInstance(SerialContract.QueueManager queueManager) {
    return new SensorDetectionManager(queueManager);
  }
}
