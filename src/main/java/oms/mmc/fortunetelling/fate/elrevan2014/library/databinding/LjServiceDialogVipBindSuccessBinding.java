/*
 * Binds a success dialog layout rooted at a ConstraintLayout, exposing a background image, close
 * image, confirm text and phone text. The inflate overloads create the view tree and always finish
 * in bind(). bind() checks the four ids one after another and stops at the first absent one. The
 * binding object is built only when every child exists, so its fields are never null.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LjServiceDialogVipBindSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vIvBg;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final TextView vTvConfirm;

  @NonNull
  public final TextView vTvPhone;

  private LjServiceDialogVipBindSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vIvBg, @NonNull ImageView vIvClose, @NonNull TextView vTvConfirm,
      @NonNull TextView vTvPhone) {
    this.rootView = rootView;
    this.vIvBg = vIvBg;
    this.vIvClose = vIvClose;
    this.vTvConfirm = vTvConfirm;
    this.vTvPhone = vTvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjServiceDialogVipBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, with no parent
    // layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjServiceDialogVipBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching only happens through addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lj_service_dialog_vip_bind_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjServiceDialogVipBindSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id tracks the lookup in progress so the error after a break can name it; the order is
      // background, close, confirm, phone.
      id = R.id.vIvBg;
      ImageView vIvBg = ViewBindings.findChildViewById(rootView, id);
      if (vIvBg == null) {
        break missingId;
      }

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

      // Trace: with the first three views present and vTvPhone missing, id stays R.id.vTvPhone and
      // the message ends in id/vTvPhone.
      id = R.id.vTvPhone;
      TextView vTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (vTvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and only after the four
      // lookups have all succeeded.
      return new LjServiceDialogVipBindSuccessBinding((ConstraintLayout) rootView, vIvBg, vIvClose,
          vTvConfirm, vTvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
