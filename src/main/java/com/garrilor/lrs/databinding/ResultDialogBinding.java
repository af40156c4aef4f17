/*
 * Binds the result_dialog layout, whose ConstraintLayout root holds four AppCompatTextViews. Both
 * inflate overloads end in bind. bind resolves the four ids in order and constructs the instance
 * only when every one is found. Callers therefore receive either a fully populated binding or an
 * exception naming the first missing view.
 */
package com.garrilor.lrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilor.lrs.R;

public final class ResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ResultDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvReset,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvBack = tvBack;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout root rather than the parent, and a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.result_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so it happens only when the flag is true. The parent must then
      // be non-null, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that returned null.
    missingId: {
      // With tv_1 present but tv_back and tv_title absent, the second check breaks first and
      // tv_back is reported.
      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four views are found; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ResultDialogBinding((ConstraintLayout) rootView, tv1, tvBack, tvReset, tvTitle);
    }
    // The name has the form package:id/entry, which the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
