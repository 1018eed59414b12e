/*
 * Holds typed references to the views of the alc_zeri_result_header layout, whose root is a
 * LinearLayout. The inflate methods create the layout and pass its root to bind. bind looks each
 * required view up by id into a local, tracking the current id in a single variable, and only
 * after all lookups succeed calls the private constructor with every reference. The first id not
 * found ends binding with a NullPointerException naming it. The fragment binding builds one of
 * these from its topView child, so the same views are reachable there as topView's fields.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.util.view.FontTextView;
import com.velviria.almanac.util.view.SwitchView;
import com.velviria.almanac.widget.DrawableTextView;

public final class AlcZeriResultHeaderBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and alcZeriResultItemHeadLayout holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcZeriBaziPart1DatePanel1;

  @NonNull
  public final LinearLayout alcZeriBaziPart1DatePanel2;

  @NonNull
  public final TextView alcZeriBaziPart1DateText;

  @NonNull
  public final TextView alcZeriBaziPart1DateTip;

  @NonNull
  public final TextView alcZeriBaziPart1TipText;

  /**
   * SwitchView, FontTextView and DrawableTextView are the app's own view classes; bind requires
   * the view under each such id to be of that class or a subclass.
   */
  @NonNull
  public final SwitchView alcZeriDateLimitCheckbox;

  @NonNull
  public final TextView alcZeriDateLimitEndText;

  @NonNull
  public final LinearLayout alcZeriDateLimitLayout;

  @NonNull
  public final TextView alcZeriDateLimitStartText;

  @NonNull
  public final TextView alcZeriDateTypeDescText;

  @NonNull
  public final FontTextView alcZeriDateTypeTitleText;

  @NonNull
  public final LinearLayout alcZeriFalePannel;

  @NonNull
  public final TextView alcZeriFaleTime;

  @NonNull
  public final LinearLayout alcZeriFamalePannel;

  @NonNull
  public final TextView alcZeriFamaleTime;

  /**
   * Not found by id: bind assigns the root itself here, so this and getRoot() are one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout alcZeriResultItemHeadLayout;

  @NonNull
  public final FontTextView alcZeriTv1;

  @NonNull
  public final TextView almanacZeriResultFamaleMessage;

  @NonNull
  public final TextView almanacZeriResultManMessage;

  @NonNull
  public final FrameLayout blockBanner;

  /**
   * cbPingji, cbShangji and cbWeekend pair by name with tvZeriPingji, tvZeriShangji and
   * tvZeriWeekend; this binding only exposes them and attaches no listeners.
   */
  @NonNull
  public final SwitchView cbPingji;

  @NonNull
  public final SwitchView cbShangji;

  @NonNull
  public final SwitchView cbWeekend;

  @NonNull
  public final ConstraintLayout clLimitGroup;

  @NonNull
  public final LinearLayout llPingji;

  @NonNull
  public final TextView tvPingjiTips;

  @NonNull
  public final FontTextView tvZeriPingji;

  @NonNull
  public final TextView tvZeriShangji;

  @NonNull
  public final TextView tvZeriWeekend;

  @NonNull
  public final DrawableTextView tvZeriYuanli;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores them.
   */
  private AlcZeriResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcZeriBaziPart1DatePanel1,
      @NonNull LinearLayout alcZeriBaziPart1DatePanel2, @NonNull TextView alcZeriBaziPart1DateText,
      @NonNull TextView alcZeriBaziPart1DateTip, @NonNull TextView alcZeriBaziPart1TipText,
      @NonNull SwitchView alcZeriDateLimitCheckbox, @NonNull TextView alcZeriDateLimitEndText,
      @NonNull LinearLayout alcZeriDateLimitLayout, @NonNull TextView alcZeriDateLimitStartText,
      @NonNull TextView alcZeriDateTypeDescText, @NonNull FontTextView alcZeriDateTypeTitleText,
      @NonNull LinearLayout alcZeriFalePannel, @NonNull TextView alcZeriFaleTime,
      @NonNull LinearLayout alcZeriFamalePannel, @NonNull TextView alcZeriFamaleTime,
      @NonNull LinearLayout alcZeriResultItemHeadLayout, @NonNull FontTextView alcZeriTv1,
      @NonNull TextView almanacZeriResultFamaleMessage,
      @NonNull TextView almanacZeriResultManMessage, @NonNull FrameLayout blockBanner,
      @NonNull SwitchView cbPingji, @NonNull SwitchView cbShangji, @NonNull SwitchView cbWeekend,
      @NonNull ConstraintLayout clLimitGroup, @NonNull LinearLayout llPingji,
      @NonNull TextView tvPingjiTips, @NonNull FontTextView tvZeriPingji,
      @NonNull TextView tvZeriShangji, @NonNull TextView tvZeriWeekend,
      @NonNull DrawableTextView tvZeriYuanli) {
    // Each reference is stored once, and all fields are final, so a binding never points at a
    // different view later.
    this.rootView = rootView;
    this.alcZeriBaziPart1DatePanel1 = alcZeriBaziPart1DatePanel1;
    this.alcZeriBaziPart1DatePanel2 = alcZeriBaziPart1DatePanel2;
    this.alcZeriBaziPart1DateText = alcZeriBaziPart1DateText;
    this.alcZeriBaziPart1DateTip = alcZeriBaziPart1DateTip;
    this.alcZeriBaziPart1TipText = alcZeriBaziPart1TipText;
    this.alcZeriDateLimitCheckbox = alcZeriDateLimitCheckbox;
    this.alcZeriDateLimitEndText = alcZeriDateLimitEndText;
    this.alcZeriDateLimitLayout = alcZeriDateLimitLayout;
    this.alcZeriDateLimitStartText = alcZeriDateLimitStartText;
    this.alcZeriDateTypeDescText = alcZeriDateTypeDescText;
    this.alcZeriDateTypeTitleText = alcZeriDateTypeTitleText;
    this.alcZeriFalePannel = alcZeriFalePannel;
    this.alcZeriFaleTime = alcZeriFaleTime;
    this.alcZeriFamalePannel = alcZeriFamalePannel;
    this.alcZeriFamaleTime = alcZeriFamaleTime;
    this.alcZeriResultItemHeadLayout = alcZeriResultItemHeadLayout;
    this.alcZeriTv1 = alcZeriTv1;
    this.almanacZeriResultFamaleMessage = almanacZeriResultFamaleMessage;
    this.almanacZeriResultManMessage = almanacZeriResultManMessage;
    this.blockBanner = blockBanner;
    this.cbPingji = cbPingji;
    this.cbShangji = cbShangji;
    this.cbWeekend = cbWeekend;
    this.clLimitGroup = clLimitGroup;
    this.llPingji = llPingji;
    this.tvPingjiTips = tvPingjiTips;
    this.tvZeriPingji = tvZeriPingji;
    this.tvZeriShangji = tvZeriShangji;
    this.tvZeriWeekend = tvZeriWeekend;
    this.tvZeriYuanli = tvZeriYuanli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the header's LinearLayout, the same view the fragment binding found under id topView
    // when the header was bound through it.
    return rootView;
  }

  @NonNull
  public static AlcZeriResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation, and attaching is a separate
    // addView so that bind receives the header's root, not the parent. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.alc_zeri_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required view, so inflating a layout that lacks one fails here with the
    // missing-view error.
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error code below it, so the return at
    // the block's end runs only when every view was found.
    missingId: {
      // Lookups run in this fixed order and the first gap wins: if both alc_zeri_fale_time and
      // cb_weekend were absent, the message names alc_zeri_fale_time.
      id = R.id.alc_zeri_bazi_part1_date_panel1;
      // findChildViewById searches below rootView and returns null when nothing has the id. The
      // class is checked at this assignment, so a view of another class throws ClassCastException
      // instead of the missing-view error.
      LinearLayout alcZeriBaziPart1DatePanel1 = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart1DatePanel1 == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_date_panel2;
      LinearLayout alcZeriBaziPart1DatePanel2 = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart1DatePanel2 == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_date_text;
      TextView alcZeriBaziPart1DateText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart1DateText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_date_tip;
      TextView alcZeriBaziPart1DateTip = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart1DateTip == null) {
        break missingId;
      }

      id = R.id.alc_zeri_bazi_part1_tip_text;
      TextView alcZeriBaziPart1TipText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriBaziPart1TipText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_checkbox;
      SwitchView alcZeriDateLimitCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateLimitCheckbox == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_end_text;
      TextView alcZeriDateLimitEndText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateLimitEndText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_layout;
      LinearLayout alcZeriDateLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateLimitLayout == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_limit_start_text;
      TextView alcZeriDateLimitStartText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateLimitStartText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_type_desc_text;
      TextView alcZeriDateTypeDescText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateTypeDescText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_date_type_title_text;
      FontTextView alcZeriDateTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriDateTypeTitleText == null) {
        break missingId;
      }

      id = R.id.alc_zeri_fale_pannel;
      LinearLayout alcZeriFalePannel = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriFalePannel == null) {
        break missingId;
      }

      id = R.id.alc_zeri_fale_time;
      TextView alcZeriFaleTime = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriFaleTime == null) {
        break missingId;
      }

      id = R.id.alc_zeri_famale_pannel;
      LinearLayout alcZeriFamalePannel = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriFamalePannel == null) {
        break missingId;
      }

      id = R.id.alc_zeri_famale_time;
      TextView alcZeriFamaleTime = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriFamaleTime == null) {
        break missingId;
      }

      // Taken straight from rootView rather than looked up, since the child search looks only
      // below the root. id is not changed, and the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout alcZeriResultItemHeadLayout = (LinearLayout) rootView;

      id = R.id.alc_zeri_tv1;
      FontTextView alcZeriTv1 = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriTv1 == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_result_famale_message;
      TextView almanacZeriResultFamaleMessage = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriResultFamaleMessage == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_result_man_message;
      TextView almanacZeriResultManMessage = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriResultManMessage == null) {
        break missingId;
      }

      id = R.id.blockBanner;
      // blockBanner is bound only as a plain FrameLayout; any content placed in it is not
      // referenced by this binding.
      FrameLayout blockBanner = ViewBindings.findChildViewById(rootView, id);
      if (blockBanner == null) {
        break missingId;
      }

      id = R.id.cb_pingji;
      SwitchView cbPingji = ViewBindings.findChildViewById(rootView, id);
      if (cbPingji == null) {
        break missingId;
      }

      id = R.id.cb_shangji;
      SwitchView cbShangji = ViewBindings.findChildViewById(rootView, id);
      if (cbShangji == null) {
        break missingId;
      }

      id = R.id.cb_weekend;
      SwitchView cbWeekend = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekend == null) {
        break missingId;
      }

      id = R.id.clLimitGroup;
      // A ConstraintLayout nested in the LinearLayout root; the layout must declare it with this
      // same androidx class for the assignment to succeed.
      ConstraintLayout clLimitGroup = ViewBindings.findChildViewById(rootView, id);
      if (clLimitGroup == null) {
        break missingId;
      }

      id = R.id.ll_pingji;
      LinearLayout llPingji = ViewBindings.findChildViewById(rootView, id);
      if (llPingji == null) {
        break missingId;
      }

      id = R.id.tv_pingji_tips;
      TextView tvPingjiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjiTips == null) {
        break missingId;
      }

      id = R.id.tv_zeri_pingji;
      FontTextView tvZeriPingji = ViewBindings.findChildViewById(rootView, id);
      if (tvZeriPingji == null) {
        break missingId;
      }

      id = R.id.tv_zeri_shangji;
      TextView tvZeriShangji = ViewBindings.findChildViewById(rootView, id);
      if (tvZeriShangji == null) {
        break missingId;
      }

      id = R.id.tv_zeri_weekend;
      TextView tvZeriWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvZeriWeekend == null) {
        break missingId;
      }

      // Last lookup; once it succeeds id keeps this value but is never read again.
      id = R.id.tv_zeri_yuanli;
      DrawableTextView tvZeriYuanli = ViewBindings.findChildViewById(rootView, id);
      if (tvZeriYuanli == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the TextViews, so a swap would still compile yet put a view in the wrong field.
      return new AlcZeriResultHeaderBinding((LinearLayout) rootView, alcZeriBaziPart1DatePanel1,
          alcZeriBaziPart1DatePanel2, alcZeriBaziPart1DateText, alcZeriBaziPart1DateTip,
          alcZeriBaziPart1TipText, alcZeriDateLimitCheckbox, alcZeriDateLimitEndText,
          alcZeriDateLimitLayout, alcZeriDateLimitStartText, alcZeriDateTypeDescText,
          alcZeriDateTypeTitleText, alcZeriFalePannel, alcZeriFaleTime, alcZeriFamalePannel,
          alcZeriFamaleTime, alcZeriResultItemHeadLayout, alcZeriTv1, almanacZeriResultFamaleMessage,
          almanacZeriResultManMessage, blockBanner, cbPingji, cbShangji, cbWeekend, clLimitGroup,
          llPingji, tvPingjiTips, tvZeriPingji, tvZeriShangji, tvZeriWeekend, tvZeriYuanli);
    }
    // id is the first id not found; getResourceName turns it into the package:type/entry form so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers binding this header, including the fragment
    // binding, see it propagate without a catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
