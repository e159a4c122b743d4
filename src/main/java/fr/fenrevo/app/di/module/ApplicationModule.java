/*
 * Declares the application-wide Dagger bindings. The Application object is bound both as
 * Application and as the @ApplicationContext Context. Singleton interface bindings map each helper
 * and the data manager to its App implementation, and three qualified strings supply the API key,
 * the database name and the preferences name. Dagger builds the implementation parameters itself,
 * and the provide methods return them unchanged under the interface type.
 */
package fr.fenrevo.app.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import fr.fenrevo.app.data.AppDataManager;
import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.data.db.AppDbHelper;
import fr.fenrevo.app.data.db.DbHelper;
import fr.fenrevo.app.data.network.ApiHelper;
import fr.fenrevo.app.data.network.AppApiHelper;
import fr.fenrevo.app.data.prefs.AppPreferencesHelper;
import fr.fenrevo.app.data.prefs.PreferencesHelper;
import fr.fenrevo.app.di.ApiInfo;
import fr.fenrevo.app.di.ApplicationContext;
import fr.fenrevo.app.di.DatabaseInfo;
import fr.fenrevo.app.di.PreferenceInfo;
import fr.fenrevo.app.utils.AppConstants;
import fr.fenrevo.app.utils.rx.AppSchedulerProvider;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    /**
     * A single Application instance is returned both as Context and as Application, so both
     * bindings refer to the same object.
     */
    private final Application mApplication;

    public ApplicationModule(Application app) {
        mApplication = app;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    SchedulerProvider schedulerProvider(AppSchedulerProvider appSchedulerProvider) {
        return appSchedulerProvider;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @ApiInfo
    String provideApiKey() {
        return "YOUR_API_KEY";
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    /**
     * The qualifier keeps this String apart from the other two String bindings; without
     * qualifiers, Dagger would see duplicate bindings for String.
     */
    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return AppConstants.DB_NAME;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

}
