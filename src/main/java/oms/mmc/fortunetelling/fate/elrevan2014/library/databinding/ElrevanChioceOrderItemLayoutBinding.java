/*
 * Binds elrevan_chioce_order_item_layout, a RelativeLayout row with an arrow image and a message
 * text. inflate() builds the tree and passes its root to bind(), which finds iv_arrow and then
 * tv_msg; the fields ivArrow and tvMsg are the camel-case forms of those ids. The first id not
 * found ends binding with a NullPointerException naming it.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_chioce_order_item_layout. It holds a RelativeLayout root with an arrow and a
 * message text.
 */
public final class ElrevanChioceOrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvMsg;

  private ElrevanChioceOrderItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanChioceOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanChioceOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind() receives this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_chioce_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanChioceOrderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the missing view's id to the message after
    // the block.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a RelativeLayout or the cast throws.
      return new ElrevanChioceOrderItemLayoutBinding((RelativeLayout) rootView, ivArrow, tvMsg);
    }
    // Only reached on a break, e.g. a layout without tv_msg reports that name after iv_arrow was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
