/*
 * View contract for the manage-notification screen; it adds nothing beyond MvpView.
 */
package fr.fenrevo.app.ui.notifications.manage;

import fr.fenrevo.app.ui.base.MvpView;

public interface ManageNotifMvpView extends MvpView {
}
