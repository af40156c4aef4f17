/*
 * Shows either the user agreement or the privacy policy. The two public starters put a type code
 * into the intent, and onCreate uses it to pick both the toolbar title and the raw text resource.
 * The text is read whole from the app's raw resources as UTF-8 and put into a single TextView.
 */
package com.draromex.zcpagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;
import com.garrilor.lrs.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * @description 用户协议与隐私政策：标题和随应用附带的文本
 */
public class ZCContractActivity extends BaseActivity {

    private static final String EXTRA_TYPE = "type";
    private static final int TYPE_USER_AGREEMENT = 1;
    private static final int TYPE_PRIVACY_POLICY = 2;

    public static void startUserAgreement(final Context context) {
        start(context, TYPE_USER_AGREEMENT);
    }

    public static void startPrivacyPolicy(final Context context) {
        start(context, TYPE_PRIVACY_POLICY);
    }

    private static void start(final Context context, final int type) {
        context.startActivity(new Intent(context, ZCContractActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        setContentView(R.layout.zc_contract_activity);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        fitStatusBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // 协议或隐私政策
        final boolean privacy = getIntent().getIntExtra(EXTRA_TYPE, TYPE_USER_AGREEMENT) == TYPE_PRIVACY_POLICY;
        // Any value other than TYPE_PRIVACY_POLICY, including a missing extra (which defaults to
        // TYPE_USER_AGREEMENT), shows the agreement. For example, 2 gives the policy, and 1 or 7
        // give the agreement.
        toolbar.setTitle(privacy ? R.string.zc_privacy_policy : R.string.zc_user_agreement);
        final TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(readText(privacy ? R.raw.zc_privacy_policy : R.raw.zc_user_agreement));
    }

    // 读取文本
    private String readText(final int rawId) {
        // try-with-resources closes the stream on both paths. A read error gives an empty string,
        // so the screen shows no text instead of failing.
        try (InputStream in = getResources().openRawResource(rawId)) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int length;
            // Copies in 4096-byte chunks until read returns -1, writing only the bytes actually
            // read so that a short final chunk adds no stale bytes from the buffer.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (final IOException e) {
            return "";
        }
    }
}
