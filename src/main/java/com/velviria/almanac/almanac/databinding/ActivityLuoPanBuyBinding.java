/*
 * Holds typed references to the nine required child views of the activity_luo_pan_buy layout, plus
 * its root. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each child by id in a fixed order, then either returns a binding holding all of them or
 * throws naming the first id it could not find. getRoot returns the top LinearLayoutCompat for the
 * caller to display or attach.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.RecyclerCoverFlow;

public final class ActivityLuoPanBuyBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts the root it is given to this type, so the
   * layout's root element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnVip;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivLuoPanAll;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout multiImageLayout;

  @NonNull
  public final RecyclerCoverFlow rvLuoPan;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvSubTitle;

  private ActivityLuoPanBuyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnVip, @NonNull NestedScrollView contentView,
      @NonNull ImageView ivCompass, @NonNull ImageView ivLuoPanAll, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout multiImageLayout, @NonNull RecyclerCoverFlow rvLuoPan,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.contentView = contentView;
    this.ivCompass = ivCompass;
    this.ivLuoPanAll = ivLuoPanAll;
    this.ivTitle = ivTitle;
    this.multiImageLayout = multiImageLayout;
    this.rvLuoPan = rvLuoPan;
    this.titleBar = titleBar;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent container.
   */
  @NonNull
  public static ActivityLuoPanBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuoPanBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view to it. The view is added below only when requested. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_luo_pan_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuoPanBuyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // The return at the end runs only when all nine lookups find a view. When several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.btnVip;
      AppCompatTextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivCompass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.ivLuoPanAll;
      ImageView ivLuoPanAll = ViewBindings.findChildViewById(rootView, id);
      if (ivLuoPanAll == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.multiImageLayout;
      ConstraintLayout multiImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout == null) {
        break missingId;
      }

      id = R.id.rvLuoPan;
      RecyclerCoverFlow rvLuoPan = ViewBindings.findChildViewById(rootView, id);
      if (rvLuoPan == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat. Each typed
      // assignment above likewise throws if the view with that id has a different class.
      return new ActivityLuoPanBuyBinding((LinearLayoutCompat) rootView, btnVip, contentView,
          ivCompass, ivLuoPanAll, ivTitle, multiImageLayout, rvLuoPan, titleBar, tvSubTitle);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the message. If tvSubTitle is missing, the message names R.id.tvSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
