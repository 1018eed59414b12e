package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_fragment_widget_item: adapter, vm, stateView. */
public final class AlcFragmentWidgetItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View adapter;

  @NonNull
  public final View vm;

  @NonNull
  public final MultipleStatusView stateView;

  private AlcFragmentWidgetItemBinding(@NonNull FrameLayout rootView, @NonNull View adapter, @NonNull View vm, @NonNull MultipleStatusView stateView) {
    this.rootView = rootView;
    this.adapter = adapter;
    this.vm = vm;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fragment_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapter;
      View adapter = ViewBindings.findChildViewById(rootView, id);
      if (adapter == null) {
        break missingId;
      }

      id = R.id.vm;
      View vm = ViewBindings.findChildViewById(rootView, id);
      if (vm == null) {
        break missingId;
      }

      id = R.id.stateView;
      MultipleStatusView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new AlcFragmentWidgetItemBinding((FrameLayout) rootView, adapter, vm, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
