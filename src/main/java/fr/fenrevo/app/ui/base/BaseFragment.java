/*
 * The host BaseActivity is held from onAttach to onDetach. Outside that window, or under a host of
 * another type, every forwarded MvpView call does nothing and getActivityComponent returns null.
 * onViewCreated hands the new view to the subclass's setUp, and onDestroy releases the Unbinder
 * set through setUnBinder.
 */
package fr.fenrevo.app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import fr.fenrevo.app.di.component.ActivityComponent;

/**
 * A fragment shown in a BaseActivity: it takes that activity's component and hands the MvpView
 * calls on to it.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mActivity null rather than failing here.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp runs once the view exists, so it can bind views from it.
        setUp(view);
    }

    @Override
    public void showLoading() {
        if (mActivity != null) mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) mActivity.hideLoading();
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) mActivity.onError(message);
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) mActivity.onError(resId);
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) mActivity.showMessage(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) mActivity.showMessage(resId);
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) mActivity.hideKeyboard();
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so later forwarded calls reach no activity the fragment
        // has left.
        mActivity = null;
        super.onDetach();
    }

    public ActivityComponent getActivityComponent() {
        // Callers that inject through this must handle null before onAttach or after onDetach.
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroy() {
        // Null if the subclass bound no views.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);
}
