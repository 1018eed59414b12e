/*
 * Binds a check icon, two texts and a sort icon from the main_item_remind_festival layout under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves ivCheck, tvName, tvNum and
 * ivSort in that order. It builds the binding only if all four exist; otherwise it throws naming
 * the missing id.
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
 * View binding for main_item_remind_festival.
 */
public final class MainItemRemindFestivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * tvNum is a plain TextView; nothing here gives it a value or format.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView ivSort;

  private MainItemRemindFestivalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck,
      @NonNull TextView tvName,
      @NonNull TextView tvNum,
      @NonNull ImageView ivSort) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.ivSort = ivSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRemindFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRemindFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach false, the root takes layout params from parent but is not
    // added; adding happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_remind_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRemindFestivalBinding bind(@NonNull View rootView) {
    int id;
    // e.g. when ivSort alone is absent, three lookups succeed and the error names ivSort.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new MainItemRemindFestivalBinding((LinearLayout) rootView, ivCheck, tvName, tvNum, ivSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
