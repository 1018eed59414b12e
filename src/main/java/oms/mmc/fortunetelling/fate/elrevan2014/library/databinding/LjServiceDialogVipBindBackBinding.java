/*
 * Holds the root ConstraintLayout of a dialog layout together with its close image, content
 * LinearLayout and confirm text. The inflate overloads create the tree and pass it to bind().
 * bind() finds the three children by id in declaration order and fails on the first missing id.
 * The constructor is private, so bind() is the only way to obtain an instance.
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

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LjServiceDialogVipBindBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final LinearLayout vLlContent;

  @NonNull
  public final TextView vTvConfirm;

  private LjServiceDialogVipBindBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vIvClose, @NonNull LinearLayout vLlContent,
      @NonNull TextView vTvConfirm) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vLlContent = vLlContent;
    this.vTvConfirm = vTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjServiceDialogVipBindBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller is responsible for
    // placing it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjServiceDialogVipBindBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.lj_service_dialog_vip_bind_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjServiceDialogVipBindBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If vIvClose is absent, the exception names it before vLlContent or vTvConfirm are tried.
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      id = R.id.vLlContent;
      LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
      if (vLlContent == null) {
        break missingId;
      }

      id = R.id.vTvConfirm;
      TextView vTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vTvConfirm == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException,
      // but only after all three lookups have passed.
      return new LjServiceDialogVipBindBackBinding((ConstraintLayout) rootView, vIvClose, vLlContent,
          vTvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
