/*
 * Serves the notification screen by passing its requests on to DataManager. onViewPrepared loads
 * the list on the io scheduler and delivers it on the ui scheduler to updateNotifications. If the
 * load fails, it logs the error and has the view hide its loading indicator and show the message.
 * The subscription is added to the CompositeDisposable passed in at construction. The remaining
 * methods call DataManager directly on the caller's thread and report nothing back to the view.
 */
package fr.fenrevo.app.ui.notifications;

import android.util.Log;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.ui.base.BasePresenter;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class NotificationPresenter<V extends NotificationMvpView> extends BasePresenter<V>
                                                                        implements NotificationMvpPresenter<V>{

    private static final String TAG = "NotificationPresenter";

    @Inject
    public NotificationPresenter(DataManager dataManager,
                                      SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
        getCompositeDisposable().add(
            getDataManager().getNotifications()
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(new Consumer<List<Notification>>() {
                                    @Override
                                    public void accept(List<Notification> notifications) throws Exception {
                                        // The view may have been detached while the load was
                                        // running, for example after onDestroy; in that case the
                                        // result is dropped.
                                        if(isViewAttached())
                                            getMvpView().updateNotifications(notifications);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Errors are logged, and the view hides its loading
                                        // indicator and shows the error.
                                        Log.d(TAG, "Une erreur s'est produite: " + throwable.toString());
                                        if(isViewAttached()) {
                                            getMvpView().hideLoading();
                                            getMvpView().onError(throwable.getMessage());
                                        }
                                    }
                                })
        );
    }

    @Override
    public void changeNotification(Notification n) {
        // This runs on the caller's thread, which is the UI thread when the call comes from a row
        // switch; no scheduler is applied here.
        getDataManager().changeStatusNotificationn(n);
    }

    @Override
    public void removeNotification(Notification n) {
        getDataManager().removeNotification(n);
    }

    @Override
    public void changeGeneralNotification(boolean isEnabled) {
        getDataManager().setGeneralNotificationsEnabled(isEnabled);
    }

    @Override
    public boolean notificationsGeneralEnabled() {
        // The value is read synchronously, and setUp uses it at once to set the global switch.
        return getDataManager().notificationsGeneralEnabled();
    }
}
