/*
 * Wraps one row of alc_dalroza_picker_item: a FrameLayout holding a ConstraintLayout section, two
 * images and four text views. inflate creates the row and passes it to bind. bind finds the seven
 * children by id in order and throws a NullPointerException naming the first one that is missing;
 * otherwise it builds the binding through the private constructor.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * One talisman row of the talisman picker dialog.
 */
public final class AlcDalrozaPickerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLamp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvInvalidate;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AlcDalrozaPickerItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLamp, @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull TextView tvInvalidate, @NonNull TextView tvLeftTime, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLamp = clLamp;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvInvalidate = tvInvalidate;
    this.tvLeftTime = tvLeftTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDalrozaPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the row has no layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDalrozaPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the row root rather than the parent is returned and
    // passed to bind. With attachToParent false, the caller, such as a RecyclerView, does the
    // attaching.
    View root = inflater.inflate(R.layout.alc_dalroza_picker_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDalrozaPickerItemBinding bind(@NonNull View rootView) {
    // Tracks the id just requested so the failure path can report it.
    int id;
    // A null from any lookup breaks out of the block before the constructor call.
    missingId: {
      // The lookup order is clLamp, ivIcon, ivSelect, tvInvalidate, tvLeftTime, tvName, tvTime, so
      // with ivSelect and tvTime both absent only ivSelect is reported.
      id = R.id.clLamp;
      ConstraintLayout clLamp = ViewBindings.findChildViewById(rootView, id);
      if (clLamp == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvInvalidate;
      TextView tvInvalidate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidate == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the row root to FrameLayout, so any other root type throws ClassCastException.
      return new AlcDalrozaPickerItemBinding((FrameLayout) rootView, clLamp, ivIcon, ivSelect, tvInvalidate, tvLeftTime, tvName, tvTime);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
