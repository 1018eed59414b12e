/*
 * Gives typed access to the slg_dialog_finish_fangsheng layout: a ConstraintLayout root holding
 * two ImageViews and a PictureScrollView. Inflation routes through bind, which requires all three
 * children and fails on the first absent one.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.PictureScrollView;

public final class SlgDialogFinishFangshengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView ivImg2;

  /**
   * Only referenced here; bind assigns it without configuring it.
   */
  @NonNull
  public final PictureScrollView psContent1;

  private SlgDialogFinishFangshengBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOk, @NonNull ImageView ivImg2, @NonNull PictureScrollView psContent1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivImg2 = ivImg2;
    this.psContent1 = psContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogFinishFangshengBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached with no parent, so the caller must add getRoot to a container
    // or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogFinishFangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slg_dialog_finish_fangsheng, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogFinishFangshengBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // If btnOk exists but ivImg2 does not, the break leaves id as R.id.ivImg2 and psContent1 is
    // never looked up.
    missingId: {
      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.psContent1;
      PictureScrollView psContent1 = ViewBindings.findChildViewById(rootView, id);
      if (psContent1 == null) {
        break missingId;
      }

      // Casting after all lookups means a root of the wrong type is reported only once every child
      // has been found.
      return new SlgDialogFinishFangshengBinding((ConstraintLayout) rootView, btnOk, ivImg2,
          psContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
