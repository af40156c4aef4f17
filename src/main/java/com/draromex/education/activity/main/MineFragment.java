/*
 * A static page of entries, each of which records a click with AdManager before opening another
 * screen. It also holds a cache-clearing entry and a banner ad. The banner is requested when the
 * view is created, handed back through a callback, and destroyed when the view is torn down, so
 * each new view loads a fresh banner.
 */
package com.draromex.education.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ad.AdManager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.draromex.showlib.video.VideoHouActivity;
import com.draromex.showlib.video.VideoShouActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.zcpagelib.ZCAboutActivity;
import com.draromex.zcpagelib.ZCContractActivity;
import com.draromex.zcpagelib.ZCFeedbackListActivity;
import com.garrilor.lrs.databinding.MainMineFragmentBinding;

import java.io.File;

import util.CommonUtils;

/**
 * @description 我的
 */
public class MineFragment extends BaseFragment {

    private MainMineFragmentBinding binding;

    /**
     * Filled by the loadBanner callback; onDestroyView destroys it and clears the reference.
     */
    private TTNativeExpressAd bannerAd;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = MainMineFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The ad is released before super so it does not outlive the view it was placed in.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvShou.setOnClickListener(v -> onVideoShouClick(v));
        binding.tvHou.setOnClickListener(v -> onVideoHouClick(v));
        binding.tvXieyi.setOnClickListener(v -> onContractClick(v));
        binding.tvYinsi.setOnClickListener(v -> onPrivacyClick(v));
        binding.tvContact.setOnClickListener(v -> onFeedbackClick(v));
        binding.tvAbout.setOnClickListener(v -> onAboutClick(v));
        binding.tvClear.setOnClickListener(v -> onClearCacheClick(v));
        loadBannerAd();
    }

    // 广告回调
    private void setBannerAd(final TTNativeExpressAd ad) {
        bannerAd = ad;
    }

    // 加载Banner广告
    private void loadBannerAd() {
        final String mark = MineFragment.class.getSimpleName() + "-banner";
        // Screen width minus 17dp on each side, with the height kept at a 300:45 ratio. For
        // example, 1080px at density 3 gives 1080 − 2·51 = 978 wide and 978 / 300 · 45 = 146.7, so
        // 146 high.
        final int width = CommonUtils.getScreenWidth(requireContext()) - CommonUtils.dp2px(requireContext(), 17) * 2;
        final int height = (int) (width / 300f * 45);
        AdManager.getInstance().loadBanner(requireActivity(), binding.layoutAd, width, height, mark,
                ad -> setBannerAd(ad));
    }

    private void onVideoShouClick(final View view) {
        AdManager.getInstance().recordClick();
        VideoShouActivity.start(requireContext());
    }

    private void onVideoHouClick(final View view) {
        AdManager.getInstance().recordClick();
        VideoHouActivity.start(requireContext());
    }

    // 点击协议
    private void onContractClick(final View view) {
        AdManager.getInstance().recordClick();
        ZCContractActivity.startUserAgreement(requireContext());
    }

    // 点击隐私
    private void onPrivacyClick(final View view) {
        AdManager.getInstance().recordClick();
        ZCContractActivity.startPrivacyPolicy(requireContext());
    }

    // 点击意见反馈
    private void onFeedbackClick(final View view) {
        AdManager.getInstance().recordClick();
        ZCFeedbackListActivity.start(requireContext());
    }

    // 点击关于我们
    private void onAboutClick(final View view) {
        AdManager.getInstance().recordClick();
        ZCAboutActivity.start(requireContext());
    }

    // 清除缓存
    private void onClearCacheClick(final View view) {
        // 查看大小
        final File file = getContext().getCacheDir();
        // The size is read before deleting so the toast can report how much was freed. Only the
        // entries inside the cache directory are removed, not the directory itself, and listFiles
        // returns null when the directory cannot be listed.
        final String text = CommonUtils.getFormattedSize(file);
        // 删除
        final File[] files = file.listFiles();
        if (files != null) {
            for (final File f : files) {
                CommonUtils.deleteFile(f);
            }
        }
        showToast("释放" + text);
    }
}
