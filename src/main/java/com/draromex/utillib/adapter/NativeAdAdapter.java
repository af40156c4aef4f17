/*
 * Mixes data items and feed ads in one LAdapter list. setDataList and setAdList each rebuild the
 * rows through buildRows, which wraps every entry in an ItemData and places the next ad after each
 * fifth data item. Ad rows get their own view type and an empty FrameLayout holder, while data
 * rows use the layout and reach bindView. Either list may arrive first, since the rows always
 * follow what both hold at the latest call.
 */
package com.draromex.utillib.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of data rows with feed ads between them: after every AD_INTERVAL data rows one ad row
 * follows, while ads remain. Every row is an ItemData; bindView fills the data rows, and getItem
 * gives a row's own object (the data item, or the ad).
 */
public abstract class NativeAdAdapter extends LAdapter {

    private static final int AD_INTERVAL = 5;
    private static final int TYPE_DATA = 0;
    private static final int TYPE_AD = 1;

    private final Activity activity;
    private List dataList = new ArrayList<>();
    private List adList = new ArrayList<>();

    /**
     * placement names the ad slot; the ads for it are loaded by the caller (AdManager.loadFeedAds
     * with the same placement) and handed over with setAdList.
     */
    public NativeAdAdapter(Activity activity, String placement, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    /** Fills a data row; obj is its ItemData. */
    public abstract void bindView(View convertView, Object obj, int position);

    public void setDataList(List list) {
        dataList = list == null ? new ArrayList<>() : list;
        buildRows();
    }

    public void setAdList(List ads) {
        adList = ads == null ? new ArrayList<>() : ads;
        buildRows();
    }

    private void buildRows() {
        List<ItemData> rows = new ArrayList<>();
        int ad = 0;
        // With 12 data items and one ad the rows are d1–d5, the ad, then d6–d12, 13 rows in all. A
        // second ad would follow d10, and with fewer than 5 items no ad appears. Ads beyond the
        // available slots are never placed.
        for (int i = 0; i < dataList.size(); i++) {
            rows.add(new ItemData(dataList.get(i), false));
            if ((i + 1) % AD_INTERVAL == 0 && ad < adList.size()) {
                rows.add(new ItemData(adList.get(ad++), true));
            }
        }
        setData(rows);
    }

    @Override
    public Object getItem(int position) {
        // LAdapter's tap listeners pass only a position, so a caller looking the row up here gets
        // the raw item or ad, never an ItemData.
        return ((ItemData) super.getItem(position)).data;
    }

    @Override
    public int getItemViewType(int position) {
        return ((ItemData) getData().get(position)).isAd ? TYPE_AD : TYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // 广告行不响应点击；替身 SDK 的 TTFeedAd 没有视图可放，容器保持为空
            FrameLayout container = new FrameLayout(activity);
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBind(View view, Object data, int position) {
        // Ad rows are skipped here, and data rows get the whole ItemData rather than the bare
        // item.
        if (!((ItemData) data).isAd) {
            bindView(view, data, position);
        }
    }

    /**
     * Empties the list and lets go of the ads. The ads stay the caller's to destroy, so the
     * caller's list is not cleared here.
     */
    public void destroy() {
        // setData(null) then leaves LAdapter with an empty list and redraws.
        dataList = new ArrayList<>();
        adList = new ArrayList<>();
        setData(null);
    }

    /** One row: a data item, or an ad when isAd. */
    public static class ItemData {
        public final Object data;
        public final boolean isAd;

        public ItemData(Object data, boolean isAd) {
            this.data = data;
            this.isAd = isAd;
        }
    }
}
