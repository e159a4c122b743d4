/*
 * Resolves MapsMvpPresenter<MapsMvpView> by getting a MapsPresenter from its provider and routing
 * it through ActivityModule.provideMapsPresenter, with a null check on the way out. The instance
 * method get and the static helpers run the same sequence, so either path yields the module's
 * result.
 */
package fr.fenrevo.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.fenrevo.app.ui.maps.MapsMvpPresenter;
import fr.fenrevo.app.ui.maps.MapsMvpView;
import fr.fenrevo.app.ui.maps.MapsPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapsPresenterFactory implements Factory<MapsMvpPresenter<MapsMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; it is queried on every get and nothing is cached here.
   */
  private final Provider<MapsPresenter<MapsMvpView>> presenterProvider;

  public ActivityModule_ProvideMapsPresenterFactory(ActivityModule module,
      Provider<MapsPresenter<MapsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapsMvpPresenter<MapsMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static MapsMvpPresenter<MapsMvpView> provideInstance(ActivityModule module,
      Provider<MapsPresenter<MapsMvpView>> presenterProvider) {
    return proxyProvideMapsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMapsPresenterFactory create(ActivityModule module,
      Provider<MapsPresenter<MapsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMapsPresenterFactory(module, presenterProvider);
  }

  public static MapsMvpPresenter<MapsMvpView> proxyProvideMapsPresenter(ActivityModule instance,
      MapsPresenter<MapsMvpView> presenter) {
    // A null from the module stops here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideMapsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
