/*
 * inflate builds the fenxi sub-item tree and passes its root to bind. bind fetches llUnlock, tvDec
 * and tvTitle in that order and constructs the binding only when all are found. The first absent
 * view halts the lookups, and its resource name is thrown in a NullPointerException. tvDec and
 * tvTitle are both TextViews, so the constructor tells them apart only by argument position.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.ElreVanLockBoxView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Typed handle on R.layout.elrevan_item_fenxi_sub: unlock box, title and description text, all
 * required.
 */
public final class ElrevanItemFenxiSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElreVanLockBoxView llUnlock;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  private ElrevanItemFenxiSubBinding(@NonNull LinearLayout rootView,
      @NonNull ElreVanLockBoxView llUnlock, @NonNull TextView tvDec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llUnlock = llUnlock;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanItemFenxiSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanItemFenxiSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. Attaching, if asked, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.elrevan_item_fenxi_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanItemFenxiSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out jumps to the error path with id still set to the lookup that failed, for
    // example R.id.tvDec when the description view is absent.
    missingId: {
      id = R.id.llUnlock;
      ElreVanLockBoxView llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvDec comes before tvTitle here, matching the constructor. Swapping them would compile and
      // bind the wrong views.
      return new ElrevanItemFenxiSubBinding((LinearLayout) rootView, llUnlock, tvDec, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
