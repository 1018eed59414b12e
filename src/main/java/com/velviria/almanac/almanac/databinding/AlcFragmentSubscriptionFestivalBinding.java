/*
 * Wraps the alc_fragment_subscription_festival layout: a FrameLayout root with the RecyclerView
 * vRvSubscriptionList and the SmartRefreshLayout vSrlRefresh. Either inflate overload builds the
 * tree and calls bind, which checks both children by id and throws, naming the first missing one.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velviria.almanac.almanac.R;

public final class AlcFragmentSubscriptionFestivalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView vRvSubscriptionList;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  private AlcFragmentSubscriptionFestivalBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView vRvSubscriptionList, @NonNull SmartRefreshLayout vSrlRefresh) {
    this.rootView = rootView;
    this.vRvSubscriptionList = vRvSubscriptionList;
    this.vSrlRefresh = vSrlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentSubscriptionFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentSubscriptionFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what bind receives. Attaching happens only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.alc_fragment_subscription_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentSubscriptionFestivalBinding bind(@NonNull View rootView) {
    int id;
    // vRvSubscriptionList is looked up first, so when both views are missing the message names it.
    // When the block is left through a break, id holds the lookup that failed.
    missingId: {
      id = R.id.vRvSubscriptionList;
      RecyclerView vRvSubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (vRvSubscriptionList == null) {
        break missingId;
      }

      id = R.id.vSrlRefresh;
      SmartRefreshLayout vSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vSrlRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new AlcFragmentSubscriptionFestivalBinding((FrameLayout) rootView, vRvSubscriptionList, vSrlRefresh);
    }
    // getResourceName converts the failed id into its resource name for the message, rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
