/*
 * Binds the video screen's layout: inflate builds R.layout.video_activity and passes its root to
 * bind. bind finds the favourite button, toolbar, title and VideoView by id in that order and
 * returns a binding only when all four are present. VideoActivity sets its content view from
 * getRoot and drives the player and the button through the fields.
 */
package com.draromex.showlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.showlib.R;

/**
 * Holds the views of R.layout.video_activity: the player, the video's title and the favourite
 * button.
 */
public final class VideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShou;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  private VideoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShou,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnShou = btnShou;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not turned into LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root comes back; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break the id names exactly the
    // missing view. With no tv_title, for example, the message reports tv_title even though the
    // button and the toolbar were found.
    missingId: {
      id = R.id.btn_shou;
      Button btnShou = ViewBindings.findChildViewById(rootView, id);
      if (btnShou == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root fails this cast.
      return new VideoActivityBinding((ConstraintLayout) rootView, btnShou, toolbar, tvTitle,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
