/*
 * Reads and writes the general on/off switch for notifications.
 */
package fr.fenrevo.app.data.prefs;

public interface PreferencesHelper {

    boolean notificationsGeneralEnabled();

    void setGeneralNotificationsEnabled(boolean enabled);
}
