package fr.fenrevo.app.ui.base;

import com.androidnetworking.error.ANError;

/**
 * Presenter contract for a given view type: attaching and detaching a view, handling ANError
 * network errors, and view and lifecycle teardown.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    void handleApiError(ANError error);

    void onDestroyView();

    void onDestroy();
}
