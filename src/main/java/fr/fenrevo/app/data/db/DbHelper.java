package fr.fenrevo.app.data.db;

import fr.fenrevo.app.data.db.model.Notification;

import io.reactivex.Observable;

import java.util.List;

/**
 * The stored subscriptions. The writes act at once: their callers subscribe to nothing.
 */
public interface DbHelper {

    Observable<List<Notification>> getNotifications();

    void addNotification(Notification notification);

    void removeNotification(Notification notification);

    void changeStatusNotificationn(Notification notification);
}
