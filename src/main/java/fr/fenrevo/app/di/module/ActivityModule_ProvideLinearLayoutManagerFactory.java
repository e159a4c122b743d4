/*
 * Dagger factory for the LinearLayoutManager that ActivityModule provides. get() goes through
 * provideInstance to proxyProvideLinearLayoutManager, which calls the module's provider method on
 * every request. The factory keeps no instance of its own, so each get() yields whatever the
 * module returns at that moment.
 */
package fr.fenrevo.app.di.module;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module);
  }

  public static LinearLayoutManager provideInstance(ActivityModule module) {
    return proxyProvideLinearLayoutManager(module);
  }

  public static ActivityModule_ProvideLinearLayoutManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(ActivityModule instance) {
    // A null from the module throws a NullPointerException here, at injection time.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
