/*
 * Binds the alc_freecesuan_dialog layout: a ConstraintLayout root with buy and watch buttons, a
 * close image, and title and content texts. inflate creates the view tree and hands it to bind.
 * bind checks the five children in a fixed order and stops at the first one that is missing. A
 * binding returned from bind therefore has all five fields non-null.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

public final class AlcFreecesuanDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button watchButton;

  private AlcFreecesuanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buyButton, @NonNull ImageView closeIv, @NonNull TextView content,
      @NonNull TextView title, @NonNull Button watchButton) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.closeIv = closeIv;
    this.content = content;
    this.title = title;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFreecesuanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFreecesuanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it picks up parent's layout params;
    // addView runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.alc_freecesuan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFreecesuanDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buy_button, close_iv, content, title, watch_button. If both content
    // and title were missing, the error would name content, because the block breaks at the first
    // null and never reaches title.
    missingId: {
      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_button;
      Button watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new AlcFreecesuanDialogBinding((ConstraintLayout) rootView, buyButton, closeIv,
          content, title, watchButton);
    }
    // Only reached through a break, so id here is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
