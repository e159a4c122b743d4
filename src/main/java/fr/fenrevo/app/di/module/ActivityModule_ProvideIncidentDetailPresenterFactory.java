/*
 * Supplies the incident detail presenter to Dagger under its IncidentDetailMvpPresenter interface.
 * get calls provideInstance, which takes a concrete IncidentDetailPresenter from presenterProvider
 * and passes it through ActivityModule.provideIncidentDetailPresenter. The static create and proxy
 * methods let callers build the binding or run it without keeping a factory, and a null result
 * fails fast.
 */
package fr.fenrevo.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.fenrevo.app.ui.incident.detail.IncidentDetailMvpPresenter;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailMvpView;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideIncidentDetailPresenterFactory implements Factory<IncidentDetailMvpPresenter<IncidentDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once on every get call; this factory keeps no copy of the presenter.
   */
  private final Provider<IncidentDetailPresenter<IncidentDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideIncidentDetailPresenterFactory(ActivityModule module,
      Provider<IncidentDetailPresenter<IncidentDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IncidentDetailMvpPresenter<IncidentDetailMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static IncidentDetailMvpPresenter<IncidentDetailMvpView> provideInstance(
      ActivityModule module,
      Provider<IncidentDetailPresenter<IncidentDetailMvpView>> presenterProvider) {
    // The concrete presenter is built before the module method runs, so a failure in building it
    // surfaces here.
    return proxyProvideIncidentDetailPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideIncidentDetailPresenterFactory create(ActivityModule module,
      Provider<IncidentDetailPresenter<IncidentDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideIncidentDetailPresenterFactory(module, presenterProvider);
  }

  public static IncidentDetailMvpPresenter<IncidentDetailMvpView> proxyProvideIncidentDetailPresenter(
      ActivityModule instance,
      IncidentDetailPresenter<IncidentDetailMvpView> presenter) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideIncidentDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
