/*
 * Dagger component, depending on ApplicationComponent, that injects NotificationJobService through
 * ServiceModule.
 */
package fr.fenrevo.app.di.component;

import dagger.Component;

import fr.fenrevo.app.di.module.ServiceModule;
import fr.fenrevo.app.services.NotificationJobService;

@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(NotificationJobService service);
}
