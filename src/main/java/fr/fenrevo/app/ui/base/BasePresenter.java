/*
 * Presenters built on this receive the data layer, schedulers and a disposable container by
 * injection and read them through getters. The view is held between onAttach and onDetach;
 * isViewAttached guards calls that can arrive later, as handleApiError shows.
 */
package fr.fenrevo.app.ui.base;

import com.androidnetworking.error.ANError;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Holds what every presenter needs and the view while it is attached. Detaching disposes the
 * pending subscriptions.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // After dispose the container stays disposed, and RxJava disposes anything added to it
        // later at once, so this presenter cannot run new subscriptions after a detach.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    /**
     * Empty hooks for subclasses to override.
     */
    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void handleApiError(ANError error) {
        // The message can be null; BaseActivity.onError then shows its default text.
        if (isViewAttached())
            getMvpView().onError(error.getMessage());
    }
}
