/*
 * Holds references to the today card layout's five views with ids, three LinearLayouts and two
 * button TextViews, and the static ways to inflate or bind that layout. No variable is declared,
 * so binding writes nothing to these views; anything shown in them must be set through these
 * public fields. Each inflate overload that takes no component passes the default one, and every
 * overload ends in inflateInternal with the quatator_today_card_item layout id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for R.layout.quatator_today_card_item: today's fortune card (its score and text rows are added to the two containers) and the year and month buttons.
 */
public abstract class QuatatorTodayCardItemBinding extends ViewDataBinding {
  /**
   * The card's own layout, distinct from the unbound root LinearLayout that the implementation
   * keeps privately.
   */
  @NonNull
  public final android.widget.LinearLayout vQuataTorCardView;

  @NonNull
  public final android.widget.LinearLayout dayDataContainer;

  @NonNull
  public final android.widget.LinearLayout dayDataContainer2;

  @NonNull
  public final android.widget.TextView vQuataTorLiuNianBtn;

  @NonNull
  public final android.widget.TextView vQuataTorLiuYueBtn;

  /**
   * Takes the views in the order the implementation casts them from the mapped array, slots 1 to
   * 5.
   */
  protected QuatatorTodayCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout vQuataTorCardView,
      android.widget.LinearLayout dayDataContainer,
      android.widget.LinearLayout dayDataContainer2,
      android.widget.TextView vQuataTorLiuNianBtn,
      android.widget.TextView vQuataTorLiuYueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vQuataTorCardView = vQuataTorCardView;
    this.dayDataContainer = dayDataContainer;
    this.dayDataContainer2 = dayDataContainer2;
    this.vQuataTorLiuNianBtn = vQuataTorLiuNianBtn;
    this.vQuataTorLiuYueBtn = vQuataTorLiuYueBtn;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new root is not added to
   * it.
   */
  @NonNull
  public static QuatatorTodayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorTodayCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorTodayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorTodayCardItemBinding>inflateInternal(inflater, R.layout.quatator_today_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorTodayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorTodayCardItemBinding>inflateInternal(inflater, R.layout.quatator_today_card_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated quatator_today_card_item layout.
   */
  public static QuatatorTodayCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorTodayCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorTodayCardItemBinding)bind(component, view, R.layout.quatator_today_card_item);
  }
}
