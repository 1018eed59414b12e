/*
 * Data-binding base for the almanac_activity_solar_terms_details layout. It exposes six views: a
 * background image, a bottom RelativeLayout, a MultipleStatusView, the title bar and two
 * DrawableTextViews. It also has three bindable slots: a TermsDetailsVm, an RAdapter and a
 * RecyclerView ItemDecoration. The static inflate and bind overloads resolve to that layout and
 * cast the result to this type. The setters are abstract, so how the slots reach the views is
 * decided by a concrete subclass.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.TermsDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DrawableTextView;
import oms.mmc.fast.multitype.RAdapter;

public abstract class AlmanacActivitySolarTermsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPictureBg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final DrawableTextView tvNext;

  @NonNull
  public final DrawableTextView tvPrev;

  /**
   * Each of the three slots starts as null, and its getter returns it exactly as last stored.
   */
  @Bindable
  protected TermsDetailsVm mVm;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected ItemDecoration mItemDecoration;

  /**
   * Views come in field order. _localFieldCount is chosen by the subclass and sets how many
   * observable slots the base class keeps.
   */
  protected AlmanacActivitySolarTermsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPictureBg, RelativeLayout rlBottom, MultipleStatusView stateView, AppThemeTitleBar titleBar, DrawableTextView tvNext, DrawableTextView tvPrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPictureBg = ivPictureBg;
    this.rlBottom = rlBottom;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  @NonNull
  public static AlmanacActivitySolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use attachToRoot true only with a non-null root, since attaching needs a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivitySolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacActivitySolarTermsDetailsBinding)inflateInternal(inflater, R.layout.almanac_activity_solar_terms_details, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacActivitySolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivitySolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until the caller
    // adds it somewhere.
    return (AlmanacActivitySolarTermsDetailsBinding)inflateInternal(inflater, R.layout.almanac_activity_solar_terms_details, null, false, component);
  }

  public static AlmanacActivitySolarTermsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivitySolarTermsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding is built, so view must be the root of an
    // almanac_activity_solar_terms_details layout.
    return (AlmanacActivitySolarTermsDetailsBinding)bind(component, view, R.layout.almanac_activity_solar_terms_details);
  }

  @Nullable
  public TermsDetailsVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TermsDetailsVm vm);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  /**
   * Returns the last decoration set, or null. Whether an earlier decoration is removed when a new
   * one is set depends on the implementing setter.
   */
  @Nullable
  public ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setItemDecoration(@Nullable ItemDecoration itemDecoration);

}
