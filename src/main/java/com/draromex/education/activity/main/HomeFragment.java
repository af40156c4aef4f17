/*
 * Shows the playable roles for one game mode as a four-column grid and lets the user set how many
 * of each role to use before starting. loadRules fetches the rules and roles from the server,
 * fills minPlayer and maxPlayer, and appends one extra placeholder entry that always sits last in
 * the list. Cell binding, clicks and the running total all read and change the adapter's own data
 * list, so that list is the single source of counts. onRoleClick edits a count either in place or
 * through PaiCountDialog and then refreshes the total. onStartClick checks the total against the
 * player range before launching ChuanActivity with the list and two switch states.
 */
package com.draromex.education.activity.main;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import ad.AdManager;

import api.ApiClient;
import api.ApiService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.education.activity.other.ChuanActivity;
import com.draromex.education.data.PaiData;
import com.draromex.education.dialog.PaiCountDialog;
import com.draromex.utillib.activity.BaseFragment;
import com.garrilor.lrs.R;
import com.garrilor.lrs.databinding.MainHomeFragmentBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import util.CommonUtils;

/**
 * @description 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * Set in onCreateView; onViewCreated, the network callback and the click handlers all reach
     * views through it.
     */
    private MainHomeFragmentBinding binding;

    /**
     * Its data list holds the parsed roles with the placeholder appended last, and role counts are
     * changed directly on these items.
     */
    private BaseQuickAdapter<PaiData, BaseViewHolder> adapter;
    /**
     * Both are filled only from a successful rules response and stay 0 until then; the count
     * dialog, the info text and the start check all read them.
     */
    private int minPlayer;
    private int maxPlayer;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = MainHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 15dp converted to pixels once and reused as the corner radius of every cell image.
        final int pad = CommonUtils.dp2px(requireContext(), 15);
        adapter = new BaseQuickAdapter<PaiData, BaseViewHolder>(R.layout.main_home_item, null) {
            @Override
            protected void convert(final BaseViewHolder baseViewHolder, final PaiData data) {
                bindItem(baseViewHolder, data);
            }

            // 填充item
            protected void bindItem(final BaseViewHolder holder, final PaiData item) {
                // The placeholder added by loadRules is always last, so it is recognised by
                // position; returning early means its empty fields are never bound.
                if (holder.getAdapterPosition() == getItemCount() - 1) {
                    // 最后一个item处理
                    holder.setText(R.id.tv_title, "更多");
                    final ImageView view = holder.getView(R.id.iv_image);
                    Glide.with(getContext()).load(R.mipmap.main_home_item_more)
                            .transform(new RoundedCorners(pad))
                            .placeholder(R.mipmap.all_image_place)
                            .error(R.mipmap.all_image_error)
                            .into(view);
                    view.setImageTintList(ColorStateList.valueOf(Color.parseColor("#88ffffff")));
                    return;
                }
                holder.setText(R.id.tv_title, item.name);
                final ImageView view = holder.getView(R.id.iv_image);
                Glide.with(getContext())
                        .load(item.image)
                        .transform(new RoundedCorners(pad))
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .into(view);
                // A toggle-style role (at most one) that is off gets a blank count and a tinted
                // image. Every other case shows the number and clears the tint, which matters
                // because a recycled holder could still carry the tint from another item.
                if (item.maxCount == 1 && item.count == 0) {
                    holder.setText(R.id.tv_count, "");
                    view.setImageTintList(ColorStateList.valueOf(Color.parseColor("#88ffffff")));
                } else {
                    holder.setText(R.id.tv_count, item.count + "");
                    view.setImageTintList(null);
                }
            }
        };
        // The listener passes the adapter position, which onRoleClick uses both to spot the
        // placeholder and to refresh the right cell.
        adapter.setOnItemClickListener((quickAdapter, itemView, pos) -> onRoleClick(quickAdapter, itemView, pos));
        binding.rvPai.setAdapter(adapter);
        binding.rvPai.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        ((SimpleItemAnimator) binding.rvPai.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.tvCommit.setOnClickListener(v -> onStartClick(v));
        // Called after the adapter is attached, because onResult hands the parsed list to it.
        loadRules();
    }

    // 获取当前玩法及内容
    private void loadRules() {
        // The work runs on the IO scheduler and results arrive on the main thread, so onResult can
        // touch views; the subscription is added to compositeDisposable.
        ApiClient.getInstance().getClient().create(ApiService.class).getGameContent("506")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    // If the code is not 200, nothing is parsed: the list ends up holding only the
                    // placeholder and minPlayer/maxPlayer keep their earlier values.
                    public void onResult(final JsonObject jsonObject) {
                        hideLoading();
                        final List<PaiData> roleList = new ArrayList<>();
                        if (jsonObject.get("code").getAsInt() == 200) {
                            final JsonObject data = jsonObject.get("data").getAsJsonObject();
                            final JsonObject content = data.get("content").getAsJsonObject();

                            // 玩法规则
                            final JsonObject rule = content.get("rule").getAsJsonObject();
                            minPlayer = rule.get("minPlayer").getAsInt();
                            maxPlayer = rule.get("maxPlayer").getAsInt();

                            // 角色列表
                            final JsonArray roleArray = content.get("role").getAsJsonArray();
                            // Every role object must carry all seven keys read below, because each
                            // one is read without a presence check.
                            for (int i = 0; i < roleArray.size(); i++) {
                                final JsonObject role = roleArray.get(i).getAsJsonObject();
                                final PaiData d = new PaiData();
                                // 底牌名称
                                d.name = role.get("name").getAsString();
                                // 底牌图标
                                d.image = role.get("icon").getAsString();
                                // 默认数量
                                d.count = role.get("default").getAsInt();
                                // 最小数量
                                d.minCount = role.get("min").getAsInt();
                                // 最大数量
                                d.maxCount = role.get("max").getAsInt();
                                // 类型与模式（主持人牌）
                                d.type = role.get("type").getAsInt();
                                d.mode = role.get("mode").getAsInt();
                                roleList.add(d);
                            }
                        }
                        // 即将实现
                        final PaiData more = new PaiData();
                        roleList.add(more);

                        // setList replaces the whole list, so the total is recomputed from the new
                        // data straight after.
                        adapter.setList(roleList);
                        binding.tvInfo.setText("最少" + minPlayer + "人，最多" + maxPlayer + "人");
                        updateTotalCount();
                    }

                    @Override
                    public void onNext(final JsonObject o) {
                        onResult(o);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // On failure only the spinner and a toast appear; the grid keeps whatever
                        // it showed before.
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 刷新item
    private void refreshItem(final int index) {
        // Used as the dialog's callback after it has changed the item's count: redraws that one
        // cell and the total.
        adapter.notifyItemChanged(index);
        updateTotalCount();
    }

    // 角色选择
    private void onRoleClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
        // The appended placeholder only shows a message.
        if (position == adapter.getItemCount() - 1) {
            showToast("敬请期待！");
            return;
        }
        final PaiData d = (PaiData) adapter.getItem(position);
        // maxCount 1 means the role is either in or out. If minCount is also 1, the role is
        // required, so the click only warns; otherwise the count flips, for example 0 → 1, and the
        // total grows by one.
        if (d.maxCount == 1) {
            if (d.minCount == 1) {
                // 主持人
                showToast("必须有1个主持人！");
            } else {
                if (d.count == 0) {
                    d.count = 1;
                } else {
                    d.count = 0;
                }
                adapter.notifyItemChanged(position);
                updateTotalCount();
            }
        } else {
            // 人数选择
            final List<PaiData> roleList = this.adapter.getData();
            int count = 0;
            for (int i = 0; i < roleList.size(); i++) {
                if (i != position) {
                    count += roleList.get(i).count;
                }
            }
            new PaiCountDialog(requireContext(), () -> refreshItem(position))
                    .showCount(d, minPlayer, maxPlayer, count);

        }
    }

    // 开始点击
    private void onStartClick(final View view) {
        final List<PaiData> roleList = adapter.getData();
        // Totals every entry in the list, the same way updateTotalCount does.
        int count = 0;
        for (int i = 0; i < roleList.size(); i++) {
            count += roleList.get(i).count;
        }
        // Both bounds are inclusive: with a range of 6 to 12, a total of 5 or 13 only shows the
        // message and nothing starts.
        if (count < minPlayer || count > maxPlayer) {
            showToast("最少" + minPlayer + "人，最多" + maxPlayer + "人！");
            return;
        }
        // Records the click, then passes the adapter's list together with the states of the two
        // switches.
        AdManager.getInstance().recordClick();
        ChuanActivity.start(requireContext(), (ArrayList<PaiData>) adapter.getData(),
                binding.smJing.isChecked(), binding.smSjzc.isChecked());
    }

    // 更新总人数
    private void updateTotalCount() {
        // Recomputed from scratch on each call rather than kept as a running sum, so every edit
        // path only has to call this.
        final List<PaiData> roleList = adapter.getData();
        int count = 0;
        for (int i = 0; i < roleList.size(); i++) {
            count += roleList.get(i).count;
        }
        binding.tvCount.setText(count + "人");
    }
}
