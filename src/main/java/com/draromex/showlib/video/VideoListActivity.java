/*
 * Lists videos saved in the local database: subclasses supply the page title and the query.
 * onCreate sets up the toolbar and a one-layout LAdapter over VideoData rows. onResume runs the
 * query again each time the screen shows, so a video favourited in VideoActivity appears on
 * return. Tapping a row opens VideoActivity with that row's videoId.
 */
package com.draromex.showlib.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.draromex.showlib.R;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.garrilor.lrs.databinding.ShipinActivityBinding;

import java.util.List;

import database.DatabaseManager;
import database.VideoDao;

/**
 * 本地保存的视频列表（收藏、稍后看共用）：每次回到页面重新读取，点一行打开视频。
 */
public abstract class VideoListActivity extends BaseActivity {
    private ShipinActivityBinding binding;
    private LAdapter adapter;

    /** 页面标题 */
    protected abstract String getPageTitle();

    /** 要显示的视频，最新的在前 */
    protected abstract List<VideoData> queryVideos(VideoDao videoDao);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = ShipinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.tvTitle.setText(getPageTitle());
        // Reuses the normal row layout of the ad list; each row shows the stored cover, title and
        // view text.
        adapter = new LAdapter(com.garrilor.lrs.R.layout.native_ad_adapter_item_normal) {
            @Override
            public void onBind(View view, Object data, int position) {
                // setData only ever receives queryVideos results, so every item is a VideoData.
                VideoData item = (VideoData) data;
                AppCompatImageView imageView = view.findViewById(R.id.iv_image);
                Glide.with(VideoListActivity.this)
                        .load(item.cover)
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .into(imageView);
                ((TextView) view.findViewById(R.id.tv_title)).setText(item.title);
                ((TextView) view.findViewById(R.id.tv_view)).setText(item.view);
                // 这里的行没有菜单
                view.findViewById(R.id.iv_menu).setVisibility(View.GONE);
            }
        };
        // The lambda's adapter parameter is the clicked LAdapter, and position is the holder's
        // position at the moment of the tap.
        adapter.setOnLItemClickListener((adapter, view, position) ->
                VideoActivity.start(this, ((VideoData) adapter.getItem(position)).videoId));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and replaces the whole list; an empty result, or null, leaves no
        // rows.
        adapter.setData(queryVideos(DatabaseManager.getInstance(this).getDatabase().videoDao()));
    }
}
