/*
 * Binds a layout whose LinearLayout root holds four required children: an ImageView, a GridView, a
 * Button and a nested LinearLayout. inflate turns the layout into views and passes the root to
 * bind. bind looks up all four by id and builds the object only when every lookup succeeds;
 * otherwise it throws a NullPointerException.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_mingpan_menu. All four child views must exist under the root, and bind
 * throws before construction otherwise, so none of the fields is null.
 */
public final class ElrevanPlugMingpanMenuBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot and never searched itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView elrevanHotIconIv;

  @NonNull
  public final GridView elrevanPlugGridview;

  @NonNull
  public final Button elrevanPlugMenuDashiBtn;

  @NonNull
  public final LinearLayout elrevanPlugMenuDashiRootLayout;

  private ElrevanPlugMingpanMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView elrevanHotIconIv, @NonNull GridView elrevanPlugGridview,
      @NonNull Button elrevanPlugMenuDashiBtn, @NonNull LinearLayout elrevanPlugMenuDashiRootLayout) {
    this.rootView = rootView;
    this.elrevanHotIconIv = elrevanHotIconIv;
    this.elrevanPlugGridview = elrevanPlugGridview;
    this.elrevanPlugMenuDashiBtn = elrevanPlugMenuDashiBtn;
    this.elrevanPlugMenuDashiRootLayout = elrevanPlugMenuDashiRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMingpanMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout attributes, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMingpanMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent only supplies
    // LayoutParams here and, when attachToParent is true, must be non-null for the addView below.
    View root = inflater.inflate(R.layout.elrevan_plug_mingpan_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and reports only the first one missing. A layout lacking
   * both the grid view and the button names elrevan_plug_gridview.
   */
  @NonNull
  public static ElrevanPlugMingpanMenuBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so on break id names the view that failed; a
    // layout missing only the button, for example, leaves id as elrevan_plug_menu_dashi_btn.
    int id;
    missingId: {
      id = R.id.elrevan_hot_icon_iv;
      ImageView elrevanHotIconIv = ViewBindings.findChildViewById(rootView, id);
      if (elrevanHotIconIv == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_gridview;
      GridView elrevanPlugGridview = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGridview == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_menu_dashi_btn;
      Button elrevanPlugMenuDashiBtn = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugMenuDashiBtn == null) {
        break missingId;
      }

      // The nested LinearLayout is searched under the root like the others, so it must be a
      // descendant and cannot be the root itself.
      id = R.id.elrevan_plug_menu_dashi_root_layout;
      LinearLayout elrevanPlugMenuDashiRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugMenuDashiRootLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ElrevanPlugMingpanMenuBinding((LinearLayout) rootView, elrevanHotIconIv,
          elrevanPlugGridview, elrevanPlugMenuDashiBtn, elrevanPlugMenuDashiRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
