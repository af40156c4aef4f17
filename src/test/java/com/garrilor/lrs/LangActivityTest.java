package com.garrilor.lrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.other.ChuanActivity;
import com.draromex.education.activity.other.LangActivity;
import com.draromex.education.data.PaiData;
import com.draromex.education.data.ShenData;
import com.draromex.education.dialog.ResultDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** The moderator screen: a game led step by step, its win rules and the guard and heal rules. */
@RunWith(RobolectricTestRunner.class)
public class LangActivityTest {

    private LangActivity activity;

    @Before
    public void setUp() {
        // Every prompt is a 100 ms clip that is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void gameRunsFromFirstNightToVillagersWin() {
        launch("狼人", "狼人", "预言家", "女巫", "守卫", "平民", "平民", "平民");
        assertEquals("点击天黑了开始", title());
        press(true);
        assertEquals("守护一名玩家", title());
        press(true);
        assertEquals("请选择一个玩家！", ShadowToast.getTextOfLatestToast());
        pick(5, true);
        assertEquals("选择今晚目标", title());
        pick(6, true);
        assertEquals("查验一名玩家", title());
        pick(1, true);
        assertEquals("1号玩家是狼人", dialogText(R.id.tv_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        finishPrompts();
        assertEquals("使用灵药救人", title());
        press(false);
        assertEquals("使用毒药下毒", title());
        press(false);
        assertEquals("6号玩家被狼杀", title());
        press(false);
        assertEquals("存活玩家依次发言", title());
        press(true);
        assertEquals("投票公决，处死嫌疑犯", title());
        tap(6);
        assertEquals("不能选择已死亡的玩家！", ShadowToast.getTextOfLatestToast());
        pick(1, true);
        assertEquals("1号玩家被处决", title());
        press(false);

        // Second night: the guard and the seer pass, the wolf kills 7, the vote executes the last wolf.
        assertEquals("点击天黑了开始", title());
        press(true);
        press(false);
        pick(7, true);
        press(false);
        press(false);
        press(false);
        assertEquals("7号玩家被狼杀", title());
        press(false);
        press(true);
        pick(2, true);
        press(false);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ResultDialog);
        assertEquals("平民", dialogText(R.id.tv_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChuanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getParcelableArrayListExtra("paiList").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wolvesWinWhenNoVillagerLivesAndLoversWhenOnlyThePairLives() {
        launch("狼人", "狼人", "平民");
        press(true);
        pick(3, true);
        assertEquals("3号玩家被狼杀", title());
        press(false);
        assertEquals("狼人", dialogText(R.id.tv_title));

        // Cupid pairs wolf 2 with villager 3; the wolves kill 4, the vote executes Cupid.
        launch("丘比特", "狼人", "平民", "平民");
        press(true);
        tap(2);
        pick(3, true);
        assertEquals("情侣相互认识", title());
        press(true);
        pick(4, true);
        assertEquals("4号玩家被狼杀", title());
        press(false);
        press(true);
        pick(1, true);
        press(false);
        assertEquals("情侣", dialogText(R.id.tv_title));
    }

    @Test
    public void guardAndHealSaveOnlyTheirOwnNight() {
        launch("狼人", "守卫", "女巫", "平民", "平民", "平民", "平民");
        // Night 1: the guard protects the wolves' target.
        press(true);
        pick(4, true);
        pick(4, true);
        press(false);
        press(false);
        assertEquals("今晚没有玩家死亡", title());
        tieDay();
        // Night 2: the guard protects 5, the witch heals the target 4.
        press(true);
        pick(5, true);
        pick(4, true);
        press(true);
        assertEquals("使用毒药下毒", title());
        press(false);
        assertEquals("今晚没有玩家死亡", title());
        tieDay();
        // Night 3: last night's guard on 5 is gone and the heal is spent.
        press(true);
        pick(6, true);
        pick(5, true);
        press(true);
        assertEquals("技能已使用！", ShadowToast.getTextOfLatestToast());
        press(false);
        press(false);
        assertEquals("5号玩家被狼杀", title());
    }

    @Test
    public void restartAndBackAskFirst() {
        launch("狼人", "平民", "平民");
        activity.findViewById(R.id.iv_reset).performClick();
        assertEquals("是否重新开局", dialogText(R.id.tv_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        activity.onBackPressed();
        assertEquals("是否退出", dialogText(R.id.tv_title));
        assertTrue(!activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Deals one card per title in seat order the way ChuanActivity does, and starts the game as it does. */
    private void launch(String... titles) {
        ArrayList<PaiData> paiList = new ArrayList<>();
        ArrayList<ShenData> roles = new ArrayList<>();
        for (String title : titles) {
            PaiData pai = new PaiData();
            pai.name = title;
            pai.image = "file:///android_asset/draromex/langren/header/1.png";
            pai.count = 1;
            paiList.add(pai);
            ShenData shen = new ShenData();
            shen.title = pai.name;
            shen.content = pai.image;
            shen.grade = roles.size() + 1;
            roles.add(shen);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LangActivity.start(caller, roles, paiList, false, false);
        activity = Robolectric.buildActivity(LangActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        finishPrompts();
    }

    private void tap(int seat) {
        finishPrompts();
        RecyclerView grid = activity.findViewById(R.id.rv_shen);
        grid.findViewHolderForAdapterPosition(seat - 1).itemView.performClick();
    }

    private void press(boolean main) {
        activity.findViewById(main ? R.id.tv_btn_1 : R.id.tv_btn_2).performClick();
        finishPrompts();
    }

    private void pick(int seat, boolean main) {
        tap(seat);
        press(main);
    }

    /** A peaceful dawn, the speaking round and a tied vote lead to the next night. */
    private void tieDay() {
        press(true);
        press(true);
        press(false);
        assertEquals("点击天黑了开始", title());
    }

    /** Lets each voice prompt, and the prompts it chains, play to the end. */
    private static void finishPrompts() {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
