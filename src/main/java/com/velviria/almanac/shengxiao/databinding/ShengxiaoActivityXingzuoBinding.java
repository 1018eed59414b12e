/*
 * Wraps the shengxiao_activity_xingzuo layout in one object holding typed, non-null references to
 * twelve child views and its LinearLayout root. The inflate methods build the view tree,
 * optionally add it to a parent, then call bind. Bind looks up each id in a fixed order and
 * constructs the holder only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * All fields are final and assigned once in the private constructor, so a holder exists only after
 * a fully successful bind.
 */
public final class ShengxiaoActivityXingzuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final ImageView ivXingZuoIcon;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llXingZuo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvXingZuo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order matches the order of lookups in bind; no null checks are needed here because
   * bind filters them out first.
   */
  private ShengxiaoActivityXingzuoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivIcon, @NonNull ImageView ivRightBg,
      @NonNull ImageView ivXingZuoIcon, @NonNull LinearLayout llAnimal,
      @NonNull LinearLayout llXingZuo, @NonNull TabLayout tabLayout,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvAnimal, @NonNull TextView tvSubTitle,
      @NonNull TextView tvXingZuo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.ivRightBg = ivRightBg;
    this.ivXingZuoIcon = ivXingZuoIcon;
    this.llAnimal = llAnimal;
    this.llXingZuo = llXingZuo;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAnimal = tvAnimal;
    this.tvSubTitle = tvSubTitle;
    this.tvXingZuo = tvXingZuo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoActivityXingzuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller adds getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoActivityXingzuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shengxiao_activity_xingzuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoActivityXingzuoBinding bind(@NonNull View rootView) {
    // Keeps the id under test, so after a break it identifies the absent view.
    int id;
    // Any failed lookup jumps past the return to the throw below; only a run with all twelve
    // lookups non-null reaches the constructor.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent id, so later ids go unchecked and are not reported even if they
      // are also absent.
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRightBg;
      ImageView ivRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.ivXingZuoIcon;
      ImageView ivXingZuoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivXingZuoIcon == null) {
        break missingId;
      }

      id = R.id.llAnimal;
      LinearLayout llAnimal = ViewBindings.findChildViewById(rootView, id);
      if (llAnimal == null) {
        break missingId;
      }

      id = R.id.llXingZuo;
      LinearLayout llXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (llXingZuo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAnimal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvXingZuo;
      TextView tvXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingZuo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new ShengxiaoActivityXingzuoBinding((LinearLayout) rootView, clTop, ivIcon, ivRightBg,
          ivXingZuoIcon, llAnimal, llXingZuo, tabLayout, titleBar, tvAnimal, tvSubTitle, tvXingZuo,
          viewPager);
    }
    // Turns the integer id into its package:type/entry resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
