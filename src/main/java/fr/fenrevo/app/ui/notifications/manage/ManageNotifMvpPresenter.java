/*
 * Presenter contract for the manage-notification form: a setup hook and a method that receives
 * each notification the form builds.
 */
package fr.fenrevo.app.ui.notifications.manage;

import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.ui.base.MvpPresenter;

public interface ManageNotifMvpPresenter<V extends ManageNotifMvpView> extends MvpPresenter<V> {

    void onViewPrepared();

    void onClickOk(Notification notification);
}
