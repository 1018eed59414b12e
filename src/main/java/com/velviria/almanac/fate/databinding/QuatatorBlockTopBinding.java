/*
 * Binds the top block layout by plain view lookup, with no variables and no rebinding. inflate
 * always inflates without attaching and, when asked, adds the root to the parent afterwards, then
 * hands the root to bind. bind finds the five required child views by id in a fixed order and
 * builds the binding from them; the first one not found ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * Plain view binding for R.layout.quatator_block_top. It has no variables and no rebinding; it only
 * looks up views once.
 */
public final class QuatatorBlockTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final DrawableTextView tvXuFei;

  private QuatatorBlockTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLimitTime,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvUser, @NonNull TextView tvLimit,
      @NonNull DrawableTextView tvXuFei) {
    this.rootView = rootView;
    this.llLimitTime = llLimitTime;
    this.rvFunction = rvFunction;
    this.rvUser = rvUser;
    this.tvLimit = tvLimit;
    this.tvXuFei = tvXuFei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorBlockTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorBlockTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here and the view is added by hand below; passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.quatator_block_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorBlockTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id,
    // which the error message uses.
    missingId: {
      id = R.id.llLimitTime;
      LinearLayout llLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitTime == null) {
        break missingId;
      }

      id = R.id.rvFunction;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvXuFei;
      DrawableTextView tvXuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuFei == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new QuatatorBlockTopBinding((LinearLayout) rootView, llLimitTime, rvFunction, rvUser,
          tvLimit, tvXuFei);
    }
    // getResourceName turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
