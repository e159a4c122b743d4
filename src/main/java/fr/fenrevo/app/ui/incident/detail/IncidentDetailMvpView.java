/*
 * View contract through which the presenter hands a nonempty incidents response to the screen.
 */
package fr.fenrevo.app.ui.incident.detail;

import fr.fenrevo.app.data.network.model.IncidentsApi;
import fr.fenrevo.app.ui.base.MvpView;

public interface IncidentDetailMvpView extends MvpView {

    void updateIncidents(IncidentsApi.IncidentsApiResponse response);

}
