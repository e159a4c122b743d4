/*
 * Binds IncidentMvpPresenter<IncidentMvpView> for Dagger. It fetches the concrete
 * IncidentPresenter from its provider and hands it to ActivityModule.provideIncidentPresenter.
 * get, provideInstance and proxyProvideIncidentPresenter form a chain in that order, and only the
 * last one touches the module. The result is checked, so a null never leaves the factory.
 */
package fr.fenrevo.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.fenrevo.app.ui.incident.IncidentMvpPresenter;
import fr.fenrevo.app.ui.incident.IncidentMvpView;
import fr.fenrevo.app.ui.incident.IncidentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideIncidentPresenterFactory implements Factory<IncidentMvpPresenter<IncidentMvpView>> {
  private final ActivityModule module;

  /**
   * Asked once per get call, so each get triggers one lookup of the concrete presenter.
   */
  private final Provider<IncidentPresenter<IncidentMvpView>> presenterProvider;

  public ActivityModule_ProvideIncidentPresenterFactory(ActivityModule module,
      Provider<IncidentPresenter<IncidentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IncidentMvpPresenter<IncidentMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static IncidentMvpPresenter<IncidentMvpView> provideInstance(ActivityModule module,
      Provider<IncidentPresenter<IncidentMvpView>> presenterProvider) {
    return proxyProvideIncidentPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideIncidentPresenterFactory create(ActivityModule module,
      Provider<IncidentPresenter<IncidentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideIncidentPresenterFactory(module, presenterProvider);
  }

  public static IncidentMvpPresenter<IncidentMvpView> proxyProvideIncidentPresenter(
      ActivityModule instance, IncidentPresenter<IncidentMvpView> presenter) {
    // Rejects a null return from the module with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideIncidentPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
