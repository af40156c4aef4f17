/*
 * Binds the shen_activity layout: a ConstraintLayout root with an AppCompatImageView, a
 * RecyclerView, a TabLayout and a Toolbar. inflate creates the tree and passes it to bind. bind
 * looks up the four children in order and constructs the binding through the private constructor
 * only when all of them exist. Each field is final and non-null and refers to the tree returned by
 * getRoot.
 */
package com.garrilor.lrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garrilor.lrs.R;

public final class ShenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvShen;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final Toolbar toolbar;

  private ShenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull RecyclerView rvShen, @NonNull TabLayout tlType,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvShen = rvShen;
    this.tlType = tlType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and false keeps the root detached, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.shen_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Every failed lookup breaks with id left at that lookup's id, so the error below names it
    // exactly.
    missingId: {
      // Order matters only for reporting: if iv_logo and toolbar are both missing, iv_logo is the
      // one named.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_shen;
      RecyclerView rvShen = ViewBindings.findChildViewById(rootView, id);
      if (rvShen == null) {
        break missingId;
      }

      id = R.id.tl_type;
      TabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Resolves to androidx.appcompat.widget.Toolbar; a view of a different type at this id
      // throws ClassCastException at the assignment and not the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or ClassCastException follows.
      return new ShenActivityBinding((ConstraintLayout) rootView, ivLogo, rvShen, tlType, toolbar);
    }
    // For a missing tl_type, the message ends with the resource name package:id/tl_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
