/*
 * Room keeps one row per videoId with the saved title, cover and view text, so a video's favourite
 * and watch-later flags share a single row.
 */
package com.draromex.showlib.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 本地保存的视频：isHou = 1 表示在稍后看里（houDate 为加入时间），isShou = 1 表示已收藏
 * （shouDate 为收藏时间），时间都是毫秒。
 */
@Entity
public class VideoData {
    @PrimaryKey
    @NonNull
    public String videoId = "";
    public String title;
    public String cover;
    public String view;
    public int isHou;
    public long houDate;
    public int isShou;
    public long shouDate;
}
