/*
 * Supplies the ui and io RxJava schedulers that BasePresenter hands to subclasses.
 */
package fr.fenrevo.app.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();
}
