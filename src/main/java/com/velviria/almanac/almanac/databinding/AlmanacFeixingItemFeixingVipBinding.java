/*
 * Holds a LinearLayout root with four JiuGongView children for day, hour, month and year. Both
 * inflate overloads end in bind, which looks them up in that order, stops at the first one not
 * found and throws NullPointerException naming its id. Only when all four exist does it build the
 * holder.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.JiuGongView;

public final class AlmanacFeixingItemFeixingVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JiuGongView gongDay;

  @NonNull
  public final JiuGongView gongHour;

  @NonNull
  public final JiuGongView gongMonth;

  @NonNull
  public final JiuGongView gongYear;

  private AlmanacFeixingItemFeixingVipBinding(@NonNull LinearLayout rootView, @NonNull JiuGongView gongDay, @NonNull JiuGongView gongHour, @NonNull JiuGongView gongMonth, @NonNull JiuGongView gongYear) {
    this.rootView = rootView;
    this.gongDay = gongDay;
    this.gongHour = gongHour;
    this.gongMonth = gongMonth;
    this.gongYear = gongYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacFeixingItemFeixingVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacFeixingItemFeixingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it by hand afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.almanac_feixing_item_feixing_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacFeixingItemFeixingVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gongDay;
      // Lookups go through the root's descendants, so a matching id on the root itself is not
      // found.
      JiuGongView gongDay = ViewBindings.findChildViewById(rootView, id);
      if (gongDay == null) {
        break missingId;
      }

      id = R.id.gongHour;
      JiuGongView gongHour = ViewBindings.findChildViewById(rootView, id);
      if (gongHour == null) {
        break missingId;
      }

      id = R.id.gongMonth;
      JiuGongView gongMonth = ViewBindings.findChildViewById(rootView, id);
      if (gongMonth == null) {
        break missingId;
      }

      id = R.id.gongYear;
      JiuGongView gongYear = ViewBindings.findChildViewById(rootView, id);
      if (gongYear == null) {
        break missingId;
      }

      // Every field is non-null once construction happens, since each lookup must succeed first;
      // the root must be a LinearLayout or the cast throws.
      return new AlmanacFeixingItemFeixingVipBinding((LinearLayout) rootView, gongDay, gongHour, gongMonth, gongYear);
    }
    // For example, with gongMonth absent, id holds R.id.gongMonth and gongYear is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
