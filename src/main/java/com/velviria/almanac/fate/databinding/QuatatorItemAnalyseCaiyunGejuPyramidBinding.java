/*
 * Declares one pyramid row binding, made of a title TextView, a line View, and two bindable
 * inputs: a selection flag and the title content. Every static inflate and bind method resolves to
 * the pyramid row layout, and the overloads without a component use the default binding component.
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

public abstract class QuatatorItemAnalyseCaiyunGejuPyramidBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vViewLine;

  /**
   * Boxed and nullable. The implementing class unboxes it with null treated as false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected CharSequence mContent;

  protected QuatatorItemAnalyseCaiyunGejuPyramidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, View vViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vViewLine = vViewLine;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * The implementation stores the value and requests a rebind, so the views change on the next
   * binding pass rather than inside this call.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable CharSequence content);

  /**
   * Inflates with no parent, so the row takes no layout params from a container.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the row is added to root immediately. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Always inflates R.layout.quatator_item_analyse_caiyun_geju_pyramid. The component argument is
    // passed straight through.
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunGejuPyramidBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_geju_pyramid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunGejuPyramidBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_geju_pyramid, null, false, component);
  }

  /**
   * The view must come from the pyramid row layout, because bind is keyed on that layout id.
   */
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuPyramidBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunGejuPyramidBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_geju_pyramid);
  }
}
