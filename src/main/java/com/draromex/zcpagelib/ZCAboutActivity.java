/*
 * Shows an about screen with a light status bar and a toolbar whose back arrow closes it. The
 * screen shows the app name and the version name that the package manager reports for this app's
 * own package.
 */
package com.draromex.zcpagelib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;
import com.garrilor.lrs.R;

/**
 * @description 关于我们：应用名称与版本
 */
public class ZCAboutActivity extends BaseActivity {

    public static void start(final Context context) {
        context.startActivity(new Intent(context, ZCAboutActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        setContentView(R.layout.zc_about_activity);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        fitStatusBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_name)).setText(R.string.app_name);
        // 版本号
        String versionName;
        try {
            // Flag 0 asks for no extra package details, since only versionName is read. If the
            // package is not found, the version falls back to empty and the line shows only its
            // label.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        ((TextView) findViewById(R.id.tv_version)).setText("版本：" + versionName);
    }
}
