/*
 * Gives typed access to the nineteen child views of one fragment layout and to its FrameLayout
 * root. Callers get an instance from one of the two inflate methods, which inflate the layout and
 * pass the root to bind, or they call bind directly on a view tree they already have. bind looks
 * up each child by id in a fixed order. It either builds the object with all of them or throws,
 * naming the first id it could not find. After that the object only holds references and does no
 * further lookups.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;
import com.talvavan.elrevan.lib.system.ui.view.SmartScrollView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds direct references to the views of elrevan_plug_liuyue_yuncheng_fragment, so callers avoid
 * repeated lookups. Every field is non-null, because bind refuses to build the object if any of
 * the nineteen views is absent.
 */
public final class ElrevanPlugLiuyueYunchengFragmentBinding implements ViewBinding {
  /**
   * The root that was inflated or passed in, exposed only through getRoot; unlike the children it
   * is not looked up, only stored.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentLunar2solor;

  @NonNull
  public final LinearLayout dayAllLayout;

  @NonNull
  public final LinearLayout liuyueContain;

  /**
   * Refers to the ViewStub object itself; once the stub is inflated it removes itself from the
   * hierarchy, but this field still points at the stub.
   */
  @NonNull
  public final ViewStub mmcViewstub;

  @NonNull
  public final LinearLayout payBtnLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final LoadStateView statuView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView userBirthday;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final LinearLayout yueDetailGuideText;

  @NonNull
  public final TextView yueDetailGuideTextNo;

  @NonNull
  public final SmartScrollView elrevanDayContent;

  @NonNull
  public final LinearLayout elrevanDayYunchengError;

  @NonNull
  public final LinearLayout elrevanPayCaiyunLockBg;

  @NonNull
  public final LinearLayout elrevanPayContentLockBg;

  @NonNull
  public final LinearLayout elrevanPayShiyeLockBg;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private ElrevanPlugLiuyueYunchengFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentLunar2solor, @NonNull LinearLayout dayAllLayout,
      @NonNull LinearLayout liuyueContain, @NonNull ViewStub mmcViewstub,
      @NonNull LinearLayout payBtnLayout, @NonNull LinearLayout payLayout,
      @NonNull TextView sampleText, @NonNull LoadStateView statuView, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView userBirthday, @NonNull TextView userInfo,
      @NonNull LinearLayout yueDetailGuideText, @NonNull TextView yueDetailGuideTextNo,
      @NonNull SmartScrollView elrevanDayContent, @NonNull LinearLayout elrevanDayYunchengError,
      @NonNull LinearLayout elrevanPayCaiyunLockBg, @NonNull LinearLayout elrevanPayContentLockBg,
      @NonNull LinearLayout elrevanPayShiyeLockBg) {
    this.rootView = rootView;
    this.currentLunar2solor = currentLunar2solor;
    this.dayAllLayout = dayAllLayout;
    this.liuyueContain = liuyueContain;
    this.mmcViewstub = mmcViewstub;
    this.payBtnLayout = payBtnLayout;
    this.payLayout = payLayout;
    this.sampleText = sampleText;
    this.statuView = statuView;
    this.textView = textView;
    this.textView1 = textView1;
    this.userBirthday = userBirthday;
    this.userInfo = userInfo;
    this.yueDetailGuideText = yueDetailGuideText;
    this.yueDetailGuideTextNo = yueDetailGuideTextNo;
    this.elrevanDayContent = elrevanDayContent;
    this.elrevanDayYunchengError = elrevanDayYunchengError;
    this.elrevanPayCaiyunLockBg = elrevanPayCaiyunLockBg;
    this.elrevanPayContentLockBg = elrevanPayContentLockBg;
    this.elrevanPayShiyeLockBg = elrevanPayShiyeLockBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuyueYunchengFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent, LayoutInflater builds no
    // LayoutParams from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyueYunchengFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false because the inflater would otherwise return the parent
    // instead of the layout root that bind needs; parent still lets the inflater build
    // LayoutParams that fit it.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_yuncheng_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyueYunchengFragmentBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so whenever the labelled block is left through break it
    // holds the id that failed, and every failure shares the single throw below.
    int id;
    missingId: {
      id = R.id.current_lunar2solor;
      // The generic result is cast to the declared type on assignment, so an id that matches a
      // view of another class throws ClassCastException instead of taking the missing path.
      TextView currentLunar2solor = ViewBindings.findChildViewById(rootView, id);
      if (currentLunar2solor == null) {
        break missingId;
      }

      id = R.id.day_all_layout;
      LinearLayout dayAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayAllLayout == null) {
        break missingId;
      }

      id = R.id.liuyue_contain;
      LinearLayout liuyueContain = ViewBindings.findChildViewById(rootView, id);
      if (liuyueContain == null) {
        break missingId;
      }

      id = R.id.mmc_viewstub;
      ViewStub mmcViewstub = ViewBindings.findChildViewById(rootView, id);
      if (mmcViewstub == null) {
        break missingId;
      }

      id = R.id.pay_btn_layout;
      LinearLayout payBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (payBtnLayout == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.sample_text;
      TextView sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.user_birthday;
      TextView userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.yue_detail_guide_text;
      LinearLayout yueDetailGuideText = ViewBindings.findChildViewById(rootView, id);
      if (yueDetailGuideText == null) {
        break missingId;
      }

      id = R.id.yue_detail_guide_text_no;
      TextView yueDetailGuideTextNo = ViewBindings.findChildViewById(rootView, id);
      if (yueDetailGuideTextNo == null) {
        break missingId;
      }

      id = R.id.elrevan_day_content;
      SmartScrollView elrevanDayContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanDayContent == null) {
        break missingId;
      }

      id = R.id.elrevan_day_yuncheng_error;
      LinearLayout elrevanDayYunchengError = ViewBindings.findChildViewById(rootView, id);
      if (elrevanDayYunchengError == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_caiyun_lock_bg;
      LinearLayout elrevanPayCaiyunLockBg = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayCaiyunLockBg == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_content_lock_bg;
      LinearLayout elrevanPayContentLockBg = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayContentLockBg == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_shiye_lock_bg;
      LinearLayout elrevanPayShiyeLockBg = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayShiyeLockBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; rootView must be a FrameLayout
      // or this cast throws ClassCastException.
      return new ElrevanPlugLiuyueYunchengFragmentBinding((FrameLayout) rootView, currentLunar2solor,
          dayAllLayout, liuyueContain, mmcViewstub, payBtnLayout, payLayout, sampleText, statuView,
          textView, textView1, userBirthday, userInfo, yueDetailGuideText, yueDetailGuideTextNo,
          elrevanDayContent, elrevanDayYunchengError, elrevanPayCaiyunLockBg, elrevanPayContentLockBg,
          elrevanPayShiyeLockBg);
    }
    // getResourceName turns the numeric id into package:type/entry form. If day_all_layout is
    // absent, the block breaks with id set to R.id.day_all_layout and the message ends in that
    // name; when several views are missing, only the first in lookup order is reported. The local
    // variable may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
