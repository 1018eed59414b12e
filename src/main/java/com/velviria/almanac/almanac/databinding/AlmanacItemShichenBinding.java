/*
 * Declares the data-binding holder for the almanac_item_shichen layout, with one TextView field
 * and a bindable String content. The static inflate and bind methods delegate to ViewDataBinding
 * with the layout id and cast the result. The concrete subclass implements setContent, which
 * stores the value and schedules a rebind of tvLabel.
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

public abstract class AlmanacItemShichenBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  /**
   * Only setContent in a subclass writes this field, and getContent returns it as is, so it is
   * null until a value is set.
   */
  @Bindable
  protected String mContent;

  protected AlmanacItemShichenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static AlmanacItemShichenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemShichenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding object is created, and the cast expects it to be of this
    // type.
    return (AlmanacItemShichenBinding)inflateInternal(inflater, R.layout.almanac_item_shichen, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemShichenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemShichenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacItemShichenBinding)inflateInternal(inflater, R.layout.almanac_item_shichen, null, false, component);
  }

  public static AlmanacItemShichenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemShichenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an almanac_item_shichen layout for the cast to hold.
    return (AlmanacItemShichenBinding)bind(component, view, R.layout.almanac_item_shichen);
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);

}
