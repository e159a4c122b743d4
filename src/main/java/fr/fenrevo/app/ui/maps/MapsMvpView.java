/*
 * View contract for map screens, declaring nothing beyond MvpView's methods.
 */
package fr.fenrevo.app.ui.maps;

import fr.fenrevo.app.ui.base.MvpView;

public interface MapsMvpView extends MvpView {
}
