/*
 * Dagger members injector for IncidentDetailActivity. injectMembers pulls one instance from each
 * provider and writes it straight into the activity's fields, so those fields must stay
 * non-private. The activity's onCreate calls its component's inject before it uses either field.
 */
package fr.fenrevo.app.ui.incident.detail;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidentDetailActivity_MembersInjector implements MembersInjector<IncidentDetailActivity> {
  private final Provider<IncidentDetailMvpPresenter<IncidentDetailMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public IncidentDetailActivity_MembersInjector(
      Provider<IncidentDetailMvpPresenter<IncidentDetailMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<IncidentDetailActivity> create(
      Provider<IncidentDetailMvpPresenter<IncidentDetailMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new IncidentDetailActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(IncidentDetailActivity instance) {
    // Whether get hands out a new or a shared instance is decided by the providers' bindings; this
    // class keeps no instance of its own.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(IncidentDetailActivity instance,
      IncidentDetailMvpPresenter<IncidentDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(IncidentDetailActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
