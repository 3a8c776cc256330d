/*
 * Supplies KineticHelper objects: create always returns the one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new helper on every call.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic;

import dagger.internal.Factory;

public final class KineticHelper_Factory implements Factory<KineticHelper> {
  @Override
  public KineticHelper get() {
    return newInstance();
  }

  public static KineticHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KineticHelper newInstance() {
    return new KineticHelper();
  }

  private static final class InstanceHolder {
    private static final KineticHelper_Factory INSTANCE = new KineticHelper_Factory();
  }
}
