/*
 * Binds the lang_activity layout into ten typed view references under a ConstraintLayout root,
 * using field names that differ from most layout ids. Both inflate overloads produce the view tree
 * and pass its root to bind. bind resolves ids in a fixed order and stops at the first one absent
 * by throwing NullPointerException with that id's resource name.
 */
package com.garrilor.lrs.databinding;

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
 * Holds the views of R.layout.lang_activity, including the RecyclerView recyclerView and the two
 * AnimTextView buttons. The lookups in bind must all succeed, so an instance never has a null
 * field.
 */
public final class LangActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.iv_reset, not from an id matching the field name.
   */
  @NonNull
  public final AppCompatImageView ivRestart;

  /**
   * Filled from R.id.iv_see.
   */
  @NonNull
  public final AppCompatImageView ivSwitch;

  /**
   * Filled from R.id.iv_zhuchi.
   */
  @NonNull
  public final AppCompatImageView ivHost;

  @NonNull
  public final LinearLayoutCompat layout1;

  /**
   * Filled from R.id.rv_shen.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.tv_btn_1; btnSub below comes from R.id.tv_btn_2.
   */
  @NonNull
  public final AnimTextView btnMain;

  @NonNull
  public final AnimTextView btnSub;

  /**
   * Filled from R.id.tv_info. tvHost below comes from R.id.tv_zhuchi.
   */
  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvHost;

  private LangActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRestart, @NonNull AppCompatImageView ivSwitch,
      @NonNull AppCompatImageView ivHost, @NonNull LinearLayoutCompat layout1,
      @NonNull RecyclerView recyclerView, @NonNull AnimTextView btnMain, @NonNull AnimTextView btnSub,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvHost) {
    this.rootView = rootView;
    this.ivRestart = ivRestart;
    this.ivSwitch = ivSwitch;
    this.ivHost = ivHost;
    this.layout1 = layout1;
    this.recyclerView = recyclerView;
    this.btnMain = btnMain;
    this.btnSub = btnSub;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvHost = tvHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own ConstraintLayout, not parent; that root
    // is what bind casts.
    View root = inflater.inflate(R.layout.lang_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangActivityBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in this order: iv_reset, iv_see, iv_zhuchi, layout_1, rv_shen, tv_btn_1,
    // tv_btn_2, tv_info, tv_title, tv_zhuchi. id holds the one currently being looked up, so a
    // layout missing both tv_btn_2 and tv_info reports tv_btn_2.
    missingId: {
      id = R.id.iv_reset;
      AppCompatImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.iv_see;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_zhuchi;
      AppCompatImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rv_shen;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      AnimTextView btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      AnimTextView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhuchi;
      AppCompatTextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. Argument order must match the
      // parameter order, because several parameters share a type and a swap would still compile.
      return new LangActivityBinding((ConstraintLayout) rootView, ivRestart, ivSwitch, ivHost, layout1,
          recyclerView, btnMain, btnSub, tvHint, tvTitle, tvHost);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
