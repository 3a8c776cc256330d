/*
 * Hands Dagger a new ZipFolder per get call, built from whatever Context the held provider
 * returns; create and newInstance are static shortcuts into the same constructor chain.
 */
package ru.mirerix.journal.data.sensor.experiment.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipFolder_Factory implements Factory<ZipFolder> {
  private final Provider<Context> contextProvider;

  public ZipFolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZipFolder get() {
    // Provider is resolved afresh on every call.
    return newInstance(contextProvider.get());
  }

  public static ZipFolder_Factory create(Provider<Context> contextProvider) {
    return new ZipFolder_Factory(contextProvider);
  }

  public static ZipFolder newInstance(Context context) {
    return new ZipFolder(context);
  }
}
