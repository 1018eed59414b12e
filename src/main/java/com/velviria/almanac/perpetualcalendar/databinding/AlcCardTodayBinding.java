/*
 * Holds typed references to the views of the R.layout.alc_card_today layout, whose root is a
 * LinearLayout, so callers can reach each child without their own findViewById calls. A caller
 * gets an instance from one of the inflate methods, which create the view tree and pass it to
 * bind, or from bind directly when the tree already exists. bind looks up every child by id under
 * the root and only then calls the private constructor, which stores each reference in a final
 * field. The fields are never reassigned, so the binding keeps pointing at the views that were
 * present when bind ran. getRoot returns the root LinearLayout for adding to a parent or window.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.view.recyclerView.DreamRecyclerView;
import com.velviria.almanac.perpetualcalendar.view.recyclerView.EassyRecyclerView;
import com.velviria.almanac.perpetualcalendar.view.recyclerView.FolkloreRecyclerView;
import com.velviria.almanac.perpetualcalendar.view.recyclerView.QianRecyclerView;
import com.velviria.almanac.perpetualcalendar.view.recyclerView.UtilsGridRecyclerView;
import com.velviria.almanac.perpetualcalendar.view.recyclerView.ZeRiRecyclerView;

import oms.mmc.gmad.ad.view.banner.BannerAdView;
import oms.mmc.gmad.ad.view.card.NativeAdView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * class. Instances come only from bind, because the constructor is private.
 */
public final class AlcCardTodayBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of any
   * other class fails there with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids. snake_case ids such as alc_jieri_box_ll become camel case
   * (alcJieriBoxLl), while ids already written in camel case, such as JieriMore, btnDream and
   * vNativeAdView2, keep their exact spelling, including the leading capital here. Renaming an id
   * in the layout renames the field, and every caller must change with it.
   */
  @NonNull
  public final TextView JieriMore;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.ad_divider1. Callers get
   * only the View API on it unless they cast.
   */
  @NonNull
  public final View adDivider1;

  @NonNull
  public final TextView alcAllJieriIv;

  @NonNull
  public final TextView alcBaiji;

  /**
   * Held as the SvgaFixImageView subclass. If the layout puts a different class under this id, the
   * cast made when bind assigns the lookup result throws ClassCastException instead of reaching
   * the missing-view message.
   */
  @NonNull
  public final SvgaFixImageView alcCalendarTodayAdImg;

  @NonNull
  public final TextView alcCardTodayInfo;

  @NonNull
  public final TextView alcCardTodayJieqi;

  @NonNull
  public final TextView alcChongshaBtn;

  @NonNull
  public final TextView alcDiandeng;

  @NonNull
  public final LinearLayout alcDiandengBox;

  @NonNull
  public final TextView alcDiandengTip;

  /**
   * This field and the essay, folklore, qian, zeri and the two utils lists are typed as their own
   * RecyclerView subclasses, so callers can use those subclasses' methods without casting.
   */
  @NonNull
  public final DreamRecyclerView alcDreamList;

  @NonNull
  public final EassyRecyclerView alcEssayList;

  @NonNull
  public final LinearLayout alcFestivalBox;

  @NonNull
  public final LinearLayout alcFestivalBox2;

  @NonNull
  public final FolkloreRecyclerView alcFolkloreList;

  @NonNull
  public final LinearLayout alcJiBox;

  @NonNull
  public final TextView alcJiBtn;

  @NonNull
  public final TextView alcJieqiTimeTv;

  @NonNull
  public final TextView alcJieqiTv;

  @NonNull
  public final LinearLayout alcJieriBox2Ll;

  @NonNull
  public final LinearLayout alcJieriBoxLl;

  @NonNull
  public final TextView alcJiqieDecBtn;

  @NonNull
  public final TextView alcJishen;

  @NonNull
  public final LinearLayout alcJishenBox;

  @NonNull
  public final TextView alcJishenBtn;

  @NonNull
  public final QianRecyclerView alcQianList;

  @NonNull
  public final TextView alcShengxiao;

  /**
   * Unlike the neighbouring lists, this one is typed only as androidx RecyclerView. Any
   * RecyclerView subclass in the layout passes bind, but callers see only the base API.
   */
  @NonNull
  public final RecyclerView alcShichengList;

  @NonNull
  public final TextView alcTianqi;

  @NonNull
  public final LinearLayout alcTianqiBox;

  @NonNull
  public final TextView alcTianqiBtn;

  @NonNull
  public final LinearLayout alcTodayDreamLayout;

  @NonNull
  public final LinearLayout alcTodayEssayLayout;

  @NonNull
  public final LinearLayout alcTodayFateLayout;

  @NonNull
  public final LinearLayout alcTodayFolkloreLayout;

  @NonNull
  public final LinearLayout alcTodayQianLayout;

  @NonNull
  public final LinearLayout alcTodayQifuLayout;

  @NonNull
  public final LinearLayout alcTodayZeriLayout;

  /**
   * Same class as alcUtilsList. The two grids are told apart only by their ids, so swapping them
   * in the layout would compile and run without any error.
   */
  @NonNull
  public final UtilsGridRecyclerView alcUtilsJieshiList;

  @NonNull
  public final LinearLayout alcUtilsJishiLayout;

  @NonNull
  public final UtilsGridRecyclerView alcUtilsList;

  @NonNull
  public final LinearLayout alcUtilsZeriLayout;

  @NonNull
  public final TextView alcWuxing;

  @NonNull
  public final LinearLayout alcWuxingBox;

  @NonNull
  public final TextView alcWuxingBtn;

  @NonNull
  public final TextView alcXiongshen;

  @NonNull
  public final LinearLayout alcXiongshenBox;

  @NonNull
  public final TextView alcXiongshenBtn;

  /**
   * Typed as LinearLayout, a container, under R.id.alc_yi. It is a separate view from tvYi, which
   * is a TextView, so text methods are not available on this field.
   */
  @NonNull
  public final LinearLayout alcYi;

  @NonNull
  public final ZeRiRecyclerView alcZeriList;

  @NonNull
  public final TextView alcZhengchong;

  @NonNull
  public final LinearLayout alcZhengchongBox;

  @NonNull
  public final TextView alcZhengchongDec;

  @NonNull
  public final TextView alcZhushen;

  @NonNull
  public final LinearLayout alcZhushenBox;

  @NonNull
  public final TextView alcZhushenBtn;

  @NonNull
  public final LinearLayout boxlayout;

  @NonNull
  public final TextView btnDream;

  @NonNull
  public final TextView btnQian;

  /**
   * Ad views from the oms.mmc.gmad library. This class only locates them; any loading or showing
   * is left to whoever holds the binding.
   */
  @NonNull
  public final BannerAdView todayBannerIv;

  @NonNull
  public final TextView tvDateOld;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvZeji;

  @NonNull
  public final NativeAdView vNativeAdView2;

  /**
   * Private so that only bind can build an instance, which ensures each argument was found. The
   * argument order must match the call in bind exactly. Many parameters share a type (TextView,
   * LinearLayout), so a swapped pair would still compile and silently bind the wrong view to a
   * field.
   */
  private AlcCardTodayBinding(@NonNull LinearLayout rootView, @NonNull TextView JieriMore,
      @NonNull View adDivider1, @NonNull TextView alcAllJieriIv, @NonNull TextView alcBaiji,
      @NonNull SvgaFixImageView alcCalendarTodayAdImg, @NonNull TextView alcCardTodayInfo,
      @NonNull TextView alcCardTodayJieqi, @NonNull TextView alcChongshaBtn,
      @NonNull TextView alcDiandeng, @NonNull LinearLayout alcDiandengBox,
      @NonNull TextView alcDiandengTip, @NonNull DreamRecyclerView alcDreamList,
      @NonNull EassyRecyclerView alcEssayList, @NonNull LinearLayout alcFestivalBox,
      @NonNull LinearLayout alcFestivalBox2, @NonNull FolkloreRecyclerView alcFolkloreList,
      @NonNull LinearLayout alcJiBox, @NonNull TextView alcJiBtn,
      @NonNull TextView alcJieqiTimeTv, @NonNull TextView alcJieqiTv,
      @NonNull LinearLayout alcJieriBox2Ll, @NonNull LinearLayout alcJieriBoxLl,
      @NonNull TextView alcJiqieDecBtn, @NonNull TextView alcJishen,
      @NonNull LinearLayout alcJishenBox, @NonNull TextView alcJishenBtn,
      @NonNull QianRecyclerView alcQianList, @NonNull TextView alcShengxiao,
      @NonNull RecyclerView alcShichengList, @NonNull TextView alcTianqi,
      @NonNull LinearLayout alcTianqiBox, @NonNull TextView alcTianqiBtn,
      @NonNull LinearLayout alcTodayDreamLayout, @NonNull LinearLayout alcTodayEssayLayout,
      @NonNull LinearLayout alcTodayFateLayout, @NonNull LinearLayout alcTodayFolkloreLayout,
      @NonNull LinearLayout alcTodayQianLayout, @NonNull LinearLayout alcTodayQifuLayout,
      @NonNull LinearLayout alcTodayZeriLayout,
      @NonNull UtilsGridRecyclerView alcUtilsJieshiList,
      @NonNull LinearLayout alcUtilsJishiLayout, @NonNull UtilsGridRecyclerView alcUtilsList,
      @NonNull LinearLayout alcUtilsZeriLayout, @NonNull TextView alcWuxing,
      @NonNull LinearLayout alcWuxingBox, @NonNull TextView alcWuxingBtn,
      @NonNull TextView alcXiongshen, @NonNull LinearLayout alcXiongshenBox,
      @NonNull TextView alcXiongshenBtn, @NonNull LinearLayout alcYi,
      @NonNull ZeRiRecyclerView alcZeriList, @NonNull TextView alcZhengchong,
      @NonNull LinearLayout alcZhengchongBox, @NonNull TextView alcZhengchongDec,
      @NonNull TextView alcZhushen, @NonNull LinearLayout alcZhushenBox,
      @NonNull TextView alcZhushenBtn, @NonNull LinearLayout boxlayout,
      @NonNull TextView btnDream, @NonNull TextView btnQian, @NonNull BannerAdView todayBannerIv,
      @NonNull TextView tvDateOld, @NonNull TextView tvJi, @NonNull TextView tvYi,
      @NonNull TextView tvZeji, @NonNull NativeAdView vNativeAdView2) {
    // Only assigns fields. No view is changed, so creating the binding has no visible effect on
    // the tree.
    this.rootView = rootView;
    this.JieriMore = JieriMore;
    this.adDivider1 = adDivider1;
    this.alcAllJieriIv = alcAllJieriIv;
    this.alcBaiji = alcBaiji;
    this.alcCalendarTodayAdImg = alcCalendarTodayAdImg;
    this.alcCardTodayInfo = alcCardTodayInfo;
    this.alcCardTodayJieqi = alcCardTodayJieqi;
    this.alcChongshaBtn = alcChongshaBtn;
    this.alcDiandeng = alcDiandeng;
    this.alcDiandengBox = alcDiandengBox;
    this.alcDiandengTip = alcDiandengTip;
    this.alcDreamList = alcDreamList;
    this.alcEssayList = alcEssayList;
    this.alcFestivalBox = alcFestivalBox;
    this.alcFestivalBox2 = alcFestivalBox2;
    this.alcFolkloreList = alcFolkloreList;
    this.alcJiBox = alcJiBox;
    this.alcJiBtn = alcJiBtn;
    this.alcJieqiTimeTv = alcJieqiTimeTv;
    this.alcJieqiTv = alcJieqiTv;
    this.alcJieriBox2Ll = alcJieriBox2Ll;
    this.alcJieriBoxLl = alcJieriBoxLl;
    this.alcJiqieDecBtn = alcJiqieDecBtn;
    this.alcJishen = alcJishen;
    this.alcJishenBox = alcJishenBox;
    this.alcJishenBtn = alcJishenBtn;
    this.alcQianList = alcQianList;
    this.alcShengxiao = alcShengxiao;
    this.alcShichengList = alcShichengList;
    this.alcTianqi = alcTianqi;
    this.alcTianqiBox = alcTianqiBox;
    this.alcTianqiBtn = alcTianqiBtn;
    this.alcTodayDreamLayout = alcTodayDreamLayout;
    this.alcTodayEssayLayout = alcTodayEssayLayout;
    this.alcTodayFateLayout = alcTodayFateLayout;
    this.alcTodayFolkloreLayout = alcTodayFolkloreLayout;
    this.alcTodayQianLayout = alcTodayQianLayout;
    this.alcTodayQifuLayout = alcTodayQifuLayout;
    this.alcTodayZeriLayout = alcTodayZeriLayout;
    this.alcUtilsJieshiList = alcUtilsJieshiList;
    this.alcUtilsJishiLayout = alcUtilsJishiLayout;
    this.alcUtilsList = alcUtilsList;
    this.alcUtilsZeriLayout = alcUtilsZeriLayout;
    this.alcWuxing = alcWuxing;
    this.alcWuxingBox = alcWuxingBox;
    this.alcWuxingBtn = alcWuxingBtn;
    this.alcXiongshen = alcXiongshen;
    this.alcXiongshenBox = alcXiongshenBox;
    this.alcXiongshenBtn = alcXiongshenBtn;
    this.alcYi = alcYi;
    this.alcZeriList = alcZeriList;
    this.alcZhengchong = alcZhengchong;
    this.alcZhengchongBox = alcZhengchongBox;
    this.alcZhengchongDec = alcZhengchongDec;
    this.alcZhushen = alcZhushen;
    this.alcZhushenBox = alcZhushenBox;
    this.alcZhushenBtn = alcZhushenBtn;
    this.boxlayout = boxlayout;
    this.btnDream = btnDream;
    this.btnQian = btnQian;
    this.todayBannerIv = todayBannerIv;
    this.tvDateOld = tvDateOld;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
    this.tvZeji = tvZeji;
    this.vNativeAdView2 = vNativeAdView2;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout rather than View, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is not attached and LayoutInflater has no parent from
   * which to build layout params for it. Use the three-argument form when the root's own layout
   * width and height attributes must take effect.
   */
  @NonNull
  public static AlcCardTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attachToRoot false, even when attachToParent is true, and
   * the root is then added by hand. When LayoutInflater attaches, it returns the parent rather
   * than the inflated root; adding by hand keeps the layout's own root as the view that bind
   * receives.
   */
  @NonNull
  public static AlcCardTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is still passed even though attaching is deferred, so LayoutInflater can
    // create layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.alc_card_today, parent, false);
    // Precondition: attachToParent true needs a non-null parent. With a null parent, inflation
    // succeeds and then parent.addView throws NullPointerException.
    if (attachToParent) {
      // addView with a single argument places the root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, not only one built by inflate. The view passed in
   * must itself be a LinearLayout, and each child under an id must be of the declared class or a
   * subclass of it.
   */
  @NonNull
  public static AlcCardTodayBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared throw
    // below. id is reassigned before every lookup, so after a break it holds exactly the id that
    // failed. Example: if R.id.alc_baiji is absent, the first three lookups succeed, id becomes
    // R.id.alc_baiji, the null check breaks out, and that id is the one named.
    missingId: {
      id = R.id.JieriMore;
      // ViewBindings.findChildViewById searches the descendants of rootView. Its generic result is
      // cast to the local's declared type on assignment, so a view of the wrong class under this
      // id throws ClassCastException here rather than taking the missing-id path.
      TextView JieriMore = ViewBindings.findChildViewById(rootView, id);
      if (JieriMore == null) {
        // Breaking out skips the remaining lookups and the constructor, and the views already
        // found are discarded with the block.
        break missingId;
      }

      // Lookups run in the same order as the field declarations. When several ids are missing,
      // only the earliest one in this order is reported; the others appear one at a time as each
      // is fixed.
      id = R.id.ad_divider1;
      View adDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (adDivider1 == null) {
        break missingId;
      }

      id = R.id.alc_all_jieri_iv;
      TextView alcAllJieriIv = ViewBindings.findChildViewById(rootView, id);
      if (alcAllJieriIv == null) {
        break missingId;
      }

      id = R.id.alc_baiji;
      TextView alcBaiji = ViewBindings.findChildViewById(rootView, id);
      if (alcBaiji == null) {
        break missingId;
      }

      id = R.id.alc_calendar_today_ad_img;
      SvgaFixImageView alcCalendarTodayAdImg = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarTodayAdImg == null) {
        break missingId;
      }

      id = R.id.alc_card_today_info;
      TextView alcCardTodayInfo = ViewBindings.findChildViewById(rootView, id);
      if (alcCardTodayInfo == null) {
        break missingId;
      }

      id = R.id.alc_card_today_jieqi;
      TextView alcCardTodayJieqi = ViewBindings.findChildViewById(rootView, id);
      if (alcCardTodayJieqi == null) {
        break missingId;
      }

      id = R.id.alc_chongsha_btn;
      TextView alcChongshaBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcChongshaBtn == null) {
        break missingId;
      }

      id = R.id.alc_diandeng;
      TextView alcDiandeng = ViewBindings.findChildViewById(rootView, id);
      if (alcDiandeng == null) {
        break missingId;
      }

      id = R.id.alc_diandeng_box;
      LinearLayout alcDiandengBox = ViewBindings.findChildViewById(rootView, id);
      if (alcDiandengBox == null) {
        break missingId;
      }

      id = R.id.alc_diandeng_tip;
      TextView alcDiandengTip = ViewBindings.findChildViewById(rootView, id);
      if (alcDiandengTip == null) {
        break missingId;
      }

      id = R.id.alc_dream_list;
      DreamRecyclerView alcDreamList = ViewBindings.findChildViewById(rootView, id);
      if (alcDreamList == null) {
        break missingId;
      }

      id = R.id.alc_essay_list;
      EassyRecyclerView alcEssayList = ViewBindings.findChildViewById(rootView, id);
      if (alcEssayList == null) {
        break missingId;
      }

      id = R.id.alc_festival_box;
      LinearLayout alcFestivalBox = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalBox == null) {
        break missingId;
      }

      id = R.id.alc_festival_box2;
      LinearLayout alcFestivalBox2 = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalBox2 == null) {
        break missingId;
      }

      id = R.id.alc_folklore_list;
      FolkloreRecyclerView alcFolkloreList = ViewBindings.findChildViewById(rootView, id);
      if (alcFolkloreList == null) {
        break missingId;
      }

      id = R.id.alc_ji_box;
      LinearLayout alcJiBox = ViewBindings.findChildViewById(rootView, id);
      if (alcJiBox == null) {
        break missingId;
      }

      id = R.id.alc_ji_btn;
      TextView alcJiBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcJiBtn == null) {
        break missingId;
      }

      id = R.id.alc_jieqi_time_tv;
      TextView alcJieqiTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (alcJieqiTimeTv == null) {
        break missingId;
      }

      id = R.id.alc_jieqi_tv;
      TextView alcJieqiTv = ViewBindings.findChildViewById(rootView, id);
      if (alcJieqiTv == null) {
        break missingId;
      }

      id = R.id.alc_jieri_box2_ll;
      LinearLayout alcJieriBox2Ll = ViewBindings.findChildViewById(rootView, id);
      if (alcJieriBox2Ll == null) {
        break missingId;
      }

      id = R.id.alc_jieri_box_ll;
      LinearLayout alcJieriBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (alcJieriBoxLl == null) {
        break missingId;
      }

      id = R.id.alc_jiqie_dec_btn;
      TextView alcJiqieDecBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcJiqieDecBtn == null) {
        break missingId;
      }

      id = R.id.alc_jishen;
      TextView alcJishen = ViewBindings.findChildViewById(rootView, id);
      if (alcJishen == null) {
        break missingId;
      }

      id = R.id.alc_jishen_box;
      LinearLayout alcJishenBox = ViewBindings.findChildViewById(rootView, id);
      if (alcJishenBox == null) {
        break missingId;
      }

      id = R.id.alc_jishen_btn;
      TextView alcJishenBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcJishenBtn == null) {
        break missingId;
      }

      id = R.id.alc_qian_list;
      QianRecyclerView alcQianList = ViewBindings.findChildViewById(rootView, id);
      if (alcQianList == null) {
        break missingId;
      }

      id = R.id.alc_shengxiao;
      TextView alcShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (alcShengxiao == null) {
        break missingId;
      }

      id = R.id.alc_shicheng_list;
      // Looked up as the base RecyclerView type, so whatever RecyclerView subclass the layout uses
      // under this id passes the cast.
      RecyclerView alcShichengList = ViewBindings.findChildViewById(rootView, id);
      if (alcShichengList == null) {
        break missingId;
      }

      id = R.id.alc_tianqi;
      TextView alcTianqi = ViewBindings.findChildViewById(rootView, id);
      if (alcTianqi == null) {
        break missingId;
      }

      id = R.id.alc_tianqi_box;
      LinearLayout alcTianqiBox = ViewBindings.findChildViewById(rootView, id);
      if (alcTianqiBox == null) {
        break missingId;
      }

      id = R.id.alc_tianqi_btn;
      TextView alcTianqiBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcTianqiBtn == null) {
        break missingId;
      }

      id = R.id.alc_today_dream_layout;
      LinearLayout alcTodayDreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayDreamLayout == null) {
        break missingId;
      }

      id = R.id.alc_today_essay_layout;
      LinearLayout alcTodayEssayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayEssayLayout == null) {
        break missingId;
      }

      id = R.id.alc_today_fate_layout;
      LinearLayout alcTodayFateLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayFateLayout == null) {
        break missingId;
      }

      id = R.id.alc_today_folklore_layout;
      LinearLayout alcTodayFolkloreLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayFolkloreLayout == null) {
        break missingId;
      }

      id = R.id.alc_today_qian_layout;
      LinearLayout alcTodayQianLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayQianLayout == null) {
        break missingId;
      }

      id = R.id.alc_today_qifu_layout;
      LinearLayout alcTodayQifuLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayQifuLayout == null) {
        break missingId;
      }

      id = R.id.alc_today_zeri_layout;
      LinearLayout alcTodayZeriLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayZeriLayout == null) {
        break missingId;
      }

      id = R.id.alc_utils_jieshi_list;
      UtilsGridRecyclerView alcUtilsJieshiList = ViewBindings.findChildViewById(rootView, id);
      if (alcUtilsJieshiList == null) {
        break missingId;
      }

      id = R.id.alc_utils_jishi_layout;
      LinearLayout alcUtilsJishiLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcUtilsJishiLayout == null) {
        break missingId;
      }

      id = R.id.alc_utils_list;
      UtilsGridRecyclerView alcUtilsList = ViewBindings.findChildViewById(rootView, id);
      if (alcUtilsList == null) {
        break missingId;
      }

      id = R.id.alc_utils_zeri_layout;
      LinearLayout alcUtilsZeriLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcUtilsZeriLayout == null) {
        break missingId;
      }

      id = R.id.alc_wuxing;
      TextView alcWuxing = ViewBindings.findChildViewById(rootView, id);
      if (alcWuxing == null) {
        break missingId;
      }

      id = R.id.alc_wuxing_box;
      LinearLayout alcWuxingBox = ViewBindings.findChildViewById(rootView, id);
      if (alcWuxingBox == null) {
        break missingId;
      }

      id = R.id.alc_wuxing_btn;
      TextView alcWuxingBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcWuxingBtn == null) {
        break missingId;
      }

      id = R.id.alc_xiongshen;
      TextView alcXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (alcXiongshen == null) {
        break missingId;
      }

      id = R.id.alc_xiongshen_box;
      LinearLayout alcXiongshenBox = ViewBindings.findChildViewById(rootView, id);
      if (alcXiongshenBox == null) {
        break missingId;
      }

      id = R.id.alc_xiongshen_btn;
      TextView alcXiongshenBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcXiongshenBtn == null) {
        break missingId;
      }

      id = R.id.alc_yi;
      LinearLayout alcYi = ViewBindings.findChildViewById(rootView, id);
      if (alcYi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_list;
      ZeRiRecyclerView alcZeriList = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriList == null) {
        break missingId;
      }

      id = R.id.alc_zhengchong;
      TextView alcZhengchong = ViewBindings.findChildViewById(rootView, id);
      if (alcZhengchong == null) {
        break missingId;
      }

      id = R.id.alc_zhengchong_box;
      LinearLayout alcZhengchongBox = ViewBindings.findChildViewById(rootView, id);
      if (alcZhengchongBox == null) {
        break missingId;
      }

      id = R.id.alc_zhengchong_dec;
      TextView alcZhengchongDec = ViewBindings.findChildViewById(rootView, id);
      if (alcZhengchongDec == null) {
        break missingId;
      }

      id = R.id.alc_zhushen;
      TextView alcZhushen = ViewBindings.findChildViewById(rootView, id);
      if (alcZhushen == null) {
        break missingId;
      }

      id = R.id.alc_zhushen_box;
      LinearLayout alcZhushenBox = ViewBindings.findChildViewById(rootView, id);
      if (alcZhushenBox == null) {
        break missingId;
      }

      id = R.id.alc_zhushen_btn;
      TextView alcZhushenBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcZhushenBtn == null) {
        break missingId;
      }

      id = R.id.boxlayout;
      LinearLayout boxlayout = ViewBindings.findChildViewById(rootView, id);
      if (boxlayout == null) {
        break missingId;
      }

      id = R.id.btnDream;
      TextView btnDream = ViewBindings.findChildViewById(rootView, id);
      if (btnDream == null) {
        break missingId;
      }

      id = R.id.btnQian;
      TextView btnQian = ViewBindings.findChildViewById(rootView, id);
      if (btnQian == null) {
        break missingId;
      }

      id = R.id.today_banner_iv;
      // An absent ad view fails the whole bind just like any other child. No view in this layout
      // is treated as optional.
      BannerAdView todayBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (todayBannerIv == null) {
        break missingId;
      }

      id = R.id.tv_date_old;
      TextView tvDateOld = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOld == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_zeji;
      TextView tvZeji = ViewBindings.findChildViewById(rootView, id);
      if (tvZeji == null) {
        break missingId;
      }

      id = R.id.vNativeAdView2;
      // Last lookup. Once it succeeds, every id has been found and control reaches the
      // constructor.
      NativeAdView vNativeAdView2 = ViewBindings.findChildViewById(rootView, id);
      if (vNativeAdView2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null and the @NonNull
      // fields hold. The cast here is the only check on the root itself and throws
      // ClassCastException if the layout's root element changes to another class.
      return new AlcCardTodayBinding((LinearLayout) rootView, JieriMore, adDivider1,
          alcAllJieriIv, alcBaiji, alcCalendarTodayAdImg, alcCardTodayInfo, alcCardTodayJieqi,
          alcChongshaBtn, alcDiandeng, alcDiandengBox, alcDiandengTip, alcDreamList, alcEssayList,
          alcFestivalBox, alcFestivalBox2, alcFolkloreList, alcJiBox, alcJiBtn, alcJieqiTimeTv,
          alcJieqiTv, alcJieriBox2Ll, alcJieriBoxLl, alcJiqieDecBtn, alcJishen, alcJishenBox,
          alcJishenBtn, alcQianList, alcShengxiao, alcShichengList, alcTianqi, alcTianqiBox,
          alcTianqiBtn, alcTodayDreamLayout, alcTodayEssayLayout, alcTodayFateLayout,
          alcTodayFolkloreLayout, alcTodayQianLayout, alcTodayQifuLayout, alcTodayZeriLayout,
          alcUtilsJieshiList, alcUtilsJishiLayout, alcUtilsList, alcUtilsZeriLayout, alcWuxing,
          alcWuxingBox, alcWuxingBtn, alcXiongshen, alcXiongshenBox, alcXiongshenBtn, alcYi,
          alcZeriList, alcZhengchong, alcZhengchongBox, alcZhengchongDec, alcZhushen, alcZhushenBox,
          alcZhushenBtn, boxlayout, btnDream, btnQian, todayBannerIv, tvDateOld, tvJi, tvYi, tvZeji,
          vNativeAdView2);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its package-qualified
    // resource name, so the message names the view rather than an integer. The Resources come from
    // the root's own context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding. Any
    // caller that can face a layout without these ids must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
