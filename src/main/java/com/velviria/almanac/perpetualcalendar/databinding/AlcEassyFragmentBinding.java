/*
 * Binds the alc_eassy_fragment layout: a LinearLayout root with a load-more container, a refresh
 * layout and a subscribing RecyclerView. bind looks the three views up in a fixed order and stops
 * at the first one not found. It then throws a NullPointerException whose message carries that
 * view's resource name, so only the first missing view is reported. The inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then delegate to bind.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SubscribeRecyclerView;
import com.velviria.almanac.base.view.recyclerview.LoadMoreRecyclerViewContainer;
import com.velviria.almanac.base.view.recyclerview.refresh.RefreshLayout;
import com.velviria.almanac.perpetualcalendar.R;

public final class AlcEassyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerViewContainer alcCommonLoadMore;

  /**
   * 列表的刷新布局
   */
  @NonNull
  public final RefreshLayout alcCommonLoadMoreRefresh;

  @NonNull
  public final SubscribeRecyclerView alcCommonRecyclerView;

  private AlcEassyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerViewContainer alcCommonLoadMore,
      @NonNull RefreshLayout alcCommonLoadMoreRefresh,
      @NonNull SubscribeRecyclerView alcCommonRecyclerView) {
    this.rootView = rootView;
    this.alcCommonLoadMore = alcCommonLoadMore;
    this.alcCommonLoadMoreRefresh = alcCommonLoadMoreRefresh;
    this.alcCommonRecyclerView = alcCommonRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcEassyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached; when attachToRoot is true the root is added to the parent here, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.alc_eassy_fragment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcEassyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcEassyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; because id is reassigned before each lookup,
    // the error path reports the view that failed.
    missingId: {
      // Checked first, so if several views are absent, this one is the one named.
      id = R.id.alc_common_load_more;
      LoadMoreRecyclerViewContainer alcCommonLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alcCommonLoadMore == null) {
        break missingId;
      }

      id = R.id.alc_common_load_more_refresh;
      RefreshLayout alcCommonLoadMoreRefresh = ViewBindings.findChildViewById(rootView, id);
      if (alcCommonLoadMoreRefresh == null) {
        break missingId;
      }

      id = R.id.alc_common_recycler_view;
      SubscribeRecyclerView alcCommonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alcCommonRecyclerView == null) {
        break missingId;
      }

      // Constructed only when all three lookups succeed; the root must be a LinearLayout, or the
      // cast throws.
      return new AlcEassyFragmentBinding((LinearLayout) rootView, alcCommonLoadMore,
          alcCommonLoadMoreRefresh, alcCommonRecyclerView);
    }
    // Reached only through a break, when id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
