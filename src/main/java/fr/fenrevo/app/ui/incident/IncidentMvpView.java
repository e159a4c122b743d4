/*
 * View contract for incident screens, declaring nothing beyond MvpView's methods.
 */
package fr.fenrevo.app.ui.incident;

import fr.fenrevo.app.ui.base.MvpView;

public interface IncidentMvpView extends MvpView {
}
