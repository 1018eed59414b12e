/*
 * Wraps the bazi_activity_quatator layout in a holder whose fields point at its back image,
 * status-bar spacer, tab strip, user-manager text and pager. Both inflate overloads inflate the
 * layout unattached, optionally add it to the given parent, and then pass the root to bind. bind
 * is also the entry point for a view that is already inflated. It resolves each child by id in a
 * fixed order and builds the holder only when all of them are present. The fields are final, so a
 * binding never changes which views it points at.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.fate.R;

import oms.mmc.fastlist.view.StatusBarHeightView;

/**
 * View binding for bazi_activity_quatator. Every listed child is required, and the root must be a
 * LinearLayout.
 */
public final class BaziActivityQuatatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUserManager;

  @NonNull
  public final ViewPager2 viewPager;

  private BaziActivityQuatatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull StatusBarHeightView statusView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvUserManager, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tvUserManager = tvUserManager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaziActivityQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziActivityQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout's own root. If the inflater
    // attached the view, it would return the parent instead, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.bazi_activity_quatator, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because the view is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziActivityQuatatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id holding the
    // first child that was not found. For example, if ivBack and statusView exist but tabLayout
    // does not, the exception names tabLayout's resource.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvUserManager;
      TextView tvUserManager = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManager == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when bind is handed a root that is not a
      // LinearLayout.
      return new BaziActivityQuatatorBinding((LinearLayout) rootView, ivBack, statusView, tabLayout,
          tvUserManager, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
