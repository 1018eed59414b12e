/*
 * Gives typed access to the views of the settings screen layout alc_activity_settting, whose root
 * is a ScrollView. The inflate overloads build that view tree from the layout resource and hand
 * its root to bind. bind looks up each required child by resource id, wraps each divider include
 * in an AlcLineGrayHorizontalBinding, and passes all results to the private constructor. The
 * constructor only stores references, so each public field is final and set once, and bind either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find. Callers then read the public fields and call getRoot to get the ScrollView to show.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.databinding.AlcLineGrayHorizontalBinding;
import com.velviria.almanac.base.view.AlcSettingSwitchView;
import com.velviria.almanac.settings.R;

/**
 * Holds one final reference per looked-up view. An instance exists only after bind has found every
 * id, so no field is null on a constructed object. Implementing ViewBinding is what requires the
 * getRoot method below.
 */
public final class AlcActivitySetttingBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the view it
   * receives to ScrollView before storing it, so a root of any other type fails with
   * ClassCastException before this field is ever set.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under id Setting_llContainer. The field keeps the capital S of that id, and, as with
   * every field here, underscores are dropped and the following letter upper-cased, so
   * Setting_llContainer becomes SettingLlContainer.
   */
  @NonNull
  public final LinearLayout SettingLlContainer;

  /**
   * Set from id Setting_tvBuyAdVip, named by the same rule as the container above, so it also
   * starts with a capital letter.
   */
  @NonNull
  public final TextView SettingTvBuyAdVip;

  /**
   * RelativeLayout found under setting_animation_layout. The declared type must match the view in
   * the layout, or the assignment in bind throws ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public final RelativeLayout settingAnimationLayout;

  /**
   * TextView at setting_animation_textview. It is looked up on its own, separately from the
   * RelativeLayout above, even though both ids share the setting_animation prefix.
   */
  @NonNull
  public final TextView settingAnimationTextview;

  /**
   * Custom AlcSettingSwitchView at setting_auto_update_checkbox. Every switch field is matched by
   * class, so the layout must declare that class or a subclass at this id.
   */
  @NonNull
  public final AlcSettingSwitchView settingAutoUpdateCheckbox;

  /**
   * The _tv suffix of setting_auto_update_checkbox_tv becomes Tv in the name. This TextView is
   * looked up independently of the switch above, and nothing in this class ties the two together.
   */
  @NonNull
  public final TextView settingAutoUpdateCheckboxTv;

  /**
   * A RelativeLayout at setting_auto_update_view, so the view at that id must be a RelativeLayout
   * or a subclass of it.
   */
  @NonNull
  public final RelativeLayout settingAutoUpdateView;

  /**
   * Switch at setting_bad_weather_window. The id lacks the _checkbox suffix, yet the field has the
   * same AlcSettingSwitchView type as the checkbox fields.
   */
  @NonNull
  public final AlcSettingSwitchView settingBadWeatherWindow;

  /**
   * Holds a binding object, not a view. bind finds the included divider at
   * setting_bad_weather_window_div and wraps it with AlcLineGrayHorizontalBinding.bind, so the
   * divider view itself is reached through this field's getRoot.
   */
  @NonNull
  public final AlcLineGrayHorizontalBinding settingBadWeatherWindowDiv;

  /**
   * Second divider for the same row, wrapped the same way. The trailing 1 of
   * setting_bad_weather_window_div1 stays as a digit in the field name.
   */
  @NonNull
  public final AlcLineGrayHorizontalBinding settingBadWeatherWindowDiv1;

  /**
   * Container found at setting_bad_weather_window_root. bind looks it up independently, so it does
   * not check that the switch, label or dividers above actually sit inside it.
   */
  @NonNull
  public final RelativeLayout settingBadWeatherWindowRoot;

  /**
   * Label at setting_bad_weather_window_tv. Like every field here it is required, and its absence
   * alone makes bind throw.
   */
  @NonNull
  public final TextView settingBadWeatherWindowTv;

  /**
   * TextView at setting_clear_cache_text; the _text suffix of the id becomes Text in the name.
   */
  @NonNull
  public final TextView settingClearCacheText;

  /**
   * Switch at setting_dao_checkbox. The Dao part of the name comes straight from the id.
   */
  @NonNull
  public final AlcSettingSwitchView settingDaoCheckbox;

  @NonNull
  public final TextView settingDaoCheckboxTv;

  /**
   * Despite the _layout suffix of setting_firstday_layout, bind expects a TextView at that id, so
   * the view in the layout must be a TextView or a subclass.
   */
  @NonNull
  public final TextView settingFirstdayLayout;

  /**
   * TextView at setting_firstday_textview, a separate required lookup from setting_firstday_layout
   * above.
   */
  @NonNull
  public final TextView settingFirstdayTextview;

  /**
   * Switch at setting_fo_checkbox. It is paired with settingFoCheckboxTv by name only.
   */
  @NonNull
  public final AlcSettingSwitchView settingFoCheckbox;

  @NonNull
  public final TextView settingFoCheckboxTv;

  /**
   * TextView at setting_help_about_text. Unlike the feedback and rate rows that follow, bind looks
   * up no divider binding for it.
   */
  @NonNull
  public final TextView settingHelpAboutText;

  @NonNull
  public final TextView settingHelpFeedbackText;

  /**
   * Divider binding for setting_help_feedback_text_line; the include's root view is reachable
   * through this binding's getRoot.
   */
  @NonNull
  public final AlcLineGrayHorizontalBinding settingHelpFeedbackTextLine;

  @NonNull
  public final TextView settingHelpRateText;

  /**
   * Divider binding for setting_help_rate_text_line, built in bind the same way as the feedback
   * line above.
   */
  @NonNull
  public final AlcLineGrayHorizontalBinding settingHelpRateTextLine;

  /**
   * Switch at setting_international_checkbox; a view of another class at that id fails the cast in
   * bind.
   */
  @NonNull
  public final AlcSettingSwitchView settingInternationalCheckbox;

  @NonNull
  public final TextView settingInternationalCheckboxTv;

  /**
   * Switch at setting_jieqi_checkbox. Jieqi is taken unchanged from the id.
   */
  @NonNull
  public final AlcSettingSwitchView settingJieqiCheckbox;

  @NonNull
  public final TextView settingJieqiCheckboxTv;

  /**
   * TextView at setting_kecheng_tv. It has no matching switch field in this class.
   */
  @NonNull
  public final TextView settingKechengTv;

  /**
   * TextView at setting_language_layout. Like the firstday and region ids, this _layout id must
   * hold a TextView, not a container.
   */
  @NonNull
  public final TextView settingLanguageLayout;

  @NonNull
  public final TextView settingLanguageTextview;

  /**
   * Switch at setting_launch_ganzhi_checkbox, named from the id as it stands.
   */
  @NonNull
  public final AlcSettingSwitchView settingLaunchGanzhiCheckbox;

  @NonNull
  public final TextView settingLaunchGanzhiCheckboxTv;

  /**
   * Switch at setting_launch_yueli_checkbox, looked up after the ganzhi pair because bind follows
   * the id names in order.
   */
  @NonNull
  public final AlcSettingSwitchView settingLaunchYueliCheckbox;

  @NonNull
  public final TextView settingLaunchYueliCheckboxTv;

  /**
   * Switch at setting_local_holiday_checkbox, a different required view from
   * settingLocalHolidayWindow further down.
   */
  @NonNull
  public final AlcSettingSwitchView settingLocalHolidayCheckbox;

  @NonNull
  public final TextView settingLocalHolidayCheckboxTv;

  /**
   * Switch at setting_local_holiday_window. It is separate from settingLocalHolidayCheckbox above,
   * and both must be present for bind to succeed.
   */
  @NonNull
  public final AlcSettingSwitchView settingLocalHolidayWindow;

  @NonNull
  public final TextView settingLocalHolidayWindowTv;

  /**
   * Maps the id setting_local_notify_1_15_checkbox. The underscores between the digits are
   * dropped, so 1 and 15 run together as 115 in the field name.
   */
  @NonNull
  public final AlcSettingSwitchView settingLocalNotify115Checkbox;

  @NonNull
  public final TextView settingLocalNotify115CheckboxTv;

  /**
   * Switch at setting_local_notify_checkbox. bind looks it up after the 1_15 variant because its
   * id name sorts later.
   */
  @NonNull
  public final AlcSettingSwitchView settingLocalNotifyCheckbox;

  @NonNull
  public final TextView settingLocalNotifyCheckboxTv;

  /**
   * Switch at setting_local_notify_weth_checkbox. Weth is taken unchanged from the id.
   */
  @NonNull
  public final AlcSettingSwitchView settingLocalNotifyWethCheckbox;

  @NonNull
  public final TextView settingLocalNotifyWethCheckboxTv;

  /**
   * Switch at setting_local_push_checkbox, distinct from settingPushInfoEnable further down.
   */
  @NonNull
  public final AlcSettingSwitchView settingLocalPushCheckbox;

  @NonNull
  public final TextView settingLocalPushCheckboxTv;

  /**
   * Switch at setting_native_checkbox, with its label in settingNativeCheckboxTv.
   */
  @NonNull
  public final AlcSettingSwitchView settingNativeCheckbox;

  @NonNull
  public final TextView settingNativeCheckboxTv;

  /**
   * Divider binding from setting_notes_window_div, wrapped the same way as the bad-weather
   * dividers.
   */
  @NonNull
  public final AlcLineGrayHorizontalBinding settingNotesWindowDiv;

  /**
   * Switch at setting_notify_notes_window, the only switch in this class with notify before the
   * rest of its name.
   */
  @NonNull
  public final AlcSettingSwitchView settingNotifyNotesWindow;

  /**
   * RelativeLayout at setting_notify_notes_window_root. Like the bad-weather root, bind does not
   * check what it contains.
   */
  @NonNull
  public final RelativeLayout settingNotifyNotesWindowRoot;

  @NonNull
  public final TextView settingNotifyNotesWindowTv;

  /**
   * Switch at setting_open_shake_checkbox, separate from the shake voice switch below.
   */
  @NonNull
  public final AlcSettingSwitchView settingOpenShakeCheckbox;

  @NonNull
  public final TextView settingOpenShakeCheckboxTv;

  /**
   * TextView at setting_order_text, a different view from settingUserOrderText.
   */
  @NonNull
  public final TextView settingOrderText;

  /**
   * Switch at setting_push_info_enable. Like setting_voice_enable, its id ends in _enable rather
   * than _checkbox.
   */
  @NonNull
  public final AlcSettingSwitchView settingPushInfoEnable;

  @NonNull
  public final TextView settingPushInfoEnableTv;

  /**
   * TextView at setting_region_layout. It is a TextView despite the _layout suffix.
   */
  @NonNull
  public final TextView settingRegionLayout;

  @NonNull
  public final TextView settingRegionTextview;

  /**
   * Switch at setting_shake_voice_checkbox, looked up independently of the open-shake switch.
   */
  @NonNull
  public final AlcSettingSwitchView settingShakeVoiceCheckbox;

  @NonNull
  public final TextView settingShakeVoiceCheckboxTv;

  /**
   * TextView at setting_token. Only the view reference is held here; nothing in this class reads
   * or writes its text.
   */
  @NonNull
  public final TextView settingToken;

  /**
   * Switch at setting_traditional_checkbox, with its label in settingTraditionalCheckboxTv.
   */
  @NonNull
  public final AlcSettingSwitchView settingTraditionalCheckbox;

  @NonNull
  public final TextView settingTraditionalCheckboxTv;

  /**
   * EditText at setting_url. Because the declared type is EditText, a plain TextView at that id
   * fails the cast in bind.
   */
  @NonNull
  public final EditText settingUrl;

  /**
   * Button at setting_url_btn. Button extends TextView, but the field type requires at least a
   * Button at this id.
   */
  @NonNull
  public final Button settingUrlBtn;

  /**
   * Switch at setting_user_lite_checkbox, with its label in the following field.
   */
  @NonNull
  public final AlcSettingSwitchView settingUserLiteCheckbox;

  @NonNull
  public final TextView settingUserLiteCheckboxTv;

  @NonNull
  public final TextView settingUserOrderText;

  /**
   * ProgressBar at setting_version_update_progress. Its visibility and progress stay as the layout
   * defines them, because this class only stores the reference.
   */
  @NonNull
  public final ProgressBar settingVersionUpdateProgress;

  /**
   * TextView at setting_version_update_text, a separate view from the progress bar above.
   */
  @NonNull
  public final TextView settingVersionUpdateText;

  /**
   * Switch at setting_voice_enable, one of the switches with an _enable id.
   */
  @NonNull
  public final AlcSettingSwitchView settingVoiceEnable;

  @NonNull
  public final TextView settingVoiceEnableTv;

  /**
   * TextView found under the id literally named textView. It is the only id here without a setting
   * or Setting prefix.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to create an instance. The root comes first and every child
   * follows in field declaration order. Many neighbouring parameters share a type, so swapping two
   * arguments in bind would still compile but would wire the wrong view to a field; the call there
   * must keep this exact order.
   */
  private AlcActivitySetttingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout SettingLlContainer, @NonNull TextView SettingTvBuyAdVip,
      @NonNull RelativeLayout settingAnimationLayout, @NonNull TextView settingAnimationTextview,
      @NonNull AlcSettingSwitchView settingAutoUpdateCheckbox,
      @NonNull TextView settingAutoUpdateCheckboxTv, @NonNull RelativeLayout settingAutoUpdateView,
      @NonNull AlcSettingSwitchView settingBadWeatherWindow,
      @NonNull AlcLineGrayHorizontalBinding settingBadWeatherWindowDiv,
      @NonNull AlcLineGrayHorizontalBinding settingBadWeatherWindowDiv1,
      @NonNull RelativeLayout settingBadWeatherWindowRoot, @NonNull TextView settingBadWeatherWindowTv,
      @NonNull TextView settingClearCacheText, @NonNull AlcSettingSwitchView settingDaoCheckbox,
      @NonNull TextView settingDaoCheckboxTv, @NonNull TextView settingFirstdayLayout,
      @NonNull TextView settingFirstdayTextview, @NonNull AlcSettingSwitchView settingFoCheckbox,
      @NonNull TextView settingFoCheckboxTv, @NonNull TextView settingHelpAboutText,
      @NonNull TextView settingHelpFeedbackText,
      @NonNull AlcLineGrayHorizontalBinding settingHelpFeedbackTextLine,
      @NonNull TextView settingHelpRateText,
      @NonNull AlcLineGrayHorizontalBinding settingHelpRateTextLine,
      @NonNull AlcSettingSwitchView settingInternationalCheckbox,
      @NonNull TextView settingInternationalCheckboxTv,
      @NonNull AlcSettingSwitchView settingJieqiCheckbox,
      @NonNull TextView settingJieqiCheckboxTv, @NonNull TextView settingKechengTv,
      @NonNull TextView settingLanguageLayout, @NonNull TextView settingLanguageTextview,
      @NonNull AlcSettingSwitchView settingLaunchGanzhiCheckbox,
      @NonNull TextView settingLaunchGanzhiCheckboxTv,
      @NonNull AlcSettingSwitchView settingLaunchYueliCheckbox,
      @NonNull TextView settingLaunchYueliCheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalHolidayCheckbox,
      @NonNull TextView settingLocalHolidayCheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalHolidayWindow,
      @NonNull TextView settingLocalHolidayWindowTv,
      @NonNull AlcSettingSwitchView settingLocalNotify115Checkbox,
      @NonNull TextView settingLocalNotify115CheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalNotifyCheckbox,
      @NonNull TextView settingLocalNotifyCheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalNotifyWethCheckbox,
      @NonNull TextView settingLocalNotifyWethCheckboxTv,
      @NonNull AlcSettingSwitchView settingLocalPushCheckbox,
      @NonNull TextView settingLocalPushCheckboxTv,
      @NonNull AlcSettingSwitchView settingNativeCheckbox,
      @NonNull TextView settingNativeCheckboxTv,
      @NonNull AlcLineGrayHorizontalBinding settingNotesWindowDiv,
      @NonNull AlcSettingSwitchView settingNotifyNotesWindow,
      @NonNull RelativeLayout settingNotifyNotesWindowRoot,
      @NonNull TextView settingNotifyNotesWindowTv,
      @NonNull AlcSettingSwitchView settingOpenShakeCheckbox,
      @NonNull TextView settingOpenShakeCheckboxTv, @NonNull TextView settingOrderText,
      @NonNull AlcSettingSwitchView settingPushInfoEnable,
      @NonNull TextView settingPushInfoEnableTv, @NonNull TextView settingRegionLayout,
      @NonNull TextView settingRegionTextview,
      @NonNull AlcSettingSwitchView settingShakeVoiceCheckbox,
      @NonNull TextView settingShakeVoiceCheckboxTv, @NonNull TextView settingToken,
      @NonNull AlcSettingSwitchView settingTraditionalCheckbox,
      @NonNull TextView settingTraditionalCheckboxTv, @NonNull EditText settingUrl,
      @NonNull Button settingUrlBtn, @NonNull AlcSettingSwitchView settingUserLiteCheckbox,
      @NonNull TextView settingUserLiteCheckboxTv, @NonNull TextView settingUserOrderText,
      @NonNull ProgressBar settingVersionUpdateProgress,
      @NonNull TextView settingVersionUpdateText,
      @NonNull AlcSettingSwitchView settingVoiceEnable, @NonNull TextView settingVoiceEnableTv,
      @NonNull TextView textView) {
    // The body only assigns fields. No null checks happen here, because bind has already rejected
    // every missing view before calling.
    this.rootView = rootView;
    this.SettingLlContainer = SettingLlContainer;
    this.SettingTvBuyAdVip = SettingTvBuyAdVip;
    this.settingAnimationLayout = settingAnimationLayout;
    this.settingAnimationTextview = settingAnimationTextview;
    this.settingAutoUpdateCheckbox = settingAutoUpdateCheckbox;
    this.settingAutoUpdateCheckboxTv = settingAutoUpdateCheckboxTv;
    this.settingAutoUpdateView = settingAutoUpdateView;
    this.settingBadWeatherWindow = settingBadWeatherWindow;
    this.settingBadWeatherWindowDiv = settingBadWeatherWindowDiv;
    this.settingBadWeatherWindowDiv1 = settingBadWeatherWindowDiv1;
    this.settingBadWeatherWindowRoot = settingBadWeatherWindowRoot;
    this.settingBadWeatherWindowTv = settingBadWeatherWindowTv;
    this.settingClearCacheText = settingClearCacheText;
    this.settingDaoCheckbox = settingDaoCheckbox;
    this.settingDaoCheckboxTv = settingDaoCheckboxTv;
    this.settingFirstdayLayout = settingFirstdayLayout;
    this.settingFirstdayTextview = settingFirstdayTextview;
    this.settingFoCheckbox = settingFoCheckbox;
    this.settingFoCheckboxTv = settingFoCheckboxTv;
    this.settingHelpAboutText = settingHelpAboutText;
    this.settingHelpFeedbackText = settingHelpFeedbackText;
    this.settingHelpFeedbackTextLine = settingHelpFeedbackTextLine;
    this.settingHelpRateText = settingHelpRateText;
    this.settingHelpRateTextLine = settingHelpRateTextLine;
    this.settingInternationalCheckbox = settingInternationalCheckbox;
    this.settingInternationalCheckboxTv = settingInternationalCheckboxTv;
    this.settingJieqiCheckbox = settingJieqiCheckbox;
    this.settingJieqiCheckboxTv = settingJieqiCheckboxTv;
    this.settingKechengTv = settingKechengTv;
    this.settingLanguageLayout = settingLanguageLayout;
    this.settingLanguageTextview = settingLanguageTextview;
    this.settingLaunchGanzhiCheckbox = settingLaunchGanzhiCheckbox;
    this.settingLaunchGanzhiCheckboxTv = settingLaunchGanzhiCheckboxTv;
    this.settingLaunchYueliCheckbox = settingLaunchYueliCheckbox;
    this.settingLaunchYueliCheckboxTv = settingLaunchYueliCheckboxTv;
    this.settingLocalHolidayCheckbox = settingLocalHolidayCheckbox;
    this.settingLocalHolidayCheckboxTv = settingLocalHolidayCheckboxTv;
    this.settingLocalHolidayWindow = settingLocalHolidayWindow;
    this.settingLocalHolidayWindowTv = settingLocalHolidayWindowTv;
    this.settingLocalNotify115Checkbox = settingLocalNotify115Checkbox;
    this.settingLocalNotify115CheckboxTv = settingLocalNotify115CheckboxTv;
    this.settingLocalNotifyCheckbox = settingLocalNotifyCheckbox;
    this.settingLocalNotifyCheckboxTv = settingLocalNotifyCheckboxTv;
    this.settingLocalNotifyWethCheckbox = settingLocalNotifyWethCheckbox;
    this.settingLocalNotifyWethCheckboxTv = settingLocalNotifyWethCheckboxTv;
    this.settingLocalPushCheckbox = settingLocalPushCheckbox;
    this.settingLocalPushCheckboxTv = settingLocalPushCheckboxTv;
    this.settingNativeCheckbox = settingNativeCheckbox;
    this.settingNativeCheckboxTv = settingNativeCheckboxTv;
    this.settingNotesWindowDiv = settingNotesWindowDiv;
    this.settingNotifyNotesWindow = settingNotifyNotesWindow;
    this.settingNotifyNotesWindowRoot = settingNotifyNotesWindowRoot;
    this.settingNotifyNotesWindowTv = settingNotifyNotesWindowTv;
    this.settingOpenShakeCheckbox = settingOpenShakeCheckbox;
    this.settingOpenShakeCheckboxTv = settingOpenShakeCheckboxTv;
    this.settingOrderText = settingOrderText;
    this.settingPushInfoEnable = settingPushInfoEnable;
    this.settingPushInfoEnableTv = settingPushInfoEnableTv;
    this.settingRegionLayout = settingRegionLayout;
    this.settingRegionTextview = settingRegionTextview;
    this.settingShakeVoiceCheckbox = settingShakeVoiceCheckbox;
    this.settingShakeVoiceCheckboxTv = settingShakeVoiceCheckboxTv;
    this.settingToken = settingToken;
    this.settingTraditionalCheckbox = settingTraditionalCheckbox;
    this.settingTraditionalCheckboxTv = settingTraditionalCheckboxTv;
    this.settingUrl = settingUrl;
    this.settingUrlBtn = settingUrlBtn;
    this.settingUserLiteCheckbox = settingUserLiteCheckbox;
    this.settingUserLiteCheckboxTv = settingUserLiteCheckboxTv;
    this.settingUserOrderText = settingUserOrderText;
    this.settingVersionUpdateProgress = settingVersionUpdateProgress;
    this.settingVersionUpdateText = settingVersionUpdateText;
    this.settingVoiceEnable = settingVoiceEnable;
    this.settingVoiceEnableTv = settingVoiceEnableTv;
    this.textView = textView;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the stored root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and never attaches. With a null parent, LayoutInflater
   * cannot build layout params for the root, so the XML root's layout_ attributes are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static AlcActivitySetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Main inflating entry point. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static AlcActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent. parent is still passed so that it can generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.alc_activity_settting, parent, false);
    // Attachment is done by hand afterwards. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is bound whether or not it was attached, so the lookups in bind behave the same
    // in both cases.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is this layout's ScrollView, including one
   * inflated elsewhere; it does not inflate anything itself.
   */
  @NonNull
  public static AlcActivitySetttingBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the shared error path when a required view is missing.
    int id;
    // The labeled block lets any failed check leave with break and fall through to the throw after
    // it. The block ends with a return, so code after the block runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the id that failed.
      // For example, if setting_token is absent, id equals R.id.setting_token when control reaches
      // the throw.
      id = R.id.Setting_llContainer;
      // findChildViewById searches below rootView and returns null when no view has the id.
      // Generic inference casts the result to the declared type, so a view of another class throws
      // ClassCastException here instead of breaking out.
      LinearLayout SettingLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (SettingLlContainer == null) {
        break missingId;
      }

      id = R.id.Setting_tvBuyAdVip;
      TextView SettingTvBuyAdVip = ViewBindings.findChildViewById(rootView, id);
      if (SettingTvBuyAdVip == null) {
        break missingId;
      }

      // Lookups run in order of id name, with the capitalised Setting_ ids first. The order has no
      // effect on success, but it decides which id is reported when several are missing, since
      // only the first failure is named.
      id = R.id.setting_animation_layout;
      RelativeLayout settingAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAnimationLayout == null) {
        break missingId;
      }

      id = R.id.setting_animation_textview;
      TextView settingAnimationTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingAnimationTextview == null) {
        break missingId;
      }

      id = R.id.setting_auto_update_checkbox;
      // Assigning to an AlcSettingSwitchView variable forces that class on the found view. The
      // same rule applies to every switch lookup that follows.
      AlcSettingSwitchView settingAutoUpdateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoUpdateCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_auto_update_checkbox_tv;
      TextView settingAutoUpdateCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoUpdateCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_auto_update_view;
      RelativeLayout settingAutoUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoUpdateView == null) {
        break missingId;
      }

      id = R.id.setting_bad_weather_window;
      AlcSettingSwitchView settingBadWeatherWindow = ViewBindings.findChildViewById(rootView, id);
      if (settingBadWeatherWindow == null) {
        break missingId;
      }

      id = R.id.setting_bad_weather_window_div;
      // Included layouts are first looked up as a plain View, because only the wrapper binding
      // needs a specific type; the null check still runs before wrapping.
      View settingBadWeatherWindowDiv = ViewBindings.findChildViewById(rootView, id);
      if (settingBadWeatherWindowDiv == null) {
        break missingId;
      }
      // AlcLineGrayHorizontalBinding.bind builds the include's own binding from the found view.
      // The binding_ prefix keeps this local from clashing with the View variable of the same base
      // name.
      AlcLineGrayHorizontalBinding binding_settingBadWeatherWindowDiv = AlcLineGrayHorizontalBinding.bind(settingBadWeatherWindowDiv);

      id = R.id.setting_bad_weather_window_div1;
      View settingBadWeatherWindowDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (settingBadWeatherWindowDiv1 == null) {
        break missingId;
      }
      // The second divider is wrapped the same way and kept in its own binding_ variable, so the
      // constructor receives two separate bindings.
      AlcLineGrayHorizontalBinding binding_settingBadWeatherWindowDiv1 = AlcLineGrayHorizontalBinding.bind(settingBadWeatherWindowDiv1);

      id = R.id.setting_bad_weather_window_root;
      RelativeLayout settingBadWeatherWindowRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingBadWeatherWindowRoot == null) {
        break missingId;
      }

      id = R.id.setting_bad_weather_window_tv;
      TextView settingBadWeatherWindowTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBadWeatherWindowTv == null) {
        break missingId;
      }

      id = R.id.setting_clear_cache_text;
      TextView settingClearCacheText = ViewBindings.findChildViewById(rootView, id);
      if (settingClearCacheText == null) {
        break missingId;
      }

      id = R.id.setting_dao_checkbox;
      AlcSettingSwitchView settingDaoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingDaoCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_dao_checkbox_tv;
      TextView settingDaoCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingDaoCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_firstday_layout;
      TextView settingFirstdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingFirstdayLayout == null) {
        break missingId;
      }

      id = R.id.setting_firstday_textview;
      TextView settingFirstdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingFirstdayTextview == null) {
        break missingId;
      }

      id = R.id.setting_fo_checkbox;
      AlcSettingSwitchView settingFoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingFoCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_fo_checkbox_tv;
      TextView settingFoCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingFoCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_help_about_text;
      TextView settingHelpAboutText = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpAboutText == null) {
        break missingId;
      }

      id = R.id.setting_help_feedback_text;
      TextView settingHelpFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpFeedbackText == null) {
        break missingId;
      }

      id = R.id.setting_help_feedback_text_line;
      // The feedback line is an include too, so it is found as a View and wrapped just below.
      View settingHelpFeedbackTextLine = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpFeedbackTextLine == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a missing include breaks out before
      // AlcLineGrayHorizontalBinding.bind is reached.
      AlcLineGrayHorizontalBinding binding_settingHelpFeedbackTextLine = AlcLineGrayHorizontalBinding.bind(settingHelpFeedbackTextLine);

      id = R.id.setting_help_rate_text;
      TextView settingHelpRateText = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpRateText == null) {
        break missingId;
      }

      id = R.id.setting_help_rate_text_line;
      View settingHelpRateTextLine = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpRateTextLine == null) {
        break missingId;
      }
      // Same wrapping for the rate divider. Its binding_ local is what the constructor stores in
      // settingHelpRateTextLine.
      AlcLineGrayHorizontalBinding binding_settingHelpRateTextLine = AlcLineGrayHorizontalBinding.bind(settingHelpRateTextLine);

      id = R.id.setting_international_checkbox;
      AlcSettingSwitchView settingInternationalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingInternationalCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_international_checkbox_tv;
      TextView settingInternationalCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingInternationalCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_jieqi_checkbox;
      AlcSettingSwitchView settingJieqiCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingJieqiCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_jieqi_checkbox_tv;
      TextView settingJieqiCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingJieqiCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_kecheng_tv;
      TextView settingKechengTv = ViewBindings.findChildViewById(rootView, id);
      if (settingKechengTv == null) {
        break missingId;
      }

      id = R.id.setting_language_layout;
      TextView settingLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageLayout == null) {
        break missingId;
      }

      id = R.id.setting_language_textview;
      TextView settingLanguageTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageTextview == null) {
        break missingId;
      }

      id = R.id.setting_launch_ganzhi_checkbox;
      AlcSettingSwitchView settingLaunchGanzhiCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLaunchGanzhiCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_launch_ganzhi_checkbox_tv;
      TextView settingLaunchGanzhiCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLaunchGanzhiCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_launch_yueli_checkbox;
      AlcSettingSwitchView settingLaunchYueliCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLaunchYueliCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_launch_yueli_checkbox_tv;
      TextView settingLaunchYueliCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLaunchYueliCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_holiday_checkbox;
      AlcSettingSwitchView settingLocalHolidayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalHolidayCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_local_holiday_checkbox_tv;
      TextView settingLocalHolidayCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalHolidayCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_holiday_window;
      AlcSettingSwitchView settingLocalHolidayWindow = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalHolidayWindow == null) {
        break missingId;
      }

      id = R.id.setting_local_holiday_window_tv;
      TextView settingLocalHolidayWindowTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalHolidayWindowTv == null) {
        break missingId;
      }

      // The id setting_local_notify_1_15_checkbox is spelled with its underscores here, while the
      // local and field names use the joined 115 form.
      id = R.id.setting_local_notify_1_15_checkbox;
      AlcSettingSwitchView settingLocalNotify115Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotify115Checkbox == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_1_15_checkbox_tv;
      TextView settingLocalNotify115CheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotify115CheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_checkbox;
      AlcSettingSwitchView settingLocalNotifyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_checkbox_tv;
      TextView settingLocalNotifyCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_weth_checkbox;
      AlcSettingSwitchView settingLocalNotifyWethCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyWethCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_local_notify_weth_checkbox_tv;
      TextView settingLocalNotifyWethCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalNotifyWethCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_local_push_checkbox;
      AlcSettingSwitchView settingLocalPushCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalPushCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_local_push_checkbox_tv;
      TextView settingLocalPushCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLocalPushCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_native_checkbox;
      AlcSettingSwitchView settingNativeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingNativeCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_native_checkbox_tv;
      TextView settingNativeCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNativeCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_notes_window_div;
      View settingNotesWindowDiv = ViewBindings.findChildViewById(rootView, id);
      if (settingNotesWindowDiv == null) {
        break missingId;
      }
      // The notes divider is wrapped like the others. The resulting binding, not the View, is
      // passed to the constructor.
      AlcLineGrayHorizontalBinding binding_settingNotesWindowDiv = AlcLineGrayHorizontalBinding.bind(settingNotesWindowDiv);

      id = R.id.setting_notify_notes_window;
      AlcSettingSwitchView settingNotifyNotesWindow = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyNotesWindow == null) {
        break missingId;
      }

      id = R.id.setting_notify_notes_window_root;
      RelativeLayout settingNotifyNotesWindowRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyNotesWindowRoot == null) {
        break missingId;
      }

      id = R.id.setting_notify_notes_window_tv;
      TextView settingNotifyNotesWindowTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyNotesWindowTv == null) {
        break missingId;
      }

      id = R.id.setting_open_shake_checkbox;
      AlcSettingSwitchView settingOpenShakeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingOpenShakeCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_open_shake_checkbox_tv;
      TextView settingOpenShakeCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingOpenShakeCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_order_text;
      TextView settingOrderText = ViewBindings.findChildViewById(rootView, id);
      if (settingOrderText == null) {
        break missingId;
      }

      id = R.id.setting_push_info_enable;
      AlcSettingSwitchView settingPushInfoEnable = ViewBindings.findChildViewById(rootView, id);
      if (settingPushInfoEnable == null) {
        break missingId;
      }

      id = R.id.setting_push_info_enable_tv;
      TextView settingPushInfoEnableTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPushInfoEnableTv == null) {
        break missingId;
      }

      id = R.id.setting_region_layout;
      TextView settingRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionLayout == null) {
        break missingId;
      }

      id = R.id.setting_region_textview;
      TextView settingRegionTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTextview == null) {
        break missingId;
      }

      id = R.id.setting_shake_voice_checkbox;
      AlcSettingSwitchView settingShakeVoiceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingShakeVoiceCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_shake_voice_checkbox_tv;
      TextView settingShakeVoiceCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingShakeVoiceCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_token;
      TextView settingToken = ViewBindings.findChildViewById(rootView, id);
      if (settingToken == null) {
        break missingId;
      }

      id = R.id.setting_traditional_checkbox;
      AlcSettingSwitchView settingTraditionalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingTraditionalCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_traditional_checkbox_tv;
      TextView settingTraditionalCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTraditionalCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_url;
      // The EditText type is enforced at this assignment, so a different widget at setting_url
      // throws here rather than producing a field of the wrong type.
      EditText settingUrl = ViewBindings.findChildViewById(rootView, id);
      if (settingUrl == null) {
        break missingId;
      }

      id = R.id.setting_url_btn;
      Button settingUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingUrlBtn == null) {
        break missingId;
      }

      id = R.id.setting_user_lite_checkbox;
      AlcSettingSwitchView settingUserLiteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingUserLiteCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_user_lite_checkbox_tv;
      TextView settingUserLiteCheckboxTv = ViewBindings.findChildViewById(rootView, id);
      if (settingUserLiteCheckboxTv == null) {
        break missingId;
      }

      id = R.id.setting_user_order_text;
      TextView settingUserOrderText = ViewBindings.findChildViewById(rootView, id);
      if (settingUserOrderText == null) {
        break missingId;
      }

      id = R.id.setting_version_update_progress;
      // The ProgressBar type is enforced at this assignment. A missing view takes the break path
      // like every other lookup.
      ProgressBar settingVersionUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionUpdateProgress == null) {
        break missingId;
      }

      id = R.id.setting_version_update_text;
      TextView settingVersionUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionUpdateText == null) {
        break missingId;
      }

      id = R.id.setting_voice_enable;
      AlcSettingSwitchView settingVoiceEnable = ViewBindings.findChildViewById(rootView, id);
      if (settingVoiceEnable == null) {
        break missingId;
      }

      id = R.id.setting_voice_enable_tv;
      TextView settingVoiceEnableTv = ViewBindings.findChildViewById(rootView, id);
      if (settingVoiceEnableTv == null) {
        break missingId;
      }

      // The last lookup uses the id named textView. Passing its null check without a break means
      // every required view was found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ScrollView assumes the layout's root
      // type, and the arguments follow the constructor's parameter order, with binding_ locals
      // passed where the fields hold divider bindings.
      return new AlcActivitySetttingBinding((ScrollView) rootView, SettingLlContainer,
          SettingTvBuyAdVip, settingAnimationLayout, settingAnimationTextview,
          settingAutoUpdateCheckbox, settingAutoUpdateCheckboxTv, settingAutoUpdateView,
          settingBadWeatherWindow, binding_settingBadWeatherWindowDiv,
          binding_settingBadWeatherWindowDiv1, settingBadWeatherWindowRoot, settingBadWeatherWindowTv,
          settingClearCacheText, settingDaoCheckbox, settingDaoCheckboxTv, settingFirstdayLayout,
          settingFirstdayTextview, settingFoCheckbox, settingFoCheckboxTv, settingHelpAboutText,
          settingHelpFeedbackText, binding_settingHelpFeedbackTextLine, settingHelpRateText,
          binding_settingHelpRateTextLine, settingInternationalCheckbox, settingInternationalCheckboxTv,
          settingJieqiCheckbox, settingJieqiCheckboxTv, settingKechengTv, settingLanguageLayout,
          settingLanguageTextview, settingLaunchGanzhiCheckbox, settingLaunchGanzhiCheckboxTv,
          settingLaunchYueliCheckbox, settingLaunchYueliCheckboxTv, settingLocalHolidayCheckbox,
          settingLocalHolidayCheckboxTv, settingLocalHolidayWindow, settingLocalHolidayWindowTv,
          settingLocalNotify115Checkbox, settingLocalNotify115CheckboxTv, settingLocalNotifyCheckbox,
          settingLocalNotifyCheckboxTv, settingLocalNotifyWethCheckbox, settingLocalNotifyWethCheckboxTv,
          settingLocalPushCheckbox, settingLocalPushCheckboxTv, settingNativeCheckbox,
          settingNativeCheckboxTv, binding_settingNotesWindowDiv, settingNotifyNotesWindow,
          settingNotifyNotesWindowRoot, settingNotifyNotesWindowTv, settingOpenShakeCheckbox,
          settingOpenShakeCheckboxTv, settingOrderText, settingPushInfoEnable, settingPushInfoEnableTv,
          settingRegionLayout, settingRegionTextview, settingShakeVoiceCheckbox,
          settingShakeVoiceCheckboxTv, settingToken, settingTraditionalCheckbox,
          settingTraditionalCheckboxTv, settingUrl, settingUrlBtn, settingUserLiteCheckbox,
          settingUserLiteCheckboxTv, settingUserOrderText, settingVersionUpdateProgress,
          settingVersionUpdateText, settingVoiceEnable, settingVoiceEnableTv, textView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the
    // package:type/entry form that Resources.getResourceName returns, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound instance. The message
    // joins the fixed prefix to the resource name; for example, it ends in id/setting_url when
    // that EditText is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
