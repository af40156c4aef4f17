/*
 * Binds main_home_fragment, exposing a RecyclerView, two SwitchMaterial toggles, an AnimTextView
 * and two AppCompatTextViews under a ConstraintLayout root. Both inflate overloads delegate to
 * bind. bind checks that all six ids resolve before constructing the binding, so callers can use
 * any field without null checks.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.draromex.utillib.widget.AnimTextView;
import com.garrilor.lrs.R;

public final class MainHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPai;

  @NonNull
  public final SwitchMaterial smJing;

  @NonNull
  public final SwitchMaterial smSjzc;

  /**
   * Typed as AnimTextView, so the view with id tv_commit must be that class or a subclass. The
   * generic result of findChildViewById is assigned without an explicit check, so a mismatch
   * surfaces as ClassCastException inside bind.
   */
  @NonNull
  public final AnimTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvInfo;

  private MainHomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPai,
      @NonNull SwitchMaterial smJing, @NonNull SwitchMaterial smSjzc,
      @NonNull AnimTextView tvCommit, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.rvPai = rvPai;
    this.smJing = smJing;
    this.smSjzc = smSjzc;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, is used only for layout params because attachToRoot is false.
    // Attaching is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rv_pai, sm_jing, sm_sjzc, tv_commit, tv_count, tv_info. A break leaves id at
    // the first one that returned null.
    missingId: {
      id = R.id.rv_pai;
      RecyclerView rvPai = ViewBindings.findChildViewById(rootView, id);
      if (rvPai == null) {
        break missingId;
      }

      id = R.id.sm_jing;
      SwitchMaterial smJing = ViewBindings.findChildViewById(rootView, id);
      if (smJing == null) {
        break missingId;
      }

      id = R.id.sm_sjzc;
      SwitchMaterial smSjzc = ViewBindings.findChildViewById(rootView, id);
      if (smSjzc == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AnimTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new MainHomeFragmentBinding((ConstraintLayout) rootView, rvPai, smJing, smSjzc,
          tvCommit, tvCount, tvInfo);
    }
    // Builds a readable message from the failing id. For example, a layout holding rv_pai,
    // sm_jing, sm_sjzc and tv_commit but lacking tv_count reports tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
