/*
 * Declares the data-binding contract for the almanac_activity_compass screen: final references to
 * its 34 views and three bindable variables, one CompassViewModel and two MultiTypeAdapter
 * instances. Being abstract, it is never constructed directly. The static inflate and bind methods
 * ask ViewDataBinding to create the binding for the almanac_activity_compass layout id and cast
 * the result to this type. After that, callers supply the variables through setVm, setBlockAdapter
 * and setCompassAdapter, whose behaviour the concrete subclass provides, and read them back
 * through the matching getters.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.luopan.vm.CompassViewModel;
import com.velviria.almanac.base.view.AlmanacViewSwitcher;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.LockableNestedScrollView;
import com.velviria.almanac.widget.NewCompassView;

public abstract class AlmanacActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat blockBottom;

  @NonNull
  public final AlmanacViewSwitcher blockFmData;

  @NonNull
  public final ConstraintLayout blockFullExit;

  @NonNull
  public final AppCompatTextView btnAiCompass;

  @NonNull
  public final AppCompatTextView btnFullExit;

  @NonNull
  public final AppCompatTextView checkCai;

  @NonNull
  public final AppCompatTextView checkSheng;

  @NonNull
  public final AppCompatTextView checkXi;

  @NonNull
  public final AppCompatTextView checkYang;

  @NonNull
  public final AppCompatTextView checkYing;

  @NonNull
  public final NewCompassView compassView;

  /**
   * Typed as AppCompatTextView, as are ivCalibration, ivCompassSkin, ivFullScreen, ivLock, ivLuck,
   * ivScaleBig and ivScaleSmall. Only ivCompassDirectionBg, ivFloating and ivGuide among the iv
   * fields are AppCompatImageView, so image-view methods need a cast on the others.
   */
  @NonNull
  public final AppCompatTextView ivBaseLine;

  @NonNull
  public final AppCompatTextView ivCalibration;

  @NonNull
  public final AppCompatImageView ivCompassDirectionBg;

  @NonNull
  public final AppCompatTextView ivCompassSkin;

  @NonNull
  public final AppCompatImageView ivFloating;

  @NonNull
  public final AppCompatTextView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatTextView ivLock;

  @NonNull
  public final AppCompatTextView ivLuck;

  @NonNull
  public final AppCompatTextView ivScaleBig;

  @NonNull
  public final AppCompatTextView ivScaleSmall;

  @NonNull
  public final ConstraintLayout rgDirection;

  @NonNull
  public final RecyclerView rvBlock;

  @NonNull
  public final RecyclerView rvCompass;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCompassDirection;

  @NonNull
  public final AppCompatTextView tvCompassPosition;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvLevelHorizontal;

  @NonNull
  public final AppCompatTextView tvLevelVertical;

  @NonNull
  public final View vCompassMeasureHelper;

  /**
   * Null until setVm runs; getVm hands back this field unchanged.
   */
  @Bindable
  protected CompassViewModel mVm;

  /**
   * Shares its type with mCompassAdapter, so the compiler cannot catch the two being swapped; keep
   * setBlockAdapter and setCompassAdapter calls matched to the intended list.
   */
  @Bindable
  protected MultiTypeAdapter mBlockAdapter;

  @Bindable
  protected MultiTypeAdapter mCompassAdapter;

  /**
   * Protected and reachable only through super from a subclass, since the class is abstract.
   * ViewDataBinding receives _bindingComponent, _root and _localFieldCount, the last sizing the
   * set of observed fields it tracks, and the 34 views follow in declaration order.
   */
  protected AlmanacActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat blockBottom, AlmanacViewSwitcher blockFmData, ConstraintLayout blockFullExit, AppCompatTextView btnAiCompass, AppCompatTextView btnFullExit, AppCompatTextView checkCai, AppCompatTextView checkSheng, AppCompatTextView checkXi, AppCompatTextView checkYang, AppCompatTextView checkYing, NewCompassView compassView, AppCompatTextView ivBaseLine, AppCompatTextView ivCalibration, AppCompatImageView ivCompassDirectionBg, AppCompatTextView ivCompassSkin, AppCompatImageView ivFloating, AppCompatTextView ivFullScreen, AppCompatImageView ivGuide, AppCompatTextView ivLock, AppCompatTextView ivLuck, AppCompatTextView ivScaleBig, AppCompatTextView ivScaleSmall, ConstraintLayout rgDirection, RecyclerView rvBlock, RecyclerView rvCompass, LockableNestedScrollView scrollView, MultipleStatusView statusView, AppThemeTitleBar titleBar, AppCompatTextView tvCompassDirection, AppCompatTextView tvCompassPosition, AppCompatTextView tvDirection, AppCompatTextView tvLevelHorizontal, AppCompatTextView tvLevelVertical, View vCompassMeasureHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockBottom = blockBottom;
    this.blockFmData = blockFmData;
    this.blockFullExit = blockFullExit;
    this.btnAiCompass = btnAiCompass;
    this.btnFullExit = btnFullExit;
    this.checkCai = checkCai;
    this.checkSheng = checkSheng;
    this.checkXi = checkXi;
    this.checkYang = checkYang;
    this.checkYing = checkYing;
    this.compassView = compassView;
    this.ivBaseLine = ivBaseLine;
    this.ivCalibration = ivCalibration;
    this.ivCompassDirectionBg = ivCompassDirectionBg;
    this.ivCompassSkin = ivCompassSkin;
    this.ivFloating = ivFloating;
    this.ivFullScreen = ivFullScreen;
    this.ivGuide = ivGuide;
    this.ivLock = ivLock;
    this.ivLuck = ivLuck;
    this.ivScaleBig = ivScaleBig;
    this.ivScaleSmall = ivScaleSmall;
    this.rgDirection = rgDirection;
    this.rvBlock = rvBlock;
    this.rvCompass = rvCompass;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.tvCompassDirection = tvCompassDirection;
    this.tvCompassPosition = tvCompassPosition;
    this.tvDirection = tvDirection;
    this.tvLevelHorizontal = tvLevelHorizontal;
    this.tvLevelVertical = tvLevelVertical;
    this.vCompassMeasureHelper = vCompassMeasureHelper;
  }

  @NonNull
  public static AlmanacActivityCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload, which does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates almanac_activity_compass, attaching it to root only if attachToRoot
    // is true, and returns the binding it created; the cast expects that binding to be of this
    // type.
    return (AlmanacActivityCompassBinding)inflateInternal(inflater, R.layout.almanac_activity_compass, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent and the caller must attach getRoot() itself.
    return (AlmanacActivityCompassBinding)inflateInternal(inflater, R.layout.almanac_activity_compass, null, false, component);
  }

  public static AlmanacActivityCompassBinding bind(@NonNull View view) {
    // Uses the default component; unlike the inflate overloads, it is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated: ViewDataBinding is given the layout id so it creates
    // the binding for almanac_activity_compass around that view.
    return (AlmanacActivityCompassBinding)bind(component, view, R.layout.almanac_activity_compass);
  }

  @Nullable
  public CompassViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; the concrete subclass defines what assigning the view model does. getVm reads mVm
   * directly, so it reflects this call only if the subclass stores the value there.
   */
  public abstract void setVm(@Nullable CompassViewModel vm);

  @Nullable
  public MultiTypeAdapter getBlockAdapter() {
    return mBlockAdapter;
  }

  /**
   * Same pattern as setVm, backed by mBlockAdapter and read by getBlockAdapter.
   */
  public abstract void setBlockAdapter(@Nullable MultiTypeAdapter blockAdapter);

  @Nullable
  public MultiTypeAdapter getCompassAdapter() {
    return mCompassAdapter;
  }

  public abstract void setCompassAdapter(@Nullable MultiTypeAdapter compassAdapter);

}
