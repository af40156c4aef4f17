/*
 * Room database holding the single VideoData table at schema version 1, reached through videoDao.
 */
package database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.draromex.showlib.db.entity.VideoData;

/**
 * 应用的 Room 数据库。
 */
@Database(entities = {VideoData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract VideoDao videoDao();
}
