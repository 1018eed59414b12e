/*
 * Wraps layout_top_avatar, exposing its root ConstraintLayout and one CircleImageView found under
 * the id iv_head. inflate builds the tree and calls bind, which returns the binding once that
 * child is found or throws naming the missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import mmc.gongdebang.view.CircleImageView;

/**
 * Binding with a single required child. Both fields are set in the private constructor and never
 * reassigned, so a binding always holds the avatar view it was made with.
 */
public final class LayoutTopAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  private LayoutTopAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; added to it below only if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopAvatarBinding bind(@NonNull View rootView) {
    // Looks up the required child view and leaves the block if it is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The lookup skips rootView itself; a view with this id of another class throws
      // ClassCastException on assignment.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      return new LayoutTopAvatarBinding((ConstraintLayout) rootView, ivHead);
    }
    // With one lookup, the message can only name iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
