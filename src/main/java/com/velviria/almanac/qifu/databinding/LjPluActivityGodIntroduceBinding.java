/*
 * Gives typed access to the ten views of the lj_plu_activity_god_introduce layout and builds
 * instances of this binding from a layout inflater or from a view that is already inflated. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with the layout id
 * R.layout.lj_plu_activity_god_introduce and casts the result to this type. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the overload that takes one. The views
 * are stored once in the constructor, and the final fields keep them for the life of the binding.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

/**
 * Abstract data-binding base for lj_plu_activity_god_introduce.
 */
public abstract class LjPluActivityGodIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView qifuIntroAddTv;

  @NonNull
  public final ImageView qifuIntroArrow;

  @NonNull
  public final TextView qifuIntroIntroduceTv;

  @NonNull
  public final ImageView qifuIntroIv;

  @NonNull
  public final TextView qifuIntroNameTv;

  @NonNull
  public final LinearLayout qifuIntroSpreadLayout;

  @NonNull
  public final ScrollView qifuIntroScrollview;

  @NonNull
  public final TextView qifuIntroSpreadTv;

  @NonNull
  public final ImageView qifuIntroTagIv;

  @NonNull
  public final TextView qifuIntroTypeTv;

  /**
   * Receives views a subclass has already looked up. Callers must pass them in this parameter
   * order, which differs from the slot order in the subclass's id table: the scroll view comes
   * seventh here but sits in slot 10 there.
   */
  protected LjPluActivityGodIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView qifuIntroAddTv,
      ImageView qifuIntroArrow,
      TextView qifuIntroIntroduceTv,
      ImageView qifuIntroIv,
      TextView qifuIntroNameTv,
      LinearLayout qifuIntroSpreadLayout,
      ScrollView qifuIntroScrollview,
      TextView qifuIntroSpreadTv,
      ImageView qifuIntroTagIv,
      TextView qifuIntroTypeTv) {
    // The super call must come first; it records the binding component, the root view and the
    // number of observed local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.qifuIntroAddTv = qifuIntroAddTv;
    this.qifuIntroArrow = qifuIntroArrow;
    this.qifuIntroIntroduceTv = qifuIntroIntroduceTv;
    this.qifuIntroIv = qifuIntroIv;
    this.qifuIntroNameTv = qifuIntroNameTv;
    this.qifuIntroSpreadLayout = qifuIntroSpreadLayout;
    this.qifuIntroScrollview = qifuIntroScrollview;
    this.qifuIntroSpreadTv = qifuIntroSpreadTv;
    this.qifuIntroTagIv = qifuIntroTagIv;
    this.qifuIntroTypeTv = qifuIntroTypeTv;
  }

  public static LjPluActivityGodIntroduceBinding bind(@NonNull View view) {
    // Same as the deprecated overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPluActivityGodIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so data binding hands back a
    // binding of this type.
    return (LjPluActivityGodIntroduceBinding)ViewDataBinding.bind(component, view, R.layout.lj_plu_activity_god_introduce);
  }

  @NonNull
  public static LjPluActivityGodIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPluActivityGodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return (LjPluActivityGodIntroduceBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.lj_plu_activity_god_introduce, null, false, component);
  }

  @NonNull
  public static LjPluActivityGodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPluActivityGodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters for the inflated view; attachToRoot decides
    // whether the view is also added to root.
    return (LjPluActivityGodIntroduceBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.lj_plu_activity_god_introduce, root, attachToRoot, component);
  }
}
