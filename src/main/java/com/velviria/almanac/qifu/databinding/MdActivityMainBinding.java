/*
 * Binds md_activity_main, a LinearLayout screen holding a RadioGroup with two RadioButtons, a
 * ViewPager, a VIP image, a VipBottomView and an included title section. bind looks the seven
 * children up in declaration order and stops at the first gap. The title section is found as a
 * plain View and turned into its own QfmdLayoutTitleBinding, so titleView is a nested binding
 * rather than a view. inflate always ends in bind, and the private constructor is reached only
 * from there.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.qifu.R;

import galmerio.view.VipBottomView;

public final class MdActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup lampButtonGroup;

  @NonNull
  public final RadioButton lampBuy;

  @NonNull
  public final RadioButton lampCenter;

  /**
   * Holds the nested binding for the included title layout, not the title view itself.
   */
  @NonNull
  public final QfmdLayoutTitleBinding titleView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final VipBottomView vipView;

  private MdActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup lampButtonGroup, @NonNull RadioButton lampBuy,
      @NonNull RadioButton lampCenter, @NonNull QfmdLayoutTitleBinding titleView,
      @NonNull ViewPager viewPager, @NonNull ImageView vipIv, @NonNull VipBottomView vipView) {
    this.rootView = rootView;
    this.lampButtonGroup = lampButtonGroup;
    this.lampBuy = lampBuy;
    this.lampCenter = lampCenter;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.vipIv = vipIv;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout instead of parent. Attaching, when requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.md_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.lampButtonGroup;
      RadioGroup lampButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (lampButtonGroup == null) {
        break missingId;
      }

      id = R.id.lampBuy;
      RadioButton lampBuy = ViewBindings.findChildViewById(rootView, id);
      if (lampBuy == null) {
        break missingId;
      }

      id = R.id.lampCenter;
      RadioButton lampCenter = ViewBindings.findChildViewById(rootView, id);
      if (lampCenter == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Looked up as a generic View because the included layout is bound separately below, rather
      // than cast to one widget type.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind runs before viewPager, vipIv and vipView are looked up, so any exception
      // it throws comes ahead of the checks on those three.
      QfmdLayoutTitleBinding binding_titleView = QfmdLayoutTitleBinding.bind(titleView);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipIv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipBottomView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; binding_titleView goes into the titleView
      // slot.
      return new MdActivityMainBinding((LinearLayout) rootView, lampButtonGroup, lampBuy,
          lampCenter, binding_titleView, viewPager, vipIv, vipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
