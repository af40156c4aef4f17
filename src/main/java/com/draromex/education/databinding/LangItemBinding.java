/*
 * Wraps one inflated lang_item layout, whose root is a ConstraintLayout, and exposes its eight
 * child views as final fields so callers reach them without lookups of their own. Callers either
 * call inflate, which builds the layout and hands its root to bind, or call bind directly on a
 * root inflated elsewhere. Both paths end in bind, which looks up each required id and builds no
 * instance if any view is absent. Resource ids come from the R class of com.garrilor.lrs.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilor.lrs.R;

public final class LangItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDead;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivJing;

  @NonNull
  public final AppCompatImageView ivLang;

  @NonNull
  public final AppCompatImageView ivQinglv;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vFrame;

  private LangItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivDead,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivJing,
      @NonNull AppCompatImageView ivLang, @NonNull AppCompatImageView ivQinglv,
      @NonNull AppCompatTextView tvIndex, @NonNull AppCompatTextView tvTitle, @NonNull View vFrame) {
    this.rootView = rootView;
    this.ivDead = ivDead;
    this.ivImage = ivImage;
    this.ivJing = ivJing;
    this.ivLang = ivLang;
    this.ivQinglv = ivQinglv;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. With true the inflater would return parent instead of the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.lang_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labelled block
    // leaves id holding the first id that was not found. Lookups run in field order, so with
    // iv_dead present and iv_image absent, the error names iv_image.
    missingId: {
      id = R.id.iv_dead;
      AppCompatImageView ivDead = ViewBindings.findChildViewById(rootView, id);
      if (ivDead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_jing;
      AppCompatImageView ivJing = ViewBindings.findChildViewById(rootView, id);
      if (ivJing == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      AppCompatImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_qinglv;
      AppCompatImageView ivQinglv = ViewBindings.findChildViewById(rootView, id);
      if (ivQinglv == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_frame;
      View vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new LangItemBinding((ConstraintLayout) rootView, ivDead, ivImage, ivJing, ivLang,
          ivQinglv, tvIndex, tvTitle, vFrame);
    }
    // Reached only through a break. The resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
