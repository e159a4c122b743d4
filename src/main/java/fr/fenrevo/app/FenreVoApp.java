/*
 * Builds the app-wide Dagger component once when the process starts, before Android creates any
 * activity or service, and keeps it for the process lifetime. getComponent hands it out. onCreate
 * then passes the application to Utils.scheduleJob.
 */
package fr.fenrevo.app;

import android.app.Application;

import fr.fenrevo.app.di.component.ApplicationComponent;
import fr.fenrevo.app.di.component.DaggerApplicationComponent;
import fr.fenrevo.app.di.module.ApplicationModule;
import fr.fenrevo.app.utils.Utils;

public class FenreVoApp extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();

        Utils.scheduleJob(this);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
