/*
 * Builds SerialConnector instances for Dagger: get pulls an Activity and a
 * SerialContract.QueueManager from the two providers and passes them to newInstance, which calls
 * the SerialConnector constructor. create and the constructor only store the providers, so no
 * connector exists until get is called, and each get call builds a new one.
 */
package ru.mirerix.journal.common.usb.connection;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.common.usb.SerialContract;

public final class SerialConnector_Factory implements Factory<SerialConnector> {
  private final Provider<Activity> contextProvider;

  private final Provider<SerialContract.QueueManager> queueManagerProvider;

  public SerialConnector_Factory(
      Provider<Activity> contextProvider,
      Provider<SerialContract.QueueManager> queueManagerProvider) {
    this.contextProvider = contextProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  @Override
  public SerialConnector get() {
    return newInstance(contextProvider.get(), queueManagerProvider.get());
  }

  public static SerialConnector_Factory create(
      Provider<Activity> contextProvider,
      Provider<SerialContract.QueueManager> queueManagerProvider) {
    return new SerialConnector_Factory(contextProvider, queueManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers already holding both arguments.
   */
  public static SerialConnector newInstance(Activity context, SerialContract.QueueManager queueManager) {
    return new SerialConnector(context, queueManager);
  }
}
