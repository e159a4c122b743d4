/*
 * Callback the presenter uses to hand the notification screen a freshly loaded list.
 */
package fr.fenrevo.app.ui.notifications;

import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.ui.base.MvpView;

import java.util.List;

public interface NotificationMvpView extends MvpView{
    void updateNotifications(List<Notification> notifications);
}
