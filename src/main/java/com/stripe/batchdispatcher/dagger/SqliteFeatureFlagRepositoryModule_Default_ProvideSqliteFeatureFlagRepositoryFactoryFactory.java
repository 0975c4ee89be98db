/*
 * Dagger factory for the SqliteFeatureFlagRepositoryFactory binding: get and the static provide
 * method both call the Default object's method and refuse a null result.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory implements Factory<SqliteFeatureFlagRepositoryFactory> {
  public SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory() {
  }

  @Override
  public SqliteFeatureFlagRepositoryFactory get() {
    // Gives a new SqliteFeatureFlagRepositoryFactory on each call, since the provides method
    // builds one each time.
    return provideSqliteFeatureFlagRepositoryFactory();
  }

  // Each call makes a new factory, which holds no state.
  public static SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory create() {
    return new SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory();
  }

  public static SqliteFeatureFlagRepositoryFactory provideSqliteFeatureFlagRepositoryFactory() {
    // Default is a Kotlin object, so its method is called on INSTANCE; checkNotNullFromProvides
    // throws if that method returns null.
    return Preconditions.checkNotNullFromProvides(SqliteFeatureFlagRepositoryModule.Default.INSTANCE.provideSqliteFeatureFlagRepositoryFactory());
  }
}
