/*
 * Continues the seer step once the check result dialog is confirmed. It clears the bottom bar and
 * plays the seer close prompt, whose completion moves LangActivity on to the witch step.
 */
package com.draromex.education.activity.other;

import android.media.MediaPlayer;

import com.draromex.education.dialog.TipDialog;

// 预言家查验结果弹窗的确认回调
class SeerDialogListener implements TipDialog.OnTipActionListener {
    final LangActivity langActivity;

    SeerDialogListener(LangActivity langActivity) {
        this.langActivity = langActivity;
    }

    private void onSeerAudioEnd(MediaPlayer mediaPlayer) {
        this.langActivity.startWitchHealPhase();
    }

    @Override
    public void onConfirm() {
        this.langActivity.resetBottomView();
        this.langActivity.playAudio("draromex/langren/15预言家请闭眼.mp3", mediaPlayer -> onSeerAudioEnd(mediaPlayer));
    }
}
