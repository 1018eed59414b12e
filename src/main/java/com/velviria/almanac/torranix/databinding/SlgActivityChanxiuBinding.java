/*
 * Holds typed references to the views of the slg_activity_chanxiu layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and hand the root to bind. bind checks ten child ids in declaration order and builds the
 * holder only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class SlgActivityChanxiuBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppThemeTitleBar; a view of another class under this id causes a ClassCastException
   * in bind.
   */
  @NonNull
  public final AppThemeTitleBar actionBar;

  @NonNull
  public final ImageView ivIcon;

  /**
   * llTime1 to llTime3 are three separate LinearLayout containers, each required by bind.
   */
  @NonNull
  public final LinearLayout llTime1;

  @NonNull
  public final LinearLayout llTime2;

  @NonNull
  public final LinearLayout llTime3;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMore;

  /**
   * Private constructor, reached only from bind after every lookup has succeeded.
   */
  private SlgActivityChanxiuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppThemeTitleBar actionBar, @NonNull ImageView ivIcon, @NonNull LinearLayout llTime1,
      @NonNull LinearLayout llTime2, @NonNull LinearLayout llTime3,
      @NonNull RecyclerView rvMore, @NonNull TextView tvDay, @NonNull TextView tvDays,
      @NonNull TextView tvMinute, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivIcon = ivIcon;
    this.llTime1 = llTime1;
    this.llTime2 = llTime2;
    this.llTime3 = llTime3;
    this.rvMore = rvMore;
    this.tvDay = tvDay;
    this.tvDays = tvDays;
    this.tvMinute = tvMinute;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgActivityChanxiuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root and supplies its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgActivityChanxiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that attaching happens only through the explicit addView below, while
    // parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.slg_activity_chanxiu, parent, false);
    // True here requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgActivityChanxiuBinding bind(@NonNull View rootView) {
    // Keeps the id being searched for, so the throw below reports the view that broke the chain.
    int id;
    // Any null lookup breaks out of this labeled block, skipping construction and reaching the
    // throw.
    missingId: {
      id = R.id.actionBar;
      // The search covers views under rootView; a missing actionBar is reported first, before any
      // later id is tried.
      AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llTime1;
      LinearLayout llTime1 = ViewBindings.findChildViewById(rootView, id);
      if (llTime1 == null) {
        break missingId;
      }

      id = R.id.llTime2;
      LinearLayout llTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llTime2 == null) {
        break missingId;
      }

      id = R.id.llTime3;
      LinearLayout llTime3 = ViewBindings.findChildViewById(rootView, id);
      if (llTime3 == null) {
        break missingId;
      }

      id = R.id.rvMore;
      // Only located here; the caller must attach its adapter and layout manager.
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout fails this cast with ClassCastException.
      return new SlgActivityChanxiuBinding((ConstraintLayout) rootView, actionBar, ivIcon,
          llTime1, llTime2, llTime3, rvMore, tvDay, tvDays, tvMinute,
          tvMore);
    }
    // getResourceName gives a name of the form package:id/entry. For example, a missing tvDays
    // yields a message ending in id/tvDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
