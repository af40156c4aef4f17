/*
 * Loads device images from MediaStore on a background thread and shows them newest first in a
 * three-column grid, with an extra first tile that launches the camera. In multi mode, taps toggle
 * images in selectedImages, whose order drives the numbered badges and the result list. The menu's
 * done item checks minCount, closes the screen and hands the list over. A camera capture writes
 * into a MediaStore row created before launch; on success the whole grid is reloaded so the new
 * photo appears.
 */
package com.draromex.imageselectorlib;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.imageselectorlib.databinding.ImageSelectActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;

import imageselect.ImageItem;
import imageselect.ImageSelectConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import util.CommonUtils;

import com.bumptech.glide.load.MultiTransformation;

/**
 * Grid of device images from MediaStore, in single or multi mode per ImageSelectConfig. In both
 * modes the result goes to ImageSelectConfig.listener.
 */
public class ImageSelectActivity extends BaseActivity {

    private ImageSelectActivityBinding binding;
    private LAdapter adapter;
    /**
     * Holds images in the order they were tapped. An image's index plus one is the badge number
     * shown on its tile.
     */
    private List<ImageItem> selectedImages;//已选择的图片列表
    /**
     * Registered in a field initializer, which runs during construction. Registration must happen
     * before the activity starts.
     */
    private final ActivityResultLauncher<Void> cameraLauncher = registerForActivityResult(new ActivityResultContract<Void, Uri>() {

        // Remembers the row inserted by createIntent, so parseResult can return it on success or
        // delete it on failure. One launch at a time is assumed.
        private Uri imageUri;

        @Override
        public Intent createIntent(Context context, Void input) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues contentValues = new ContentValues();
            // The display name is the current time in milliseconds followed by .jpg.
            String fileName = System.currentTimeMillis() + ".jpg";
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg"));
            // Below Android Q, the file path is set through the DATA column under the public
            // Pictures directory. From Q on, no path is given and MediaStore chooses where the
            // file goes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!picturesPath.isDirectory()) {
                    picturesPath.mkdirs();
                }
                File imageFile = new File(picturesPath, fileName);
                contentValues.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            }
            // The empty row is created first, and its content URI is given to the camera as
            // EXTRA_OUTPUT, so the photo is written straight into it.
            imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            // A cancelled capture deletes the inserted row and yields null, which onImageCaptured
            // ignores.
            if (resultCode != RESULT_OK && imageUri != null) {
                getContentResolver().delete(imageUri, null, null);
            }
            return resultCode == RESULT_OK ? imageUri : null;
        }
    }, uri -> onImageCaptured(uri));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        selectedImages = new ArrayList<>();
        // A single 10dp value sets both the corner radius and the vertical gaps between rows.
        int spacing = CommonUtils.dp2px(this, 10f);
        RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(spacing)));
        // Example: a 1080px-wide screen at density 3 gives 40dp = 120px, so the size is (1080 -
        // 120) / 3 = 320px. Integer division drops any remainder.
        int itemSize = (CommonUtils.getScreenWidth(this) - CommonUtils.dp2px(this, 40.0f)) / 3;
        adapter = new LAdapter(R.layout.image_select_item) {
            @Override
            public void onBind(View view, Object data, int position) {
                bindItem(view, (ImageItem) data, position);
            }

            public void bindItem(View view, ImageItem image, int position) {
                ConstraintLayout container = view.findViewById(R.id.layout_item);
                AppCompatImageView imageView = view.findViewById(R.id.iv_image);
                MaterialTextView selectionView = view.findViewById(R.id.tv_selected);
                // Only the height is forced. The width comes from the grid's column.
                container.getLayoutParams().height = itemSize;
                container.requestLayout();
                // Glide uses the fallback image when image.uri is null; otherwise it shows the
                // placeholder while loading and the error image if loading fails.
                Glide.with(ImageSelectActivity.this).load(image.uri).apply(requestOptions).placeholder(R.mipmap.all_image_place).error(R.mipmap.all_image_error).fallback(R.mipmap.image_select_camera).into(imageView);
                imageView.setVisibility(View.VISIBLE);
                if (ImageSelectConfig.singleSelect) {
                    selectionView.setVisibility(View.GONE);
                } else {
                    if (selectedImages.contains(image)) {
                        // Example: the third image tapped shows the badge "3".
                        selectionView.setText(selectedImages.indexOf(image) + 1 + "");
                        selectionView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#88000000")));
                        selectionView.setVisibility(View.VISIBLE);
                    } else {
                        selectionView.setVisibility(View.GONE);
                    }
                }
            }
        };
        adapter.setOnLItemClickListener((ada, view, position) -> onItemClick(ada, view, position));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Children at adapter positions 0 to 2 form the top row and get space above and
                // below. All later rows get space only below.
                if (parent.getChildAdapterPosition(view) < 3) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });
        loadImages();
    }

    private void loadImages() {
        // Query runs on the io scheduler and the result arrives on the main thread. The
        // subscription is tracked in compositeDisposable.
        Observable.just(1).map(aLong -> queryImages(aLong)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ImageItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // Runs on the subscribing thread, so the loading indicator appears before the
                // query starts.
                showLoading();
            }

            @Override
            public void onNext(List<ImageItem> t) {
                showImages(t);
            }

            public void showImages(List<ImageItem> list) {
                hideLoading();
                // Inserts a blank item at index 0 for the camera tile. Query results therefore
                // start at adapter position 1, and onItemClick treats position 0 as the camera.
                list.add(0, new ImageItem());
                adapter.setData(list);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast("读取图片失败！");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private List<ImageItem> queryImages(Integer integer) {
        List<ImageItem> list = new ArrayList<>();
        Uri externalImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // A null projection returns all columns. The sort order puts the most recently modified
        // images first.
        Cursor cursor = getContentResolver().query(externalImagesUri, null, null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            int displayNameColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int sizeColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
            int imageDataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int imageIdColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(displayNameColumnIndex);
                long size = cursor.getInt(sizeColumnIndex);
                String data = cursor.getString(imageDataColumnIndex);
                long id = cursor.getLong(imageIdColumnIndex);
                // Builds each image's content URI from its _ID. That URI is what the grid loads.
                Uri imageUri = ContentUris.withAppendedId(externalImagesUri, id);
                ImageItem item = new ImageItem(displayName, size, data, imageUri);
                list.add(item);
            }
            // If the query returns null, the list stays empty and the grid shows only the camera
            // tile.
            cursor.close();
        }
        return list;
    }

    private void onItemClick(LAdapter ada, View view, int position) {
        // The item is read before the camera check, so at position 0 it is the blank tile and goes
        // unused.
        ImageItem image = (ImageItem) adapter.getItem(position);
        // 第一格是拍照
        if (position == 0) {
            cameraLauncher.launch(null);
            return;
        }
        if (ImageSelectConfig.singleSelect) {
            // finish() is called before the callback. The listener receives a new one-item list.
            finish();
            ImageSelectConfig.listener.onSelected(new ArrayList<>(Collections.singletonList(image)));
            return;
        }
        // Removing an image renumbers the later badges. For example, dropping the first of three
        // picks turns the other two into 1 and 2. That is why every row is rebound below.
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else {
            // The maxCount limit only blocks adding. Deselecting always works.
            if (selectedImages.size() >= ImageSelectConfig.maxCount) {
                showToast("最多选择" + ImageSelectConfig.maxCount + "张图片！");
                return;
            }
            selectedImages.add(image);
        }
        adapter.notifyDataSetChanged();
    }

    private void onImageCaptured(Uri uri) {
        // A null uri means the capture was cancelled or returned no result, so the grid is not
        // reloaded.
        if (uri != null) {
            loadImages();
        }
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (ImageSelectConfig.singleSelect) {
            // Returning false shows no menu in single mode, where a tap on an image already ends
            // selection.
            return false;
        }
        getMenuInflater().inflate(R.menu.image_select, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (ImageSelectConfig.singleSelect) {
            return false;
        }
        if (item.getItemId() == R.id.done) {
            if (selectedImages.size() < ImageSelectConfig.minCount) {
                showToast("至少选择" + ImageSelectConfig.minCount + "张图片！");
            } else {
                // The selection is copied before finish() and handed to the listener as its own
                // list.
                ArrayList<ImageItem> list = new ArrayList<>(selectedImages);
                finish();
                ImageSelectConfig.listener.onSelected(list);
            }
        }
        return true;
    }
}
