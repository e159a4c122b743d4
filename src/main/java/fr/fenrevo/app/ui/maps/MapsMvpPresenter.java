/*
 * Presenter contract for map screens; it adds no methods to MvpPresenter.
 */
package fr.fenrevo.app.ui.maps;

import fr.fenrevo.app.ui.base.MvpPresenter;

public interface MapsMvpPresenter<V extends MapsMvpView> extends MvpPresenter<V> {
}
