package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.utillib.widget.AnimTextView;
import com.garrilor.lrs.R;

/**
 * Holds the views of R.layout.lang_activity, including the RecyclerView rvShen and the two
 * AnimTextView buttons. The lookups in bind must all succeed, so an instance never has a null
 * field.
 */
public final class LangActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final AppCompatImageView ivSee;

  @NonNull
  public final AppCompatImageView ivZhuchi;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final RecyclerView rvShen;

  @NonNull
  public final AnimTextView tvBtn1;

  @NonNull
  public final AnimTextView tvBtn2;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvZhuchi;

  private LangActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReset, @NonNull AppCompatImageView ivSee,
      @NonNull AppCompatImageView ivZhuchi, @NonNull LinearLayoutCompat layout1,
      @NonNull RecyclerView rvShen, @NonNull AnimTextView tvBtn1, @NonNull AnimTextView tvBtn2,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvZhuchi) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.ivSee = ivSee;
    this.ivZhuchi = ivZhuchi;
    this.layout1 = layout1;
    this.rvShen = rvShen;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvZhuchi = tvZhuchi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root's layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. This keeps its return value the inflated root and not
    // the parent. The parent, when given, only provides layout params until addView below.
    View root = inflater.inflate(R.layout.lang_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first one that returns null ends the block, and id is
    // left naming that view.
    missingId: {
      id = R.id.iv_reset;
      AppCompatImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_see;
      AppCompatImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.iv_zhuchi;
      AppCompatImageView ivZhuchi = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuchi == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rv_shen;
      RecyclerView rvShen = ViewBindings.findChildViewById(rootView, id);
      if (rvShen == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      AnimTextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      AnimTextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhuchi;
      AppCompatTextView tvZhuchi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuchi == null) {
        break missingId;
      }

      // This cast needs the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, not with the missing-view message.
      return new LangActivityBinding((ConstraintLayout) rootView, ivReset, ivSee, ivZhuchi, layout1,
          rvShen, tvBtn1, tvBtn2, tvInfo, tvTitle, tvZhuchi);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ":id/tv_zhuchi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
