/*
 * Shows a title with up to two buttons in a dialog that can't be cancelled. Confirm closes it and
 * notifies the listener; cancel only closes it. showTip calls show() first, so onCreate has built
 * the binding before the labels are applied.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.garrilor.lrs.databinding.TipDialogBinding;

public class TipDialog extends AppCompatDialog {

    private TipDialogBinding binding;
    private OnTipActionListener listener;

    public TipDialog(Context context, OnTipActionListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * A null or empty label hides that button; a label shows it again on a later call.
     */
    public void showTip(String title, String confirm, String cancel) {
        // The first show() runs onCreate, which creates binding. Without that, the lines below
        // would dereference null.
        super.show();
        binding.tvTitle.setText(title);
        if (TextUtils.isEmpty(confirm)) {
            binding.btnConfirm.setVisibility(View.GONE);
        } else {
            binding.btnConfirm.setText(confirm);
            // Visibility is set explicitly in both branches because the dialog instance is reused.
            // A button hidden by an earlier call must be shown again here.
            binding.btnConfirm.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(cancel)) {
            binding.btnCancel.setVisibility(View.GONE);
        } else {
            binding.btnCancel.setText(cancel);
            binding.btnCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TipDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back and outside touches can't close it, so the user has to pick one of the buttons
        // shown. If both labels are empty, no button is visible.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(null);
        binding.btnConfirm.setOnClickListener(v -> onConfirmClick(v));
        binding.btnCancel.setOnClickListener(v -> onCancelClick(v));
    }

    private void onConfirmClick(View v) {
        dismiss();
        listener.onConfirm();
    }

    private void onCancelClick(View v) {
        // Cancel reports nothing to the listener. Only confirm triggers a callback.
        dismiss();
    }

    public interface OnTipActionListener {
        void onConfirm();
    }
}
