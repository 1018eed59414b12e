/*
 * Declares the binding for the garratix_ui_result screen. It exposes fourteen view references as
 * public final fields and four bindable variables: a GarraTixDecodeVm and three adapters, typed
 * for the level list, the VIP intro list and the gods list. The constructor stores the views
 * handed over by the concrete subclass and does no lookups of its own. Each variable has an
 * abstract setter and a getter that returns the last stored value. The static inflate and bind
 * overloads go through ViewDataBinding with this layout id. They fill in the default binding
 * component when the caller passes none.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.status.PullState;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeGodAdapter;
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeVipIntroAdapter;
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter;
import com.velviria.almanac.feature.garratix.vm.GarraTixDecodeVm;

public abstract class GarratixUiResultBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout blockDecode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout blockLock;

  @NonNull
  public final android.widget.LinearLayout blockQianWen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnVideoUnLock;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnVipUnLock;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  /**
   * One of the two RecyclerViews on this screen. This class does not give it an adapter; the
   * adapters are only stored as variables.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQianLevel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipIntro;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLockTitle;

  @NonNull
  public final android.widget.TextView tvQianNum;

  @NonNull
  public final android.widget.TextView tvVipTitle;

  /**
   * Status view from the galravan widget package; this class does not change its state.
   */
  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView vLoadView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;

  /**
   * Adapter variable typed as GarraTixMainNewTitleAdapter; it is null until setLevelAdapter is
   * called.
   */
  @Bindable
  protected GarraTixMainNewTitleAdapter mLevelAdapter;

  /**
   * View model for this screen. getVm returns it as stored, which is null before setVm is called.
   */
  @Bindable
  protected GarraTixDecodeVm mVm;

  /**
   * Adapter variable for the VIP intro list, typed as GarraTixDecodeVipIntroAdapter; this class
   * only stores and returns it.
   */
  @Bindable
  protected GarraTixDecodeVipIntroAdapter mVipIntroAdapter;

  /**
   * Adapter variable typed as GarraTixDecodeGodAdapter; it is null until setGodsAdapter is called.
   */
  @Bindable
  protected GarraTixDecodeGodAdapter mGodsAdapter;

  protected GarratixUiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blockDecode,
      androidx.constraintlayout.widget.ConstraintLayout blockLock,
      android.widget.LinearLayout blockQianWen,
      androidx.appcompat.widget.AppCompatTextView btnVideoUnLock,
      androidx.appcompat.widget.AppCompatTextView btnVipUnLock,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivTopBg,
      androidx.recyclerview.widget.RecyclerView rvQianLevel,
      androidx.recyclerview.widget.RecyclerView rvVipIntro,
      androidx.appcompat.widget.AppCompatTextView tvLockTitle,
      android.widget.TextView tvQianNum,
      android.widget.TextView tvVipTitle,
      com.galravan.widget.multiple.MultipleStatusView vLoadView,
      com.velviria.almanac.widget.AppThemeTitleBar vTitleBar) {
    // _localFieldCount is how many observable fields the subclass asks the base class to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDecode = blockDecode;
    this.blockLock = blockLock;
    this.blockQianWen = blockQianWen;
    this.btnVideoUnLock = btnVideoUnLock;
    this.btnVipUnLock = btnVipUnLock;
    this.ivBg = ivBg;
    this.ivTopBg = ivTopBg;
    this.rvQianLevel = rvQianLevel;
    this.rvVipIntro = rvVipIntro;
    this.tvLockTitle = tvLockTitle;
    this.tvQianNum = tvQianNum;
    this.tvVipTitle = tvVipTitle;
    this.vLoadView = vLoadView;
    // All fourteen views are assigned as passed, with no null check here. The @NonNull on each
    // field relies on the subclass handing over views found in the layout.
    this.vTitleBar = vTitleBar;
  }

  public abstract void setLevelAdapter(@Nullable GarraTixMainNewTitleAdapter levelAdapter);

  @Nullable
  public GarraTixMainNewTitleAdapter getLevelAdapter() {
    return mLevelAdapter;
  }

  public abstract void setVm(@Nullable GarraTixDecodeVm vm);

  @Nullable
  public GarraTixDecodeVm getVm() {
    return mVm;
  }

  public abstract void setVipIntroAdapter(@Nullable GarraTixDecodeVipIntroAdapter vipIntroAdapter);

  @Nullable
  public GarraTixDecodeVipIntroAdapter getVipIntroAdapter() {
    return mVipIntroAdapter;
  }

  public abstract void setGodsAdapter(@Nullable GarraTixDecodeGodAdapter godsAdapter);

  @Nullable
  public GarraTixDecodeGodAdapter getGodsAdapter() {
    return mGodsAdapter;
  }

  @NonNull
  public static GarratixUiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixUiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixUiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses a null parent and false for attach, together with the given component.
    return (GarratixUiResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_ui_result, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixUiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixUiResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_ui_result, root, attachToRoot, _bindingComponent);
  }

  public static GarratixUiResultBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixUiResultBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes this layout id so the library returns the binding class that matches
    // garratix_ui_result, then casts it to this type.
    return (GarratixUiResultBinding)bind(_bindingComponent, view, R.layout.garratix_ui_result);
  }
}
