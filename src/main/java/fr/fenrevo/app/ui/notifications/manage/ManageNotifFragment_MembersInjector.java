/*
 * Writes the fragment's two injected fields from providers. create wraps a presenter provider and
 * a layout-manager provider. Each injectMembers call draws one value from each provider and stores
 * it directly into the fragment's package-private fields through the two static helpers.
 */
package fr.fenrevo.app.ui.notifications.manage;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageNotifFragment_MembersInjector implements MembersInjector<ManageNotifFragment> {
  private final Provider<ManageNotifMvpPresenter<ManageNotifMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ManageNotifFragment_MembersInjector(
      Provider<ManageNotifMvpPresenter<ManageNotifMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ManageNotifFragment> create(
      Provider<ManageNotifMvpPresenter<ManageNotifMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ManageNotifFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ManageNotifFragment instance) {
    // get() is called once per injection, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(ManageNotifFragment instance,
      ManageNotifMvpPresenter<ManageNotifMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(ManageNotifFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
