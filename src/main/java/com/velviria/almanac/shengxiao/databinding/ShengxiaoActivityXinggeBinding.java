/*
 * Wraps the shengxiao_activity_xingge layout in one object holding typed, non-null references to
 * its views, so callers skip repeated lookups. The inflate methods build the view tree, optionally
 * add it to a parent, then pass the root to bind. Bind looks up each required child by id in a
 * fixed order and builds the holder only if every lookup succeeds. It casts the root to
 * LinearLayout, so the layout's top element must be one. If any id is absent, bind throws a
 * NullPointerException naming the first absent id and returns no partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or inflate, and each reference stays the same view for the object's life.
 */
public final class ShengxiaoActivityXinggeBinding implements ViewBinding {
  /**
   * The view given to bind, kept after its cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three dividers are typed as plain View, so bind accepts any view class under these ids and
   * checks only that they exist.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llDirect;

  @NonNull
  public final LinearLayout llFlower;

  @NonNull
  public final LinearLayout llJi;

  @NonNull
  public final LinearLayout llJiContainer;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWuChang;

  @NonNull
  public final LinearLayout llWuXing;

  @NonNull
  public final LinearLayout llYi;

  @NonNull
  public final LinearLayout llYiContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJiXiangColor;

  @NonNull
  public final TextView tvJiXiangDirect;

  @NonNull
  public final TextView tvLuckyFlower;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWuChang;

  @NonNull
  public final TextView tvWuXing;

  @NonNull
  public final TextView tvXingGeTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters arrive in the same order bind finds the views; only bind calls this, after every
   * lookup has returned non-null.
   */
  private ShengxiaoActivityXinggeBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llDirect, @NonNull LinearLayout llFlower,
      @NonNull LinearLayout llJi, @NonNull LinearLayout llJiContainer, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWuChang, @NonNull LinearLayout llWuXing,
      @NonNull LinearLayout llYi, @NonNull LinearLayout llYiContainer, @NonNull TabLayout tabLayout,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvDesc,
      @NonNull TextView tvJiXiangColor, @NonNull TextView tvJiXiangDirect,
      @NonNull TextView tvLuckyFlower, @NonNull TextView tvLuckyNum, @NonNull TextView tvTag,
      @NonNull TextView tvWuChang, @NonNull TextView tvWuXing, @NonNull TextView tvXingGeTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivIcon = ivIcon;
    this.llColor = llColor;
    this.llDirect = llDirect;
    this.llFlower = llFlower;
    this.llJi = llJi;
    this.llJiContainer = llJiContainer;
    this.llNum = llNum;
    this.llTop = llTop;
    this.llWuChang = llWuChang;
    this.llWuXing = llWuXing;
    this.llYi = llYi;
    this.llYiContainer = llYiContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvJiXiangColor = tvJiXiangColor;
    this.tvJiXiangDirect = tvJiXiangDirect;
    this.tvLuckyFlower = tvLuckyFlower;
    this.tvLuckyNum = tvLuckyNum;
    this.tvTag = tvTag;
    this.tvWuChang = tvWuChang;
    this.tvWuXing = tvWuXing;
    this.tvXingGeTitle = tvXingGeTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root passed to bind, which lets code written against ViewBinding attach or inspect
   * the screen without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout params are not resolved
   * against a parent; the caller attaches getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ShengxiaoActivityXinggeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoActivityXinggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's XML
    // attributes; attaching is always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.shengxiao_activity_xingge, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the same views are found whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ShengxiaoActivityXinggeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // absent, which the error message below uses.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; reaching the
    // return at its end means all 27 child views were found.
    missingId: {
      id = R.id.divider;
      // The lookup searches the view tree under rootView by id, and the declared local type
      // decides the class the result is treated as.
      View divider = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the chain and skips the later lookups. If both tvTag and viewPager
      // were absent, the message would name tvTag because it is checked first.
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llDirect;
      LinearLayout llDirect = ViewBindings.findChildViewById(rootView, id);
      if (llDirect == null) {
        break missingId;
      }

      id = R.id.llFlower;
      LinearLayout llFlower = ViewBindings.findChildViewById(rootView, id);
      if (llFlower == null) {
        break missingId;
      }

      id = R.id.llJi;
      LinearLayout llJi = ViewBindings.findChildViewById(rootView, id);
      if (llJi == null) {
        break missingId;
      }

      id = R.id.llJiContainer;
      LinearLayout llJiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJiContainer == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llWuChang;
      LinearLayout llWuChang = ViewBindings.findChildViewById(rootView, id);
      if (llWuChang == null) {
        break missingId;
      }

      id = R.id.llWuXing;
      LinearLayout llWuXing = ViewBindings.findChildViewById(rootView, id);
      if (llWuXing == null) {
        break missingId;
      }

      id = R.id.llYi;
      LinearLayout llYi = ViewBindings.findChildViewById(rootView, id);
      if (llYi == null) {
        break missingId;
      }

      id = R.id.llYiContainer;
      LinearLayout llYiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYiContainer == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJiXiangColor;
      TextView tvJiXiangColor = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiangColor == null) {
        break missingId;
      }

      id = R.id.tvJiXiangDirect;
      TextView tvJiXiangDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiangDirect == null) {
        break missingId;
      }

      id = R.id.tvLuckyFlower;
      TextView tvLuckyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyFlower == null) {
        break missingId;
      }

      id = R.id.tvLuckyNum;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvWuChang;
      TextView tvWuChang = ViewBindings.findChildViewById(rootView, id);
      if (tvWuChang == null) {
        break missingId;
      }

      id = R.id.tvWuXing;
      TextView tvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXing == null) {
        break missingId;
      }

      id = R.id.tvXingGeTitle;
      TextView tvXingGeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXingGeTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException rather than
      // the NullPointerException below.
      return new ShengxiaoActivityXinggeBinding((LinearLayout) rootView, divider, divider1,
          divider2, ivIcon, llColor, llDirect, llFlower, llJi, llJiContainer, llNum, llTop,
          llWuChang, llWuXing, llYi, llYiContainer, tabLayout, titleBar, tvDesc, tvJiXiangColor,
          tvJiXiangDirect, tvLuckyFlower, tvLuckyNum, tvTag, tvWuChang, tvWuXing, tvXingGeTitle,
          viewPager);
    }
    // getResourceName returns the full name in package:type/entry form, ending in id/tvDesc for
    // example, which is clearer in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
