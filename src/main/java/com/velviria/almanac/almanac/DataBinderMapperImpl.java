/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data-binding
 * runtime. A layout resource id is first turned into a local number from 1 to 42 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number selects a switch case, which checks the root view's tag
 * against the one string expected for that layout and then constructs the matching binding class,
 * or throws if the tag differs. getLayoutId runs the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns numeric binding-variable ids into
 * names through InnerBrLookup. collectDependencies names the other mappers the runtime consults
 * alongside this one. Every table is static, filled once in a static initializer and only read
 * afterwards.
 */
package com.velviria.almanac.almanac;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.databinding.AlcFragmentFoDaoBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassAiBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassIntroBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassSkinBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityFeixingBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivityShichenDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacActivitySolarTermsDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthDayBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthHeaderBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthPagerBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriRecordsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriViewpagerBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFeixingItemPictureBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFmShichenDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFragmentTabHuangliDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriCommonBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriHighBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriHighResultBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCardHuangliModeBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassCompassBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassHdBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassInfoBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemFeixingAboutBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailIntroBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailsJiBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailsTextBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailsYiBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemShichenBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemShichenDetailsFolkloreBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsCardBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsDetailsBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsHealthBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsHealthChildBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemYijiLabelBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacItemZeriOtherLuckDayBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacLayoutStatusLoadingZeriBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacZeriDetailFragmentBindingImpl;
import com.velviria.almanac.almanac.databinding.AlmanacZeriDialogOptionsBindingImpl;
import com.velviria.almanac.almanac.databinding.SlgBinderCardsColumns5BindingImpl;
import com.velviria.almanac.almanac.databinding.SlgBinderCardsColumns5MenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups go through static tables, so every instance answers
 * identically and instances can be created freely, as collectDependencies does for its own
 * entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this mapper". No constant may therefore be 0 or
   * negative, and each must be unique, since it serves both as a table value and as a switch
   * label.
   */
  private static final int LAYOUT_ALCFRAGMENTFODAO = 1;

  private static final int LAYOUT_ALMANACACTIVITYCOMPASS = 2;

  private static final int LAYOUT_ALMANACACTIVITYCOMPASSAI = 3;

  private static final int LAYOUT_ALMANACACTIVITYCOMPASSINTRO = 4;

  private static final int LAYOUT_ALMANACACTIVITYCOMPASSSKIN = 5;

  private static final int LAYOUT_ALMANACACTIVITYFEIXING = 6;

  private static final int LAYOUT_ALMANACACTIVITYSHICHENDETAILS = 7;

  private static final int LAYOUT_ALMANACACTIVITYSOLARTERMSDETAILS = 8;

  private static final int LAYOUT_ALMANACBINDERZERIHIGHMONTHDAY = 9;

  private static final int LAYOUT_ALMANACBINDERZERIHIGHMONTHHEADER = 10;

  private static final int LAYOUT_ALMANACBINDERZERIHIGHMONTHPAGER = 11;

  private static final int LAYOUT_ALMANACBINDERZERIRECORDS = 12;

  private static final int LAYOUT_ALMANACBINDERZERIVIEWPAGER = 13;

  private static final int LAYOUT_ALMANACFEIXINGITEMPICTURE = 14;

  private static final int LAYOUT_ALMANACFMSHICHENDETAILS = 15;

  private static final int LAYOUT_ALMANACFRAGMENTTABHUANGLIDETAILS = 16;

  private static final int LAYOUT_ALMANACFRAGMENTZERICOMMON = 17;

  private static final int LAYOUT_ALMANACFRAGMENTZERIHIGH = 18;

  private static final int LAYOUT_ALMANACFRAGMENTZERIHIGHRESULT = 19;

  private static final int LAYOUT_ALMANACITEMCARDHUANGLIMODE = 20;

  /**
   * Example of the numbering: this constant is 21, so R.layout.almanac_item_compass_compass is
   * stored against 21 and reaches the case with that label.
   */
  private static final int LAYOUT_ALMANACITEMCOMPASSCOMPASS = 21;

  private static final int LAYOUT_ALMANACITEMCOMPASSHD = 22;

  private static final int LAYOUT_ALMANACITEMCOMPASSINFO = 23;

  private static final int LAYOUT_ALMANACITEMFEIXINGABOUT = 24;

  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILINTRO = 25;

  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILS = 26;

  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILSJI = 27;

  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILSTEXT = 28;

  private static final int LAYOUT_ALMANACITEMHUANGLIDETAILSYI = 29;

  private static final int LAYOUT_ALMANACITEMSHICHEN = 30;

  private static final int LAYOUT_ALMANACITEMSHICHENDETAILSFOLKLORE = 31;

  private static final int LAYOUT_ALMANACITEMSOLARTERMSCARD = 32;

  private static final int LAYOUT_ALMANACITEMSOLARTERMSDETAILS = 33;

  private static final int LAYOUT_ALMANACITEMSOLARTERMSHEALTH = 34;

  private static final int LAYOUT_ALMANACITEMSOLARTERMSHEALTHCHILD = 35;

  private static final int LAYOUT_ALMANACITEMYIJILABEL = 36;

  private static final int LAYOUT_ALMANACITEMZERIOTHERLUCKDAY = 37;

  private static final int LAYOUT_ALMANACLAYOUTSTATUSLOADINGZERI = 38;

  private static final int LAYOUT_ALMANACZERIDETAILFRAGMENT = 39;

  private static final int LAYOUT_ALMANACZERIDIALOGOPTIONS = 40;

  private static final int LAYOUT_SLGBINDERCARDSCOLUMNS5 = 41;

  /**
   * The highest number, 42, equals the count of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys; capacity only sizes the initial
   * storage, so going past 42 entries would still work.
   */
  private static final int LAYOUT_SLGBINDERCARDSCOLUMNS5MENU = 42;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A layout missing from
   * this table makes getDataBinder return null even if a switch case exists for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // The order of the puts does not affect lookups, because SparseIntArray keeps its keys sorted
    // for binary search. Example: R.layout.alc_fragment_fo_dao maps to 1 and so selects the first
    // switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_fragment_fo_dao, LAYOUT_ALCFRAGMENTFODAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_compass, LAYOUT_ALMANACACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_compass_ai, LAYOUT_ALMANACACTIVITYCOMPASSAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_compass_intro, LAYOUT_ALMANACACTIVITYCOMPASSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_compass_skin, LAYOUT_ALMANACACTIVITYCOMPASSSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_feixing, LAYOUT_ALMANACACTIVITYFEIXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_shichen_details, LAYOUT_ALMANACACTIVITYSHICHENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_activity_solar_terms_details, LAYOUT_ALMANACACTIVITYSOLARTERMSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_high_month_day, LAYOUT_ALMANACBINDERZERIHIGHMONTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_high_month_header, LAYOUT_ALMANACBINDERZERIHIGHMONTHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_high_month_pager, LAYOUT_ALMANACBINDERZERIHIGHMONTHPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_records, LAYOUT_ALMANACBINDERZERIRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_binder_zeri_viewpager, LAYOUT_ALMANACBINDERZERIVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_feixing_item_picture, LAYOUT_ALMANACFEIXINGITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fm_shichen_details, LAYOUT_ALMANACFMSHICHENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fragment_tab_huangli_details, LAYOUT_ALMANACFRAGMENTTABHUANGLIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fragment_zeri_common, LAYOUT_ALMANACFRAGMENTZERICOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fragment_zeri_high, LAYOUT_ALMANACFRAGMENTZERIHIGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_fragment_zeri_high_result, LAYOUT_ALMANACFRAGMENTZERIHIGHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_card_huangli_mode, LAYOUT_ALMANACITEMCARDHUANGLIMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_compass_compass, LAYOUT_ALMANACITEMCOMPASSCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_compass_hd, LAYOUT_ALMANACITEMCOMPASSHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_compass_info, LAYOUT_ALMANACITEMCOMPASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_feixing_about, LAYOUT_ALMANACITEMFEIXINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_huangli_detail_intro, LAYOUT_ALMANACITEMHUANGLIDETAILINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_huangli_details, LAYOUT_ALMANACITEMHUANGLIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_huangli_details_ji, LAYOUT_ALMANACITEMHUANGLIDETAILSJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_huangli_details_text, LAYOUT_ALMANACITEMHUANGLIDETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_huangli_details_yi, LAYOUT_ALMANACITEMHUANGLIDETAILSYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_shichen, LAYOUT_ALMANACITEMSHICHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_shichen_details_folklore, LAYOUT_ALMANACITEMSHICHENDETAILSFOLKLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_solar_terms_card, LAYOUT_ALMANACITEMSOLARTERMSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_solar_terms_details, LAYOUT_ALMANACITEMSOLARTERMSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_solar_terms_health, LAYOUT_ALMANACITEMSOLARTERMSHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_solar_terms_health_child, LAYOUT_ALMANACITEMSOLARTERMSHEALTHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_yiji_label, LAYOUT_ALMANACITEMYIJILABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_item_zeri_other_luck_day, LAYOUT_ALMANACITEMZERIOTHERLUCKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_layout_status_loading_zeri, LAYOUT_ALMANACLAYOUTSTATUSLOADINGZERI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_zeri_detail_fragment, LAYOUT_ALMANACZERIDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.almanac_zeri_dialog_options, LAYOUT_ALMANACZERIDIALOGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slg_binder_cards_columns5, LAYOUT_SLGBINDERCARDSCOLUMNS5);
    // Last of the 42 puts. Separate layout names get separate R ids, so no put here replaces an
    // earlier one and the table ends with 42 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slg_binder_cards_columns5_menu, LAYOUT_SLGBINDERCARDSCOLUMNS5MENU);
  }

  /**
   * Builds a fresh list on every call holding eight mapper instances, which matches the capacity
   * of 8 given to the ArrayList. Nothing is cached, so a caller that wants the same instances
   * again must keep the returned list itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base-adapters mapper comes first; the remaining seven entries come from other
    // packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.liteversion.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.modelnterface.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    // Each call returns its own new ArrayList, so changes a caller makes to one list do not show
    // up in lists returned later.
    return result;
  }

  /**
   * Resolves a binding for a layout inflated into a single root view. It returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP and throws RuntimeException when the root has no
   * tag. It throws IllegalArgumentException when the tag is not the exact string for that layout;
   * otherwise it returns a new binding built over view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this table does not hold, such as a layout declared elsewhere, yields 0, the
    // SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this mapper. Any other value skips the branch and
    // reaches the final return null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so all 42 cases share a single null check. A tag
      // is required because each case recognises its layout only by that string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and builds one binding class. The layout
      // id has chosen the case, and the tag must agree with it, so a view inflated from a
      // different layout is refused instead of being bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ALCFRAGMENTFODAO: {
          // Calling equals on the literal keeps the test false, rather than failing, when the tag
          // is an object other than a String, such as an Integer; that case then ends in the
          // IllegalArgumentException below.
          if ("layout/alc_fragment_fo_dao_0".equals(tag)) {
            // A new binding object is created on each call; nothing here remembers earlier
            // results, so binding the same view twice yields two separate instances.
            return new AlcFragmentFoDaoBindingImpl(component, view);
          }
          // The message names the expected layout and echoes what arrived. Example: passing the
          // layout id of alc_fragment_fo_dao (local 1) with a view tagged
          // layout/almanac_item_shichen_0 fails here with "Received:
          // layout/almanac_item_shichen_0".
          throw new IllegalArgumentException("The tag for alc_fragment_fo_dao is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYCOMPASS: {
          if ("layout/almanac_activity_compass_0".equals(tag)) {
            return new AlmanacActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYCOMPASSAI: {
          if ("layout/almanac_activity_compass_ai_0".equals(tag)) {
            return new AlmanacActivityCompassAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_compass_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYCOMPASSINTRO: {
          if ("layout/almanac_activity_compass_intro_0".equals(tag)) {
            return new AlmanacActivityCompassIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_compass_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYCOMPASSSKIN: {
          if ("layout/almanac_activity_compass_skin_0".equals(tag)) {
            return new AlmanacActivityCompassSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_compass_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYFEIXING: {
          if ("layout/almanac_activity_feixing_0".equals(tag)) {
            return new AlmanacActivityFeixingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_feixing is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYSHICHENDETAILS: {
          if ("layout/almanac_activity_shichen_details_0".equals(tag)) {
            return new AlmanacActivityShichenDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_shichen_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACACTIVITYSOLARTERMSDETAILS: {
          if ("layout/almanac_activity_solar_terms_details_0".equals(tag)) {
            return new AlmanacActivitySolarTermsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_activity_solar_terms_details is invalid. Received: " + tag);
        }
        // Local 9. Like every case, it accepts only the single tag literal written for it, so the
        // tag must carry the layout's name exactly, including the _0 ending.
        case  LAYOUT_ALMANACBINDERZERIHIGHMONTHDAY: {
          if ("layout/almanac_binder_zeri_high_month_day_0".equals(tag)) {
            return new AlmanacBinderZeriHighMonthDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_high_month_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBINDERZERIHIGHMONTHHEADER: {
          if ("layout/almanac_binder_zeri_high_month_header_0".equals(tag)) {
            return new AlmanacBinderZeriHighMonthHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_high_month_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBINDERZERIHIGHMONTHPAGER: {
          if ("layout/almanac_binder_zeri_high_month_pager_0".equals(tag)) {
            return new AlmanacBinderZeriHighMonthPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_high_month_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBINDERZERIRECORDS: {
          if ("layout/almanac_binder_zeri_records_0".equals(tag)) {
            return new AlmanacBinderZeriRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACBINDERZERIVIEWPAGER: {
          if ("layout/almanac_binder_zeri_viewpager_0".equals(tag)) {
            return new AlmanacBinderZeriViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_binder_zeri_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFEIXINGITEMPICTURE: {
          if ("layout/almanac_feixing_item_picture_0".equals(tag)) {
            return new AlmanacFeixingItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_feixing_item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFMSHICHENDETAILS: {
          if ("layout/almanac_fm_shichen_details_0".equals(tag)) {
            return new AlmanacFmShichenDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fm_shichen_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFRAGMENTTABHUANGLIDETAILS: {
          if ("layout/almanac_fragment_tab_huangli_details_0".equals(tag)) {
            return new AlmanacFragmentTabHuangliDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fragment_tab_huangli_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFRAGMENTZERICOMMON: {
          if ("layout/almanac_fragment_zeri_common_0".equals(tag)) {
            return new AlmanacFragmentZeriCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fragment_zeri_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFRAGMENTZERIHIGH: {
          if ("layout/almanac_fragment_zeri_high_0".equals(tag)) {
            return new AlmanacFragmentZeriHighBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fragment_zeri_high is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACFRAGMENTZERIHIGHRESULT: {
          if ("layout/almanac_fragment_zeri_high_result_0".equals(tag)) {
            return new AlmanacFragmentZeriHighResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_fragment_zeri_high_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCARDHUANGLIMODE: {
          if ("layout/almanac_item_card_huangli_mode_0".equals(tag)) {
            return new AlmanacItemCardHuangliModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_card_huangli_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCOMPASSCOMPASS: {
          if ("layout/almanac_item_compass_compass_0".equals(tag)) {
            return new AlmanacItemCompassCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_compass_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCOMPASSHD: {
          if ("layout/almanac_item_compass_hd_0".equals(tag)) {
            return new AlmanacItemCompassHdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_compass_hd is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMCOMPASSINFO: {
          if ("layout/almanac_item_compass_info_0".equals(tag)) {
            return new AlmanacItemCompassInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_compass_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMFEIXINGABOUT: {
          if ("layout/almanac_item_feixing_about_0".equals(tag)) {
            return new AlmanacItemFeixingAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_feixing_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILINTRO: {
          if ("layout/almanac_item_huangli_detail_intro_0".equals(tag)) {
            return new AlmanacItemHuangliDetailIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_huangli_detail_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILS: {
          if ("layout/almanac_item_huangli_details_0".equals(tag)) {
            return new AlmanacItemHuangliDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_huangli_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILSJI: {
          if ("layout/almanac_item_huangli_details_ji_0".equals(tag)) {
            return new AlmanacItemHuangliDetailsJiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_huangli_details_ji is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILSTEXT: {
          if ("layout/almanac_item_huangli_details_text_0".equals(tag)) {
            return new AlmanacItemHuangliDetailsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_huangli_details_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMHUANGLIDETAILSYI: {
          if ("layout/almanac_item_huangli_details_yi_0".equals(tag)) {
            return new AlmanacItemHuangliDetailsYiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_huangli_details_yi is invalid. Received: " + tag);
        }
        // Worked path: R.layout.almanac_item_shichen maps to local 30 in the table and lands here,
        // and a root tagged layout/almanac_item_shichen_0 produces an
        // AlmanacItemShichenBindingImpl.
        case  LAYOUT_ALMANACITEMSHICHEN: {
          if ("layout/almanac_item_shichen_0".equals(tag)) {
            return new AlmanacItemShichenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_shichen is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSHICHENDETAILSFOLKLORE: {
          if ("layout/almanac_item_shichen_details_folklore_0".equals(tag)) {
            return new AlmanacItemShichenDetailsFolkloreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_shichen_details_folklore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSOLARTERMSCARD: {
          if ("layout/almanac_item_solar_terms_card_0".equals(tag)) {
            return new AlmanacItemSolarTermsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_solar_terms_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSOLARTERMSDETAILS: {
          if ("layout/almanac_item_solar_terms_details_0".equals(tag)) {
            return new AlmanacItemSolarTermsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_solar_terms_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSOLARTERMSHEALTH: {
          if ("layout/almanac_item_solar_terms_health_0".equals(tag)) {
            return new AlmanacItemSolarTermsHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_solar_terms_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMSOLARTERMSHEALTHCHILD: {
          if ("layout/almanac_item_solar_terms_health_child_0".equals(tag)) {
            return new AlmanacItemSolarTermsHealthChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_solar_terms_health_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMYIJILABEL: {
          if ("layout/almanac_item_yiji_label_0".equals(tag)) {
            return new AlmanacItemYijiLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_yiji_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACITEMZERIOTHERLUCKDAY: {
          if ("layout/almanac_item_zeri_other_luck_day_0".equals(tag)) {
            return new AlmanacItemZeriOtherLuckDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_item_zeri_other_luck_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACLAYOUTSTATUSLOADINGZERI: {
          if ("layout/almanac_layout_status_loading_zeri_0".equals(tag)) {
            return new AlmanacLayoutStatusLoadingZeriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_layout_status_loading_zeri is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACZERIDETAILFRAGMENT: {
          if ("layout/almanac_zeri_detail_fragment_0".equals(tag)) {
            return new AlmanacZeriDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_zeri_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALMANACZERIDIALOGOPTIONS: {
          if ("layout/almanac_zeri_dialog_options_0".equals(tag)) {
            return new AlmanacZeriDialogOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for almanac_zeri_dialog_options is invalid. Received: " + tag);
        }
        case  LAYOUT_SLGBINDERCARDSCOLUMNS5: {
          if ("layout/slg_binder_cards_columns5_0".equals(tag)) {
            return new SlgBinderCardsColumns5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slg_binder_cards_columns5 is invalid. Received: " + tag);
        }
        // Local 42, the last case. A positive number without a case would drop out of the switch
        // and return null, so any constant added to the table also needs a case here.
        case  LAYOUT_SLGBINDERCARDSCOLUMNS5MENU: {
          if ("layout/slg_binder_cards_columns5_menu_0".equals(tag)) {
            return new SlgBinderCardsColumns5MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slg_binder_cards_columns5_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the 42
    // mapped numbers has a case that either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id through InnerLayoutIdLookup. It
   * returns 0 for a null tag or any unknown string. Example: "layout/almanac_item_yiji_label_0"
   * yields R.layout.almanac_item_yiji_label, while the same string without "_0" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is not touched at all, so a null tag
    // never triggers that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so its 42 entries are built
    // on the first lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of the Integer; without it a missing key would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Ids 0 to 28 are
   * mapped, for example 26 gives "vm". Any other id, such as 29 or -1, returns null because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for layouts that inflate into several root views. A null or empty array returns null
   * before any lookup, which is what makes reading views[0] below possible without an index error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view method, with 0 again meaning the layout is not in
    // this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a mapped layout whose first view carries a tag the method
      // falls through to return null. A missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder for the variable-name table. Java initializes a nested class on first use, so this
   * table is built on the first convertBrIdToString call and not before.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 matches ids 0 through 28. The ids are contiguous and the names are in sorted
     * order, so a name's id equals its position in that order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is "_all", which sorts ahead of every other name because the underscore comes before
      // the lowercase letters in ASCII.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "blockAdapter");
      sKeys.put(4, "commonAdapter");
      sKeys.put(5, "compassAdapter");
      sKeys.put(6, "content");
      sKeys.put(7, "currentIndex");
      sKeys.put(8, "data");
      sKeys.put(9, "groupAdapter");
      sKeys.put(10, "hdAdapter");
      sKeys.put(11, "holidayAdapter");
      sKeys.put(12, "isUnLock");
      sKeys.put(13, "isVip");
      sKeys.put(14, "itemDecoration");
      sKeys.put(15, "itemList");
      sKeys.put(16, "jiAdapter");
      sKeys.put(17, "pageAdapter");
      sKeys.put(18, "pagerAdapter");
      sKeys.put(19, "pickerJiData");
      sKeys.put(20, "pickerYiData");
      sKeys.put(21, "recordsAdapter");
      sKeys.put(22, "shiChenInfo");
      sKeys.put(23, "splitText");
      sKeys.put(24, "textColor");
      sKeys.put(25, "tipAdapter");
      sKeys.put(26, "vm");
      sKeys.put(27, "yiAdapter");
      // The last id is 28, so every id from 29 upward makes convertBrIdToString return null.
      sKeys.put(28, "zeriAdapter");
    }
  }

  /**
   * Maps the tag strings checked in getDataBinder back to resource ids. Each key must match the
   * literal in its switch case character for character, otherwise getLayoutId and getDataBinder
   * disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 42 entries covering the same layouts as INTERNAL_LAYOUT_ID_LOOKUP. The values are raw
     * R.layout ids, not the local numbers 1 to 42.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // The fully qualified R here is the same class that the unqualified R.layout above resolves
      // to, since this class sits in that package and imports no other R.
      sKeys.put("layout/alc_fragment_fo_dao_0", com.velviria.almanac.almanac.R.layout.alc_fragment_fo_dao);
      sKeys.put("layout/almanac_activity_compass_0", com.velviria.almanac.almanac.R.layout.almanac_activity_compass);
      sKeys.put("layout/almanac_activity_compass_ai_0", com.velviria.almanac.almanac.R.layout.almanac_activity_compass_ai);
      sKeys.put("layout/almanac_activity_compass_intro_0", com.velviria.almanac.almanac.R.layout.almanac_activity_compass_intro);
      sKeys.put("layout/almanac_activity_compass_skin_0", com.velviria.almanac.almanac.R.layout.almanac_activity_compass_skin);
      sKeys.put("layout/almanac_activity_feixing_0", com.velviria.almanac.almanac.R.layout.almanac_activity_feixing);
      sKeys.put("layout/almanac_activity_shichen_details_0", com.velviria.almanac.almanac.R.layout.almanac_activity_shichen_details);
      sKeys.put("layout/almanac_activity_solar_terms_details_0", com.velviria.almanac.almanac.R.layout.almanac_activity_solar_terms_details);
      sKeys.put("layout/almanac_binder_zeri_high_month_day_0", com.velviria.almanac.almanac.R.layout.almanac_binder_zeri_high_month_day);
      sKeys.put("layout/almanac_binder_zeri_high_month_header_0", com.velviria.almanac.almanac.R.layout.almanac_binder_zeri_high_month_header);
      sKeys.put("layout/almanac_binder_zeri_high_month_pager_0", com.velviria.almanac.almanac.R.layout.almanac_binder_zeri_high_month_pager);
      sKeys.put("layout/almanac_binder_zeri_records_0", com.velviria.almanac.almanac.R.layout.almanac_binder_zeri_records);
      sKeys.put("layout/almanac_binder_zeri_viewpager_0", com.velviria.almanac.almanac.R.layout.almanac_binder_zeri_viewpager);
      sKeys.put("layout/almanac_feixing_item_picture_0", com.velviria.almanac.almanac.R.layout.almanac_feixing_item_picture);
      sKeys.put("layout/almanac_fm_shichen_details_0", com.velviria.almanac.almanac.R.layout.almanac_fm_shichen_details);
      sKeys.put("layout/almanac_fragment_tab_huangli_details_0", com.velviria.almanac.almanac.R.layout.almanac_fragment_tab_huangli_details);
      sKeys.put("layout/almanac_fragment_zeri_common_0", com.velviria.almanac.almanac.R.layout.almanac_fragment_zeri_common);
      sKeys.put("layout/almanac_fragment_zeri_high_0", com.velviria.almanac.almanac.R.layout.almanac_fragment_zeri_high);
      sKeys.put("layout/almanac_fragment_zeri_high_result_0", com.velviria.almanac.almanac.R.layout.almanac_fragment_zeri_high_result);
      sKeys.put("layout/almanac_item_card_huangli_mode_0", com.velviria.almanac.almanac.R.layout.almanac_item_card_huangli_mode);
      sKeys.put("layout/almanac_item_compass_compass_0", com.velviria.almanac.almanac.R.layout.almanac_item_compass_compass);
      sKeys.put("layout/almanac_item_compass_hd_0", com.velviria.almanac.almanac.R.layout.almanac_item_compass_hd);
      sKeys.put("layout/almanac_item_compass_info_0", com.velviria.almanac.almanac.R.layout.almanac_item_compass_info);
      sKeys.put("layout/almanac_item_feixing_about_0", com.velviria.almanac.almanac.R.layout.almanac_item_feixing_about);
      sKeys.put("layout/almanac_item_huangli_detail_intro_0", com.velviria.almanac.almanac.R.layout.almanac_item_huangli_detail_intro);
      sKeys.put("layout/almanac_item_huangli_details_0", com.velviria.almanac.almanac.R.layout.almanac_item_huangli_details);
      sKeys.put("layout/almanac_item_huangli_details_ji_0", com.velviria.almanac.almanac.R.layout.almanac_item_huangli_details_ji);
      sKeys.put("layout/almanac_item_huangli_details_text_0", com.velviria.almanac.almanac.R.layout.almanac_item_huangli_details_text);
      sKeys.put("layout/almanac_item_huangli_details_yi_0", com.velviria.almanac.almanac.R.layout.almanac_item_huangli_details_yi);
      sKeys.put("layout/almanac_item_shichen_0", com.velviria.almanac.almanac.R.layout.almanac_item_shichen);
      sKeys.put("layout/almanac_item_shichen_details_folklore_0", com.velviria.almanac.almanac.R.layout.almanac_item_shichen_details_folklore);
      sKeys.put("layout/almanac_item_solar_terms_card_0", com.velviria.almanac.almanac.R.layout.almanac_item_solar_terms_card);
      sKeys.put("layout/almanac_item_solar_terms_details_0", com.velviria.almanac.almanac.R.layout.almanac_item_solar_terms_details);
      sKeys.put("layout/almanac_item_solar_terms_health_0", com.velviria.almanac.almanac.R.layout.almanac_item_solar_terms_health);
      sKeys.put("layout/almanac_item_solar_terms_health_child_0", com.velviria.almanac.almanac.R.layout.almanac_item_solar_terms_health_child);
      sKeys.put("layout/almanac_item_yiji_label_0", com.velviria.almanac.almanac.R.layout.almanac_item_yiji_label);
      sKeys.put("layout/almanac_item_zeri_other_luck_day_0", com.velviria.almanac.almanac.R.layout.almanac_item_zeri_other_luck_day);
      sKeys.put("layout/almanac_layout_status_loading_zeri_0", com.velviria.almanac.almanac.R.layout.almanac_layout_status_loading_zeri);
      sKeys.put("layout/almanac_zeri_detail_fragment_0", com.velviria.almanac.almanac.R.layout.almanac_zeri_detail_fragment);
      sKeys.put("layout/almanac_zeri_dialog_options_0", com.velviria.almanac.almanac.R.layout.almanac_zeri_dialog_options);
      sKeys.put("layout/slg_binder_cards_columns5_0", com.velviria.almanac.almanac.R.layout.slg_binder_cards_columns5);
      // Final entry. HashMap.put silently replaces a value stored under an existing key, so each
      // tag string must be unique to keep all 42 layouts reachable.
      sKeys.put("layout/slg_binder_cards_columns5_menu_0", com.velviria.almanac.almanac.R.layout.slg_binder_cards_columns5_menu);
    }
  }
}
