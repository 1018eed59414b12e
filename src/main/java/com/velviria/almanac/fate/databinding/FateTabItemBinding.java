/*
 * Declares the typed data-binding holder for the fate_tab_item layout. It exposes one
 * AppCompatTextView and a bindable String tab text read back through getTabText. Writing the text
 * goes through the abstract setTabText, so the concrete binding class applies it to the view. The
 * inflate and bind overloads end in the ViewDataBinding base helpers with this layout id, and the
 * non-deprecated ones supply DataBindingUtil's default component.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

public abstract class FateTabItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTab;

  /**
   * Returned by getTabText. It is null until setTabText is called.
   */
  @Bindable
  protected String mTabText;

  protected FateTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTab) {
    // Forwards the component, root and observed local field count to ViewDataBinding before the
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static FateTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. Attaching needs a non-null parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload it calls uses a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding created for fate_tab_item, narrowed to this type.
    return ViewDataBinding.<FateTabItemBinding>inflateInternal(inflater, R.layout.fate_tab_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FateTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateTabItemBinding>inflateInternal(inflater, R.layout.fate_tab_item, null, false, component);
  }

  @Deprecated
  public static FateTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fate_tab_item.
    return (FateTabItemBinding)bind(component, view, R.layout.fate_tab_item);
  }
}
