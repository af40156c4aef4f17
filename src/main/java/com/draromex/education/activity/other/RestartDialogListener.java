/*
 * Confirming the restart dialog opens ChuanActivity with the activity's paiList and launch flags,
 * then finishes it. It reads those package-visible fields directly.
 */
package com.draromex.education.activity.other;

import com.draromex.education.dialog.TipDialog;

// 重新开局弹窗的确认回调
class RestartDialogListener implements TipDialog.OnTipActionListener {
    final LangActivity langActivity;

    RestartDialogListener(LangActivity langActivity) {
        this.langActivity = langActivity;
    }

    // 确认：跳转并关闭当前界面
    @Override
    public void onConfirm() {
        ChuanActivity.start(this.langActivity, this.langActivity.paiList, this.langActivity.isJing, this.langActivity.isSjzc);
        this.langActivity.finish();
    }
}
