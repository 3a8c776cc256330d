package ru.mirerix.journal.common.usb.queue;

import dagger.internal.Factory;

/**
 * SerialQueueManager needs no dependencies, so get() returns a new queue manager on every call.
 */
public final class SerialQueueManager_Factory implements Factory<SerialQueueManager> {
  @Override
  public SerialQueueManager get() {
    return newInstance();
  }

  public static SerialQueueManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerialQueueManager newInstance() {
    return new SerialQueueManager();
  }

  private static final class InstanceHolder {
    private static final SerialQueueManager_Factory INSTANCE = new SerialQueueManager_Factory();
  }
}
