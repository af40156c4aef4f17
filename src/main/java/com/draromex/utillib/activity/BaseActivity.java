/*
 * Gives each screen shared helpers: showToast, a lazily built loading dialog driven by
 * showLoading, setLoadingText and hideLoading, status bar styling, and compositeDisposable for Rx
 * subscriptions. onDestroy closes the dialog and clears the subscriptions, so subclasses that
 * override it must call super.
 */
package com.draromex.utillib.activity;

import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of every screen: a toast, a loading dialog, the status bar and the subscriptions that end
 * with the screen.
 */
public class BaseActivity extends AppCompatActivity {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AppCompatDialog loadingDialog;
    private TextView loadingText;

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // The dialog and its TextView are built on the first call and reused afterwards. Back and
        // outside taps cannot cancel it, so every path that shows it must end in hideLoading.
        if (loadingDialog == null) {
            loadingText = new TextView(this);
            int padding = util.CommonUtils.dp2px(this, 20);
            loadingText.setPadding(padding, padding, padding, padding);
            loadingDialog = new AppCompatDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(loadingText);
        }
        // Resets any text left by setLoadingText during an earlier load.
        loadingText.setText("加载中…");
        loadingDialog.show();
    }

    public void setLoadingText(String text) {
        // Before the first showLoading there is no view, so the text is dropped.
        if (loadingText != null) {
            loadingText.setText(text);
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** Dark status bar icons over a light page. */
    public void setLightStatusBar(boolean light) {
        // The light status bar flag exists from API 23 (M); on older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    /** Moves the view's content below the status bar. */
    public void fitStatusBar(View view) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Adds to the current top padding, so calling this twice on one view adds the height
        // twice. When the dimension is missing the height is 0 and nothing changes.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        // clear disposes every subscription but leaves the container usable, so no result callback
        // reaches the finished screen.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
