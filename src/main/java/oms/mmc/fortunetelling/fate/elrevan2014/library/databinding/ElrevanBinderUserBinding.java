/*
 * Binds elrevan_binder_user, a ConstraintLayout holding the image views ivEnter and ivGender, the
 * row llLimitTime, the texts tvBirthday, tvLimit and tvUserName, and the DrawableTextView tvXuFei.
 * The inflate() overloads build the tree and route to bind(), which checks the seven ids one after
 * another and constructs the binding only when every one is found. The first missing id ends
 * binding with a NullPointerException naming it, and the ids after it are then not checked.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_binder_user. It holds seven required children under a ConstraintLayout root.
 */
public final class ElrevanBinderUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final DrawableTextView tvXuFei;

  private ElrevanBinderUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnter,
      @NonNull ImageView ivGender, @NonNull LinearLayout llLimitTime,
      @NonNull TextView tvBirthday, @NonNull TextView tvLimit, @NonNull TextView tvUserName,
      @NonNull DrawableTextView tvXuFei) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivGender = ivGender;
    this.llLimitTime = llLimitTime;
    this.tvBirthday = tvBirthday;
    this.tvLimit = tvLimit;
    this.tvUserName = tvUserName;
    this.tvXuFei = tvXuFei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind() receives this layout's root; parent must be non-null when
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.elrevan_binder_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out of the labeled block keeps the
    // id of the first view not found for the error message.
    missingId: {
      id = R.id.ivEnter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.llLimitTime;
      LinearLayout llLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitTime == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvXuFei;
      // findChildViewById is generic, so the view is cast to DrawableTextView on assignment; a
      // view with this id but another type throws ClassCastException here rather than the
      // missing-view error.
      DrawableTextView tvXuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuFei == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ElrevanBinderUserBinding((ConstraintLayout) rootView, ivEnter, ivGender, llLimitTime,
          tvBirthday, tvLimit, tvUserName, tvXuFei);
    }
    // Built from the id left by the break, e.g. a layout without tvLimit reports that name after
    // ivEnter, ivGender, llLimitTime and tvBirthday were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
