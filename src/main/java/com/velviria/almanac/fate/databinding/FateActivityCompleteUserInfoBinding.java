/*
 * Looks up the one required child of the complete-user-info layout and keeps it with the root
 * LinearLayout, so callers reach the list through a single object. inflate builds the view tree
 * and hands it to bind. bind checks that the child exists and throws an exception naming the
 * missing id's resource when it does not.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.fate.R;

/**
 * Holds the views of R.layout.fate_activity_complete_user_info.
 */
public final class FateActivityCompleteUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.vRvContent anywhere below the root; bind will not build the binding without it.
   */
  @NonNull
  public final RecyclerView vRvContent;

  private FateActivityCompleteUserInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView vRvContent) {
    this.rootView = rootView;
    this.vRvContent = vRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the inflater take layout params from parent. Because
    // the root is added by hand afterwards, parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fate_activity_complete_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateActivityCompleteUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break keeps id at the first id not found. For example,
    // R.id.vRvContent makes the message below end in the form package:id/vRvContent.
    missingId: {
      id = R.id.vRvContent;
      RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not the layout's LinearLayout
      // root.
      return new FateActivityCompleteUserInfoBinding((LinearLayout) rootView, vRvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
