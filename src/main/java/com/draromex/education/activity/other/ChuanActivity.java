/*
 * Builds a shuffled deck of role cards from the PaiData list it was launched with, then shows the
 * cards one at a time so the device can be passed from player to player. onCreate expands the list
 * into ShenData cards, shuffles them, numbers them, and shows a face-down card for seat 1.
 * showIdentity reveals the card at index and plays an asset audio prompt. nextCard only moves on
 * once a card has been revealed, and after the last card it hands the deck to LangActivity. Only
 * paiList and the two flags survive recreation, so a recreated screen reshuffles and starts again
 * from the first card.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.draromex.education.data.PaiData;
import com.draromex.education.data.ShenData;
import com.draromex.utillib.activity.BaseActivity;
import com.garrilor.lrs.R;
import com.garrilor.lrs.databinding.ChuanActivityBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import ad.AdManager;
import util.CommonUtils;

/**
 * 传阅身份牌
 */
public class ChuanActivity extends BaseActivity {
    private ChuanActivityBinding binding;
    /**
     * Source list as received; kept whole so it can be saved in the instance state and forwarded
     * to LangActivity.
     */
    private ArrayList<PaiData> paiList;
    private boolean jingMode;
    /**
     * Decides whether host entries are dealt into the deck; jingMode is only carried through to
     * LangActivity.
     */
    private boolean sjzcMode;
    /**
     * 当前显示索引
     */
    private int index;
    /**
     * The deck in shuffled order; the card at position i has grade i + 1.
     */
    private ArrayList<ShenData> roles;
    /**
     * 媒体播放器
     */
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = ChuanActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.tvTitle);
        // Saved state wins; the intent is read only when there was no saved state or it held no
        // list.
        if (savedInstanceState != null) {
            paiList = savedInstanceState.getParcelableArrayList("paiList");
            jingMode = savedInstanceState.getBoolean("isJing");
            sjzcMode = savedInstanceState.getBoolean("isSjzc");
        }
        if (paiList == null) {
            paiList = getIntent().getParcelableArrayListExtra("paiList");
            jingMode = getIntent().getBooleanExtra("isJing", false);
            sjzcMode = getIntent().getBooleanExtra("isSjzc", false);
        }
        roles = new ArrayList<>();
        for (int i = 0; i < paiList.size(); i++) {
            PaiData data = paiList.get(i);
            // An entry with type 1 and mode 1 gives exactly one card, flagged isHost, and only in
            // sjzcMode, whatever its count; every other entry gives count cards, so a count of 0
            // gives none. Example: A with count 3 plus one such host entry gives 3 cards, or 4 in
            // sjzcMode.
            if (data.type == 1 && data.mode == 1) {
                if (sjzcMode) {
                    ShenData shenData = new ShenData();
                    shenData.title = data.name;
                    shenData.content = data.image;
                    shenData.isHost = true;
                    roles.add(shenData);
                }
            } else {
                for (int j = 0; j < data.count; j++) {
                    ShenData shenData = new ShenData();
                    shenData.title = data.name;
                    shenData.content = data.image;
                    roles.add(shenData);
                }
            }
        }
        Collections.shuffle(roles);
        // Numbering after the shuffle makes grade the 1-based seat order, e.g. the third card
        // dealt gets grade 3.
        for (int i = 0; i < roles.size(); i++) {
            roles.get(i).grade = i + 1;
        }
        //尺寸
        int px30 = CommonUtils.dp2px(this, 30);
        binding.ivImage.setOnClickListener(v -> showIdentity(px30, v));
        int px15 = CommonUtils.dp2px(this, 15);
        binding.tvNext.setOnClickListener(v -> nextCard(px30, px15, v));
        Glide.with(this).load(R.mipmap.chuan_hide)
                .transform(new RoundedCorners(px30))
                .into(binding.ivImage);
        // An empty tag text marks the current card as not yet revealed; nextCard checks for
        // exactly this.
        binding.tvTag.setText("");
        binding.tvIndex.setText((index + 1) + "");
        // The header image follows the 1-based seat number, so index 0 loads 1.png.
        Glide.with(this).load("file:///android_asset/draromex/langren/header/" + (index + 1) + ".png")
                .transform(new RoundedCorners(px15))
                .into(binding.ivHeader);
        loadAd();
    }

    private void showIdentity(int px30, View v) {
        // Also covers an empty deck: the upper bound becomes -1 and every index is rejected.
        if (index < 0 || index > roles.size() - 1) {
            return;
        }
        ShenData data = roles.get(index);
        Glide.with(this).load(data.content)
                .transform(new RoundedCorners(px30))
                .into(binding.ivImage);
        binding.tvTag.setText(data.title);
        binding.tvTag.setVisibility(View.VISIBLE);
        playAudio("draromex/langren/身份已查看，请点击下一个，并传阅.mp3");
    }

    private void nextCard(int px30, int px15, View v) {
        // Blocks advancing until showIdentity has filled the tag for the current card.
        if (TextUtils.isEmpty(binding.tvTag.getText().toString())) {
            showToast("请先查看身份牌！");
            return;
        }
        // With 5 cards, presses at index 0 to 3 advance; a press at index 4 hands the deck over.
        if (index < roles.size() - 1) {
            index += 1;
            Glide.with(this).load(R.mipmap.chuan_hide)
                    .transform(new RoundedCorners(px30))
                    .into(binding.ivImage);
            binding.tvTag.setText("");
            binding.tvIndex.setText((index + 1) + "");
            Glide.with(this).load("file:///android_asset/draromex/langren/header/" + (index + 1) + ".png")
                    .transform(new RoundedCorners(px15))
                    .into(binding.ivHeader);
        } else {
            LangActivity.start(this, roles, paiList, jingMode, sjzcMode);
            // Finishing stops the back button from returning to the pass-around screen.
            finish();
        }
    }

    /**
     * 播放音频
     */
    private void playAudio(String path) {
        // Only one clip plays at a time; the previous player is released first.
        releasePlayer();
        player = new MediaPlayer();
        // Playback starts from the prepared callback because prepareAsync returns before the
        // player is ready.
        player.setOnPreparedListener(mediaPlayer1 -> startPlayer(mediaPlayer1));
        try {
            AssetFileDescriptor assetFileDescriptor = getAssets().openFd(path);
            player.setDataSource(assetFileDescriptor);
            assetFileDescriptor.close();
            player.prepareAsync();
        } catch (IOException e) {
            // If the asset cannot be opened, the clip is skipped and the unprepared player stays
            // until the next release.
            e.printStackTrace();
        }

    }

    private static void startPlayer(MediaPlayer player) {
        player.start();
    }

    /**
     * 释放播放器
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
        }
        player = null;
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("paiList", paiList);
        outState.putBoolean("isJing", jingMode);
        outState.putBoolean("isSjzc", sjzcMode);
    }

    private void loadAd() {
        // Both callbacks are empty, so nothing on this screen waits for the interstitial.
        AdManager.getInstance().showInterstitialAd(this, 1, new AdManager.AdCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }
        });
    }

    /**
     * The extra keys must match the ones read in onCreate and written in onSaveInstanceState.
     */
    public static void start(Context mContext, ArrayList<PaiData> list, boolean isJing, boolean isSjzc) {
        Intent intent = new Intent(mContext, ChuanActivity.class);
        intent.putParcelableArrayListExtra("paiList", list);
        intent.putExtra("isJing", isJing);
        intent.putExtra("isSjzc", isSjzc);
        mContext.startActivity(intent);
    }
}
