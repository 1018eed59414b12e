/*
 * Declares the data-binding contract for the almanac_activity_compass_ai screen: final references
 * to its thirteen views plus two bindable variables, a CompassAiVm and a MultiTypeAdapter. The
 * class is abstract, so the static inflate and bind methods have ViewDataBinding create the
 * binding for this layout id and cast it to this type. Callers then supply the variables through
 * setVm and setAdapter, which the concrete subclass implements, and read them back with the
 * getters.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.luopan.vm.CompassAiVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.NewCompassView;

public abstract class AlmanacActivityCompassAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockCompassInfo;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBaGua;

  @NonNull
  public final AppCompatTextView tvChaoXiang;

  @NonNull
  public final AppCompatTextView tvGuaXiang;

  @NonNull
  public final AppCompatTextView tvZuoXiang;

  @NonNull
  public final View vCompassBottom;

  @NonNull
  public final AppCompatImageView vCompassChange;

  @NonNull
  public final RecyclerView vCompassInfoRv;

  @NonNull
  public final AppCompatTextView vCompassInfoTitle;

  @NonNull
  public final AppCompatImageView vCompassScreenshot;

  @NonNull
  public final NewCompassView vCompassView;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected CompassAiVm mVm;

  @Bindable
  protected MultiTypeAdapter mAdapter;

  /**
   * Reachable only through super from a subclass, since the class is abstract. _localFieldCount
   * goes to ViewDataBinding, which sizes its set of observed fields from it.
   */
  protected AlmanacActivityCompassAiBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout blockCompassInfo, MultipleStatusView stateView, AppThemeTitleBar titleBar, AppCompatTextView tvBaGua, AppCompatTextView tvChaoXiang, AppCompatTextView tvGuaXiang, AppCompatTextView tvZuoXiang, View vCompassBottom, AppCompatImageView vCompassChange, RecyclerView vCompassInfoRv, AppCompatTextView vCompassInfoTitle, AppCompatImageView vCompassScreenshot, NewCompassView vCompassView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCompassInfo = blockCompassInfo;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvBaGua = tvBaGua;
    this.tvChaoXiang = tvChaoXiang;
    this.tvGuaXiang = tvGuaXiang;
    this.tvZuoXiang = tvZuoXiang;
    this.vCompassBottom = vCompassBottom;
    this.vCompassChange = vCompassChange;
    this.vCompassInfoRv = vCompassInfoRv;
    this.vCompassInfoTitle = vCompassInfoTitle;
    this.vCompassScreenshot = vCompassScreenshot;
    this.vCompassView = vCompassView;
  }

  @NonNull
  public static AlmanacActivityCompassAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding it created; the cast expects
    // that binding to be of this type.
    return (AlmanacActivityCompassAiBinding)inflateInternal(inflater, R.layout.almanac_activity_compass_ai, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacActivityCompassAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach getRoot() itself.
    return (AlmanacActivityCompassAiBinding)inflateInternal(inflater, R.layout.almanac_activity_compass_ai, null, false, component);
  }

  public static AlmanacActivityCompassAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityCompassAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding to
    // create for it.
    return (AlmanacActivityCompassAiBinding)bind(component, view, R.layout.almanac_activity_compass_ai);
  }

  @Nullable
  public CompassAiVm getVm() {
    return mVm;
  }

  /**
   * Abstract. getVm reads mVm directly, so it reflects this call only if the subclass
   * implementation stores the value there.
   */
  public abstract void setVm(@Nullable CompassAiVm vm);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same contract as setVm, with mAdapter read back by getAdapter.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

}
