/*
 * Gives typed access to a daily-fortune row's icon, jixiong text, progress bar and text. Callers
 * either inflate a new row, which calls bind, or call bind on a row they already hold. bind checks
 * the four ids in a fixed order and builds the binding from the root and the found children. If
 * any id is missing, it throws naming the first one. Nothing is shared between instances, and each
 * binding holds the views of one row.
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
import oms.mmc.fortunetelling.independent.elrevan.view.DailyProgressBar;

/**
 * Binds elrevan_plug_daily_yuncheng_item with a DailyProgressBar and jixiong text. It shares the
 * day_item_icon and day_item_text ids with the item2 binding.
 */
public final class ElrevanPlugDailyYunchengItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dayItemIcon;

  @NonNull
  public final TextView dayItemJixiongText;

  /**
   * Typed as DailyProgressBar, so the view under this id must be that class or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final DailyProgressBar dayItemProgressBar;

  @NonNull
  public final TextView dayItemText;

  private ElrevanPlugDailyYunchengItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dayItemIcon, @NonNull TextView dayItemJixiongText,
      @NonNull DailyProgressBar dayItemProgressBar, @NonNull TextView dayItemText) {
    this.rootView = rootView;
    this.dayItemIcon = dayItemIcon;
    this.dayItemJixiongText = dayItemJixiongText;
    this.dayItemProgressBar = dayItemProgressBar;
    this.dayItemText = dayItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugDailyYunchengItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugDailyYunchengItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row root. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_daily_yuncheng_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugDailyYunchengItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is icon, jixiong text, progress bar, then text, so when several ids are absent
      // the earliest one is named.
      id = R.id.day_item_icon;
      ImageView dayItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayItemIcon == null) {
        break missingId;
      }

      id = R.id.day_item_jixiong_text;
      TextView dayItemJixiongText = ViewBindings.findChildViewById(rootView, id);
      if (dayItemJixiongText == null) {
        break missingId;
      }

      id = R.id.day_item_progressBar;
      DailyProgressBar dayItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dayItemProgressBar == null) {
        break missingId;
      }

      id = R.id.day_item_text;
      TextView dayItemText = ViewBindings.findChildViewById(rootView, id);
      if (dayItemText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ElrevanPlugDailyYunchengItemBinding((LinearLayout) rootView, dayItemIcon,
          dayItemJixiongText, dayItemProgressBar, dayItemText);
    }
    // id holds the id whose lookup returned null; for example, a row without a progress bar
    // reports the name of R.id.day_item_progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
