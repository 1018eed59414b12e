/*
 * Declares a binding for a card layout that has no bound views and no variables. Its static
 * methods inflate or bind the almanac_item_card_huangli_mode layout and cast the result to this
 * type. The default-component overloads delegate to the deprecated ones that take a component.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.R;

public abstract class AlmanacItemCardHuangliModeBinding extends ViewDataBinding {
  /**
   * Zero or more observable slots are chosen by the subclass, which passes 0.
   */
  protected AlmanacItemCardHuangliModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout parameters, and the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static AlmanacItemCardHuangliModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardHuangliModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacItemCardHuangliModeBinding)inflateInternal(inflater, R.layout.almanac_item_card_huangli_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AlmanacItemCardHuangliModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardHuangliModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacItemCardHuangliModeBinding)inflateInternal(inflater, R.layout.almanac_item_card_huangli_mode, null, false, component);
  }

  /**
   * Binds an existing view of this layout by using the default component.
   */
  public static AlmanacItemCardHuangliModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCardHuangliModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacItemCardHuangliModeBinding)bind(component, view, R.layout.almanac_item_card_huangli_mode);
  }

}
