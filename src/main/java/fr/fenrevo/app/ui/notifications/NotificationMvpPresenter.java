/*
 * Requests the notification screen makes of its presenter: reload the list, save one row's state,
 * delete a row, and read or write the global notifications flag.
 */
package fr.fenrevo.app.ui.notifications;

import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.ui.base.MvpPresenter;

public interface NotificationMvpPresenter<V extends NotificationMvpView> extends MvpPresenter<V> {
    void changeNotification(Notification n);
    void onViewPrepared();
    void removeNotification(Notification n);
    void changeGeneralNotification(boolean isEnabled);
    boolean notificationsGeneralEnabled();
}
