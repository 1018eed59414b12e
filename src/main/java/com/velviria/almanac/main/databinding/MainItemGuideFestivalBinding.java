/*
 * Binds a name text and a check icon from the main_item_guide_festival layout, rooted at a
 * LinearLayout. inflate creates the view and hands it to bind, which finds tvName and then ivCheck
 * and throws naming the first missing one.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.main.R;

/**
 * View binding for main_item_guide_festival.
 */
public final class MainItemGuideFestivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * R.id.ivCheck is one id shared with the remind-festival and voice item layouts; bind only
   * searches below the root it is given, so each item resolves its own view.
   */
  @NonNull
  public final ImageView ivCheck;

  private MainItemGuideFestivalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemGuideFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemGuideFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root goes into parent only when attachToParent is true; otherwise adding it is left to
    // the caller.
    View root = inflater.inflate(R.layout.main_item_guide_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemGuideFestivalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new MainItemGuideFestivalBinding((LinearLayout) rootView, tvName, ivCheck);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
