/*
 * Binds the top block of the main screen: an icon, a name and two date texts inside a
 * ConstraintLayout root. bind takes the root itself as blockShengXiao, then looks up ivIcon,
 * tvDate1, tvDate2 and tvName in that order, and the first missing one aborts with a
 * NullPointerException that names its id.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoMainLayoutTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both fields refer to the layout's root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout blockShengXiao;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDate1;

  @NonNull
  public final AppCompatTextView tvDate2;

  @NonNull
  public final TextView tvName;

  private ShengxiaoMainLayoutTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockShengXiao, @NonNull ImageView ivIcon,
      @NonNull AppCompatTextView tvDate1, @NonNull AppCompatTextView tvDate2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.blockShengXiao = blockShengXiao;
    this.ivIcon = ivIcon;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoMainLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoMainLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_main_layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoMainLayoutTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // No lookup is needed because the block is the root view, so this step cannot fail and does
      // not touch id.
      ConstraintLayout blockShengXiao = (ConstraintLayout) rootView;

      // id is first set here, so it has a value on every path that breaks out of the block.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      // tvDate1 and tvDate2 are typed AppCompatTextView, so views with these ids must be that
      // class or a subclass, otherwise the assignment throws ClassCastException.
      AppCompatTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      AppCompatTextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as blockShengXiao.
      return new ShengxiaoMainLayoutTopBinding((ConstraintLayout) rootView, blockShengXiao, ivIcon,
          tvDate1, tvDate2, tvName);
    }
    // Example: if only tvDate2 is absent, ivIcon and tvDate1 succeed, id ends as R.id.tvDate2 and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
