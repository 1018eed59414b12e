/*
 * Gives typed access to base_dialog_vip_bind_phone, a LinearLayout holding an ImageView and a
 * TextView. inflate inflates against the parent without attaching, adds the root only on request,
 * and passes it to bind. bind checks vIvClose and then vTvConfirm and throws at the first one
 * absent. A caller therefore receives either a binding with both view fields set or an exception,
 * never a partial binding.
 */
package com.velviria.almanac.base.databinding;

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

import com.velviria.almanac.base.R;

/**
 * Binds base_dialog_vip_bind_phone: the close icon and the confirm (bind phone) button.
 */
public final class BaseDialogVipBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final TextView vTvConfirm;

  private BaseDialogVipBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvClose, @NonNull TextView vTvConfirm) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vTvConfirm = vTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogVipBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogVipBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here because attachToRoot is false.
    View root = inflater.inflate(R.layout.base_dialog_vip_bind_phone, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogVipBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view not found; a missing
    // vIvClose stops the search before vTvConfirm is tried.
    missingId: {
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }
      id = R.id.vTvConfirm;
      TextView vTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vTvConfirm == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new BaseDialogVipBindPhoneBinding((LinearLayout) rootView, vIvClose, vTvConfirm);
    }
    // getResourceName gives a readable name such as the package-qualified id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
