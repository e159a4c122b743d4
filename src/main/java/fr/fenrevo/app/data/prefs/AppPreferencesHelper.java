/*
 * Stores one general notifications flag under a fixed key in a private SharedPreferences file. The
 * file's name is the injected @PreferenceInfo string.
 */
package fr.fenrevo.app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import fr.fenrevo.app.di.ApplicationContext;
import fr.fenrevo.app.di.PreferenceInfo;

import javax.inject.Inject;

/**
 * The general setting, kept in the app's SharedPreferences. Off until the user turns it on.
 */
public class AppPreferencesHelper implements PreferencesHelper {

    private static final String PREF_KEY_NOTIFICATIONS_GENERAL = "PREF_KEY_NOTIFICATIONS_GENERAL";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public boolean notificationsGeneralEnabled() {
        return mPrefs.getBoolean(PREF_KEY_NOTIFICATIONS_GENERAL, false);
    }

    @Override
    public void setGeneralNotificationsEnabled(boolean enabled) {
        // apply updates the in-memory copy at once, so the next read sees the new value, and
        // writes it to disk in the background.
        mPrefs.edit().putBoolean(PREF_KEY_NOTIFICATIONS_GENERAL, enabled).apply();
    }
}
