/*
 * Holds the seven views of main_activity_gongfeng_remind: a close image, a TextView tvGods, two
 * DrawableTextViews, a Button, and a LinearLayout with a SwitchCompat. It follows the same
 * inflate-then-bind path as the other remind bindings but has fewer views: the year, lunar and
 * festival TextViews and the RollView are absent. bind creates the binding only after finding all
 * seven views, so each field is non-null for the life of the object.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * View binding for main_activity_gongfeng_remind.
 */
public final class MainActivityGongfengRemindBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this instance unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvGods;

  @NonNull
  public final DrawableTextView tvWNL;

  @NonNull
  public final DrawableTextView tvQuataTor;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final SwitchCompat swFloat;

  /**
   * Private, so only bind can build an instance, and only after all seven lookups succeed.
   */
  private MainActivityGongfengRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvGods,
      @NonNull DrawableTextView tvWNL,
      @NonNull DrawableTextView tvQuataTor,
      @NonNull Button btnBegin,
      @NonNull LinearLayout llFloat,
      @NonNull SwitchCompat swFloat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGods = tvGods;
    this.tvWNL = tvWNL;
    this.tvQuataTor = tvQuataTor;
    this.btnBegin = btnBegin;
    this.llFloat = llFloat;
    this.swFloat = swFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityGongfengRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityGongfengRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, is returned for bind; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_gongfeng_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityGongfengRemindBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, a layout without swFloat passes six lookups,
      // and the error names swFloat.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGods;
      TextView tvGods = ViewBindings.findChildViewById(rootView, id);
      if (tvGods == null) {
        break missingId;
      }

      id = R.id.tvWNL;
      DrawableTextView tvWNL = ViewBindings.findChildViewById(rootView, id);
      if (tvWNL == null) {
        break missingId;
      }

      id = R.id.tvQuataTor;
      DrawableTextView tvQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuataTor == null) {
        break missingId;
      }

      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.swFloat;
      SwitchCompat swFloat = ViewBindings.findChildViewById(rootView, id);
      if (swFloat == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new MainActivityGongfengRemindBinding((ConstraintLayout) rootView, ivClose, tvGods, tvWNL, tvQuataTor, btnBegin, llFloat, swFloat);
    }
    // Reached only by a break; getResourceName gives the package:id/entry form of the missing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
