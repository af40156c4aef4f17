/*
 * Plays one video: start passes its id as the intent extra "id", and onCreate reads it and calls
 * loadVideo. loadVideo fetches the video on the io scheduler and returns to the main thread for
 * onResult. onResult shows the title, starts playback of data.url and enables the favourite
 * button, after which onShouClick uses the kept JSON to write or update the video's local row.
 * Pending requests end with the activity through compositeDisposable.
 */
package com.draromex.showlib.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draromex.showlib.databinding.VideoActivityBinding;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.utillib.activity.BaseActivity;
import com.google.gson.JsonObject;

import java.util.Calendar;

import api.ApiClient;
import api.ApiService;
import database.DatabaseManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 视频播放：按 id 向后台取视频，显示标题、播放视频，可收藏。
 */
public class VideoActivity extends BaseActivity {
    private VideoActivityBinding binding;
    private String videoId;
    /**
     * The data object of the last accepted answer; it stays null until onResult receives code 200.
     */
    private JsonObject video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = VideoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.btnShou.setOnClickListener(this::onShouClick);
        videoId = getIntent().getStringExtra("id");
        loadVideo();
    }

    private void loadVideo() {
        showLoading();
        compositeDisposable.add(ApiClient.getInstance().getClient().create(ApiService.class)
                .getVideo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, e -> {
                    // On a network or conversion error only the dialog closes and a toast shows;
                    // the favourite button is never enabled on this path.
                    hideLoading();
                    showToast("网络连接错误，请重试！");
                }));
    }

    private void onResult(JsonObject jsonObject) {
        hideLoading();
        // Any other code stops here with a toast, so video stays null and the button is not
        // enabled.
        if (jsonObject.get("code").getAsInt() != 200) {
            showToast("视频不存在！");
            return;
        }
        video = jsonObject.get("data").getAsJsonObject();
        binding.tvTitle.setText(video.get("title").getAsString());
        binding.videoView.setVideoPath(video.get("url").getAsString());
        binding.videoView.start();
        binding.btnShou.setEnabled(true);
    }

    // 收藏：按钮在视频加载后才可点
    private void onShouClick(View view) {
        VideoData videoData = DatabaseManager.getInstance(this).getDatabase().videoDao().query(videoId);
        // An existing row, for example one already in watch later, keeps its own fields and only
        // gains the favourite flag. A new row copies title, cover and view from the fetched JSON.
        if (videoData == null) {
            videoData = new VideoData();
            videoData.videoId = videoId;
            videoData.title = video.get("title").getAsString();
            videoData.cover = video.get("cover").getAsString();
            videoData.view = video.get("view").getAsString();
        }
        videoData.isShou = 1;
        // Wall-clock time in epoch milliseconds.
        videoData.shouDate = Calendar.getInstance().getTimeInMillis();
        DatabaseManager.getInstance(this).getDatabase().videoDao().insert(videoData);
        showToast("已收藏！");
    }

    @Override
    protected void onDestroy() {
        // Stops the player before the base class dismisses the dialog and disposes requests.
        binding.videoView.stopPlayback();
        super.onDestroy();
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
