/*
 * Wraps the liunian button bar, exposing its LinearLayout root plus a date TextView and previous
 * and next DrawableTextViews. inflate creates the view tree and calls bind, which looks up tvDate,
 * tvNext and tvPrev in that order. bind builds the binding if all three are found, or throws with
 * the resource name of the first one missing. liunianButtonLayout and the private rootView hold
 * the same view.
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

import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_liunian_button_layout: tvDate, plus tvPrev and tvNext as DrawableTextView,
 * under a LinearLayout root that is also exposed as liunianButtonLayout.
 */
public final class ElrevanPlugLiunianButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout liunianButtonLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as DrawableTextView, so the view under tvNext must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvNext;

  @NonNull
  public final DrawableTextView tvPrev;

  private ElrevanPlugLiunianButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liunianButtonLayout, @NonNull TextView tvDate,
      @NonNull DrawableTextView tvNext, @NonNull DrawableTextView tvPrev) {
    this.rootView = rootView;
    this.liunianButtonLayout = liunianButtonLayout;
    this.tvDate = tvDate;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiunianButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiunianButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the bar's root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.elrevan_plug_liunian_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiunianButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast without a lookup, so a wrong root type throws ClassCastException instead
      // of the missing-view error.
      LinearLayout liunianButtonLayout = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tvNext is checked before tvPrev, so when both are missing the message names tvNext.
      id = R.id.tvNext;
      DrawableTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      DrawableTextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      return new ElrevanPlugLiunianButtonLayoutBinding((LinearLayout) rootView, liunianButtonLayout,
          tvDate, tvNext, tvPrev);
    }
    // id holds the failed lookup's id, for example R.id.tvPrev when only the previous button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
