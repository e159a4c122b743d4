package fr.fenrevo.app.data;

import fr.fenrevo.app.data.db.DbHelper;
import fr.fenrevo.app.data.network.ApiHelper;
import fr.fenrevo.app.data.prefs.PreferencesHelper;

/**
 * The one entry point of the screens and the job to the database, the settings and the API.
 */
public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {
}
