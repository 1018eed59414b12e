/*
 * Binds elrevan_binder_vip, a LinearLayout row with tvLimit and the DrawableTextView tvXuFei.
 * inflate() creates the tree and passes its root to bind(), which reuses the root as llLimitTime
 * and looks up only the two text views by id. If either is missing, bind() throws a
 * NullPointerException naming that id.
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
 * Binding for elrevan_binder_vip. llLimitTime is the root view itself, so only tvLimit and tvXuFei
 * are looked up.
 */
public final class ElrevanBinderVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final DrawableTextView tvXuFei;

  private ElrevanBinderVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLimitTime, @NonNull TextView tvLimit,
      @NonNull DrawableTextView tvXuFei) {
    this.rootView = rootView;
    this.llLimitTime = llLimitTime;
    this.tvLimit = tvLimit;
    this.tvXuFei = tvXuFei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_binder_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llLimitTime = (LinearLayout) rootView;

      // From here on, id holds the view being searched, so a break names tvLimit or tvXuFei in the
      // message.
      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvXuFei;
      DrawableTextView tvXuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuFei == null) {
        break missingId;
      }

      // rootView and llLimitTime are passed the same object, so layout changes made through either
      // field affect the one view.
      return new ElrevanBinderVipBinding((LinearLayout) rootView, llLimitTime, tvLimit, tvXuFei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
