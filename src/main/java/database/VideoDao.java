package database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draromex.showlib.db.entity.VideoData;

import java.util.List;

/**
 * 读写本地视频（稍后看与收藏）。
 */
@Dao
public interface VideoDao {

    /** 没有这个视频时返回 null。 */
    @Query("SELECT * FROM VideoData WHERE videoId = :videoId")
    VideoData query(String videoId);

    /** 同一 videoId 再存一次会替换原来那条。 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoData videoData);

    /** 稍后看，最新加入的在前。 */
    @Query("SELECT * FROM VideoData WHERE isHou = 1 ORDER BY houDate DESC")
    List<VideoData> queryHou();

    /** 收藏，最新收藏的在前。 */
    @Query("SELECT * FROM VideoData WHERE isShou = 1 ORDER BY shouDate DESC")
    List<VideoData> queryShou();
}
