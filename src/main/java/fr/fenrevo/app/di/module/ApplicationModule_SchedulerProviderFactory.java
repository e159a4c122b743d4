/*
 * Supplies SchedulerProvider from ApplicationModule.schedulerProvider. It takes the
 * AppSchedulerProvider instance from its provider and returns it under the interface type after a
 * null check. get runs provideInstance, which runs proxySchedulerProvider, and the static create
 * builds a factory from a module and a provider. The factory itself keeps no instance, so each get
 * calls the module again.
 */
package fr.fenrevo.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.fenrevo.app.utils.rx.AppSchedulerProvider;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import javax.inject.Provider;

public final class ApplicationModule_SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  private final Provider<AppSchedulerProvider> appSchedulerProvider;

  public ApplicationModule_SchedulerProviderFactory(ApplicationModule module,
      Provider<AppSchedulerProvider> appSchedulerProvider) {
    this.module = module;
    this.appSchedulerProvider = appSchedulerProvider;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module, appSchedulerProvider);
  }

  public static SchedulerProvider provideInstance(ApplicationModule module,
      Provider<AppSchedulerProvider> appSchedulerProvider) {
    return proxySchedulerProvider(module, appSchedulerProvider.get());
  }

  public static ApplicationModule_SchedulerProviderFactory create(ApplicationModule module,
      Provider<AppSchedulerProvider> appSchedulerProvider) {
    return new ApplicationModule_SchedulerProviderFactory(module, appSchedulerProvider);
  }

  public static SchedulerProvider proxySchedulerProvider(ApplicationModule instance,
      AppSchedulerProvider appSchedulerProvider) {
    // Throws NullPointerException with this message if schedulerProvider returns null.
    return Preconditions.checkNotNull(instance.schedulerProvider(appSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
