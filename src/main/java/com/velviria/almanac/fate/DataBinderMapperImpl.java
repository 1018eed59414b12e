/*
 * Maps this module's data-binding layouts to their binding classes and back. getDataBinder turns a
 * layout resource id into a local number from 1 to 150 through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires the root view to carry a tag. It then matches that tag against the single literal
 * expected for the layout before constructing a new binding: numbers 1 to 50 in its own switch, 51
 * to 100 in internalGetViewDataBinding0 and 101 to 150 in internalGetViewDataBinding1. getLayoutId
 * goes from tag string back to layout id through InnerLayoutIdLookup, and convertBrIdToString
 * names bindable ids 0 to 53 through InnerBrLookup. Ids and tags outside these tables yield null
 * or 0 rather than an exception, and all three tables are static, filled once by static
 * initialisers and only read afterwards.
 */
package com.velviria.almanac.fate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.databinding.BaziLiunianLiuyueBinderBindingImpl;
import com.velviria.almanac.fate.databinding.BaziLiunianLiuyueBinderItemBindingImpl;
import com.velviria.almanac.fate.databinding.BaziQuatatorActivityMainBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityBaziVipBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityQuestionAnswerBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterDayunItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterLiunianFullItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterLiunianFullSubitemBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterLiunianItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterLiuriItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterLiushiItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterLiuyueItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterMonthYunBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterMoreTabItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateAdapterWeekYunBindingImpl;
import com.velviria.almanac.fate.databinding.FateBaziVipProductBindingImpl;
import com.velviria.almanac.fate.databinding.FateBinderCardsBindingImpl;
import com.velviria.almanac.fate.databinding.FateBinderCardsMenuBindingImpl;
import com.velviria.almanac.fate.databinding.FateBlockBaziPaipanBindingImpl;
import com.velviria.almanac.fate.databinding.FateFragmentDayTabBindingImpl;
import com.velviria.almanac.fate.databinding.FateFragmentMonthTabBindingImpl;
import com.velviria.almanac.fate.databinding.FateFragmentWeekTabBindingImpl;
import com.velviria.almanac.fate.databinding.FateFragmentYearTabBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderDayChartBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderDayShichenBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderDayTagBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderDayYunBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderGuaHeadBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderLiunianBujvBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderLiunianEmotionBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderLiunianSyntheticalBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderMonthChartBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderMonthDescContentBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderMonthDescHeadBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderMonthDescSubContentBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderMonthQuestionBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderMonthScoreBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderMonthYunBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderQuestionDecBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderQuestionEmotionBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderTenquestionHeadBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderTodayKaiyunBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderTodayMultipleBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderTodayScoreBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWealthAnalysisBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWealthCongenitalBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWealthInvestmentBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWealthLockBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWealthPatternBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWealthProductWealthBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWealthStageBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWealthSummaryBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWeekChartBindingImpl;
import com.velviria.almanac.fate.databinding.FateItemMonthDescZangganBindingImpl;
import com.velviria.almanac.fate.databinding.FateLayoutBlockDayunBindingImpl;
import com.velviria.almanac.fate.databinding.FateLayoutBlockLiunianBindingImpl;
import com.velviria.almanac.fate.databinding.FateLayoutWuxingAnalysisBindingImpl;
import com.velviria.almanac.fate.databinding.FateMainTabItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateTabItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateViewBaziTableBindingImpl;
import com.velviria.almanac.fate.databinding.FateWeekTabItemBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorBlockBaziPaipanBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorBlockDayunPaipanBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorBlockReportBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseCaiyunBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseCauseBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseHealthBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseMarriageBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseMinggeBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorFragmentDympDayunBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityHealthBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityLiuNianBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityMonthFateDescBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityWealthBindingImpl;
import com.velviria.almanac.fate.databinding.FateFragmentMainBindingImpl;
import com.velviria.almanac.fate.databinding.FateFragmentMonthBindingImpl;
import com.velviria.almanac.fate.databinding.FateFragmentNewMainBindingImpl;
import com.velviria.almanac.fate.databinding.FateFragmentTodayBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderBusinessAfterBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderBusinessAnalysisBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderBusinessCongenitalPowerBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderBusinessCreateBusinessBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderBusinessGoodPeopleBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderBusinessIndustryAnalysisBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderDayunHeaderBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderDayunJieduBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderDayunLockBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderParentFatherBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderParentLockBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderParentMotherBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderParentSummaryBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderWeekTagBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderYinyuanAnalysisBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorFragmentMgxjBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorFragmentMingpanBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorFragmentSsxjBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzGejuBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduShishenBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduXysBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduXysImgBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzPpBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzPpQidayunBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunBzBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunGejuBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunInvestBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunInvestImgBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunRoadBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunStageBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunStageDayunBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunXiantianBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseBusinessBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseBzBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseCreateBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseGejuBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseGuirenBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseGuirenImgBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseHoutianBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseHoutianShiShenBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCausePowerBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCommonBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseHealthBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageBzBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageGanqingBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriagePeachBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriagePeachShiyiBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageShiyiBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageXiantianBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageZhengyuanBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemBzppDayunBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemBzppLiunianBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemBzppLiuyueBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemDympDayunBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemDympDayunQidayunBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemDympMonthAnalyseBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemDympMonthBindingImpl;
import com.velviria.almanac.fate.databinding.QuatatorItemDympYearAnalyseBindingImpl;

import com.velviria.almanac.fate.databinding.FateHolderMinggeJieduBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderHealthAnalysisBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderParentChildItemBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityBaZiMingGeBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityBaZiYinYuanBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityBusinessBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityDaYunBindingImpl;
import com.velviria.almanac.fate.databinding.FateActivityParentBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderYinyuanPeachBindingImpl;
import com.velviria.almanac.fate.databinding.FateHolderYinyuanMarriageAfterLiveBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the data binding library's DataBinderMapper hooks. The class declares no instance
 * fields, so any two instances answer every call identically from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers begin at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads any result above 0 as one of this module's layouts, so a constant of 0
   * would make its layout indistinguishable from an unknown one and the call would end in null.
   */
  private static final int LAYOUT_BAZILIUNIANLIUYUEBINDER = 1;

  /**
   * Every constant is used exactly twice: once as the value stored for its layout in
   * INTERNAL_LAYOUT_ID_LOOKUP and once as a case label. Changing its value therefore moves both
   * together; what must be kept is that the value stays unique and inside the range of the switch
   * that holds its case.
   */
  private static final int LAYOUT_BAZILIUNIANLIUYUEBINDERITEM = 2;

  /**
   * Constant names need not spell the layout name. This one is paired with
   * bazi_quatator_activity_main in the lookup table, and its case builds
   * BaziQuatatorActivityMainBindingImpl; only the pairing through the shared value matters to the
   * code.
   */
  private static final int LAYOUT_BAZIYUNSHIACTIVITYMAIN = 3;

  private static final int LAYOUT_FATEACTIVITYBAZIVIP = 4;

  private static final int LAYOUT_FATEACTIVITYQUESTIONANSWER = 5;

  private static final int LAYOUT_FATEADAPTERDAYUNITEM = 6;

  private static final int LAYOUT_FATEADAPTERLIUNIANFULLITEM = 7;

  private static final int LAYOUT_FATEADAPTERLIUNIANFULLSUBITEM = 8;

  private static final int LAYOUT_FATEADAPTERLIUNIANITEM = 9;

  private static final int LAYOUT_FATEADAPTERLIURIITEM = 10;

  private static final int LAYOUT_FATEADAPTERLIUSHIITEM = 11;

  private static final int LAYOUT_FATEADAPTERLIUYUEITEM = 12;

  private static final int LAYOUT_FATEADAPTERMONTHYUN = 13;

  private static final int LAYOUT_FATEADAPTERMORETABITEM = 14;

  private static final int LAYOUT_FATEADAPTERWEEKYUN = 15;

  private static final int LAYOUT_FATEBAZIVIPPRODUCT = 16;

  /**
   * In this first run the numbers follow the alphabetical order of the layout names, so a name's
   * position in the list gives its number; fate_binder_cards is the seventeenth name and gets 17.
   */
  private static final int LAYOUT_FATEBINDERCARDS = 17;

  private static final int LAYOUT_FATEBINDERCARDSMENU = 18;

  private static final int LAYOUT_FATEBLOCKBAZIPAIPAN = 19;

  private static final int LAYOUT_FATEFRAGMENTDAYTAB = 20;

  private static final int LAYOUT_FATEFRAGMENTMONTHTAB = 21;

  private static final int LAYOUT_FATEFRAGMENTWEEKTAB = 22;

  private static final int LAYOUT_FATEFRAGMENTYEARTAB = 23;

  private static final int LAYOUT_FATEHOLDERDAYCHART = 24;

  private static final int LAYOUT_FATEHOLDERDAYSHICHEN = 25;

  private static final int LAYOUT_FATEHOLDERDAYTAG = 26;

  private static final int LAYOUT_FATEHOLDERDAYYUN = 27;

  private static final int LAYOUT_FATEHOLDERGUAHEAD = 28;

  private static final int LAYOUT_FATEHOLDERLIUNIANBUJV = 29;

  private static final int LAYOUT_FATEHOLDERLIUNIANEMOTION = 30;

  private static final int LAYOUT_FATEHOLDERLIUNIANSYNTHETICAL = 31;

  private static final int LAYOUT_FATEHOLDERMONTHCHART = 32;

  private static final int LAYOUT_FATEHOLDERMONTHDESCCONTENT = 33;

  private static final int LAYOUT_FATEHOLDERMONTHDESCHEAD = 34;

  private static final int LAYOUT_FATEHOLDERMONTHDESCSUBCONTENT = 35;

  private static final int LAYOUT_FATEHOLDERMONTHQUESTION = 36;

  private static final int LAYOUT_FATEHOLDERMONTHSCORE = 37;

  private static final int LAYOUT_FATEHOLDERMONTHYUN = 38;

  private static final int LAYOUT_FATEHOLDERQUESTIONDEC = 39;

  private static final int LAYOUT_FATEHOLDERQUESTIONEMOTION = 40;

  private static final int LAYOUT_FATEHOLDERTENQUESTIONHEAD = 41;

  private static final int LAYOUT_FATEHOLDERTODAYKAIYUN = 42;

  private static final int LAYOUT_FATEHOLDERTODAYMULTIPLE = 43;

  private static final int LAYOUT_FATEHOLDERTODAYSCORE = 44;

  private static final int LAYOUT_FATEHOLDERWEALTHANALYSIS = 45;

  private static final int LAYOUT_FATEHOLDERWEALTHCONGENITAL = 46;

  private static final int LAYOUT_FATEHOLDERWEALTHINVESTMENT = 47;

  private static final int LAYOUT_FATEHOLDERWEALTHLOCK = 48;

  private static final int LAYOUT_FATEHOLDERWEALTHPATTERN = 49;

  /**
   * 50 is the last number handled in getDataBinder's own switch. Numbers 1 to 50 would compute
   * group 0, and no group 0 branch exists, so every constant from 1 to 50 must keep its case in
   * that first switch.
   */
  private static final int LAYOUT_FATEHOLDERWEALTHPRODUCTWEALTH = 50;

  /**
   * 51 opens group 1, since (51 - 1) / 50 = 1. internalGetViewDataBinding0 holds its case and
   * those of every constant up to 100.
   */
  private static final int LAYOUT_FATEHOLDERWEALTHSTAGE = 51;

  private static final int LAYOUT_FATEHOLDERWEALTHSUMMARY = 52;

  private static final int LAYOUT_FATEHOLDERWEEKCHART = 53;

  private static final int LAYOUT_FATEITEMMONTHDESCZANGGAN = 54;

  private static final int LAYOUT_FATELAYOUTBLOCKDAYUN = 55;

  private static final int LAYOUT_FATELAYOUTBLOCKLIUNIAN = 56;

  private static final int LAYOUT_FATELAYOUTWUXINGANALYSIS = 57;

  private static final int LAYOUT_FATEMAINTABITEM = 58;

  private static final int LAYOUT_FATETABITEM = 59;

  private static final int LAYOUT_FATEVIEWBAZITABLE = 60;

  private static final int LAYOUT_FATEWEEKTABITEM = 61;

  /**
   * From 62 to 116 the constants are spelled with YUNSHI while their layouts, tag literals and
   * binding classes use quatator. Tracing one of these layouts is easiest by searching for its
   * constant; a search by layout name finds only the put, the tag literal and the key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_YUNSHIBLOCKBAZIPAIPAN = 62;

  private static final int LAYOUT_YUNSHIBLOCKDAYUNPAIPAN = 63;

  private static final int LAYOUT_YUNSHIBLOCKREPORT = 64;

  private static final int LAYOUT_YUNSHIFRAGMENTANALYSECAIYUN = 65;

  private static final int LAYOUT_YUNSHIFRAGMENTANALYSECAUSE = 66;

  private static final int LAYOUT_YUNSHIFRAGMENTANALYSEHEALTH = 67;

  private static final int LAYOUT_YUNSHIFRAGMENTANALYSEMARRIAGE = 68;

  private static final int LAYOUT_YUNSHIFRAGMENTANALYSEMINGGE = 69;

  private static final int LAYOUT_YUNSHIFRAGMENTDYMPDAYUN = 70;

  private static final int LAYOUT_YUNSHIFRAGMENTMGXJ = 71;

  private static final int LAYOUT_YUNSHIFRAGMENTMINGPAN = 72;

  private static final int LAYOUT_YUNSHIFRAGMENTSSXJ = 73;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZGEJU = 74;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZJIEDU = 75;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZJIEDUSHISHEN = 76;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYS = 77;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYSIMG = 78;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZPP = 79;

  private static final int LAYOUT_YUNSHIITEMANALYSEBZPPQIDAYUN = 80;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNBZ = 81;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNGEJU = 82;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNGEJUPYRAMID = 83;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNINVEST = 84;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNINVESTIMG = 85;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNROAD = 86;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGE = 87;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGEDAYUN = 88;

  private static final int LAYOUT_YUNSHIITEMANALYSECAIYUNXIANTIAN = 89;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEBUSINESS = 90;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEBZ = 91;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSECREATE = 92;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEGEJU = 93;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEGUIREN = 94;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEGUIRENIMG = 95;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIAN = 96;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIANSHISHEN = 97;

  private static final int LAYOUT_YUNSHIITEMANALYSECAUSEPOWER = 98;

  private static final int LAYOUT_YUNSHIITEMANALYSECOMMON = 99;

  /**
   * 100 is still group 1 because integer division drops the remainder: (100 - 1) / 50 = 99 / 50 =
   * 1. Without the minus one, 100 / 50 would give 2 and send this layout to a helper that has no
   * case for it.
   */
  private static final int LAYOUT_YUNSHIITEMANALYSEHEALTH = 100;

  /**
   * 101 starts group 2, since (101 - 1) / 50 = 2. Its case therefore sits in
   * internalGetViewDataBinding1 together with those of every later constant.
   */
  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEBZ = 101;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEGANQING = 102;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACH = 103;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACHSHIYI = 104;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGESHIYI = 105;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEXIANTIAN = 106;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUAN = 107;

  private static final int LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUANYEAR = 108;

  private static final int LAYOUT_YUNSHIITEMBZPPDAYUN = 109;

  private static final int LAYOUT_YUNSHIITEMBZPPLIUNIAN = 110;

  private static final int LAYOUT_YUNSHIITEMBZPPLIUYUE = 111;

  private static final int LAYOUT_YUNSHIITEMDYMPDAYUN = 112;

  private static final int LAYOUT_YUNSHIITEMDYMPDAYUNQIDAYUN = 113;

  private static final int LAYOUT_YUNSHIITEMDYMPMONTH = 114;

  /**
   * 115 ends this run of quatator numbers. The constant for 116 follows, and from 117 onward the
   * numbers pair with fate_ layouts.
   */
  private static final int LAYOUT_YUNSHIITEMDYMPMONTHANALYSE = 115;

  /**
   * 150 is the highest local number and equals the number of layouts, which is the initial size
   * given to both layout tables. A 151st layout would need a group 3 helper and its branch.
   */
  private static final int LAYOUT_YUNSHIITEMDYMPYEARANALYSE = 116;

  /**
   * 117 to 124 and 126 to 150 pair with layouts whose names begin with fate_ and which come after
   * the quatator ones in each table. Unlike 1 to 116, these numbers do not follow the alphabetical
   * order of the names.
   */
  private static final int LAYOUT_FATEACTIVITYHEALTH = 117;

  private static final int LAYOUT_FATEACTIVITYLIUNIAN = 118;

  private static final int LAYOUT_FATEACTIVITYMONTHFATEDESC = 119;

  private static final int LAYOUT_FATEACTIVITYWEALTH = 120;

  private static final int LAYOUT_FATEFRAGMENTMAIN = 121;

  private static final int LAYOUT_FATEFRAGMENTMONTH = 122;

  private static final int LAYOUT_FATEFRAGMENTNEWMAIN = 123;

  /**
   * 124 is followed by 126, and no constant, put or case uses 125. The gap has no effect at run
   * time, since the lookup only returns values that were put, but it means 149 layouts are mapped
   * although the highest number is 150.
   */
  private static final int LAYOUT_FATEFRAGMENTTODAY = 124;


  /**
   * (126 - 1) / 50 = 125 / 50 = 2, so this constant and all later ones up to 150 belong to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FATEHOLDERBUSINESSAFTER = 126;

  private static final int LAYOUT_FATEHOLDERBUSINESSANALYSIS = 127;

  private static final int LAYOUT_FATEHOLDERBUSINESSCONGENITALPOWER = 128;

  private static final int LAYOUT_FATEHOLDERBUSINESSCREATEBUSINESS = 129;

  private static final int LAYOUT_FATEHOLDERBUSINESSGOODPEOPLE = 130;

  private static final int LAYOUT_FATEHOLDERBUSINESSINDUSTRYANALYSIS = 131;

  private static final int LAYOUT_FATEHOLDERDAYUNHEADER = 132;

  private static final int LAYOUT_FATEHOLDERDAYUNJIEDU = 133;

  private static final int LAYOUT_FATEHOLDERDAYUNLOCK = 134;

  private static final int LAYOUT_FATEHOLDERPARENTFATHER = 135;

  private static final int LAYOUT_FATEHOLDERPARENTLOCK = 136;

  private static final int LAYOUT_FATEHOLDERPARENTMOTHER = 137;

  private static final int LAYOUT_FATEHOLDERPARENTSUMMARY = 138;

  private static final int LAYOUT_FATEHOLDERWEEKTAG = 139;

  private static final int LAYOUT_FATEHOLDERYINYUANANALYSIS = 140;

  private static final int LAYOUT_FATEHOLDERMINGGEJIEDU = 141;

  private static final int LAYOUT_FATEHOLDERHEALTHANALYSIS = 142;

  private static final int LAYOUT_FATEHOLDERPARENTCHILDITEM = 143;

  private static final int LAYOUT_FATEACTIVITYBAZIMINGGE = 144;

  private static final int LAYOUT_FATEACTIVITYBAZIYINYUAN = 145;

  private static final int LAYOUT_FATEACTIVITYBUSINESS = 146;

  private static final int LAYOUT_FATEACTIVITYDAYUN = 147;

  private static final int LAYOUT_FATEACTIVITYPARENT = 148;

  private static final int LAYOUT_FATEHOLDERYINYUANPEACH = 149;

  /**
   * 150 is the highest number, and (150 - 1) / 50 = 2 still reaches internalGetViewDataBinding1.
   * Because 125 is unused, one more layout can take that number and a case in the same helper
   * without touching the group dispatch in getDataBinder.
   */
  private static final int LAYOUT_FATEHOLDERYINYUANMARRIAGEAFTERLIVE = 150;

  /**
   * Translates a resource id from R.layout into the small local number above. The switches then
   * use those compile-time constants as case labels. The table is built once when this class is
   * initialised and only read afterwards. It is sized for exactly the 150 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
    // its keys sorted, so each get is a binary search over the stored ids. Putting the same
    // resource id twice would silently keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bazi_liunian_liuyue_binder, LAYOUT_BAZILIUNIANLIUYUEBINDER);
    // Example: a root view inflated from bazi_liunian_liuyue_binder_item reaches getDataBinder
    // with this resource id and the lookup yields 2. The case for 2 in the first switch then
    // checks for the tag layout/bazi_liunian_liuyue_binder_item_0 before building the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bazi_liunian_liuyue_binder_item, LAYOUT_BAZILIUNIANLIUYUEBINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bazi_quatator_activity_main, LAYOUT_BAZIYUNSHIACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_bazi_vip, LAYOUT_FATEACTIVITYBAZIVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_question_answer, LAYOUT_FATEACTIVITYQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_dayun_item, LAYOUT_FATEADAPTERDAYUNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liunian_full_item, LAYOUT_FATEADAPTERLIUNIANFULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liunian_full_subitem, LAYOUT_FATEADAPTERLIUNIANFULLSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liunian_item, LAYOUT_FATEADAPTERLIUNIANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liuri_item, LAYOUT_FATEADAPTERLIURIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liushi_item, LAYOUT_FATEADAPTERLIUSHIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_liuyue_item, LAYOUT_FATEADAPTERLIUYUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_month_yun, LAYOUT_FATEADAPTERMONTHYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_more_tab_item, LAYOUT_FATEADAPTERMORETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_adapter_week_yun, LAYOUT_FATEADAPTERWEEKYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_bazi_vip_product, LAYOUT_FATEBAZIVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_binder_cards, LAYOUT_FATEBINDERCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_binder_cards_menu, LAYOUT_FATEBINDERCARDSMENU);
    // Every put in this block uses a different resource id and a different constant. If two
    // resource ids shared one constant, both would be routed to the same case, whose fixed tag
    // literal could only ever match one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_block_bazi_paipan, LAYOUT_FATEBLOCKBAZIPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_day_tab, LAYOUT_FATEFRAGMENTDAYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_month_tab, LAYOUT_FATEFRAGMENTMONTHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_week_tab, LAYOUT_FATEFRAGMENTWEEKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_year_tab, LAYOUT_FATEFRAGMENTYEARTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_day_chart, LAYOUT_FATEHOLDERDAYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_day_shichen, LAYOUT_FATEHOLDERDAYSHICHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_day_tag, LAYOUT_FATEHOLDERDAYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_day_yun, LAYOUT_FATEHOLDERDAYYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_gua_head, LAYOUT_FATEHOLDERGUAHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_liunian_bujv, LAYOUT_FATEHOLDERLIUNIANBUJV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_liunian_emotion, LAYOUT_FATEHOLDERLIUNIANEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_liunian_synthetical, LAYOUT_FATEHOLDERLIUNIANSYNTHETICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_chart, LAYOUT_FATEHOLDERMONTHCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_desc_content, LAYOUT_FATEHOLDERMONTHDESCCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_desc_head, LAYOUT_FATEHOLDERMONTHDESCHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_desc_sub_content, LAYOUT_FATEHOLDERMONTHDESCSUBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_question, LAYOUT_FATEHOLDERMONTHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_score, LAYOUT_FATEHOLDERMONTHSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_month_yun, LAYOUT_FATEHOLDERMONTHYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_question_dec, LAYOUT_FATEHOLDERQUESTIONDEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_question_emotion, LAYOUT_FATEHOLDERQUESTIONEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_tenquestion_head, LAYOUT_FATEHOLDERTENQUESTIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_today_kaiyun, LAYOUT_FATEHOLDERTODAYKAIYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_today_multiple, LAYOUT_FATEHOLDERTODAYMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_today_score, LAYOUT_FATEHOLDERTODAYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_wealth_analysis, LAYOUT_FATEHOLDERWEALTHANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_wealth_congenital, LAYOUT_FATEHOLDERWEALTHCONGENITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_wealth_investment, LAYOUT_FATEHOLDERWEALTHINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_wealth_lock, LAYOUT_FATEHOLDERWEALTHLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_wealth_pattern, LAYOUT_FATEHOLDERWEALTHPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_wealth_product_wealth, LAYOUT_FATEHOLDERWEALTHPRODUCTWEALTH);
    // fate_holder_wealth_stage gets 51, the first number past fifty. Its binding is therefore
    // built in internalGetViewDataBinding0 and not in getDataBinder's own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_wealth_stage, LAYOUT_FATEHOLDERWEALTHSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_wealth_summary, LAYOUT_FATEHOLDERWEALTHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_week_chart, LAYOUT_FATEHOLDERWEEKCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_item_month_desc_zanggan, LAYOUT_FATEITEMMONTHDESCZANGGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_layout_block_dayun, LAYOUT_FATELAYOUTBLOCKDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_layout_block_liunian, LAYOUT_FATELAYOUTBLOCKLIUNIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_layout_wuxing_analysis, LAYOUT_FATELAYOUTWUXINGANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_main_tab_item, LAYOUT_FATEMAINTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_tab_item, LAYOUT_FATETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_view_bazi_table, LAYOUT_FATEVIEWBAZITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_week_tab_item, LAYOUT_FATEWEEKTABITEM);
    // This is the first of the quatator layouts, numbered 62. They run to 116 and are split
    // between the two helpers at the boundary between 100 and 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_block_bazi_paipan, LAYOUT_YUNSHIBLOCKBAZIPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_block_dayun_paipan, LAYOUT_YUNSHIBLOCKDAYUNPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_block_report, LAYOUT_YUNSHIBLOCKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_caiyun, LAYOUT_YUNSHIFRAGMENTANALYSECAIYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_cause, LAYOUT_YUNSHIFRAGMENTANALYSECAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_health, LAYOUT_YUNSHIFRAGMENTANALYSEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_marriage, LAYOUT_YUNSHIFRAGMENTANALYSEMARRIAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_analyse_mingge, LAYOUT_YUNSHIFRAGMENTANALYSEMINGGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_dymp_dayun, LAYOUT_YUNSHIFRAGMENTDYMPDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_mgxj, LAYOUT_YUNSHIFRAGMENTMGXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_mingpan, LAYOUT_YUNSHIFRAGMENTMINGPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_fragment_ssxj, LAYOUT_YUNSHIFRAGMENTSSXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_geju, LAYOUT_YUNSHIITEMANALYSEBZGEJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_jiedu, LAYOUT_YUNSHIITEMANALYSEBZJIEDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_jiedu_shishen, LAYOUT_YUNSHIITEMANALYSEBZJIEDUSHISHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_jiedu_xys, LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_jiedu_xys_img, LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_pp, LAYOUT_YUNSHIITEMANALYSEBZPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_bz_pp_qidayun, LAYOUT_YUNSHIITEMANALYSEBZPPQIDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_bz, LAYOUT_YUNSHIITEMANALYSECAIYUNBZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_geju, LAYOUT_YUNSHIITEMANALYSECAIYUNGEJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_geju_pyramid, LAYOUT_YUNSHIITEMANALYSECAIYUNGEJUPYRAMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_invest, LAYOUT_YUNSHIITEMANALYSECAIYUNINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_invest_img, LAYOUT_YUNSHIITEMANALYSECAIYUNINVESTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_road, LAYOUT_YUNSHIITEMANALYSECAIYUNROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_stage, LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_stage_dayun, LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGEDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_caiyun_xiantian, LAYOUT_YUNSHIITEMANALYSECAIYUNXIANTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_business, LAYOUT_YUNSHIITEMANALYSECAUSEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_bz, LAYOUT_YUNSHIITEMANALYSECAUSEBZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_create, LAYOUT_YUNSHIITEMANALYSECAUSECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_geju, LAYOUT_YUNSHIITEMANALYSECAUSEGEJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_guiren, LAYOUT_YUNSHIITEMANALYSECAUSEGUIREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_guiren_img, LAYOUT_YUNSHIITEMANALYSECAUSEGUIRENIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_houtian, LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_houtian_shi_shen, LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIANSHISHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_cause_power, LAYOUT_YUNSHIITEMANALYSECAUSEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_common, LAYOUT_YUNSHIITEMANALYSECOMMON);
    // quatator_item_analyse_health gets 100, the last number internalGetViewDataBinding0 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_health, LAYOUT_YUNSHIITEMANALYSEHEALTH);
    // quatator_item_analyse_marriage_bz gets 101. It and every layout put after it are resolved by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_bz, LAYOUT_YUNSHIITEMANALYSEMARRIAGEBZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_ganqing, LAYOUT_YUNSHIITEMANALYSEMARRIAGEGANQING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_peach, LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_peach_shiyi, LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACHSHIYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_shiyi, LAYOUT_YUNSHIITEMANALYSEMARRIAGESHIYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_xiantian, LAYOUT_YUNSHIITEMANALYSEMARRIAGEXIANTIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_zhengyuan, LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_analyse_marriage_zhengyuan_year, LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUANYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_bzpp_dayun, LAYOUT_YUNSHIITEMBZPPDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_bzpp_liunian, LAYOUT_YUNSHIITEMBZPPLIUNIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_bzpp_liuyue, LAYOUT_YUNSHIITEMBZPPLIUYUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_dayun, LAYOUT_YUNSHIITEMDYMPDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_dayun_qidayun, LAYOUT_YUNSHIITEMDYMPDAYUNQIDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_month, LAYOUT_YUNSHIITEMDYMPMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_month_analyse, LAYOUT_YUNSHIITEMDYMPMONTHANALYSE);
    // The 116th entry; the entries after it follow in the same way. The count only has to match the initial size for the table
    // to avoid growing; lookups are correct either way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_item_dymp_year_analyse, LAYOUT_YUNSHIITEMDYMPYEARANALYSE);
    // fate_activity_health gets 117. Every remaining put in this block pairs a layout beginning
    // with fate_ with a number from 117 to 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_health, LAYOUT_FATEACTIVITYHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_liu_nian, LAYOUT_FATEACTIVITYLIUNIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_month_fate_desc, LAYOUT_FATEACTIVITYMONTHFATEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_wealth, LAYOUT_FATEACTIVITYWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_main, LAYOUT_FATEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_month, LAYOUT_FATEFRAGMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_new_main, LAYOUT_FATEFRAGMENTNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_fragment_today, LAYOUT_FATEFRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_business_after, LAYOUT_FATEHOLDERBUSINESSAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_business_analysis, LAYOUT_FATEHOLDERBUSINESSANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_business_congenital_power, LAYOUT_FATEHOLDERBUSINESSCONGENITALPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_business_create_business, LAYOUT_FATEHOLDERBUSINESSCREATEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_business_good_people, LAYOUT_FATEHOLDERBUSINESSGOODPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_business_industry_analysis, LAYOUT_FATEHOLDERBUSINESSINDUSTRYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_dayun_header, LAYOUT_FATEHOLDERDAYUNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_dayun_jiedu, LAYOUT_FATEHOLDERDAYUNJIEDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_dayun_lock, LAYOUT_FATEHOLDERDAYUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_parent_father, LAYOUT_FATEHOLDERPARENTFATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_parent_lock, LAYOUT_FATEHOLDERPARENTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_parent_mother, LAYOUT_FATEHOLDERPARENTMOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_parent_summary, LAYOUT_FATEHOLDERPARENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_week_tag, LAYOUT_FATEHOLDERWEEKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_yinyuan_analysis, LAYOUT_FATEHOLDERYINYUANANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_mingge_jiedu, LAYOUT_FATEHOLDERMINGGEJIEDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_health_analysis, LAYOUT_FATEHOLDERHEALTHANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_parent_child_item, LAYOUT_FATEHOLDERPARENTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_ba_zi_ming_ge, LAYOUT_FATEACTIVITYBAZIMINGGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_ba_zi_yin_yuan, LAYOUT_FATEACTIVITYBAZIYINYUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_business, LAYOUT_FATEACTIVITYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_da_yun, LAYOUT_FATEACTIVITYDAYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_activity_parent, LAYOUT_FATEACTIVITYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_yinyuan_peach, LAYOUT_FATEHOLDERYINYUANPEACH);
    // This is the last of the 149 puts, mapping its layout to 150, the highest local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fate_holder_yinyuan_marriage_after_live, LAYOUT_FATEHOLDERYINYUANMARRIAGEAFTERLIVE);
  }

  /**
   * Lists the binding mappers of the other modules and libraries this module builds on. A fresh
   * list and fresh mapper instances are created on every call, with room for exactly these seven.
   * This class answers only for its own 150 layouts and 54 BR ids; for everything else it returns
   * null or 0 and leaves the answer to these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Adds the base-adapter mapper shipped with the data binding library. The six adds that follow
    // construct the other mapper classes the same way, each with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.modelnterface.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    // This is the last of the seven. This class never reads the list back, so the order of the
    // adds matters only to whatever consumes the returned list.
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    // Returns the list itself. Because a new list and new mappers are made on each call, a caller
    // that changes the list affects only its own result.
    return result;
  }

  /**
   * Builds the binding for one root view. The layout id is resolved before the view is touched, so
   * views of layouts this table does not hold are never inspected and get null. Numbers 1 to 50
   * are decided in the switch below; every case there returns or throws, so only numbers of 51 and
   * above reach the group dispatch after it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id that was never put comes back as 0, and no constant is 0. So 0 here always
    // means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass. An unknown id skips the tag check and both switches and
    // goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the first switch and whichever helper is called.
      // Calling getTag also means a null view fails here with a NullPointerException rather than a
      // message.
      final Object tag = view.getTag();
      // Once the id is recognised, a missing tag throws instead of yielding null. A view of a
      // known layout inflated without its tag is therefore reported at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases switch on the private constants declared above, not on R.layout ids. The
      // resource ids appear only in the static initialiser.
      switch(localizedLayoutId) {
        // Every case has this shape: the tag must equal the one literal for its layout, "layout/"
        // plus the layout name plus "_0", or an IllegalArgumentException naming the layout and the
        // received tag is thrown. Example: a view of bazi_liunian_liuyue_binder tagged for another
        // mapped layout still throws here, because only the layout id chose this case.
        case  LAYOUT_BAZILIUNIANLIUYUEBINDER: {
          // equals is called on the literal, so a tag of any other type, not just another string,
          // fails the test. It then reaches the throw instead of causing a ClassCastException.
          if ("layout/bazi_liunian_liuyue_binder_0".equals(tag)) {
            // A new binding object is constructed on every call, and nothing is cached. Two calls
            // for the same view therefore give two different instances.
            return new BaziLiunianLiuyueBinderBindingImpl(bindingComponent, view);
          }
          // The throw ends the call. A case never falls through to later cases or to the group
          // dispatch, even when the tag would match some other layout.
          throw new IllegalArgumentException("The tag for bazi_liunian_liuyue_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_BAZILIUNIANLIUYUEBINDERITEM: {
          if ("layout/bazi_liunian_liuyue_binder_item_0".equals(tag)) {
            return new BaziLiunianLiuyueBinderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bazi_liunian_liuyue_binder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BAZIYUNSHIACTIVITYMAIN: {
          if ("layout/bazi_quatator_activity_main_0".equals(tag)) {
            return new BaziQuatatorActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bazi_quatator_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEACTIVITYBAZIVIP: {
          if ("layout/fate_activity_bazi_vip_0".equals(tag)) {
            return new FateActivityBaziVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_activity_bazi_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEACTIVITYQUESTIONANSWER: {
          if ("layout/fate_activity_question_answer_0".equals(tag)) {
            return new FateActivityQuestionAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_activity_question_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEADAPTERDAYUNITEM: {
          if ("layout/fate_adapter_dayun_item_0".equals(tag)) {
            return new FateAdapterDayunItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_dayun_item is invalid. Received: " + tag);
        }
        // fate_adapter_liunian_full_item is 7 and fate_adapter_liunian_full_subitem is 8, and
        // their tag literals differ only by "sub". Each must match exactly, so a subitem view
        // handed in with the item's layout id throws here.
        case  LAYOUT_FATEADAPTERLIUNIANFULLITEM: {
          if ("layout/fate_adapter_liunian_full_item_0".equals(tag)) {
            return new FateAdapterLiunianFullItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_liunian_full_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEADAPTERLIUNIANFULLSUBITEM: {
          if ("layout/fate_adapter_liunian_full_subitem_0".equals(tag)) {
            return new FateAdapterLiunianFullSubitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_liunian_full_subitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEADAPTERLIUNIANITEM: {
          if ("layout/fate_adapter_liunian_item_0".equals(tag)) {
            return new FateAdapterLiunianItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_liunian_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEADAPTERLIURIITEM: {
          if ("layout/fate_adapter_liuri_item_0".equals(tag)) {
            return new FateAdapterLiuriItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_liuri_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEADAPTERLIUSHIITEM: {
          if ("layout/fate_adapter_liushi_item_0".equals(tag)) {
            return new FateAdapterLiushiItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_liushi_item is invalid. Received: " + tag);
        }
        // Example of a failing match: a view of fate_adapter_liuyue_item whose tag ends in _1
        // instead of _0 reaches this case but fails the equals test, and the call throws.
        case  LAYOUT_FATEADAPTERLIUYUEITEM: {
          if ("layout/fate_adapter_liuyue_item_0".equals(tag)) {
            return new FateAdapterLiuyueItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_liuyue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEADAPTERMONTHYUN: {
          if ("layout/fate_adapter_month_yun_0".equals(tag)) {
            return new FateAdapterMonthYunBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_month_yun is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEADAPTERMORETABITEM: {
          if ("layout/fate_adapter_more_tab_item_0".equals(tag)) {
            return new FateAdapterMoreTabItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_more_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEADAPTERWEEKYUN: {
          if ("layout/fate_adapter_week_yun_0".equals(tag)) {
            return new FateAdapterWeekYunBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_adapter_week_yun is invalid. Received: " + tag);
        }
        // Neighbouring cases are independent: each compares against its own literal only.
        // Reordering cases inside the switch therefore changes nothing about which binding is
        // built.
        case  LAYOUT_FATEBAZIVIPPRODUCT: {
          if ("layout/fate_bazi_vip_product_0".equals(tag)) {
            return new FateBaziVipProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_bazi_vip_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEBINDERCARDS: {
          if ("layout/fate_binder_cards_0".equals(tag)) {
            return new FateBinderCardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_binder_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEBINDERCARDSMENU: {
          if ("layout/fate_binder_cards_menu_0".equals(tag)) {
            return new FateBinderCardsMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_binder_cards_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEBLOCKBAZIPAIPAN: {
          if ("layout/fate_block_bazi_paipan_0".equals(tag)) {
            return new FateBlockBaziPaipanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_block_bazi_paipan is invalid. Received: " + tag);
        }
        // Example: fate_fragment_day_tab maps to 20, which is 50 or less. This case answers it,
        // and the group computation below is never evaluated for it.
        case  LAYOUT_FATEFRAGMENTDAYTAB: {
          if ("layout/fate_fragment_day_tab_0".equals(tag)) {
            return new FateFragmentDayTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_fragment_day_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEFRAGMENTMONTHTAB: {
          if ("layout/fate_fragment_month_tab_0".equals(tag)) {
            return new FateFragmentMonthTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_fragment_month_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEFRAGMENTWEEKTAB: {
          if ("layout/fate_fragment_week_tab_0".equals(tag)) {
            return new FateFragmentWeekTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_fragment_week_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEFRAGMENTYEARTAB: {
          if ("layout/fate_fragment_year_tab_0".equals(tag)) {
            return new FateFragmentYearTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_fragment_year_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERDAYCHART: {
          if ("layout/fate_holder_day_chart_0".equals(tag)) {
            return new FateHolderDayChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_day_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERDAYSHICHEN: {
          if ("layout/fate_holder_day_shichen_0".equals(tag)) {
            return new FateHolderDayShichenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_day_shichen is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERDAYTAG: {
          if ("layout/fate_holder_day_tag_0".equals(tag)) {
            return new FateHolderDayTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_day_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERDAYYUN: {
          if ("layout/fate_holder_day_yun_0".equals(tag)) {
            return new FateHolderDayYunBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_day_yun is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERGUAHEAD: {
          if ("layout/fate_holder_gua_head_0".equals(tag)) {
            return new FateHolderGuaHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_gua_head is invalid. Received: " + tag);
        }
        // This tag literal is the same string as the InnerLayoutIdLookup key for
        // fate_holder_liunian_bujv. So getLayoutId on the tag this case accepts gives back the
        // resource id that selected it.
        case  LAYOUT_FATEHOLDERLIUNIANBUJV: {
          if ("layout/fate_holder_liunian_bujv_0".equals(tag)) {
            return new FateHolderLiunianBujvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_liunian_bujv is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERLIUNIANEMOTION: {
          if ("layout/fate_holder_liunian_emotion_0".equals(tag)) {
            return new FateHolderLiunianEmotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_liunian_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERLIUNIANSYNTHETICAL: {
          if ("layout/fate_holder_liunian_synthetical_0".equals(tag)) {
            return new FateHolderLiunianSyntheticalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_liunian_synthetical is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERMONTHCHART: {
          if ("layout/fate_holder_month_chart_0".equals(tag)) {
            return new FateHolderMonthChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_month_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERMONTHDESCCONTENT: {
          if ("layout/fate_holder_month_desc_content_0".equals(tag)) {
            return new FateHolderMonthDescContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_month_desc_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERMONTHDESCHEAD: {
          if ("layout/fate_holder_month_desc_head_0".equals(tag)) {
            return new FateHolderMonthDescHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_month_desc_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERMONTHDESCSUBCONTENT: {
          if ("layout/fate_holder_month_desc_sub_content_0".equals(tag)) {
            return new FateHolderMonthDescSubContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_month_desc_sub_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERMONTHQUESTION: {
          if ("layout/fate_holder_month_question_0".equals(tag)) {
            return new FateHolderMonthQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_month_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERMONTHSCORE: {
          if ("layout/fate_holder_month_score_0".equals(tag)) {
            return new FateHolderMonthScoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_month_score is invalid. Received: " + tag);
        }
        // fate_holder_month_yun here and fate_adapter_month_yun at 13 share most of their names.
        // The local numbers keep them apart, so each reaches its own class,
        // FateHolderMonthYunBindingImpl or FateAdapterMonthYunBindingImpl.
        case  LAYOUT_FATEHOLDERMONTHYUN: {
          if ("layout/fate_holder_month_yun_0".equals(tag)) {
            return new FateHolderMonthYunBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_month_yun is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERQUESTIONDEC: {
          if ("layout/fate_holder_question_dec_0".equals(tag)) {
            return new FateHolderQuestionDecBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_question_dec is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERQUESTIONEMOTION: {
          if ("layout/fate_holder_question_emotion_0".equals(tag)) {
            return new FateHolderQuestionEmotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_question_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERTENQUESTIONHEAD: {
          if ("layout/fate_holder_tenquestion_head_0".equals(tag)) {
            return new FateHolderTenquestionHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_tenquestion_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERTODAYKAIYUN: {
          if ("layout/fate_holder_today_kaiyun_0".equals(tag)) {
            return new FateHolderTodayKaiyunBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_today_kaiyun is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERTODAYMULTIPLE: {
          if ("layout/fate_holder_today_multiple_0".equals(tag)) {
            return new FateHolderTodayMultipleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_today_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERTODAYSCORE: {
          if ("layout/fate_holder_today_score_0".equals(tag)) {
            return new FateHolderTodayScoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_today_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERWEALTHANALYSIS: {
          if ("layout/fate_holder_wealth_analysis_0".equals(tag)) {
            return new FateHolderWealthAnalysisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_wealth_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERWEALTHCONGENITAL: {
          if ("layout/fate_holder_wealth_congenital_0".equals(tag)) {
            return new FateHolderWealthCongenitalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_wealth_congenital is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERWEALTHINVESTMENT: {
          if ("layout/fate_holder_wealth_investment_0".equals(tag)) {
            return new FateHolderWealthInvestmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_wealth_investment is invalid. Received: " + tag);
        }
        // The message appends the received tag by string concatenation, so an unexpected tag
        // object shows up through its toString. That makes a wrong layout string distinguishable
        // from a wrong object type.
        case  LAYOUT_FATEHOLDERWEALTHLOCK: {
          if ("layout/fate_holder_wealth_lock_0".equals(tag)) {
            return new FateHolderWealthLockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_wealth_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FATEHOLDERWEALTHPATTERN: {
          if ("layout/fate_holder_wealth_pattern_0".equals(tag)) {
            return new FateHolderWealthPatternBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_wealth_pattern is invalid. Received: " + tag);
        }
        // 50 is the last case of the first switch. After the switch closes, localizedLayoutId is
        // at least 51, because each number from 1 to 50 has a case here that either returns or
        // throws.
        case  LAYOUT_FATEHOLDERWEALTHPRODUCTWEALTH: {
          if ("layout/fate_holder_wealth_product_wealth_0".equals(tag)) {
            return new FateHolderWealthProductWealthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fate_holder_wealth_product_wealth is invalid. Received: " + tag);
        }
      }
      // layouts past the first fifty are resolved in groups of fifty
      int group = (localizedLayoutId - 1) / 50;
      // Group 0, numbers 1 to 50, never gets this far, so the checks start at group 1.
      if (group == 1) {
        // The tag read above is passed on, so the helper neither reads it again nor repeats the
        // null check. Its result, a binding or null, is returned unchanged.
        return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 2 is local numbers 101 through 150, all of which are in use. A number
      // from 151 upward would give group 3, which has no branch, so its layout would fall through
      // to the null below.
      if (group == 2) {
        // Exceptions from the helper's tag checks propagate out of getDataBinder as they are. Only
        // a number with no case in the helper turns into null.
        return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not one of this module's 150, or when a local number's group
    // has no branch above. In both cases the caller gets null, not an exception, and the
    // dependency mappers remain free to answer.
    return null;
  }

  /**
   * Handles local numbers 51 to 100. It is called only after getDataBinder has found the number
   * positive and the tag non-null, so it repeats neither check and uses no instance state.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // A case added here must use a constant from 51 to 100. A constant outside that range is never
    // dispatched to this method, so its case would never run.
    switch(localizedLayoutId) {
      // 51 is the first case here. The cases in this method run from 51 to 100 without a gap, one
      // for each constant in that range.
      case  LAYOUT_FATEHOLDERWEALTHSTAGE: {
        if ("layout/fate_holder_wealth_stage_0".equals(tag)) {
          return new FateHolderWealthStageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_wealth_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERWEALTHSUMMARY: {
        if ("layout/fate_holder_wealth_summary_0".equals(tag)) {
          return new FateHolderWealthSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_wealth_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERWEEKCHART: {
        if ("layout/fate_holder_week_chart_0".equals(tag)) {
          return new FateHolderWeekChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_week_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEITEMMONTHDESCZANGGAN: {
        if ("layout/fate_item_month_desc_zanggan_0".equals(tag)) {
          return new FateItemMonthDescZangganBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_item_month_desc_zanggan is invalid. Received: " + tag);
      }
      case  LAYOUT_FATELAYOUTBLOCKDAYUN: {
        if ("layout/fate_layout_block_dayun_0".equals(tag)) {
          return new FateLayoutBlockDayunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_layout_block_dayun is invalid. Received: " + tag);
      }
      case  LAYOUT_FATELAYOUTBLOCKLIUNIAN: {
        if ("layout/fate_layout_block_liunian_0".equals(tag)) {
          return new FateLayoutBlockLiunianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_layout_block_liunian is invalid. Received: " + tag);
      }
      case  LAYOUT_FATELAYOUTWUXINGANALYSIS: {
        if ("layout/fate_layout_wuxing_analysis_0".equals(tag)) {
          return new FateLayoutWuxingAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_layout_wuxing_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEMAINTABITEM: {
        if ("layout/fate_main_tab_item_0".equals(tag)) {
          return new FateMainTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_main_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATETABITEM: {
        if ("layout/fate_tab_item_0".equals(tag)) {
          return new FateTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEVIEWBAZITABLE: {
        if ("layout/fate_view_bazi_table_0".equals(tag)) {
          return new FateViewBaziTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_view_bazi_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEWEEKTABITEM: {
        if ("layout/fate_week_tab_item_0".equals(tag)) {
          return new FateWeekTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_week_tab_item is invalid. Received: " + tag);
      }
      // 62 is the first quatator layout. A view tagged layout/quatator_block_bazi_paipan_0 and
      // arriving with this layout's id gets a new QuatatorBlockBaziPaipanBindingImpl; any other
      // tag throws.
      case  LAYOUT_YUNSHIBLOCKBAZIPAIPAN: {
        if ("layout/quatator_block_bazi_paipan_0".equals(tag)) {
          return new QuatatorBlockBaziPaipanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_block_bazi_paipan is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIBLOCKDAYUNPAIPAN: {
        if ("layout/quatator_block_dayun_paipan_0".equals(tag)) {
          return new QuatatorBlockDayunPaipanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_block_dayun_paipan is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIBLOCKREPORT: {
        if ("layout/quatator_block_report_0".equals(tag)) {
          return new QuatatorBlockReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_block_report is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTANALYSECAIYUN: {
        if ("layout/quatator_fragment_analyse_caiyun_0".equals(tag)) {
          return new QuatatorFragmentAnalyseCaiyunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_caiyun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTANALYSECAUSE: {
        if ("layout/quatator_fragment_analyse_cause_0".equals(tag)) {
          return new QuatatorFragmentAnalyseCauseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_cause is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTANALYSEHEALTH: {
        if ("layout/quatator_fragment_analyse_health_0".equals(tag)) {
          return new QuatatorFragmentAnalyseHealthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_health is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTANALYSEMARRIAGE: {
        if ("layout/quatator_fragment_analyse_marriage_0".equals(tag)) {
          return new QuatatorFragmentAnalyseMarriageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_marriage is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTANALYSEMINGGE: {
        if ("layout/quatator_fragment_analyse_mingge_0".equals(tag)) {
          return new QuatatorFragmentAnalyseMinggeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_analyse_mingge is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTDYMPDAYUN: {
        if ("layout/quatator_fragment_dymp_dayun_0".equals(tag)) {
          return new QuatatorFragmentDympDayunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_dymp_dayun is invalid. Received: " + tag);
      }
      // Example: a view of quatator_fragment_mgxj arrives with localizedLayoutId 71, and since (71
      // - 1) / 50 = 1 getDataBinder forwards it to this method.
      case  LAYOUT_YUNSHIFRAGMENTMGXJ: {
        if ("layout/quatator_fragment_mgxj_0".equals(tag)) {
          return new QuatatorFragmentMgxjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_mgxj is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTMINGPAN: {
        if ("layout/quatator_fragment_mingpan_0".equals(tag)) {
          return new QuatatorFragmentMingpanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_mingpan is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIFRAGMENTSSXJ: {
        if ("layout/quatator_fragment_ssxj_0".equals(tag)) {
          return new QuatatorFragmentSsxjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_fragment_ssxj is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZGEJU: {
        if ("layout/quatator_item_analyse_bz_geju_0".equals(tag)) {
          return new QuatatorItemAnalyseBzGejuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_geju is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZJIEDU: {
        if ("layout/quatator_item_analyse_bz_jiedu_0".equals(tag)) {
          return new QuatatorItemAnalyseBzJieduBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_jiedu is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZJIEDUSHISHEN: {
        if ("layout/quatator_item_analyse_bz_jiedu_shishen_0".equals(tag)) {
          return new QuatatorItemAnalyseBzJieduShishenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_jiedu_shishen is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYS: {
        if ("layout/quatator_item_analyse_bz_jiedu_xys_0".equals(tag)) {
          return new QuatatorItemAnalyseBzJieduXysBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_jiedu_xys is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZJIEDUXYSIMG: {
        if ("layout/quatator_item_analyse_bz_jiedu_xys_img_0".equals(tag)) {
          return new QuatatorItemAnalyseBzJieduXysImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_jiedu_xys_img is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZPP: {
        if ("layout/quatator_item_analyse_bz_pp_0".equals(tag)) {
          return new QuatatorItemAnalyseBzPpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_pp is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEBZPPQIDAYUN: {
        if ("layout/quatator_item_analyse_bz_pp_qidayun_0".equals(tag)) {
          return new QuatatorItemAnalyseBzPpQidayunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_bz_pp_qidayun is invalid. Received: " + tag);
      }
      // The class for 81, QuatatorItemAnalyseCaiyunBzBindingImpl, differs from the one for 91,
      // QuatatorItemAnalyseCauseBzBindingImpl, only by Caiyun versus Cause. The tag literals
      // differ the same way, so exact matching keeps them apart.
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNBZ: {
        if ("layout/quatator_item_analyse_caiyun_bz_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunBzBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_bz is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNGEJU: {
        if ("layout/quatator_item_analyse_caiyun_geju_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunGejuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_geju is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNGEJUPYRAMID: {
        if ("layout/quatator_item_analyse_caiyun_geju_pyramid_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_geju_pyramid is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNINVEST: {
        if ("layout/quatator_item_analyse_caiyun_invest_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunInvestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_invest is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNINVESTIMG: {
        if ("layout/quatator_item_analyse_caiyun_invest_img_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunInvestImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_invest_img is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNROAD: {
        if ("layout/quatator_item_analyse_caiyun_road_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunRoadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_road is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGE: {
        if ("layout/quatator_item_analyse_caiyun_stage_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunStageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNSTAGEDAYUN: {
        if ("layout/quatator_item_analyse_caiyun_stage_dayun_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunStageDayunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_stage_dayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAIYUNXIANTIAN: {
        if ("layout/quatator_item_analyse_caiyun_xiantian_0".equals(tag)) {
          return new QuatatorItemAnalyseCaiyunXiantianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_caiyun_xiantian is invalid. Received: " + tag);
      }
      // Cases 90 to 98 are the nine cause layouts. Among them guiren and guiren_img, and houtian
      // and houtian_shi_shen, are separate layouts with separate classes, each matched only by its
      // full literal.
      case  LAYOUT_YUNSHIITEMANALYSECAUSEBUSINESS: {
        if ("layout/quatator_item_analyse_cause_business_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseBusinessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_business is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEBZ: {
        if ("layout/quatator_item_analyse_cause_bz_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseBzBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_bz is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSECREATE: {
        if ("layout/quatator_item_analyse_cause_create_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_create is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEGEJU: {
        if ("layout/quatator_item_analyse_cause_geju_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseGejuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_geju is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEGUIREN: {
        if ("layout/quatator_item_analyse_cause_guiren_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseGuirenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_guiren is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEGUIRENIMG: {
        if ("layout/quatator_item_analyse_cause_guiren_img_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseGuirenImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_guiren_img is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIAN: {
        if ("layout/quatator_item_analyse_cause_houtian_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseHoutianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_houtian is invalid. Received: " + tag);
      }
      // The name houtian_shi_shen splits its words differently from jiedu_shishen at 76. Tags are
      // compared as whole strings, so each literal holds its layout name exactly, underscores
      // included.
      case  LAYOUT_YUNSHIITEMANALYSECAUSEHOUTIANSHISHEN: {
        if ("layout/quatator_item_analyse_cause_houtian_shi_shen_0".equals(tag)) {
          return new QuatatorItemAnalyseCauseHoutianShiShenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_houtian_shi_shen is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECAUSEPOWER: {
        if ("layout/quatator_item_analyse_cause_power_0".equals(tag)) {
          return new QuatatorItemAnalyseCausePowerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_cause_power is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSECOMMON: {
        if ("layout/quatator_item_analyse_common_0".equals(tag)) {
          return new QuatatorItemAnalyseCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_common is invalid. Received: " + tag);
      }
      // 100 is the last case of this method; 101 belongs to internalGetViewDataBinding1.
      case  LAYOUT_YUNSHIITEMANALYSEHEALTH: {
        if ("layout/quatator_item_analyse_health_0".equals(tag)) {
          return new QuatatorItemAnalyseHealthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_health is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 51 to 100 that has no case above. All fifty have one, so a
    // call from getDataBinder does not end here, while a call with any number outside that range
    // always does.
    return null;
  }

  /**
   * Handles local numbers 101 through 150. The group is full: a further layout needs a further
   * helper and a further branch in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // This switch holds 49 cases for the 50 numbers of the range, one for each constant from 101
    // to 150 except 125, which no constant takes.
    switch(localizedLayoutId) {
      // 101 is the first case here. quatator_item_analyse_marriage_bz is looked up as 101, (101 -
      // 1) / 50 = 2, and getDataBinder forwards it to this method.
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEBZ: {
        if ("layout/quatator_item_analyse_marriage_bz_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageBzBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_bz is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEGANQING: {
        if ("layout/quatator_item_analyse_marriage_ganqing_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageGanqingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_ganqing is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACH: {
        if ("layout/quatator_item_analyse_marriage_peach_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriagePeachBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_peach is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEPEACHSHIYI: {
        if ("layout/quatator_item_analyse_marriage_peach_shiyi_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriagePeachShiyiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_peach_shiyi is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGESHIYI: {
        if ("layout/quatator_item_analyse_marriage_shiyi_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageShiyiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_shiyi is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEXIANTIAN: {
        if ("layout/quatator_item_analyse_marriage_xiantian_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageXiantianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_xiantian is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUAN: {
        if ("layout/quatator_item_analyse_marriage_zhengyuan_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageZhengyuanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_zhengyuan is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMANALYSEMARRIAGEZHENGYUANYEAR: {
        if ("layout/quatator_item_analyse_marriage_zhengyuan_year_0".equals(tag)) {
          return new QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_analyse_marriage_zhengyuan_year is invalid. Received: " + tag);
      }
      // 109 to 111 are the three bzpp layouts for dayun, liunian and liuyue, each with its own tag
      // literal and binding class. A view tagged for one of them but arriving with another's
      // layout id throws.
      case  LAYOUT_YUNSHIITEMBZPPDAYUN: {
        if ("layout/quatator_item_bzpp_dayun_0".equals(tag)) {
          return new QuatatorItemBzppDayunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_bzpp_dayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMBZPPLIUNIAN: {
        if ("layout/quatator_item_bzpp_liunian_0".equals(tag)) {
          return new QuatatorItemBzppLiunianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_bzpp_liunian is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMBZPPLIUYUE: {
        if ("layout/quatator_item_bzpp_liuyue_0".equals(tag)) {
          return new QuatatorItemBzppLiuyueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_bzpp_liuyue is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMDYMPDAYUN: {
        if ("layout/quatator_item_dymp_dayun_0".equals(tag)) {
          return new QuatatorItemDympDayunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_dayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMDYMPDAYUNQIDAYUN: {
        if ("layout/quatator_item_dymp_dayun_qidayun_0".equals(tag)) {
          return new QuatatorItemDympDayunQidayunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_dayun_qidayun is invalid. Received: " + tag);
      }
      case  LAYOUT_YUNSHIITEMDYMPMONTH: {
        if ("layout/quatator_item_dymp_month_0".equals(tag)) {
          return new QuatatorItemDympMonthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_month is invalid. Received: " + tag);
      }
      // 115 is the last quatator case before 116 and the fate_ layouts that follow.
      case  LAYOUT_YUNSHIITEMDYMPMONTHANALYSE: {
        if ("layout/quatator_item_dymp_month_analyse_0".equals(tag)) {
          return new QuatatorItemDympMonthAnalyseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_month_analyse is invalid. Received: " + tag);
      }
      // Number 116; the cases after it follow in the same way.
      case  LAYOUT_YUNSHIITEMDYMPYEARANALYSE: {
        if ("layout/quatator_item_dymp_year_analyse_0".equals(tag)) {
          return new QuatatorItemDympYearAnalyseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quatator_item_dymp_year_analyse is invalid. Received: " + tag);
      }
      // 117 is the first of the fate_ layouts numbered after the quatator ones, and it is routed
      // exactly like the others in this method.
      case  LAYOUT_FATEACTIVITYHEALTH: {
        if ("layout/fate_activity_health_0".equals(tag)) {
          return new FateActivityHealthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_health is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEACTIVITYLIUNIAN: {
        if ("layout/fate_activity_liu_nian_0".equals(tag)) {
          return new FateActivityLiuNianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_liu_nian is invalid. Received: " + tag);
      }
      // Example: fate_activity_month_fate_desc is number 119, and (119 - 1) / 50 = 2.
      // getDataBinder forwards it here, and this case builds FateActivityMonthFateDescBindingImpl.
      case  LAYOUT_FATEACTIVITYMONTHFATEDESC: {
        if ("layout/fate_activity_month_fate_desc_0".equals(tag)) {
          return new FateActivityMonthFateDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_month_fate_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEACTIVITYWEALTH: {
        if ("layout/fate_activity_wealth_0".equals(tag)) {
          return new FateActivityWealthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_wealth is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEFRAGMENTMAIN: {
        if ("layout/fate_fragment_main_0".equals(tag)) {
          return new FateFragmentMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEFRAGMENTMONTH: {
        if ("layout/fate_fragment_month_0".equals(tag)) {
          return new FateFragmentMonthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_fragment_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEFRAGMENTNEWMAIN: {
        if ("layout/fate_fragment_new_main_0".equals(tag)) {
          return new FateFragmentNewMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_fragment_new_main is invalid. Received: " + tag);
      }
      // 124 is followed directly by 126, with no case for 125. Since the lookup never produces
      // 125, no call from getDataBinder reaches this method with it.
      case  LAYOUT_FATEFRAGMENTTODAY: {
        if ("layout/fate_fragment_today_0".equals(tag)) {
          return new FateFragmentTodayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_fragment_today is invalid. Received: " + tag);
      }
      // 126 gives (126 - 1) / 50 = 2, so it belongs here like 101 to 124.
      case  LAYOUT_FATEHOLDERBUSINESSAFTER: {
        if ("layout/fate_holder_business_after_0".equals(tag)) {
          return new FateHolderBusinessAfterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_business_after is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERBUSINESSANALYSIS: {
        if ("layout/fate_holder_business_analysis_0".equals(tag)) {
          return new FateHolderBusinessAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_business_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERBUSINESSCONGENITALPOWER: {
        if ("layout/fate_holder_business_congenital_power_0".equals(tag)) {
          return new FateHolderBusinessCongenitalPowerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_business_congenital_power is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERBUSINESSCREATEBUSINESS: {
        if ("layout/fate_holder_business_create_business_0".equals(tag)) {
          return new FateHolderBusinessCreateBusinessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_business_create_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERBUSINESSGOODPEOPLE: {
        if ("layout/fate_holder_business_good_people_0".equals(tag)) {
          return new FateHolderBusinessGoodPeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_business_good_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERBUSINESSINDUSTRYANALYSIS: {
        if ("layout/fate_holder_business_industry_analysis_0".equals(tag)) {
          return new FateHolderBusinessIndustryAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_business_industry_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERDAYUNHEADER: {
        if ("layout/fate_holder_dayun_header_0".equals(tag)) {
          return new FateHolderDayunHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_dayun_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERDAYUNJIEDU: {
        if ("layout/fate_holder_dayun_jiedu_0".equals(tag)) {
          return new FateHolderDayunJieduBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_dayun_jiedu is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERDAYUNLOCK: {
        if ("layout/fate_holder_dayun_lock_0".equals(tag)) {
          return new FateHolderDayunLockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_dayun_lock is invalid. Received: " + tag);
      }
      // 135 to 138 are the father, lock, mother and summary parent layouts, each with its own
      // literal. The tag only confirms the case the layout id already chose; it never redirects to
      // a neighbour.
      case  LAYOUT_FATEHOLDERPARENTFATHER: {
        if ("layout/fate_holder_parent_father_0".equals(tag)) {
          return new FateHolderParentFatherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_parent_father is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERPARENTLOCK: {
        if ("layout/fate_holder_parent_lock_0".equals(tag)) {
          return new FateHolderParentLockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_parent_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERPARENTMOTHER: {
        if ("layout/fate_holder_parent_mother_0".equals(tag)) {
          return new FateHolderParentMotherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_parent_mother is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERPARENTSUMMARY: {
        if ("layout/fate_holder_parent_summary_0".equals(tag)) {
          return new FateHolderParentSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_parent_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERWEEKTAG: {
        if ("layout/fate_holder_week_tag_0".equals(tag)) {
          return new FateHolderWeekTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_week_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERYINYUANANALYSIS: {
        if ("layout/fate_holder_yinyuan_analysis_0".equals(tag)) {
          return new FateHolderYinyuanAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_yinyuan_analysis is invalid. Received: " + tag);
      }
      // 139, 140 and 141 follow each other in number but not in name order. Numbers in this range
      // only need to be unique and between 101 and 150.
      case  LAYOUT_FATEHOLDERMINGGEJIEDU: {
        if ("layout/fate_holder_mingge_jiedu_0".equals(tag)) {
          return new FateHolderMinggeJieduBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_mingge_jiedu is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERHEALTHANALYSIS: {
        if ("layout/fate_holder_health_analysis_0".equals(tag)) {
          return new FateHolderHealthAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_health_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERPARENTCHILDITEM: {
        if ("layout/fate_holder_parent_child_item_0".equals(tag)) {
          return new FateHolderParentChildItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_parent_child_item is invalid. Received: " + tag);
      }
      // The layout fate_activity_ba_zi_ming_ge separates its words with underscores while the
      // class FateActivityBaZiMingGeBindingImpl capitalises them. The tag literal follows the
      // layout name, not the class name.
      case  LAYOUT_FATEACTIVITYBAZIMINGGE: {
        if ("layout/fate_activity_ba_zi_ming_ge_0".equals(tag)) {
          return new FateActivityBaZiMingGeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_ba_zi_ming_ge is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEACTIVITYBAZIYINYUAN: {
        if ("layout/fate_activity_ba_zi_yin_yuan_0".equals(tag)) {
          return new FateActivityBaZiYinYuanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_ba_zi_yin_yuan is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEACTIVITYBUSINESS: {
        if ("layout/fate_activity_business_0".equals(tag)) {
          return new FateActivityBusinessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEACTIVITYDAYUN: {
        if ("layout/fate_activity_da_yun_0".equals(tag)) {
          return new FateActivityDaYunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_da_yun is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEACTIVITYPARENT: {
        if ("layout/fate_activity_parent_0".equals(tag)) {
          return new FateActivityParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_activity_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FATEHOLDERYINYUANPEACH: {
        if ("layout/fate_holder_yinyuan_peach_0".equals(tag)) {
          return new FateHolderYinyuanPeachBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_yinyuan_peach is invalid. Received: " + tag);
      }
      // 150 is the last case; the number range of this method ends here.
      case  LAYOUT_FATEHOLDERYINYUANMARRIAGEAFTERLIVE: {
        if ("layout/fate_holder_yinyuan_marriage_after_live_0".equals(tag)) {
          return new FateHolderYinyuanMarriageAfterLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fate_holder_yinyuan_marriage_after_live is invalid. Received: " + tag);
      }
    }
    // Within 101 to 150, only 125 has no case and would end at this return. The lookup never
    // returns 125, so with the current tables getDataBinder never gets null from here.
    return null;
  }

  /**
   * Variant taking an array of root views. A null or empty array gives null before any lookup. For
   * a known layout the first view must carry a tag, but the switch has no cases, so after that
   * check every layout, known or not, ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first because views[0] is read below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 again means the id is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any further views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same failure as in the single-view method: a known layout with an untagged first
        // view throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels the switch does nothing for any number, and control falls to the
      // return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts, and for every known layout once its first view's tag is
    // present.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: for example "layout/fate_tab_item_0" gives
   * R.layout.fate_tab_item. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handling null first avoids touching InnerLayoutIdLookup, so a null tag never causes that map
    // to be built.
    if (tag == null) {
      return 0;
    }
    // The tag must match a key exactly, including the layout/ prefix and the _0 suffix;
    // "fate_tab_item" alone is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal straight as an int for a missing
    // key would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable id from 0 to 53; for example 49 gives "vm". Any other id gives null, which is
   * what SparseArray.get returns for a missing key. Unlike getLayoutId there is no fallback value,
   * so callers receive that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Accessing InnerBrLookup.sKeys here is what builds that table, on the first call of this
    // method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so its table is built on first use from convertBrIdToString rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 54, one slot for each id from 0 to 53 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Id 0 maps to the name _all rather than to a property; the property names take 1 to 53.
      sKeys.put(0, "_all");
      // Names are listed in character-code order with ids rising by one, uppercase before
      // lowercase. For example daYunData is 8 and data is 9, because Y sorts before t.
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "buQuanFangAnAdapter");
      sKeys.put(4, "bzShiYiAdapter");
      sKeys.put(5, "content");
      sKeys.put(6, "currentTab");
      sKeys.put(7, "daYunAdapter");
      sKeys.put(8, "daYunData");
      sKeys.put(9, "data");
      sKeys.put(10, "end");
      sKeys.put(11, "figure");
      sKeys.put(12, "guiRenImgAdapter");
      sKeys.put(13, "houTianShiShenAdapter");
      sKeys.put(14, "icons");
      sKeys.put(15, "isExpand");
      // isSelect and isSelected are separate entries, 16 and 17. A lookup returns the name for
      // exactly the id asked and never a near match.
      sKeys.put(16, "isSelect");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "isUnLock");
      sKeys.put(19, "itemDecoration");
      sKeys.put(20, "lanTaoShiYiAdapter");
      // liuNainAdapter and liuNainData are stored as spelled, and the method returns the stored
      // string unchanged.
      sKeys.put(21, "liuNainAdapter");
      sKeys.put(22, "liuNainData");
      sKeys.put(23, "liuYueAdapter");
      sKeys.put(24, "liuYueData");
      sKeys.put(25, "needNaYin");
      sKeys.put(26, "needNaYinTitle");
      sKeys.put(27, "needShiShenTitle");
      sKeys.put(28, "needZangGangTitle");
      sKeys.put(29, "notRecommendedAdapter");
      sKeys.put(30, "pageAdapter");
      sKeys.put(31, "productAdapter");
      sKeys.put(32, "pyramidAdapter");
      sKeys.put(33, "qiDaYunAdapter");
      sKeys.put(34, "qingGanShiYiAdapter");
      sKeys.put(35, "reportAdapter");
      sKeys.put(36, "row");
      sKeys.put(37, "shiChen");
      sKeys.put(38, "shiShenAdapter");
      sKeys.put(39, "shiYiAdapter");
      sKeys.put(40, "shiYiContent");
      sKeys.put(41, "start");
      sKeys.put(42, "suggestionAdapter");
      sKeys.put(43, "tabIndex");
      sKeys.put(44, "tabText");
      sKeys.put(45, "tgdz");
      sKeys.put(46, "title");
      sKeys.put(47, "type");
      sKeys.put(48, "view");
      sKeys.put(49, "vm");
      sKeys.put(50, "week");
      sKeys.put(51, "xianTianShiYiAdapter");
      sKeys.put(52, "xiaoRenImgAdapter");
      // 53 is the highest id; 54 or anything above, and any negative id, returns null.
      sKeys.put(53, "zhengTaoShiYiAdapter");
    }
  }

  /**
   * A nested class, so this map is built only on the first getLayoutId call. It maps each tag to
   * its layout resource and holds one entry per layout, 150 in all. Its keys are the tag literals
   * tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 150 up to a table of 256 buckets, giving a resize
     * threshold of 192 at the default load factor. The 149 puts below therefore fill it without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(150);

    static {
      // Each key is the same string as the tag literal in the matching case of getDataBinder or a
      // helper. Each value is the R.layout id that the lookup table maps to that case's number, so
      // getLayoutId and getDataBinder agree on every layout.
      sKeys.put("layout/bazi_liunian_liuyue_binder_0", R.layout.bazi_liunian_liuyue_binder);
      sKeys.put("layout/bazi_liunian_liuyue_binder_item_0", R.layout.bazi_liunian_liuyue_binder_item);
      // Example: this key maps back to the resource id of bazi_quatator_activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 3. The case for 3 then accepts exactly this key as
      // the tag.
      sKeys.put("layout/bazi_quatator_activity_main_0", R.layout.bazi_quatator_activity_main);
      sKeys.put("layout/fate_activity_bazi_vip_0", R.layout.fate_activity_bazi_vip);
      sKeys.put("layout/fate_activity_question_answer_0", R.layout.fate_activity_question_answer);
      sKeys.put("layout/fate_adapter_dayun_item_0", R.layout.fate_adapter_dayun_item);
      sKeys.put("layout/fate_adapter_liunian_full_item_0", R.layout.fate_adapter_liunian_full_item);
      sKeys.put("layout/fate_adapter_liunian_full_subitem_0", R.layout.fate_adapter_liunian_full_subitem);
      sKeys.put("layout/fate_adapter_liunian_item_0", R.layout.fate_adapter_liunian_item);
      sKeys.put("layout/fate_adapter_liuri_item_0", R.layout.fate_adapter_liuri_item);
      sKeys.put("layout/fate_adapter_liushi_item_0", R.layout.fate_adapter_liushi_item);
      sKeys.put("layout/fate_adapter_liuyue_item_0", R.layout.fate_adapter_liuyue_item);
      sKeys.put("layout/fate_adapter_month_yun_0", R.layout.fate_adapter_month_yun);
      sKeys.put("layout/fate_adapter_more_tab_item_0", R.layout.fate_adapter_more_tab_item);
      sKeys.put("layout/fate_adapter_week_yun_0", R.layout.fate_adapter_week_yun);
      sKeys.put("layout/fate_bazi_vip_product_0", R.layout.fate_bazi_vip_product);
      sKeys.put("layout/fate_binder_cards_0", R.layout.fate_binder_cards);
      sKeys.put("layout/fate_binder_cards_menu_0", R.layout.fate_binder_cards_menu);
      sKeys.put("layout/fate_block_bazi_paipan_0", R.layout.fate_block_bazi_paipan);
      sKeys.put("layout/fate_fragment_day_tab_0", R.layout.fate_fragment_day_tab);
      sKeys.put("layout/fate_fragment_month_tab_0", R.layout.fate_fragment_month_tab);
      sKeys.put("layout/fate_fragment_week_tab_0", R.layout.fate_fragment_week_tab);
      sKeys.put("layout/fate_fragment_year_tab_0", R.layout.fate_fragment_year_tab);
      sKeys.put("layout/fate_holder_day_chart_0", R.layout.fate_holder_day_chart);
      sKeys.put("layout/fate_holder_day_shichen_0", R.layout.fate_holder_day_shichen);
      sKeys.put("layout/fate_holder_day_tag_0", R.layout.fate_holder_day_tag);
      sKeys.put("layout/fate_holder_day_yun_0", R.layout.fate_holder_day_yun);
      sKeys.put("layout/fate_holder_gua_head_0", R.layout.fate_holder_gua_head);
      sKeys.put("layout/fate_holder_liunian_bujv_0", R.layout.fate_holder_liunian_bujv);
      sKeys.put("layout/fate_holder_liunian_emotion_0", R.layout.fate_holder_liunian_emotion);
      sKeys.put("layout/fate_holder_liunian_synthetical_0", R.layout.fate_holder_liunian_synthetical);
      sKeys.put("layout/fate_holder_month_chart_0", R.layout.fate_holder_month_chart);
      sKeys.put("layout/fate_holder_month_desc_content_0", R.layout.fate_holder_month_desc_content);
      sKeys.put("layout/fate_holder_month_desc_head_0", R.layout.fate_holder_month_desc_head);
      sKeys.put("layout/fate_holder_month_desc_sub_content_0", R.layout.fate_holder_month_desc_sub_content);
      sKeys.put("layout/fate_holder_month_question_0", R.layout.fate_holder_month_question);
      sKeys.put("layout/fate_holder_month_score_0", R.layout.fate_holder_month_score);
      sKeys.put("layout/fate_holder_month_yun_0", R.layout.fate_holder_month_yun);
      sKeys.put("layout/fate_holder_question_dec_0", R.layout.fate_holder_question_dec);
      sKeys.put("layout/fate_holder_question_emotion_0", R.layout.fate_holder_question_emotion);
      sKeys.put("layout/fate_holder_tenquestion_head_0", R.layout.fate_holder_tenquestion_head);
      sKeys.put("layout/fate_holder_today_kaiyun_0", R.layout.fate_holder_today_kaiyun);
      sKeys.put("layout/fate_holder_today_multiple_0", R.layout.fate_holder_today_multiple);
      sKeys.put("layout/fate_holder_today_score_0", R.layout.fate_holder_today_score);
      sKeys.put("layout/fate_holder_wealth_analysis_0", R.layout.fate_holder_wealth_analysis);
      sKeys.put("layout/fate_holder_wealth_congenital_0", R.layout.fate_holder_wealth_congenital);
      sKeys.put("layout/fate_holder_wealth_investment_0", R.layout.fate_holder_wealth_investment);
      sKeys.put("layout/fate_holder_wealth_lock_0", R.layout.fate_holder_wealth_lock);
      sKeys.put("layout/fate_holder_wealth_pattern_0", R.layout.fate_holder_wealth_pattern);
      sKeys.put("layout/fate_holder_wealth_product_wealth_0", R.layout.fate_holder_wealth_product_wealth);
      // Key for the layout numbered 51. The entries follow the local numbering, but a HashMap
      // keeps no order, so their sequence here has no effect on lookups.
      sKeys.put("layout/fate_holder_wealth_stage_0", R.layout.fate_holder_wealth_stage);
      sKeys.put("layout/fate_holder_wealth_summary_0", R.layout.fate_holder_wealth_summary);
      sKeys.put("layout/fate_holder_week_chart_0", R.layout.fate_holder_week_chart);
      sKeys.put("layout/fate_item_month_desc_zanggan_0", R.layout.fate_item_month_desc_zanggan);
      sKeys.put("layout/fate_layout_block_dayun_0", R.layout.fate_layout_block_dayun);
      sKeys.put("layout/fate_layout_block_liunian_0", R.layout.fate_layout_block_liunian);
      sKeys.put("layout/fate_layout_wuxing_analysis_0", R.layout.fate_layout_wuxing_analysis);
      sKeys.put("layout/fate_main_tab_item_0", R.layout.fate_main_tab_item);
      sKeys.put("layout/fate_tab_item_0", R.layout.fate_tab_item);
      sKeys.put("layout/fate_view_bazi_table_0", R.layout.fate_view_bazi_table);
      sKeys.put("layout/fate_week_tab_item_0", R.layout.fate_week_tab_item);
      // First quatator key. It has the same layout/..._0 form as the fate_ keys, so no key needs
      // special handling.
      sKeys.put("layout/quatator_block_bazi_paipan_0", R.layout.quatator_block_bazi_paipan);
      sKeys.put("layout/quatator_block_dayun_paipan_0", R.layout.quatator_block_dayun_paipan);
      sKeys.put("layout/quatator_block_report_0", R.layout.quatator_block_report);
      sKeys.put("layout/quatator_fragment_analyse_caiyun_0", R.layout.quatator_fragment_analyse_caiyun);
      sKeys.put("layout/quatator_fragment_analyse_cause_0", R.layout.quatator_fragment_analyse_cause);
      sKeys.put("layout/quatator_fragment_analyse_health_0", R.layout.quatator_fragment_analyse_health);
      sKeys.put("layout/quatator_fragment_analyse_marriage_0", R.layout.quatator_fragment_analyse_marriage);
      sKeys.put("layout/quatator_fragment_analyse_mingge_0", R.layout.quatator_fragment_analyse_mingge);
      sKeys.put("layout/quatator_fragment_dymp_dayun_0", R.layout.quatator_fragment_dymp_dayun);
      sKeys.put("layout/quatator_fragment_mgxj_0", R.layout.quatator_fragment_mgxj);
      sKeys.put("layout/quatator_fragment_mingpan_0", R.layout.quatator_fragment_mingpan);
      sKeys.put("layout/quatator_fragment_ssxj_0", R.layout.quatator_fragment_ssxj);
      sKeys.put("layout/quatator_item_analyse_bz_geju_0", R.layout.quatator_item_analyse_bz_geju);
      sKeys.put("layout/quatator_item_analyse_bz_jiedu_0", R.layout.quatator_item_analyse_bz_jiedu);
      sKeys.put("layout/quatator_item_analyse_bz_jiedu_shishen_0", R.layout.quatator_item_analyse_bz_jiedu_shishen);
      sKeys.put("layout/quatator_item_analyse_bz_jiedu_xys_0", R.layout.quatator_item_analyse_bz_jiedu_xys);
      sKeys.put("layout/quatator_item_analyse_bz_jiedu_xys_img_0", R.layout.quatator_item_analyse_bz_jiedu_xys_img);
      sKeys.put("layout/quatator_item_analyse_bz_pp_0", R.layout.quatator_item_analyse_bz_pp);
      sKeys.put("layout/quatator_item_analyse_bz_pp_qidayun_0", R.layout.quatator_item_analyse_bz_pp_qidayun);
      sKeys.put("layout/quatator_item_analyse_caiyun_bz_0", R.layout.quatator_item_analyse_caiyun_bz);
      sKeys.put("layout/quatator_item_analyse_caiyun_geju_0", R.layout.quatator_item_analyse_caiyun_geju);
      sKeys.put("layout/quatator_item_analyse_caiyun_geju_pyramid_0", R.layout.quatator_item_analyse_caiyun_geju_pyramid);
      sKeys.put("layout/quatator_item_analyse_caiyun_invest_0", R.layout.quatator_item_analyse_caiyun_invest);
      sKeys.put("layout/quatator_item_analyse_caiyun_invest_img_0", R.layout.quatator_item_analyse_caiyun_invest_img);
      sKeys.put("layout/quatator_item_analyse_caiyun_road_0", R.layout.quatator_item_analyse_caiyun_road);
      sKeys.put("layout/quatator_item_analyse_caiyun_stage_0", R.layout.quatator_item_analyse_caiyun_stage);
      sKeys.put("layout/quatator_item_analyse_caiyun_stage_dayun_0", R.layout.quatator_item_analyse_caiyun_stage_dayun);
      sKeys.put("layout/quatator_item_analyse_caiyun_xiantian_0", R.layout.quatator_item_analyse_caiyun_xiantian);
      sKeys.put("layout/quatator_item_analyse_cause_business_0", R.layout.quatator_item_analyse_cause_business);
      sKeys.put("layout/quatator_item_analyse_cause_bz_0", R.layout.quatator_item_analyse_cause_bz);
      sKeys.put("layout/quatator_item_analyse_cause_create_0", R.layout.quatator_item_analyse_cause_create);
      sKeys.put("layout/quatator_item_analyse_cause_geju_0", R.layout.quatator_item_analyse_cause_geju);
      sKeys.put("layout/quatator_item_analyse_cause_guiren_0", R.layout.quatator_item_analyse_cause_guiren);
      sKeys.put("layout/quatator_item_analyse_cause_guiren_img_0", R.layout.quatator_item_analyse_cause_guiren_img);
      sKeys.put("layout/quatator_item_analyse_cause_houtian_0", R.layout.quatator_item_analyse_cause_houtian);
      sKeys.put("layout/quatator_item_analyse_cause_houtian_shi_shen_0", R.layout.quatator_item_analyse_cause_houtian_shi_shen);
      sKeys.put("layout/quatator_item_analyse_cause_power_0", R.layout.quatator_item_analyse_cause_power);
      sKeys.put("layout/quatator_item_analyse_common_0", R.layout.quatator_item_analyse_common);
      sKeys.put("layout/quatator_item_analyse_health_0", R.layout.quatator_item_analyse_health);
      // Key for the layout numbered 101. A put repeating an existing key would replace the earlier
      // value, and each key here appears once.
      sKeys.put("layout/quatator_item_analyse_marriage_bz_0", R.layout.quatator_item_analyse_marriage_bz);
      sKeys.put("layout/quatator_item_analyse_marriage_ganqing_0", R.layout.quatator_item_analyse_marriage_ganqing);
      sKeys.put("layout/quatator_item_analyse_marriage_peach_0", R.layout.quatator_item_analyse_marriage_peach);
      sKeys.put("layout/quatator_item_analyse_marriage_peach_shiyi_0", R.layout.quatator_item_analyse_marriage_peach_shiyi);
      sKeys.put("layout/quatator_item_analyse_marriage_shiyi_0", R.layout.quatator_item_analyse_marriage_shiyi);
      sKeys.put("layout/quatator_item_analyse_marriage_xiantian_0", R.layout.quatator_item_analyse_marriage_xiantian);
      sKeys.put("layout/quatator_item_analyse_marriage_zhengyuan_0", R.layout.quatator_item_analyse_marriage_zhengyuan);
      sKeys.put("layout/quatator_item_analyse_marriage_zhengyuan_year_0", R.layout.quatator_item_analyse_marriage_zhengyuan_year);
      sKeys.put("layout/quatator_item_bzpp_dayun_0", R.layout.quatator_item_bzpp_dayun);
      sKeys.put("layout/quatator_item_bzpp_liunian_0", R.layout.quatator_item_bzpp_liunian);
      sKeys.put("layout/quatator_item_bzpp_liuyue_0", R.layout.quatator_item_bzpp_liuyue);
      sKeys.put("layout/quatator_item_dymp_dayun_0", R.layout.quatator_item_dymp_dayun);
      sKeys.put("layout/quatator_item_dymp_dayun_qidayun_0", R.layout.quatator_item_dymp_dayun_qidayun);
      sKeys.put("layout/quatator_item_dymp_month_0", R.layout.quatator_item_dymp_month);
      sKeys.put("layout/quatator_item_dymp_month_analyse_0", R.layout.quatator_item_dymp_month_analyse);
      // Key 116 of the 150. Its layout maps to local number 116, which is handled in
      // internalGetViewDataBinding1.
      sKeys.put("layout/quatator_item_dymp_year_analyse_0", R.layout.quatator_item_dymp_year_analyse);
      // Key for fate_activity_health, whose layout is number 117. The 33 keys from here on
      // correspond to the numbers 117 to 124 and 126 to 150.
      sKeys.put("layout/fate_activity_health_0", R.layout.fate_activity_health);
      sKeys.put("layout/fate_activity_liu_nian_0", R.layout.fate_activity_liu_nian);
      sKeys.put("layout/fate_activity_month_fate_desc_0", R.layout.fate_activity_month_fate_desc);
      sKeys.put("layout/fate_activity_wealth_0", R.layout.fate_activity_wealth);
      sKeys.put("layout/fate_fragment_main_0", R.layout.fate_fragment_main);
      sKeys.put("layout/fate_fragment_month_0", R.layout.fate_fragment_month);
      sKeys.put("layout/fate_fragment_new_main_0", R.layout.fate_fragment_new_main);
      sKeys.put("layout/fate_fragment_today_0", R.layout.fate_fragment_today);
      sKeys.put("layout/fate_holder_business_after_0", R.layout.fate_holder_business_after);
      sKeys.put("layout/fate_holder_business_analysis_0", R.layout.fate_holder_business_analysis);
      sKeys.put("layout/fate_holder_business_congenital_power_0", R.layout.fate_holder_business_congenital_power);
      sKeys.put("layout/fate_holder_business_create_business_0", R.layout.fate_holder_business_create_business);
      sKeys.put("layout/fate_holder_business_good_people_0", R.layout.fate_holder_business_good_people);
      sKeys.put("layout/fate_holder_business_industry_analysis_0", R.layout.fate_holder_business_industry_analysis);
      sKeys.put("layout/fate_holder_dayun_header_0", R.layout.fate_holder_dayun_header);
      sKeys.put("layout/fate_holder_dayun_jiedu_0", R.layout.fate_holder_dayun_jiedu);
      sKeys.put("layout/fate_holder_dayun_lock_0", R.layout.fate_holder_dayun_lock);
      sKeys.put("layout/fate_holder_parent_father_0", R.layout.fate_holder_parent_father);
      sKeys.put("layout/fate_holder_parent_lock_0", R.layout.fate_holder_parent_lock);
      sKeys.put("layout/fate_holder_parent_mother_0", R.layout.fate_holder_parent_mother);
      sKeys.put("layout/fate_holder_parent_summary_0", R.layout.fate_holder_parent_summary);
      sKeys.put("layout/fate_holder_week_tag_0", R.layout.fate_holder_week_tag);
      sKeys.put("layout/fate_holder_yinyuan_analysis_0", R.layout.fate_holder_yinyuan_analysis);
      sKeys.put("layout/fate_holder_mingge_jiedu_0", R.layout.fate_holder_mingge_jiedu);
      sKeys.put("layout/fate_holder_health_analysis_0", R.layout.fate_holder_health_analysis);
      sKeys.put("layout/fate_holder_parent_child_item_0", R.layout.fate_holder_parent_child_item);
      sKeys.put("layout/fate_activity_ba_zi_ming_ge_0", R.layout.fate_activity_ba_zi_ming_ge);
      sKeys.put("layout/fate_activity_ba_zi_yin_yuan_0", R.layout.fate_activity_ba_zi_yin_yuan);
      sKeys.put("layout/fate_activity_business_0", R.layout.fate_activity_business);
      sKeys.put("layout/fate_activity_da_yun_0", R.layout.fate_activity_da_yun);
      sKeys.put("layout/fate_activity_parent_0", R.layout.fate_activity_parent);
      sKeys.put("layout/fate_holder_yinyuan_peach_0", R.layout.fate_holder_yinyuan_peach);
      // Last of the 149 keys; a tag not among them makes getLayoutId return 0.
      sKeys.put("layout/fate_holder_yinyuan_marriage_after_live_0", R.layout.fate_holder_yinyuan_marriage_after_live);
    }
  }
}
