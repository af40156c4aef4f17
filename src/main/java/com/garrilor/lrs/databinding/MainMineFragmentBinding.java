/*
 * Binds the main_mine_fragment layout: a ConstraintLayout root holding an ad FrameLayout and eight
 * TextViews. This is the widest binding among these layouts. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the nine children one by one and calls the
 * private constructor only when all of them are present. The result is a holder of final, non-null
 * references that stay tied to that single view tree.
 */
package com.garrilor.lrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilor.lrs.R;

public final class MainMineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHou;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  private MainMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutAd, @NonNull TextView tvAbout, @NonNull TextView tvClear,
      @NonNull TextView tvContact, @NonNull TextView tvHou, @NonNull TextView tvShou,
      @NonNull TextView tvTop, @NonNull TextView tvXieyi, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.layoutAd = layoutAd;
    this.tvAbout = tvAbout;
    this.tvClear = tvClear;
    this.tvContact = tvContact;
    this.tvHou = tvHou;
    this.tvShou = tvShou;
    this.tvTop = tvTop;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and false keeps the new root unattached so that
    // it is what gets bound.
    View root = inflater.inflate(R.layout.main_mine_fragment, parent, false);
    if (attachToParent) {
      // Passing true without a parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    // Binding always happens on the freshly inflated root, whether or not it was just attached to
    // a parent.
    return bind(root);
  }

  @NonNull
  public static MainMineFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Nine lookups share one int id. Each break leaves it at the failing id for the error message
    // that follows the block.
    missingId: {
      // The check order runs from layout_ad to tv_yinsi. With tv_clear and tv_yinsi both missing,
      // only tv_clear is reported.
      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_hou;
      TextView tvHou = ViewBindings.findChildViewById(rootView, id);
      if (tvHou == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      // tv_top and layout_ad are ids that other layouts also use; the search covers only this
      // root's tree, so the ids cannot resolve to another screen's views.
      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      // All nine views have been found when control reaches here. The cast still requires the root
      // to be a ConstraintLayout.
      return new MainMineFragmentBinding((ConstraintLayout) rootView, layoutAd, tvAbout, tvClear,
          tvContact, tvHou, tvShou, tvTop, tvXieyi, tvYinsi);
    }
    // getResourceName returns the full package:id/entry form, so a missing tv_xieyi appears at the
    // end of the message as id/tv_xieyi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
