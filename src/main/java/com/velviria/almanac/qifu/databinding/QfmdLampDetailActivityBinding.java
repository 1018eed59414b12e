/*
 * Binds a ConstraintLayout root to the views of the qfmd_lamp_detail_activity layout, including
 * one nested title binding. Callers either use an inflate overload, which builds the layout and
 * passes its root to bind, or call bind directly on a root that is already inflated. bind looks up
 * every required id under the root in a fixed order, wrapping the title view with
 * QfmdLayoutTitleBinding.bind. It calls the private constructor only when all are found. The first
 * absent id ends the lookup with a NullPointerException naming it, so an instance is never built
 * with a missing view.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

import galmerio.view.MdDetailGongXiaoLabelView;
import galmerio.view.MdDetailGxIntroduceView;
import galmerio.view.MdDetailPriceView;
import mmc.fortunetelling.pray.elraro.widget.ShapeFlowView;
import galmerio.view.VipJoinView;

/**
 * Immutable once built: every field is final, and callers read the public view fields directly
 * rather than through getters.
 */
public final class QfmdLampDetailActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that bind searched and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned exactly once in the constructor from a value that bind has
   * already null-checked or produced, so callers may use them without null checks.
   */
  @NonNull
  public final LinearLayout MdDetailFlDetailIntroduceLayout;

  @NonNull
  public final MdDetailGxIntroduceView MdDetailGxIntroduceView;

  /**
   * The four label view fields are looked up separately, in numeric order, from ids
   * MdDetail_gxView1 through MdDetail_gxView4.
   */
  @NonNull
  public final MdDetailGongXiaoLabelView MdDetailGxView1;

  @NonNull
  public final MdDetailGongXiaoLabelView MdDetailGxView2;

  @NonNull
  public final MdDetailGongXiaoLabelView MdDetailGxView3;

  @NonNull
  public final MdDetailGongXiaoLabelView MdDetailGxView4;

  @NonNull
  public final MdDetailPriceView MdDetailPriceView;

  @NonNull
  public final ImageView ivZhengshu;

  @NonNull
  public final FrameLayout qfmdBottomPayLayout;

  @NonNull
  public final ImageView qfmdDetailImg;

  @NonNull
  public final ImageView qfmdDetailLampBackLight;

  @NonNull
  public final ImageView qfmdDetailLampBackLight1;

  @NonNull
  public final TextView qfmdDetailLampName;

  @NonNull
  public final ImageView qfmdDetailLampView;

  @NonNull
  public final ShapeFlowView qfmdDetailLiZi;

  @NonNull
  public final ImageView qfmdDetailPaiZi;

  /**
   * Typed as Button because bind assigns the result of a generic lookup to a Button variable. A
   * view with this id of an unrelated type raises ClassCastException in bind.
   */
  @NonNull
  public final Button qfmdDetailPayButton;

  @NonNull
  public final ImageView qfmdDetailTable;

  @NonNull
  public final TextView qfmdDetailTip;

  /**
   * Unlike the other fields, this is a binding, not a view. bind finds the view with id
   * qfmdDetailTitle and wraps it, so its children are reached through this object.
   */
  @NonNull
  public final QfmdLayoutTitleBinding qfmdDetailTitle;

  @NonNull
  public final ImageView qfmdDetailTopBarShadow;

  @NonNull
  public final TextView qfmdEndTv;

  @NonNull
  public final LinearLayout qfmdLlPayInfoLayout;

  @NonNull
  public final ImageView qfmdMyLampFrontLight;

  @NonNull
  public final ImageView qfmdMyLampXin;

  @NonNull
  public final NestedScrollView qfmdNsvContent;

  /**
   * Both Space fields are still required; removing either from the layout makes bind throw, even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space qfmdSpace1;

  @NonNull
  public final Space qfmdSpace2;

  @NonNull
  public final ImageView qifuQingdengBgHua;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView tvMasterBirthday;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final VipJoinView vipjoinView;

  /**
   * Private, so bind is the only way in, and bind guarantees that every argument is non-null.
   * Arguments follow the same order as the lookups in bind.
   */
  private QfmdLampDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout MdDetailFlDetailIntroduceLayout,
      @NonNull MdDetailGxIntroduceView MdDetailGxIntroduceView,
      @NonNull MdDetailGongXiaoLabelView MdDetailGxView1,
      @NonNull MdDetailGongXiaoLabelView MdDetailGxView2,
      @NonNull MdDetailGongXiaoLabelView MdDetailGxView3,
      @NonNull MdDetailGongXiaoLabelView MdDetailGxView4,
      @NonNull MdDetailPriceView MdDetailPriceView, @NonNull ImageView ivZhengshu,
      @NonNull FrameLayout qfmdBottomPayLayout, @NonNull ImageView qfmdDetailImg,
      @NonNull ImageView qfmdDetailLampBackLight, @NonNull ImageView qfmdDetailLampBackLight1,
      @NonNull TextView qfmdDetailLampName, @NonNull ImageView qfmdDetailLampView,
      @NonNull ShapeFlowView qfmdDetailLiZi, @NonNull ImageView qfmdDetailPaiZi,
      @NonNull Button qfmdDetailPayButton, @NonNull ImageView qfmdDetailTable,
      @NonNull TextView qfmdDetailTip, @NonNull QfmdLayoutTitleBinding qfmdDetailTitle,
      @NonNull ImageView qfmdDetailTopBarShadow, @NonNull TextView qfmdEndTv,
      @NonNull LinearLayout qfmdLlPayInfoLayout, @NonNull ImageView qfmdMyLampFrontLight,
      @NonNull ImageView qfmdMyLampXin, @NonNull NestedScrollView qfmdNsvContent,
      @NonNull Space qfmdSpace1, @NonNull Space qfmdSpace2,
      @NonNull ImageView qifuQingdengBgHua, @NonNull LinearLayout rlTime,
      @NonNull TextView tvMasterBirthday, @NonNull TextView tvMasterName,
      @NonNull VipJoinView vipjoinView) {
    this.rootView = rootView;
    this.MdDetailFlDetailIntroduceLayout = MdDetailFlDetailIntroduceLayout;
    this.MdDetailGxIntroduceView = MdDetailGxIntroduceView;
    this.MdDetailGxView1 = MdDetailGxView1;
    this.MdDetailGxView2 = MdDetailGxView2;
    this.MdDetailGxView3 = MdDetailGxView3;
    this.MdDetailGxView4 = MdDetailGxView4;
    this.MdDetailPriceView = MdDetailPriceView;
    this.ivZhengshu = ivZhengshu;
    this.qfmdBottomPayLayout = qfmdBottomPayLayout;
    this.qfmdDetailImg = qfmdDetailImg;
    this.qfmdDetailLampBackLight = qfmdDetailLampBackLight;
    this.qfmdDetailLampBackLight1 = qfmdDetailLampBackLight1;
    this.qfmdDetailLampName = qfmdDetailLampName;
    this.qfmdDetailLampView = qfmdDetailLampView;
    this.qfmdDetailLiZi = qfmdDetailLiZi;
    this.qfmdDetailPaiZi = qfmdDetailPaiZi;
    this.qfmdDetailPayButton = qfmdDetailPayButton;
    this.qfmdDetailTable = qfmdDetailTable;
    this.qfmdDetailTip = qfmdDetailTip;
    this.qfmdDetailTitle = qfmdDetailTitle;
    this.qfmdDetailTopBarShadow = qfmdDetailTopBarShadow;
    this.qfmdEndTv = qfmdEndTv;
    this.qfmdLlPayInfoLayout = qfmdLlPayInfoLayout;
    this.qfmdMyLampFrontLight = qfmdMyLampFrontLight;
    this.qfmdMyLampXin = qfmdMyLampXin;
    this.qfmdNsvContent = qfmdNsvContent;
    this.qfmdSpace1 = qfmdSpace1;
    this.qfmdSpace2 = qfmdSpace2;
    this.qifuQingdengBgHua = qifuQingdengBgHua;
    this.rlTime = rlTime;
    this.tvMasterBirthday = tvMasterBirthday;
    this.tvMasterName = tvMasterName;
    this.vipjoinView = vipjoinView;
  }

  /**
   * Returns the root cast in bind, typed as ConstraintLayout so callers can use it without another
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdLampDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdLampDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the inflated view itself, which
    // bind needs. With true it would return the parent instead, so attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.qfmd_lamp_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdLampDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out with id still holding
    // that lookup's id, and the code after the block turns it into the exception.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both iv_zhengshu and qfmdDetailTip are absent, the message names
      // iv_zhengshu.
      id = R.id.MdDetail_flDetailIntroduceLayout;
      // The generic lookup's result is cast to the variable's type on assignment. A view with this
      // id of another type therefore throws ClassCastException instead of reaching the missing-id
      // path.
      LinearLayout MdDetailFlDetailIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (MdDetailFlDetailIntroduceLayout == null) {
        break missingId;
      }

      id = R.id.MdDetail_gxIntroduceView;
      MdDetailGxIntroduceView MdDetailGxIntroduceView = ViewBindings.findChildViewById(rootView, id);
      if (MdDetailGxIntroduceView == null) {
        break missingId;
      }

      id = R.id.MdDetail_gxView1;
      MdDetailGongXiaoLabelView MdDetailGxView1 = ViewBindings.findChildViewById(rootView, id);
      if (MdDetailGxView1 == null) {
        break missingId;
      }

      id = R.id.MdDetail_gxView2;
      MdDetailGongXiaoLabelView MdDetailGxView2 = ViewBindings.findChildViewById(rootView, id);
      if (MdDetailGxView2 == null) {
        break missingId;
      }

      id = R.id.MdDetail_gxView3;
      MdDetailGongXiaoLabelView MdDetailGxView3 = ViewBindings.findChildViewById(rootView, id);
      if (MdDetailGxView3 == null) {
        break missingId;
      }

      id = R.id.MdDetail_gxView4;
      MdDetailGongXiaoLabelView MdDetailGxView4 = ViewBindings.findChildViewById(rootView, id);
      if (MdDetailGxView4 == null) {
        break missingId;
      }

      id = R.id.MdDetail_priceView;
      MdDetailPriceView MdDetailPriceView = ViewBindings.findChildViewById(rootView, id);
      if (MdDetailPriceView == null) {
        break missingId;
      }

      id = R.id.iv_zhengshu;
      ImageView ivZhengshu = ViewBindings.findChildViewById(rootView, id);
      if (ivZhengshu == null) {
        break missingId;
      }

      id = R.id.qfmd_bottomPayLayout;
      FrameLayout qfmdBottomPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (qfmdBottomPayLayout == null) {
        break missingId;
      }

      id = R.id.qfmd_detailImg;
      ImageView qfmdDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailImg == null) {
        break missingId;
      }

      id = R.id.qfmdDetailLampBackLight;
      ImageView qfmdDetailLampBackLight = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailLampBackLight == null) {
        break missingId;
      }

      id = R.id.qfmdDetailLampBackLight1;
      ImageView qfmdDetailLampBackLight1 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailLampBackLight1 == null) {
        break missingId;
      }

      id = R.id.qfmdDetailLampName;
      TextView qfmdDetailLampName = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailLampName == null) {
        break missingId;
      }

      id = R.id.qfmdDetailLampView;
      ImageView qfmdDetailLampView = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailLampView == null) {
        break missingId;
      }

      id = R.id.qfmdDetailLiZi;
      ShapeFlowView qfmdDetailLiZi = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailLiZi == null) {
        break missingId;
      }

      id = R.id.qfmdDetailPaiZi;
      ImageView qfmdDetailPaiZi = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailPaiZi == null) {
        break missingId;
      }

      id = R.id.qfmdDetailPayButton;
      Button qfmdDetailPayButton = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailPayButton == null) {
        break missingId;
      }

      id = R.id.qfmdDetailTable;
      ImageView qfmdDetailTable = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailTable == null) {
        break missingId;
      }

      id = R.id.qfmdDetailTip;
      TextView qfmdDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailTip == null) {
        break missingId;
      }

      id = R.id.qfmdDetailTitle;
      // Fetched as a plain View because it is handed to QfmdLayoutTitleBinding.bind rather than
      // stored directly.
      View qfmdDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method. It does not
      // pass through the missingId handling below, and the views after this one are not looked up.
      QfmdLayoutTitleBinding binding_qfmdDetailTitle = QfmdLayoutTitleBinding.bind(qfmdDetailTitle);

      id = R.id.qfmdDetailTopBarShadow;
      ImageView qfmdDetailTopBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailTopBarShadow == null) {
        break missingId;
      }

      id = R.id.qfmd_end_tv;
      TextView qfmdEndTv = ViewBindings.findChildViewById(rootView, id);
      if (qfmdEndTv == null) {
        break missingId;
      }

      id = R.id.qfmd_llPayInfoLayout;
      LinearLayout qfmdLlPayInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (qfmdLlPayInfoLayout == null) {
        break missingId;
      }

      id = R.id.qfmdMyLampFrontLight;
      ImageView qfmdMyLampFrontLight = ViewBindings.findChildViewById(rootView, id);
      if (qfmdMyLampFrontLight == null) {
        break missingId;
      }

      id = R.id.qfmdMyLampXin;
      ImageView qfmdMyLampXin = ViewBindings.findChildViewById(rootView, id);
      if (qfmdMyLampXin == null) {
        break missingId;
      }

      id = R.id.qfmd_nsvContent;
      NestedScrollView qfmdNsvContent = ViewBindings.findChildViewById(rootView, id);
      if (qfmdNsvContent == null) {
        break missingId;
      }

      id = R.id.qfmd_space1;
      Space qfmdSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdSpace1 == null) {
        break missingId;
      }

      id = R.id.qfmd_space2;
      Space qfmdSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdSpace2 == null) {
        break missingId;
      }

      id = R.id.qifu_qingdeng_bg_hua;
      ImageView qifuQingdengBgHua = ViewBindings.findChildViewById(rootView, id);
      if (qifuQingdengBgHua == null) {
        break missingId;
      }

      // rlTime is declared as LinearLayout, so the layout's view with id rl_time must be a
      // LinearLayout or a subclass of it.
      id = R.id.rl_time;
      LinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_master_birthday;
      TextView tvMasterBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterBirthday == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TextView tvMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterName == null) {
        break missingId;
      }

      // This is the last lookup. No binding object exists until it succeeds, so a missing id this
      // late still discards all earlier lookups.
      id = R.id.vipjoinView;
      VipJoinView vipjoinView = ViewBindings.findChildViewById(rootView, id);
      if (vipjoinView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast of rootView to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new QfmdLampDetailActivityBinding((ConstraintLayout) rootView,
          MdDetailFlDetailIntroduceLayout, MdDetailGxIntroduceView, MdDetailGxView1,
          MdDetailGxView2, MdDetailGxView3, MdDetailGxView4, MdDetailPriceView, ivZhengshu,
          qfmdBottomPayLayout, qfmdDetailImg, qfmdDetailLampBackLight, qfmdDetailLampBackLight1,
          qfmdDetailLampName, qfmdDetailLampView, qfmdDetailLiZi, qfmdDetailPaiZi,
          qfmdDetailPayButton, qfmdDetailTable, qfmdDetailTip, binding_qfmdDetailTitle,
          qfmdDetailTopBarShadow, qfmdEndTv, qfmdLlPayInfoLayout, qfmdMyLampFrontLight, qfmdMyLampXin,
          qfmdNsvContent, qfmdSpace1, qfmdSpace2, qifuQingdengBgHua, rlTime, tvMasterBirthday,
          tvMasterName, vipjoinView);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, for example ending in id/qfmd_space2 when that Space
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
