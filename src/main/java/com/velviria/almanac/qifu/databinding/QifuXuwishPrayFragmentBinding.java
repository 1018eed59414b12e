/*
 * Holds the views of qifu_xuwish_pray_fragment: a ConstraintLayout root with an empty-state
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. inflate inflates unattached, adds the
 * root to the parent by hand when asked, and then calls bind. bind finds the three children in a
 * fixed order and builds the object only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The list of gods the user offers to.
 */
public final class QifuXuwishPrayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private QifuXuwishPrayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llEmpty, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuXuwishPrayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuXuwishPrayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that the inflated root, not the parent, is
    // passed to bind.
    View root = inflater.inflate(R.layout.qifu_xuwish_pray_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuXuwishPrayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up. A break leaves it pointing at the first missing view; if
    // only rvList is absent, the message names rvList.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup is typed by the variable, so the view with id refreshLayout must be a
      // SmartRefreshLayout or the assignment throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast to work.
      return new QifuXuwishPrayFragmentBinding((ConstraintLayout) rootView, llEmpty, refreshLayout, rvList);
    }
    // The resource name, in the form package:id/entry, makes the message readable, for example
    // ending in id/llEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
