/*
 * Wraps elrevan_plug_liuri_button_layout, whose LinearLayout root holds a TextView and two
 * DrawableTextViews. inflate always routes through bind, which takes the root itself as
 * liuriBottomLayout without a lookup. bind then finds tvDate, tvNext and tvPrev below the root,
 * throwing a NullPointerException that names the first one it cannot find.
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
 * Binds elrevan_plug_liuri_button_layout. liuriBottomLayout and getRoot() are the same LinearLayout.
 */
public final class ElrevanPlugLiuriButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liuriBottomLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final DrawableTextView tvNext;

  @NonNull
  public final DrawableTextView tvPrev;

  private ElrevanPlugLiuriButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liuriBottomLayout, @NonNull TextView tvDate,
      @NonNull DrawableTextView tvNext, @NonNull DrawableTextView tvPrev) {
    this.rootView = rootView;
    this.liuriBottomLayout = liuriBottomLayout;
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
  public static ElrevanPlugLiuriButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuriButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_plug_liuri_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuriButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the missing view's id, reported below.
    int id;
    missingId: {
      // No lookup is needed, because the root carries this id and findChildViewById only searches
      // descendants, so it would not find it. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout liuriBottomLayout = (LinearLayout) rootView;

      // Checked in the order tvDate, tvNext, tvPrev; only the first missing one is named in the
      // exception.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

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

      return new ElrevanPlugLiuriButtonLayoutBinding((LinearLayout) rootView, liuriBottomLayout,
          tvDate, tvNext, tvPrev);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tvNext when
    // tvDate was found but tvNext was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
