/*
 * Provides the per-screen objects for the activity component. Each call makes a new
 * CompositeDisposable, a new LinearLayoutManager or a new, empty ListNotificationAdapter; the last
 * two are tied to the held activity. The presenter bindings hand a given presenter implementation
 * back under its Mvp interface type, so views depend only on the interface.
 */
package fr.fenrevo.app.di.module;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import dagger.Provides;

import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.ui.incident.IncidentMvpPresenter;
import fr.fenrevo.app.ui.incident.IncidentMvpView;
import fr.fenrevo.app.ui.incident.IncidentPresenter;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailMvpPresenter;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailMvpView;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailPresenter;
import fr.fenrevo.app.ui.maps.MapsMvpPresenter;
import fr.fenrevo.app.ui.maps.MapsMvpView;
import fr.fenrevo.app.ui.maps.MapsPresenter;
import fr.fenrevo.app.ui.notifications.ListNotificationAdapter;
import fr.fenrevo.app.ui.notifications.NotificationMvpPresenter;
import fr.fenrevo.app.ui.notifications.NotificationMvpView;
import fr.fenrevo.app.ui.notifications.NotificationPresenter;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifMvpPresenter;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifMvpView;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * Module built around a single activity, which it keeps for its own lifetime.
 */
@dagger.Module
public class ActivityModule {

    /**
     * Used as the Context of every layout manager and adapter made here.
     */
    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Not scoped: each call returns a new container, so every presenter gets its own.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager() {
        // A layout manager can be attached to only one RecyclerView, so each request gets a new
        // one.
        return new LinearLayoutManager(mActivity);
    }

    @Provides
    ListNotificationAdapter provideListNotificationAdapter() {
        // Starts from an empty ArrayList, made anew for each adapter, so no two adapters share a
        // list.
        return new ListNotificationAdapter(mActivity, new ArrayList<Notification>());
    }

    @Provides
    NotificationMvpPresenter<NotificationMvpView> provideNotificationPresenter(
            NotificationPresenter<NotificationMvpView> presenter) {
        // Returns its argument unchanged while Dagger supplies the concrete presenter; the four
        // presenter bindings below work the same way.
        return presenter;
    }

    @Provides
    ManageNotifMvpPresenter<ManageNotifMvpView> provideManageNotifPresenter(
            ManageNotifPresenter<ManageNotifMvpView> presenter) {
        return presenter;
    }

    @Provides
    IncidentDetailMvpPresenter<IncidentDetailMvpView> provideIncidentDetailPresenter(
            IncidentDetailPresenter<IncidentDetailMvpView> presenter) {
        return presenter;
    }

    @Provides
    IncidentMvpPresenter<IncidentMvpView> provideIncidentPresenter(
            IncidentPresenter<IncidentMvpView> presenter) {
        return presenter;
    }

    @Provides
    MapsMvpPresenter<MapsMvpView> provideMapsPresenter(MapsPresenter<MapsMvpView> presenter) {
        return presenter;
    }
}
