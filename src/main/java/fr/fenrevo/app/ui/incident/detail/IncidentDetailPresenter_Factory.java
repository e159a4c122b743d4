/*
 * Dagger factory for IncidentDetailPresenter, holding providers for its three constructor
 * arguments. get and provideInstance read each provider on every call and build a new presenter
 * each time. create wraps the given providers in a factory, and newIncidentDetailPresenter builds
 * a presenter directly from ready values.
 */
package fr.fenrevo.app.ui.incident.detail;

import dagger.internal.Factory;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V only fixes the view type the presenter is typed with; the same three arguments serve any V.
 */
public final class IncidentDetailPresenter_Factory<V extends IncidentDetailMvpView>
    implements Factory<IncidentDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public IncidentDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public IncidentDetailPresenter<V> get() {
    // Arguments are read in constructor order (data manager, scheduler provider, then composite
    // disposable), matching IncidentDetailPresenter's parameters.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends IncidentDetailMvpView> IncidentDetailPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new IncidentDetailPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IncidentDetailMvpView> IncidentDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new IncidentDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends IncidentDetailMvpView> IncidentDetailPresenter<V> newIncidentDetailPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new IncidentDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
