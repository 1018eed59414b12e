/*
 * Binds a dialog layout's two text views, its button and its video player into typed fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * in declared order and constructs the binding only once all four are present; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.VideoView;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_dialog_widget_op: tvOther, tvTips, btnOk, videoPlayer. */
public final class AlcDialogWidgetOpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final VideoView videoPlayer;

  private AlcDialogWidgetOpBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvOther, @NonNull TextView tvTips, @NonNull Button btnOk, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.tvOther = tvOther;
    this.tvTips = tvTips;
    this.btnOk = btnOk;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWidgetOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWidgetOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_dialog_widget_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWidgetOpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was not found. For example, a missing btnOk leaves id at
    // R.id.btnOk after tvOther and tvTips succeeded.
    missingId: {
      id = R.id.tvOther;
      AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new AlcDialogWidgetOpBinding((FrameLayout) rootView, tvOther, tvTips, btnOk, videoPlayer);
    }
    // Converts the int id into its resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
