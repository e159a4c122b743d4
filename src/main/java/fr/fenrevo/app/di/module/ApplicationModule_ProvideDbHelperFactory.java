/*
 * Dagger factory for the DbHelper binding: each get() takes an AppDbHelper from
 * appDbHelperProvider and returns what ApplicationModule.provideDbHelper makes of it. Only the
 * module and provider are stored, and nothing is created until get() is called.
 */
package fr.fenrevo.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.fenrevo.app.data.db.AppDbHelper;
import fr.fenrevo.app.data.db.DbHelper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final ApplicationModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public ApplicationModule_ProvideDbHelperFactory(ApplicationModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return provideInstance(module, appDbHelperProvider);
  }

  public static DbHelper provideInstance(ApplicationModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    // The AppDbHelper is requested anew on each call; whether one instance is reused depends on
    // how appDbHelperProvider is scoped.
    return proxyProvideDbHelper(module, appDbHelperProvider.get());
  }

  public static ApplicationModule_ProvideDbHelperFactory create(ApplicationModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    return new ApplicationModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static DbHelper proxyProvideDbHelper(ApplicationModule instance, AppDbHelper appDbHelper) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDbHelper(appDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
