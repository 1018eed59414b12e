/*
 * Gives callers typed access to the calendar-day and lunar-day text views of one yueli cell.
 * inflate builds the cell from its layout and passes the root to bind, which looks up the calendar
 * text and then the lunar text and throws on the first missing one; otherwise the binding keeps
 * both references for its lifetime.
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

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_yueli_item_layout, holding the calendar day and lunar day text views.
 */
public final class ElrevanPlugYueliItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView huangliCalendarDayText;

  @NonNull
  public final TextView huangliLunarDayText;

  /**
   * Only bind constructs this, after confirming both lookups returned views.
   */
  private ElrevanPlugYueliItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView huangliCalendarDayText, @NonNull TextView huangliLunarDayText) {
    this.rootView = rootView;
    this.huangliCalendarDayText = huangliCalendarDayText;
    this.huangliLunarDayText = huangliLunarDayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugYueliItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugYueliItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the cell root is what comes back; parent, when non-null, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.elrevan_plug_yueli_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugYueliItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up before the lunar text, so when both are absent the message names
      // huangli_calendar_day_text.
      id = R.id.huangli_calendar_day_text;
      TextView huangliCalendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (huangliCalendarDayText == null) {
        break missingId;
      }

      id = R.id.huangli_lunar_day_text;
      TextView huangliLunarDayText = ViewBindings.findChildViewById(rootView, id);
      if (huangliLunarDayText == null) {
        break missingId;
      }

      return new ElrevanPlugYueliItemLayoutBinding((LinearLayout) rootView, huangliCalendarDayText,
          huangliLunarDayText);
    }
    // Maps the id left by the break to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
