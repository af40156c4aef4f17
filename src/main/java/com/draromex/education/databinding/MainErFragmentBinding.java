/*
 * Binds main_er_fragment: four image views, an ad FrameLayout, a top TextView and a ViewPager2
 * banner, all beneath a ConstraintLayout root. Control flows from either inflate overload into
 * bind. bind finds each view by id in a fixed order and either returns a fully populated instance
 * or throws NullPointerException naming the first missing id. The fields are final, so the
 * references never change after construction.
 */
package com.draromex.education.databinding;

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
    // Equivalent to inflate(inflater, null, false): the root is left detached and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_er_fragment, parent, false);
    // With attachToParent true, the root is appended as the parent's last child, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainErFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the block can report which id
    // failed. iv_main_1 through iv_main_4 are checked in numeric order, then layout_ad, tv_top and
    // vp_banner.
    missingId: {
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

      // Reached only when all seven lookups succeeded. The cast requires the view passed to bind
      // to be a ConstraintLayout.
      return new MainErFragmentBinding((ConstraintLayout) rootView, ivMain1, ivMain2, ivMain3,
          ivMain4, layoutAd, tvTop, vpBanner);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
