/*
 * Lists the videos of one of three categories, mixed with feed ads, and lets the user open a video
 * or save it to watch later. The category comes from type, taken from saved state or the launch
 * intent, which sets the title and the categoryId passed to loadVideos. loadVideos turns the JSON
 * response into Type1 rows for the NativeAdAdapter, and loadAd sends feed ads to the same adapter
 * through setAdList. A row tap opens VideoActivity. The menu icon opens a popup that writes a
 * VideoData row through videoDao. onDestroy releases the adapter first and then each stored ad.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.showlib.R;
import com.draromex.showlib.databinding.VideoItemPopupBinding;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.adapter.NativeAdAdapter;
import com.draromex.utillib.entity.Type1;
import com.garrilor.lrs.databinding.ShipinActivityBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ad.AdManager;
import database.DatabaseManager;
import database.VideoDao;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import api.ApiService;
import api.ApiClient;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.CommonUtils;

/**
 * 分类视频列表
 */
public class ShipinActivity extends BaseActivity {
    private ShipinActivityBinding binding;
    private NativeAdAdapter adapter;
    private List<TTFeedAd> feedAds;
    /**
     * Built once from the class name; the same string is given to the adapter and to loadFeedAds
     * so both use the same placement.
     */
    private String adPlacement;
    private VideoDao videoDao;
    /**
     * 0 means not yet known; the launch values handled are 1, 2 and 3.
     */
    private int type;
    private String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = ShipinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        videoDao = DatabaseManager.getInstance(this).getDatabase().videoDao();
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
        }
        // A saved 0 counts as missing, so the intent value is used, with 1 when the extra is
        // absent. Example: started with type 3, the screen keeps 3 after recreation.
        if (type == 0) {
            type = getIntent().getIntExtra("type", 1);
        }
        // Each type sets both the title and the category; a type outside 1 to 3 matches no case.
        switch (type) {
            case 1:
                binding.tvTitle.setText("新手引导");
                categoryId = "416";
                break;
            case 2:
                binding.tvTitle.setText("玩法攻略");
                categoryId = "417";
                break;
            case 3:
                binding.tvTitle.setText("高手玩法");
                categoryId = "418";
                break;
        }
        adPlacement = ShipinActivity.class.getSimpleName() + "-xxl";
        // The layout id is fully qualified because the imported R is the showlib one, which
        // supplies the view ids used in bindView.
        adapter = new NativeAdAdapter(this, adPlacement, com.garrilor.lrs.R.layout.native_ad_adapter_item_normal) {
            @Override
            public void bindView(View convertView, Object obj, int position) {
                // Each data row wraps a Type1 in item.data; view is a string and is shown as it
                // is.
                NativeAdAdapter.ItemData item = (NativeAdAdapter.ItemData) obj;
                AppCompatImageView imageView = convertView.findViewById(R.id.iv_image);
                TextView tvTitle = convertView.findViewById(R.id.tv_title);
                TextView tvView = convertView.findViewById(R.id.tv_view);
                Glide.with(ShipinActivity.this)
                        .load(((Type1) item.data).cover)
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .into(imageView);
                tvTitle.setText(((Type1) item.data).title);
                tvView.setText(((Type1) item.data).view + "");
            }
        };
        // Taps on iv_menu go to the child listener for the popup; taps elsewhere on the row open
        // the video.
        adapter.addChildClickViewIds(R.id.iv_menu);
        adapter.setOnLItemChildClickListener((adapter, view, position) -> {
            showPopup(adapter, view, position);
        });
        adapter.setOnLItemClickListener((adapter, view, position) -> {
            openVideo(adapter, view, position);
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadVideos(categoryId);
        loadAd();
    }

    private void loadVideos(String categoryId) {
        ApiClient.getInstance().getClient().create(ApiService.class)
                .getVideoList(categoryId, "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the Disposable lets the base activity manage the request
                        // together with its other subscriptions.
                        compositeDisposable.add(disposable);
                        showLoading();
                    }

                    public void onResult(JsonObject jsonObject) {
                        hideLoading();
                        int code = jsonObject.get("code").getAsInt();
                        // A fresh list every time, so a non-200 response replaces the rows with an
                        // empty list.
                        List<Type1> list = new ArrayList<>();
                        if (code == 200) {
                            JsonArray data = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < data.size(); i++) {
                                JsonObject item = data.get(i).getAsJsonObject();
                                Type1 type1 = new Type1();
                                type1.id = item.get("id").getAsString();
                                type1.title = item.get("title").getAsString();
                                type1.type = item.get("type").getAsString();
                                type1.cover = item.get("cover").getAsString();
                                type1.description = item.get("description").getAsString();
                                type1.author = item.get("author").getAsString();
                                type1.view = item.get("view").getAsString();
                                list.add(type1);
                            }
                        }
                        adapter.setDataList(list);
                    }

                    @Override
                    public void onNext(JsonObject o) {
                        onResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadAd() {
        int width = CommonUtils.getScreenWidth(this);
        // The screen width is passed as the ad width; the loaded ads arrive in onFeedAdsLoaded.
        AdManager.getInstance().loadFeedAds(
                this,
                width,
                0,
                adPlacement,
                list -> onFeedAdsLoaded(list)
        );
    }

    /**
     * The loaded feed ads are kept in feedAds so onDestroy can destroy each one.
     */
    private void onFeedAdsLoaded(List<TTFeedAd> list) {
        feedAds = list;
        adapter.setAdList(feedAds);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void openVideo(LAdapter adapter, View view, int position) {
        // Reads from the field adapter, not the lambda parameter, and casts the row at the clicked
        // position to Type1.
        Type1 item = (Type1) this.adapter.getItem(position);
        VideoActivity.start(this, item.id);
    }

    private void showPopup(LAdapter adapter, View view, int position) {
        Type1 item = (Type1) this.adapter.getItem(position);
        // This local binding, for the popup layout, hides the activity's binding field inside this
        // method.
        VideoItemPopupBinding binding = VideoItemPopupBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The negative offset lifts the popup 10dp so it overlaps the bottom of the menu icon.
        popupWindow.showAsDropDown(view, 0, -CommonUtils.dp2px(this, 10));
        binding.tvLater.setOnClickListener(v -> {
            //添加至稍后观看
            VideoData videoData = videoDao.query(item.id);
            if (videoData == null) {
                videoData = new VideoData();
                videoData.videoId = item.id;
                videoData.title = item.title;
                videoData.cover = item.cover;
                videoData.view = item.view;
            }
            videoData.isHou = 1;
            // Stores the current time in epoch milliseconds; insert is called for both new and
            // existing rows.
            videoData.houDate = Calendar.getInstance().getTimeInMillis();
            videoDao.insert(videoData);
            showToast("添加至稍后看！");
            popupWindow.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        // The adapter is destroyed before the ads.
        adapter.destroy();
        // Each stored ad is destroyed once, then the list is cleared and the field set to null.
        if (feedAds != null) {
            for (int i = 0; i < feedAds.size(); i++) {
                feedAds.get(i).destroy();
            }
            feedAds.clear();
        }
        feedAds = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the category is saved; the video list and the ads are loaded again after
        // recreation.
        outState.putInt("type", type);
    }

    /**
     * The int extra is read back in onCreate, where 0 or a missing value means type 1.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ShipinActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
