/*
 * Opens each entry of MainActivity's mine tab against a backend on an empty temporary folder, and
 * checks how CommonUtils formats sizes. open taps an entry, checks the started intent, and builds
 * the target screen from that intent, so its extras are the real ones. Feedback is sent to the
 * backend, read back from feedback.json in the data folder, and then sent again with the backend
 * stopped to show the network error. The cache step fills cacheDir with a known number of bytes
 * and checks the toast and the emptied folder.
 */
package com.garrilor.lrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.zcpagelib.ZCAboutActivity;
import com.draromex.zcpagelib.ZCContractActivity;
import com.draromex.zcpagelib.ZCFeedbackListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import util.CommonUtils;

/**
 * The entries of the mine tab: agreement, privacy policy, feedback, about and clearing the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void mineEntriesOpenTheirScreensAndWork() throws Exception {
        // An empty data folder: no new version (no dialog), and the feedback is stored here.
        File data = temp.newFolder();
        TestSupport.startBackend(data);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the mine tab, whose entries the later taps use.
        main.findViewById(R.id.mine).performClick();

        ZCContractActivity agreement = open(main, R.id.tv_xieyi, ZCContractActivity.class);
        assertEquals("用户协议", ((Toolbar) agreement.findViewById(R.id.toolbar)).getTitle());
        assertTrue(text(agreement, R.id.tv_content).startsWith("用户协议\n"));
        // tapBack clicks the toolbar's navigation button, which finishes the screen.
        tapBack(agreement.findViewById(R.id.toolbar));
        assertTrue(agreement.isFinishing());
        ZCContractActivity privacy = open(main, R.id.tv_yinsi, ZCContractActivity.class);
        assertEquals("隐私政策", ((Toolbar) privacy.findViewById(R.id.toolbar)).getTitle());
        assertTrue(text(privacy, R.id.tv_content).startsWith("隐私政策\n"));

        ZCAboutActivity about = open(main, R.id.tv_about, ZCAboutActivity.class);
        assertEquals("狼人杀助手", text(about, R.id.tv_name));
        assertEquals("版本：1.0.0", text(about, R.id.tv_version));

        // Feedback: an empty content is refused before any request, a sent one is listed.
        ZCFeedbackListActivity feedback = open(main, R.id.tv_contact, ZCFeedbackListActivity.class);
        View submit = feedback.findViewById(R.id.btn_submit);
        EditText content = feedback.findViewById(R.id.et_content);
        // Only spaces counts as empty, and no request is sent.
        content.setText("   ");
        submit.performClick();
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        content.setText("希望增加计时功能");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("qq 12345");
        submit.performClick();
        RecyclerView list = feedback.findViewById(R.id.recycler_view);
        // The list shows one row only after the backend has answered the submit.
        TestSupport.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // A successful submit clears the content field.
        assertEquals("", content.getText().toString());
        assertEquals("希望增加计时功能", text(list.getChildAt(0), R.id.tv_content));
        assertEquals("联系方式：qq 12345", text(list.getChildAt(0), R.id.tv_contact));
        // feedback.json holds an array, and its first element is the feedback just sent.
        JsonObject stored = JsonParser.parseString(Files.readString(new File(data, "feedback.json").toPath()))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("希望增加计时功能", stored.get("content").getAsString());
        assertEquals("qq 12345", stored.get("contact").getAsString());
        // With the backend stopped, the next submit fails with the network error toast.
        TestSupport.stopBackend();
        content.setText("再来一条");
        submit.performClick();
        TestSupport.waitUntil(() -> "网络连接错误，请重试！".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing the cache: 1,500 + 600 bytes, one of them in a sub folder.
        File cache = main.getCacheDir();
        // Starts from an empty cache folder, whatever the screens above may have cached.
        CommonUtils.deleteFile(cache);
        assertTrue(new File(cache, "img").mkdirs());
        Files.write(new File(cache, "a.tmp").toPath(), new byte[1500]);
        Files.write(new File(cache, "img/b.tmp").toPath(), new byte[600]);
        main.findViewById(R.id.tv_clear).performClick();
        // 1500 + 600 = 2100 bytes, and 2100 / 1024 ≈ 2.0508, shown with two decimals as 2.05KB;
        // the file in the sub folder is counted too.
        assertEquals("释放2.05KB", ShadowToast.getTextOfLatestToast());
        // Files and the sub folder are removed, while the cache folder itself stays.
        assertEquals(0, cache.list().length);
    }

    @Test
    public void formattedSizeSwitchesUnitsAt1024() throws Exception {
        // Sizes below 1024 are shown in plain bytes with no decimals; 1024 becomes 1.00KB and
        // 1048576 becomes 1.00MB.
        assertEquals("1023B", CommonUtils.getFormattedSize(sized(1023)));
        assertEquals("1.00KB", CommonUtils.getFormattedSize(sized(1024)));
        assertEquals("1.00MB", CommonUtils.getFormattedSize(sized(1024 * 1024)));
    }

    // Taps the entry and builds the screen it starts, with the intent it was started with.
    private static <T extends Activity> T open(Activity main, int id, Class<T> type) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Object parent, int id) {
        // An activity is searched from its decor view, and any other parent must be a View.
        View root = parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tapBack(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button is an ImageButton child, and every such child is
            // clicked.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private File sized(long length) throws Exception {
        File file = temp.newFile();
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing content.
            f.setLength(length);
        }
        return file;
    }
}
