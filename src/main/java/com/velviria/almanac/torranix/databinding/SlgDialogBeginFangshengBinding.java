/*
 * Gives typed access to the views of the slg_dialog_begin_fangsheng layout. Both inflate overloads
 * build the tree and pass its root to bind, which finds each required child once and stores it in
 * a final field; bind can also wrap a tree inflated elsewhere.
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

public final class SlgDialogBeginFangshengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final PictureScrollView psContent1;

  private SlgDialogBeginFangshengBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOk, @NonNull PictureScrollView psContent1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.psContent1 = psContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogBeginFangshengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout attributes in the XML are not resolved against a container,
    // and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogBeginFangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterward, so a non-null parent only supplies layout
    // params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.slg_dialog_begin_fangsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogBeginFangshengBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.psContent1;
      PictureScrollView psContent1 = ViewBindings.findChildViewById(rootView, id);
      if (psContent1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new SlgDialogBeginFangshengBinding((ConstraintLayout) rootView, btnOk, psContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
