/*
 * App-wide fixed values: the local database file name, the preferences name, success and failure
 * status strings, a local-error code of 0 and a debug switch.
 */
package fr.fenrevo.app.utils;

public final class AppConstants {
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;

    public static final String DB_NAME = "fenrevo.db";
    public static final String PREF_NAME = "myPref";

    public static final String STATUS_CODE_SUCCESS = "success";
    public static final String STATUS_CODE_FAILED = "failed";

    public static final boolean DEBUG_MODE = false;


    private AppConstants() {
        // This utility class is not publicly instantiable
    }
}
