/*
 * Drives one 狼人杀 round on a single screen. Players come in as a parcelled list and appear in a
 * four-column grid, and the user moves through the night, dawn, speech and vote steps with two
 * buttons while voice prompts play from assets. Each step sets phaseId, retitles the bottom bar
 * and rebinds btnMain and btnSub, and several steps start only from a prompt's completion
 * callback. Night picks are stored as flags on the ShenData objects and resolved at dawn in a
 * fixed order: guard, wolf kill, lover, white wolf kill, lover, poison, lover, quiet-night check,
 * then sheriff succession.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.data.PaiData;
import com.draromex.education.data.ShenData;
import com.draromex.education.dialog.ResultDialog;
import com.draromex.education.dialog.TipDialog;
import com.draromex.utillib.activity.BaseActivity;
import com.garrilor.lrs.R;
import com.garrilor.lrs.databinding.LangActivityBinding;

import java.io.IOException;
import java.util.ArrayList;

import util.CommonUtils;

/**
 * 狼人杀
 */
public class LangActivity extends BaseActivity {

    /**
     * Players in grid order, without the host once onCreate removes it. The adapter binds this
     * same list, and every night action is stored as a flag on these objects rather than in the
     * activity.
     */
    private ArrayList<ShenData> shenList;
    /**
     * Only saved and handed on to ChuanActivity when a new round is started from the restart or
     * result dialog.
     */
    ArrayList<PaiData> paiList;
    private BaseQuickAdapter<ShenData, BaseViewHolder> adapter;
    /**
     * Toggled by ivSwitch. When true, each cell shows its title and content image; otherwise it
     * shows only its seat number and the numbered header asset.
     */
    private boolean isShowText;
    private LangActivityBinding binding;
    /**
     * When true, startSheriffElection holds one sheriff election on the first dawn. isSjzc beside
     * it is only saved and passed on.
     */
    boolean isJing;
    boolean isSjzc;

    /**
     * Current step, read by onLangItemClick and the adapter: 0 waiting for night, 1 Cupid, 2
     * lovers meet, 3 guard, 4 wolves, 5 wolf king, 6 white wolf, 7 seer, 8 heal, 9 poison, 10
     * dawn, 11 sheriff election, 12 to 14 and 21 to 23 death announcements, 15 and 19 sheriff
     * successor, 16 speech, 17 vote, 18 execution, 20 quiet night.
     */
    private int phaseId;
    /**
     * The single pick for the current phase, compared by reference. Phase starts set it back to
     * null, so a pick does not carry into the next step.
     */
    private ShenData chooseShen;
    /**
     * Cupid's pair, zero to two players. It lives for the whole game and drives lover deaths and
     * the lovers' win; giveUpCupid empties it.
     */
    private ArrayList<ShenData> chooseLovers;
    /**
     * Night counter. startNightStage increments it before each night, so the first night is 1, and
     * the white wolf, which acts only when it is even, first acts on night 2.
     */
    private int dayId;
    /**
     * One-shot flags for the activity's lifetime. Once set, Cupid and the sheriff election are no
     * longer offered, and infect, heal and poison are refused with a toast.
     */
    private boolean isCupidUsed, isWolfKingUsed, isHealUsed, isPoisonUsed, isSheriffElected;
    /**
     * Set by the three kill announcements during the current dawn. announcePeacefulNight reads
     * them to decide whether to say no one died, then clears them.
     */
    private boolean hasWolfVictim, hasWhiteWolfVictim, hasPoisonVictim;
    /**
     * Voice prompts use playerAudio, whose completion listener chains to the next step. Sound
     * effects use the separate playerSound, so they can overlap a prompt.
     */
    private MediaPlayer playerAudio;
    private MediaPlayer playerSound;

    /**
     * notifyDataSetChanged rebinds every cell, so the adapter picks up the new isShowText.
     */
    private void toggleShowText(View view) {
        isShowText = !isShowText;
        adapter.notifyDataSetChanged();
    }

    /**
     * Each 死者技能 handler in this class only shows this toast and leaves the phase unchanged.
     */
    private void onLoverAfterVoteSkill(View view) {
        showToast("没有可以发动的技能！");
    }

    /**
     * Tap handler. Dead players cannot be picked. Phase 1 collects up to two players in
     * chooseLovers; every other listed phase keeps one pick in chooseShen.
     */
    private void onLangItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ShenData shenData = adapter.getItem(position);
        // Phases 0, 2, 8, 10, 12 to 14, 16, 18 and 20 to 23 ignore taps, so nothing changes during
        // prompts and announcements. In phase 5 a pick only highlights the cell, because
        // confirmInfect uses the wolves' isSelect target instead.
        if (phaseId == 3 || phaseId == 4 || phaseId == 5 || phaseId == 7 || phaseId == 9 || phaseId == 11 || phaseId == 15 || phaseId == 17 || phaseId == 19 || phaseId == 1 || phaseId == 6) {
            if (shenData.isDead) {
                showToast("不能选择已死亡的玩家！");
                return;
            }
            // 单人选择
            if (phaseId != 1) {
                // Tapping the picked player again clears the pick; tapping another player replaces
                // it.
                if (chooseShen == shenData) {
                    chooseShen = null;
                    adapter.notifyDataSetChanged();
                } else {
                    chooseShen = shenData;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // 双人选择(丘比特阶段)
            if (chooseLovers.contains(shenData)) {
                chooseLovers.remove(shenData);
            } else {
                // A third pick is refused rather than replacing one, so the user must tap a chosen
                // player to drop them first.
                if (chooseLovers.size() == 2) {
                    showToast("最多选择2人！");
                } else {
                    chooseLovers.add(shenData);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends the lover-after-vote announcement. The sheriff check then either asks for a successor
     * or starts the next night.
     */
    private void onLoverAfterVoteNext(View view) {
        // 检查游戏结果
        checkGameResult();
        resetBottomView();
        checkSheriffAfterVote();
    }

    /**
     * Last link of a death announcement chain. The null listener means nothing follows
     * automatically, and the flow waits for btnSub.
     */
    private void playPoisonVictimLastWords(MediaPlayer mp) {
        playAudio("draromex/langren/11请有遗言的玩家发表遗言.mp3", null);
    }

    private void playLoverAfterPoisonLastWords(MediaPlayer mp) {
        playAudio("draromex/langren/11请有遗言的玩家发表遗言.mp3", null);
    }

    /**
     * Builds the asset name from the seat number, e.g. grade 3 plays "draromex/langren/p3号玩家.mp3";
     * the last-words prompt follows.
     */
    private void playPoisonVictimNumber(ShenData shenData, MediaPlayer mp) {
        playAudio("draromex/langren/p" + shenData.grade + "号玩家.mp3", mediaPlayer -> playPoisonVictimLastWords(mediaPlayer));
    }

    private void playLoverAfterPoisonNumber(ShenData shenData, MediaPlayer mp) {
        playAudio("draromex/langren/p" + shenData.grade + "号玩家.mp3", mediaPlayer -> playLoverAfterPoisonLastWords(mediaPlayer));
    }

    private void onPoisonDeathSkill(View view) {
        showToast("没有可以发动的技能！");
    }

    private void onLoverAfterPoisonSkill(View view) {
        showToast("没有可以发动的技能！");
    }

    private void onPoisonDeathNext(View view) {
        // 检查游戏结果
        checkGameResult();
        resetBottomView();
        // After the poisoned player, checks for a lover who dies with them, before the quiet-night
        // check.
        announceLoverAfterPoison();
    }

    /**
     * Last night announcement. announcePeacefulNight either says no one died or goes straight to
     * the sheriff check.
     */
    private void onLoverAfterPoisonNext(View view) {
        // 检查游戏结果
        checkGameResult();
        resetBottomView();
        announcePeacefulNight();
    }

    private void onSpeechFinished(View view) {
        startVoteAudio();
    }

    private void playLoverAfterWolfLastWords(MediaPlayer mp) {
        playAudio("draromex/langren/11请有遗言的玩家发表遗言.mp3", null);
    }

    private void onNightAudioEnd(MediaPlayer mp) {
        startCupidPhase();
    }

    private void playLoverAfterWolfNumber(ShenData shenData, MediaPlayer mp) {
        playAudio("draromex/langren/p" + shenData.grade + "号玩家.mp3", mediaPlayer -> playLoverAfterWolfLastWords(mediaPlayer));
    }

    /**
     * The wolf howl plays on playerSound while the night prompt plays on playerAudio. Only that
     * prompt's completion starts the Cupid step.
     */
    private void startNightAudio(View view) {
        resetBottomView();
        // 狼叫音效
        playSound("draromex/langren/音效-狼叫.mp3");
        // 天黑语音
        playAudio("draromex/langren/01天黑请闭眼.mp3", mediaPlayer -> onNightAudioEnd(mediaPlayer));
    }

    private void onLoverAfterWolfSkill(View view) {
        showToast("没有可以发动的技能！");
    }

    /**
     * Sets one sheriff without clearing others; this runs once per game because isSheriffElected
     * is already set. Both election buttons then resolve the night's deaths through
     * applyGuardProtection.
     */
    private void confirmSheriff(View view) {
        if (chooseShen == null) {
            showToast("请选择一个玩家！");
            return;
        }
        chooseShen.isSheriff = true;
        resetBottomView();
        applyGuardProtection();
    }

    /**
     * After the lover of the wolf victim comes the white wolf's kill.
     */
    private void onLoverAfterWolfNext(View view) {
        // 检查游戏结果
        checkGameResult();
        resetBottomView();
        announceWhiteWolfKill();
    }

    private void giveUpSheriff(View view) {
        resetBottomView();
        applyGuardProtection();
    }

    /**
     * Only the three exact wolf titles count here. A player turned by the wolf king (isInfected)
     * with another title is reported as not a wolf.
     */
    private void checkIsWolf(View view) {
        if (chooseShen == null) {
            showToast("请选择一个玩家！");
            return;
        }
        boolean isWolf = chooseShen.title.equals("狼人") || chooseShen.title.equals("狼王") || chooseShen.title.equals("白狼");
        // The dialog's confirm, in SeerDialogListener, plays the seer close prompt and continues
        // to the witch. The check itself leaves no flag on the player.
        TipDialog tipDialog = new TipDialog(this, new SeerDialogListener(this));
        tipDialog.showTip(chooseShen.grade + "号玩家" + (isWolf ? "是狼人" : "不是狼人"), "确定", null);
    }

    /**
     * Successor after a night death. Every isSheriff flag is cleared first, including the dead
     * sheriff's, so checkSheriffSkill will not ask again, and then speeches start.
     */
    private void transferSheriffRole(View view) {
        if (chooseShen == null) {
            showToast("请选择一个玩家！");
            return;
        }
        for (int a = 0; a < shenList.size(); a++) {
            shenList.get(a).isSheriff = false;
        }
        chooseShen.isSheriff = true;
        resetBottomView();
        startSpeechPhase();
    }

    private void onSeerEyesClosed(MediaPlayer mp) {
        startWitchHealPhase();
    }

    /**
     * Declining also clears every flag, which leaves the game with no sheriff.
     */
    private void giveUpSheriffTransfer(View view) {
        for (int a = 0; a < shenList.size(); a++) {
            shenList.get(a).isSheriff = false;
        }
        resetBottomView();
        startSpeechPhase();
    }

    /**
     * Skipping still plays the same close prompt before moving on to the witch step.
     */
    private void giveUpSeerCheck(View view) {
        resetBottomView();
        playAudio("draromex/langren/15预言家请闭眼.mp3", mediaPlayer -> onSeerEyesClosed(mediaPlayer));
    }

    /**
     * Same transfer as transferSheriffRole, but after an execution, so it goes on to the next
     * night instead of to speeches.
     */
    private void transferSheriffAfterVote(View view) {
        if (chooseShen == null) {
            showToast("请选择一个玩家！");
            return;
        }
        for (int a = 0; a < shenList.size(); a++) {
            shenList.get(a).isSheriff = false;
        }
        chooseShen.isSheriff = true;
        resetBottomView();
        startNightStage();
    }

    private void giveUpSheriffAfterVote(View view) {
        for (int a = 0; a < shenList.size(); a++) {
            shenList.get(a).isSheriff = false;
        }
        resetBottomView();
        startNightStage();
    }

    /**
     * Second wolf prompt, chained from the open-eyes prompt. The attack buttons are already live
     * while it plays.
     */
    private void setWolfPrompt(MediaPlayer mp) {
        playAudio("draromex/langren/04狼人请选择今晚目标.mp3", null);
    }

    private void startWhiteWolfPhase() {
        // Needs a 白狼 title and an even dayId. With nights 1, 2, 3 the white wolf acts on night 2
        // only; otherwise control falls straight through to the seer.
        if (hasRole("白狼") && dayId % 2 == 0) {
            phaseId = 6;
            binding.tvTitle.setText("选择今晚目标");
            binding.tvHint.setText("点击头像");
            binding.btnMain.setText("攻击");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/06白狼请睁眼，请选择今晚的目标.mp3", null);
            binding.btnMain.setOnClickListener(view -> confirmWhiteWolfTarget(view));
            binding.btnSub.setOnClickListener(view -> giveUpWhiteWolfTarget(view));
        } else {
            startSeerPhase();
        }
    }

    private void onWolfEyesClosed(MediaPlayer mp) {
        startWolfKingPhase();
    }

    private void announceWhiteWolfKill() {
        ShenData victim = null;
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (shenData.isHasKill) {
                victim = shenData;
                break;
            }
        }
        // With no marked player, it skips to the lover check and then to the poison announcement.
        if (victim == null) {
            announceLoverAfterWhiteWolf();
            return;
        }
        // Clearing isHasKill stops the mark from firing again on a later dawn. hasWhiteWolfVictim
        // suppresses the quiet-night message.
        victim.isHasKill = false;
        victim.isDead = true;
        hasWhiteWolfVictim = true;
        phaseId = 13;
        binding.tvTitle.setText(victim.grade + "号玩家被狼杀");
        binding.tvHint.setText("");
        binding.btnMain.setText("死者技能");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("下一步");
        binding.btnSub.setVisibility(View.VISIBLE);
        chooseShen = null;
        adapter.notifyDataSetChanged();
        final ShenData finalVictim = victim;
        // Audio chain: the death prompt, then the seat-number file, then the last-words prompt.
        // Pressing a button first cuts the chain, because playAudio releases the current player.
        playAudio("draromex/langren/11今晚死亡的人是.mp3", mediaPlayer -> playWhiteWolfVictimNumber(finalVictim, mediaPlayer));
        binding.btnMain.setOnClickListener(view -> onWhiteWolfDeathSkill(view));
        binding.btnSub.setOnClickListener(view -> onWhiteWolfDeathNext(view));
    }

    /**
     * Only marks the wolves' target with isSelect. It is not killed yet: guard, wolf king and
     * witch may still cancel the mark before applyGuardProtection resolves it at dawn.
     */
    private void confirmWolfTarget(View view) {
        if (chooseShen == null) {
            showToast("请选择一个玩家！");
            return;
        }
        chooseShen.isSelect = true;
        resetBottomView();
        playAudio("draromex/langren/05狼人请闭眼.mp3", mediaPlayer -> onWolfEyesClosed(mediaPlayer));
    }

    /**
     * Only the first isSelect player is examined, then the loop breaks. Example: the guard
     * protects 4 and the wolves pick 4, so both flags on 4 are cleared and announceWolfKill finds
     * no victim. Had the wolves picked 5, then 5 stays marked and dies.
     */
    private void applyGuardProtection() {
        // 狼人目标被守护时取消本次击杀
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (!shenData.isSelect) {
                continue;
            }
            if (shenData.isGuarded) {
                shenData.isGuarded = false;
                shenData.isSelect = false;
            }
            break;
        }
        // 守护只在当晚有效
        for (int i = 0; i < shenList.size(); i++) {
            shenList.get(i).isGuarded = false;
        }
        announceWolfKill();
    }

    private void onWolfGiveUpEyesClosed(MediaPlayer mp) {
        startWolfKingPhase();
    }

    /**
     * Vote step. 处决 executes the picked player; 平票 records no one.
     */
    private void startVoteAudio() {
        phaseId = 17;
        chooseShen = null;
        adapter.notifyDataSetChanged();
        binding.tvTitle.setText("投票公决，处死嫌疑犯");
        binding.tvHint.setText("点击头像");
        binding.btnMain.setText("处决");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("平票");
        binding.btnSub.setVisibility(View.VISIBLE);
        playAudio("draromex/langren/14进入投票阶段，请投票选出最可能是狼人的玩家.mp3", null);
        binding.btnMain.setOnClickListener(view -> executeVote(view));
        binding.btnSub.setOnClickListener(view -> tieVote(view));
    }

    private void giveUpWolfTarget(View view) {
        resetBottomView();
        playAudio("draromex/langren/05狼人请闭眼.mp3", mediaPlayer -> onWolfGiveUpEyesClosed(mediaPlayer));
    }

    private void announceVoteResult() {
        ShenData votedShen = null;
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (shenData.isVoted) {
                votedShen = shenData;
                break;
            }
        }
        if (votedShen == null) {
            checkSheriffAfterVote();
            return;
        }
        phaseId = 18;
        chooseShen = null;
        adapter.notifyDataSetChanged();
        binding.tvTitle.setText(votedShen.grade + "号玩家被处决");
        binding.tvHint.setText("");
        binding.btnMain.setText("死者技能");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("下一步");
        binding.btnSub.setVisibility(View.VISIBLE);
        final ShenData finalVotedShen = votedShen;
        // The prompt starts before isVoted and isDead change below. The lambda has captured the
        // player, so this order does not affect the spoken number.
        playAudio("draromex/langren/14投票处决.mp3", mediaPlayer -> playVoteVictimNumber(finalVotedShen, mediaPlayer));
        binding.btnMain.setOnClickListener(view -> onVoteDeathSkill(view));
        binding.btnSub.setOnClickListener(view -> onVoteDeathNext(view));
        // The flags change after the buttons are bound. The second notifyDataSetChanged redraws
        // this player with the dead tint.
        votedShen.isVoted = false;
        votedShen.isDead = true;
        adapter.notifyDataSetChanged();
    }

    private void onWolfKingEyesClosed(MediaPlayer mp) {
        startWhiteWolfPhase();
    }

    private void announcePoisonKill() {
        ShenData victim = null;
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (shenData.isPoisoned) {
                victim = shenData;
                break;
            }
        }
        if (victim == null) {
            announceLoverAfterPoison();
            return;
        }
        // Clearing isPoisoned keeps the mark from repeating on a later dawn. hasPoisonVictim
        // suppresses the quiet-night message.
        victim.isPoisoned = false;
        victim.isDead = true;
        hasPoisonVictim = true;
        phaseId = 14;
        binding.tvTitle.setText(victim.grade + "号玩家被毒杀");
        binding.tvHint.setText("");
        binding.btnMain.setText("死者技能");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("下一步");
        binding.btnSub.setVisibility(View.VISIBLE);
        chooseShen = null;
        adapter.notifyDataSetChanged();
        final ShenData finalVictim = victim;
        playAudio("draromex/langren/11今晚死亡的人是.mp3", mediaPlayer -> playPoisonVictimNumber(finalVictim, mediaPlayer));
        binding.btnMain.setOnClickListener(view -> onPoisonDeathSkill(view));
        binding.btnSub.setOnClickListener(view -> onPoisonDeathNext(view));
    }

    /**
     * Takes the wolves' target, not chooseShen. Clearing isSelect and isGuarded below means
     * neither applyGuardProtection nor announceWolfKill sees a victim, so the infected player
     * survives the night.
     */
    private void confirmInfect(View view) {
        if (isWolfKingUsed) {
            showToast("技能已使用！");
            return;
        }
        // 变刀目标
        ShenData target = null;
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (shenData.isSelect) {
                target = shenData;
                break;
            }
        }
        if (target == null) {
            showToast("今晚狼人没有目标！");
            return;
        }
        // isInfected makes isLangMen true and isPingMin false for this player, and shows the wolf
        // icon on the cell.
        target.isInfected = true;
        target.isSelect = false;
        target.isGuarded = false;
        isWolfKingUsed = true;
        resetBottomView();
        playAudio("draromex/langren/05狼王请闭眼.mp3", mediaPlayer -> onWolfKingEyesClosed(mediaPlayer));
    }

    /**
     * Speech step. One button only; pressing it opens the vote.
     */
    private void startSpeechPhase() {
        phaseId = 16;
        chooseShen = null;
        adapter.notifyDataSetChanged();
        binding.tvTitle.setText("存活玩家依次发言");
        binding.tvHint.setText("可由警长指定顺序");
        binding.btnMain.setText("发言完毕");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("");
        binding.btnSub.setVisibility(View.GONE);
        playAudio("draromex/langren/13进入发言阶段，请存活的玩家依次发言.mp3", null);
        binding.btnMain.setOnClickListener(view -> onSpeechFinished(view));
    }

    private void onWolfKingGiveUpEyesClosed(MediaPlayer mp) {
        startWhiteWolfPhase();
    }

    /**
     * Each new night increments dayId and then waits for the user to press 天黑了. Nothing advances
     * until then.
     */
    private void startNightStage() {
        dayId++;
        phaseId = 0;
        binding.tvTitle.setText("点击天黑了开始");
        binding.tvHint.setText("");
        binding.btnMain.setText("天黑了");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("");
        binding.btnSub.setVisibility(View.GONE);
        chooseShen = null;
        adapter.notifyDataSetChanged();
        binding.btnMain.setOnClickListener(view -> startNightAudio(view));
    }

    private void giveUpInfect(View view) {
        resetBottomView();
        playAudio("draromex/langren/05狼王请闭眼.mp3", mediaPlayer -> onWolfKingGiveUpEyesClosed(mediaPlayer));
    }

    private void startSheriffElection() {
        // Only on the first dawn, and only when isJing was passed in. On later dawns, or without
        // isJing, the night's results are announced at once.
        if (isJing && !isSheriffElected) {
            isSheriffElected = true;
            phaseId = 11;
            binding.tvTitle.setText("存活玩家精选警长");
            binding.tvHint.setText("点击头像");
            binding.btnMain.setText("警长");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/12请竞选警长.mp3", null);
            binding.btnMain.setOnClickListener(view -> confirmSheriff(view));
            binding.btnSub.setOnClickListener(view -> giveUpSheriff(view));
        } else {
            applyGuardProtection();
        }
    }

    private void onDawnAudioEnd(MediaPlayer mp) {
        startSheriffElection();
    }

    /**
     * Runs after every dawn and looks for the first dead player still flagged as sheriff. With
     * none, it goes straight to speeches.
     */
    private void checkSheriffSkill() {
        for (int a = 0; a < shenList.size(); a++) {
            ShenData shenData = shenList.get(a);
            if (!shenData.isDead) {
                continue;
            }
            if (!shenData.isSheriff) {
                continue;
            }
            phaseId = 15;
            chooseShen = null;
            adapter.notifyDataSetChanged();
            binding.tvTitle.setText("警长指定继任者");
            binding.tvHint.setText("点击头像");
            binding.btnMain.setText("警长");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            playAudio("draromex/langren/15警长死亡，请重新竞选.mp3", null);
            binding.btnMain.setOnClickListener(view -> transferSheriffRole(view));
            binding.btnSub.setOnClickListener(view -> giveUpSheriffTransfer(view));
            return;
        }
        startSpeechPhase();
    }

    private void onPeacefulNightNext(View view) {
        resetBottomView();
        checkSheriffSkill();
    }

    /**
     * Same search after an execution or a lover's death by vote. Every path from here ends by
     * starting the next night.
     */
    private void checkSheriffAfterVote() {
        for (int a = 0; a < shenList.size(); a++) {
            ShenData shenData = shenList.get(a);
            if (!shenData.isDead) {
                continue;
            }
            if (!shenData.isSheriff) {
                continue;
            }
            phaseId = 19;
            chooseShen = null;
            adapter.notifyDataSetChanged();
            binding.tvTitle.setText("警长指定继任者");
            binding.tvHint.setText("点击头像");
            binding.btnMain.setText("警长");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            playAudio("draromex/langren/15警长死亡，请重新竞选.mp3", null);
            binding.btnMain.setOnClickListener(view -> transferSheriffAfterVote(view));
            binding.btnSub.setOnClickListener(view -> giveUpSheriffAfterVote(view));
            return;
        }
        startNightStage();
    }

    private void onWitchEyesClosed(MediaPlayer mp) {
        startDawn();
    }

    /**
     * Wolves act every night; this step has no hasRole check.
     */
    private void startWolfAttackPhase() {
        phaseId = 4;
        binding.tvTitle.setText("选择今晚目标");
        binding.tvHint.setText("点击头像");
        binding.btnMain.setText("攻击");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("放弃");
        binding.btnSub.setVisibility(View.VISIBLE);
        chooseShen = null;
        adapter.notifyDataSetChanged();
        playAudio("draromex/langren/02狼人请睁眼.mp3", mediaPlayer -> setWolfPrompt(mediaPlayer));
        binding.btnMain.setOnClickListener(view -> confirmWolfTarget(view));
        binding.btnSub.setOnClickListener(view -> giveUpWolfTarget(view));
    }

    /**
     * isPoisonUsed is checked before the pick, so once the potion is spent any press only shows
     * the toast. The poisoned player can be the wolves' target as well, and each death is then
     * announced separately.
     */
    private void confirmPoison(View view) {
        if (isPoisonUsed) {
            showToast("技能已使用！");
            return;
        }
        // 选择下毒目标
        if (chooseShen == null) {
            showToast("请选择一个玩家！");
            return;
        }
        chooseShen.isPoisoned = true;
        isPoisonUsed = true;
        resetBottomView();
        playAudio("draromex/langren/09女巫请闭眼.mp3", mediaPlayer -> onWitchEyesClosed(mediaPlayer));
    }

    /**
     * With no 狼王 title, control falls through to the white wolf check.
     */
    private void startWolfKingPhase() {
        if (hasRole("狼王")) {
            phaseId = 5;
            binding.tvTitle.setText("目标变为狼人");
            binding.tvHint.setText("只能使用一次");
            binding.btnMain.setText("感染");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/05狼王请睁眼，请选择是否要将今晚狼人的目标变为狼人.mp3", null);
            binding.btnMain.setOnClickListener(view -> confirmInfect(view));
            binding.btnSub.setOnClickListener(view -> giveUpInfect(view));
        } else {
            startWhiteWolfPhase();
        }
    }

    private void onWitchGiveUpEyesClosed(MediaPlayer mp) {
        startDawn();
    }

    /**
     * The rooster effect and the dawn prompt overlap on the two players. The prompt's completion
     * starts the sheriff election or the death resolution.
     */
    private void startDawn() {
        phaseId = 10;
        chooseShen = null;
        adapter.notifyDataSetChanged();
        // 天亮音效
        playSound("draromex/langren/音效-鸡鸣.mp3");
        playAudio("draromex/langren/10天亮了，请睁眼.mp3", mediaPlayer -> onDawnAudioEnd(mediaPlayer));
    }

    private void giveUpPoison(View view) {
        resetBottomView();
        playAudio("draromex/langren/09女巫请闭眼.mp3", mediaPlayer -> onWitchGiveUpEyesClosed(mediaPlayer));
    }

    /**
     * Example: the wolves' target was guarded, there is no white wolf mark and no poison, so all
     * three flags are false and the quiet-night message plays.
     */
    private void announcePeacefulNight() {
        if (!hasWolfVictim && !hasWhiteWolfVictim && !hasPoisonVictim) {
            phaseId = 20;
            binding.tvTitle.setText("今晚没有玩家死亡");
            binding.tvHint.setText("");
            binding.btnMain.setText("下一步");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("");
            binding.btnSub.setVisibility(View.GONE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/11今晚没有玩家死亡.mp3", null);
            binding.btnMain.setOnClickListener(view -> onPeacefulNightNext(view));
        } else {
            // Flags are reset only here, because in the other branch they are already all false.
            hasWolfVictim = false;
            hasWhiteWolfVictim = false;
            hasPoisonVictim = false;
            checkSheriffSkill();
        }
    }

    /**
     * Heal saves the wolves' target by clearing its isSelect, so announceWolfKill finds nobody. It
     * ignores chooseShen; with no target it shows the toast and the step stays open.
     */
    private void confirmHeal(View view) {
        if (isHealUsed) {
            showToast("技能已使用！");
            return;
        }
        ShenData target = null;
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (shenData.isSelect) {
                target = shenData;
                break;
            }
        }
        if (target == null) {
            showToast("今晚没人死亡！");
            return;
        }
        target.isSelect = false;
        isHealUsed = true;
        // 毒杀
        startPoisonPhase();
    }

    private void startPoisonPhase() {
        if (hasRole("女巫")) {
            phaseId = 9;
            binding.tvTitle.setText("使用毒药下毒");
            binding.tvHint.setText("只能使用一次");
            binding.btnMain.setText("毒药");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/08女巫请选择是否使用毒药.mp3", null);
            binding.btnMain.setOnClickListener(view -> confirmPoison(view));
            binding.btnSub.setOnClickListener(view -> giveUpPoison(view));
        } else {
            // 天亮
            startDawn();
        }
    }

    private void giveUpHeal(View view) {
        startPoisonPhase();
    }

    /**
     * Package-visible so SeerDialogListener can continue here after the seer's dialog. With no 女巫
     * title, the poison step also falls through and dawn follows.
     */
    final void startWitchHealPhase() {
        if (hasRole("女巫")) {
            phaseId = 8;
            binding.tvTitle.setText("使用灵药救人");
            binding.tvHint.setText("只能使用一次");
            binding.btnMain.setText("灵药");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/07女巫请睁眼，请选择是否要救人.mp3", null);
            binding.btnMain.setOnClickListener(view -> confirmHeal(view));
            binding.btnSub.setOnClickListener(view -> giveUpHeal(view));
        } else {
            startPoisonPhase();
        }
    }

    private void confirmLoversMet(View view) {
        resetBottomView();
        playAudio("draromex/langren/01情侣请闭眼.mp3", mediaPlayer -> onLoverEyesClosed(mediaPlayer));
    }

    /**
     * hasRole is the only condition, so this step repeats on every night a 丘比特 title is present.
     * Phase 2 makes the adapter show the lover marks.
     */
    private void startLoverPhase() {
        if (hasRole("丘比特")) {
            phaseId = 2;
            binding.tvTitle.setText("情侣相互认识");
            binding.tvHint.setText("");
            binding.btnMain.setText("已相互认识");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("");
            binding.btnSub.setVisibility(View.GONE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/01情侣请睁眼，请相互认识.mp3", null);
            binding.btnMain.setOnClickListener(view -> confirmLoversMet(view));
        } else {
            startGuardPhase();
        }
    }

    /**
     * Package-visible because SeerDialogListener calls it. It hides both buttons; the old click
     * listeners stay attached but cannot be pressed until a later step rebinds them.
     */
    final void resetBottomView() {
        binding.tvTitle.setText("");
        binding.tvHint.setText("");
        binding.btnMain.setText("");
        binding.btnMain.setVisibility(View.GONE);
        binding.btnSub.setText("");
        binding.btnSub.setVisibility(View.GONE);
    }

    private void onLoverEyesClosed(MediaPlayer mp) {
        startGuardPhase();
    }

    private void startCupidPhase() {
        // Offered only on the first night that reaches it. isCupidUsed is set before any pick, so
        // declining also uses it up.
        if (hasRole("丘比特") && !isCupidUsed) {
            isCupidUsed = true;
            phaseId = 1;
            binding.tvTitle.setText("选择2人结为情侣");
            binding.tvHint.setText("点击头像");
            binding.btnMain.setText("情侣");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/01丘比特请睁眼，请选择两位玩家结为情侣.mp3", null);
            binding.btnMain.setOnClickListener(view -> confirmCupid(view));
            binding.btnSub.setOnClickListener(view -> giveUpCupid(view));
        } else {
            startLoverPhase();
        }
    }

    /**
     * Matches exact titles and ignores isDead, so a dead player's role step is still played.
     */
    private boolean hasRole(String title) {
        for (int i = 0; i < shenList.size(); i++) {
            if (shenList.get(i).title.equals(title)) {
                return true;
            }
        }
        return false;
    }

    private void onCupidEyesClosed(MediaPlayer mp) {
        startLoverPhase();
    }

    /**
     * Only titles containing 平民 count for the villager side, so roles such as 女巫 or 预言家 count for
     * neither side. Example: 平民 2 and 6 are dead while 女巫 and 狼人 are alive, so the first count is
     * 0 and the wolves win.
     */
    private void checkGameResult() {
        // 存活平民为0，则狼人获胜
        int count = 0;
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (isPingMin(shenData)) {
                if (shenData.isDead) {
                    continue;
                }
                count++;
            }
        }
        if (count == 0) {
            endGame("狼人");
            return;
        }

        // 存活狼人为0，则平民获胜
        count = 0;
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (isLangMen(shenData)) {
                if (shenData.isDead) {
                    continue;
                }
                count++;
            }
        }
        if (count == 0) {
            endGame("平民");
            return;
        }

        // 情侣获胜
        if (chooseLovers.size() == 2 && (isPingMin(chooseLovers.get(0)) && isLangMen(chooseLovers.get(1)) || isPingMin(chooseLovers.get(1)) && isLangMen(chooseLovers.get(0)))) {
            // 检查二人以外是否全死
            for (int a = 0; a < shenList.size(); a++) {
                ShenData shenData = shenList.get(a);
                if (chooseLovers.contains(shenData)) {
                    continue;
                }
                if (shenData.isDead) {
                    continue;
                }
                return;
            }
            if (chooseLovers.get(0).isDead || chooseLovers.get(1).isDead) {
                return;
            }
            endGame("情侣");
        }
    }

    /**
     * A title containing 狼 or a player infected by the wolf king (isInfected) is wolf side.
     */
    private boolean isLangMen(ShenData shen) {
        if (shen.title.contains("狼")) {
            return true;
        } else if (!shen.title.contains("狼") && shen.isInfected) {
            return true;
        }
        return false;
    }

    /**
     * Marks both picks as lovers. chooseLovers keeps the pair for the rest of the game.
     */
    private void confirmCupid(View view) {
        if (chooseLovers.size() < 2) {
            showToast("请选择2个玩家！");
            return;
        }
        chooseLovers.get(0).isLover = true;
        chooseLovers.get(1).isLover = true;
        resetBottomView();
        playAudio("draromex/langren/01丘比特请闭眼.mp3", mediaPlayer -> onCupidEyesClosed(mediaPlayer));
    }

    private void startGuardPhase() {
        if (hasRole("守卫")) {
            phaseId = 3;
            binding.tvTitle.setText("守护一名玩家");
            binding.tvHint.setText("点击头像");
            binding.btnMain.setText("守护");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/01守卫请睁眼，请选择今晚守护的玩家.mp3", null);
            binding.btnMain.setOnClickListener(view -> confirmGuard(view));
            binding.btnSub.setOnClickListener(view -> giveUpGuard(view));
        } else {
            startWolfAttackPhase();
        }
    }

    /**
     * An infected 平民 stops counting as villager side, so infect moves one player from one count to
     * the other in checkGameResult.
     */
    private boolean isPingMin(ShenData shenData) {
        return shenData.title.contains("平民") && !shenData.isInfected;
    }

    private void onCupidGiveUpEyesClosed(MediaPlayer mp) {
        startLoverPhase();
    }

    private void announceWolfKill() {
        ShenData victim = null;
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (shenData.isSelect) {
                victim = shenData;
                break;
            }
        }
        if (victim == null) {
            announceLoverAfterWolf();
            return;
        }
        // Clearing isSelect keeps the mark from repeating on a later dawn. hasWolfVictim
        // suppresses the quiet-night message.
        victim.isSelect = false;
        victim.isDead = true;
        hasWolfVictim = true;
        phaseId = 12;
        binding.tvTitle.setText(victim.grade + "号玩家被狼杀");
        binding.tvHint.setText("");
        binding.btnMain.setText("死者技能");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("下一步");
        binding.btnSub.setVisibility(View.VISIBLE);
        chooseShen = null;
        adapter.notifyDataSetChanged();
        final ShenData finalVictim = victim;
        playAudio("draromex/langren/11今晚死亡的人是.mp3", mediaPlayer -> playWolfVictimNumber(finalVictim, mediaPlayer));
        binding.btnMain.setOnClickListener(view -> onWolfDeathSkill(view));
        binding.btnSub.setOnClickListener(view -> onWolfDeathNext(view));
    }

    private void onWhiteWolfEyesClosed(MediaPlayer mp) {
        startSeerPhase();
    }

    /**
     * With the picks cleared, findLoverToDie and the lover win cannot trigger for the rest of the
     * game.
     */
    private void giveUpCupid(View view) {
        chooseLovers.clear();
        resetBottomView();
        playAudio("draromex/langren/01丘比特请闭眼.mp3", mediaPlayer -> onCupidGiveUpEyesClosed(mediaPlayer));
    }

    /**
     * 情侣一方已死亡、另一方存活时返回存活的一方
     */
    private ShenData findLoverToDie() {
        // The survivor is marked dead when it is announced, so both lovers are then dead and later
        // calls return null.
        if (chooseLovers.size() == 2 && chooseLovers.get(0).isDead && !chooseLovers.get(1).isDead) {
            return chooseLovers.get(1);
        } else if (chooseLovers.size() == 2 && !chooseLovers.get(0).isDead && chooseLovers.get(1).isDead) {
            return chooseLovers.get(0);
        }
        return null;
    }

    /**
     * Lover check after the white wolf's kill. It plays 殉情.mp3 first, then the number and the
     * last-words prompts.
     */
    private void announceLoverAfterWhiteWolf() {
        ShenData lover = findLoverToDie();
        if (lover == null) {
            announcePoisonKill();
            return;
        }
        // The lover is marked dead before the announcement is shown. No victim flag is set for a
        // lover's death.
        lover.isDead = true;
        phaseId = 22;
        binding.tvTitle.setText(lover.grade + "号玩家殉情");
        binding.tvHint.setText("");
        binding.btnMain.setText("死者技能");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("下一步");
        binding.btnSub.setVisibility(View.VISIBLE);
        chooseShen = null;
        adapter.notifyDataSetChanged();
        playAudio("draromex/langren/殉情.mp3", mediaPlayer -> playLoverAfterWhiteWolfNumber(lover, mediaPlayer));
        binding.btnMain.setOnClickListener(view -> onLoverAfterWhiteWolfSkill(view));
        binding.btnSub.setOnClickListener(view -> onLoverAfterWhiteWolfNext(view));
    }

    /**
     * The target must be wolf side by isLangMen, so an infected player is also valid. The kill is
     * only marked here, and it resolves after the wolf and lover announcements.
     */
    private void confirmWhiteWolfTarget(View view) {
        if (chooseShen == null) {
            showToast("请选择一个玩家！");
            return;
        }
        if (!isLangMen(chooseShen)) {
            showToast("只能攻击一名狼人！");
            return;
        }
        chooseShen.isHasKill = true;
        resetBottomView();
        playAudio("draromex/langren/06白狼请闭眼.mp3", mediaPlayer -> onWhiteWolfEyesClosed(mediaPlayer));
    }

    private void onGuardEyesClosed(MediaPlayer mp) {
        startWolfAttackPhase();
    }

    /**
     * No phaseId is set here. The value 18 from announceVoteResult remains, so taps stay ignored.
     */
    private void announceLoverAfterVote() {
        ShenData lover = findLoverToDie();
        if (lover == null) {
            checkSheriffAfterVote();
            return;
        }
        chooseShen = null;
        adapter.notifyDataSetChanged();
        binding.tvTitle.setText(lover.grade + "号玩家殉情");
        binding.tvHint.setText("");
        binding.btnMain.setText("死者技能");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("下一步");
        binding.btnSub.setVisibility(View.VISIBLE);
        playAudio("draromex/langren/殉情.mp3", mediaPlayer -> playLoverAfterVoteNumber(lover, mediaPlayer));
        binding.btnMain.setOnClickListener(view -> onLoverAfterVoteSkill(view));
        binding.btnSub.setOnClickListener(view -> onLoverAfterVoteNext(view));
        lover.isDead = true;
        adapter.notifyDataSetChanged();
    }

    private void onWhiteWolfGiveUpEyesClosed(MediaPlayer mp) {
        startSeerPhase();
    }

    /**
     * Only marks the player. At dawn, applyGuardProtection compares this mark with the wolves'
     * target and then clears every guard.
     */
    private void confirmGuard(View view) {
        if (chooseShen == null) {
            showToast("请选择一个玩家！");
            return;
        }
        chooseShen.isGuarded = true;
        resetBottomView();
        playAudio("draromex/langren/01守卫请闭眼.mp3", mediaPlayer -> onGuardEyesClosed(mediaPlayer));
    }

    private void announceLoverAfterPoison() {
        ShenData lover = findLoverToDie();
        if (lover == null) {
            announcePeacefulNight();
            return;
        }
        lover.isDead = true;
        phaseId = 21;
        binding.tvTitle.setText(lover.grade + "号玩家殉情");
        binding.tvHint.setText("");
        binding.btnMain.setText("死者技能");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("下一步");
        binding.btnSub.setVisibility(View.VISIBLE);
        chooseShen = null;
        adapter.notifyDataSetChanged();
        playAudio("draromex/langren/殉情.mp3", mediaPlayer -> playLoverAfterPoisonNumber(lover, mediaPlayer));
        binding.btnMain.setOnClickListener(view -> onLoverAfterPoisonSkill(view));
        binding.btnSub.setOnClickListener(view -> onLoverAfterPoisonNext(view));
    }

    private void giveUpWhiteWolfTarget(View view) {
        resetBottomView();
        playAudio("draromex/langren/06白狼请闭眼.mp3", mediaPlayer -> onWhiteWolfGiveUpEyesClosed(mediaPlayer));
    }

    private void onGuardGiveUpEyesClosed(MediaPlayer mp) {
        startWolfAttackPhase();
    }

    /**
     * Lover check for the wolf victim, run before the white wolf's kill is announced.
     */
    private void announceLoverAfterWolf() {
        ShenData lover = findLoverToDie();
        if (lover == null) {
            announceWhiteWolfKill();
            return;
        }
        lover.isDead = true;
        phaseId = 23;
        binding.tvTitle.setText(lover.grade + "号玩家殉情");
        binding.tvHint.setText("");
        binding.btnMain.setText("死者技能");
        binding.btnMain.setVisibility(View.VISIBLE);
        binding.btnSub.setText("下一步");
        binding.btnSub.setVisibility(View.VISIBLE);
        chooseShen = null;
        adapter.notifyDataSetChanged();
        playAudio("draromex/langren/殉情.mp3", mediaPlayer -> playLoverAfterWolfNumber(lover, mediaPlayer));
        binding.btnMain.setOnClickListener(view -> onLoverAfterWolfSkill(view));
        binding.btnSub.setOnClickListener(view -> onLoverAfterWolfNext(view));
    }

    private void playWhiteWolfVictimLastWords(MediaPlayer mp) {
        playAudio("draromex/langren/11请有遗言的玩家发表遗言.mp3", null);
    }

    private void giveUpGuard(View view) {
        resetBottomView();
        playAudio("draromex/langren/01守卫请闭眼.mp3", mediaPlayer -> onGuardGiveUpEyesClosed(mediaPlayer));
    }

    /**
     * With no 预言家 title, control falls through to the witch.
     */
    private void startSeerPhase() {
        if (hasRole("预言家")) {
            phaseId = 7;
            binding.tvTitle.setText("查验一名玩家");
            binding.tvHint.setText("点击头像");
            binding.btnMain.setText("查看");
            binding.btnMain.setVisibility(View.VISIBLE);
            binding.btnSub.setText("放弃");
            binding.btnSub.setVisibility(View.VISIBLE);
            chooseShen = null;
            adapter.notifyDataSetChanged();
            playAudio("draromex/langren/15预言家请睁眼，请选择需要查验的玩家.mp3", null);
            binding.btnMain.setOnClickListener(view -> checkIsWolf(view));
            binding.btnSub.setOnClickListener(view -> giveUpSeerCheck(view));
        } else {
            startWitchHealPhase();
        }
    }

    private void playWhiteWolfVictimNumber(ShenData shenData, MediaPlayer mp) {
        playAudio("draromex/langren/p" + shenData.grade + "号玩家.mp3", mediaPlayer -> playWhiteWolfVictimLastWords(mediaPlayer));
    }

    private void playWolfVictimLastWords(MediaPlayer mp) {
        playAudio("draromex/langren/11请有遗言的玩家发表遗言.mp3", null);
    }

    /**
     * Only shows the result dialog, with the side label passed by checkGameResult.
     */
    private void endGame(String winner) {
        ResultDialog resultDialog = new ResultDialog(this, new ResultDialog.OnResultActionListener() {
            @Override
            public void onSecondary() {
                // Starts a new round in ChuanActivity with the same paiList and launch flags, then
                // closes this game.
                ChuanActivity.start(LangActivity.this, paiList, isJing, isSjzc);
                finish();
            }

            @Override
            public void onPrimary() {
                // Calls the base onBackPressed directly, so this class's exit confirmation is not
                // shown.
                LangActivity.super.onBackPressed();
            }
        });
        resultDialog.showMessage(winner);
    }

    private void onWhiteWolfDeathSkill(View view) {
        showToast("没有可以发动的技能！");
    }

    private void playWolfVictimNumber(ShenData shenData, MediaPlayer mp) {
        playAudio("draromex/langren/p" + shenData.grade + "号玩家.mp3", mediaPlayer -> playWolfVictimLastWords(mediaPlayer));
    }

    /**
     * The extra keys must match those read in onCreate and written in onSaveInstanceState.
     */
    public static void start(Context context, ArrayList<ShenData> shenList, ArrayList<PaiData> paiList, boolean isJing, boolean isSjzc) {
        Intent intent = new Intent(context, LangActivity.class);
        intent.putParcelableArrayListExtra("shenList", shenList);
        intent.putParcelableArrayListExtra("paiList", paiList);
        intent.putExtra("isJing", isJing);
        intent.putExtra("isSjzc", isSjzc);
        context.startActivity(intent);
    }

    private void onWhiteWolfDeathNext(View view) {
        // 检查游戏结果
        checkGameResult();
        resetBottomView();
        announceLoverAfterWhiteWolf();
    }

    private void onWolfDeathSkill(View view) {
        showToast("没有可以发动的技能！");
    }

    /**
     * Package-visible for SeerDialogListener. Releasing the previous player first means one prompt
     * plays at a time, and the old prompt's listener, with whatever step it chains to, no longer
     * runs. Playback begins in onPrepared after prepareAsync.
     */
    final void playAudio(String assetFileName, final MediaPlayer.OnCompletionListener listener) {
        releasePlayerAudio();
        playerAudio = new MediaPlayer();
        playerAudio.setAudioStreamType(AudioManager.STREAM_MUSIC);
        playerAudio.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        playerAudio.setOnCompletionListener(listener);
        try {
            AssetFileDescriptor afd = getAssets().openFd(assetFileName);
            playerAudio.setDataSource(afd);
            afd.close();
            playerAudio.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dead players cannot be picked here, because onLangItemClick rejects them in phase 17.
     */
    private void executeVote(View view) {
        if (chooseShen == null) {
            showToast("请选择一个玩家！");
            return;
        }
        // announceVoteResult finds this player by the isVoted flag.
        chooseShen.isVoted = true;
        resetBottomView();
        announceVoteResult();
    }

    /**
     * After the wolf victim comes the lover check for that death.
     */
    private void onWolfDeathNext(View view) {
        // 检查游戏结果
        checkGameResult();
        resetBottomView();
        announceLoverAfterWolf();
    }

    /**
     * Has no completion listener; a new effect releases the previous one.
     */
    private void playSound(String assetFileName) {
        stopPlaySound();
        playerSound = new MediaPlayer();
        playerSound.setAudioStreamType(AudioManager.STREAM_MUSIC);
        playerSound.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            AssetFileDescriptor afd = getAssets().openFd(assetFileName);
            playerSound.setDataSource(afd);
            afd.close();
            playerSound.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * No player is marked, so announceVoteResult skips the execution and goes to the sheriff check.
     */
    private void tieVote(View view) {
        resetBottomView();
        announceVoteResult();
    }

    private void playLoverAfterWhiteWolfLastWords(MediaPlayer mp) {
        playAudio("draromex/langren/11请有遗言的玩家发表遗言.mp3", null);
    }

    /**
     * Nulling the field lets playAudio and onDestroy call this repeatedly without releasing twice.
     */
    private void releasePlayerAudio() {
        if (playerAudio != null) {
            playerAudio.release();
        }
        playerAudio = null;
    }

    private void playVoteVictimLastWords(MediaPlayer mp) {
        playAudio("draromex/langren/11请有遗言的玩家发表遗言.mp3", null);
    }

    private void playLoverAfterWhiteWolfNumber(ShenData shenData, MediaPlayer mp) {
        playAudio("draromex/langren/p" + shenData.grade + "号玩家.mp3", mediaPlayer -> playLoverAfterWhiteWolfLastWords(mediaPlayer));
    }

    private void stopPlaySound() {
        if (playerSound != null) {
            playerSound.release();
        }
        playerSound = null;
    }

    private void playVoteVictimNumber(ShenData shenData, MediaPlayer mp) {
        playAudio("draromex/langren/p" + shenData.grade + "号玩家.mp3", mediaPlayer -> playVoteVictimLastWords(mediaPlayer));
    }

    private void onLoverAfterWhiteWolfSkill(View view) {
        showToast("没有可以发动的技能！");
    }

    private void onVoteDeathSkill(View view) {
        showToast("没有可以发动的技能！");
    }

    private void onLoverAfterWhiteWolfNext(View view) {
        // 检查游戏结果
        checkGameResult();
        resetBottomView();
        announcePoisonKill();
    }

    /**
     * After an execution, checks for a winner and then whether the executed player's lover dies
     * too.
     */
    private void onVoteDeathNext(View view) {
        // 检查游戏结果
        checkGameResult();
        resetBottomView();
        announceLoverAfterVote();
    }

    private void playLoverAfterVoteLastWords(MediaPlayer mp) {
        playAudio("draromex/langren/11请有遗言的玩家发表遗言.mp3", null);
    }

    /**
     * Confirming is handled by RestartDialogListener, which starts a new round.
     */
    private void showTipDialog(View view) {
        TipDialog tipDialog = new TipDialog(this, new RestartDialogListener(this));
        tipDialog.showTip("是否重新开局", "重开", "取消");
    }

    private void playLoverAfterVoteNumber(ShenData shenData, MediaPlayer mp) {
        playAudio("draromex/langren/p" + shenData.grade + "号玩家.mp3", mediaPlayer -> playLoverAfterVoteLastWords(mediaPlayer));
    }

    /**
     * Only the 退出 choice reaches the base implementation.
     */
    @Override
    public void onBackPressed() {
        TipDialog tipDialog = new TipDialog(this, new TipDialog.OnTipActionListener() {
            @Override
            public void onConfirm() {
                LangActivity.super.onBackPressed();
            }
        });
        tipDialog.showTip("是否退出", "退出", "取消");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = LangActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.tvTitle);

        // Saved state takes precedence over the Intent, so a re-created activity keeps each
        // player's flags. The saved list no longer holds the host, so the host label then stays
        // hidden.
        if (savedInstanceState != null) {
            shenList = savedInstanceState.getParcelableArrayList("shenList");
            paiList = savedInstanceState.getParcelableArrayList("paiList");
            isJing = savedInstanceState.getBoolean("isJing");
            isSjzc = savedInstanceState.getBoolean("isSjzc");
        }
        // 没有保存的状态时从 Intent 读取
        if (shenList == null) {
            shenList = getIntent().getParcelableArrayListExtra("shenList");
            paiList = getIntent().getParcelableArrayListExtra("paiList");
            isJing = getIntent().getBooleanExtra("isJing", false);
            isSjzc = getIntent().getBooleanExtra("isSjzc", false);
        }

        // 主持人的逻辑
        binding.ivHost.setVisibility(View.GONE);
        binding.tvHost.setVisibility(View.GONE);
        // The first player with isHost is the host. It is removed before the adapter is built, so
        // the host is never shown, picked or counted.
        for (int i = 0; i < shenList.size(); i++) {
            ShenData shenData = shenList.get(i);
            if (shenData.isHost) {
                binding.tvHost.setText("主持：" + shenData.grade + "号");
                binding.ivHost.setVisibility(View.VISIBLE);
                binding.tvHost.setVisibility(View.VISIBLE);
                shenList.remove(shenData);
                break;
            }
        }

        binding.ivRestart.setOnClickListener(view -> showTipDialog(view));
        binding.ivSwitch.setOnClickListener(view -> toggleShowText(view));

        // The 15 dp corner radius is converted once and reused by every cell's Glide transform.
        int corner = CommonUtils.dp2px(this, 15.0F);
        adapter = new BaseQuickAdapter<ShenData, BaseViewHolder>(R.layout.lang_item, shenList) {
            @Override
            protected void convert(BaseViewHolder holder, ShenData shen) {
                holder.setText(R.id.tv_index, "" + shen.grade);
                // Each badge follows one flag: sheriff, dead and infected.
                holder.setGone(R.id.iv_jing, !shen.isSheriff);
                holder.setGone(R.id.iv_dead, !shen.isDead);
                holder.setGone(R.id.iv_lang, !shen.isInfected);
                // 死亡的情侣或情侣相互认识阶段显示情侣标记
                if (shen.isLover && shen.isDead || phaseId == 2 && shen.isLover) {
                    holder.setVisible(R.id.iv_qinglv, true);
                } else {
                    holder.setGone(R.id.iv_qinglv, true);
                }
                // 狼王阶段标出今晚狼人的目标
                if (phaseId == 5 && shen.isSelect) {
                    holder.setVisible(R.id.iv_lang, true);
                }

                ImageView ivImage = holder.getView(R.id.iv_image);
                // With isShowText, the cell reveals the role through its title text and content
                // image. Otherwise it loads a header asset chosen by seat number; for example,
                // grade 3 loads header/3.png.
                if (isShowText) {
                    holder.setText(R.id.tv_title, shen.title);
                    Glide.with(getContext()).load(shen.content)
                            .transform(new RoundedCorners(corner))
                            .placeholder(R.mipmap.all_image_place).error(R.mipmap.all_image_error).into(ivImage);
                } else {
                    holder.setText(R.id.tv_title, "");
                    Glide.with(getContext()).load("file:///android_asset/draromex/langren/header/" + shen.grade + ".png")
                            .transform(new RoundedCorners(corner))
                            .placeholder(R.mipmap.all_image_place).error(R.mipmap.all_image_error).into(ivImage);
                }

                // Tint priority: dead players get the dark tint. Otherwise the current phase's
                // picks get the lighter tint, and every other cell is cleared so recycled views
                // lose old tints.
                if (shen.isDead) {
                    ivImage.setImageTintList(ColorStateList.valueOf(Color.parseColor("#444444")));
                } else {
                    if (phaseId == 1) {
                        if (chooseLovers.contains(shen)) {
                            ivImage.setImageTintList(ColorStateList.valueOf(Color.parseColor("#888888")));
                        } else {
                            ivImage.setImageTintList(null);
                        }
                    } else {
                        if (chooseShen == shen) {
                            ivImage.setImageTintList(ColorStateList.valueOf(Color.parseColor("#888888")));
                        } else {
                            ivImage.setImageTintList(null);
                        }
                    }
                }
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onLangItemClick(quickAdapter, view, position));
        binding.recyclerView.setAdapter(adapter);
        // Four cells per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Must exist before the first tap, because onLangItemClick and checkGameResult read it.
        chooseLovers = new ArrayList<>();
        // The game starts at phase 0 and waits for 天黑了.
        startNightStage();
    }

    @Override
    protected void onDestroy() {
        // Releases both players so no prompt keeps playing after the screen is gone.
        releasePlayerAudio();
        stopPlaySound();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the lists and the two launch flags are saved. phaseId, dayId, chooseLovers and the
        // one-shot flags start fresh, and the game resumes at a new night.
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("shenList", shenList);
        outState.putParcelableArrayList("paiList", paiList);
        outState.putBoolean("isJing", isJing);
        outState.putBoolean("isSjzc", isSjzc);
    }
}
