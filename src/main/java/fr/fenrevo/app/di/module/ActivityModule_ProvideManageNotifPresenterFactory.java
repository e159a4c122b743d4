/*
 * Hands out the notification management presenter under its ManageNotifMvpPresenter interface. The
 * concrete ManageNotifPresenter is pulled from presenterProvider and passed to
 * ActivityModule.provideManageNotifPresenter, and the returned value is checked for null. create
 * builds a factory from a module and a provider, while provideInstance and
 * proxyProvideManageNotifPresenter run the same steps without keeping a factory.
 */
package fr.fenrevo.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.fenrevo.app.ui.notifications.manage.ManageNotifMvpPresenter;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifMvpView;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideManageNotifPresenterFactory implements Factory<ManageNotifMvpPresenter<ManageNotifMvpView>> {
  /**
   * Module whose provide method binds the interface; held for the life of this factory.
   */
  private final ActivityModule module;

  private final Provider<ManageNotifPresenter<ManageNotifMvpView>> presenterProvider;

  public ActivityModule_ProvideManageNotifPresenterFactory(ActivityModule module,
      Provider<ManageNotifPresenter<ManageNotifMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ManageNotifMvpPresenter<ManageNotifMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ManageNotifMvpPresenter<ManageNotifMvpView> provideInstance(ActivityModule module,
      Provider<ManageNotifPresenter<ManageNotifMvpView>> presenterProvider) {
    // Calls presenterProvider.get exactly once per invocation, before the module method runs.
    return proxyProvideManageNotifPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideManageNotifPresenterFactory create(ActivityModule module,
      Provider<ManageNotifPresenter<ManageNotifMvpView>> presenterProvider) {
    return new ActivityModule_ProvideManageNotifPresenterFactory(module, presenterProvider);
  }

  public static ManageNotifMvpPresenter<ManageNotifMvpView> proxyProvideManageNotifPresenter(
      ActivityModule instance,
      ManageNotifPresenter<ManageNotifMvpView> presenter) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideManageNotifPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
