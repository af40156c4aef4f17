/*
 * Tests the video guides against the stub backend and an in-memory Room database. The first test
 * walks a chain of screens: the main screen's second video entry opens ShipinActivity, whose rows
 * are added to "watch later" through a popup. The chain then checks VideoHouActivity's list, opens
 * a video, marks it a favourite and checks VideoShouActivity. Each screen is started by a click
 * and then built by open(), which takes the next started intent, so clicks and open() calls must
 * alternate in the same order. The other two tests check the error toast with the backend down,
 * and the DAO's ordering and replace rules directly.
 */
package com.garrilor.lrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.ShipinActivity;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.showlib.video.VideoHouActivity;
import com.draromex.showlib.video.VideoShouActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import database.AppDatabase;
import database.VideoDao;

/**
 * The video guides: a category's list, "watch later", the video page and favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * open() reads started intents from this application's shadow, which also records starts made
     * from the activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void categoryListWatchLaterVideoPageAndFavourites() throws Exception {
        TestSupport.startBackend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.er).performClick();
        // The second video entry; ShenTest shows it starts ShipinActivity with type 2.
        main.findViewById(R.id.iv_main_3).performClick();
        ShipinActivity shipin = open(ShipinActivity.class);
        RecyclerView list = shipin.findViewById(R.id.recycler_view);
        // Waits for the three rows asserted next, which arrive asynchronously from the backend.
        TestSupport.waitUntil(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("女巫用药技巧", "守卫守人思路", "猎人开枪时机"), titles(list));

        // 稍后看: rows 0 and 1, then row 0 again, which moves it to the top without a duplicate.
        for (int row : new int[] {0, 1, 0}) {
            // The menu button opens a popup window, read back as the latest one from the
            // application shadow.
            list.getChildAt(row).findViewById(R.id.iv_menu).performClick();
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_later).performClick();
            assertEquals("添加至稍后看！", ShadowToast.getTextOfLatestToast());
            Thread.sleep(5); // each tap gets its own time
        }
        // Robolectric does not send main to the background, so its views still take clicks while
        // other screens are open.
        main.findViewById(R.id.mine).performClick();
        main.findViewById(R.id.tv_hou).performClick();
        RecyclerView hou = open(VideoHouActivity.class).findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> hou.getChildCount() == 2);
        // Newest first: the taps gave row 0 time t1, row 1 t2, then row 0 t3, so row 0 (t3) comes
        // before row 1 (t2), and only once.
        assertEquals(Arrays.asList("女巫用药技巧", "守卫守人思路"), titles(hou));

        // A row opens its video: title shown, media address on the player; then it is a favourite.
        list.getChildAt(2).performClick();
        // The row click on ShipinActivity's list started the video page; it is built here from
        // that intent.
        VideoActivity video = open(VideoActivity.class);
        // The title is filled after a load, so the test waits for non-empty text before reading
        // it.
        TestSupport.waitUntil(() -> ((TextView) video.findViewById(R.id.tv_title)).length() > 0);
        assertEquals("猎人开枪时机", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(ApiClient.BASE_URL + "files/videos/demo.mp4",
                shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoPath());
        // No wait follows the tap: the toast must already show when the next line reads it.
        video.findViewById(R.id.btn_shou).performClick();
        assertEquals("已收藏！", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.tv_shou).performClick();
        VideoShouActivity shou = open(VideoShouActivity.class);
        RecyclerView shouList = shou.findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> shouList.getChildCount() == 1);
        assertEquals(Arrays.asList("猎人开枪时机"), titles(shouList));
        shouList.getChildAt(0).performClick();
        // The favourite row starts its video with the id as a String extra; 1006 is the id of the
        // video favourited above in the stub data.
        assertEquals("1006", shadowOf(shou).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void listWithBackendDownToastsError() {
        TestSupport.stopBackend();
        // start() is called with a plain activity and type 1; open() then builds the started
        // ShipinActivity.
        ShipinActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        open(ShipinActivity.class);
        TestSupport.waitUntil(() -> "网络连接错误，请重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void watchLaterAndFavouritesAreNewestFirstAndStoringAgainReplaces() {
        // In memory and with main-thread queries allowed, so DAO calls run synchronously on the
        // test thread and nothing reaches disk.
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        VideoDao dao = db.videoDao();
        dao.insert(video("a", 1, 100, 0, 0));
        dao.insert(video("b", 1, 300, 1, 50));
        dao.insert(video("c", 0, 0, 1, 70));
        // A second "a" with houDate 500 replaces the first: queryHou keeps rows with isHou 1, a
        // (500) then b (300), and c (isHou 0) is left out.
        dao.insert(video("a", 1, 500, 0, 0));
        assertEquals(Arrays.asList("a", "b"), ids(dao.queryHou()));
        // Favourites are rows with isShou 1, newest first: c (70) before b (50), and a is left
        // out.
        assertEquals(Arrays.asList("c", "b"), ids(dao.queryShou()));
        assertEquals(500, dao.query("a").houDate);
        // An unknown id gives null rather than throwing.
        assertNull(dao.query("x"));
        db.close();
    }

    // Builds the screen that was just started, with the intent it was started with.
    private <T extends Activity> T open(Class<T> type) {
        // Takes the intent off the queue; a wrong screen fails the assertion, and no started
        // screen gives null and a NullPointerException.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, with the intent passed so its extras reach the
        // activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads attached children only, the rows the RecyclerView has laid out.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static VideoData video(String id, int isHou, long houDate, int isShou, long shouDate) {
        VideoData v = new VideoData();
        v.videoId = id;
        v.isHou = isHou;
        v.houDate = houDate;
        v.isShou = isShou;
        v.shouDate = shouDate;
        return v;
    }

    private static List<String> ids(List<VideoData> list) {
        List<String> ids = new ArrayList<>();
        for (VideoData v : list) {
            ids.add(v.videoId);
        }
        return ids;
    }
}
