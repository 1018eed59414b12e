/*
 * Wraps the alc_item_zeri_tip layout, a ConstraintLayout root that holds a nested
 * ConstraintLayout, clLock, and three TextViews: tvContent, tvTitle and tvVip. The inflate
 * overloads create the tree and delegate to bind. bind resolves the four children by id and throws
 * a NullPointerException naming the first one missing.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlcItemZeriTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout distinct from rootView. bind finds it by id among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private AlcItemZeriTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLock, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemZeriTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemZeriTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root while parent still supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_item_zeri_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemZeriTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is clLock, tvContent, tvTitle, tvVip, and id is set before each lookup, so a
      // break reports the first missing view. For example, if both tvTitle and tvVip are absent,
      // only tvTitle is named.
      id = R.id.clLock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout. All four children have
      // been found by this point.
      return new AlcItemZeriTipBinding((ConstraintLayout) rootView, clLock, tvContent, tvTitle, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
