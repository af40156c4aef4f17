/*
 * Shows the guide tab: four images and a banner ad loaded into layoutAd once the view exists. One
 * image opens the role screen and three open the video screen with category 1, 2 or 3. Every tap
 * first calls AdManager.recordClick. The ad handed back by loadBanner is kept in bannerAd so that
 * onDestroyView can destroy it together with the view.
 */
package com.draromex.education.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ad.AdManager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.draromex.education.activity.other.ShenActivity;
import com.draromex.education.activity.other.ShipinActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.garrilor.lrs.databinding.MainErFragmentBinding;

import util.CommonUtils;

/**
 * @description 攻略：角色介绍与三类视频
 */
public class ErFragment extends BaseFragment {

    private MainErFragmentBinding binding;

    /**
     * Null until the loadBanner callback hands over an ad.
     */
    private TTNativeExpressAd bannerAd;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = MainErFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Destroys the ad before the base class tears the view down; dropping the reference
        // afterwards leaves nothing for a later onDestroyView to destroy again.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivMain1.setOnClickListener(v -> onShenClick(v));
        binding.ivMain2.setOnClickListener(v -> onShipinClick(1));
        binding.ivMain3.setOnClickListener(v -> onShipinClick(2));
        binding.ivMain4.setOnClickListener(v -> onShipinClick(3));
        loadBannerAd();
    }

    // 加载Banner广告
    private void loadBannerAd() {
        final String mark = ErFragment.class.getSimpleName() + "-banner";
        // Width is the screen minus 15 dp on each side, and height keeps a 300:45 ratio. At 1080
        // px wide and 3 px per dp that is 1080 - 90 = 990 wide and 990 / 300 * 45 = 148.5, cut to
        // 148.
        final int width = CommonUtils.getScreenWidth(requireContext()) - CommonUtils.dp2px(requireContext(), 15) * 2;
        final int height = (int) (width / 300f * 45);
        AdManager.getInstance().loadBanner(requireActivity(), binding.layoutAd, width, height, mark,
                ad -> bannerAd = ad);
    }

    // 角色介绍
    private void onShenClick(final View view) {
        AdManager.getInstance().recordClick();
        ShenActivity.start(requireContext());
    }

    // 视频分类：1 新手引导，2 玩法攻略，3 高手玩法
    private void onShipinClick(final int type) {
        AdManager.getInstance().recordClick();
        ShipinActivity.start(requireContext(), type);
    }
}
