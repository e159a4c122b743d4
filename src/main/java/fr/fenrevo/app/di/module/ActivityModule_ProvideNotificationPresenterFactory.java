/*
 * Provides the notification list presenter through its NotificationMvpPresenter interface. On get,
 * the concrete NotificationPresenter is fetched from presenterProvider and given to
 * ActivityModule.provideNotificationPresenter, and the result is checked for null before it is
 * returned. The factory holds no cache, so repeated get calls repeat the whole chain. create and
 * the two static helpers expose the same steps without needing an existing factory.
 */
package fr.fenrevo.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.fenrevo.app.ui.notifications.NotificationMvpPresenter;
import fr.fenrevo.app.ui.notifications.NotificationMvpView;
import fr.fenrevo.app.ui.notifications.NotificationPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotificationPresenterFactory implements Factory<NotificationMvpPresenter<NotificationMvpView>> {
  private final ActivityModule module;

  /**
   * Looked up afresh on every get call.
   */
  private final Provider<NotificationPresenter<NotificationMvpView>> presenterProvider;

  public ActivityModule_ProvideNotificationPresenterFactory(ActivityModule module,
      Provider<NotificationPresenter<NotificationMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationMvpPresenter<NotificationMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static NotificationMvpPresenter<NotificationMvpView> provideInstance(ActivityModule module,
      Provider<NotificationPresenter<NotificationMvpView>> presenterProvider) {
    // The concrete presenter is fetched first, so its own dependencies are built before the module
    // method is called.
    return proxyProvideNotificationPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideNotificationPresenterFactory create(ActivityModule module,
      Provider<NotificationPresenter<NotificationMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNotificationPresenterFactory(module, presenterProvider);
  }

  public static NotificationMvpPresenter<NotificationMvpView> proxyProvideNotificationPresenter(
      ActivityModule instance,
      NotificationPresenter<NotificationMvpView> presenter) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
