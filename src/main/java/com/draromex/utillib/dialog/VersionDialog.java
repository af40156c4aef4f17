/*
 * Shows a non-cancelable alert with the given message and two buttons, each calling the listener
 * passed at construction. Back and outside taps do nothing, so the user leaves the dialog only by
 * a button, which also closes it.
 */
package com.draromex.utillib.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells of a new version: confirm starts the update, cancel leaves it to the listener.
 */
public class VersionDialog {

    private final Context context;
    private final Listener listener;

    public VersionDialog(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showVersion(String message) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("立即更新", (dialog, which) -> listener.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .show();
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
