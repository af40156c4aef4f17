/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing,
 * without replacing them. On every resume it asks for a splash ad and runs a version check, but
 * flags make each act only once per activity instance. The update path fetches version info, shows
 * VersionDialog, downloads the package into the cache directory with progress shown in the loading
 * text, then opens the system installer through FileProvider and finishes. A forced update also
 * closes the activity when the user cancels or the download fails. onDestroy releases
 * ResourceManager and pauses every FileDownloader task.
 */
package com.draromex.education.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import ad.AdManager;

import api.ApiClient;
import api.ApiService;

import com.google.gson.JsonObject;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.VersionDialog;
import com.garrilor.lrs.R;
import com.garrilor.lrs.databinding.MainActivityBinding;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import manager.ResourceManager;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @description 首页
 */
public class MainActivity extends BaseActivity {

    private MainActivityBinding binding;
    /**
     * Guards checkUpdate so the request goes out only on the first onResume; it is held only in
     * memory, so a recreated activity checks again.
     */
    private boolean updateChecked;
    /**
     * Set on the first onAdLoaded so showAd runs at most once, even though loadAd is requested on
     * every resume.
     */
    private boolean adShown;

    private HomeFragment homeFragment;
    private ErFragment erFragment;
    private MineFragment mineFragment;
    private Fragment currentFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FileDownloader needs setup before downloadApk creates any task.
        FileDownloader.setup(this);
        setLightStatusBar(true);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.layoutContent);
        // 创建页面，重建时沿用恢复的页面
        homeFragment = savedInstanceState == null ? new HomeFragment() : (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        erFragment = savedInstanceState == null ? new ErFragment() : (ErFragment) getSupportFragmentManager().findFragmentByTag("er");
        mineFragment = savedInstanceState == null ? new MineFragment() : (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        // 底部导航
        binding.bottomNav.setItemIconTintList(null);
        binding.bottomNav.inflateMenu(R.menu.main_bottom_nav_normal);
        binding.bottomNav.setOnNavigationItemSelectedListener(item -> onNavItemSelected(item));
        // Only a first launch adds the three fragments; restored ones are already attached. Home
        // starts visible and the other two start hidden.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_content, homeFragment, "home")
                    .add(R.id.layout_content, erFragment, "er").hide(erFragment)
                    .add(R.id.layout_content, mineFragment, "mine").hide(mineFragment)
                    .commit();
        }
        // Taken from visibility so that after recreation the restored visible tab is tracked; if
        // home and er are both hidden, mine is assumed.
        currentFragment = !homeFragment.isHidden() ? homeFragment : !erFragment.isHidden() ? erFragment : mineFragment;
    }

    @Override
    protected void onDestroy() {
        // Cleanup that also stops an update download still running when the activity goes away.
        ResourceManager.getInstance().release();
        FileDownloader.getImpl().pauseAll();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on every resume; the adShown and updateChecked flags keep each to a single
        // effect.
        showSplashAd();
        checkUpdateOnce();
    }

    // 底部导航按钮切换
    private boolean onNavItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.home) {
            // The item is checked by index, so menu order must be home, er, mine. Returning false
            // stops the navigation view from applying its own selection, which leaves these
            // setChecked calls to mark the tab.
            binding.bottomNav.getMenu().getItem(0).setChecked(true);
            switchFragment(homeFragment);
        } else if (id == R.id.er) {
            binding.bottomNav.getMenu().getItem(1).setChecked(true);
            switchFragment(erFragment);
        } else if (id == R.id.mine) {
            binding.bottomNav.getMenu().getItem(2).setChecked(true);
            switchFragment(mineFragment);
        }
        return false;
    }

    // 页面切换
    private void switchFragment(final Fragment target) {
        // Hides the old tab and shows the new one in one transaction; picking the tab that is
        // already current hides and shows the same fragment.
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(target)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(target)
                    .commit();
        }
        currentFragment = target;
    }

    // 加载广告，只显示一次
    private void showSplashAd() {
        // Requests ad slot 1; closing the ad needs no handling.
        AdManager.getInstance().loadAd(this, 1, new AdManager.AdListener() {
            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdLoaded() {
                if (!adShown) {
                    adShown = true;
                    AdManager.getInstance().showAd(MainActivity.this, 1);
                }
            }
        });
    }

    private void checkUpdateOnce() {
        if (!updateChecked) {
            updateChecked = true;
            checkUpdate();
        }
    }

    // 版本更新
    private void checkUpdate() {
        ApiClient.getInstance().getClient().create(ApiService.class)
                .getVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        compositeDisposable.add(d);
                    }

                    public void onResult(final JsonObject jsonObject) {
                        // The dialog appears only for code 200 with non-null data; a failed
                        // request does nothing, because onError is empty.
                        if (jsonObject.get("code").getAsInt() == 200) {
                            if (!jsonObject.get("data").isJsonNull()) {
                                final JsonObject data = jsonObject.get("data").getAsJsonObject();
                                final int isEnforce = data.get("is_enforce").getAsInt();
                                final String version = data.get("version").getAsString();
                                final String content = data.get("content").getAsString();
                                final String downloadUrl = data.get("download_url").getAsString();
                                String message = "新版本：" + version + "\n";
                                // isEnforce 1 labels the update as forced and also drives the exit
                                // paths in onCancel and in download errors.
                                message += "类型：" + (isEnforce == 1 ? "强制" : "非强制") + "\n";
                                message += "更新内容：" + content;

                                // 提示框
                                new VersionDialog(MainActivity.this, new VersionDialog.Listener() {
                                    @Override
                                    public void onConfirm() {
                                        downloadApk(downloadUrl, isEnforce);
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancelling a forced update closes the activity; a
                                        // non-forced one just leaves the dialog.
                                        if (isEnforce == 1) {
                                            finish();
                                        }
                                    }
                                }).showVersion(message);
                            }
                        }
                    }

                    @Override
                    public void onNext(final JsonObject o) {
                        onResult(o);
                    }

                    @Override
                    public void onError(final Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 下载最新版本
    private void downloadApk(final String url, final int forced) {
        showLoading();
        // The file name is the text after the last slash, so a link ending in "/app.apk" is saved
        // as cacheDir/app.apk; an older download with the same name is written over.
        final String name = url.substring(url.lastIndexOf("/") + 1);
        final String path = new File(getCacheDir(), name).getAbsolutePath();
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void warn(final BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(final BaseDownloadTask task, final int currentLength, final int totalLength) {

                    }

                    @Override
                    protected void progress(final BaseDownloadTask task, final int currentLength, final int totalLength) {
                        // Multiplying by 100f first keeps the maths in float, so there is no int
                        // overflow or early truncation: 512 of 2048 bytes gives 25%.
                        setLoadingText("下载新版本：" + (int) ((currentLength * 100f) / totalLength) + "%");
                    }

                    @Override
                    protected void paused(final BaseDownloadTask task, final int currentLength, final int totalLength) {

                    }

                    @Override
                    protected void error(final BaseDownloadTask task, final Throwable e) {
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                        // A forced update cannot be skipped, so a failed download closes the
                        // activity.
                        if (forced == 1) {
                            finish();
                        }
                    }

                    @Override
                    protected void completed(final BaseDownloadTask task) {
                        hideLoading();
                        final File file = new File(path);
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK and the read grant let the installer open the content URI. The
                        // authority packageName + ".fileprovider" must match a provider that
                        // exposes the cache directory, or getUriForFile throws. The activity
                        // finishes once the installer is launched.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        final Uri uri = FileProvider.getUriForFile(MainActivity.this,
                                getPackageName() + ".fileprovider", file);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        startActivity(intent);
                        finish();
                    }
                })
                .start();
    }
}
