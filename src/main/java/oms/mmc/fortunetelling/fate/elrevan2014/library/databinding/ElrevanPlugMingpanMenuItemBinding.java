/*
 * Binds a layout with an ImageView and a TextView under a LinearLayout root that doubles as the
 * menuLayout field. bind looks up the two children by id and throws naming the first absent one.
 * The root is reused by a cast and is not searched for.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_mingpan_menu_item. menuLayout is the root LinearLayout itself, so
 * menuLayout and getRoot return the same object.
 */
public final class ElrevanPlugMingpanMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuItemImg;

  @NonNull
  public final TextView menuItemTxt;

  @NonNull
  public final LinearLayout menuLayout;

  private ElrevanPlugMingpanMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuItemImg, @NonNull TextView menuItemTxt,
      @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.menuItemImg = menuItemImg;
    this.menuItemTxt = menuItemTxt;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMingpanMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMingpanMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.elrevan_plug_mingpan_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugMingpanMenuItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception below names the image id if both children
    // are missing, and names the text id only if the image was found.
    int id;
    missingId: {
      id = R.id.menu_item_img;
      ImageView menuItemImg = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImg == null) {
        break missingId;
      }

      id = R.id.menu_item_txt;
      TextView menuItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTxt == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a root that is not a LinearLayout surfaces here
      // as ClassCastException.
      LinearLayout menuLayout = (LinearLayout) rootView;

      return new ElrevanPlugMingpanMenuItemBinding((LinearLayout) rootView, menuItemImg, menuItemTxt,
          menuLayout);
    }
    // Only the two child lookups lead here; the root cast cannot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
