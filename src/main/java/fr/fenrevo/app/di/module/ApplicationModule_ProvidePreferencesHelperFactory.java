/*
 * Dagger factory for the PreferencesHelper binding: each get() obtains an AppPreferencesHelper
 * from appPreferencesHelperProvider and returns the result of
 * ApplicationModule.providePreferencesHelper on it. The constructor and create() only keep the
 * module and provider. The static proxy lets the module be called with a ready
 * AppPreferencesHelper and no factory.
 */
package fr.fenrevo.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.fenrevo.app.data.prefs.AppPreferencesHelper;
import fr.fenrevo.app.data.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper provideInstance(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    // The provider is consulted on every request, so whether one AppPreferencesHelper is shared
    // depends on its scope.
    return proxyProvidePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.providePreferencesHelper(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
