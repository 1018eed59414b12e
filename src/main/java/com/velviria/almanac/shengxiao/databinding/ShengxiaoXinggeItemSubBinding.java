/*
 * Binds the shengxiao_xingge_item_sub layout, a ConstraintLayout root containing a nested
 * RecyclerView plus title and description TextViews. Callers either inflate it or bind an existing
 * tree; both paths end in bind(), which looks up rvSub, tvDesc and tvTitle in that order and
 * throws, naming the first one absent.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoXinggeItemSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant of the root found by id, unlike the rvSub of ShengxiaoXinggeItemBinding, which is
   * that layout's root itself.
   */
  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ShengxiaoXinggeItemSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSub, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSub = rvSub;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoXinggeItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoXinggeItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so the returned binding wraps the item's own
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shengxiao_xingge_item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoXinggeItemSubBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // rvSub is checked first, so if both it and tvTitle are missing, the message names rvSub.
      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed; a root of any other
      // ViewGroup type throws ClassCastException at this point.
      return new ShengxiaoXinggeItemSubBinding((ConstraintLayout) rootView, rvSub, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
