/*
 * Holds typed references to the views of the alc_zeri_result_fragment layout, whose root is a
 * ConstraintLayout. Both inflate methods create the layout and hand its root to bind, which looks
 * up each required child by id and only then builds the instance. The included sections
 * loadingView and topView are wrapped in their own bindings, so their inner views are reached
 * through those objects. A missing view ends binding with a NullPointerException naming its id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.databinding.BaseLoadingViewBinding;

public final class AlcZeriResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alcZeriDateRv;

  @NonNull
  public final BaseLoadingViewBinding loadingView;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Header binding for the view with id topView; its views are read as fields, e.g.
   * topView.cbWeekend.
   */
  @NonNull
  public final AlcZeriResultHeaderBinding topView;

  @NonNull
  public final TextView tvCount1;

  private AlcZeriResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alcZeriDateRv, @NonNull BaseLoadingViewBinding loadingView,
      @NonNull RelativeLayout rlFloat, @NonNull NestedScrollView scrollView,
      @NonNull AlcZeriResultHeaderBinding topView, @NonNull TextView tvCount1) {
    this.rootView = rootView;
    this.alcZeriDateRv = alcZeriDateRv;
    this.loadingView = loadingView;
    this.rlFloat = rlFloat;
    this.scrollView = scrollView;
    this.topView = topView;
    this.tvCount1 = tvCount1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so bind gets the layout's own root, while
    // parent, if given, still supplies its layout params. With attachToParent true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alc_zeri_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alc_zeri_date_rv;
      RecyclerView alcZeriDateRv = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateRv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      BaseLoadingViewBinding binding_loadingView = BaseLoadingViewBinding.bind(loadingView);

      id = R.id.rlFloat;
      RelativeLayout rlFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlFloat == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Binding the header checks all of its own views here, so one missing there throws before
      // tvCount1 is looked up.
      AlcZeriResultHeaderBinding binding_topView = AlcZeriResultHeaderBinding.bind(topView);

      id = R.id.tvCount1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast needs the layout root to be a
      // ConstraintLayout.
      return new AlcZeriResultFragmentBinding((ConstraintLayout) rootView, alcZeriDateRv,
          binding_loadingView, rlFloat, scrollView, binding_topView, tvCount1);
    }
    // id still holds the first id that was not found; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
