/*
 * Shows a dialog that steps one PaiData count up or down by one, within that item's own minCount
 * and maxCount and within a player total. showCount must be used to open it: it calls show()
 * first, so onCreate has inflated the binding before any view is touched. Each accepted step
 * changes the passed PaiData object in place, updates the label and then notifies the listener. A
 * rejected step shows a toast and leaves the count unchanged.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.draromex.education.data.PaiData;
import com.garrilor.lrs.R;
import com.garrilor.lrs.databinding.PaiCountDialogBinding;

import util.CommonUtils;

/**
 * Lrs编辑数量弹窗。
 */
public class PaiCountDialog extends AppCompatDialog {

    private PaiCountDialogBinding binding;
    private PaiData data;
    /**
     * otherCount is added to data.count to give the total that is checked against minPlayers and
     * maxPlayers.
     */
    private int minPlayers, maxPlayers, otherCount;
    private OnCountChangedListener listener;

    public PaiCountDialog(Context context, OnCountChangedListener listener) {
        super(context);
        this.listener = listener;
    }

    public void showCount(PaiData data, int minPlayers, int maxPlayers, int otherCount) {
        // On the first call this runs onCreate synchronously, which creates binding. Without it
        // the binding lines below would hit null.
        super.show();
        this.data = data;
        this.minPlayers = minPlayers;
        this.maxPlayers = maxPlayers;
        this.otherCount = otherCount;
        // The placeholder shows while the image loads, and the error image shows if loading fails.
        Glide.with(getContext()).load(data.image).placeholder(R.mipmap.all_image_place).error(R.mipmap.all_image_error).into(binding.ivImage);
        binding.tvTag.setText(data.name + "数量");
        binding.tvCount.setText(data.count + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaiCountDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        binding.ivSub.setOnClickListener(v -> onDecrement(v));
        binding.ivAdd.setOnClickListener(v -> onIncrement(v));
    }

    private void onIncrement(View v) {
        if (data == null) return;
        // The bounds are checked with equality, so they stop the count only if it starts within
        // range. Each step moves it by exactly one.
        if (data.count == data.maxCount) {
            CommonUtils.toast(getContext(), "最多" + data.maxCount + "个" + data.name + "！");
            return;
        }
        // Example: with maxPlayers 12, otherCount 9 and count 3, the total is 12, so the add is
        // refused.
        if (data.count + otherCount == maxPlayers) {
            CommonUtils.toast(getContext(), "最多" + maxPlayers + "个玩家！");
            return;
        }
        data.count += 1;
        binding.tvCount.setText(data.count + "");
        // The listener is called after the mutation, so it sees the new count.
        listener.onCountChanged();
    }

    private void onDecrement(View v) {
        if (data == null) return;
        if (data.count == data.minCount) {
            CommonUtils.toast(getContext(), "至少" + data.minCount + "个" + data.name + "！");
            return;
        }
        // Example: with minPlayers 6, otherCount 4 and count 2, the total is 6, so the remove is
        // refused.
        if (data.count + otherCount == minPlayers) {
            CommonUtils.toast(getContext(), "至少" + minPlayers + "个玩家！");
            return;
        }
        data.count -= 1;
        binding.tvCount.setText(data.count + "");
        listener.onCountChanged();
    }

    public interface OnCountChangedListener {
        void onCountChanged();
    }
}
