/*
 * Wraps the views of the elrevan_activity_mingpan layout in one object. inflate loads the layout
 * and hands the root to bind, which looks up six child views by id in a fixed order and builds the
 * binding through the private constructor only when all six are found. A missing view stops the
 * build with a NullPointerException naming its resource, so a caller gets every field or none. The
 * root must be a ConstraintLayout, because bind casts it.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.fastlist.view.StatusBarHeightView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds typed references to the views of elrevan_activity_mingpan. Every field is non-null once
 * built, because bind throws rather than return a partial binding.
 */
public final class ElrevanActivityMingpanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUserManage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ElrevanActivityMingpanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llActionbar, @NonNull StatusBarHeightView statusView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvUserManage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llActionbar = llActionbar;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tvUserManage = tvUserManage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivityMingpanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityMingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so attaching is decided just below; with attachToParent true the parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.elrevan_activity_mingpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityMingpanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in this order, so if both ivBack and viewPager are missing the error names
    // ivBack, the first one checked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llActionbar;
      RelativeLayout llActionbar = ViewBindings.findChildViewById(rootView, id);
      if (llActionbar == null) {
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

      id = R.id.tvUserManage;
      TextView tvUserManage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // children were found.
      return new ElrevanActivityMingpanBinding((ConstraintLayout) rootView, ivBack, llActionbar,
          statusView, tabLayout, tvUserManage, viewPager);
    }
    // Turns the numeric id back into its resource name, in the form package:id/tabLayout, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
