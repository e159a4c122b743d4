/*
 * Presenter for map screens that keeps BasePresenter's behaviour unchanged. The @Inject
 * constructor lets Dagger build it from the DataManager, SchedulerProvider and CompositeDisposable
 * bindings.
 */
package fr.fenrevo.app.ui.maps;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.ui.base.BasePresenter;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MapsPresenter<V extends MapsMvpView> extends BasePresenter<V> implements MapsMvpPresenter<V> {

    @Inject
    public MapsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
