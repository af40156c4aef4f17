/*
 * Drives the image picker screen against a content provider that serves three image rows under the
 * "media" authority. The tests check the grid order, multi-pick limits and pick order, the
 * minimum-count check, the single-pick finish, and the camera cell's capture and reload. setUp
 * fills the provider and resets the static ImageSelectConfig fields before every test, because
 * those fields are shared and would otherwise carry singleSelect or counts over from an earlier
 * test. The listener appends each delivered pick list to results. open, tap and item read the grid
 * through its adapter and view holders, and they wait on TestSupport until loading and layout
 * settle.
 */
package com.garrilor.lrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.imageselectorlib.ImageSelectActivity;
import com.draromex.imageselectorlib.R;
import com.draromex.utillib.adapter.LAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import imageselect.ImageItem;
import imageselect.ImageSelectConfig;

/**
 * ImageSelectActivity over a stand-in MediaStore of three images: the grid, multi and single
 * picks with their limits, and the camera cell with the reload after a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectTest {

    private MediaProvider media;
    private List<List<ImageItem>> results;
    private Activity activity;
    private RecyclerView grid;

    @Before
    public void setUp() {
        // Registers the provider under "media", the MediaStore authority, so the screen's queries
        // of MediaStore images reach these rows.
        media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Dates 20, 30 and 10 make the newest-first order b, a, c, which differs from insertion
        // order; the rows get ids 1, 2 and 3.
        media.add("a.jpg", 20);
        media.add("b.jpg", 30);
        media.add("c.jpg", 10);
        results = new ArrayList<>();
        ImageSelectConfig.singleSelect = false;
        ImageSelectConfig.minCount = 1;
        ImageSelectConfig.maxCount = 2;
        // Every delivered selection is appended, so results.size() shows how many times the
        // listener fired.
        ImageSelectConfig.listener = results::add;
    }

    /** Starts the screen and waits until the grid shows the camera cell and every image. */
    private void open(int cells) {
        activity = Robolectric.buildActivity(ImageSelectActivity.class).setup().get();
        grid = activity.findViewById(R.id.recycler_view);
        // The cell count includes the camera cell at position 0, so three images give 4. Waiting
        // on the child count too means the holders are bound, so findViewHolderForAdapterPosition
        // does not return null.
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == cells && grid.getChildCount() == cells);
    }

    private void tap(int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the layout finish, so the next tap or badge read sees the updated holders.
        TestSupport.waitUntil(() -> !grid.isComputingLayout());
    }

    private ImageItem item(int position) {
        return (ImageItem) ((LAdapter) grid.getAdapter()).getItem(position);
    }

    @Test
    public void multiPicksReturnInPickOrderUpToMax() {
        open(4);
        // Position 0 is the camera cell, shown by its drawable resource rather than by a media
        // row.
        assertEquals(R.mipmap.image_select_camera, shadowOf(((ImageView) grid.getChildAt(0).findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
        assertEquals("b.jpg", item(1).name);
        assertEquals("a.jpg", item(2).name);
        assertEquals("c.jpg", item(3).name);
        // Picks c and then b; the third tap, on a, would exceed maxCount 2, so it only raises a
        // toast and a stays unpicked.
        tap(3);
        tap(1);
        tap(2);
        assertEquals("最多选择2张图片！", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.done);
        assertTrue(activity.isFinishing());
        assertEquals(1, results.size());
        assertEquals(2, results.get(0).size());
        // The result follows tap order (c, then b), not grid order (b, a, c).
        assertEquals("c.jpg", results.get(0).get(0).name);
        assertEquals("b.jpg", results.get(0).get(1).name);
    }

    @Test
    public void doneBelowMinCountToastsAfterDeselect() {
        open(4);
        // The second tap deselects b, which leaves zero picks, below minCount 1. Done then toasts
        // and delivers nothing.
        tap(1);
        tap(1);
        shadowOf(activity).clickMenuItem(R.id.done);
        assertEquals("至少选择1张图片！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void singleTapReturnsThatImage() {
        // With singleSelect, one tap on an image finishes the screen with that image alone, and no
        // done menu is needed.
        ImageSelectConfig.singleSelect = true;
        open(4);
        tap(2);
        assertTrue(activity.isFinishing());
        assertEquals(1, results.get(0).size());
        assertEquals("a.jpg", results.get(0).get(0).name);
    }

    @Test
    public void cameraCellCapturesAndPicksSurviveTheReload() {
        open(4);
        tap(1);
        // Tapping the camera cell after picking b starts a capture whose EXTRA_OUTPUT comes from
        // insert. With three rows already present, the new row gets id 4.
        tap(0);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 4), output);
        assertFalse(activity.isFinishing());
        assertTrue(results.isEmpty());
        // RESULT_OK triggers a reload. The new photo is dated 100, the newest, so the grid becomes
        // camera, new photo, b, a, c: 5 cells.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 5 && grid.getChildCount() == 5);
        // The camera cell carries no uri.
        assertNull(item(0).uri);
        assertEquals(media.lastName, item(1).name);
        TextView badge = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_selected);
        assertEquals("b.jpg", item(2).name);
        // b's pick survived the reload, and its badge shows pick number 1.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        // Deselects b, picks the new photo, then picks b again, so the result order is the new
        // photo and then b.
        tap(2);
        tap(1);
        tap(2);
        shadowOf(activity).clickMenuItem(R.id.done);
        assertEquals(2, results.get(0).size());
        assertEquals(media.lastName, results.get(0).get(0).name);
        assertEquals("b.jpg", results.get(0).get(1).name);
    }

    /** Stand-in for the device's MediaStore: rows of the images table, sorted as asked. */
    public static class MediaProvider extends ContentProvider {

        /**
         * Each row holds id, display name, size 1000, data path and date_modified, in the same
         * order as the cursor columns built in query.
         */
        private final List<Object[]> rows = new ArrayList<>();
        /**
         * Display name from the latest insert, which is the name the screen chose for the captured
         * photo.
         */
        String lastName;

        void add(String name, long dateModified) {
            // The id is the row count plus one, so ids start at 1 and rise by one with each add.
            rows.add(new Object[]{(long) rows.size() + 1, name, 1000L, "/sdcard/DCIM/" + name, dateModified});
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            List<Object[]> sorted = new ArrayList<>(rows);
            // Projection and selection are ignored; only a date_modified sort is honoured, and any
            // other order keeps insertion order. For example, "date_modified DESC" gives dates 30,
            // 20, 10.
            if (sortOrder != null && sortOrder.startsWith(MediaStore.Images.ImageColumns.DATE_MODIFIED)) {
                sorted.sort(Comparator.comparingLong(row -> (Long) row[4]));
                if (sortOrder.endsWith("DESC")) {
                    Collections.reverse(sorted);
                }
            }
            // All five columns are always returned, whatever projection was asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_display_name", "_size", "_data", "date_modified"});
            sorted.forEach(cursor::addRow);
            return cursor;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            lastName = values.getAsString(MediaStore.Images.Media.DISPLAY_NAME);
            add(lastName, 100);
            // Rows are never removed here, so the row count equals the id just given to the new
            // row.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
