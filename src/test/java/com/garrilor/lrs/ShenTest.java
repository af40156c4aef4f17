/*
 * Drives the guides tab end to end under Robolectric. With the stub backend stopped, the role
 * guide screen must toast a network error. With the backend started, the main screen's guides tab
 * must start ShipinActivity with types 1 to 3 from its three video entries, and ShenActivity from
 * its first entry. That ShenActivity is then built from the captured intent and waits for its role
 * list to load. Each of its three tabs must swap both the listed roles and the banner image. The
 * helpers below force a layout and read row texts, because Robolectric never draws the screen.
 */
package com.garrilor.lrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.ShenActivity;
import com.draromex.education.activity.other.ShipinActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The guides tab and its role guide. */
@RunWith(RobolectricTestRunner.class)
public class ShenTest {

    @After
    public void tearDown() {
        // The server is static in TestSupport, so a backend left running here would hold the port
        // and answer requests in the next test.
        TestSupport.stopBackend();
    }

    @Test
    public void guideEntriesStartTheirScreensAndRoleGuideSwitchesTabs() {
        // Backend down: the guide tells so.
        TestSupport.stopBackend();
        // Built without an intent; the load fails, and waitUntil keeps idling the main looper
        // until the toast shows, or fails after ten seconds.
        Robolectric.buildActivity(ShenActivity.class).setup();
        TestSupport.waitUntil(() -> "网络连接错误，请重试！".equals(ShadowToast.getTextOfLatestToast()));

        TestSupport.startBackend();
        // startBackend stops any earlier server first, then binds to the port taken from
        // ApiClient.BASE_URL.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.er);
        // Runs the work that the selection posted to the main looper, so the tab's views exist
        // before they are looked up.
        shadowOf(main.getMainLooper()).idle();
        // Maps type to view: type 1 is iv_main_2, 2 is iv_main_3, 3 is iv_main_4; iv_main_1 is the
        // role guide, checked after the loop.
        int[] videos = {R.id.iv_main_2, R.id.iv_main_3, R.id.iv_main_4};
        for (int type = 1; type <= 3; type++) {
            main.findViewById(videos[type - 1]).performClick();
            // Each call takes the intent off the queue, so every pass sees the intent from its own
            // click; a click that started nothing gives null, and getComponent then throws.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(ShipinActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", 0));
        }
        main.findViewById(R.id.iv_main_1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShenActivity.class.getName(), intent.getComponent().getClassName());

        // Reuses the captured intent, so ShenActivity gets whatever extras the main screen put on
        // it.
        ShenActivity shen = Robolectric.buildActivity(ShenActivity.class, intent).setup().get();
        RecyclerView list = shen.findViewById(R.id.rv_shen);
        // The rows arrive asynchronously from the backend, so the test polls until the adapter
        // holds at least one.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        TabLayout tabs = shen.findViewById(R.id.tl_type);
        assertEquals(3, tabs.getTabCount());
        assertEquals("好人", tabs.getTabAt(0).getText());
        // names() lays the list out first, so the children reflect the adapter after the data
        // arrived.
        assertEquals(Arrays.asList("预言家", "女巫", "守卫", "猎人", "平民"), names(list));
        // Relies on the layout names() just made; without it the list may have no child 0.
        View first = list.getChildAt(0);
        assertEquals("人数：1", text(first, R.id.tv_2));
        assertEquals("能力：每晚可以查验一名玩家，得知其是好人还是狼人。", text(first, R.id.tv_3));
        assertEquals("目标：找出所有狼人，带领好人获胜。", text(first, R.id.tv_4));
        assertBanner(shen, R.mipmap.shen_1);

        // No wait follows select: the rows and the banner are expected to change without a backend
        // round trip, and names() lays the list out again to show them.
        tabs.getTabAt(1).select();
        assertEquals("狼人", tabs.getTabAt(1).getText());
        assertEquals(Arrays.asList("狼人", "狼王", "白狼"), names(list));
        assertBanner(shen, R.mipmap.shen_2);
        tabs.getTabAt(2).select();
        assertEquals("第三方", tabs.getTabAt(2).getText());
        assertEquals(Arrays.asList("丘比特"), names(list));
        assertBanner(shen, R.mipmap.shen_3);

        // The toolbar's back arrow closes the guide.
        Toolbar toolbar = shen.findViewById(R.id.toolbar);
        // The navigation arrow has no id to look up, so every ImageButton child of the toolbar is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // True once finish() has been called on the activity.
        assertTrue(shen.isFinishing());
    }

    /** The role names of the rows, laid out afresh. */
    private static List<String> names(RecyclerView list) {
        // A fixed 1080 by 5000 pixel space makes the RecyclerView bind rows now; only rows inside
        // it become children, so it must be tall enough for the longest list, five rows here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads attached children only, so a row laid out beyond the 5000 pixels would be
            // missing from the result.
            names.add(text(list.getChildAt(i), R.id.tv_1));
        }
        return names;
    }

    private static void assertBanner(ShenActivity shen, int resId) {
        ImageView logo = shen.findViewById(R.id.iv_logo);
        // Compares the resource the drawable was created from, not its pixels, so the check asks
        // which mipmap the tab set.
        assertEquals(resId, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
