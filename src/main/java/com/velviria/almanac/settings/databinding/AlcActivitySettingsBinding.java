/*
 * Abstract data-binding base for the alc_activity_settings layout: it exposes the layout's title
 * bar, clickable rows and text views as public final fields and offers static bind and inflate
 * entry points. Every entry point ends in a ViewDataBinding helper keyed by
 * R.layout.alc_activity_settings, and the non-deprecated ones just pass DataBindingUtil's default
 * component. The concrete instance comes back from those helpers and is cast to this type, and its
 * constructor fills every field exactly once through the protected constructor here.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.settings.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlcActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final LinearLayoutCompat btnAlmanacRemind;

  @NonNull
  public final LinearLayoutCompat btnBottomCard;

  @NonNull
  public final LinearLayoutCompat btnClearCache;

  @NonNull
  public final LinearLayoutCompat btnDefault;

  @NonNull
  public final AppCompatTextView btnFeedback;

  @NonNull
  public final AppCompatTextView btnFestivalImg1;

  @NonNull
  public final LinearLayoutCompat btnFestivalRemind;

  @NonNull
  public final LinearLayoutCompat btnFestivalSetting;

  @NonNull
  public final AppCompatTextView btnGanZhi;

  @NonNull
  public final LinearLayoutCompat btnGongFengRemind;

  @NonNull
  public final AppCompatTextView btnNotifyCalendar;

  @NonNull
  public final AppCompatTextView btnNotifyMonth;

  @NonNull
  public final AppCompatTextView btnNotifyWeather;

  @NonNull
  public final LinearLayoutCompat btnPushRemind;

  @NonNull
  public final AppCompatTextView btnRate;

  @NonNull
  public final LinearLayoutCompat btnSensor;

  @NonNull
  public final LinearLayoutCompat btnWNLFestivalSetting;

  @NonNull
  public final LinearLayoutCompat btnWeekStart;

  @NonNull
  public final LinearLayoutCompat settingLanguageLayout;

  @NonNull
  public final LinearLayoutCompat settingRegionLayout;

  @NonNull
  public final AppCompatTextView tvAppSetting;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final AppCompatTextView tvDefaultPage;

  @NonNull
  public final AppCompatTextView tvHuangLiSettingTitle;

  @NonNull
  public final AppCompatTextView tvLang;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvUpdateAndCache;

  @NonNull
  public final AppCompatTextView tvWeekStart;

  /**
   * Parameter order matters: the subclass passes views by position, so reordering parameters here
   * without changing the subclass would assign or cast the wrong views. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected AlcActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppThemeTitleBar actionbar, LinearLayoutCompat btnAlmanacRemind,
      LinearLayoutCompat btnBottomCard, LinearLayoutCompat btnClearCache,
      LinearLayoutCompat btnDefault, AppCompatTextView btnFeedback,
      AppCompatTextView btnFestivalImg1, LinearLayoutCompat btnFestivalRemind,
      LinearLayoutCompat btnFestivalSetting, AppCompatTextView btnGanZhi,
      LinearLayoutCompat btnGongFengRemind, AppCompatTextView btnNotifyCalendar,
      AppCompatTextView btnNotifyMonth, AppCompatTextView btnNotifyWeather,
      LinearLayoutCompat btnPushRemind, AppCompatTextView btnRate, LinearLayoutCompat btnSensor,
      LinearLayoutCompat btnWNLFestivalSetting, LinearLayoutCompat btnWeekStart,
      LinearLayoutCompat settingLanguageLayout, LinearLayoutCompat settingRegionLayout,
      AppCompatTextView tvAppSetting, AppCompatTextView tvCache, AppCompatTextView tvDefaultPage,
      AppCompatTextView tvHuangLiSettingTitle, AppCompatTextView tvLang, AppCompatTextView tvOther,
      AppCompatTextView tvRegion, AppCompatTextView tvUpdateAndCache,
      AppCompatTextView tvWeekStart) {
    // The superclass is set up first, as Java requires, and the final view fields are assigned
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.btnAlmanacRemind = btnAlmanacRemind;
    this.btnBottomCard = btnBottomCard;
    this.btnClearCache = btnClearCache;
    this.btnDefault = btnDefault;
    this.btnFeedback = btnFeedback;
    this.btnFestivalImg1 = btnFestivalImg1;
    this.btnFestivalRemind = btnFestivalRemind;
    this.btnFestivalSetting = btnFestivalSetting;
    this.btnGanZhi = btnGanZhi;
    this.btnGongFengRemind = btnGongFengRemind;
    this.btnNotifyCalendar = btnNotifyCalendar;
    this.btnNotifyMonth = btnNotifyMonth;
    this.btnNotifyWeather = btnNotifyWeather;
    this.btnPushRemind = btnPushRemind;
    this.btnRate = btnRate;
    this.btnSensor = btnSensor;
    this.btnWNLFestivalSetting = btnWNLFestivalSetting;
    this.btnWeekStart = btnWeekStart;
    this.settingLanguageLayout = settingLanguageLayout;
    this.settingRegionLayout = settingRegionLayout;
    this.tvAppSetting = tvAppSetting;
    this.tvCache = tvCache;
    this.tvDefaultPage = tvDefaultPage;
    this.tvHuangLiSettingTitle = tvHuangLiSettingTitle;
    this.tvLang = tvLang;
    this.tvOther = tvOther;
    this.tvRegion = tvRegion;
    this.tvUpdateAndCache = tvUpdateAndCache;
    this.tvWeekStart = tvWeekStart;
  }

  /**
   * Use this when the view tree already exists and only needs a binding attached, rather than
   * inflating a new tree.
   */
  public static AlcActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater semantics: with attachToRoot true the new tree
    // is added to root, and with false root only supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcActivitySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout's id on the given view and casts the result, so the
    // view is expected to come from alc_activity_settings.
    return (AlcActivitySettingsBinding)bind(component, view, R.layout.alc_activity_settings);
  }

  @Deprecated
  @NonNull
  public static AlcActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the helper building this layout's binding class, which the fixed layout
    // id passed in ensures.
    return (AlcActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alc_activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static AlcActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated tree comes back detached, and its top-level layout
    // attributes have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view unattached, for the caller to add, for example as an
    // activity's content view.
    return (AlcActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alc_activity_settings, null, false, component);
  }
}
