/*
 * Binds the shengxiao_item_peidui_more layout, which has the same rvSub and tvName views as
 * ShengxiaoItemPeiduiBinding but no tvTotal. inflate creates the tree, and bind resolves the two
 * ids in order and throws, naming the first missing id, when either one cannot be found.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.base.view.NestedRecyclerView;

public final class ShengxiaoItemPeiduiMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedRecyclerView rvSub;

  @NonNull
  public final TextView tvName;

  private ShengxiaoItemPeiduiMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedRecyclerView rvSub, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvSub = rvSub;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemPeiduiMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from inflation and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemPeiduiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_peidui_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemPeiduiMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rvSub is missing, the break leaves with id still set to R.id.rvSub, so tvName is never
      // looked up.
      id = R.id.rvSub;
      NestedRecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast.
      return new ShengxiaoItemPeiduiMoreBinding((ConstraintLayout) rootView, rvSub, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
