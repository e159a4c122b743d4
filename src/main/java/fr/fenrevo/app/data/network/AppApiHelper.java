/*
 * Returns an observable that, each time it is subscribed, opens an HttpURLConnection to the
 * incidents endpoint for the given day. Any status other than 200 is turned into an IOException. A
 * 200 body is parsed into IncidentsApiResponse. Any failure reaches the subscriber as onError.
 */
package fr.fenrevo.app.data.network;

import android.content.Context;

import com.google.gson.Gson;

import fr.fenrevo.app.R;
import fr.fenrevo.app.data.network.model.IncidentsApi;
import fr.fenrevo.app.di.ApplicationContext;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Fetches the incidents over HTTP from the server whose base URL is the api_base_url resource, and
 * reads its JSON with gson.
 */
public class AppApiHelper implements ApiHelper {

    private final String mBaseUrl;

    @Inject
    public AppApiHelper(@ApplicationContext Context context) {
        // Read once from resources; the path is appended straight after it, so the value needs a
        // trailing slash.
        mBaseUrl = context.getString(R.string.api_base_url);
    }

    @Override
    public Observable<IncidentsApi.IncidentsApiResponse> doServerGetIncidentsApiCall(final String date) {
        return Observable.fromCallable(new Callable<IncidentsApi.IncidentsApiResponse>() {
            @Override
            public IncidentsApi.IncidentsApiResponse call() throws Exception {
                // A yyyy-MM-dd value holds only digits and hyphens, which URLEncoder leaves
                // unchanged.
                URL url = new URL(mBaseUrl + "incidents?date=" + URLEncoder.encode(date, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
                    return new Gson().fromJson(reader, IncidentsApi.IncidentsApiResponse.class);
                } finally {
                    // Runs after both a return and a throw, so the connection is released either
                    // way.
                    connection.disconnect();
                }
            }
        });
    }
}
