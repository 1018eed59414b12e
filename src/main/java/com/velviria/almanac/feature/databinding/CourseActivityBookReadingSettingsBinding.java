/*
 * Declares the typed view handles for the book reading settings screen, along with the static
 * entry points that create or attach them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the course_activity_book_reading_settings layout. Each bind
 * overload ends in ViewDataBinding.bind on a view that is already inflated. The shorter overloads
 * only add DataBindingUtil's default component. A subclass fills the ten final view fields through
 * the protected constructor, so callers read the font size seek bar, language radio buttons,
 * preview texts and theme list straight from the returned object.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Instances come from the static inflate and bind methods. The constructor is protected so that a
 * subclass can supply the views it looked up.
 */
public abstract class CourseActivityBookReadingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar fontSizeSeekBar;

  @NonNull
  public final RadioButton languageSimplified;

  @NonNull
  public final RadioButton languageTraditional;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final TextView previewContent;

  @NonNull
  public final TextView previewSubtitle;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final RadioGroup rgLang;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final AppThemeTitleBar titleBar;

  protected CourseActivityBookReadingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar fontSizeSeekBar, RadioButton languageSimplified,
      RadioButton languageTraditional, LinearLayout previewContainer, TextView previewContent,
      TextView previewSubtitle, TextView previewTitle, RadioGroup rgLang, RecyclerView rvTheme,
      AppThemeTitleBar titleBar) {
    // The base class sizes its table of observed fields from the local field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.languageSimplified = languageSimplified;
    this.languageTraditional = languageTraditional;
    this.previewContainer = previewContainer;
    this.previewContent = previewContent;
    this.previewSubtitle = previewSubtitle;
    this.previewTitle = previewTitle;
    this.rgLang = rgLang;
    this.rvTheme = rvTheme;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CourseActivityBookReadingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityBookReadingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookReadingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityBookReadingSettingsBinding>inflateInternal(inflater, R.layout.course_activity_book_reading_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookReadingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root therefore gets no layout
    // parameters from a parent, and the caller must add it to a hierarchy.
    return ViewDataBinding.<CourseActivityBookReadingSettingsBinding>inflateInternal(inflater, R.layout.course_activity_book_reading_settings, null, false, component);
  }

  public static CourseActivityBookReadingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityBookReadingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the view to a binding using this layout id. The cast assumes the view tree was inflated
    // from course_activity_book_reading_settings.
    return (CourseActivityBookReadingSettingsBinding)bind(component, view, R.layout.course_activity_book_reading_settings);
  }
}
