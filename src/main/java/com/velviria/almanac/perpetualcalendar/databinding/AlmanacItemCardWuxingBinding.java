/*
 * Declares the data-binding holder for the wuxing card layout: nine named child views, including
 * two RecyclerViews and a DrawableTextView, exposed as final fields. The static inflate and bind
 * methods hand work to ViewDataBinding, which creates the binding registered for the layout and
 * returns it cast to this type. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.DrawableTextView;

public abstract class AlmanacItemCardWuxingBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvListLeft;

  @NonNull
  public final RecyclerView rvListRight;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvBadColor;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiColor;

  /**
   * Typed as the app's DrawableTextView widget, so the layout must use that class under tvMore.
   */
  @NonNull
  public final DrawableTextView tvMore;

  /**
   * Only subclasses construct this; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected AlmanacItemCardWuxingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvListLeft, RecyclerView rvListRight, TextView tvBad,
      TextView tvBadColor, TextView tvCardTitle, TextView tvJi, TextView tvJiColor,
      DrawableTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvListLeft = rvListLeft;
    this.rvListRight = rvListRight;
    this.tvBad = tvBad;
    this.tvBadColor = tvBadColor;
    this.tvCardTitle = tvCardTitle;
    this.tvJi = tvJi;
    this.tvJiColor = tvJiColor;
    this.tvMore = tvMore;
  }

  @NonNull
  public static AlmanacItemCardWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacItemCardWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the library adds the view to root itself.
    return ViewDataBinding.<AlmanacItemCardWuxingBinding>inflateInternal(inflater, R.layout.almanac_item_card_wuxing, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemCardWuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacItemCardWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached.
    return ViewDataBinding.<AlmanacItemCardWuxingBinding>inflateInternal(inflater, R.layout.almanac_item_card_wuxing, null, false, component);
  }

  public static AlmanacItemCardWuxingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCardWuxingBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so the view is expected to be the root of
    // almanac_item_card_wuxing.
    return (AlmanacItemCardWuxingBinding)bind(component, view, R.layout.almanac_item_card_wuxing);
  }
}
