/*
 * Turns the elrevan_plug_daily_yuncheng_fragment layout into an object holding typed references to
 * its views. Callers either use inflate, which creates the view tree and then hands it to bind, or
 * call bind on a tree inflated elsewhere. bind looks each id up in a fixed order. It then either
 * builds the holder through the private constructor or throws an exception naming the first id it
 * could not find. Views are read only while bind runs; the object keeps no other state.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.ElreVanScrollView;

/**
 * Typed handles to every view with an id in elrevan_plug_daily_yuncheng_fragment. An instance exists
 * only after bind has found all twenty views, so none of the public fields is ever null.
 */
public final class ElrevanPlugDailyYunchengFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it is given to
   * FrameLayout, so this is that view itself rather than one found among its children.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view whose id is YunChengDay_AdView; the field name drops the underscore that
   * the id and the constructor parameter keep.
   */
  @NonNull
  public final LinearLayout YunChengDayAdView;

  @NonNull
  public final LinearLayout dayAllLayout;

  @NonNull
  public final LinearLayout dayDataContainer;

  @NonNull
  public final LinearLayout dayDataContainer2;

  @NonNull
  public final TextView dayLunarTodayDate;

  @NonNull
  public final TextView dayMinggongInfo;

  @NonNull
  public final TextView dayPersonInfo;

  @NonNull
  public final LinearLayout dayPersonMsgLayout;

  @NonNull
  public final TextView daySolarTodayDate;

  @NonNull
  public final TextView daySolarTodayDateDay;

  @NonNull
  public final TextView dayTvGomingpan;

  @NonNull
  public final TextView dayWeek;

  @NonNull
  public final LoadStateView statuView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLink;

  /**
   * Because the field is typed as ElreVanScrollView, the view under elrevan_day_content must be
   * that class or a subclass; otherwise the assignment in bind throws ClassCastException. The same
   * holds for every typed field, such as statuView and LoadStateView.
   */
  @NonNull
  public final ElreVanScrollView elrevanDayContent;

  @NonNull
  public final LinearLayout elrevanDayYunchengBtm;

  @NonNull
  public final LinearLayout elrevanDayYunchengError;

  @NonNull
  public final LinearLayout elrevanDayYunchengTitle;

  @NonNull
  public final TextView elrevanPlugMenuDailyLiuri;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ElrevanPlugDailyYunchengFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout YunChengDay_AdView, @NonNull LinearLayout dayAllLayout,
      @NonNull LinearLayout dayDataContainer, @NonNull LinearLayout dayDataContainer2,
      @NonNull TextView dayLunarTodayDate, @NonNull TextView dayMinggongInfo,
      @NonNull TextView dayPersonInfo, @NonNull LinearLayout dayPersonMsgLayout,
      @NonNull TextView daySolarTodayDate, @NonNull TextView daySolarTodayDateDay,
      @NonNull TextView dayTvGomingpan, @NonNull TextView dayWeek,
      @NonNull LoadStateView statuView, @NonNull TextView textView, @NonNull TextView tvLink,
      @NonNull ElreVanScrollView elrevanDayContent, @NonNull LinearLayout elrevanDayYunchengBtm,
      @NonNull LinearLayout elrevanDayYunchengError, @NonNull LinearLayout elrevanDayYunchengTitle,
      @NonNull TextView elrevanPlugMenuDailyLiuri) {
    this.rootView = rootView;
    this.YunChengDayAdView = YunChengDay_AdView;
    this.dayAllLayout = dayAllLayout;
    this.dayDataContainer = dayDataContainer;
    this.dayDataContainer2 = dayDataContainer2;
    this.dayLunarTodayDate = dayLunarTodayDate;
    this.dayMinggongInfo = dayMinggongInfo;
    this.dayPersonInfo = dayPersonInfo;
    this.dayPersonMsgLayout = dayPersonMsgLayout;
    this.daySolarTodayDate = daySolarTodayDate;
    this.daySolarTodayDateDay = daySolarTodayDateDay;
    this.dayTvGomingpan = dayTvGomingpan;
    this.dayWeek = dayWeek;
    this.statuView = statuView;
    this.textView = textView;
    this.tvLink = tvLink;
    this.elrevanDayContent = elrevanDayContent;
    this.elrevanDayYunchengBtm = elrevanDayYunchengBtm;
    this.elrevanDayYunchengError = elrevanDayYunchengError;
    this.elrevanDayYunchengTitle = elrevanDayYunchengTitle;
    this.elrevanPlugMenuDailyLiuri = elrevanPlugMenuDailyLiuri;
  }

  /**
   * Narrowed to FrameLayout, so callers can use FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugDailyYunchengFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugDailyYunchengFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies matching layout
    // params for the root, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.elrevan_plug_daily_yuncheng_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it with no check;
    // the root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugDailyYunchengFragmentBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so when control leaves the block early it still names
    // the view that was missing.
    int id;
    // Each failed check breaks out of this labeled block, so the code after the block runs only
    // when some lookup returned null.
    missingId: {
      id = R.id.YunChengDay_AdView;
      // findChildViewById searches below rootView, not rootView itself, and returns null instead
      // of throwing when nothing matches.
      LinearLayout YunChengDay_AdView = ViewBindings.findChildViewById(rootView, id);
      if (YunChengDay_AdView == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if day_all_layout is absent, the first lookup
      // succeeds and this one returns null. id stays R.id.day_all_layout, the exception reports
      // it, and the later eighteen ids are never searched.
      id = R.id.day_all_layout;
      LinearLayout dayAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayAllLayout == null) {
        break missingId;
      }

      id = R.id.day_data_container;
      LinearLayout dayDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayDataContainer == null) {
        break missingId;
      }

      id = R.id.day_data_container2;
      LinearLayout dayDataContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (dayDataContainer2 == null) {
        break missingId;
      }

      id = R.id.day_lunar_today_date;
      TextView dayLunarTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (dayLunarTodayDate == null) {
        break missingId;
      }

      id = R.id.day_minggong_info;
      TextView dayMinggongInfo = ViewBindings.findChildViewById(rootView, id);
      if (dayMinggongInfo == null) {
        break missingId;
      }

      id = R.id.day_person_info;
      TextView dayPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (dayPersonInfo == null) {
        break missingId;
      }

      id = R.id.day_person_msg_layout;
      LinearLayout dayPersonMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayPersonMsgLayout == null) {
        break missingId;
      }

      id = R.id.day_solar_today_date;
      TextView daySolarTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (daySolarTodayDate == null) {
        break missingId;
      }

      id = R.id.day_solar_today_date_day;
      TextView daySolarTodayDateDay = ViewBindings.findChildViewById(rootView, id);
      if (daySolarTodayDateDay == null) {
        break missingId;
      }

      id = R.id.day_tv_gomingpan;
      TextView dayTvGomingpan = ViewBindings.findChildViewById(rootView, id);
      if (dayTvGomingpan == null) {
        break missingId;
      }

      id = R.id.day_week;
      TextView dayWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayWeek == null) {
        break missingId;
      }

      id = R.id.statuView;
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.elrevan_day_content;
      ElreVanScrollView elrevanDayContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanDayContent == null) {
        break missingId;
      }

      id = R.id.elrevan_day_yuncheng_btm;
      LinearLayout elrevanDayYunchengBtm = ViewBindings.findChildViewById(rootView, id);
      if (elrevanDayYunchengBtm == null) {
        break missingId;
      }

      id = R.id.elrevan_day_yuncheng_error;
      LinearLayout elrevanDayYunchengError = ViewBindings.findChildViewById(rootView, id);
      if (elrevanDayYunchengError == null) {
        break missingId;
      }

      id = R.id.elrevan_day_yuncheng_title;
      LinearLayout elrevanDayYunchengTitle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanDayYunchengTitle == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_menu_daily_liuri;
      TextView elrevanPlugMenuDailyLiuri = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugMenuDailyLiuri == null) {
        break missingId;
      }

      // bind needs the given root to be a FrameLayout; any other root class throws
      // ClassCastException here, even when all twenty ids were found.
      return new ElrevanPlugDailyYunchengFragmentBinding((FrameLayout) rootView, YunChengDay_AdView,
          dayAllLayout, dayDataContainer, dayDataContainer2, dayLunarTodayDate, dayMinggongInfo,
          dayPersonInfo, dayPersonMsgLayout, daySolarTodayDate, daySolarTodayDateDay,
          dayTvGomingpan, dayWeek, statuView, textView, tvLink, elrevanDayContent,
          elrevanDayYunchengBtm, elrevanDayYunchengError, elrevanDayYunchengTitle,
          elrevanPlugMenuDailyLiuri);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate therefore get either a complete binding or an exception, never a
    // partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
