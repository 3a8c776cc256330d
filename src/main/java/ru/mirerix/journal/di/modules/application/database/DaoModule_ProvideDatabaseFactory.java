package ru.mirerix.journal.di.modules.application.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.Database;

/**
 * Supplies the Room Database through the DaoModule Kotlin object, which is reached through its
 * INSTANCE field.
 */
public final class DaoModule_ProvideDatabaseFactory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  public DaoModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return provideDatabase(contextProvider.get());
  }

  public static DaoModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DaoModule_ProvideDatabaseFactory(contextProvider);
  }

  public static Database provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideDatabase(context));
  }
}
