/*
 * Forwards toasts and the loading dialog to the hosting activity, which must be an attached
 * BaseActivity, or requireActivity and the cast throw. compositeDisposable is cleared in
 * onDestroyView, so requests end with the view.
 */
package com.draromex.utillib.activity;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the tabs: the toast and loading dialog of the activity that holds them, and the
 * subscriptions that end with the view.
 */
public class BaseFragment extends Fragment {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void showToast(String text) {
        ((BaseActivity) requireActivity()).showToast(text);
    }

    public void showLoading() {
        ((BaseActivity) requireActivity()).showLoading();
    }

    public void hideLoading() {
        ((BaseActivity) requireActivity()).hideLoading();
    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
