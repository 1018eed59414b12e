/*
 * Wraps the layout R.layout.alc_dialog_dalroza_picker, whose root must be a LinearLayout because
 * bind casts it to one. Either inflate overload inflates that layout and passes the root to bind.
 * bind looks up btnConfirm first and then rvList, and names whichever is first missing in its
 * exception.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Holds the confirm button and list of R.layout.alc_dialog_dalroza_picker. Both must be present in
 * the layout, or bind throws instead of constructing.
 */
public final class AlcDialogDalrozaPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after both lookups
   * returned non-null views.
   */
  private AlcDialogDalrozaPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogDalrozaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogDalrozaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than parent; passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alc_dialog_dalroza_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogDalrozaPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new AlcDialogDalrozaPickerBinding((LinearLayout) rootView, btnConfirm, rvList);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
