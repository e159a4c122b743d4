/*
 * Presenter contract for the detail screen: onViewPrepared starts loading incidents.
 */
package fr.fenrevo.app.ui.incident.detail;

import fr.fenrevo.app.ui.base.MvpPresenter;

public interface IncidentDetailMvpPresenter<V extends IncidentDetailMvpView> extends MvpPresenter<V> {

    void onViewPrepared();
}
