/*
 * Implements DataManager by passing every database, settings and network call to the DbHelper,
 * PreferencesHelper or ApiHelper it was built with, and adds no work of its own. The Observables
 * it returns are the helpers' own, so the helper and the subscriber decide when and on which
 * thread that work runs. The void methods finish inside the helper before they return.
 */
package fr.fenrevo.app.data;

import fr.fenrevo.app.data.db.DbHelper;
import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.data.network.ApiHelper;
import fr.fenrevo.app.data.network.model.IncidentsApi;
import fr.fenrevo.app.data.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Hands each call on to the helper that does it.
 */
public class AppDataManager implements DataManager {

    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    /**
     * DaggerApplicationComponent calls this once, inside a DoubleCheck provider, and passes in its
     * single cached database, settings and API helpers.
     */
    @Inject
    public AppDataManager(DbHelper dbHelper, PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    @Override
    public Observable<List<Notification>> getNotifications() {
        return mDbHelper.getNotifications();
    }

    @Override
    public void addNotification(Notification notification) {
        mDbHelper.addNotification(notification);
    }

    @Override
    public void removeNotification(Notification notification) {
        mDbHelper.removeNotification(notification);
    }

    @Override
    public void changeStatusNotificationn(Notification notification) {
        mDbHelper.changeStatusNotificationn(notification);
    }

    @Override
    public boolean notificationsGeneralEnabled() {
        return mPreferencesHelper.notificationsGeneralEnabled();
    }

    @Override
    public void setGeneralNotificationsEnabled(boolean enabled) {
        mPreferencesHelper.setGeneralNotificationsEnabled(enabled);
    }

    @Override
    public Observable<IncidentsApi.IncidentsApiResponse> doServerGetIncidentsApiCall(String date) {
        return mApiHelper.doServerGetIncidentsApiCall(date);
    }
}
