/*
 * Turns the second daily-fortune row layout into a typed holder for its views. inflate creates the
 * view tree and hands it to bind, which checks each id in turn. bind builds the binding only when
 * every view is present; otherwise it throws with the resource name of the first absent id.
 * getRoot returns the root as a LinearLayout.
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
 * Binds elrevan_plug_daily_yuncheng_item2: icon, text and title, with no progress bar, unlike
 * ElrevanPlugDailyYunchengItemBinding.
 */
public final class ElrevanPlugDailyYunchengItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dayItemIcon;

  @NonNull
  public final TextView dayItemText;

  @NonNull
  public final TextView dayItemTitle;

  private ElrevanPlugDailyYunchengItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView dayItemIcon, @NonNull TextView dayItemText,
      @NonNull TextView dayItemTitle) {
    this.rootView = rootView;
    this.dayItemIcon = dayItemIcon;
    this.dayItemText = dayItemText;
    this.dayItemTitle = dayItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugDailyYunchengItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugDailyYunchengItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root, which bind needs; a given
    // parent still supplies the layout params. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.elrevan_plug_daily_yuncheng_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugDailyYunchengItem2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run icon, text, then title, so if several are absent only the first in this order
      // is reported.
      id = R.id.day_item_icon;
      ImageView dayItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayItemIcon == null) {
        break missingId;
      }

      id = R.id.day_item_text;
      TextView dayItemText = ViewBindings.findChildViewById(rootView, id);
      if (dayItemText == null) {
        break missingId;
      }

      id = R.id.day_item_title;
      TextView dayItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayItemTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout; this happens only
      // after all three children were found.
      return new ElrevanPlugDailyYunchengItem2Binding((LinearLayout) rootView, dayItemIcon,
          dayItemText, dayItemTitle);
    }
    // Reached only through a break, with id set to the failing lookup; for example, a missing
    // title gives the name of R.id.day_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
