package fr.fenrevo.app.di.component;

import dagger.Component;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.di.module.ApplicationModule;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import javax.inject.Singleton;

/**
 * Application-wide bindings, handed on to the activity and service components.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    DataManager getDataManager();

    SchedulerProvider getSchedulerProvider();
}
