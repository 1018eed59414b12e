/*
 * Gives typed access to a single label cell: a FrameLayout root with one TextView. The inflate
 * overloads create the cell and pass its root to bind. bind finds the text view by id, or throws
 * with that id's name when it is absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlmanacZeriYijiSubItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private AlmanacZeriYijiSubItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriYijiSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the cell without a container, so it gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriYijiSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the cell is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.almanac_zeri_yiji_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriYijiSubItemBinding bind(@NonNull View rootView) {
    int id;
    // One required view: a null tvLabel leaves the block and reaches the exception.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new AlmanacZeriYijiSubItemBinding((FrameLayout) rootView, tvLabel);
    }
    // getResourceName turns the id into a name of the form package:id/tvLabel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
