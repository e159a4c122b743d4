package fr.fenrevo.app.ui.base;

import android.content.Context;
import android.support.annotation.StringRes;

/**
 * View contract that presenters call: context access, a loading indicator, errors and messages
 * given as string resources or text, and hiding the keyboard.
 */
public interface MvpView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    void hideKeyboard();

}
