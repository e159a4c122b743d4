/*
 * Supplies ListNotificationAdapter from ActivityModule.provideListNotificationAdapter, which takes
 * no dependencies, so the factory holds only the module. Every get calls the module method again
 * and rejects a null result.
 */
package fr.fenrevo.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.fenrevo.app.ui.notifications.ListNotificationAdapter;

public final class ActivityModule_ProvideListNotificationAdapterFactory implements Factory<ListNotificationAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideListNotificationAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ListNotificationAdapter get() {
    return provideInstance(module);
  }

  public static ListNotificationAdapter provideInstance(ActivityModule module) {
    return proxyProvideListNotificationAdapter(module);
  }

  public static ActivityModule_ProvideListNotificationAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideListNotificationAdapterFactory(module);
  }

  public static ListNotificationAdapter proxyProvideListNotificationAdapter(ActivityModule instance) {
    // A null adapter from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideListNotificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
