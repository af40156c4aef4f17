/*
 * Binds the main_er_fragment layout: a ConstraintLayout root with four image views, an ad
 * container, a text view and a ViewPager2. Callers use one of the inflate overloads, which
 * inflates the layout and delegates to bind, or call bind directly on an existing tree. bind
 * resolves the seven children in a fixed order and fails on the first one it cannot find. Because
 * the constructor is private and only bind calls it, an instance exists only when every field
 * refers to a real view.
 */
package com.garrilor.lrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrilor.lrs.R;

public final class MainErFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMain1;

  @NonNull
  public final AppCompatImageView ivMain2;

  @NonNull
  public final AppCompatImageView ivMain3;

  @NonNull
  public final AppCompatImageView ivMain4;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ViewPager2 vpBanner;

  private MainErFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMain1, @NonNull AppCompatImageView ivMain2,
      @NonNull AppCompatImageView ivMain3, @NonNull AppCompatImageView ivMain4,
      @NonNull FrameLayout layoutAd, @NonNull TextView tvTop, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.ivMain1 = ivMain1;
    this.ivMain2 = ivMain2;
    this.ivMain3 = ivMain3;
    this.ivMain4 = ivMain4;
    this.layoutAd = layoutAd;
    this.tvTop = tvTop;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachToParent is applied separately below, so
    // the return value stays the inflated root whichever way the flag is set.
    View root = inflater.inflate(R.layout.main_er_fragment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, before any binding
      // happens.
      parent.addView(root);
    }
    // Lookups in bind are scoped to this root, so ids such as layout_ad or tv_top that other
    // layouts also use do not clash.
    return bind(root);
  }

  @NonNull
  public static MainErFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view just
    // tried. Control then falls through to the error code, so nothing is constructed with a
    // missing view.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing. For
      // example, if iv_main_2 and vp_banner are both absent, only iv_main_2 is named.
      id = R.id.iv_main_1;
      AppCompatImageView ivMain1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain1 == null) {
        break missingId;
      }

      id = R.id.iv_main_2;
      AppCompatImageView ivMain2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain2 == null) {
        break missingId;
      }

      id = R.id.iv_main_3;
      AppCompatImageView ivMain3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain3 == null) {
        break missingId;
      }

      id = R.id.iv_main_4;
      AppCompatImageView ivMain4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain4 == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the bound root itself to
      // be a ConstraintLayout.
      return new MainErFragmentBinding((ConstraintLayout) rootView, ivMain1, ivMain2, ivMain3,
          ivMain4, layoutAd, tvTop, vpBanner);
    }
    // The resource name takes the form package:id/entry, so a missing tv_top is reported as the
    // full name ending in id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
