package fr.fenrevo.app.data.network;

import fr.fenrevo.app.data.network.model.IncidentsApi;

import io.reactivex.Observable;

public interface ApiHelper {

    /**
     * The incidents of the day given as yyyy-MM-dd.
     */
    Observable<IncidentsApi.IncidentsApiResponse> doServerGetIncidentsApiCall(String date);
}
