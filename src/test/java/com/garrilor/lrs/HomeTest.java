/*
 * Robolectric tests of the home tab's setup grid and the dealing screen. openHome starts the
 * backend, sets up MainActivity and waits for the grid to fill, and it must run before cell,
 * openDialog or assertTotal, which use home and grid. Taps go through performClick, and results
 * are read back through ShadowToast, ShadowDialog and the activities' started intents.
 * startDealing builds ChuanActivity from the intent the home tab asks for, and langRoles reads the
 * cards that it passes on.
 */
package com.garrilor.lrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.ChuanActivity;
import com.draromex.education.activity.other.LangActivity;
import com.draromex.education.data.ShenData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The home tab: the game setup, the count dialog, and dealing the cards in ChuanActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    // The roles of stubs/server/data/content/506.json in order, and the counts the grid shows.
    private static final String[] NAMES = {"主持人", "狼人", "白狼", "狼王", "预言家", "女巫", "守卫", "猎人", "丘比特", "平民"};
    /**
     * Blank cells are roles at 0, and the rest add up to the starting total of 9: 1+2+1+1+1+3.
     */
    private static final String[] SHOWN = {"1", "2", "", "", "1", "1", "1", "", "", "3"};
    /**
     * Grid positions. MORE is the extra cell after the 10 roles, which is why the adapter holds 11
     * items.
     */
    private static final int HOST = 0, WOLF = 1, SEER = 4, WITCH = 5, GUARD = 6, VILLAGER = 9, MORE = 10;

    private MainActivity home;
    private RecyclerView grid;

    @Before
    public void setUp() {
        // The reveal prompt: each media source plays for 0.1 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void tearDown() {
        // Runs after every test, so a backend started by openHome does not carry over into the
        // next test.
        TestSupport.stopBackend();
    }

    @Test
    public void homeTabShowsSetupAndCountsFollowTaps() {
        // Backend down: the page tells so.
        TestSupport.stopBackend();
        // Built with the backend down so that its load fails. openHome later builds a second
        // MainActivity against a running backend.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the toast instead of a fixed delay, since the response arrives asynchronously.
        TestSupport.waitUntil(() -> "网络连接错误，请重试！".equals(ShadowToast.getTextOfLatestToast()));

        openHome();
        assertEquals("最少7人，最多17人", text(home, R.id.tv_info));
        assertEquals(11, grid.getAdapter().getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], text(cell(i), R.id.tv_title));
            assertEquals(SHOWN[i], text(cell(i), R.id.tv_count));
        }
        assertEquals("更多", text(cell(MORE), R.id.tv_title));
        assertTotal(9);

        // A single card toggles between 0 and 1.
        cell(SEER).performClick();
        // A seer count of 0 shows as an empty string, not as 0, and the total drops from 9 to 8.
        assertEquals("", text(cell(SEER), R.id.tv_count));
        assertTotal(8);
        cell(SEER).performClick();
        assertEquals("1", text(cell(SEER), R.id.tv_count));
        assertTotal(9);

        // The host cell refuses to drop its only card: it answers with a toast, and the total
        // stays at 9.
        cell(HOST).performClick();
        assertEquals("必须有1个主持人！", ShadowToast.getTextOfLatestToast());
        assertTotal(9);

        // A multi-card role opens the count dialog.
        Dialog dialog = openDialog(WOLF);
        // The dialog edits the count live, so each plus or minus updates the dialog, the grid cell
        // and the total together. For example, going from 2 to 3 wolves makes 10 players.
        assertEquals("狼人数量", text(dialog, R.id.tv_tag));
        assertEquals("2", text(dialog, R.id.tv_count));
        dialog.findViewById(R.id.iv_add).performClick();
        assertEquals("3", text(dialog, R.id.tv_count));
        assertEquals("3", text(cell(WOLF), R.id.tv_count));
        assertTotal(10);
        dialog.findViewById(R.id.iv_sub).performClick();
        assertEquals("2", text(cell(WOLF), R.id.tv_count));
        assertTotal(9);

        cell(MORE).performClick();
        assertEquals("敬请期待！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countDialogStopsAtRoleAndRuleLimits() {
        openHome();
        // Role minimum: at least 1 wolf.
        Dialog wolves = openDialog(WOLF);
        // The first minus takes wolves from 2 to 1 (total 8), so the next minus hits the role
        // minimum.
        wolves.findViewById(R.id.iv_sub).performClick();
        refused(wolves, R.id.iv_sub, "至少1个狼人！", "1", 8);
        // Rule minimum: at least 7 players.
        Dialog villagers = openDialog(VILLAGER);
        // With 1 wolf the total is 8. One minus brings villagers from 3 to 2 and the total to 7,
        // so the next minus is refused.
        villagers.findViewById(R.id.iv_sub).performClick();
        refused(villagers, R.id.iv_sub, "至少7个玩家！", "2", 7);
        // Role maximum: at most 8 villagers.
        for (int i = 0; i < 6; i++) {
            villagers.findViewById(R.id.iv_add).performClick();
        }
        // Six taps took villagers from 2 to 8 and the total from 7 to 13, so the seventh tap is
        // refused.
        refused(villagers, R.id.iv_add, "最多8个平民！", "8", 13);
        // Rule maximum: the four single cards bring 17 players, so one more wolf is refused.
        for (int i : new int[] {2, 3, 7, 8}) {
            cell(i).performClick();
        }
        // Positions 2, 3, 7 and 8 are the four roles that start at 0. Each tap adds one, so 13 + 4
        // = 17.
        assertTotal(17);
        // The wolf dialog opens at 1, and plus is refused by the 17-player cap rather than by a
        // role limit.
        refused(openDialog(WOLF), R.id.iv_add, "最多17个玩家！", "1", 17);
    }

    @Test
    public void startDealsOneCardPerCountedRoleAndHandsThemToLang() {
        // Collects the shadow of every MediaPlayer created, so the test can check that each reveal
        // made one.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        openHome();
        // 6 players are refused.
        for (int i : new int[] {SEER, WITCH, GUARD}) {
            cell(i).performClick();
        }
        // Turning seer, witch and guard off leaves 9 − 3 = 6 players, below the minimum of 7, so
        // start only toasts and launches no activity.
        home.findViewById(R.id.tv_commit).performClick();
        assertEquals("最少7人，最多17人！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        for (int i : new int[] {SEER, WITCH, GUARD}) {
            cell(i).performClick();
        }

        // 8 counted cards; the host card is not dealt while sm_sjzc is off.
        ChuanActivity chuan = startDealing(false);
        List<String> revealed = new ArrayList<>();
        // Each seat shows its number and an empty tag until the card image is tapped, and the tag
        // then holds that seat's role.
        for (int seat = 1; seat <= 8; seat++) {
            assertEquals(seat + "", text(chuan, R.id.tv_index));
            assertEquals("", text(chuan, R.id.tv_tag));
            chuan.findViewById(R.id.iv_image).performClick();
            revealed.add(text(chuan, R.id.tv_tag));
            // Runs queued main-thread work so the first player's state reflects the reveal before
            // it is checked.
            if (seat == 1) {
                shadowOf(chuan.getMainLooper()).idle();
                assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
            }
            chuan.findViewById(R.id.tv_next).performClick();
        }
        assertEquals(8, players.size());
        // Compared after sorting, so the test checks which roles were dealt and not their order.
        // The host is absent while sm_sjzc is off.
        assertEquals(sorted("狼人", "狼人", "预言家", "女巫", "守卫", "平民", "平民", "平民"), sorted(revealed.toArray(new String[0])));

        List<ShenData> dealt = langRoles(chuan);
        assertEquals(8, dealt.size());
        // Each dealt card carries its seat as grade, counting from 1, and the title revealed at
        // that seat, in seat order.
        for (int i = 0; i < dealt.size(); i++) {
            assertEquals(i + 1, dealt.get(i).grade);
            assertEquals(revealed.get(i), dealt.get(i).title);
            assertFalse(dealt.get(i).isHost);
        }
        assertTrue(chuan.isFinishing());
    }

    @Test
    public void hostCardIsDealtMarkedOnlyWithSjzc() {
        openHome();
        ChuanActivity chuan = startDealing(true);
        for (int seat = 1; seat <= 9; seat++) {
            chuan.findViewById(R.id.iv_image).performClick();
            chuan.findViewById(R.id.tv_next).performClick();
        }
        int hosts = 0;
        for (ShenData card : langRoles(chuan)) {
            assertEquals("主持人".equals(card.title), card.isHost);
            hosts += card.isHost ? 1 : 0;
        }
        assertEquals(1, hosts);
    }

    @Test
    public void nextIsRefusedUntilTheCardIsRevealed() {
        openHome();
        ChuanActivity chuan = startDealing(false);
        View next = chuan.findViewById(R.id.tv_next);
        // Next is refused before a reveal and the seat stays at 1. After a reveal, it moves on to
        // 2.
        next.performClick();
        assertEquals("请先查看身份牌！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(chuan, R.id.tv_index));
        chuan.findViewById(R.id.iv_image).performClick();
        next.performClick();
        assertEquals("2", text(chuan, R.id.tv_index));
        // Clears toasts so the next assertion can only pass on a new toast, not on the earlier
        // identical one.
        ShadowToast.reset();
        next.performClick();
        assertEquals("请先查看身份牌！", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(chuan, R.id.tv_index));
    }

    /** Starts the home tab on the stub backend and waits for the setup. */
    private void openHome() {
        TestSupport.startBackend();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = home.findViewById(R.id.rv_pai);
        // Waits until the setup reaches the grid, since it arrives asynchronously.
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
    }

    /** Taps start with the host-card switch set and starts the screen that the home tab asks for. */
    private ChuanActivity startDealing(boolean sjzc) {
        ((CompoundButton) home.findViewById(R.id.sm_sjzc)).setChecked(sjzc);
        home.findViewById(R.id.tv_commit).performClick();
        // Under Robolectric the tap launches nothing, so the intent is read from the shadow and
        // used to build ChuanActivity with the same extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChuanActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChuanActivity.class, intent).setup().get();
    }

    private static List<ShenData> langRoles(ChuanActivity chuan) {
        Intent intent = shadowOf(chuan).getNextStartedActivity();
        assertEquals(LangActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableArrayListExtra("shenList");
    }

    /** The grid cell at position, laid out afresh so it shows the current data. */
    private View cell(int position) {
        // A fresh layout pass rebinds holders after data changes. A position with no holder would
        // make findViewHolderForAdapterPosition return null, and this line would then throw.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private Dialog openDialog(int position) {
        cell(position).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The tap on the dialog's button is refused with the toast and changes nothing. */
    private void refused(Dialog dialog, int button, String toast, String count, int total) {
        // Checks that no new dialog has replaced the one under test, then clears toasts so the
        // expected text must come from this tap.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        ShadowToast.reset();
        dialog.findViewById(button).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(count, text(dialog, R.id.tv_count));
        assertTotal(total);
    }

    private void assertTotal(int total) {
        assertEquals(total + "人", text(home, R.id.tv_count));
    }

    private static List<String> sorted(String... names) {
        List<String> list = new ArrayList<>(Arrays.asList(names));
        Collections.sort(list);
        return list;
    }

    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id)
                : parent instanceof Dialog ? ((Dialog) parent).findViewById(id)
                : ((Activity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
