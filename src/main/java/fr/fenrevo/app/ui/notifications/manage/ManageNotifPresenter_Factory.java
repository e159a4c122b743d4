/*
 * Builds ManageNotifPresenter instances for injection. A factory made by create keeps three
 * providers; on each get it draws one value from each provider and builds a new presenter through
 * provideInstance. newManageNotifPresenter builds a presenter from dependencies the caller already
 * holds. The type parameter only fixes which view type the presenter accepts.
 */
package fr.fenrevo.app.ui.notifications.manage;

import dagger.internal.Factory;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ManageNotifPresenter_Factory<V extends ManageNotifMvpView> implements Factory<ManageNotifPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ManageNotifPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ManageNotifPresenter<V> get() {
    // This factory does no caching; each get returns a new presenter, so any sharing must come
    // from scoping outside it.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ManageNotifMvpView> ManageNotifPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The dependencies are fetched in constructor order: data manager, scheduler provider, then
    // disposable container.
    return new ManageNotifPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ManageNotifMvpView> ManageNotifPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ManageNotifPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ManageNotifMvpView> ManageNotifPresenter<V> newManageNotifPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Skips the providers, for callers that already hold all three dependencies.
    return new ManageNotifPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
