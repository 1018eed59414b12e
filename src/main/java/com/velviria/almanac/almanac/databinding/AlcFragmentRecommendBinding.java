/*
 * Wraps the alc_fragment_recommend layout and exposes its FrameLayout root with the RecyclerView
 * rvList, the TextView tvEmpty and the SmartRefreshLayout vSrlRefresh. The inflate overloads
 * create the tree and delegate to bind, which also accepts a tree inflated elsewhere. bind
 * resolves the three children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velviria.almanac.almanac.R;

public final class AlcFragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  private AlcFragmentRecommendBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvEmpty, @NonNull SmartRefreshLayout vSrlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.vSrlRefresh = vSrlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the new root rather than parent. parent
    // still supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.alc_fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The order here is rvList, tvEmpty, vSrlRefresh, and id is set before each lookup. So if both
    // rvList and tvEmpty are absent, only rvList is reported.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vSrlRefresh;
      SmartRefreshLayout vSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vSrlRefresh == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the root is a FrameLayout. All three children
      // have been found by this point.
      return new AlcFragmentRecommendBinding((FrameLayout) rootView, rvList, tvEmpty, vSrlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
