/*
 * Keeps one Room database, stored in the file lrs.db, per application context, and hands it out
 * through a synchronized getInstance.
 */
package database;

import android.content.Context;

import androidx.room.Room;

/**
 * 持有应用的数据库。页面在主线程上直接读写，所以允许主线程查询。
 */
public class DatabaseManager {

    private static DatabaseManager instance;

    private final Context context;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        this.context = context;
        database = Room.databaseBuilder(context, AppDatabase.class, "lrs.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        // Holding the application context rather than the caller's context keeps an activity from
        // being retained by the static instance.
        Context app = context.getApplicationContext();
        // 数据库文件在 Application 的目录下：换了 Application 就打开它自己的那份
        if (instance == null || instance.context != app) {
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }
}
