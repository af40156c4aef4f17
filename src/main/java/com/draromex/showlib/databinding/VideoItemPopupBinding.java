/*
 * Binds the popup menu layout of a video row: inflate builds R.layout.video_item_popup and bind
 * finds its one required child, tv_later. It returns a binding holding that child and the
 * FrameLayout root, or throws with the missing id's resource name.
 */
package com.draromex.showlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.showlib.R;

/**
 * Holds the views of R.layout.video_item_popup, the menu of a video row.
 */
public final class VideoItemPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLater;

  private VideoItemPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout unattached and adds the root by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new VideoItemPopupBinding((FrameLayout) rootView, tvLater);
    }
    // Reached only through the break, so id still holds R.id.tv_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
