/*
 * Presenter contract for incident screens; it adds no methods to MvpPresenter.
 */
package fr.fenrevo.app.ui.incident;

import fr.fenrevo.app.ui.base.MvpPresenter;

public interface IncidentMvpPresenter<V extends IncidentMvpView> extends MvpPresenter<V> {
}
