/*
 * Feedback screen: a form sends the trimmed content and contact to the server, and a list below
 * shows the submitted feedback the server returns. Both requests subscribe on the IO scheduler,
 * deliver on the main thread, and add their subscriptions to the base activity's
 * compositeDisposable. A successful submit clears the form and reloads the list, so loadFeedback
 * is the only place that fills the adapter. onCreate sets up the adapter and both input fields,
 * and it must run before either request can deliver.
 */
package com.draromex.zcpagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.garrilor.lrs.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import api.ApiClient;
import api.ApiService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @description 意见反馈：提交反馈，并列出已提交的反馈（最新在前）
 */
public class ZCFeedbackListActivity extends BaseActivity {

    private EditText etContent;
    private EditText etContact;
    /**
     * loadFeedback replaces its whole content with each response, and every item is a Gson
     * JsonObject carrying content, contact and time.
     */
    private LAdapter adapter;

    public static void start(final Context context) {
        context.startActivity(new Intent(context, ZCFeedbackListActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        setContentView(R.layout.zc_feedback_list_activity);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        fitStatusBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        etContent = findViewById(R.id.et_content);
        etContact = findViewById(R.id.et_contact);
        findViewById(R.id.btn_submit).setOnClickListener(v -> onSubmitClick(v));
        // A single formatter is created once here and shared by every row that onBind formats.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        adapter = new LAdapter(R.layout.zc_feedback_item) {
            @Override
            public void onBind(final View view, final Object data, final int position) {
                final JsonObject item = (JsonObject) data;
                // Each item must carry contact, content and time, because a missing key makes get
                // return null and the getAs call throw. time is read as epoch milliseconds; for
                // example, 60000 is one minute after the epoch, shown in the device's time zone as
                // yyyy-MM-dd HH:mm.
                final String contact = item.get("contact").getAsString();
                ((TextView) view.findViewById(R.id.tv_content)).setText(item.get("content").getAsString());
                final TextView tvContact = view.findViewById(R.id.tv_contact);
                tvContact.setText("联系方式：" + contact);
                // An empty contact hides the line, but the text is still set every time, so a
                // recycled row never shows an older contact.
                tvContact.setVisibility(contact.isEmpty() ? View.GONE : View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_time)).setText(format.format(new Date(item.get("time").getAsLong())));
            }
        };
        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadFeedback();
    }

    // 提交反馈
    private void onSubmitClick(final View view) {
        final String content = etContent.getText().toString().trim();
        // Content is trimmed first, so input made only of spaces counts as empty and sends no
        // request, while the contact may be empty.
        if (content.isEmpty()) {
            showToast("请输入反馈内容！");
            return;
        }
        ApiClient.getInstance().getClient().create(ApiService.class)
                .sendFeedback(content, etContact.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        // Adding the disposable lets the request be disposed along with the rest
                        // of compositeDisposable. The loading indicator goes up before any
                        // response can arrive.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(final JsonObject jsonObject) {
                        hideLoading();
                        // Only code 200 counts as success. Any other code shows the server's msg,
                        // so a reply that is not 200 must carry msg.
                        if (jsonObject.get("code").getAsInt() == 200) {
                            showToast("提交成功！");
                            etContent.setText("");
                            etContact.setText("");
                            // The form is cleared and the list is then fetched again so the new
                            // entry appears.
                            loadFeedback();
                        } else {
                            showToast(jsonObject.get("msg").getAsString());
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // The indicator is hidden here as well, because onNext does not run when
                        // the request fails.
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 加载已提交的反馈
    private void loadFeedback() {
        ApiClient.getInstance().getClient().create(ApiService.class)
                .getFeedbackList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(final JsonObject jsonObject) {
                        // A reply that is not 200 still reaches setData with an empty list, so the
                        // screen clears instead of keeping the old rows.
                        final List<JsonObject> list = new ArrayList<>();
                        if (jsonObject.get("code").getAsInt() == 200) {
                            final JsonArray data = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < data.size(); i++) {
                                list.add(data.get(i).getAsJsonObject());
                            }
                        }
                        adapter.setData(list);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A failed load leaves the adapter's current rows in place.
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
