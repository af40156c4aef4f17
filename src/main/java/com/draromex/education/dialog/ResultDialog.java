/*
 * Shows a message in a dialog that can't be cancelled, with two buttons that each close it and
 * report to the listener. showMessage calls show() first, so onCreate has created the binding
 * before the title is set.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.garrilor.lrs.databinding.ResultDialogBinding;

public class ResultDialog extends AppCompatDialog {

    private ResultDialogBinding binding;
    private OnResultActionListener listener;

    public ResultDialog(Context context, OnResultActionListener listener) {
        super(context);
        this.listener = listener;
    }

    public void showMessage(String msg) {
        super.show();
        binding.tvTitle.setText(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResultDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With back and outside-touch cancellation off, the dialog only closes through a button,
        // so the listener always receives exactly one callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(null);
        // tvReset maps to onSecondary and tvBack to onPrimary.
        binding.tvReset.setOnClickListener(v -> onSecondaryClick(v));
        binding.tvBack.setOnClickListener(v -> onPrimaryClick(v));
    }

    private void onPrimaryClick(View v) {
        // The dialog is dismissed before the callback, so the listener can open another dialog or
        // finish the screen.
        dismiss();
        listener.onPrimary();
    }

    private void onSecondaryClick(View v) {
        dismiss();
        listener.onSecondary();
    }

    public interface OnResultActionListener {
        void onPrimary();

        void onSecondary();
    }
}
