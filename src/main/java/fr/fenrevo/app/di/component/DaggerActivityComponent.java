/*
 * Fills the injected fields of NotificationActivity, IncidentDetailActivity and
 * ManageNotifFragment. The DataManager and SchedulerProvider come from an ApplicationComponent;
 * every per-screen object comes from an ActivityModule. A caller gets a Builder from builder(),
 * sets both parts and calls build, which throws if either is missing; inject can then be called
 * once per screen instance. Each presenter is made from the DataManager, the SchedulerProvider and
 * a CompositeDisposable from the module, then passed through the module's provide method so the
 * field receives it under its Mvp interface type.
 */
package fr.fenrevo.app.di.component;

import dagger.internal.Preconditions;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.di.module.ActivityModule;
import fr.fenrevo.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import fr.fenrevo.app.di.module.ActivityModule_ProvideIncidentDetailPresenterFactory;
import fr.fenrevo.app.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import fr.fenrevo.app.di.module.ActivityModule_ProvideListNotificationAdapterFactory;
import fr.fenrevo.app.di.module.ActivityModule_ProvideManageNotifPresenterFactory;
import fr.fenrevo.app.di.module.ActivityModule_ProvideNotificationPresenterFactory;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailActivity;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailActivity_MembersInjector;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailMvpView;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailPresenter_Factory;
import fr.fenrevo.app.ui.notifications.NotificationActivity;
import fr.fenrevo.app.ui.notifications.NotificationActivity_MembersInjector;
import fr.fenrevo.app.ui.notifications.NotificationMvpView;
import fr.fenrevo.app.ui.notifications.NotificationPresenter_Factory;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifFragment;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifFragment_MembersInjector;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifMvpView;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifPresenter_Factory;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

/**
 * Written by hand in the form Dagger gives its components. Nothing here is scoped: each injection
 * gets a new presenter, with its own CompositeDisposable, and a new layout manager.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ActivityModule activityModule;

  private ApplicationComponent applicationComponent;

  /**
   * Copies the builder's parts; build has already checked that both are non-null.
   */
  private DaggerActivityComponent(Builder builder) {
    this.activityModule = builder.activityModule;
    this.applicationComponent = builder.applicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the application component on every call; DaggerApplicationComponent returns its one
   * cached instance. A null result throws NullPointerException with the message shown.
   */
  private DataManager getDataManager() {
    return Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
  }

  private SchedulerProvider getSchedulerProvider() {
    return Preconditions.checkNotNull(applicationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(NotificationActivity activity) {
    // The module's provide method returns the presenter it is given, so the field holds the object
    // built from the DataManager, the SchedulerProvider and a CompositeDisposable that the module
    // creates here.
    NotificationActivity_MembersInjector.injectMPresenter(activity, ActivityModule_ProvideNotificationPresenterFactory.proxyProvideNotificationPresenter(activityModule,
        NotificationPresenter_Factory.<NotificationMvpView>newNotificationPresenter(getDataManager(), getSchedulerProvider(), ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule))));
    // The layout manager comes straight from the module, a new one for each injection.
    NotificationActivity_MembersInjector.injectMLayoutManager(activity, ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(activityModule));
    // Only this screen receives the list adapter, which the module creates empty.
    NotificationActivity_MembersInjector.injectMListNotificationAdapter(activity, ActivityModule_ProvideListNotificationAdapterFactory.proxyProvideListNotificationAdapter(activityModule));
  }

  @Override
  public void inject(IncidentDetailActivity activity) {
    // Built the same way as in the NotificationActivity case; this screen gets no list adapter.
    IncidentDetailActivity_MembersInjector.injectMPresenter(activity, ActivityModule_ProvideIncidentDetailPresenterFactory.proxyProvideIncidentDetailPresenter(activityModule,
        IncidentDetailPresenter_Factory.<IncidentDetailMvpView>newIncidentDetailPresenter(getDataManager(), getSchedulerProvider(), ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule))));
    IncidentDetailActivity_MembersInjector.injectMLayoutManager(activity, ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(activityModule));
  }

  @Override
  public void inject(ManageNotifFragment fragment) {
    // The fragment's presenter is built like the activities' presenters, and the fragment gets its
    // own layout manager but no adapter.
    ManageNotifFragment_MembersInjector.injectMPresenter(fragment, ActivityModule_ProvideManageNotifPresenterFactory.proxyProvideManageNotifPresenter(activityModule,
        ManageNotifPresenter_Factory.<ManageNotifMvpView>newManageNotifPresenter(getDataManager(), getSchedulerProvider(), ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule))));
    ManageNotifFragment_MembersInjector.injectMLayoutManager(fragment, ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(activityModule));
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A forgotten setter fails here with an IllegalStateException naming the missing type.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the module set
     * earlier.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
