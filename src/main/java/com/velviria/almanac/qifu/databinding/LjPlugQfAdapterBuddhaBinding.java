/*
 * Binds the lj_plug_qf_adapter_buddha layout to typed fields, so a BuddhaAdapter row can reach
 * each of its image, layout, animation and incense views directly. The inflate overloads build the
 * view tree from the layout resource, and the bind overloads wrap a view that is already inflated;
 * all of them pass the same layout id to ViewDataBinding. Each view is handed to the constructor
 * once and kept in a final field. The adapter and the item are the two bindable variables: a
 * concrete subclass must supply their setters, and plain getters read them back.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;
import com.opensource.svgaplayer.SVGAImageView;

import mmc.fortunetelling.pray.elraro.adapter.BuddhaAdapter;
import mmc.fortunetelling.pray.elraro.widget.FireAnimView;
import mmc.fortunetelling.pray.elraro.widget.SuperIncenseView;

import oms.mmc.centerservice.widget.SuperShapeFlowView;

/**
 * Abstract because the two bindable setters have no body here; callers obtain instances through
 * the static inflate and bind methods rather than the protected constructor.
 */
public abstract class LjPlugQfAdapterBuddhaBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null, and it is set exactly once in the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clCbg;

  @NonNull
  public final ConstraintLayout clDade;

  @NonNull
  public final AppCompatImageView vACIVCake;

  @NonNull
  public final AppCompatImageView vACIVCandleLeft;

  @NonNull
  public final AppCompatImageView vACIVCandleRight;

  @NonNull
  public final AppCompatImageView vACIVCbg;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddha;

  /**
   * The center, left and right figures each have five light-head fields numbered 1 to 5, with
   * names that match apart from the position prefix.
   */
  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead1;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead2;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead3;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead4;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaLightHead5;

  @NonNull
  public final AppCompatImageView vACIVCenterBuddhaStool;

  @NonNull
  public final AppCompatImageView vACIVCup;

  @NonNull
  public final AppCompatImageView vACIVFlowerLeft;

  @NonNull
  public final AppCompatImageView vACIVFlowerRight;

  @NonNull
  public final AppCompatImageView vACIVFood;

  @NonNull
  public final AppCompatImageView vACIVFruit;

  @NonNull
  public final AppCompatImageView vACIVGiftAnim1;

  @NonNull
  public final AppCompatImageView vACIVGiftAnim2;

  @NonNull
  public final AppCompatImageView vACIVGiftAnim3;

  @NonNull
  public final AppCompatImageView vACIVLamp;

  @NonNull
  public final AppCompatImageView vACIVLampCandle;

  @NonNull
  public final AppCompatImageView vACIVLampLight;

  /**
   * The left figure has an extra vACIVLeftBuddhaLight image that the center and right figures
   * lack.
   */
  @NonNull
  public final AppCompatImageView vACIVLeftBuddha;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLight;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead1;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead2;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead3;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead4;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaLightHead5;

  @NonNull
  public final AppCompatImageView vACIVLeftBuddhaStool;

  @NonNull
  public final AppCompatImageView vACIVRightBuddha;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead1;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead2;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead3;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead4;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaLightHead5;

  @NonNull
  public final AppCompatImageView vACIVRightBuddhaStool;

  @NonNull
  public final AppCompatImageView vACIVScreen;

  @NonNull
  public final AppCompatImageView vACIVWish;

  /**
   * Star images come in threes for the center figure but in twos for the left and right, so code
   * that treats the three figures alike cannot assume a third side star.
   */
  @NonNull
  public final AppCompatImageView vAIvCenterBuddhaStar1;

  @NonNull
  public final AppCompatImageView vAIvCenterBuddhaStar2;

  @NonNull
  public final AppCompatImageView vAIvCenterBuddhaStar3;

  @NonNull
  public final AppCompatImageView vAIvLeftBuddhaStar1;

  @NonNull
  public final AppCompatImageView vAIvLeftBuddhaStar2;

  @NonNull
  public final AppCompatImageView vAIvLeftRes;

  @NonNull
  public final AppCompatImageView vAIvRightBuddhaStar1;

  @NonNull
  public final AppCompatImageView vAIvRightBuddhaStar2;

  @NonNull
  public final AppCompatImageView vAIvRightRes;

  /**
   * Container layouts exist for the center and right figures and for the two top resource groups;
   * no matching ConstraintLayout field exists for the left figure.
   */
  @NonNull
  public final ConstraintLayout vCLCenterBuddha;

  @NonNull
  public final ConstraintLayout vCLResTopLeft;

  @NonNull
  public final ConstraintLayout vCLResTopRight;

  @NonNull
  public final ConstraintLayout vCLRightBuddha;

  /**
   * The remaining fields hold non-AppCompat types: the FireAnimView and SuperIncenseView widgets,
   * FrameLayout, SVGAImageView from the SVGA player library, SuperShapeFlowView, and a plain View.
   */
  @NonNull
  public final FireAnimView vFireAnimViewCandleLeft;

  @NonNull
  public final FireAnimView vFireAnimViewCandleRight;

  @NonNull
  public final FrameLayout vFlCenterBuddhaStar;

  @NonNull
  public final FrameLayout vFlLeftBuddhaStar;

  @NonNull
  public final FrameLayout vFlRightBuddhaStar;

  /**
   * A plain ImageView rather than AppCompatImageView, so AppCompat-specific calls are not
   * available through this field.
   */
  @NonNull
  public final ImageView vIvDade;

  @NonNull
  public final SVGAImageView vSIVIncense;

  @NonNull
  public final SVGAImageView vSIVScreen;

  @NonNull
  public final SuperShapeFlowView vSuperShapeFlowViewCbg;

  @NonNull
  public final SuperShapeFlowView vSuperShapeFlowViewLamp;

  @NonNull
  public final View vViewIncense;

  @NonNull
  public final SuperIncenseView vYanAnimView;

  @NonNull
  public final SuperIncenseView vYanAnimView1;

  @NonNull
  public final SuperIncenseView vYanAnimView2;

  /**
   * Read by getAdapter; nothing in this class assigns it, so it stays null until a setter
   * implementation stores a value. Marked bindable so layout expressions can observe it.
   */
  @Bindable
  protected BuddhaAdapter mAdapter;

  /**
   * Holds the row's data item under the same rules as mAdapter: it is null until stored and is
   * bindable for layout expressions.
   */
  @Bindable
  protected BuddhaAdapter.BuddhaItem mItem;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the
   * superclass, then one view per field in declaration order; swapping two arguments of the same
   * type would compile but wire the wrong views.
   */
  protected LjPlugQfAdapterBuddhaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCbg, ConstraintLayout clDade, AppCompatImageView vACIVCake,
      AppCompatImageView vACIVCandleLeft, AppCompatImageView vACIVCandleRight,
      AppCompatImageView vACIVCbg, AppCompatImageView vACIVCenterBuddha,
      AppCompatImageView vACIVCenterBuddhaLightHead1,
      AppCompatImageView vACIVCenterBuddhaLightHead2,
      AppCompatImageView vACIVCenterBuddhaLightHead3,
      AppCompatImageView vACIVCenterBuddhaLightHead4,
      AppCompatImageView vACIVCenterBuddhaLightHead5,
      AppCompatImageView vACIVCenterBuddhaStool, AppCompatImageView vACIVCup,
      AppCompatImageView vACIVFlowerLeft, AppCompatImageView vACIVFlowerRight,
      AppCompatImageView vACIVFood, AppCompatImageView vACIVFruit,
      AppCompatImageView vACIVGiftAnim1, AppCompatImageView vACIVGiftAnim2,
      AppCompatImageView vACIVGiftAnim3, AppCompatImageView vACIVLamp,
      AppCompatImageView vACIVLampCandle, AppCompatImageView vACIVLampLight,
      AppCompatImageView vACIVLeftBuddha, AppCompatImageView vACIVLeftBuddhaLight,
      AppCompatImageView vACIVLeftBuddhaLightHead1,
      AppCompatImageView vACIVLeftBuddhaLightHead2,
      AppCompatImageView vACIVLeftBuddhaLightHead3,
      AppCompatImageView vACIVLeftBuddhaLightHead4,
      AppCompatImageView vACIVLeftBuddhaLightHead5,
      AppCompatImageView vACIVLeftBuddhaStool, AppCompatImageView vACIVRightBuddha,
      AppCompatImageView vACIVRightBuddhaLightHead1,
      AppCompatImageView vACIVRightBuddhaLightHead2,
      AppCompatImageView vACIVRightBuddhaLightHead3,
      AppCompatImageView vACIVRightBuddhaLightHead4,
      AppCompatImageView vACIVRightBuddhaLightHead5,
      AppCompatImageView vACIVRightBuddhaStool, AppCompatImageView vACIVScreen,
      AppCompatImageView vACIVWish, AppCompatImageView vAIvCenterBuddhaStar1,
      AppCompatImageView vAIvCenterBuddhaStar2, AppCompatImageView vAIvCenterBuddhaStar3,
      AppCompatImageView vAIvLeftBuddhaStar1, AppCompatImageView vAIvLeftBuddhaStar2,
      AppCompatImageView vAIvLeftRes, AppCompatImageView vAIvRightBuddhaStar1,
      AppCompatImageView vAIvRightBuddhaStar2, AppCompatImageView vAIvRightRes,
      ConstraintLayout vCLCenterBuddha, ConstraintLayout vCLResTopLeft,
      ConstraintLayout vCLResTopRight, ConstraintLayout vCLRightBuddha,
      FireAnimView vFireAnimViewCandleLeft, FireAnimView vFireAnimViewCandleRight,
      FrameLayout vFlCenterBuddhaStar, FrameLayout vFlLeftBuddhaStar,
      FrameLayout vFlRightBuddhaStar, ImageView vIvDade, SVGAImageView vSIVIncense,
      SVGAImageView vSIVScreen, SuperShapeFlowView vSuperShapeFlowViewCbg,
      SuperShapeFlowView vSuperShapeFlowViewLamp, View vViewIncense,
      SuperIncenseView vYanAnimView, SuperIncenseView vYanAnimView1,
      SuperIncenseView vYanAnimView2) {
    // Java requires the superclass call first; it sets up the root view and room for
    // _localFieldCount observed fields before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class will not compile; no
    // argument is checked for null despite the annotations.
    this.clCbg = clCbg;
    this.clDade = clDade;
    this.vACIVCake = vACIVCake;
    this.vACIVCandleLeft = vACIVCandleLeft;
    this.vACIVCandleRight = vACIVCandleRight;
    this.vACIVCbg = vACIVCbg;
    this.vACIVCenterBuddha = vACIVCenterBuddha;
    this.vACIVCenterBuddhaLightHead1 = vACIVCenterBuddhaLightHead1;
    this.vACIVCenterBuddhaLightHead2 = vACIVCenterBuddhaLightHead2;
    this.vACIVCenterBuddhaLightHead3 = vACIVCenterBuddhaLightHead3;
    this.vACIVCenterBuddhaLightHead4 = vACIVCenterBuddhaLightHead4;
    this.vACIVCenterBuddhaLightHead5 = vACIVCenterBuddhaLightHead5;
    this.vACIVCenterBuddhaStool = vACIVCenterBuddhaStool;
    this.vACIVCup = vACIVCup;
    this.vACIVFlowerLeft = vACIVFlowerLeft;
    this.vACIVFlowerRight = vACIVFlowerRight;
    this.vACIVFood = vACIVFood;
    this.vACIVFruit = vACIVFruit;
    this.vACIVGiftAnim1 = vACIVGiftAnim1;
    this.vACIVGiftAnim2 = vACIVGiftAnim2;
    this.vACIVGiftAnim3 = vACIVGiftAnim3;
    this.vACIVLamp = vACIVLamp;
    this.vACIVLampCandle = vACIVLampCandle;
    this.vACIVLampLight = vACIVLampLight;
    this.vACIVLeftBuddha = vACIVLeftBuddha;
    this.vACIVLeftBuddhaLight = vACIVLeftBuddhaLight;
    this.vACIVLeftBuddhaLightHead1 = vACIVLeftBuddhaLightHead1;
    this.vACIVLeftBuddhaLightHead2 = vACIVLeftBuddhaLightHead2;
    this.vACIVLeftBuddhaLightHead3 = vACIVLeftBuddhaLightHead3;
    this.vACIVLeftBuddhaLightHead4 = vACIVLeftBuddhaLightHead4;
    this.vACIVLeftBuddhaLightHead5 = vACIVLeftBuddhaLightHead5;
    this.vACIVLeftBuddhaStool = vACIVLeftBuddhaStool;
    this.vACIVRightBuddha = vACIVRightBuddha;
    this.vACIVRightBuddhaLightHead1 = vACIVRightBuddhaLightHead1;
    this.vACIVRightBuddhaLightHead2 = vACIVRightBuddhaLightHead2;
    this.vACIVRightBuddhaLightHead3 = vACIVRightBuddhaLightHead3;
    this.vACIVRightBuddhaLightHead4 = vACIVRightBuddhaLightHead4;
    this.vACIVRightBuddhaLightHead5 = vACIVRightBuddhaLightHead5;
    this.vACIVRightBuddhaStool = vACIVRightBuddhaStool;
    this.vACIVScreen = vACIVScreen;
    this.vACIVWish = vACIVWish;
    this.vAIvCenterBuddhaStar1 = vAIvCenterBuddhaStar1;
    this.vAIvCenterBuddhaStar2 = vAIvCenterBuddhaStar2;
    this.vAIvCenterBuddhaStar3 = vAIvCenterBuddhaStar3;
    this.vAIvLeftBuddhaStar1 = vAIvLeftBuddhaStar1;
    this.vAIvLeftBuddhaStar2 = vAIvLeftBuddhaStar2;
    this.vAIvLeftRes = vAIvLeftRes;
    this.vAIvRightBuddhaStar1 = vAIvRightBuddhaStar1;
    this.vAIvRightBuddhaStar2 = vAIvRightBuddhaStar2;
    this.vAIvRightRes = vAIvRightRes;
    this.vCLCenterBuddha = vCLCenterBuddha;
    this.vCLResTopLeft = vCLResTopLeft;
    this.vCLResTopRight = vCLResTopRight;
    this.vCLRightBuddha = vCLRightBuddha;
    this.vFireAnimViewCandleLeft = vFireAnimViewCandleLeft;
    this.vFireAnimViewCandleRight = vFireAnimViewCandleRight;
    this.vFlCenterBuddhaStar = vFlCenterBuddhaStar;
    this.vFlLeftBuddhaStar = vFlLeftBuddhaStar;
    this.vFlRightBuddhaStar = vFlRightBuddhaStar;
    this.vIvDade = vIvDade;
    this.vSIVIncense = vSIVIncense;
    this.vSIVScreen = vSIVScreen;
    this.vSuperShapeFlowViewCbg = vSuperShapeFlowViewCbg;
    this.vSuperShapeFlowViewLamp = vSuperShapeFlowViewLamp;
    this.vViewIncense = vViewIncense;
    this.vYanAnimView = vYanAnimView;
    this.vYanAnimView1 = vYanAnimView1;
    this.vYanAnimView2 = vYanAnimView2;
  }

  /**
   * Abstract, so the concrete binding decides how a new adapter is stored; the annotation permits
   * null.
   */
  public abstract void setAdapter(@Nullable BuddhaAdapter adapter);

  /**
   * Abstract like setAdapter; null is permitted, and the concrete binding decides how the item is
   * stored.
   */
  public abstract void setItem(@Nullable BuddhaAdapter.BuddhaItem item);

  /**
   * Returns the stored field directly, so the result reflects whatever a setter last recorded and
   * is null before any set.
   */
  @Nullable
  public BuddhaAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BuddhaAdapter.BuddhaItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the four-argument overload.
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static LjPlugQfAdapterBuddhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout parameters
   * until the view is added to a container.
   */
  @NonNull
  public static LjPlugQfAdapterBuddhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the real inflation through inflateInternal with this layout's id, using the binding
   * component it is given.
   */
  @Deprecated
  @NonNull
  public static LjPlugQfAdapterBuddhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LjPlugQfAdapterBuddhaBinding>inflateInternal(inflater, R.layout.lj_plug_qf_adapter_buddha, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but with a null parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static LjPlugQfAdapterBuddhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LjPlugQfAdapterBuddhaBinding>inflateInternal(inflater, R.layout.lj_plug_qf_adapter_buddha, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LjPlugQfAdapterBuddhaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with this layout id; the cast relies on the view
   * having been inflated from lj_plug_qf_adapter_buddha.
   */
  @Deprecated
  public static LjPlugQfAdapterBuddhaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LjPlugQfAdapterBuddhaBinding)bind(component, view, R.layout.lj_plug_qf_adapter_buddha);
  }
}
