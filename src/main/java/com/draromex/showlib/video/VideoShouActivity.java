/*
 * Shows the favourites list by giving VideoListActivity its page title and videoDao.queryShou as
 * the rows, reloaded on every resume.
 */
package com.draromex.showlib.video;

import android.content.Context;
import android.content.Intent;

import com.draromex.showlib.db.entity.VideoData;

import java.util.List;

import database.VideoDao;

/**
 * 我的收藏
 */
public class VideoShouActivity extends VideoListActivity {

    @Override
    protected String getPageTitle() {
        return "我的收藏";
    }

    @Override
    protected List<VideoData> queryVideos(VideoDao videoDao) {
        return videoDao.queryShou();
    }

    /**
     * Needs no extras, because the list comes from the database.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoShouActivity.class));
    }
}
