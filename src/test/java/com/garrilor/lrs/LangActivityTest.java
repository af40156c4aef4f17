/*
 * Plays moderated werewolf games on the LangActivity screen through its two buttons and its seat
 * grid, checking step titles, toasts, dialogs and seat badges. launch deals one card per role
 * title in seat order, starts the screen from a caller activity through LangActivity.start, and
 * lets the opening voice prompts finish. press taps the main or secondary button, and pick taps a
 * seat and then a button. finishPrompts advances the main looper until each 100 ms prompt and the
 * prompts it chains have ended. Every helper calls finishPrompts, so assertions read the state
 * after the prompts. Titles are checked in sequence, so each test relies on the exact order of
 * steps the screen runs.
 */
package com.garrilor.lrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.other.ChuanActivity;
import com.draromex.education.activity.other.LangActivity;
import com.draromex.education.data.PaiData;
import com.draromex.education.data.ShenData;
import com.draromex.education.dialog.ResultDialog;
import com.draromex.education.dialog.TipDialog;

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

/**
 * The moderator screen: a game led step by step, its win rules, the guard and heal rules, the
 * sheriff, the wolf king and white wolf, and the poison with the lovers.
 */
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
        // Seats 1–2 are wolves, 3 the seer, 4 the witch, 5 the guard and 6–8 villagers; the night
        // runs guard, wolves, seer, heal, poison.
        launch("狼人", "狼人", "预言家", "女巫", "守卫", "平民", "平民", "平民");
        assertEquals("点击天黑了开始", title());
        press(true);
        assertEquals("守护一名玩家", title());
        // The main button with no seat chosen only toasts and keeps the guard step; pick then
        // protects seat 5.
        press(true);
        assertEquals("请选择一个玩家！", ShadowToast.getTextOfLatestToast());
        pick(5, true);
        assertEquals("选择今晚目标", title());
        // The wolves target 6, and the seer then checks wolf 1, which opens a result dialog.
        pick(6, true);
        assertEquals("查验一名玩家", title());
        pick(1, true);
        assertEquals("1号玩家是狼人", dialogText(R.id.tv_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming the seer's dialog resumes the prompts, which must end before the heal title
        // shows.
        finishPrompts();
        assertEquals("使用灵药救人", title());
        // The secondary button skips the heal and then the poison, so 6 dies.
        press(false);
        assertEquals("使用毒药下毒", title());
        press(false);
        assertEquals("6号玩家被狼杀", title());
        press(false);
        assertEquals("存活玩家依次发言", title());
        press(true);
        assertEquals("投票公决，处死嫌疑犯", title());
        // Tapping dead seat 6 only toasts, so pick(1) then selects a living player for the vote.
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
        // With wolves 1 and 2 both executed, no wolf lives, and the result dialog names the
        // villagers' side.
        press(false);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ResultDialog);
        assertEquals("平民", dialogText(R.id.tv_title));
        // Reset opens ChuanActivity with every dealt card, one per launch title, and closes this
        // game.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChuanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getParcelableArrayListExtra("paiList").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wolvesWinWhenNoVillagerLivesAndLoversWhenOnlyThePairLives() {
        // Two wolves and one villager: killing 3 leaves no villager, so the wolves win once the
        // death is announced.
        launch("狼人", "狼人", "平民");
        press(true);
        pick(3, true);
        assertEquals("3号玩家被狼杀", title());
        press(false);
        assertEquals("狼人", dialogText(R.id.tv_title));

        // Cupid pairs wolf 2 with villager 3; the wolves kill 4, the vote executes Cupid.
        launch("丘比特", "狼人", "平民", "平民");
        press(true);
        // Cupid's two seats are chosen by a tap on 2 and a pick on 3 with the main button.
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
        // After Cupid is executed, only the pair 2 and 3 live, so the lovers win although 2 is a
        // wolf.
        assertEquals("情侣", dialogText(R.id.tv_title));
    }

    @Test
    public void guardAndHealSaveOnlyTheirOwnNight() {
        // With no seer, each night runs guard, wolves, heal, poison; on night 1 the guard and the
        // wolves both choose 4, and the witch skips both potions.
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
        // The wolves target 4, and press(true) on the heal step saves 4.
        pick(4, true);
        press(true);
        assertEquals("使用毒药下毒", title());
        press(false);
        assertEquals("今晚没有玩家死亡", title());
        tieDay();
        // Night 3: last night's guard on 5 is gone and the heal is spent.
        press(true);
        // The guard protects 6 and the wolves take 5; the heal was spent on night 2, so pressing
        // it only toasts.
        pick(6, true);
        pick(5, true);
        press(true);
        assertEquals("技能已使用！", ShadowToast.getTextOfLatestToast());
        press(false);
        press(false);
        assertEquals("5号玩家被狼杀", title());
    }

    @Test
    public void sheriffIsElectedOnceAndPassedOnWhenHeDies() {
        // isJing turns on the sheriff election. Seat 6's host card leaves the grid, so the grid
        // holds the 5 players.
        launch(true, "狼人", "平民", "平民", "平民", "平民", "主持人");
        // The host card is taken out of the grid and shown apart; the eye icon flips seats and roles.
        assertEquals("主持：6号", ((TextView) activity.findViewById(R.id.tv_zhuchi)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_zhuchi).getVisibility());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rv_shen)).getAdapter().getItemCount());
        // Role names stay blank until the eye icon is tapped.
        assertEquals("", ((TextView) cell(1, R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.iv_see).performClick();
        assertEquals("狼人", ((TextView) cell(1, R.id.tv_title)).getText().toString());
        // First dawn: the election comes before the deaths, and the wolves' target 2 is elected.
        press(true);
        // The only night step is the wolves, who target 2; the election comes next, at dawn.
        pick(2, true);
        assertEquals("存活玩家精选警长", title());
        pick(2, true);
        assertEquals(View.VISIBLE, cell(2, R.id.iv_jing).getVisibility());
        assertEquals("2号玩家被狼杀", title());
        // The sheriff's death leads straight to the successor step, where 3 receives the badge.
        press(false);
        assertEquals("警长指定继任者", title());
        pick(3, true);
        assertEquals("存活玩家依次发言", title());
        assertEquals(View.GONE, cell(2, R.id.iv_jing).getVisibility());
        assertEquals(View.VISIBLE, cell(3, R.id.iv_jing).getVisibility());
        // The vote executes the new sheriff, who passes the badge to nobody.
        press(true);
        pick(3, true);
        // Executing sheriff 3 opens the successor step again, and the secondary button passes the
        // badge to nobody.
        press(false);
        assertEquals("警长指定继任者", title());
        press(false);
        assertEquals("点击天黑了开始", title());
        assertEquals(View.GONE, cell(3, R.id.iv_jing).getVisibility());
        // No second election on the next dawn.
        press(true);
        pick(4, true);
        assertEquals("4号玩家被狼杀", title());
    }

    @Test
    public void infectedPlayerTurnsWolfAndWhiteWolfKillsOnEvenNights() {
        // Seat 1 is the wolf king, seat 2 the white wolf and 3–5 villagers; the target 3 becomes
        // the infection step, and the iv_lang badge marks the infected seat.
        launch("狼王", "白狼", "平民", "平民", "平民");
        press(true);
        pick(3, true);
        assertEquals("目标变为狼人", title());
        assertEquals(View.VISIBLE, cell(3, R.id.iv_lang).getVisibility());
        // Night 1 is odd: after the infection the white wolf sleeps and nobody dies.
        press(true);
        assertEquals("今晚没有玩家死亡", title());
        assertEquals(View.VISIBLE, cell(3, R.id.iv_lang).getVisibility());
        // The speaking round and the vote execute 4, and the secondary button leads into night 2.
        press(true);
        press(true);
        pick(4, true);
        press(false);
        // Night 2: the infection is spent, and the white wolf may only strike a wolf, infected 3 too.
        press(true);
        pick(5, true);
        // A second infection is refused with a toast, and the secondary button skips it, so the
        // white wolf's step follows.
        press(true);
        assertEquals("技能已使用！", ShadowToast.getTextOfLatestToast());
        press(false);
        assertEquals("选择今晚目标", title());
        pick(5, true);
        assertEquals("只能攻击一名狼人！", ShadowToast.getTextOfLatestToast());
        pick(3, true);
        assertEquals("5号玩家被狼杀", title());
        press(false);
        // 3 no longer counts as a villager, so no villager is left.
        assertEquals("狼人", dialogText(R.id.tv_title));
        assertEquals("3号玩家被狼杀", title());
        // On a death step the main button reads the dead player's skill; 3 has none, so it toasts
        // and the secondary button moves on.
        assertEquals("死者技能", ((TextView) activity.findViewById(R.id.tv_btn_1)).getText().toString());
        press(true);
        assertEquals("没有可以发动的技能！", ShadowToast.getTextOfLatestToast());
        press(false);
        assertEquals("存活玩家依次发言", title());
        assertEquals(View.VISIBLE, cell(3, R.id.iv_dead).getVisibility());
    }

    @Test
    public void poisonedLoverTakesThePartnerAlong() {
        // Seats: Cupid 1, wolf 2, witch 3, villagers 4–7; Cupid pairs 4 and 5, the wolves take 6,
        // the heal is skipped and the poison hits 4.
        launch("丘比特", "狼人", "女巫", "平民", "平民", "平民", "平民");
        press(true);
        tap(4);
        pick(5, true);
        assertEquals(View.VISIBLE, cell(4, R.id.iv_qinglv).getVisibility());
        assertEquals(View.VISIBLE, cell(5, R.id.iv_qinglv).getVisibility());
        press(true);
        pick(6, true);
        press(false);
        pick(4, true);
        assertEquals("6号玩家被狼杀", title());
        press(false);
        // The poison death is announced after the wolf kill, and then lover 5 dies with 4.
        assertEquals("4号玩家被毒杀", title());
        press(false);
        assertEquals("5号玩家殉情", title());
        assertEquals(View.VISIBLE, cell(5, R.id.iv_dead).getVisibility());
        press(false);
        assertEquals("存活玩家依次发言", title());
        // The poison is spent on the next night.
        press(true);
        press(false);
        press(true);
        press(true);
        pick(7, true);
        press(false);
        assertEquals("使用毒药下毒", title());
        // The poison was spent on night 1, so choosing 1 only toasts.
        pick(1, true);
        assertEquals("技能已使用！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restartAndBackAskFirst() {
        launch("狼人", "平民", "平民");
        // Reset asks first, and cancel keeps the game running.
        activity.findViewById(R.id.iv_reset).performClick();
        assertEquals("是否重新开局", dialogText(R.id.tv_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        activity.onBackPressed();
        assertEquals("是否退出", dialogText(R.id.tv_title));
        // Back only asks; the screen finishes only after confirm.
        assertTrue(!activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
        // A dialog shown once with the seer's lone 确定 shows 取消 again when it is given that label.
        TipDialog tip = new TipDialog(activity, () -> { });
        tip.showTip("1号玩家是狼人", "确定", null);
        assertEquals(View.GONE, tip.findViewById(R.id.btn_cancel).getVisibility());
        tip.showTip("是否重新开局", "重开", "取消");
        assertEquals(View.VISIBLE, tip.findViewById(R.id.btn_cancel).getVisibility());
    }

    private void launch(String... titles) {
        launch(false, titles);
    }

    /**
     * Deals one card per title in seat order the way ChuanActivity does (the 主持人 card marked read),
     * and starts the game as it does.
     */
    private void launch(boolean isJing, String... titles) {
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
            // grade is the 1-based seat number, matching the tap and cell helpers.
            shen.grade = roles.size() + 1;
            shen.isHost = "主持人".equals(title);
            roles.add(shen);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start builds the intent on caller, and the screen is built from that exact intent, so
        // its extras are the ones start puts.
        LangActivity.start(caller, roles, paiList, isJing, false);
        activity = Robolectric.buildActivity(LangActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        finishPrompts();
    }

    private void tap(int seat) {
        finishPrompts();
        RecyclerView grid = activity.findViewById(R.id.rv_shen);
        // Seats are 1-based, while adapter positions are 0-based.
        grid.findViewHolderForAdapterPosition(seat - 1).itemView.performClick();
    }

    private View cell(int seat, int id) {
        finishPrompts();
        RecyclerView grid = activity.findViewById(R.id.rv_shen);
        return grid.findViewHolderForAdapterPosition(seat - 1).itemView.findViewById(id);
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
        // Twelve steps of 250 ms advance 3 s of looper time, which lets a chain of 100 ms prompts
        // and their handoffs complete.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String dialogText(int id) {
        // Reads the latest shown dialog of any screen, so it must be called right after the dialog
        // is opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
