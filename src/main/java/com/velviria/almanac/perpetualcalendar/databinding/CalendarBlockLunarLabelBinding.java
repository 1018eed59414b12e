/*
 * Abstract data-binding class for calendar_block_lunar_label that holds three bindable values: a
 * label colour, the label text and the main text. The concrete subclass implements the setters and
 * owns the views, while the getters here only return the protected fields. Every instance comes
 * from one of the static inflate or bind methods, and each of those reaches ViewDataBinding with
 * this layout's id.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.R;

/**
 * Data-binding base for calendar_block_lunar_label: a coloured label and a text. Views come from
 * the generated subclass.
 */
public abstract class CalendarBlockLunarLabelBinding extends ViewDataBinding {
  @Bindable
  protected int mLabelColor;

  @Bindable
  protected String mLabelText;

  @Bindable
  protected String mText;

  protected CalendarBlockLunarLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabelColor(int labelColor);

  public int getLabelColor() {
    return mLabelColor;
  }

  public abstract void setLabelText(@Nullable String labelText);

  @Nullable
  public String getLabelText() {
    return mLabelText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CalendarBlockLunarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBlockLunarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only if attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<CalendarBlockLunarLabelBinding>inflateInternal(inflater, R.layout.calendar_block_lunar_label, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBlockLunarLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBlockLunarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root is unattached and has no layout params from a
    // parent.
    return ViewDataBinding.<CalendarBlockLunarLabelBinding>inflateInternal(inflater, R.layout.calendar_block_lunar_label, null, false, component);
  }

  public static CalendarBlockLunarLabelBinding bind(@NonNull View view) {
    // The view passed in must be the root of calendar_block_lunar_label.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBlockLunarLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id, and its result is cast to this class, so it
    // must be a binding of this type.
    return (CalendarBlockLunarLabelBinding)bind(component, view, R.layout.calendar_block_lunar_label);
  }
}
