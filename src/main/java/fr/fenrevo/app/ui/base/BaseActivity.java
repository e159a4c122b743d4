/*
 * Base for the app's activities, implementing MvpView with a progress dialog, toasts and keyboard
 * hiding. Subclasses and their BaseFragments read the component built in onCreate through
 * getActivityComponent, so it exists only after super.onCreate has run. Subclasses also supply
 * setUp.
 */
package fr.fenrevo.app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import fr.fenrevo.app.FenreVoApp;
import fr.fenrevo.app.di.component.ActivityComponent;
import fr.fenrevo.app.di.component.DaggerActivityComponent;
import fr.fenrevo.app.di.module.ActivityModule;
import fr.fenrevo.app.utils.Utils;

/**
 * Builds the activity's component before the subclass injects itself, and unbinds its views when
 * it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Only the most recent dialog is held; showLoading cancels any showing one before replacing
     * it.
     */
    private ProgressDialog mProgressDialog;

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the application to be a FenreVoApp, else ClassCastException; before this
        // line getActivityComponent returns null.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((FenreVoApp) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        hideLoading();
        mProgressDialog = Utils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        // Null before the first showLoading; only a showing dialog is cancelled, so repeated calls
        // do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onError(String message) {
        // A null message falls back to a fixed French text so a toast still appears.
        showMessage(message != null ? message : "Une erreur s'est produite");
    }

    @Override
    public void onError(@StringRes int resId) {
        // getString throws Resources.NotFoundException when resId names no string resource.
        onError(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With nothing focused there is no window token, so the keyboard is left as is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        // Null when the subclass bound no views.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();
}
