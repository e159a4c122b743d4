/*
 * Presenter behind the manage-notification form. Its constructor forwards its dependencies to
 * BasePresenter, and onClickOk sends each notification straight to the DataManager.
 */
package fr.fenrevo.app.ui.notifications.manage;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.ui.base.BasePresenter;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ManageNotifPresenter<V extends ManageNotifMvpView> extends BasePresenter<V> implements ManageNotifMvpPresenter<V> {
    private static final String TAG = "LogsPresenter";

    @Inject
    public ManageNotifPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

    }

    @Override
    public void onClickOk(Notification notification) {
        // The fragment calls this once for each filled field, so one OK press adds zero, one or
        // two notifications.
        getDataManager().addNotification(notification);
    }
}
