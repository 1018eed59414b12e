/*
 * Binding for almanac_item_huangli_details_text with no child view fields, only the root that
 * ViewDataBinding holds. It carries three bindable values: a split text string, a boxed text
 * colour and a HuangLiDetails item. Each static inflate and bind overload ends in a
 * ViewDataBinding helper keyed by that layout id, and the overloads without a component use
 * DataBindingUtil's default one. The setters are abstract, so the subclass applies the values.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.HuangLiDetails;

public abstract class AlmanacItemHuangliDetailsTextBinding extends ViewDataBinding {
  /**
   * Null until setSplitText is called. The getter returns it unchanged.
   */
  @Bindable
  protected String mSplitText;

  /**
   * Boxed Integer, so it can be null when no colour has been set, unlike a primitive int.
   */
  @Bindable
  protected Integer mTextColor;

  /**
   * The item this row shows; null until set.
   */
  @Bindable
  protected HuangLiDetails mData;

  /**
   * No view arguments: the layout exposes no child by id, so only the root is handed up.
   */
  protected AlmanacItemHuangliDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlmanacItemHuangliDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemHuangliDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. The cast relies on the layout id
    // mapping to this binding type.
    return (AlmanacItemHuangliDetailsTextBinding)inflateInternal(inflater, R.layout.almanac_item_huangli_details_text, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemHuangliDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemHuangliDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is created without a parent and is not attached.
    return (AlmanacItemHuangliDetailsTextBinding)inflateInternal(inflater, R.layout.almanac_item_huangli_details_text, null, false, component);
  }

  public static AlmanacItemHuangliDetailsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemHuangliDetailsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that was already inflated from the same layout.
    return (AlmanacItemHuangliDetailsTextBinding)bind(component, view, R.layout.almanac_item_huangli_details_text);
  }

  @Nullable
  public String getSplitText() {
    return mSplitText;
  }

  /**
   * Abstract; the subclass stores the string and applies it.
   */
  public abstract void setSplitText(@Nullable String splitText);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Abstract; callers may pass null to leave the colour unset.
   */
  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public HuangLiDetails getData() {
    return mData;
  }

  /**
   * Abstract; the subclass stores the item and schedules a rebind.
   */
  public abstract void setData(@Nullable HuangLiDetails data);

}
