/*
 * Gives typed access to the fate_holder_dayun_header layout: its line chart view, its start-age
 * title TextView, a JinSuanDaYunData bean slot, and static factories that inflate the layout or
 * attach to a view that already exists. Every inflate overload ends in the library's
 * inflateInternal with R.layout.fate_holder_dayun_header. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setBean and decides what
 * it refreshes.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.JinSuanDaYunData;
import com.velviria.almanac.fate.widget.LineChatView;

public abstract class FateHolderDayunHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LineChatView vLineChat;

  @NonNull
  public final TextView vTvQiDayunTitle;

  /**
   * Written only by the subclass's setBean. getBean returns the last value stored there, which may
   * be null.
   */
  @Bindable
  protected JinSuanDaYunData mBean;

  protected FateHolderDayunHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChatView vLineChat, TextView vTvQiDayunTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLineChat = vLineChat;
    this.vTvQiDayunTitle = vTvQiDayunTitle;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the views change on a later pass
   * rather than during this call.
   */
  public abstract void setBean(@Nullable JinSuanDaYunData bean);

  @Nullable
  public JinSuanDaYunData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderDayunHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root is used only for layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderDayunHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderDayunHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding for it, cast to this
    // type.
    return ViewDataBinding.<FateHolderDayunHeaderBinding>inflateInternal(inflater, R.layout.fate_holder_dayun_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderDayunHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderDayunHeaderBinding>inflateInternal(inflater, R.layout.fate_holder_dayun_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated fate_holder_dayun_header layout. The result of the
   * layout lookup is cast to this class.
   */
  public static FateHolderDayunHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderDayunHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateHolderDayunHeaderBinding)bind(component, view, R.layout.fate_holder_dayun_header);
  }
}
