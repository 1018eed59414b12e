/*
 * Declares the views of setting_fragment_calendar as a ViewDataBinding: 34 final fields, each a
 * LinearLayoutCompat or an AppCompatTextView. The class is abstract, and its constructor only
 * takes views that were already found. It hands the binding component, the root and the count of
 * observed fields to ViewDataBinding. Every static inflate and bind overload ends in one of two
 * library calls, inflateInternal or ViewDataBinding.bind, with the layout id fixed. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * SettingFragmentCalendarBindingImpl is the concrete subclass in this package. It fills these
 * fields from its table of view ids and slot indexes.
 */
public abstract class SettingFragmentCalendarBinding extends ViewDataBinding {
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
  public final AppCompatTextView btnFestivalImg;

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
  public final AppCompatTextView btnHomeSplashImg;

  @NonNull
  public final AppCompatTextView btnHuangDao;

  @NonNull
  public final AppCompatTextView btnJianChu;

  @NonNull
  public final AppCompatTextView btnNianBa;

  @NonNull
  public final AppCompatTextView btnNotifyCalendar;

  @NonNull
  public final AppCompatTextView btnNotifyMonth;

  @NonNull
  public final LinearLayoutCompat btnNotifySetting;

  @NonNull
  public final AppCompatTextView btnNotifyWeather;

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
   * Parameter order is the contract with subclasses, because each argument is assigned to the
   * field of the same name. Swapping two arguments of the same type would still compile but bind
   * the wrong view. _localFieldCount is the number of observed fields, and
   * SettingFragmentCalendarBindingImpl passes 0.
   */
  protected SettingFragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnAlmanacRemind, LinearLayoutCompat btnBottomCard,
      LinearLayoutCompat btnClearCache, LinearLayoutCompat btnDefault,
      AppCompatTextView btnFeedback, AppCompatTextView btnFestivalImg,
      AppCompatTextView btnFestivalImg1, LinearLayoutCompat btnFestivalRemind,
      LinearLayoutCompat btnFestivalSetting, AppCompatTextView btnGanZhi,
      LinearLayoutCompat btnGongFengRemind, AppCompatTextView btnHomeSplashImg,
      AppCompatTextView btnHuangDao, AppCompatTextView btnJianChu, AppCompatTextView btnNianBa,
      AppCompatTextView btnNotifyCalendar, AppCompatTextView btnNotifyMonth,
      LinearLayoutCompat btnNotifySetting, AppCompatTextView btnNotifyWeather,
      AppCompatTextView btnRate, LinearLayoutCompat btnSensor,
      LinearLayoutCompat btnWNLFestivalSetting, LinearLayoutCompat btnWeekStart,
      LinearLayoutCompat settingLanguageLayout, LinearLayoutCompat settingRegionLayout,
      AppCompatTextView tvAppSetting, AppCompatTextView tvCache, AppCompatTextView tvDefaultPage,
      AppCompatTextView tvHuangLiSettingTitle, AppCompatTextView tvLang,
      AppCompatTextView tvOther, AppCompatTextView tvRegion, AppCompatTextView tvUpdateAndCache,
      AppCompatTextView tvWeekStart) {
    // The three binding-level values go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlmanacRemind = btnAlmanacRemind;
    this.btnBottomCard = btnBottomCard;
    this.btnClearCache = btnClearCache;
    this.btnDefault = btnDefault;
    this.btnFeedback = btnFeedback;
    this.btnFestivalImg = btnFestivalImg;
    this.btnFestivalImg1 = btnFestivalImg1;
    this.btnFestivalRemind = btnFestivalRemind;
    this.btnFestivalSetting = btnFestivalSetting;
    this.btnGanZhi = btnGanZhi;
    this.btnGongFengRemind = btnGongFengRemind;
    this.btnHomeSplashImg = btnHomeSplashImg;
    this.btnHuangDao = btnHuangDao;
    this.btnJianChu = btnJianChu;
    this.btnNianBa = btnNianBa;
    this.btnNotifyCalendar = btnNotifyCalendar;
    this.btnNotifyMonth = btnNotifyMonth;
    this.btnNotifySetting = btnNotifySetting;
    this.btnNotifyWeather = btnNotifyWeather;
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

  @NonNull
  public static SettingFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil. It is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the inflated root stays detached. The explicit
    // type argument types the result of inflateInternal as this binding.
    return ViewDataBinding.<SettingFragmentCalendarBinding>inflateInternal(inflater, R.layout.setting_fragment_calendar, null, false, component);
  }

  @NonNull
  public static SettingFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, which attaches the view. The view-binding
    // classes in this package attach by hand instead.
    return ViewDataBinding.<SettingFragmentCalendarBinding>inflateInternal(inflater, R.layout.setting_fragment_calendar, root, attachToRoot, component);
  }

  public static SettingFragmentCalendarBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, this looks up or creates its binding
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // This call resolves to ViewDataBinding's static bind(Object, View, int), not to an overload
    // of this class. The cast relies on the library returning this binding type for layout
    // setting_fragment_calendar.
    return (SettingFragmentCalendarBinding)bind(component, view, R.layout.setting_fragment_calendar);
  }
}
