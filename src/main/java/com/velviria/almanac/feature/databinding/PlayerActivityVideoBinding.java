/*
 * Holds the views of a video player screen without data binding. The static inflate overloads
 * inflate player_activity_video and pass the root to bind. bind finds the StandardGSYVideoPlayer
 * child by id and builds the binding from it. There are no variables and no rebinds: callers drive
 * the player through the public videoPlayer field and reach the FrameLayout through getRoot.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class PlayerActivityVideoBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

  private PlayerActivityVideoBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand. That way the layout's own root
    // is what gets passed to bind, not the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.player_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to one shared error path placed after it.
    missingId: {
      id = R.id.videoPlayer;
      com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException here.
      return new PlayerActivityVideoBinding((android.widget.FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that was not found, which points
    // straight at the child missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
