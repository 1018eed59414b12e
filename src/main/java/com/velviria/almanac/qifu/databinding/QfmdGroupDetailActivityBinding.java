/*
 * Gives typed access to the qfmd_group_detail_activity layout, whose root is a ConstraintLayout.
 * The fields cover platform widgets, custom views from the galmerio and elraro packages, and one
 * nested binding, qfmdDetailTitle. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up twenty-four required descendants one after another and returns an instance
 * only when every one is present; the first absent id stops the lookup and is reported by name.
 * All fields are final, so once built the binding is a fixed set of references into the tree that
 * getRoot returns.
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

public final class QfmdGroupDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts it to ConstraintLayout, so
   * a tree with a different root type is rejected.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout MdDetailFlDetailIntroduceLayout;

  @NonNull
  public final MdDetailGxIntroduceView MdDetailGxIntroduceView;

  /**
   * The four MdDetailGongXiaoLabelView fields share one type and differ only by id. bind fills
   * them from MdDetail_gxView1 through MdDetail_gxView4, in that order.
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
  public final Button qfmdDetailPayButton;

  @NonNull
  public final ImageView qfmdDetailTable;

  @NonNull
  public final TextView qfmdDetailTip;

  /**
   * Unlike the other fields, this holds a binding rather than a view. bind creates it with
   * QfmdLayoutTitleBinding.bind from the view found under R.id.qfmdDetailTitle, and its views are
   * reached through its own fields.
   */
  @NonNull
  public final QfmdLayoutTitleBinding qfmdDetailTitle;

  @NonNull
  public final ImageView qfmdDetailTopBarShadow;

  @NonNull
  public final NestedScrollView qfmdNsvContent;

  @NonNull
  public final Space qfmdSpace1;

  @NonNull
  public final ImageView qifuQingdengBgHua;

  @NonNull
  public final LinearLayout qifuQingdengPayInfo;

  @NonNull
  public final VipJoinView vipjoinView;

  /**
   * Private. The arguments come in the order bind resolves them, with the cast root first, so
   * adding a view means changing this signature, the fields and the final call in bind together.
   */
  private QfmdGroupDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout MdDetailFlDetailIntroduceLayout,
      @NonNull MdDetailGxIntroduceView MdDetailGxIntroduceView,
      @NonNull MdDetailGongXiaoLabelView MdDetailGxView1,
      @NonNull MdDetailGongXiaoLabelView MdDetailGxView2,
      @NonNull MdDetailGongXiaoLabelView MdDetailGxView3,
      @NonNull MdDetailGongXiaoLabelView MdDetailGxView4,
      @NonNull MdDetailPriceView MdDetailPriceView, @NonNull FrameLayout qfmdBottomPayLayout,
      @NonNull ImageView qfmdDetailImg, @NonNull ImageView qfmdDetailLampBackLight,
      @NonNull ImageView qfmdDetailLampBackLight1, @NonNull TextView qfmdDetailLampName,
      @NonNull ImageView qfmdDetailLampView, @NonNull ShapeFlowView qfmdDetailLiZi,
      @NonNull Button qfmdDetailPayButton, @NonNull ImageView qfmdDetailTable,
      @NonNull TextView qfmdDetailTip, @NonNull QfmdLayoutTitleBinding qfmdDetailTitle,
      @NonNull ImageView qfmdDetailTopBarShadow, @NonNull NestedScrollView qfmdNsvContent,
      @NonNull Space qfmdSpace1, @NonNull ImageView qifuQingdengBgHua,
      @NonNull LinearLayout qifuQingdengPayInfo, @NonNull VipJoinView vipjoinView) {
    this.rootView = rootView;
    this.MdDetailFlDetailIntroduceLayout = MdDetailFlDetailIntroduceLayout;
    this.MdDetailGxIntroduceView = MdDetailGxIntroduceView;
    this.MdDetailGxView1 = MdDetailGxView1;
    this.MdDetailGxView2 = MdDetailGxView2;
    this.MdDetailGxView3 = MdDetailGxView3;
    this.MdDetailGxView4 = MdDetailGxView4;
    this.MdDetailPriceView = MdDetailPriceView;
    this.qfmdBottomPayLayout = qfmdBottomPayLayout;
    this.qfmdDetailImg = qfmdDetailImg;
    this.qfmdDetailLampBackLight = qfmdDetailLampBackLight;
    this.qfmdDetailLampBackLight1 = qfmdDetailLampBackLight1;
    this.qfmdDetailLampName = qfmdDetailLampName;
    this.qfmdDetailLampView = qfmdDetailLampView;
    this.qfmdDetailLiZi = qfmdDetailLiZi;
    this.qfmdDetailPayButton = qfmdDetailPayButton;
    this.qfmdDetailTable = qfmdDetailTable;
    this.qfmdDetailTip = qfmdDetailTip;
    this.qfmdDetailTitle = qfmdDetailTitle;
    this.qfmdDetailTopBarShadow = qfmdDetailTopBarShadow;
    this.qfmdNsvContent = qfmdNsvContent;
    this.qfmdSpace1 = qfmdSpace1;
    this.qifuQingdengBgHua = qifuQingdengBgHua;
    this.qifuQingdengPayInfo = qifuQingdengPayInfo;
    this.vipjoinView = vipjoinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdGroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that depend on a parent's LayoutParams stay
    // unapplied until the caller attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdGroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets LayoutParams be generated from the root's
    // attributes. inflate then returns the layout root itself rather than parent, which is the
    // view bind has to search.
    View root = inflater.inflate(R.layout.qfmd_group_detail_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdGroupDetailActivityBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Every lookup assigns id before searching, and a null result leaves the block at once. For
    // example, if MdDetail_gxView1 and MdDetail_gxView2 resolve but MdDetail_gxView3 does not, id
    // holds R.id.MdDetail_gxView3 at the break, the exception names it, and MdDetail_gxView4,
    // MdDetail_priceView and every later id go unchecked.
    missingId: {
      id = R.id.MdDetail_flDetailIntroduceLayout;
      // findChildViewById returns null when no child of rootView carries the id, and that null is
      // what triggers each break below.
      LinearLayout MdDetailFlDetailIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (MdDetailFlDetailIntroduceLayout == null) {
        break missingId;
      }

      id = R.id.MdDetail_gxIntroduceView;
      // The generic lookup result is assigned straight to the custom view type. A view of some
      // other class under this id fails here with ClassCastException, not with the missing-view
      // exception.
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
      // Looked up as a plain View because this class keeps the nested binding, not the view
      // itself.
      View qfmdDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything thrown while building the nested
      // binding surfaces before qfmdDetailTopBarShadow and the ids after it are checked.
      QfmdLayoutTitleBinding binding_qfmdDetailTitle = QfmdLayoutTitleBinding.bind(qfmdDetailTitle);

      id = R.id.qfmdDetailTopBarShadow;
      ImageView qfmdDetailTopBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (qfmdDetailTopBarShadow == null) {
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

      id = R.id.qifu_qingdeng_bg_hua;
      ImageView qifuQingdengBgHua = ViewBindings.findChildViewById(rootView, id);
      if (qifuQingdengBgHua == null) {
        break missingId;
      }

      id = R.id.qifu_qingdeng_pay_info;
      LinearLayout qifuQingdengPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (qifuQingdengPayInfo == null) {
        break missingId;
      }

      id = R.id.vipjoinView;
      VipJoinView vipjoinView = ViewBindings.findChildViewById(rootView, id);
      if (vipjoinView == null) {
        break missingId;
      }

      // Reaching this call means all twenty-four ids resolved. The cast still throws
      // ClassCastException unless rootView is a ConstraintLayout.
      return new QfmdGroupDetailActivityBinding((ConstraintLayout) rootView,
          MdDetailFlDetailIntroduceLayout, MdDetailGxIntroduceView, MdDetailGxView1, MdDetailGxView2,
          MdDetailGxView3, MdDetailGxView4, MdDetailPriceView, qfmdBottomPayLayout, qfmdDetailImg,
          qfmdDetailLampBackLight, qfmdDetailLampBackLight1, qfmdDetailLampName, qfmdDetailLampView,
          qfmdDetailLiZi, qfmdDetailPayButton, qfmdDetailTable, qfmdDetailTip,
          binding_qfmdDetailTitle, qfmdDetailTopBarShadow, qfmdNsvContent, qfmdSpace1,
          qifuQingdengBgHua, qifuQingdengPayInfo, vipjoinView);
    }
    // getResourceName returns the full package:id/entry form, so the message identifies exactly
    // which of the twenty-four ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
