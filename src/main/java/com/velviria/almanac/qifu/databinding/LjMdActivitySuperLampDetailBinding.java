/*
 * Wraps the lj_md_activity_super_lamp_detail layout under a LinearLayout root and exposes 43
 * required descendants as public final fields. These include a NestedScrollView, a ViewPager2, a
 * RecyclerView and a custom ShapeFlowView. Its shape matches the group lamp detail binding, but it
 * adds vVp2Lamp, vIvLampCandle, vIvGoodLight, the vTvLampWish and vIvLampWish views, vIvResBanner,
 * vIvResClose and vTvLightOn, and drops vIvLamp. inflate produces the tree and hands it to bind,
 * which resolves every id in declaration order and throws on the first absent one. Otherwise it
 * builds the object, which holds references only and sets no content.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.velviria.almanac.qifu.R;
import mmc.fortunetelling.pray.elraro.widget.ShapeFlowView;

/**
 * Views of R.layout.lj_md_activity_super_lamp_detail.
 */
public final class LjMdActivitySuperLampDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind after a cast to LinearLayout,
   * which throws ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vIvTopLeft;

  @NonNull
  public final TextView vTvTopTitle;

  @NonNull
  public final TextView vTvTopRight;

  /**
   * Typed as NestedScrollView; lookups search all descendants, so finding later fields does not
   * depend on whether their views are inside it.
   */
  @NonNull
  public final NestedScrollView vNslParent;

  @NonNull
  public final ImageView vIvLampBg;

  @NonNull
  public final ImageView vIvLampLight;

  /**
   * Only the ViewPager2 is bound: no adapter, page callback or orientation is set here, and pages
   * it later shows are not reachable through this binding.
   */
  @NonNull
  public final ViewPager2 vVp2Lamp;

  @NonNull
  public final ImageView vIvLampCandle;

  /**
   * Custom ShapeFlowView type; the binding stores the instance and calls none of its methods, so
   * any setup belongs to the owning code.
   */
  @NonNull
  public final ShapeFlowView vShapeFlowView;

  /**
   * Four separate ImageViews with no collection over them; any loop over them has to name each
   * field, and bind checks them from 1 to 4.
   */
  @NonNull
  public final ImageView vIvSuspend1;

  @NonNull
  public final ImageView vIvSuspend2;

  @NonNull
  public final ImageView vIvSuspend3;

  @NonNull
  public final ImageView vIvSuspend4;

  @NonNull
  public final TextView vTvLampLeft;

  @NonNull
  public final TextView vTvLampRight;

  @NonNull
  public final ImageView vIvGoodLight;

  @NonNull
  public final TextView vTvLampName;

  /**
   * vTvLampWishName and vTvLampWishBirthday are plain TextViews, required like every other field;
   * the binding stores no text for them.
   */
  @NonNull
  public final TextView vTvLampWishName;

  @NonNull
  public final TextView vTvLampWishBirthday;

  @NonNull
  public final ImageView vIvLampWish;

  @NonNull
  public final LinearLayout vLlCountTime;

  @NonNull
  public final TextView vTvCountTimeTitle;

  @NonNull
  public final TextView vTvCountTime;

  @NonNull
  public final ImageView vIvActivityBanner;

  /**
   * Only the list view is bound; its adapter and layout manager are set elsewhere, and its item
   * views are outside this binding.
   */
  @NonNull
  public final RecyclerView vRvChoosePay;

  @NonNull
  public final ImageView vIvIntroLamp;

  @NonNull
  public final TextView vTvIntro1Title;

  @NonNull
  public final TextView vTvIntro1;

  @NonNull
  public final TextView vTvIntro1Effect;

  @NonNull
  public final TextView vTvIntro1Apply;

  @NonNull
  public final ImageView vIvIntroRes;

  @NonNull
  public final ConstraintLayout vClIntro2;

  @NonNull
  public final TextView vTvIntro2Title;

  @NonNull
  public final TextView vTvIntro2;

  /**
   * vFlResBanner, vIvResBanner and vIvResClose are looked up independently under rootView, and the
   * binding records no parent link between the two ImageViews and this FrameLayout.
   */
  @NonNull
  public final FrameLayout vFlResBanner;

  @NonNull
  public final ImageView vIvResBanner;

  @NonNull
  public final ImageView vIvResClose;

  @NonNull
  public final LinearLayout vLlVip;

  @NonNull
  public final TextView vTvVipText;

  @NonNull
  public final TextView vTvVipBtn;

  @NonNull
  public final ConstraintLayout vClLightOn;

  /**
   * vTvLightOn and vTvLightOnCount are distinct TextViews checked in that order; the group lamp
   * detail binding has vIvLamp in the place of vTvLightOn.
   */
  @NonNull
  public final TextView vTvLightOn;

  @NonNull
  public final TextView vTvLightOnCount;

  /**
   * Parameters follow field order after rootView, and many adjacent ones share a type, for example
   * vTvLampWishName and vTvLampWishBirthday. A swapped pair therefore compiles but binds the wrong
   * view, so bind's constructor call must keep exactly this order.
   */
  private LjMdActivitySuperLampDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvTopLeft, @NonNull TextView vTvTopTitle, @NonNull TextView vTvTopRight, @NonNull NestedScrollView vNslParent, @NonNull ImageView vIvLampBg, @NonNull ImageView vIvLampLight, @NonNull ViewPager2 vVp2Lamp, @NonNull ImageView vIvLampCandle, @NonNull ShapeFlowView vShapeFlowView, @NonNull ImageView vIvSuspend1, @NonNull ImageView vIvSuspend2, @NonNull ImageView vIvSuspend3, @NonNull ImageView vIvSuspend4, @NonNull TextView vTvLampLeft, @NonNull TextView vTvLampRight, @NonNull ImageView vIvGoodLight, @NonNull TextView vTvLampName, @NonNull TextView vTvLampWishName, @NonNull TextView vTvLampWishBirthday, @NonNull ImageView vIvLampWish, @NonNull LinearLayout vLlCountTime, @NonNull TextView vTvCountTimeTitle, @NonNull TextView vTvCountTime, @NonNull ImageView vIvActivityBanner, @NonNull RecyclerView vRvChoosePay, @NonNull ImageView vIvIntroLamp, @NonNull TextView vTvIntro1Title, @NonNull TextView vTvIntro1, @NonNull TextView vTvIntro1Effect, @NonNull TextView vTvIntro1Apply, @NonNull ImageView vIvIntroRes, @NonNull ConstraintLayout vClIntro2, @NonNull TextView vTvIntro2Title, @NonNull TextView vTvIntro2, @NonNull FrameLayout vFlResBanner, @NonNull ImageView vIvResBanner, @NonNull ImageView vIvResClose, @NonNull LinearLayout vLlVip, @NonNull TextView vTvVipText, @NonNull TextView vTvVipBtn, @NonNull ConstraintLayout vClLightOn, @NonNull TextView vTvLightOn, @NonNull TextView vTvLightOnCount) {
    this.rootView = rootView;
    this.vIvTopLeft = vIvTopLeft;
    this.vTvTopTitle = vTvTopTitle;
    this.vTvTopRight = vTvTopRight;
    this.vNslParent = vNslParent;
    this.vIvLampBg = vIvLampBg;
    this.vIvLampLight = vIvLampLight;
    this.vVp2Lamp = vVp2Lamp;
    this.vIvLampCandle = vIvLampCandle;
    this.vShapeFlowView = vShapeFlowView;
    this.vIvSuspend1 = vIvSuspend1;
    this.vIvSuspend2 = vIvSuspend2;
    this.vIvSuspend3 = vIvSuspend3;
    this.vIvSuspend4 = vIvSuspend4;
    this.vTvLampLeft = vTvLampLeft;
    this.vTvLampRight = vTvLampRight;
    this.vIvGoodLight = vIvGoodLight;
    this.vTvLampName = vTvLampName;
    this.vTvLampWishName = vTvLampWishName;
    this.vTvLampWishBirthday = vTvLampWishBirthday;
    this.vIvLampWish = vIvLampWish;
    this.vLlCountTime = vLlCountTime;
    this.vTvCountTimeTitle = vTvCountTimeTitle;
    this.vTvCountTime = vTvCountTime;
    this.vIvActivityBanner = vIvActivityBanner;
    this.vRvChoosePay = vRvChoosePay;
    this.vIvIntroLamp = vIvIntroLamp;
    this.vTvIntro1Title = vTvIntro1Title;
    this.vTvIntro1 = vTvIntro1;
    this.vTvIntro1Effect = vTvIntro1Effect;
    this.vTvIntro1Apply = vTvIntro1Apply;
    this.vIvIntroRes = vIvIntroRes;
    this.vClIntro2 = vClIntro2;
    this.vTvIntro2Title = vTvIntro2Title;
    this.vTvIntro2 = vTvIntro2;
    this.vFlResBanner = vFlResBanner;
    this.vIvResBanner = vIvResBanner;
    this.vIvResClose = vIvResClose;
    this.vLlVip = vLlVip;
    this.vTvVipText = vTvVipText;
    this.vTvVipBtn = vTvVipBtn;
    this.vClLightOn = vClLightOn;
    this.vTvLightOn = vTvLightOn;
    this.vTvLightOnCount = vTvLightOnCount;
  }

  /**
   * Returns the stored root typed as LinearLayout, narrowing the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root element are ignored; use the
   * three-argument overload with a parent when they must apply.
   */
  @NonNull
  public static LjMdActivitySuperLampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjMdActivitySuperLampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return is the layout root rather than parent; the addView
    // below attaches only when asked and throws NullPointerException if parent is null at that
    // point.
    View root = inflater.inflate(R.layout.lj_md_activity_super_lamp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in field order and aborts on the first gap. Example: if vIvResBanner
   * is present but vIvResClose is absent, the break leaves id at R.id.vIvResClose, and vLlVip and
   * everything after it go unchecked. Fixing one missing view may therefore reveal the next on the
   * following run.
   */
  @NonNull
  public static LjMdActivitySuperLampDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vIvTopLeft;
      // findChildViewById walks the children of rootView and calls findViewById on each, so
      // rootView's own id never matches and a non-ViewGroup root fails on this first lookup.
      ImageView vIvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (vIvTopLeft == null) {
        break missingId;
      }

      id = R.id.vTvTopTitle;
      TextView vTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTopTitle == null) {
        break missingId;
      }

      id = R.id.vTvTopRight;
      TextView vTvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (vTvTopRight == null) {
        break missingId;
      }

      id = R.id.vNslParent;
      NestedScrollView vNslParent = ViewBindings.findChildViewById(rootView, id);
      if (vNslParent == null) {
        break missingId;
      }

      id = R.id.vIvLampBg;
      ImageView vIvLampBg = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampBg == null) {
        break missingId;
      }

      id = R.id.vIvLampLight;
      ImageView vIvLampLight = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampLight == null) {
        break missingId;
      }

      id = R.id.vVp2Lamp;
      // The generic lookup casts on assignment: if the layout puts a different class under this
      // id, ClassCastException is thrown here, not the missing-id error below.
      ViewPager2 vVp2Lamp = ViewBindings.findChildViewById(rootView, id);
      if (vVp2Lamp == null) {
        break missingId;
      }

      id = R.id.vIvLampCandle;
      ImageView vIvLampCandle = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampCandle == null) {
        break missingId;
      }

      id = R.id.vShapeFlowView;
      ShapeFlowView vShapeFlowView = ViewBindings.findChildViewById(rootView, id);
      if (vShapeFlowView == null) {
        break missingId;
      }

      id = R.id.vIvSuspend1;
      ImageView vIvSuspend1 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend1 == null) {
        break missingId;
      }

      id = R.id.vIvSuspend2;
      ImageView vIvSuspend2 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend2 == null) {
        break missingId;
      }

      id = R.id.vIvSuspend3;
      ImageView vIvSuspend3 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend3 == null) {
        break missingId;
      }

      id = R.id.vIvSuspend4;
      ImageView vIvSuspend4 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend4 == null) {
        break missingId;
      }

      id = R.id.vTvLampLeft;
      TextView vTvLampLeft = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampLeft == null) {
        break missingId;
      }

      id = R.id.vTvLampRight;
      TextView vTvLampRight = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampRight == null) {
        break missingId;
      }

      id = R.id.vIvGoodLight;
      ImageView vIvGoodLight = ViewBindings.findChildViewById(rootView, id);
      if (vIvGoodLight == null) {
        break missingId;
      }

      id = R.id.vTvLampName;
      TextView vTvLampName = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampName == null) {
        break missingId;
      }

      id = R.id.vTvLampWishName;
      TextView vTvLampWishName = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampWishName == null) {
        break missingId;
      }

      id = R.id.vTvLampWishBirthday;
      TextView vTvLampWishBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampWishBirthday == null) {
        break missingId;
      }

      id = R.id.vIvLampWish;
      ImageView vIvLampWish = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampWish == null) {
        break missingId;
      }

      id = R.id.vLlCountTime;
      // With duplicate ids, findViewById returns the first match in child order, so the earlier
      // view is bound without any error.
      LinearLayout vLlCountTime = ViewBindings.findChildViewById(rootView, id);
      if (vLlCountTime == null) {
        break missingId;
      }

      id = R.id.vTvCountTimeTitle;
      TextView vTvCountTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvCountTimeTitle == null) {
        break missingId;
      }

      id = R.id.vTvCountTime;
      TextView vTvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvCountTime == null) {
        break missingId;
      }

      id = R.id.vIvActivityBanner;
      ImageView vIvActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (vIvActivityBanner == null) {
        break missingId;
      }

      id = R.id.vRvChoosePay;
      RecyclerView vRvChoosePay = ViewBindings.findChildViewById(rootView, id);
      if (vRvChoosePay == null) {
        break missingId;
      }

      id = R.id.vIvIntroLamp;
      ImageView vIvIntroLamp = ViewBindings.findChildViewById(rootView, id);
      if (vIvIntroLamp == null) {
        break missingId;
      }

      id = R.id.vTvIntro1Title;
      TextView vTvIntro1Title = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1Title == null) {
        break missingId;
      }

      id = R.id.vTvIntro1;
      TextView vTvIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1 == null) {
        break missingId;
      }

      id = R.id.vTvIntro1Effect;
      TextView vTvIntro1Effect = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1Effect == null) {
        break missingId;
      }

      id = R.id.vTvIntro1Apply;
      TextView vTvIntro1Apply = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1Apply == null) {
        break missingId;
      }

      id = R.id.vIvIntroRes;
      ImageView vIvIntroRes = ViewBindings.findChildViewById(rootView, id);
      if (vIvIntroRes == null) {
        break missingId;
      }

      id = R.id.vClIntro2;
      ConstraintLayout vClIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (vClIntro2 == null) {
        break missingId;
      }

      id = R.id.vTvIntro2Title;
      TextView vTvIntro2Title = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro2Title == null) {
        break missingId;
      }

      id = R.id.vTvIntro2;
      TextView vTvIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro2 == null) {
        break missingId;
      }

      id = R.id.vFlResBanner;
      FrameLayout vFlResBanner = ViewBindings.findChildViewById(rootView, id);
      if (vFlResBanner == null) {
        break missingId;
      }

      id = R.id.vIvResBanner;
      ImageView vIvResBanner = ViewBindings.findChildViewById(rootView, id);
      if (vIvResBanner == null) {
        break missingId;
      }

      id = R.id.vIvResClose;
      ImageView vIvResClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvResClose == null) {
        break missingId;
      }

      id = R.id.vLlVip;
      LinearLayout vLlVip = ViewBindings.findChildViewById(rootView, id);
      if (vLlVip == null) {
        break missingId;
      }

      id = R.id.vTvVipText;
      TextView vTvVipText = ViewBindings.findChildViewById(rootView, id);
      if (vTvVipText == null) {
        break missingId;
      }

      id = R.id.vTvVipBtn;
      TextView vTvVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vTvVipBtn == null) {
        break missingId;
      }

      id = R.id.vClLightOn;
      ConstraintLayout vClLightOn = ViewBindings.findChildViewById(rootView, id);
      if (vClLightOn == null) {
        break missingId;
      }

      id = R.id.vTvLightOn;
      // vTvLightOn is checked before vTvLightOnCount, so if both are absent the message names
      // vTvLightOn.
      TextView vTvLightOn = ViewBindings.findChildViewById(rootView, id);
      if (vTvLightOn == null) {
        break missingId;
      }

      id = R.id.vTvLightOnCount;
      // The last lookup; passing it means all 43 views exist with the declared types.
      TextView vTvLightOnCount = ViewBindings.findChildViewById(rootView, id);
      if (vTvLightOnCount == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only at run time, and a swap of same-typed arguments is
      // not checked at all, so this argument list must mirror the constructor exactly.
      return new LjMdActivitySuperLampDetailBinding((LinearLayout) rootView, vIvTopLeft, vTvTopTitle, vTvTopRight, vNslParent, vIvLampBg, vIvLampLight, vVp2Lamp, vIvLampCandle, vShapeFlowView, vIvSuspend1, vIvSuspend2, vIvSuspend3, vIvSuspend4, vTvLampLeft, vTvLampRight, vIvGoodLight, vTvLampName, vTvLampWishName, vTvLampWishBirthday, vIvLampWish, vLlCountTime, vTvCountTimeTitle, vTvCountTime, vIvActivityBanner, vRvChoosePay, vIvIntroLamp, vTvIntro1Title, vTvIntro1, vTvIntro1Effect, vTvIntro1Apply, vIvIntroRes, vClIntro2, vTvIntro2Title, vTvIntro2, vFlResBanner, vIvResBanner, vIvResClose, vLlVip, vTvVipText, vTvVipBtn, vClLightOn, vTvLightOn, vTvLightOnCount);
    }
    // Reached only through a break with id at the failing lookup; getResourceName yields the
    // package:type/entry name appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
