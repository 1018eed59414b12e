/*
 * Gives typed access to the three text views of almanac_item_compass_info and holds two bindable
 * values: a CompassParseData item and a VIP flag. Inflation and binding go through ViewDataBinding
 * helpers keyed by that layout id. The overloads without a component delegate to the ones that
 * take one, passing DataBindingUtil's default. The setters are left to a subclass, and the getters
 * return what was last stored.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.CompassParseData;

public abstract class AlmanacItemCompassInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setData is called; the Impl treats null as empty text.
   */
  @Bindable
  protected CompassParseData mData;

  /**
   * Boxed, so null is possible. The Impl treats null the same as false.
   */
  @Bindable
  protected Boolean mIsVip;

  /**
   * The subclass looks up btnLock, tvContent and tvTitle and passes them in this order.
   */
  protected AlmanacItemCompassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLock, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLock = btnLock;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlmanacItemCompassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The cast depends on the layout
    // id resolving to this binding type.
    return (AlmanacItemCompassInfoBinding)inflateInternal(inflater, R.layout.almanac_item_compass_info, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent and is not attached.
    return (AlmanacItemCompassInfoBinding)inflateInternal(inflater, R.layout.almanac_item_compass_info, null, false, component);
  }

  public static AlmanacItemCompassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCompassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree that was inflated from the same layout.
    return (AlmanacItemCompassInfoBinding)bind(component, view, R.layout.almanac_item_compass_info);
  }

  @Nullable
  public CompassParseData getData() {
    return mData;
  }

  /**
   * The Impl stores the item and schedules a rebind that refreshes the title and content.
   */
  public abstract void setData(@Nullable CompassParseData data);

  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  /**
   * The Impl switches tvContent and btnLock to opposite visibility flags based on this value.
   */
  public abstract void setIsVip(@Nullable Boolean isVip);

}
