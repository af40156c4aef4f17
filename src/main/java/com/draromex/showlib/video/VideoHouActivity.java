/*
 * Shows the watch-later list by giving VideoListActivity its page title and videoDao.queryHou as
 * the rows, reloaded on every resume.
 */
package com.draromex.showlib.video;

import android.content.Context;
import android.content.Intent;

import com.draromex.showlib.db.entity.VideoData;

import java.util.List;

import database.VideoDao;

/**
 * 稍后观看
 */
public class VideoHouActivity extends VideoListActivity {

    @Override
    protected String getPageTitle() {
        return "稍后观看";
    }

    @Override
    protected List<VideoData> queryVideos(VideoDao videoDao) {
        return videoDao.queryHou();
    }

    /**
     * Needs no extras, because the list comes from the database.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoHouActivity.class));
    }
}
