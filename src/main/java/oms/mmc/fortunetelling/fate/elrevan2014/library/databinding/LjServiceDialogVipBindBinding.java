/*
 * Exposes the background image, close image and confirm text of a dialog layout rooted at a
 * ConstraintLayout. Both inflate overloads build the tree and route it through bind(). bind()
 * resolves the three ids in order and constructs the binding only when all three are present;
 * otherwise it throws, naming the first id it could not find.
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

public final class LjServiceDialogVipBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vIvBg;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final TextView vTvConfirm;

  private LjServiceDialogVipBindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vIvBg,
      @NonNull ImageView vIvClose, @NonNull TextView vTvConfirm) {
    this.rootView = rootView;
    this.vIvBg = vIvBg;
    this.vIvClose = vIvClose;
    this.vTvConfirm = vTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjServiceDialogVipBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root layout params are not applied, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjServiceDialogVipBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true is honoured by the addView call below rather than by the inflater, so it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.lj_service_dialog_vip_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjServiceDialogVipBindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Trace: when vIvBg is present but vIvClose is not, id is left at R.id.vIvClose and the
      // exception names it; vTvConfirm is never searched.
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

      // The children are passed in the same order as the private constructor's parameters, and the
      // root must be a ConstraintLayout or the cast fails.
      return new LjServiceDialogVipBindBinding((ConstraintLayout) rootView, vIvBg, vIvClose,
          vTvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
