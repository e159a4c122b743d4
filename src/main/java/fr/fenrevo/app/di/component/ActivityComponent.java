/*
 * Dagger component built from an ApplicationComponent and an ActivityModule that fills the
 * injected fields of two activities and one fragment. DaggerActivityComponent implements it, and
 * both parts must be supplied before build.
 */
package fr.fenrevo.app.di.component;

import dagger.Component;

import fr.fenrevo.app.di.module.ActivityModule;
import fr.fenrevo.app.ui.incident.detail.IncidentDetailActivity;
import fr.fenrevo.app.ui.notifications.NotificationActivity;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifFragment;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(NotificationActivity activity);

    void inject(IncidentDetailActivity activity);

    void inject(ManageNotifFragment fragment);
}
