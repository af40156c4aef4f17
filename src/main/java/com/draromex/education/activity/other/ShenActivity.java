/*
 * Fetches one game-content record from the API and shows its roles as three lists switched by
 * tabs. loadData subscribes on the io scheduler and delivers on the main thread. onSubscribe
 * registers the Disposable with compositeDisposable, empties the three lists and shows loading.
 * onNext passes each response to onResult, which parses the content's person, werewolf and
 * thirdpart arrays into Person lists. It then builds the tabs, attaches tabListener, shows the
 * first list and requests an interstitial. tabListener swaps the adapter's data and the logo by
 * tab position. Tabs exist only after a response arrives, so a failed request leaves only a toast.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.utillib.activity.BaseActivity;
import com.garrilor.lrs.R;
import com.garrilor.lrs.databinding.ShenActivityBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import ad.AdManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import api.ApiService;
import api.ApiClient;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.CommonUtils;

/**
 * 神职探索
 */
public class ShenActivity extends BaseActivity {
    private ShenActivityBinding binding;
    /**
     * Filled once per response; the adapter shows one of the three at a time through setList.
     */
    private List<Person> goodList = new ArrayList<>();
    private List<Person> werewolfList = new ArrayList<>();
    private List<Person> thirdList = new ArrayList<>();
    private BaseQuickAdapter<Person, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = ShenActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        // Created with no data; rows appear only when onResult or tabListener calls setList.
        adapter = new BaseQuickAdapter<Person, BaseViewHolder>(R.layout.shen_item, null) {
            @Override
            protected void convert(BaseViewHolder holder, Person item) {
                holder.setText(R.id.tv_1, item.name)
                        .setText(R.id.tv_2, "人数：" + item.number)
                        .setText(R.id.tv_3, "能力：" + item.ability)
                        .setText(R.id.tv_4, "目标：" + item.goal);
            }
        };
        binding.rvShen.setAdapter(adapter);
        binding.rvShen.setLayoutManager(new LinearLayoutManager(this));
        int padding = CommonUtils.dp2px(this, 15);
        // The first row gets padding above and below, later rows only below, so there is an equal
        // gap before, between and after the rows. Example: with 3 rows, row 0 gets 15dp top and
        // bottom, and rows 1 and 2 get 15dp bottom only.
        binding.rvShen.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, padding, 0, padding);
                } else {
                    outRect.set(0, 0, 0, padding);
                }
            }
        });
        loadData();
    }

    private void loadData() {
        ApiClient.getInstance().getClient().create(ApiService.class)
                .getGameContent("428")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Clearing here rather than in onResult keeps a repeated load from
                        // appending to the previous results.
                        compositeDisposable.add(disposable);
                        goodList.clear();
                        werewolfList.clear();
                        thirdList.clear();
                        showLoading();
                    }

                    public void onResult(JsonObject jsonObject) {
                        hideLoading();
                        int code = jsonObject.get("code").getAsInt();
                        // On any other code the lists stay empty, but the tabs are still built and
                        // an empty list is shown.
                        if (code == 200) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            JsonObject content = data.get("content").getAsJsonObject();
                            JsonArray person = content.get("person").getAsJsonArray();
                            // All three arrays are parsed the same way, keeping the server's
                            // order; each field is read as a string.
                            for (int i = 0; i < person.size(); i++) {
                                JsonObject personItem = person.get(i).getAsJsonObject();
                                Person p = new Person();
                                p.name = personItem.get("name").getAsString();
                                p.number = personItem.get("number").getAsString();
                                p.ability = personItem.get("ability").getAsString();
                                p.goal = personItem.get("goal").getAsString();
                                goodList.add(p);
                            }
                            JsonArray werewolf = content.get("werewolf").getAsJsonArray();
                            for (int i = 0; i < werewolf.size(); i++) {
                                JsonObject personItem = werewolf.get(i).getAsJsonObject();
                                Person p = new Person();
                                p.name = personItem.get("name").getAsString();
                                p.number = personItem.get("number").getAsString();
                                p.ability = personItem.get("ability").getAsString();
                                p.goal = personItem.get("goal").getAsString();
                                werewolfList.add(p);
                            }
                            JsonArray thirdpart = content.get("thirdpart").getAsJsonArray();
                            for (int i = 0; i < thirdpart.size(); i++) {
                                JsonObject personItem = thirdpart.get(i).getAsJsonObject();
                                Person p = new Person();
                                p.name = personItem.get("name").getAsString();
                                p.number = personItem.get("number").getAsString();
                                p.ability = personItem.get("ability").getAsString();
                                p.goal = personItem.get("goal").getAsString();
                                thirdList.add(p);
                            }
                        }
                        // Tab order must match the positions 0, 1 and 2 handled in tabListener.
                        binding.tlType.addTab(binding.tlType.newTab().setText("好人"));
                        binding.tlType.addTab(binding.tlType.newTab().setText("狼人"));
                        binding.tlType.addTab(binding.tlType.newTab().setText("第三方"));
                        // The first added tab is selected by TabLayout before this listener is
                        // attached, so the listener never fires for it; the two lines below set
                        // the initial list and logo by hand.
                        binding.tlType.addOnTabSelectedListener(tabListener);
                        adapter.setList(goodList);
                        binding.ivLogo.setImageResource(R.mipmap.shen_1);
                        showAd();
                    }

                    @Override
                    public void onNext(JsonObject o) {
                        // Each emitted object is handled as one complete response.
                        onResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden on failure too, and no tabs are added.
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * A field rather than an inline lambda so the same instance is registered in onResult and
     * removed in onDestroy.
     */
    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Positions outside 0 to 2 are ignored, leaving the current list and logo.
            switch (position) {
                case 0:
                    adapter.setList(goodList);
                    binding.ivLogo.setImageResource(R.mipmap.shen_1);
                    break;
                case 1:
                    adapter.setList(werewolfList);
                    binding.ivLogo.setImageResource(R.mipmap.shen_2);
                    break;
                case 2:
                    adapter.setList(thirdList);
                    binding.ivLogo.setImageResource(R.mipmap.shen_3);
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    protected void onDestroy() {
        // Drops the listener, which refers to the adapter and binding, before the activity is torn
        // down.
        binding.tlType.clearOnTabSelectedListeners();
        super.onDestroy();
    }

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ShenActivity.class));
    }

    /**
     * Plain holder for one role row; number is shown as text and never parsed.
     */
    private static class Person {
        public String name;
        public String number;
        public String ability;
        public String goal;
    }

    private void showAd() {
        // Both callbacks are empty, so the list stays usable whether or not the ad shows.
        AdManager.getInstance().showInterstitialAd(this, 1, new AdManager.AdCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }
        });
    }
}
