/*
 * inflate builds the item's view tree and hands the root to bind, which looks up llSubContent,
 * llUnlock and tvTitle in that order. A missing view stops the lookups at once, and its resource
 * name is reported in a NullPointerException. Only when all three are found is the binding
 * created, with the root cast to LinearLayout.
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
 * Typed handle on R.layout.elrevan_item_fenxi: title, sub-content container and unlock box, all
 * required.
 */
public final class ElrevanItemFenxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubContent;

  @NonNull
  public final ElreVanLockBoxView llUnlock;

  @NonNull
  public final TextView tvTitle;

  private ElrevanItemFenxiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubContent, @NonNull ElreVanLockBoxView llUnlock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSubContent = llSubContent;
    this.llUnlock = llUnlock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanItemFenxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanItemFenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only sets the layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.elrevan_item_fenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanItemFenxiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and leaves id as the id that failed. For example,
    // no tvTitle gives id = R.id.tvTitle.
    missingId: {
      id = R.id.llSubContent;
      LinearLayout llSubContent = ViewBindings.findChildViewById(rootView, id);
      if (llSubContent == null) {
        break missingId;
      }

      id = R.id.llUnlock;
      ElreVanLockBoxView llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any type other than LinearLayout.
      return new ElrevanItemFenxiBinding((LinearLayout) rootView, llSubContent, llUnlock, tvTitle);
    }
    // Runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
