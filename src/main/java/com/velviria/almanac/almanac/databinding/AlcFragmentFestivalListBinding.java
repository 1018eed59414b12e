/*
 * Wraps the alc_fragment_festival_list layout and exposes its FrameLayout root with the TextView
 * tvEmpty, the RecyclerView vRvList and the SmartRefreshLayout vSrlRefresh. The inflate overloads
 * build the tree and pass it to bind. bind looks each child up by id and throws a
 * NullPointerException naming the first one absent.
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

public final class AlcFragmentFestivalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView vRvList;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  private AlcFragmentFestivalListBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmpty, @NonNull RecyclerView vRvList, @NonNull SmartRefreshLayout vSrlRefresh) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.vRvList = vRvList;
    this.vSrlRefresh = vSrlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentFestivalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentFestivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root rather than parent,
    // which bind needs. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_fragment_festival_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentFestivalListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvEmpty, vRvList, vSrlRefresh, and id is updated before each one.
    // For example, if vRvList and vSrlRefresh are both absent, only vRvList is reported.
    missingId: {
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vRvList;
      RecyclerView vRvList = ViewBindings.findChildViewById(rootView, id);
      if (vRvList == null) {
        break missingId;
      }

      id = R.id.vSrlRefresh;
      SmartRefreshLayout vSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vSrlRefresh == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a FrameLayout.
      return new AlcFragmentFestivalListBinding((FrameLayout) rootView, tvEmpty, vRvList, vSrlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
