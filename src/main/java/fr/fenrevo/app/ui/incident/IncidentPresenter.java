/*
 * Presenter for incident screens that keeps BasePresenter's behaviour unchanged. The @Inject
 * constructor lets Dagger build it from the DataManager, SchedulerProvider and CompositeDisposable
 * bindings.
 */
package fr.fenrevo.app.ui.incident;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.ui.base.BasePresenter;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class IncidentPresenter<V extends IncidentMvpView> extends BasePresenter<V> implements IncidentMvpPresenter<V> {

    @Inject
    public IncidentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
