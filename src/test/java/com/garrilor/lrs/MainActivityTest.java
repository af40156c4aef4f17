/*
 * Covers MainActivity's three bottom tabs and its update check against a local backend run by
 * TestSupport. setUp binds the download service, and tearDown stops the backend so no test sees
 * another test's server. The update tests copy stubs/server/data into a temporary folder, rewrite
 * is_enforce in version.json to choose an optional or forced update, and start the backend on that
 * copy. MainActivity then shows an AlertDialog built from the version answer, and its buttons
 * drive the download and the installer.
 */
package com.garrilor.lrs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.draromex.education.activity.main.ErFragment;
import com.draromex.education.activity.main.HomeFragment;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.MineFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/** The main screen: its three tabs and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        TestSupport.bindDownloadService();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void bottomTabsShowOneFragmentEach() {
        TestSupport.startBackend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Visits home, er and mine, then goes back through er to home, so each switch starts from
        // a different tab.
        int[] ids = {R.id.home, R.id.er, R.id.mine, R.id.er, R.id.home};
        Class<?>[] tabs = {HomeFragment.class, ErFragment.class, MineFragment.class, ErFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            // After the mine tab, the page is recreated (a rotation) before each switch and keeps its tab.
            if (i > 2) {
                controller.recreate();
                assertTabShown(controller.get(), ids[i - 1], tabs[i - 1]);
            }
            BottomNavigationView nav = controller.get().findViewById(R.id.bottom_nav);
            nav.setSelectedItemId(ids[i]);
            // Idling lets the fragment transaction commit before the check.
            shadowOf(controller.get().getMainLooper()).idle();
            assertTabShown(controller.get(), ids[i], tabs[i]);
        }
    }

    /** The checked item is the tab's, and of the three pages only the tab's shows. */
    private static void assertTabShown(MainActivity activity, int itemId, Class<?> tab) {
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);
        assertEquals(3, nav.getMenu().size());
        assertTrue(nav.getMenu().findItem(itemId).isChecked());
        // All three pages stay attached; a switch hides and shows them instead of replacing them.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The class name labels a failure; a page must be hidden exactly when it is not the
            // tab's page.
            assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() != tab, fragment.isHidden());
        }
    }

    @Test
    public void updateDownloadsPackageAndOpensInstaller() throws Exception {
        File data = backendData(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = waitForDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message is built from the version, type and update notes in version.json; is_enforce
        // 0 reads as not forced.
        assertEquals("新版本：1.1.0\n类型：非强制\n更新内容：修复已知问题", message);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download runs off the main thread, and the screen finishes only after the installer
        // starts.
        TestSupport.waitUntil(activity::isFinishing);
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The package is handed over through a content uri, not a file uri.
        assertEquals("content", installer.getData().getScheme());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The cached file has the same name and the same bytes as the server's package.
        assertArrayEquals(Files.readAllBytes(new File(data, "files/apk/lrs-1.1.0.apk").toPath()),
                Files.readAllBytes(new File(activity.getCacheDir(), "lrs-1.1.0.apk").toPath()));
    }

    @Test
    public void forcedUpdateClosesOnCancelAndOnFailedDownload() throws Exception {
        backendData(1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = waitForDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("类型：强制"));
        // Cancelling a forced update closes the app.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // The package is missing on the server: the download fails, a toast tells, the forced update closes.
        Files.delete(temp.getRoot().toPath().resolve("data/files/apk/lrs-1.1.0.apk"));
        // Clears the dialog history, so waitForDialog cannot return the previous activity's
        // dialog.
        ShadowDialog.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failure arrives asynchronously, so the wait is for any toast before its text is
        // checked.
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接错误，请重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNewVersionShowsNoDialog() throws Exception {
        File data = backendData(0);
        // A body of "null" means no newer version.
        Files.write(new File(data, "version.json").toPath(), "null".getBytes(StandardCharsets.UTF_8));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both requests of the start (setup and version) have answered once the home tab is filled.
        TextView info = activity.findViewById(R.id.tv_info);
        TestSupport.waitUntil(() -> info.getText().length() > 0);
        // The sleep is real time for a late version answer, and the idle then runs whatever it
        // posted.
        Thread.sleep(300);
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(activity.isFinishing());
    }

    /** Starts the backend on a copy of its data whose version is forced or not. */
    private File backendData(int enforce) throws Exception {
        Path source = new File("stubs/server/data").toPath();
        Path target = temp.getRoot().toPath().resolve("data");
        try (Stream<Path> paths = Files.walk(source)) {
            // Files.walk yields the source folder before its contents. The root relativizes to "",
            // which resolves to target itself, so folders are created before their files.
            for (Path path : (Iterable<Path>) paths::iterator) {
                Files.copy(path, target.resolve(source.relativize(path).toString()));
            }
        }
        Path version = target.resolve("version.json");
        // A plain text replace, which only matches "is_enforce":0 written with no spaces; any
        // other spelling leaves the file unchanged.
        Files.write(version, new String(Files.readAllBytes(version), StandardCharsets.UTF_8)
                .replace("\"is_enforce\":0", "\"is_enforce\":" + enforce).getBytes(StandardCharsets.UTF_8));
        TestSupport.startBackend(target.toFile());
        return target.toFile();
    }

    private static AlertDialog waitForDialog() {
        // The instanceof check skips other dialog types and a null result.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
