/*
 * Wraps one inflated elrevan_plug_order_chioce_dialog layout and gives typed access to its root
 * and two child views. Both inflate overloads end in bind, which looks the children up by id in
 * field order and either builds the binding or throws naming the first id it could not find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Views of elrevan_plug_order_chioce_dialog. bind is the only way to build an instance, so every
 * field is non-null.
 */
public final class ElrevanPlugOrderChioceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rcyvList;

  private ElrevanPlugOrderChioceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull RecyclerView rcyvList) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rcyvList = rcyvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugOrderChioceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugOrderChioceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets parent supply the root's layout params;
    // attaching happens below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_plug_order_chioce_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugOrderChioceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break the message names the view that was
    // absent; with iv_dismiss present but no rcyv_list it reports rcyv_list.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rcyv_list;
      RecyclerView rcyvList = ViewBindings.findChildViewById(rootView, id);
      if (rcyvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ElrevanPlugOrderChioceDialogBinding((RelativeLayout) rootView, ivDismiss, rcyvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
