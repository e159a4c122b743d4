/*
 * Fills NotificationActivity's three injected fields from providers. injectMembers asks each
 * provider for one value per call and assigns the presenter, the layout manager and the adapter
 * straight to the fields, which requires those fields to be non-private. The static inject methods
 * each set one field, so a caller can set a single field alone. Injection has to finish before the
 * activity reads the fields in setUp.
 */
package fr.fenrevo.app.ui.notifications;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationMvpPresenter<NotificationMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ListNotificationAdapter> mListNotificationAdapterProvider;

  public NotificationActivity_MembersInjector(
      Provider<NotificationMvpPresenter<NotificationMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListNotificationAdapter> mListNotificationAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mListNotificationAdapterProvider = mListNotificationAdapterProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationMvpPresenter<NotificationMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ListNotificationAdapter> mListNotificationAdapterProvider) {
    return new NotificationActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mListNotificationAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Whether get() returns a new object or a shared one depends on the provider's scope; this
    // class keeps no copy of the values.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMListNotificationAdapter(instance, mListNotificationAdapterProvider.get());
  }

  public static void injectMPresenter(NotificationActivity instance,
      NotificationMvpPresenter<NotificationMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(NotificationActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMListNotificationAdapter(NotificationActivity instance,
      ListNotificationAdapter mListNotificationAdapter) {
    instance.mListNotificationAdapter = mListNotificationAdapter;
  }
}
