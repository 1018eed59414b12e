/*
 * Gives typed access to a list row made of a title and a nested RecyclerView for labels, inside a
 * LinearLayout root. Inflating creates the row and passes its root to bind. bind resolves both
 * children by id and either builds the binding or throws naming the first missing one.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlmanacZeriYijiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvTitle;

  private AlmanacZeriYijiItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvLabel = rvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriYijiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriYijiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The add happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.almanac_zeri_yiji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriYijiItemBinding bind(@NonNull View rootView) {
    int id;
    // The label list is checked before the title. When both are missing, the exception names
    // rvLabel, the first failed lookup.
    missingId: {
      id = R.id.rvLabel;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both children were found, so neither final field is null.
      return new AlmanacZeriYijiItemBinding((LinearLayout) rootView, rvLabel, tvTitle);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
