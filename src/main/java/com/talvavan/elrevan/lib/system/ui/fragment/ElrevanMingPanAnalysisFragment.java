/*
 * Builds the analysis page for one palace of a twelve-palace chart. It combines server-supplied
 * detail text from the fragment arguments with analysis computed locally from the current
 * contact's chart. onCreate reads the arguments, the contact and the chart, works out which chart
 * palace the menu position points to and whether that palace is unlocked. onViewCreated binds
 * views, fills the server texts through updateElrevanData, adds the unlock prompt and gives
 * DataLoadThread to the host activity. The worker builds chart markers, star lists, scores and
 * pattern text, then posts each result to mHandler, which was created on the main thread in
 * onCreate; only handleMessage puts worker results into views. Span helpers add icon-prefixed
 * titles and clickable links to the yearly page, contact creation or shop pages, and click
 * handlers log analytics events keyed by palace or menu position.
 */
package com.talvavan.elrevan.lib.system.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavan.pay.ToastHelper;
import com.talvavan.elrevan.lib.system.pay.dialog.MingpanPayDialog;
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanContactAddActivity;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanMingPanAnalysisActivity;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanPanYearActivity;
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity;
import com.talvavan.elrevan.lib.system.ui.view.SmartScrollView;
import app.analytics4.AnalyticsEvents;

import b2.ContactManager;

import i2.UnlockChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import n2.ZhiTianMingEvents;

import galmerio.GalmeRioNavigator;

import app.elrevan.MingPanView2;
import app.elrevan.ElreVanChartView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ActionBarBrower;
import oms.mmc.fortunetelling.independent.elrevan.BaseElreVanFragment;
import oms.mmc.fortunetelling.independent.elrevan.XueTangDetailActivtiy;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.data.GongData;
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.fortunetelling.independent.elrevan.util.ElrevanCalcUtil;
import oms.mmc.fortunetelling.independent.elrevan.util.ElrevanPreferenceUtil;
import lunar.UmengHelper;
import oms.mmc.fortunetelling.independent.elrevan.view.CustomHorizontalScrollView;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.app.utils.DalroZaLauncher;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.ziwei.model.DaShiZhenYan;
import oms.mmc.ziwei.model.GeJuPanDuan;
import oms.mmc.ziwei.model.ResultInfo;

import vl.CaiYunHelper;
import vl.AiQingHelper;
import vl.FuDeHelper;
import vl.GeJuHelper;
import vl.GongZhiHelper;
import vl.HuaKeHelper;
import vl.HuaLuHelper;
import vl.HuaQuanHelper;
import vl.ShengGongHelper;
import vl.ShiYeHelper;
import vl.StarDataHelper;
import vl.XingGeHelper;

import wn.GeJuPair;
import wn.GeJuResult;

/**
 * Three positions are kept apart: mPosition is the chart index of the palace shown, mGongPosition
 * is its offset from the life palace, and mCurrentPosition is the menu position last given to
 * setupFolwView. Each one feeds different lookups, so they must not be swapped. As
 * Handler.Callback the fragment receives the worker's results. As OnClickListener it serves the
 * pay views, the previous/next buttons and the two icon buttons.
 */
public class ElrevanMingPanAnalysisFragment extends BaseElreVanFragment implements Handler.Callback, View.OnClickListener {


    /**
     * getInstance and getArguments write these bundle keys, and onGetBundle reads them back.
     * onGetBundle casts the values under KEY_NEW_DATA and MINGPAN_DATA to ElreVanMingPanDetailBean
     * and DataBean, so callers must store objects of those types there.
     */
    public static final String KEY_POSITION = "menu_position";
    public static final String KEY_TITLE = "menu_title";
    /**
     * 当前模板相关
     */
    public static final String KEY_NEW_DATA = "elrevan_data_new";
    public static final String MINGPAN_DATA = "mingpan_all_data";
    private LinearLayout mTextLayout;
    private CustomHorizontalScrollView mScrollViewLayout;
    /**
     * 动态购买分析相关
     */
    private boolean isPayed = true;

    /**
     * When this bean is null, updateElrevanData returns at once and none of the server-side texts
     * are filled. The locally built analysis still runs.
     */
    private ElreVanMingPanDetailBean mElreVanMingPanDetailBean;
    /**
     * Cast from the MINGPAN_DATA argument. onCreate reads the branch names from it, and each
     * ElreVanChartView built for MESSAGE_PART_TOPS receives it as its data source.
     */
    private DataBean mElreVanDataBean;
    /**
     * Message codes share one switch in handleMessage, so every value must differ from the others
     * and from SHOW_SHOP_GOODS_MSG. setupDataBottom posts several of them (MESSAGE_FUDE,
     * MESSAGE_CAIYUN, MESSAGE_YINGXIANG, MESSAGE_PART_MIDLE) to cases that return without changing
     * any view.
     */
    public static final int MESSAGE_FUDE = 1;
    public static final int MESSAGE_CAIYUN = 2;
    public static final int MESSAGE_FUQI = 3;
    public static final int MESSAGE_MINGGONG = 4;
    public static final int MESSAGE_TIANZAI = 5;
    public static final int MESSAGE_ADDPAYVIEW = 6;
    public static final int MESSAGE_FUQIGONG = 7;
    public static final int MESSAGE_PART_TOPS = 9;
    public static final int MESSAGE_PART_MIDLE = 10;
    public static final int MESSAGE_SHIYUE = 11;
    public static final int MESSAGE_GEJU = 12;
    public static final int MESSAGE_YINGDAO_TIPS = 13;
    public static final int MESSAGE_YINGXIANG = 14;
    public static final int MESSAGE_CAIYUN2 = 15;
    /**
     * This is a size, not a message code. It is passed to AbsoluteSizeSpan with dip set to true,
     * so every section title renders at 16 dp whatever the host TextView's text size is.
     */
    public static final int FONT_TITLE_SIZE = 16;
    public static final int SHOW_SHOP_GOODS_MSG = 27;


    /**
     * Only isModlePay sets this: 0 for the "marriage" unlock key, 1 for "cause", 2 for "fortune",
     * 3 for "health". isPayedNew uses only the 0 case, to decide whether the review title row
     * beside the pay prompt becomes visible.
     */
    private int payTipsPos;
    private String title;

    //业务相关
    private int mMPosKey;// 菜单位置
    /**
     * These are indexes into the oms_mmc_di_zhi array, found by substring match in onCreate. Each
     * stays 0 when no branch name occurs in the centre text.
     */
    private int mMinggong;    // 命宫地支序号
    private int mShenggong;    // 身宫地支序号
    /**
     * Chart index of the palace being analysed. onCreate computes it as mMinggong minus the menu
     * key, wrapped once by adding 12. The opposite, triad and own-palace indexes are all derived
     * from it.
     */
    private int mPosition;
    /**
     * After onCreate this holds the "#"-separated parts of a single title entry, not the full
     * resource array that getResultTitle loaded on its first call.
     */
    private String[] mResultTitle;

    private MingPan mMingPan;
    private ElrevanContact mContact;

    private View rootView;

    private TextView infoDataText;
    private TextView gongWei;
    private TextView zhuXing;
    private TextView jiXing;
    private TextView xiongXing;
    private TextView gongweiJixong;

    private TextView yingxiangContent;
    private TextView yinDao;

    private TextView mYingxingTitle;
    private TextView yingxiangTips;

    private SmartScrollView mScrollView;
    private TextView mYunchengTitle;

    private Button liunian_tv_next;
    private Button liunian_tv_prev;
    /**
     * Last menu position passed to setupFolwView, 0 until then. onClick, postUmeng, postUnmeng and
     * getFragmentName use it to index their event arrays.
     */
    private int mCurrentPosition;

    /**
     * The key is 8 characters long. getSpannbleDrawble puts the icon span over characters 0 to 7,
     * so the trailing space stays as text and separates the icon from the title that follows.
     */
    public static final String IMAGE_KEY = "[image] ";
    private int colorRed;
    private int colorBlue;
    private int colorZiSe;

    /**
     * Offset of the shown palace from the life palace, in 0..11. Pay gating, shop links, helper
     * lookups and the choice of analysis branch all switch on it. onCreate sets it, and
     * setupDataBottom recomputes it on the worker.
     */
    int mGongPosition;
    /**
     * Created on the first setupDataBottom run and filled with the palace, star and guidance
     * texts. It is sent as MESSAGE_PART_MIDLE once the fields are set.
     */
    private ResultInfo mResultInfo;
    /**
     * 判断是否命无正曜
     */
    private boolean isNoMainStar = false;
    /**
     * Set by the first onViewCreated that passes its guard. A later view re-creation then skips
     * binding and loading, and because onCreateView hands back the same cached rootView, the
     * widget fields still point at live views.
     */
    private boolean isLoaded = false;
    /**
     * Created in onCreate with this fragment as callback, on the thread that runs onCreate. It
     * must exist before DataLoadThread runs, and it does, because onCreate precedes onViewCreated.
     */
    private Handler mHandler;

    /**
     * Twelve event ids, indexed in onClick by mCurrentPosition minus 1, so menu position 1 logs
     * the first entry and position 12 logs the last. Its order and length must match
     * UmengPrevValueClickIds.
     */
    private String[] UmengPrevClickIds = {

            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MARRIAGE_BOTTOM_CONDITIONS,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_PARENTS_BOTTOM_MARRIAGE,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_BROTHERHOOD_BOTTOM_PARENTS,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FORTUNE_BOTTOM_BROTHERHOOD,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_HEALTH_BOTTOM_FORTUNE,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_SPIRIT_BOTTOM_HEALTH,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CHILDREN_BOTTOM_SPIRIT,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FAMILY_BOTTOM_CHILDREN,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CAREER_BOTTOM_FAMILY,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_INTERPERSONAL_BOTTOM_CAREER,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_DEVELOPMENT_BOTTON_INTERPERSONAL,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MASTER_BOTTOM_DEVELOPMENT

    };

    /**
     * Twelve values paired index for index with UmengPrevClickIds. Each click logs one id from
     * that array together with the value at the same index here.
     */
    private String[] UmengPrevValueClickIds = {

            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_1,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_2,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_3,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_4,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_5,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_6,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_7,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_8,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_9,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_10,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_11,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_12,
    };

    /**
     * Twelve event ids, indexed in onClick directly by mCurrentPosition for positions 0 to 11. At
     * position 12 the next button opens the yearly page instead of logging.
     */
    private String[] UmengNextClickIds = {

            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CONDITIONS_BOTTOM_MARRIAGE,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MARRIAGE_BOTTOM_PARENTS,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_PARENTS_BOTTOM_BROTHERHOOD,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_BROTHERHOOD_BOTTOM_FORTUNE,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FORTUNE_BOTTOM_HEALTH,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_HEALTH_BOTTOM_SPIRIT,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_SPIRIT_BOTTOM_CHILDREN,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CHILDREN_BOTTOM_FAMILY,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FAMILY_BOTTOM_CAREER,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CAREER_BOTTOM_INTERPERSONAL,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_INTERPERSONAL_BOTTOM_DEVELOPMENT,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_DEVELOPMENT_BOTTON_MASTER

    };

    /**
     * Twelve values paired index for index with UmengNextClickIds for the next-button event.
     */
    private String[] UmengNextValueClickIds = {

            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_1,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_2,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_3,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_4,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_5,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_6,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_7,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_8,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_9,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_10,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_11,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_next_12

    };

    /**
     * Thirteen ids, one for each menu position 0 to 12. getFragmentName returns the entry at
     * mCurrentPosition, so positions outside that range throw.
     */
    String[] umengIds = {
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CONDITIONS,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MARRIAGE,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_PARENTS,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_BROTHERHOOD,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FORTUNE,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_HEALTH,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_SPIRIT,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CHILDREN,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FAMILY,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CAREER,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_INTERPERSONAL,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_DEVELOPMENT,
            ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MASTER
    };

    String[] umengNames = {
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_16,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_17,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_18,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_19,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_20,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_21,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_22,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_23,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_24,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_25,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_26,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_27,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_28

    };

    /**
     * Maps a lesson key string to its KeyEntry (array type and index). setupKeyValue fills it in
     * onCreate, and onDestroy clears it and sets it to null.
     */
    HashMap<String, KeyEntry> mKeyMap = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached across view re-creations. This keeps view state and the
        // views built by the worker results, and pairs with the isLoaded guard in onViewCreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.elrevan_plug_activity_mingpan_analysis, null);
        }
        // A cached root may still be attached to the container of the previous view. Adding a view
        // that already has a parent throws IllegalStateException, so it is removed from that
        // parent first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding runs once per fragment instance. It is also skipped when onCreate found no
        // contact and finished the activity, because mMingPan would then be null.
        if (isLoaded || mContact == null) {
            return;
        }
        isLoaded = true;


        mScrollView = (SmartScrollView) view.findViewById(R.id.analysis_info_scrollview);
        infoDataText = view.findViewById(R.id.analysis_info_data_txt);
        // LinkMovementMethod is needed for the ClickableSpans that updateElrevanData and
        // getLiuNianSpannable append to respond to taps. Without it the links would render but do
        // nothing.
        infoDataText.setMovementMethod(LinkMovementMethod.getInstance());
        mTextLayout = view.findViewById(R.id.analysis_text_layout);
        mScrollViewLayout = view.findViewById(R.id.scroll_view_layout);
        gongWei = (TextView) findViewById(R.id.elrevan_tv_analysis_gongwei);
        zhuXing = (TextView) findViewById(R.id.elrevan_tv_analysis_zuxing);
        jiXing = (TextView) findViewById(R.id.tv_jixing);
        xiongXing = (TextView) findViewById(R.id.tv_xongxing);
        gongweiJixong = (TextView) findViewById(R.id.tv_gongweijixong);
        yinDao = (TextView) findViewById(R.id.elrevan_tv_yindao);
        yingxiangContent = (TextView) findViewById(R.id.elrevan_plug_result_part2);
        // The influence text gets link handling for the same reason: the yearly-page link from
        // getLiuNianSpannable is appended to builder1 in updateElrevanData.
        yingxiangContent.setMovementMethod(LinkMovementMethod.getInstance());
        yingxiangTips = (TextView) findViewById(R.id.elrevan_plug_tips_part2);
        liunian_tv_next = view.findViewById(R.id.liunian_tv_next);
        liunian_tv_prev = view.findViewById(R.id.liunian_tv_prev);
        mYingxingTitle = view.findViewById(R.id.elrevan_plug_yingxiang_title);
        // Both icons go through onClick. One starts the choice screen through DalroZaLauncher, the
        // other goes through GalmeRioNavigator with an empty argument.
        view.findViewById(R.id.vDade_Icon).setOnClickListener(this);
        view.findViewById(R.id.vQfmd_Icon).setOnClickListener(this);
        liunian_tv_prev.setOnClickListener(this);
        liunian_tv_next.setOnClickListener(this);

        mYunchengTitle = (TextView) findViewById(R.id.title_txt);

        ((ElreVanMingYunActivity) getActivity()).submitTask(new DataLoadThread());

        // Each horizontal scroll of the chart strip logs the chart-scroll event with value "true".
        // Nothing here deduplicates it, so one scroll gesture may log more than once.
        mScrollViewLayout.setOnStarScrollListener(new CustomHorizontalScrollView.ScrollListener() {
            @Override
            public void onScroll() {
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_IF_CHART, "true");
            }
        });

        // The server texts go into their own views while the worker's results arrive later through
        // handleMessage. updateElrevanData needs mYunchengTitle and the other text views bound
        // above, so it must stay after the lookups.
        updateElrevanData();

        // Depends on isPayed and payTipsPos set by isModlePay in onCreate. Palaces other than
        // offsets 2, 4, 5 and 8 keep isPayed true and get no pay prompt.
        isPayedNew();
    }

    private void isPayed() {
    }

    /**
     * Inflates one pay prompt into the shared other-container and makes that container visible.
     * Calling it twice adds two prompts, because nothing removes an earlier one.
     */
    private void addTipsPayView(boolean showPingjia) {
        LinearLayout containPay = (LinearLayout) findViewById(R.id.elrevan_plug_other_contair);
        containPay.setVisibility(View.VISIBLE);

        View newView = LayoutInflater.from(getActivity()).inflate(R.layout.elrevan_plug_pay_view, null);
        LinearLayout tipsPicViewContainer = newView.findViewById(R.id.elrevan_plug_analysis_pay);

        // Both the inner tip container and the outer pay view route clicks to onClick. onClick
        // treats either id as a pay tap.
        newView.findViewById(R.id.elrevan_pay_tip_container).setOnClickListener(this);

        tipsPicViewContainer.setOnClickListener(this);

        LinearLayout tipsPicContainer = newView.findViewById(R.id.elrevan_pay_tip_container);
        if (getActivity() != null) {
            TextView text = newView.findViewById(R.id.elrevan_plug_analysis_text);

            View item = LayoutInflater.from(getActivity()).inflate(R.layout.elrevan_plug_pay_tips_pic_item, null);
            if (item != null) {
                ImageView tipsPic = item.findViewById(R.id.elrevan_pay_tips_pic);
                int drawableId = R.drawable.elrevan_pay_tips_pic_marriage;
                // Picks the illustration by palace offset: 4, 5 and 8 have their own drawables,
                // and every other offset, including 2, keeps the default.
                if (mGongPosition == 4) {
                    drawableId = R.drawable.elrevan_pay_tips_pic_money;
                } else if (mGongPosition == 5) {
                    drawableId = R.drawable.elrevan_pay_tips_pic_health;
                } else if (mGongPosition == 8) {
                    drawableId = R.drawable.elrevan_pay_tips_pic_cause;
                }
                tipsPic.setImageResource(drawableId);
                if (tipsPicContainer != null) {
                    tipsPicContainer.addView(item);
                }
            }
        }

        // Hides the normal title row. When showPingjia is true, the row shown instead is the one
        // offered after the marriage review has been done.
        findViewById(R.id.analysis_info_title_view).setVisibility(View.GONE);
        findViewById(R.id.analysis_info_titile_yindao_view).setVisibility(showPingjia ? View.VISIBLE : View.GONE);
        containPay.addView(newView);
    }

    @Override
    public void onClick(View v) {
        // Pay taps are matched by id first and return early. They log the dialog event, the unlock
        // event for the current menu position and the item-type statistic.
        if (v.getId() == R.id.elrevan_plug_analysis_pay || v.getId() == R.id.elrevan_pay_tip_container) {
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), "show_pay_dialog");
            postUnmeng();
            statisticPayDialog();
            return;
        }

        if (v == liunian_tv_prev) {
            // Guard so that position 0, where the button is hidden, cannot index element -1.
            // Position 3 logs UmengPrevClickIds[2] with UmengPrevValueClickIds[2].
            if (mCurrentPosition >= 1) {
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), UmengPrevClickIds[mCurrentPosition - 1], UmengPrevValueClickIds[mCurrentPosition - 1]);
            }
        } else if (v == liunian_tv_next) {
            // Positions 0 to 11 log the transition to the next palace. Position 12 has no next
            // event and opens the yearly page for the hot year instead.
            if (mCurrentPosition <= 11) {
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), UmengNextClickIds[mCurrentPosition], UmengNextValueClickIds[mCurrentPosition]);
            } else {

                if (mCurrentPosition == 12) {
                    Intent intent = new Intent(getActivity(), ElrevanPanYearActivity.class);
                    intent.putExtras(ElrevanPanYearActivity.getArguments(ElreVanHomeActivity.Companion.getHOT_LIU_YEAR(), true));
                    startActivity(intent);
                }
            }
        } else if (v.getId() == R.id.vDade_Icon) {
            DalroZaLauncher.launchDalroZaChoice(getActivity());
        } else if (v.getId() == R.id.vQfmd_Icon) {
            GalmeRioNavigator.INSTANCE.goGalmeRioAct(getActivity(), "");
        }
    }

    /**
     * 初始化解锁按钮的价格文字
     *
     * @param liuruiText
     */
    private void initPayText(TextView liuruiText, int position) {
        // The cast requires the host to be an ElrevanMingPanAnalysisActivity. The first label
        // comes from a fixed price table; the 2000 ms task then replaces it with the activity's
        // price for the same title.
        ElrevanMingPanAnalysisActivity activity = (ElrevanMingPanAnalysisActivity) getActivity();
        float value = 0;
        // Menu positions 1, 4, 5 and 9 map to price slots 4, 1, 2 and 0. Any other position leaves
        // value at 0, so the first label reads "0.0HKD".
        switch (position) {
            case 1:
                value = MingpanPayDialog.mingpanPriceGm[4];
                break;
            case 4:
                value = MingpanPayDialog.mingpanPriceGm[1];
                break;
            case 5:
                value = MingpanPayDialog.mingpanPriceGm[2];
                break;
            case 9:
                value = MingpanPayDialog.mingpanPriceGm[0];
                break;
        }

        // String.valueOf on a float gives text such as "12.0". "HKD" is appended before the string
        // is substituted into the locked-button format together with the menu title.
        liuruiText.setText(activity.getString(R.string.elrevan_plug_analysis_locked_btn2, String.valueOf(value) + "HKD", activity.mTitles[position]));

        // new Handler() binds to the calling thread's looper. After two seconds the label is
        // rebuilt from getPriceByTitle. The null and isAdded checks cover a fragment that left its
        // activity in the meantime, where getActivity would return null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ElrevanMingPanAnalysisActivity activity = (ElrevanMingPanAnalysisActivity) getActivity();
                if (activity != null) {
                    String title = activity.mTitles[position];
                    String price = activity.getPriceByTitle(title);
                    if (isAdded()) {
                        String priceStr = String.format(getActivity().getString(R.string.elrevan_plug_analysis_locked_btn2), price, activity.mTitles[position]);
                        if (!TextUtils.isEmpty(priceStr)) {
                            liuruiText.setText(priceStr);
                        }
                    }
                }
            }
        }, 2000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages from the worker can arrive after the fragment is detached. Returning true drops
        // them without touching views that may no longer belong to an activity.
        if (!isAdded() || isDetached()) return true;

        switch (msg.what) {
            case MESSAGE_YINGDAO_TIPS:
                // Prefixes two full-width spaces to indent the first line of the tip. msg.obj must
                // be non-null here, or toString throws.
                yingxiangTips.setText("　　" + msg.obj.toString());
                break;
            case MESSAGE_YINGXIANG:
                break;
            case MESSAGE_PART_MIDLE:

                break;
            case MESSAGE_CAIYUN2: //财运数据
                break;
            case MESSAGE_FUQIGONG:

                break;
            case MESSAGE_TIANZAI:
                break;
            case MESSAGE_MINGGONG://命宫
                break;
            case MESSAGE_FUQI://夫妻

                // The marriage analysis is built only when the palace is unlocked. When it is
                // locked, addTipsPayView has already put the pay prompt in the same container.
                if (isPayed) {
                    setupFuQiData();
                }
                break;
            case MESSAGE_CAIYUN:
                break;
            case MESSAGE_FUDE:
                break;
            case MESSAGE_SHIYUE:

                // The worker sends the stars of the analysed palace (level 0 or 1, or the opposite
                // palace's when the palace has none) in obj, and the palace's branch index in
                // arg1.
                setupShiYe((List<Star>) msg.obj, msg.arg1);
                break;
            case MESSAGE_GEJU://格局
                // Sent only for life-palace offset 0 when at least one pattern was found. The
                // three pattern rows stay hidden otherwise.
                GeJuResult geJuResult = (GeJuResult) msg.obj;
                findViewById(R.id.elrevan_plug_geju).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_geju).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_geju_desc).setVisibility(View.VISIBLE);

                TextView typeJi = (TextView) findViewById(R.id.elrevan_plug_geju_jiju);
                TextView typeXiong = (TextView) findViewById(R.id.elrevan_plug_geju_xiongju);
                TextView tips = (TextView) findViewById(R.id.elrevan_plug_geju_tips);


                typeJi.setText(geJuResult.getJige());
                typeXiong.setText(geJuResult.getXiongje());
                tips.setText(geJuResult.getTips());

                TextView geJuTextView = (TextView) findViewById(R.id.elrevan_plug_geju_text);
                // The pattern text ends with the clickable yearly-page link added by
                // getLiuNianSpannable, so link handling is set before the text.
                geJuTextView.setMovementMethod(LinkMovementMethod.getInstance());
                geJuTextView.setText(geJuResult.getBuilder());

                break;
            case SHOW_SHOP_GOODS_MSG:
                showShopView();
                break;
            case MESSAGE_ADDPAYVIEW:
                break;
            case MESSAGE_PART_TOPS:

                // setupDataTop always returns exactly four markers (own, opposite and two triad
                // palaces), which matches the fixed loop of four below. A shorter list would throw
                // IndexOutOfBoundsException.
                List<GongMarker> gongList = (List<GongMarker>) msg.obj;

                LayoutInflater inflater = LayoutInflater.from(getActivity());
                ViewGroup layout2 = (ViewGroup) findViewById(R.id.contain_view);

                Resources resources = getResources();
                for (int i = 0; i < 4; i++) {
                    View mView = inflater.inflate(R.layout.elrevan_plug_mingpan_layout, null);
                    MingPanView mMingPanView = (MingPanView) mView.findViewById(R.id.minggong_view);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mMingPanView.setLayoutParams(params);
                    GongMarker marker = gongList.get(i);
                    // Each chart highlights one palace. A marker with icon -1 (the own palace)
                    // gets no badge, and the others carry the opposite or triad drawable.
                    ElreVanChartView adapter = new ElreVanChartView(getActivity(), mElreVanDataBean,
                            mMingPanView, marker.position, marker.iconRes, ElreVanRequestType.mingPanKan);
                    adapter.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg));
                    adapter.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color));
                    adapter.setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color));
                    adapter.setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color));
                    adapter.setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color));
                    adapter.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color));
                    mMingPanView.setMingAdapter(adapter);
                    layout2.addView(mView);
                }

                break;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with result 1 is passed on to the host as result 1, and the host is
        // finished. AddContactSpan uses the same request code 1.
        if (requestCode == 1 && resultCode == 1) {
            getActivity().setResult(1);
            getActivity().finish();
        }
    }

    private void isModlePay() {
        // Computed from the chart's own life-palace index and mPosition, so the result equals
        // mGongPosition. For example, life 2 and mPosition 9 give -7 + 12 = 5, the health slot.
        int position = getCurrentGongPostion(mMingPan.getIndexMingGong(), mPosition);
        if (position == 2) {
            isPayed = UnlockChecker.getInstance().unlock(mContact, "marriage");
            payTipsPos = 0;
        } else if (position == 8) {
            isPayed = UnlockChecker.getInstance().unlock(mContact, "cause");
            payTipsPos = 1;
        } else if (position == 4) {
            isPayed = UnlockChecker.getInstance().unlock(mContact, "fortune");
            payTipsPos = 2;
        } else if (position == 5) {
            isPayed = UnlockChecker.getInstance().unlock(mContact, "health");
            payTipsPos = 3;
        }
    }

    private void postUMeng(int position) {
        // Only position 2 logs the product event. getLiuNianSpannable passes 2 for life-palace
        // offset 8, so that is the only shop link in text that logs here.
        switch (position) {
            case 2:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(),
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CAREER_GOODS,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CAREER_GOODS_1
                );
                break;
        }
    }

    private void postUmeng() {
        // Keyed on the menu position, not the palace offset. Positions 3, 6, 8, 9, 10 and 11 log
        // their yearly-flow event, and every other position logs nothing.
        switch (mCurrentPosition) {
            case 1:
                break;
            case 3:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_BROTHERHOOD_YEAR_FLOW_ANALYSIS,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_BROTHERHOOD_YEAR_FLOW_ANALYSIS_1);
                break;
            case 6:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_SPIRIT_YEAR_FLOW_ANALYSIS,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_SPIRIT_YEAR_FLOW_ANALYSIS_1);
                break;
            case 8:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(),
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FAMILY_YEARFLOW_ANALYSIS,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FAMILY_YEARFLOW_ANALYSIS_1);
                break;
            case 9:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(),
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CAREER_YEAR_FLOW_ANALYSIS,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CAREER_YEAR_FLOW_ANALYSIS_1);
                break;
            case 10:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(),
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_INTERPERSONAL_YEARFLOW_ANALYSIS,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_INTERPERSONAL_YEARFLOW_ANALYSIS_1);
                break;
            case 11:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(),
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_DEVELOPMENT_YEAR_FLOW_ANALYSIS,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_DEVELOPMENT_YEAR_FLOW_ANALYSIS_1);
                break;
            case 12:
                break;
        }
    }

    private void postUnmeng() {
        // Logs the unlock event for the four menu positions that carry a price in initPayText (1,
        // 4, 5, 9). Other positions log nothing here.
        switch (mCurrentPosition) {
            case 1:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(),
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MARRIAGE_UNLOCK,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MARRIAGE_UNLOCK_1
                );
                break;
            case 4:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(),
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FORTUNE_UNLOCK,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FORTUNE_UNLOCK_1
                );
                break;
            case 5:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(),
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_HEALTH_UNLOCK,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_HEALTH_UNLOCK_1
                );
                break;
            case 9:
                UmengHelper.Companion.getInstance().umengAgent(
                        getActivity(),
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CAREER_UNLOCK,
                        ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CAREER_UNLOCK_1
                );
                break;
        }
    }

    private void isPayedNew() {
        // Does nothing for unlocked palaces. For locked ones, offsets other than marriage
        // (payTipsPos 0) get the plain prompt, and marriage shows the review row only when the
        // marriage review preference is already set.
        if (!isPayed) {

            if (payTipsPos != 0) {
                addTipsPayView(false);
            } else {
                if (ElrevanPreferenceUtil.isPingJiaedHunyin(getActivity()) && !isPayed) {
                    addTipsPayView(true);
                } else if (!ElrevanPreferenceUtil.isPingJiaedHunyin(getActivity()) && !isPayed) {
                    addTipsPayView(false);
                } else {
                    if (!isPayed) {
                        addTipsPayView(false);
                    }
                }
            }

        }
    }

    private void gotoComment(LinearLayout layout) {
        // Adds the review link only for the locked marriage palace whose review is not yet done.
        // Otherwise the layout is left unchanged.
        if (mGongPosition == 2 && !isPayed && !ElrevanPreferenceUtil.isPingJiaedHunyin(getActivity())) {
            TextView commentView = new TextView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 40;
            params.rightMargin = 40;
            params.bottomMargin = 40;
            commentView.setLayoutParams(params);
            String tips = getString(R.string.coment_tips);
            SpannableString spannable = new SpannableString(tips);
            // The tip must be at least 6 characters long. For a 20-character tip, characters 0 to
            // 14 are grey and 14 to 20 are the underlined link.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, tips.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 末尾 6 个字符为跳转应用市场评价的链接
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Records the market visit through the preference helper, then opens the
                    // market page for a fixed package name.
                    ElrevanPreferenceUtil.openMarket(getActivity());
                    AlbumUtils.goGooglePlay(getActivity(), "oms.mmc.fortunetelling.braratra.lingdongziwei2");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.elrevan_mingpan_analyse_tip));
                    ds.setUnderlineText(true);
                }
            }, tips.length() - 6, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentView.setText(spannable);
            commentView.setMovementMethod(LinkMovementMethod.getInstance());
            layout.addView(commentView);
        }
    }

    private void gotoXueTang(String name, int type, int index) {
        // Opens the lesson detail screen for one entry; type and index match the pair stored in a
        // KeyEntry by setupKeyValue.
        Bundle args = XueTangDetailActivtiy.getArguments(type, index, name);
        Intent intent = new Intent(getActivity(), XueTangDetailActivtiy.class);
        intent.putExtras(args);
        startActivity(intent);
    }

    public void showShopView() {
        // Runs on the main thread as the SHOW_SHOP_GOODS_MSG handler. Offset 2 returns early while
        // locked; otherwise it computes the nominal age from the contact's birth calendar.
        if (mGongPosition == 0) {
            mContact.getGender();

        } else if (mGongPosition == 2) {
            if (!isPayed) {
                return;
            }
            // 虚岁
            getXuSui(mContact.getCalendar());

        }
    }

    /**
     * Nominal age: current year minus birth year plus one, plus one more when the birth instant
     * falls before the lunar New Year converted into that birth year. If the difference is 30, the
     * result is 31, or 32 when born before New Year.
     */
    protected int getXuSui(Calendar userBirthday) {
        // 取得出生年农历正月初一对应的公历日期
        Calendar temp = LunarConverter.lundarToSolar(userBirthday.get(Calendar.YEAR), 1, 1, 0);
        temp.set(Calendar.DATE, temp.get(Calendar.DATE));
        temp.set(Calendar.HOUR_OF_DAY, 0);
        temp.set(Calendar.MINUTE, 0);
        temp.set(Calendar.SECOND, 0);
        temp.set(Calendar.MILLISECOND, 0);

        int calTime = Calendar.getInstance().get(Calendar.YEAR) - userBirthday.get(Calendar.YEAR) + 1;
        // Compares full timestamps, so a birth time on New Year's day itself is not earlier than
        // midnight and gets no extra year.
        if (userBirthday.getTimeInMillis() < temp.getTimeInMillis()) {
            calTime++;
        }
        return calTime;

    }

    private void statisticPayDialog() {
        // Item type defaults to 2, which offsets 1 and 2 keep. Offsets 4, 5 and 8 become 5, 6 and
        // 10; offset 4, for example, logs item_type "5".
        int itemType = 2;
        if (mGongPosition == 1) {
        } else if (mGongPosition == 4) {
            itemType = 5;
        } else if (mGongPosition == 5) {
            itemType = 6;
        } else if (mGongPosition == 8) {
            itemType = 10;
        }
        Bundle bundle = new Bundle();
        bundle.putString("item_type", "" + itemType);
        AnalyticsEvents.logEvent(getContext(), "V540_life_luck_detail", bundle);
    }

    private void setupFuQiData() {
        getString(R.string.elrevan_plug_analysis_info_tips);
        // Builds the marriage block on the main thread, from the life palace's level 0 or 1 stars
        // rather than mPosition's stars, and appends it to the shared other-container.
        ViewGroup layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.elrevan_plug_result_item_one, null);
        LinearLayout containPay = (LinearLayout) findViewById(R.id.elrevan_plug_other_contair);
        containPay.setVisibility(View.VISIBLE);

        TextView title = layout.findViewById(R.id.elrevan_plug_title_1);
        TextView data = layout.findViewById(R.id.analysis_info_data_txt);
        data.setMovementMethod(LinkMovementMethod.getInstance());


        title.setText(R.string.elrevan_plug_fuqi_fenxi);

        int mingpid = mMingPan.getIndexMingGong();
        GongData dataming = mMingPan.getGongData(mingpid);
        // 本宫星耀
        List<Star> mingStars = dataming.getStars();
        mingStars = getTHStarList(mingStars);
        // 命无正曜
        if (mingStars.isEmpty()) {
            // When the life palace has no level 0 or 1 star, the palace 6 steps away is used. With
            // life index 9 that passes 15 to getGongPosition.
            int duiZhaoPos = 6;
            // 命宫
            int mingPanIndex = mMingPan.getIndexMingGong();
            // 对照宫
            int gongPosition = MingPanView2.getGongPosition(mingPanIndex + duiZhaoPos);
            mingStars = getTHStarList(mMingPan.getGongData(gongPosition).getStars());
        }
        List<String> starIds = new ArrayList<String>();
        for (int i = 0; i < mingStars.size(); i++) {
            starIds.add(String.valueOf(mingStars.get(i).getId()));
        }

        AiQingHelper helper = new AiQingHelper(getActivity());
        // One data entry per star id that the helper returns. An empty list leaves the text empty
        // and adds no yearly-page tail.
        List<AiQingHelper.AiQingData> datas = helper.getAiQingDatas(starIds);

        Iterator<AiQingHelper.AiQingData> iterator = datas.iterator();
        AiQingHelper.AiQingData aiQingData;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Resources resources = getResources();
        while (iterator.hasNext()) {
            aiQingData = iterator.next();
            builder.append(getSpannbleDrawble(resources));
            builder.append(getSpannableTextAndSize(aiQingData.getTitle(), colorZiSe, FONT_TITLE_SIZE)).append("\n");
            builder.append(getSpannableTextColor(getString(R.string.elrevan_plug_analysis_info_title_aiqingguan), colorRed));
            textDeal(builder, aiQingData.getAiQingGuan());
            // A star whose wangdu is 0 or 1 gets the strong text, and every other value gets the
            // weak text. getStarMapValue must know the helper's star id.
            int wangShuai = mMingPan.getStarMapValue(aiQingData.getStarId()).getWangdu();
            if (wangShuai == 0 || wangShuai == 1) {
                builder.append(aiQingData.getMiaoWang());
                builder.append("\n\n");
            } else {
                builder.append(aiQingData.getRuoXian());
                builder.append("\n\n");
            }
            builder.append(getSpannableTextColor(getString(R.string.elrevan_plug_analysis_info_title_jianyi), colorRed));
            textDeal(builder, aiQingData.getJianYi());
            builder.append(getSpannableTextColor(getString(R.string.elrevan_plug_analysis_info_title_duixiang), colorRed));
            textDeal(builder, aiQingData.getDuiXiang());
            // Only after the last entry is the yearly-page tail added. With flag false and offset
            // 2, that also posts one delayed SHOW_SHOP_GOODS_MSG.
            if (!iterator.hasNext()) {
                getLiuNianSpannable(builder, false);
            }
        }
        data.setText(builder);
        containPay.addView(layout);
    }

    //业务相关
    public ElrevanMingPanAnalysisFragment() {
    }

    public static ElrevanMingPanAnalysisFragment getInstance(int position, String title, ElreVanMingPanDetailBean data, DataBean bean) {
        // The "data" key is set to an empty string, and both beans are stored by reference to the
        // Bundle. The host must not rely on the fragment having its own copies.
        ElrevanMingPanAnalysisFragment frag = new ElrevanMingPanAnalysisFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        args.putString(KEY_TITLE, title);
        args.putSerializable("data", "");
        args.putSerializable(KEY_NEW_DATA, data);
        args.putSerializable(MINGPAN_DATA, bean);
        frag.setArguments(args);

        return frag;
    }

    /**
     * @param title    未使用
     * @param position 当前位置
     * @param args     当前位置对应的标题
     * @param data     分析数据
     * @param mingpan  命盘数据
     * @return
     */
    public static Bundle getArguments(String title, int position, String args, ElreVanMingPanDetailBean data, ElreVanDataBean mingpan) {
        // Same layout as getInstance, but the title parameter is ignored and the args string is
        // what ends up under KEY_TITLE.
        Bundle args1 = new Bundle();
        args1.putInt(KEY_POSITION, position);
        args1.putString(KEY_TITLE, args);
        args1.putSerializable("data", "");
        args1.putSerializable(KEY_NEW_DATA, data);
        args1.putSerializable(MINGPAN_DATA, mingpan);

        return args1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt("curretPosition");
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            onGetBundle(getArguments());
        }

        ContactManager instance = ContactManager.Companion.getInstance();
        mContact = instance.getElrevanContact();
        // Without a current contact no chart can be built. The toast is shown and the activity is
        // finished, and onViewCreated later skips everything because mContact stays null.
        if (mContact == null) {
            ToastHelper.show(getActivity(), "请选择一个档案");
            getActivity().finish();
            return;
        }
        MingGongFactory factory = MingGongFactory.getInstance(getActivity());
        // The chart comes from the contact's lunar birth data and gender. Every index used later
        // (mPosition, the opposite and triad palaces) is relative to this chart.
        mMingPan = factory.getMingPan(getActivity(), mContact.getLunar(), mContact.getGender());

        // mElreVanDataBean must come from the arguments, or this throws. When several branch names
        // appear in the text the last match wins, and 0 is kept when none match.
        String minggongZhi = mElreVanDataBean.getMingPanKan().getCenterText().getMinggong();
        String shengongZhi = mElreVanDataBean.getMingPanKan().getCenterText().getShenggong();
        mMinggong = 0;
        mShenggong = 0;
        // When the fragment is not attached, both indexes stay 0 and mPosition becomes just the
        // wrapped negative of the menu key.
        if (getActivity() != null) {
            String[] ZHI = getActivity().getResources().getStringArray(R.array.oms_mmc_di_zhi);
            for (int i = 0; i < ZHI.length; i++) {
                if (minggongZhi.contains(ZHI[i])) {
                    mMinggong = i;
                }
                if (shengongZhi.contains(ZHI[i])) {
                    mShenggong = i;
                }
            }
        }
        // Example: mMinggong 2 and menu key 5 give -3, which wraps to 9. Keys above mMinggong + 12
        // would still be negative after the single wrap.
        mPosition = mMinggong - mMPosKey;
        if (mPosition < 0) {
            mPosition += 12;
        }
        // Built here on the main thread, so every message the worker posts is handled on the main
        // thread.
        mHandler = new Handler(this);
        // The three colours are resolved once and used by every span builder, including those
        // called on the worker.
        colorRed = getResources().getColor(R.color.elrevan_analyse_detail_text_color);
        colorBlue = getResources().getColor(R.color.elrevan_plug_result_tips_color);
        colorZiSe = getResources().getColor(R.color.elrevan_plug_result_title_font);
        setupKeyValue();
        // Since mPosition = mMinggong - key (wrapped), this gives back the menu key. With the
        // values above, 2 - 9 = -7 wraps to 5, the key.
        mGongPosition = getCurrentGongPostion(mMinggong, mPosition);
        // getResultTitle loads the full array, and this assignment then replaces it with the
        // "#"-separated parts of one entry. updateElrevanData reads element 1, so the entry needs at
        // least one "#".
        mResultTitle = getResultTitle(mGongPosition);

        // Must run after mGongPosition and mMingPan are set, because it reads both the chart's
        // life index and mPosition.
        isModlePay();
    }

    /**
     * 计算两个宫位索引之差，结果落在 0 到 11 之间
     *
     * @param currentPos 命宫索引
     * @param gong_pos   当前宫位索引
     * @return
     */
    public static int getCurrentGongPostion(int currentPos, int gong_pos) {
        // Adds 12 only once, so the result is in 0..11 only when both inputs are in 0..11. For
        // example, 3 - 7 = -4 becomes 8.
        int position = currentPos - gong_pos;
        if (position < 0) {
            position += 12;
        }
        return position;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the market flag and drops the map and the chart. A DataLoadThread still running
        // after this would see null fields.
        ElrevanPreferenceUtil.setMartketIng(getActivity(), false);
        if (mKeyMap != null) {
            mKeyMap.clear();
        }
        mKeyMap = null;
        mMingPan = null;
        mContact = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same misspelled key that onCreate reads.
        outState.putInt("curretPosition", mPosition);
    }

    protected void onGetBundle(Bundle bundle) {
        // A missing position defaults to 0. Missing beans come back null, which onCreate does not
        // tolerate for the DataBean.
        mMPosKey = bundle.getInt(KEY_POSITION);
        mElreVanMingPanDetailBean = (ElreVanMingPanDetailBean) bundle.getSerializable(KEY_NEW_DATA);
        mElreVanDataBean = (DataBean) bundle.getSerializable(MINGPAN_DATA);
        title = bundle.getString(KEY_TITLE);
    }

    public void onPaySuccess() {
    }

    /**
     * Keeps stars of level 0 or 1, in their original order, in a new list. The input list is not
     * changed; empty input gives an empty list.
     */
    public static List<Star> getTHStarList(List<Star> tempStarList) {
        List<Star> starList = new ArrayList<Star>();
        for (Star mStar1 : tempStarList) {
            if (mStar1.getLevel() == 0 || mStar1.getLevel() == 1) {
                starList.add(mStar1);
            }
        }
        return starList;
    }

    /**
     * Keeps stars whose xingxiang is 6 or 7, in order.
     */
    public List<Star> getJiXiongStars(List<Star> goList) {
        int xingXiang;
        Iterator<Star> iterator = goList.iterator();
        List<Star> starList = new ArrayList<Star>();
        while (iterator.hasNext()) {
            Star star = iterator.next();
            xingXiang = star.getXingxiang();
            if ((xingXiang == 6 || xingXiang == 7)) {
                starList.add(star);
            }
        }
        return starList;
    }

    private List<Star> getMainAndHuaXing(List<Star> goList) {
        List<Star> starList = new ArrayList<Star>();
        for (Star star : goList) {
            // Keeps a star that has any transformation star, or whose level is 0 or 1. A star
            // matching both is added once.
            if (star.getHuaxing() != null || star.getLevel() == 0 || star.getLevel() == 1) {
                starList.add(star);
            }
        }
        return starList;
    }

    /**
     * 获取对照宫宫位
     *
     * @return
     */
    private int getDuiZhaoIndex() {
        // The opposite palace is 6 steps away and the triad palaces are 4 steps either way, all
        // counted from mPosition before MingPanView2.getGongPosition normalizes them.
        int duiZhaoPos = 6;
        return MingPanView2.getGongPosition(mPosition + duiZhaoPos);
    }

    /**
     * 获取三合宫 1 index
     *
     * @return
     */
    private int getJiaHuiIndex() {
        // With mPosition 2 this passes -2, and with mPosition 9 it passes 5; the sibling getter
        // passes mPosition + 4.
        return MingPanView2.getGongPosition(mPosition - 4);
    }

    /**
     * 获取三合宫 2 index
     *
     * @return
     */
    private int getJiaHuiIndex2() {
        return MingPanView2.getGongPosition(mPosition + 4);
    }

    /**
     * 获取命宫宫位
     *
     * @return
     */
    private int getMinggongIndex() {
        // This is the shown palace's index, not the chart's life palace. The scoring in
        // setupDataBottom counts stars here as own-palace stars.
        return MingPanView2.getGongPosition(mPosition);
    }

    /**
     * 获取对照，三合 宫名称
     *
     * @param star         星耀
     * @param tempStarList 本宫星耀，为空时不标注对照
     * @param minggong     命宫名称
     * @return
     */
    private String getTitle(Star star, List<Star> tempStarList, String minggong) {
        // 飞入宫位
        int index = star.getIndex();
        int level = star.getLevel();
        // 星耀名
        String minggongName = star.getName();

        // Checks run in order: the own palace comes first, then the opposite palace, which is
        // treated as own when the palace has no main star and the star is level 0 or 1. After that
        // the plain opposite label applies only if the passed list is non-empty, then the triad
        // label, and finally the bare name.
        if (index == getMinggongIndex() || (index == getDuiZhaoIndex() && isNoMainStar && (level == 1 || level == 0))) {// 在命宫 & 命无正曜
            minggongName = getString(R.string.elrevan_plug_analysis_info_title_in_minggong, minggongName, minggong);
        } else if (index == getDuiZhaoIndex() && !tempStarList.isEmpty()) {// 查询对照宫星耀
            minggongName = getString(R.string.elrevan_plug_analysis_duizhao, minggongName);
        } else if (index == getJiaHuiIndex() || index == getJiaHuiIndex2()) {
            // 在三合宫内
            minggongName = getString(R.string.elrevan_plug_analysis_jiahui, minggongName);
        }

        return minggongName;
    }

    /**
     * 获取福德宫数据
     *
     * @param tempStarList
     * @param fengHuoHelper
     * @param gongData
     * @param builder
     * @param starIds
     */
    private void fudeData(List<Star> tempStarList, FuDeHelper fengHuoHelper, GongData gongData, SpannableStringBuilder builder, Integer[] dularStarIds, Integer... starIds) {
        // Star ids come as varargs. Two ids ask the helper for a combination entry and add a
        // combination title; one id adds body text only, because the caller already wrote the
        // title.
        FuDeHelper.FuDeData fuDeData = fengHuoHelper.getFuDeData(starIds);
        if (starIds.length == 2) {
            builder.append(getSpannbleDrawble(getResources()));
            builder.append(getSpannableTextAndSize(getString(R.string.elrevan_plug_analysis_info_data_title, fuDeData.getTitle()), colorZiSe, FONT_TITLE_SIZE));
            builder.append("\n");
        }
        int gender = mContact.getGender();
        String str = null;
        // For gender 0, a first id between 14 and 27 selects the male text and any other id
        // selects the female text. Every other gender always gets the male text.
        if (gender == 0) {

            if (starIds[0] > 13 && 28 > starIds[0]) {
                textDeal(builder, fuDeData.getJieShiMale());
            } else {
                textDeal(builder, fuDeData.getJieShiFemale());
            }
        } else {
            textDeal(builder, fuDeData.getJieShiMale());
        }

        if (!DateFormatUtils.isEmpty(fuDeData.getSiHua())) {
            textDeal(builder, fuDeData.getSiHua());
        }

        // The strength-based extra applies only when the palace has exactly one star of level 0 or
        // 1. wangdu 0 or 1 picks one text, 4 or 7 another, and other values add nothing.
        if (dularStarIds.length == 1) {

            switch (tempStarList.get(0).getWangdu()) {
                case 0:
                case 1:
                    str = fuDeData.getMiaoWang();
                    break;
                case 4:
                case 7:
                    str = fuDeData.getPingXian();
                    break;
            }

            if (!DateFormatUtils.isEmpty(str)) {
                textDeal(builder, str);
            }
            str = null;
            if (!DateFormatUtils.isEmpty(str)) {
                textDeal(builder, str);
            }
        }
    }

    /**
     * 根据飞星和宫位来显示 四化
     *
     * @param star
     * @param gongPosition
     * @param builder
     */
    public void siHua(Star star, int gongPosition, SpannableStringBuilder builder, GongData gongData) {
        // 获取飞宫的四化
        Star siHuaStar = star.getHuaxing();
        // The caller must ensure the transformation star is non-null, otherwise getId throws.
        int id = siHuaStar.getId();

        //设置显示
        siHuaStar.setTempName(star.getTempName());

        String txt1 = star.getTempName();
        String txt2 = siHuaStar.getTempName();
        String txt3 = siHuaStar.getName();
        // Builds the display name. If the star's temp name is "X" and the transformation name is
        // "Y", the result is "XY". A temp name already containing "Y" is kept as it is.
        if (txt2 != null && txt3 != null) {
            if (!txt2.contains(txt3)) {
                siHuaStar.setTempName(txt1 + txt3);
            }
        }

        // The id picks the helper: 28 HuaLuHelper, 29 HuaQuanHelper, 30 HuaKeHelper. Any other id
        // adds nothing. Each block is appended only if the helper returns non-empty text.
        if (id == 28) {// 化禄
            HuaLuHelper huaLuHelper = new HuaLuHelper(getActivity());
            String huaLuResult = huaLuHelper.getHuaLuData(gongPosition, String.valueOf(star.getId()));
            if (!DateFormatUtils.isEmpty(huaLuResult)) {
                String title = getString(R.string.elrevan_plug_analysis_info_data_title, siHuaStar.getTempName());
                builder.append(getSpannbleDrawble(getResources()));
                builder.append(getSpannableTextAndSize(title, colorZiSe, FONT_TITLE_SIZE));
                builder.append("\n");
                textDeal(builder, huaLuResult);
            }
        }

        if (id == 29) {// 化权
            HuaQuanHelper huaQuanHelper = new HuaQuanHelper(getActivity());
            String huaQuanResult = huaQuanHelper.getHuaQuanData(gongPosition, String.valueOf(star.getId()));
            if (!DateFormatUtils.isEmpty(huaQuanResult)) {
                String title = getString(R.string.elrevan_plug_analysis_info_data_title, siHuaStar.getTempName());
                builder.append(getSpannbleDrawble(getResources()));
                builder.append(getSpannableTextAndSize(title, colorZiSe, FONT_TITLE_SIZE));
                builder.append("\n");
                textDeal(builder, huaQuanResult);
            }
        }

        if (id == 30) {// 化科
            HuaKeHelper huaKeHelper = new HuaKeHelper(getActivity());
            // Only this lookup also takes the palace's heavenly stem from gongData, so callers
            // pass the palace whose stem should apply.
            String huaKeResult = huaKeHelper.getHuaKeData(gongPosition, String.valueOf(star.getId()), gongData.getTiangan());
            if (!DateFormatUtils.isEmpty(huaKeResult)) {
                String title = getString(R.string.elrevan_plug_analysis_info_data_title, siHuaStar.getTempName());
                builder.append(getSpannbleDrawble(getResources()));
                builder.append(getSpannableTextAndSize(title, colorZiSe, FONT_TITLE_SIZE)).append("\n");
                textDeal(builder, huaKeResult);
            }
        }
    }

    public String[] getResultTitle(int i) {
        // Loads the array lazily on the first call. Index i must lie within the array, and the
        // entry is split on every "#".
        if (mResultTitle == null) {
            mResultTitle = getResources().getStringArray(R.array.elrevan_plug_result_title);
        }
        String title = mResultTitle[i];
        return title.split("#");
    }

    public View getShopView(View view, int rssId, String text1, String text2,
                            String text3, final String goShopUrl) {

        ImageView img = (ImageView) view.findViewById(R.id.mingpan_shop_view_img);
        TextView imgText1 = (TextView) view.findViewById(R.id.mingpan_shop_view_img_text);
        TextView benefitTxt = (TextView) view.findViewById(R.id.mingpan_shop_view_benefit_text);
        Button button = (Button) view.findViewById(R.id.mingpan_shop_view_btn);

        img.setImageResource(rssId);
        imgText1.setText(text1);
        button.setText(text2);
        // Text containing "font" is treated as HTML and given scrolling; anything else is set as
        // plain text.
        if (text3.contains("font")) {
            Spanned msp = Html.fromHtml(text3);
            benefitTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
            benefitTxt.setText(msp);
        } else {
            benefitTxt.setText(text3);
        }
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "");
                ActionBarBrower.goBrowser(getActivity(), goShopUrl, intent);

                Bundle bundle = new Bundle();
                // Offsets 3 and 9 log their product event with item types 8 and 9. Other offsets
                // log the generic event with an empty bundle.
                switch (mGongPosition) {
                    case 3:
                        bundle.putString("item_type", "8");
                        UmengHelper.Companion.getInstance().umengAgent(
                                getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CHILDREN_GOOD,
                                ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_CHILDREN_GOOD_1);
                        break;
                    case 9:
                        bundle.putString("item_type", "9");

                        UmengHelper.Companion.getInstance().umengAgent(
                                getActivity(),
                                ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FAMILY_FAMILY_GOODS,
                                ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_FAMILY_FAMILY_GOODS_1);
                        break;
                }
                AnalyticsEvents.logEvent(getContext(), "V540_check_product", bundle);
            }
        });
        return view;
    }

    public List<Star> getFuxing(List<Star> tempFuxing) {
        List<Star> tempList = new ArrayList<Star>();
        // Lucky entries come before unlucky ones. Both helpers may set temp names on the stars
        // they return.
        tempList.addAll(getJiXingString(tempFuxing));
        tempList.addAll(getXiongXingString(tempFuxing));
        return tempList;
    }

    /**
     * 获取吉星 带化耀
     *
     * @param tempStarList
     * @return
     */
    public static List<Star> getJiXingString(List<Star> tempStarList) {
        int xingXiang;
        int level;
        Iterator<Star> iterator = tempStarList.iterator();
        List<Star> starList = new ArrayList<Star>();
        while (iterator.hasNext()) {
            boolean isHua = false;
            Star star = iterator.next();
            Star huaStar = star.getHuaxing();
            level = star.getLevel();
            xingXiang = star.getXingxiang();
            // 判断吉星
            if (huaStar != null && star.getId() < 32 && huaStar.getId() != 31) {
                isHua = true;
                huaStar.setTempName(star.getName() + huaStar.getName());
                star.setTempName(star.getName() + huaStar.getName());
                starList.add(star);
            }
            // Otherwise only level 3 stars with xingxiang 6 qualify. isHua stops a transformed
            // star from being added twice.
            if (level == 3 && xingXiang == 6 && !isHua) {
                starList.add(star);
            }
        }
        return starList;
    }

    /**
     * 判断列表中是否有与该星组合的星
     *
     * @return false 不是 ， true 是
     */
    public static boolean isHaveSameData(Star star, List<Star> list) {
        for (Star star2 : list) {
            // True when any entry's id equals this star's target id. The list may contain the star
            // itself; an empty list gives false.
            if (star2.getId() == star.getTargetId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取凶星
     *
     * @param tempFuxing
     * @return
     */
    public static List<Star> getXiongXingString(List<Star> tempFuxing) {
        int xingXiang;
        int level;
        Iterator<Star> iterator = tempFuxing.iterator();
        List<Star> starList = new ArrayList<Star>();
        while (iterator.hasNext()) {
            Star star = iterator.next();
            level = star.getLevel();
            xingXiang = star.getXingxiang();

            // Level 3 stars with xingxiang 7 are added themselves.
            if (level == 3 && xingXiang == 7) {
                starList.add(star);
            }
            Star huaxing = star.getHuaxing();
            // A transformation with id 31 is added as the transformation star, not its carrier, so
            // one carrier can contribute two entries.
            if (huaxing != null && huaxing.getId() == 31) {
                starList.add(huaxing);
            }
        }
        return starList;
    }

    public static List<String> getGongStarsId(List<Star> goList) {
        List<String> starIds = new ArrayList<String>();
        for (Star mStar : goList) {
            starIds.add(String.valueOf(mStar.getId()));
        }
        return starIds;
    }

    /**
     * @return
     */
    public static Integer[] getMainZhuXingIDs(List<Star> allStars) {
        // Ids in list order. Callers branch on the array length: 1 enables the strength text in
        // fudeData, and 2 selects the combination lookups.
        Integer[] targetStars = new Integer[allStars.size()];
        for (int i = 0; i < allStars.size(); i++) {
            targetStars[i] = allStars.get(i).getId();
        }
        return targetStars;
    }

    /**
     * 获取性格信息
     *
     * @return
     */
    public static XingGeHelper.XingGeData getXingGeData(Context mContext, Lunar lunar, int sex) {
        // Builds its own chart from the lunar date and sex instead of using a fragment field, so
        // it can be called without an attached fragment.
        MingGongFactory factory = MingGongFactory.getInstance(mContext);
        MingPan mMingPan = factory.getMingPan(mContext, lunar, sex);
        int index = mMingPan.getIndexMingGong();
        GongData gongData = mMingPan.getGongData(index);
        List<Star> allStars = gongData.getStars();
        allStars = getTHStarList(allStars);
        // 命无正曜
        if (allStars.isEmpty()) {
            int duiZhaoPos = 6;
            // 命宫
            int mingPanIndex = mMingPan.getIndexMingGong();
            // 对照宫
            int gongPosition = MingPanView2.getGongPosition(mingPanIndex + duiZhaoPos);
            GongData dataming = mMingPan.getGongData(gongPosition);
            allStars = getTHStarList(dataming.getStars());
        }
        Integer[] targetStars = getMainZhuXingIDs(allStars);
        XingGeHelper helper = new XingGeHelper(mContext);
        XingGeHelper.XingGeData xingGeData = helper.getXingGeData(targetStars);
        return xingGeData;
    }

    class DataLoadThread extends Thread {
        @Override
        public void run() {
            // The top charts are posted before the long bottom analysis, so the four charts appear
            // while the text is still being built.
            List<GongMarker> gongList = setupDataTop();
            mHandler.obtainMessage(MESSAGE_PART_TOPS, gongList).sendToTarget();

            setupDataBottom();

        }
    }

    private List<GongMarker> setupDataTop() {
        // 本宫对应命盘宫位
        int duiZhaoIndex = getDuiZhaoIndex();
        int jiaHuiIndex = getJiaHuiIndex();
        int jiaHuiIndex2 = getJiaHuiIndex2();

        // Order matters: handleMessage reads the entries 0 to 3 as own, opposite and the two triad
        // palaces. The own palace uses -1 to mean no badge.
        List<GongMarker> gongList = new ArrayList<GongMarker>();
        // 本宫
        gongList.add(new GongMarker(mPosition, -1));
        // 对宫
        gongList.add(new GongMarker(duiZhaoIndex, R.drawable.elrevan_plug_zhao));
        // 三合宫
        gongList.add(new GongMarker(jiaHuiIndex, R.drawable.elrevan_plug_hui));
        gongList.add(new GongMarker(jiaHuiIndex2, R.drawable.elrevan_plug_hui));
        return gongList;
    }


    private void setupShiYe(List<Star> allStars, int dizhi) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Ids are passed as strings, together with the branch index from arg1, also as a string.
        List<String> starIds = getGongStarsId(allStars);

        ShiYeHelper helper = new ShiYeHelper(getActivity());
        List<ShiYeHelper.ShiYeData> datas = helper.getShiYeData(starIds, String.valueOf(dizhi));
        Iterator<ShiYeHelper.ShiYeData> iterator = datas.iterator();
        ShiYeHelper.ShiYeData shiYehData;

        LinearLayout containPay = (LinearLayout) findViewById(R.id.elrevan_plug_other_contair);
        LinearLayout fuDeLayout = (LinearLayout) inflater.inflate(R.layout.elrevan_plug_result_item_one, null);

        containPay.setVisibility(View.VISIBLE);

        // The career block hides the tips row that the shared item layout otherwise shows.
        fuDeLayout.findViewById(R.id.elrevan_plug_tips_view).setVisibility(View.GONE);

        TextView title = fuDeLayout.findViewById(R.id.elrevan_plug_title_1);
        title.setText(R.string.elrevan_plug_shiyue_fenxi);
        TextView data = fuDeLayout.findViewById(R.id.analysis_info_data_txt);
        data.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder builder = new SpannableStringBuilder();
        while (iterator.hasNext()) {
            shiYehData = iterator.next();
            builder.append(getSpannbleDrawble(getResources()));
            builder.append(getSpannableTextAndSize(shiYehData.getTitle(), colorZiSe, FONT_TITLE_SIZE)).append("\n");
            builder.append(getSpannableTextColor(getString(R.string.elrevan_plug_analysis_info_title_juese), colorBlue));
            builder.append(shiYehData.getJueSe());
            builder.append("\n");
            builder.append(getSpannableTextColor(getString(R.string.elrevan_plug_analysis_info_title_zhiye), colorBlue))
                    .append(shiYehData.getZhiYe()).append("\n\n");
            builder.append(getSpannableTextColor(getString(R.string.elrevan_plug_analysis_info_title_zongping), colorBlue))
                    .append(shiYehData.getZongPing()).append("\n\n");
            builder.append(getSpannableTextColor(getString(R.string.elrevan_plug_analysis_info_title_jianyi), colorBlue))
                    .append(shiYehData.getJianYi()).append("\n\n");
            if (!iterator.hasNext()) {
                // The closing tip comes from the first data entry, not the last. It is added only
                // when not null, and the yearly-page tail follows it.
                String mijue = datas.get(0).getMijue();
                if (mijue != null) {
                    builder.append(getSpannableTextColor(getString(R.string.elrevan_plug_analysis_mijui), colorBlue))
                            .append(mijue).append("\n\n");
                }
                getLiuNianSpannable(builder, false);
            }

        }
        data.setText(builder);
        containPay.addView(fuDeLayout);

    }

    /**
     * 十二宫位分析，命宫到父母宫
     */
    private void setupDataBottom() {

        // The first run creates the result holder. A later run posts the previous result before
        // rebuilding it.
        if (mResultInfo == null) {
            mResultInfo = new ResultInfo();
        } else {
            mHandler.obtainMessage(MESSAGE_PART_MIDLE, mResultInfo).sendToTarget();
        }
        Resources resources = getResources();
        // Indexed by mGongPosition at the end, so the array needs at least 12 entries.
        String[] content = resources.getStringArray(R.array.elrevan_gong_question);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder builderYingxiang = new SpannableStringBuilder();

        //本宫
        GongData dataming = mMingPan.getGongData(mPosition);

        // Recomputed on the worker from the chart's own life index; handleMessage branches and
        // getLiuNianSpannable read this value.
        mGongPosition = getCurrentGongPostion(mMingPan.getIndexMingGong(), mPosition);

        // 对照宫
        GongData dataming_dui = mMingPan.getGongData(getDuiZhaoIndex());

        //三合宫
        GongData dataming_jiahui1 = mMingPan.getGongData(getJiaHuiIndex());
        GongData dataming_jiahui2 = mMingPan.getGongData(getJiaHuiIndex2());

        //本宫星耀
        List<Star> mingStars = dataming.getStars();

        //对宫星耀
        List<Star> mingStars1 = dataming_dui.getStars();

        //三合宫1
        List<Star> mingStars2 = dataming_jiahui1.getStars();

        //三合宫2
        List<Star> mingStars3 = dataming_jiahui2.getStars();


        String minggongZhi = dataming.getMinggong();
        // 命无正曜时，默认为对照宫
        List<Star> tempStarList = getTHStarList(mingStars);

        StringBuffer mainStar = new StringBuffer();

        //需要显示的宫位
        GongData dataming_now;
        // When the palace has no level 0 or 1 stars, the opposite palace's stars stand in. The
        // flag is set, and a notice naming both palaces opens the text.
        if (tempStarList.isEmpty()) {
            isNoMainStar = true;
            //对照宫对应的十二宫名称
            int gongPosition = MingPanView2.getGongPosition(mPosition + 6);
            GongData dataming_duizhao = mMingPan.getGongData(gongPosition);

            tempStarList = getTHStarList(mingStars1);

            String txt = getString(R.string.elrevan_plug_analysis_info_tip, dataming.getMinggong(), dataming_duizhao.getMinggong());
            builder.append(getSpannbleDrawble(resources));
            builder.append(getSpannableTextAndSize(txt, colorZiSe, FONT_TITLE_SIZE));
            builder.append("\n\n");
            dataming_now = dataming_duizhao;
        } else {
            dataming_now = dataming;
        }
        // These ids come from the own palace's stars, or the opposite palace's when the flag is
        // set. The length-1 and length-2 branches later depend on that choice.
        Integer[] dularStarIds = getMainZhuXingIDs(tempStarList);

        if (mGongPosition == 0) {//顶部性格显示

            // Offset 0 opens the text with a personality title, its advantages and its
            // disadvantages, taken from the same star ids.
            XingGeHelper.XingGeData xingGeData = new XingGeHelper(getActivity()).getXingGeData(dularStarIds);
            builder.append(getSpannbleDrawble(resources));
            String temp = resources.getString(R.string.elrevan_plug_analysis_info_data_minggong_title, xingGeData.getTitle());
            builder.append(getSpannableTextAndSize(temp, colorZiSe, FONT_TITLE_SIZE)).append("\n");
            builder.append(resources.getString(R.string.elrevan_plug_analysis_info_title_advantage));
            builder.append(xingGeData.getAdvantage()).append("\n");
            builder.append(resources.getString(R.string.elrevan_plug_analysis_info_title_disadvantage));
            builder.append(xingGeData.getDisadvantage()).append("\n");
            builder.append("\n");

        }
        //命宫十二地支
        String[] ZHI = getResources().getStringArray(R.array.oms_mmc_di_zhi);
        // 本宫地支
        int dizhi = dataming.getDizhi();

        GongZhiHelper helper = new GongZhiHelper(getActivity());
        // The palace text is keyed on offset and branch; the label built from palace name and
        // branch name goes in front of it.
        String content3 = helper.getGongZhiData(mGongPosition, dizhi);
        String jiexi = getString(R.string.elrevan_plug_analysis_info_title_gongwei, dataming.getMinggong(), ZHI[dizhi]);
        mResultInfo.setGongWei(jiexi + content3);

        //飞入宫位星耀
        Iterator<Star> iterator = tempStarList.iterator();
        StarDataHelper starHelper = new StarDataHelper(getActivity());

        //集合吉化星耀
        List<Star> tempList = new ArrayList<Star>();
        // Lucky stars gathered from own, opposite and both triad palaces in that order.
        // getJiXingString also sets combined temp names here.
        tempList.addAll(getJiXingString(mingStars));
        tempList.addAll(getJiXingString(mingStars1));
        tempList.addAll(getJiXingString(mingStars2));
        tempList.addAll(getJiXingString(mingStars3));
        StringBuffer jiXings = new StringBuffer();

        for (Iterator<Star> iterator2 = tempList.iterator(); iterator2.hasNext(); ) {
            Star star = iterator2.next();

            int index = star.getIndex();
            String name = star.getName();
            Star huaxing = star.getHuaxing();
            // Transformed stars (except id 31) are shown under their combined temp name.
            if (huaxing != null && huaxing.getId() != 31) {
                name = star.getTempName();
            }

            // The own palace is matched by raw mPosition, while the opposite and triad palaces use
            // the normalized getters.
            if (index == mPosition) {
                //飞入本宫
                name = getString(R.string.elrevan_plug_analysis_info_title_in_minggong, name, minggongZhi);
            } else if (index == getDuiZhaoIndex()) {
                //对照
                name = getString(R.string.elrevan_plug_analysis_duizhao, name);
            } else if (index == getJiaHuiIndex() || index == getJiaHuiIndex2()) {
                //三合
                name = getString(R.string.elrevan_plug_analysis_jiahui, name);
            }

            jiXings.append(name);
            if (iterator2.hasNext()) {
                jiXings.append("、");
            }
        }

        // With no lucky star at all, the "none" text is used, so setJiXing never gets an empty
        // list.
        if (jiXings.length() == 0) {
            jiXings.append(getString(R.string.elrevan_plug_analysis_wu_mainstar));
        }
        mResultInfo.setJiXing(getString(R.string.elrevan_plug_analysis_jixing, jiXings));
        //单纯本宫星耀，走这里
        while (iterator.hasNext()) {
            Star star = iterator.next();
            mainStar.append(star.getName());
            if (iterator.hasNext()) {
                mainStar.append("、");
            }
        }
        //命无正耀
        if (isNoMainStar) {
            mResultInfo.setZhuXing(getString(R.string.elrevan_plug_analysis_jiexing, mainStar));
        } else {//命有正耀
            mResultInfo.setZhuXing(getString(R.string.elrevan_plug_analysis_mainstar, mainStar));
        }

        // 凶星获取
        StringBuffer strXing = new StringBuffer();
        // Unlucky entries from the same four palaces, which may include id-31 transformation stars
        // added in place of their carriers.
        List<Star> xiongList = new ArrayList<Star>();
        xiongList.addAll(getXiongXingString(mingStars));
        xiongList.addAll(getXiongXingString(mingStars1));
        xiongList.addAll(getXiongXingString(mingStars2));
        xiongList.addAll(getXiongXingString(mingStars3));

        //凶星导入
        for (Iterator<Star> iterator2 = xiongList.iterator(); iterator2.hasNext(); ) {
            Star star = iterator2.next();
            String name = star.getName();
            int index = star.getIndex();
            Star huaxing = star.getHuaxing();
            // The transformation's temp name is appended for display.
            if (huaxing != null && huaxing.getId() == 31) {
                name = name + huaxing.getTempName();
            }

            if (index == mPosition) {
                name = getString(R.string.elrevan_plug_analysis_info_title_in_minggong, name, minggongZhi);
            } else if (index == getDuiZhaoIndex()) {
                name = getString(R.string.elrevan_plug_analysis_duizhao, name);
            } else if (index == getJiaHuiIndex() || index == getJiaHuiIndex2()) {
                name = getString(R.string.elrevan_plug_analysis_jiahui, name);
            }

            strXing.append(name);
            if (iterator2.hasNext()) {
                strXing.append("、");
            }
        }

        // 组合星,标记组合出现的凶星
        List<Star> xingList = new ArrayList<Star>();
        // Each flag is reset before the test, because the same Star objects may carry flags from
        // earlier passes. Stars whose partner appears in the list are marked as a combination.
        for (int i = 0; i < xiongList.size(); i++) {
            Star mTempStar = xiongList.get(i);
            mTempStar.setFlag(false);
            if (isHaveSameData(mTempStar, xiongList)) {
                mTempStar.setFlag(true);
                xingList.add(mTempStar);
            }
        }

        // Integer division: 2 or 3 marked stars give 3 points, and 4 give 6.
        int zuHeFen = (xingList.size() / 2) * 3;
        int otherFen = 0;
        int tempFen = 0;
        //遍历每个宫位的凶星
        for (int i = 0; i < xiongList.size(); i++) {
            Star mTempStar = xiongList.get(i);
            if (mTempStar.isFlag()) {
                continue;
            }
            // Unmarked unlucky stars count 2 in the shown palace and 1 elsewhere.
            int index = mTempStar.getIndex();
            if (index == getMinggongIndex()) {
                tempFen++;
            } else {
                otherFen++;
            }
        }
        // Example: one combination pair (3), one unmarked star in the own palace (2) and two
        // elsewhere (2) give xiongFen 7.
        int xiongFen = tempFen * 2 + otherFen + zuHeFen;

        if (strXing.length() == 0) {
            strXing.append(getString(R.string.elrevan_plug_analysis_wu_shaxing));
        }
        mResultInfo.setXiongXing(getString(R.string.elrevan_plug_analysis_xongxing, strXing));
        // 凶星 END

        // 吉星 START

        // 组合星
        List<Star> tempJiList = new ArrayList<Star>();

        for (int i = 0; i < tempList.size(); i++) {
            Star mTempStar = tempList.get(i);
            mTempStar.setFlag(false);
            if (isHaveSameData(mTempStar, tempList)) {
                mTempStar.setFlag(true);
                tempJiList.add(mTempStar);
            }
        }

        int zuheJiFen = (tempJiList.size() / 2) * 3;

        //四化星
        List<Star> siHuaStars = getSiHuaStar(tempList);

        int siHuaFen = 0;
        int siHuaSize = siHuaStars.size();
        // Transformation score: a single transformation scores 2 in the own palace and 1
        // elsewhere, two score 3, three score 6, and none or four or more score 0.
        if (siHuaSize == 1) {
            if (siHuaStars.get(0).getIndex() == getMinggongIndex()) {
                siHuaFen = 2;
            } else {
                siHuaFen = 1;
            }
        } else if (siHuaSize == 2) {
            siHuaFen = 3;
        } else if (siHuaSize == 3) {
            siHuaFen = 6;
        }
        //排除组合星
        int minggongFen = 0;
        int otherJiFen = 0;
        for (int i = 0; i < tempList.size(); i++) {
            Star mTempStar = tempList.get(i);
            int index = mTempStar.getIndex();
            int level = mTempStar.getLevel();

            // Level 0 or 1 stars, id 15 and combination members are excluded from the per-star
            // lucky count.
            if (level == 1 || level == 0 || mTempStar.getId() == 15 || mTempStar.isFlag()) {
                continue;
            }

            if (index == getMinggongIndex()) {
                minggongFen++;
            } else {
                otherJiFen++;
            }
        }
        // Example: one lucky star in the own palace (2), one elsewhere (1), no pairs and two
        // transformations (3) give jixingFen 6.
        int jixingFen = minggongFen * 2 + otherJiFen + zuheJiFen + siHuaFen;
        // 吉星 END

        resources.getStringArray(R.array.elrevan_plug_xingxiang);

        // Only the first element of the returned array is used here.
        float jiXiongFen = ElrevanCalcUtil.getXingXiangJiXiong(jixingFen, xiongFen)[0];
        // 精确到小数点后两位
        jiXiongFen = Math.round(jiXiongFen * 100) / 100f;

        //格局导入
        List<Integer> gejuIndex;
        List<GeJuHelper.GeJuData> geJuList;
        int size = 0;
        // 静态格局判断命宫才有此数据
        if (mGongPosition == 0) {
            // Patterns are judged only for offset 0 and use the rounded score. Other palaces leave
            // size at 0.
            GeJuPanDuan pandun = new GeJuPanDuan(mMingPan);
            gejuIndex = pandun.getGeJuIndex(jiXiongFen);
            GeJuHelper geJuHelper = new GeJuHelper(getActivity());
            geJuList = geJuHelper.getAllGeju(gejuIndex);
            size = geJuList.size();

            if (size != 0) {
                String[] gejuTips = resources.getStringArray(R.array.elrevan_plug_geju);
                SpannableStringBuilder geJuBuilder = new SpannableStringBuilder();

                StringBuilder jigeBuilder = new StringBuilder();
                StringBuilder xiongGeBuider = new StringBuilder();
                GeJuResult mResult = new GeJuResult();
                String title;
                for (int i = 0; i < size; i++) {
                    GeJuHelper.GeJuData geju = geJuList.get(i);
                    // 超过50的表示为凶格
                    if (geju.id <= 50) {
                        // Ids up to 50 are listed as lucky patterns and higher ids as unlucky.
                        // Each pattern's title and body go into the shared pattern text.
                        jigeBuilder.append(geju.gejuName);
                        if (i != size - 1) {
                            jigeBuilder.append("、");
                        }
                    } else {
                        xiongGeBuider.append(geju.gejuName);
                        if (i != size - 1) {
                            xiongGeBuider.append("、");
                        }
                    }
                    String jiejiName = getString(R.string.elrevan_plug_analysis_info_data_title, geju.gejuName);
                    geJuBuilder.append(getSpannbleDrawble(resources));
                    geJuBuilder.append(getSpannableTextAndSize(jiejiName, colorZiSe, FONT_TITLE_SIZE)).append("\n");
                    geJuBuilder.append(geju.gejuConten).append("\n\n");
                }
                // With flag false this posts the shop message for offsets 2, 3, 4 and 9. For
                // offset 0 it appends the shop and warning text directly.
                getLiuNianSpannable(geJuBuilder, false);

                String wu = getString(R.string.elrevan_plug_geju_wu);
                if (jigeBuilder.length() == 0) {
                    title = getString(R.string.elrevan_plug_geju_jiju, wu);
                } else {
                    title = getString(R.string.elrevan_plug_geju_jiju, jigeBuilder);
                }
                mResult.setBuilder(geJuBuilder);
                // 凶格内容判断
                if (xiongGeBuider.length() == 0) {
                    xiongGeBuider = new StringBuilder(getString(R.string.elrevan_plug_geju_xiong, wu));
                } else {
                    xiongGeBuider = new StringBuilder(getString(R.string.elrevan_plug_geju_xiong, xiongGeBuider));
                }
                mResult.setBuilder(geJuBuilder);
                mResult.setJige(title);
                mResult.setXiongje(xiongGeBuider.toString());
                // The returned index is used directly on the elrevan_plug_geju array, so it must
                // stay within that array's length.
                int tipsRes = ElrevanCalcUtil.getGejuTipsIndex(jixingFen, xiongFen);
                mResult.setTips(gejuTips[tipsRes]);

                // The pattern result is sent to the main thread, which shows the three hidden
                // rows.
                mHandler.obtainMessage(MESSAGE_GEJU, mResult).sendToTarget();
            }

        }

        // 宫位集合数据（单纯只是当前宫位的内容）
        String jieshi = DaShiZhenYan.getZhonghefen(getActivity(), mMingPan, mPosition);
        // Combined palace verdict for mPosition from DaShiZhenYan.
        mResultInfo.setGongweiJixong(jieshi);

        mResultInfo.setYinDaoYu(getSpannableTextColor(content[mGongPosition], colorBlue));

        // Sent after every field of the holder is set.
        mHandler.obtainMessage(MESSAGE_PART_MIDLE, mResultInfo).sendToTarget();

        isPayed();
        //命宫或者对照宫四化星
        tempList.addAll(getNoSiHuaMainStar(tempStarList));
        // These additions come after scoring, so they do not change the scores. They extend
        // tempList only for what follows.
        tempList.addAll(xiongList);

        //命无正耀
        List<Star> mMingpanStars = new ArrayList<Star>();
        // Stars to explain: the standing palace's level 0 or 1 and transformed stars, then
        // transformations from the other of the own/opposite pair and from both triads.
        if (isNoMainStar) {
            mMingpanStars.addAll((getMainAndHuaXing(mingStars1)));
            mMingpanStars.addAll(getSiHuaStar(mingStars));
        } else {//本宫正曜
            mMingpanStars.addAll((getMainAndHuaXing(mingStars)));
            mMingpanStars.addAll(getSiHuaStar(mingStars1));
        }

        //合宫四化
        mMingpanStars.addAll(getSiHuaStar(mingStars2));
        mMingpanStars.addAll(getSiHuaStar(mingStars3));

        //吉凶星耀
        List<Star> jixingStars = new ArrayList<Star>();
        // Stars with xingxiang 6 or 7 from the four palaces, used for the influence section.
        jixingStars.addAll(getJiXiongStars(mingStars));
        jixingStars.addAll(getJiXiongStars(mingStars1));
        jixingStars.addAll(getJiXiongStars(mingStars2));
        jixingStars.addAll(getJiXiongStars(mingStars3));

        // Offsets 10 and 4 have their own branches below. Every other offset uses the
        // star-in-palace helper here.
        if (mGongPosition != 10 && mGongPosition != 4) {// 不是福德宫 和财帛宫

            for (Iterator<Star> iterator2 = mMingpanStars.iterator(); iterator2.hasNext(); ) {
                Star mStar = iterator2.next();
                int index = mStar.getIndex();
                String name = mStar.getName();
                int level = mStar.getLevel();

                Star hueXingStar = mStar.getHuaxing();

                // Sets the combined display name for transformations other than id 31.
                if (hueXingStar != null && hueXingStar.getId() != 31) {
                    mStar.setTempName(mStar.getName() + hueXingStar.getName());
                }

                //同宫
                if (index == mPosition || (isNoMainStar && index == getDuiZhaoIndex() && (level == 1 || level == 0))) {// 单独本宫和对照宫星耀
                    name = getString(R.string.elrevan_plug_analysis_info_title_in_minggong, name, minggongZhi);
                } else if (index == getDuiZhaoIndex()) {//对照
                    name = getString(R.string.elrevan_plug_analysis_duizhao, name);
                } else if (index == getJiaHuiIndex() || index == getJiaHuiIndex2()) {//加会
                    name = getString(R.string.elrevan_plug_analysis_jiahui, name);
                }

                if (index == mPosition || (isNoMainStar && index == getDuiZhaoIndex() && (level == 1 || level == 0))) {
                    //单独本宫 和命无正曜的对照宫主星
                    String content2 = starHelper.getStarInGongData(mGongPosition, mContact.getGender(), String.valueOf(mStar.getId()));

                    // When the helper has no text, continue also skips the transformation text for
                    // this star.
                    if (DateFormatUtils.isEmpty(content2)) {
                        continue;
                    }

                    String muygongTite = getString(R.string.elrevan_plug_analysis_info_data_title, name);
                    builder.append(getSpannbleDrawble(getResources()));
                    builder.append(getSpannableTextAndSize(muygongTite, colorZiSe, FONT_TITLE_SIZE));
                    builder.append("\n");
                    textDeal(builder, content2);
                }

                //四化
                if (hueXingStar != null) {
                    // Uses the analysed palace's stem for every transformation in this list.
                    siHua(mStar, mGongPosition, builder, dataming);
                }
            }

            List<Star> tempJixing = new ArrayList<Star>();
            for (Iterator<Star> iterator2 = jixingStars.iterator(); iterator2.hasNext(); ) {
                Star mStar = iterator2.next();

                int xingxiang2 = mStar.getXingxiang();
                int level = mStar.getLevel();

                String name = getTitle(mStar, mingStars, minggongZhi);

                // Stars with a partner in the list are collected through getTempListStar, and get
                // a combined title when the partner is reached.
                if (isHaveSameData(mStar, jixingStars)) {
                    getTempListStar(tempJixing, mStar, name);

                } else if (xingxiang2 == 6 || xingxiang2 == 7 || level == 1 || level == 0) {
                    String content2 = starHelper.getStarInGongData(mGongPosition, mContact.getGender(), String.valueOf(mStar.getId()));
                    if (DateFormatUtils.isEmpty(content2)) {
                        continue;
                    }
                    String muygongTite = getString(R.string.elrevan_plug_analysis_info_data_title, name);
                    builderYingxiang.append(getSpannbleDrawble(getResources()));
                    builderYingxiang.append(getSpannableTextAndSize(muygongTite, colorZiSe, FONT_TITLE_SIZE));
                    builderYingxiang.append("\n");
                    builderYingxiang.append(content2).append("\n\n");
                }

                // For each collected partner that targets this star, the title becomes
                // "partner、name" and the star's own text is used.
                for (Star star : tempJixing) {
                    if (star.getTargetId() != mStar.getId()) {
                        continue;
                    }
                    String content2 = starHelper.getStarInGongData(mGongPosition, mContact.getGender(), String.valueOf(mStar.getId()));
                    if (!DateFormatUtils.isEmpty(content2)) {
                        String name3 = star.getTempName();
                        name = name3 + "、" + name;
                        String muygongTite = getString(R.string.elrevan_plug_analysis_info_data_title, name);
                        builderYingxiang.append(getSpannbleDrawble(getResources()));
                        builderYingxiang.append(getSpannableTextAndSize(muygongTite, colorZiSe, FONT_TITLE_SIZE));
                        builderYingxiang.append("\n");
                        textDeal(builderYingxiang, content2);
                    }
                }
            }

            // Offsets 2 and 8 add the yearly tail at the end of their own marriage and career
            // blocks. A found pattern has already added one.
            if (size == 0 && mGongPosition != 8 && mGongPosition != 2) {
                getLiuNianSpannable(builderYingxiang, false);
            }

            mHandler.obtainMessage(MESSAGE_YINGXIANG, builderYingxiang).sendToTarget();
        }
        // The helper is closed here. Any new getStarInGongData call must come before this line.
        starHelper.close();
        //命宫增加身宫内容
        if (mGongPosition == 0) {
            // Life index minus body index, wrapped once. For example, life 3 and body 7 give -4,
            // which becomes 8.
            int currentIndex = mMingPan.getIndexMingGong() - mMingPan.getIndexShengGong();
            if (currentIndex < 0) {
                currentIndex += 12;
            }
            ShengGongHelper sgHelper = new ShengGongHelper(getActivity());
            String sgone = sgHelper.getShengGongData(currentIndex);
            if (!DateFormatUtils.isEmpty(sgone)) {

                GongData shenggongdata = mMingPan.getGongData(mMingPan.getIndexShengGong());
                String jishi = getString(R.string.elrevan_plug_analysis_info_data_dot, shenggongdata.getMinggong());
                builder.append(getSpannableTextColor(jishi, colorRed));
                builder.append(sgone).append("\n\n");
            }
        }
//福德宫 start
        if (mGongPosition == 10) {

            // Offset 10 explains its own-palace stars with FuDeHelper, each with the palace's own
            // title.
            FuDeHelper fuDeHelper = new FuDeHelper(getActivity());

            for (Iterator<Star> iterator2 = mMingpanStars.iterator(); iterator2.hasNext(); ) {
                Star star = iterator2.next();
                Star huaXingStar = star.getHuaxing();
                int index = star.getIndex();
                if (huaXingStar != null) {
                    star.setTempName(star.getName() + huaXingStar.getName());
                }
                // 福德宫
                if (index == getMinggongIndex() || (isNoMainStar && index == getDuiZhaoIndex())) {
                    String name = getTitle(star, mingStars, minggongZhi);
                    builder.append(getSpannbleDrawble(resources));
                    builder.append(getSpannableTextAndSize(getString(R.string.elrevan_plug_analysis_info_data_title, name), colorZiSe, FONT_TITLE_SIZE)).append("\n");
                    // Each star id is passed alone, so only the length-1 strength branch can add
                    // strength text.
                    fudeData(tempStarList, fuDeHelper, dataming_now, builder, dularStarIds, star.getId());
                }
                //四化星
                Star siHuaStar = star.getHuaxing();
                if (siHuaStar != null) {
                    siHua(star, mGongPosition, builder, dataming);
                }
            }

            // 两颗主星时的组合解析
            if (dularStarIds.length == 2) {
                // The two-star combination entry is added after the single-star texts.
                fudeData(tempStarList, fuDeHelper, dataming_now, builder, dularStarIds, dularStarIds);
            }

            // Posted with the own-palace text, then the influence text is built into
            // builderYingxiang.
            mHandler.obtainMessage(MESSAGE_FUDE, builder).sendToTarget();
            //吉星解析
            List<Star> tmepList = new ArrayList<Star>();
            for (Iterator<Star> iterator2 = jixingStars.iterator(); iterator2.hasNext(); ) {
                Star mStar = iterator2.next();
                int xingxiang2 = mStar.getXingxiang();
                int level = mStar.getLevel();

                String name = getTitle(mStar, mingStars, minggongZhi);

                if (isHaveSameData(mStar, jixingStars)) {
                    getTempListStar(tmepList, mStar, name);

                } else if (xingxiang2 == 6 || xingxiang2 == 7 || level == 1 || level == 0) {
                    String title = getString(R.string.elrevan_plug_analysis_info_data_title, name);
                    builderYingxiang.append(getSpannbleDrawble(resources));
                    // The title goes through the title format twice before it is appended.
                    name = getString(R.string.elrevan_plug_analysis_info_data_title, title);
                    builderYingxiang.append(getSpannableTextAndSize(name, colorZiSe, FONT_TITLE_SIZE)).append("\n");

                    fudeData(tempStarList, fuDeHelper, dataming_now, builderYingxiang, dularStarIds, mStar.getId());
                }

                for (Iterator<Star> iterator3 = tmepList.iterator(); iterator3.hasNext(); ) {
                    Star star = iterator3.next();
                    if (star.getTargetId() != mStar.getId()) {
                        continue;
                    }
                    String temp = star.getTempName();
                    String title = getString(R.string.elrevan_plug_analysis_info_data_title, temp + "、" + name);
                    builderYingxiang.append(getSpannbleDrawble(resources));
                    name = getString(R.string.elrevan_plug_analysis_info_data_title, title);
                    builderYingxiang.append(getSpannableTextAndSize(name, colorZiSe, FONT_TITLE_SIZE)).append("\n");

                    fudeData(tempStarList, fuDeHelper, dataming_now, builderYingxiang, dularStarIds, mStar.getId());
                }
            }
            // 影响页添加流年前兆
            getLiuNianSpannable(builderYingxiang, false);
            // The yearly tail is always added for offset 10, even when a pattern was found.
            mHandler.obtainMessage(MESSAGE_YINGXIANG, builderYingxiang).sendToTarget();

        }

//福德宫 end
        // 财帛宫更新
        if (mGongPosition == 4) {
            // Offset 4 uses CaiYunHelper. The first argument picks a section: 1 for the own palace
            // here, 3 for the triad palace and 2 for the palace 3 steps from life below.
            CaiYunHelper caiYunHelper = new CaiYunHelper(getActivity());
            // 分析本宫四化星耀
            for (Iterator<Star> iterator2 = mMingpanStars.iterator(); iterator2.hasNext(); ) {
                Star star = iterator2.next();
                Star siHuaStar = star.getHuaxing();
                int index = star.getIndex();
                if (siHuaStar != null) {
                    star.setTempName(star.getName() + siHuaStar.getName());
                }
                if (index == getMinggongIndex() || (isNoMainStar && index == getDuiZhaoIndex())) {
                    String name = getTitle(star, mingStars, minggongZhi);
                    builder.append(getSpannbleDrawble(resources));
                    builder.append(getSpannableTextAndSize(getString(R.string.elrevan_plug_analysis_info_data_title, name), colorZiSe, FONT_TITLE_SIZE));
                    builder.append("\n");
                    builder.append(caiYunHelper.getCaiYunData(1, star.getId()).getContent()).append("\n\n");
                }

                if (star.getHuaxing() == null) {
                    continue;
                }

                siHua(star, mGongPosition, builder, dataming);
            }

            if (dularStarIds.length == 2) {
                builder.append(getSpannbleDrawble(resources));
                // Lookup for the star combination by the two ids.
                CaiYunHelper.CaiYunData caiYunData = caiYunHelper.getCaiYunData(1, dularStarIds);
                builder.append(getSpannableTextAndSize(getString(R.string.elrevan_plug_analysis_info_data_title, caiYunData.getTitie()), colorZiSe, FONT_TITLE_SIZE)).append("\n");
                builder.append(caiYunData.getContent());
                builder.append("\n").append("\n");

            }

            // 财帛宫本宫,加会影响
            mHandler.obtainMessage(MESSAGE_CAIYUN, builder).sendToTarget();
            List<Star> tmepList = new ArrayList<Star>();
            // 分析本宫的吉凶星
            for (Iterator<Star> iterator2 = jixingStars.iterator(); iterator2.hasNext(); ) {
                Star mStar = iterator2.next();
                int xingxiang2 = mStar.getXingxiang();
                int level = mStar.getLevel();

                String name = getTitle(mStar, mingStars, minggongZhi);

                if (isHaveSameData(mStar, jixingStars)) {
                    getTempListStar(tmepList, mStar, name);

                } else if (xingxiang2 == 6 || xingxiang2 == 7) {
                    if (level != 1 && level != 0) {
                        String title = getString(R.string.elrevan_plug_analysis_info_data_title, name);
                        builderYingxiang.append(getSpannbleDrawble(resources));
                        name = getString(R.string.elrevan_plug_analysis_info_data_title, title);
                        builderYingxiang.append(getSpannableTextAndSize(name, colorZiSe, FONT_TITLE_SIZE));
                        builderYingxiang.append("\n");
                        builderYingxiang.append(caiYunHelper.getCaiYunData(1, mStar.getId()).getContent()).append("\n\n");
                    }
                }
                for (Iterator<Star> iterator3 = tmepList.iterator(); iterator3.hasNext(); ) {
                    Star star = iterator3.next();
                    if (star.getTargetId() != mStar.getId()) {
                        continue;
                    }
                    String temp = star.getTempName();
                    String title = getString(R.string.elrevan_plug_analysis_info_data_title, temp + "、" + name);
                    builderYingxiang.append(getSpannbleDrawble(resources));
                    name = getString(R.string.elrevan_plug_analysis_info_data_title, title);
                    builderYingxiang.append(getSpannableTextAndSize(name, colorZiSe, FONT_TITLE_SIZE));
                    builderYingxiang.append("\n");
                    builderYingxiang.append(caiYunHelper.getCaiYunData(1, mStar.getId()).getContent()).append("\n\n");
                }
            }
            if (size == 0 && mGongPosition != 8 && mGongPosition != 2) {
                getLiuNianSpannable(builderYingxiang, false);
            }
            mHandler.obtainMessage(MESSAGE_YINGXIANG, builderYingxiang).sendToTarget();

            // 三合宫
            List<Star> caiYunguoJiXing = new ArrayList<Star>();
            List<Star> jiAHuiStar = new ArrayList<Star>();
            int tempMingPos = mMingPan.getIndexMingGong();
            // Offset of the second triad palace from life. Its opposite and triad palaces are
            // derived from that offset, not from mPosition.
            int currentGongPostion = getCurrentGongPostion(tempMingPos, dataming_jiahui2.getIndex());
            int duiZhao = MingPanView2.getGongPosition(currentGongPostion + 6);
            int jiahui1 = MingPanView2.getGongPosition(currentGongPostion + 4);
            int jiahui2 = MingPanView2.getGongPosition(currentGongPostion - 4);

            GongData dataming_dui_caiyun = mMingPan.getGongData(duiZhao);// 对宫
            GongData dataming_jiahui1_caiyun = mMingPan.getGongData(jiahui1);// 合1
            GongData dataming_jiahui2_caiyun = mMingPan.getGongData(jiahui2);// 合2

            List<Star> minm = getTHStarList(dataming_jiahui2.getStars());
            List<Star> mingStarsdui = new ArrayList<Star>();
            mingStarsdui.addAll(minm);

            if (minm.isEmpty()) {
                caiYunguoJiXing.addAll(getMainAndHuaXing(dataming_dui_caiyun.getStars()));
                caiYunguoJiXing.addAll(getSiHuaStar(dataming_jiahui2.getStars()));
            } else {
                caiYunguoJiXing.addAll(getMainAndHuaXing(dataming_jiahui2.getStars()));
                caiYunguoJiXing.addAll(getSiHuaStar(dataming_dui_caiyun.getStars()));
            }
            caiYunguoJiXing.addAll(getSiHuaStar(dataming_jiahui1_caiyun.getStars()));
            caiYunguoJiXing.addAll(getSiHuaStar(dataming_jiahui2_caiyun.getStars()));
            jiAHuiStar.addAll(getFuxing(dataming_jiahui2.getStars()));
            jiAHuiStar.addAll(getFuxing(dataming_jiahui1_caiyun.getStars()));
            jiAHuiStar.addAll(getFuxing(dataming_jiahui2_caiyun.getStars()));
            jiAHuiStar.addAll(getFuxing(dataming_dui_caiyun.getStars()));

            SpannableStringBuilder caiYunBuilderJiXing = new SpannableStringBuilder();
            SpannableStringBuilder caiYunBuilderYingxiang = new SpannableStringBuilder();
            List<GeJuPair> pairList = new ArrayList<GeJuPair>();
            for (Iterator<Star> iterator2 = caiYunguoJiXing.iterator(); iterator2.hasNext(); ) {
                Star star = iterator2.next();
                Star siHuaStar = star.getHuaxing();
                int index = star.getIndex();
                int level = star.getLevel();

                if (siHuaStar != null) {
                    star.setTempName(star.getName() + siHuaStar.getName());
                }

                // Stars are matched by index against branch values (getDizhi). Only level 0 or 1
                // stars get the section 3 text.
                if (index == dataming_jiahui2.getDizhi() || (mingStarsdui.isEmpty() && index == dataming_dui_caiyun.getDizhi())) {
                    if (level == 1 || level == 0) {
                        title = getString(R.string.elrevan_plug_analysis_info_title_in_minggong, star.getName(), dataming_jiahui2.getMinggong());
                        caiYunBuilderJiXing.append(getSpannbleDrawble(resources));
                        title = getString(R.string.elrevan_plug_analysis_info_data_title, title);
                        caiYunBuilderJiXing.append(getSpannableTextAndSize(title, colorZiSe, FONT_TITLE_SIZE));
                        caiYunBuilderJiXing.append("\n");
                        caiYunBuilderJiXing.append(caiYunHelper.getCaiYunData(3, star.getId()).getContent()).append("\n\n");

                    }
                }
                //四化星
                if (star.getHuaxing() != null) {
                    GongData mTempGongData = mMingPan.getGongData(star.getIndex());

                    // Each transformation is explained for the palace the star sits in, but with
                    // the analysed palace's stem.
                    siHua(star, mTempGongData.getIndex(), caiYunBuilderJiXing, dataming);
                }
            }

            List<Star> tempList2 = new ArrayList<Star>();
            for (Iterator<Star> iterator2 = jiAHuiStar.iterator(); iterator2.hasNext(); ) {
                Star mStar = iterator2.next();

                int xingxiang2 = mStar.getXingxiang();
                int level = mStar.getLevel();
                int index = mStar.getIndex();
                String name = mStar.getName();
                // Labels stars from other palaces as opposite or triad. Stars in the triad palace
                // itself, or in its opposite when it stands in, are labelled as sitting in it.
                if (index != dataming_jiahui2.getDizhi() && (!mingStarsdui.isEmpty() || index != dataming_dui_caiyun.getDizhi())) {
                    if (index == duiZhao) {
                        name = getString(R.string.elrevan_plug_analysis_duizhao, name);
                    } else if (index == jiahui1 || index == jiahui2) {
                        name = getString(R.string.elrevan_plug_analysis_jiahui, name);
                    }
                } else {
                    name = getString(R.string.elrevan_plug_analysis_info_title_in_minggong, name, dataming_jiahui2.getMinggong());
                }

                if (isHaveSameData(mStar, jiAHuiStar)) {

                    getTempListStar(tempList2, mStar, name);

                } else if (xingxiang2 == 6 || xingxiang2 == 7) {
                    if (level != 1 && level != 0) {
                        caiYunBuilderYingxiang.append(getSpannbleDrawble(resources));
                        caiYunBuilderYingxiang.append(getSpannableTextAndSize(name, colorZiSe, FONT_TITLE_SIZE));
                        caiYunBuilderYingxiang.append("\n");
                        caiYunBuilderYingxiang.append(caiYunHelper.getCaiYunData(3, mStar.getId()).getContent()).append("\n\n");
                    }
                }

                for (Iterator<Star> iterator3 = tempList2.iterator(); iterator3.hasNext(); ) {
                    Star star = iterator3.next();
                    if (star.getTargetId() != mStar.getId()) {
                        continue;
                    }
                    String temp = star.getTempName();
                    name = temp + "、" + name;

                    caiYunBuilderYingxiang.append(getSpannbleDrawble(resources));
                    caiYunBuilderYingxiang.append(getSpannableTextAndSize(name, colorZiSe, FONT_TITLE_SIZE));
                    caiYunBuilderYingxiang.append("\n");
                    caiYunBuilderYingxiang.append(caiYunHelper.getCaiYunData(3, mStar.getId()).getContent()).append("\n\n");
                }
            }
            pairList.add(new GeJuPair(caiYunBuilderJiXing, caiYunBuilderYingxiang));

            SpannableStringBuilder tianZaiBuilderJiXing = new SpannableStringBuilder();
            SpannableStringBuilder tianZaiBuilderYinying = new SpannableStringBuilder();

            // Palace 3 steps after the life index, analysed with section 2.
            int tianzaiIndex = MingPanView2.getGongPosition(mMingPan.getIndexMingGong() + 3);

            GongData tianMing = mMingPan.getGongData(MingPanView2.getGongPosition(tianzaiIndex));
            int duiZhao_tian = MingPanView2.getGongPosition(tianzaiIndex + 6);
            int jiahui1_tian = MingPanView2.getGongPosition(tianzaiIndex + 4);
            int jiahui2_tian = MingPanView2.getGongPosition(tianzaiIndex - 4);

            GongData mTianZaiDuiZhao = mMingPan.getGongData(duiZhao_tian);// 对宫
            GongData mTianZaiJiHui1 = mMingPan.getGongData(jiahui1_tian);// 合1
            GongData mTianZaiJiHui2 = mMingPan.getGongData(jiahui2_tian);// 合2

            List<Star> tianMingTemp = getTHStarList(tianMing.getStars());

            List<Star> tianZaiJiXing = new ArrayList<Star>();
            List<Star> tempTianZaiglist = new ArrayList<Star>();
            // This local flag is separate from the field and tracks only the palace 3 steps from
            // life.
            boolean isNoMainStar = false;

            if (tianMingTemp.isEmpty()) {
                tianZaiJiXing.addAll(getMainAndHuaXing(mTianZaiDuiZhao.getStars()));
                tianZaiJiXing.addAll(getSiHuaStar(tianMing.getStars()));
                isNoMainStar = true;

            } else {
                tianZaiJiXing.addAll(getMainAndHuaXing(tianMingTemp));
                tianZaiJiXing.addAll(getSiHuaStar(mTianZaiDuiZhao.getStars()));
            }

            tianZaiJiXing.addAll(getSiHuaStar(mTianZaiJiHui1.getStars()));
            tianZaiJiXing.addAll(getSiHuaStar(mTianZaiJiHui2.getStars()));
            // 吉星加会影响
            tempTianZaiglist.addAll(getFuxing(tianMing.getStars()));
            tempTianZaiglist.addAll(getFuxing(mTianZaiDuiZhao.getStars()));
            tempTianZaiglist.addAll(getFuxing(mTianZaiJiHui1.getStars()));
            tempTianZaiglist.addAll(getFuxing(mTianZaiJiHui2.getStars()));

            for (Iterator<Star> iterator2 = tianZaiJiXing.iterator(); iterator2.hasNext(); ) {
                Star star = iterator2.next();
                Star siHuaStar = star.getHuaxing();
                int index = star.getIndex();
                int level = star.getLevel();

                if (siHuaStar != null) {
                    star.setTempName(star.getName() + siHuaStar.getName());
                }
                if (index == tianzaiIndex || (isNoMainStar && index == mTianZaiDuiZhao.getDizhi() && (level == 1 || level == 0))) {

                    String name = getString(R.string.elrevan_plug_analysis_info_title_in_minggong, star.getName(), tianMing.getMinggong());
                    tianZaiBuilderJiXing.append(getSpannbleDrawble(resources));
                    tianZaiBuilderJiXing.append(getSpannableTextAndSize(getString(R.string.elrevan_plug_analysis_info_data_title, name), colorZiSe, FONT_TITLE_SIZE));
                    tianZaiBuilderJiXing.append("\n");
                    tianZaiBuilderJiXing.append(caiYunHelper.getCaiYunData(2, star.getId()).getContent()).append("\n\n");
                }

                // 四化星
                if (star.getHuaxing() != null) {
                    GongData mtianzaiTempTianzai = mMingPan.getGongData(star.getIndex());
                    siHua(star, mtianzaiTempTianzai.getIndex(), tianZaiBuilderJiXing, mtianzaiTempTianzai);
                }
            }
            // A combination entry is added only when that palace has exactly two level 0 or 1
            // stars.
            Integer[] tianZaiStars = getMainZhuXingIDs(tianMingTemp);
            if (tianZaiStars.length == 2) {
                CaiYunHelper.CaiYunData caiYunData = caiYunHelper.getCaiYunData(2, tianZaiStars);
                tianZaiBuilderJiXing.append(getSpannbleDrawble(resources));
                tianZaiBuilderJiXing.append(getSpannableTextAndSize(getString(R.string.elrevan_plug_analysis_info_data_title, caiYunData.getTitie()), colorZiSe, FONT_TITLE_SIZE));
                tianZaiBuilderJiXing.append("\n");
                tianZaiBuilderJiXing.append(caiYunData.getContent()).append("\n\n");
            }
            List<Star> tempTianzaiJiXIng1 = new ArrayList<Star>();
            for (Iterator<Star> iterator2 = tempTianZaiglist.iterator(); iterator2.hasNext(); ) {
                Star mStar = iterator2.next();
                int xingxiang2 = mStar.getXingxiang();
                int level = mStar.getLevel();
                String name = mStar.getName();
                int index = mStar.getIndex();
                if (index == tianzaiIndex || (isNoMainStar && index == duiZhao_tian)) {
                    name = getString(R.string.elrevan_plug_analysis_info_title_in_minggong, name, tianMing.getMinggong());
                } else if (index == duiZhao_tian) {
                    name = getString(R.string.elrevan_plug_analysis_duizhao, name);
                } else if (index == jiahui1_tian || index == jiahui2_tian) {
                    name = getString(R.string.elrevan_plug_analysis_jiahui, name);
                }

                if (isHaveSameData(mStar, tempTianZaiglist)) {
                    getTempListStar(tempTianzaiJiXIng1, mStar, name);
                } else if (xingxiang2 == 6 || xingxiang2 == 7) {
                    if (level != 1 && level != 0) {
                        tianZaiBuilderYinying.append(getSpannbleDrawble(resources));
                        tianZaiBuilderYinying.append(getSpannableTextAndSize(name, colorZiSe, FONT_TITLE_SIZE));
                        tianZaiBuilderYinying.append("\n");
                        tianZaiBuilderYinying.append(caiYunHelper.getCaiYunData(2, mStar.getId()).getContent()).append("\n\n");
                    }
                }

                for (Iterator<Star> iterator3 = tempTianzaiJiXIng1.iterator(); iterator3.hasNext(); ) {
                    Star star = iterator3.next();
                    if (star.getTargetId() != mStar.getId()) {
                        continue;
                    }
                    String temp = star.getTempName();
                    String title = getString(R.string.elrevan_plug_analysis_info_data_title, temp + "、" + name);
                    tianZaiBuilderYinying.append(getSpannbleDrawble(resources));
                    name = getString(R.string.elrevan_plug_analysis_info_data_title, title);
                    tianZaiBuilderYinying.append(getSpannableTextAndSize(name, colorZiSe, FONT_TITLE_SIZE));
                    tianZaiBuilderYinying.append("\n");
                    tianZaiBuilderYinying.append(caiYunHelper.getCaiYunData(2, mStar.getId()).getContent()).append("\n\n");
                }
            }
        }

        // Other offsets send their own text here, with the same message code that the offset 4
        // branch used.
        if (!(mGongPosition == 10 || mGongPosition == 4)) {// 添加福德宫和财帛宫判断
            mHandler.obtainMessage(MESSAGE_CAIYUN, builder).sendToTarget();
        }

        // Marriage and career get separate blocks on the main thread, built by setupFuQiData and
        // setupShiYe.
        if (mGongPosition == 2) {
            mHandler.sendEmptyMessage(MESSAGE_FUQI);
        }
        if (mGongPosition == 8) {
            // Sends tempStarList, which is the opposite palace's stars when the palace has none.
            Message message = mHandler.obtainMessage(MESSAGE_SHIYUE, tempStarList);
            message.arg1 = dataming.getDizhi();
            message.sendToTarget();
        }
    }

    /**
     * An empty list takes the star. Otherwise the star is added once at the first entry that
     * neither targets it nor shares its id; if every entry does, it is not added. The star's temp
     * name is set to the given name.
     */
    private void getTempListStar(List<Star> list, Star star, String name) {
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                Star star1 = list.get(i);
                if (star.getId() != star1.getTargetId() && star1.getId() != star.getId()) {
                    star.setTempName(name);
                    list.add(star);
                    return;
                }
            }
        } else {//第一次组合星，会生成这个
            star.setTempName(name);
            list.add(star);
        }

    }

    // 只获取没有四化的星耀
    private List<Star> getNoSiHuaMainStar(List<Star> goStars) {
        // Keeps stars without any transformation, including id 31.
        List<Star> starList = new ArrayList<Star>();
        for (Star mStar : goStars) {
            Star starSiHua = mStar.getHuaxing();
            if (starSiHua == null) {
                starList.add(mStar);
            }

        }
        return starList;
    }

    /**
     * 获取四化星耀
     *
     * @param goStars
     * @return
     */
    public static List<Star> getSiHuaStar(List<Star> goStars) {

        // Returns the carrier stars whose transformation exists and is not id 31.
        List<Star> starList = new ArrayList<Star>();

        for (Star mStar : goStars) {
            Star hxStar = mStar.getHuaxing();
            if (hxStar != null && hxStar.getId() != 31) {
                starList.add(mStar);
            }
        }
        return starList;

    }

    public static SpannableString getSpanableTextSize(String text, int size) {
        SpannableString spannable = new SpannableString(text);
        // The size is in dip because the second argument is true.
        spannable.setSpan(new AbsoluteSizeSpan(size, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString getSpannableBoleText(String text) {
        SpannableString spannable = new SpannableString(text);
        // Applies bold and italic together over the whole text.
        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString getSpannableTextAndSize(String text, int color, int size) {
        SpannableString spannable = new SpannableString(text);
        // Colour and dip size both cover the whole text.
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(size, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString getSpannableTextColor(String text, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 标题前的小图标
     */
    public static SpannableString getSpannbleDrawble(Resources resources) {
        SpannableString spannable = new SpannableString(IMAGE_KEY);
        Drawable drawable = resources.getDrawable(R.drawable.elrevan_plug_icon_huahua);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The ImageSpan replaces "[image]" with the icon, aligned to the baseline. The drawable's
        // bounds must be set first, or it draws with zero size.
        spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 添加流年前兆逻辑
     *
     * @param builder
     * @return
     */
    public SpannableStringBuilder getLiuNianSpannable(SpannableStringBuilder builder, boolean flag) {
        // The link line comes first. What follows depends on mGongPosition, not on the builder
        // passed in.
        builder.append(getGoLiuNianSpannable(mGongPosition)).append("\n");
        // For palaces 2, 3, 9 and 4 the shop block is shown by a delayed message. flag true, as
        // used by updateElrevanData, suppresses it. Each call with false schedules one more message.
        if (mGongPosition == 2 || mGongPosition == 3 || mGongPosition == 9 || mGongPosition == 4) {
            if (!flag) {
                Message message = new Message();
                message.what = SHOW_SHOP_GOODS_MSG;
                mHandler.sendMessageDelayed(message, 500);
            }
        } else {
            // Other offsets get the warning line. Offsets 0 and 8 also get their shop link just
            // before it.
            SpannableString warningMsg = getSpannableTextColor(getString(R.string.elrevan_plug_analysis_info_warning), colorRed);
            if (mGongPosition == 0) {
                builder.append("\n").append(getShopSpannable(1)).append("\n");
            } else if (mGongPosition == 8) {
                builder.append("\n").append(getShopSpannable(2)).append("\n");
            }
            builder.append(warningMsg);
            builder.append("\n");
        }
        return builder;
    }

    private SpannableString getShopSpannable(int position) {
        String[] shopStr = getResources().getStringArray(R.array.goods_msg);
        final String[] urlStr = getResources().getStringArray(R.array.shop_url);
        String text = shopStr[position];
        // The text must contain both brackets: without "】" end is -1 and setSpan throws. "ab【cd】"
        // makes "cd" (4 to 6) clickable.
        int start = text.indexOf("【") + 1;
        int end = text.indexOf("】");
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // The same index selects the goods text, the URL and the event, so the two arrays
                // must stay aligned.
                postUMeng(position);
                Intent intent = new Intent();
                intent.putExtra("title", "");
                ActionBarBrower.goBrowser(getActivity(), urlStr[position], intent);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.elrevan_analyse_detail_text_color_blue)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Each offset has a fixed link length: 12 for offset 2, 11 for offset 3, 12 for offset 11 and
     * 8 otherwise. The text must be at least that long.
     */
    private SpannableString getGoLiuNianSpannable(int mGongPosition) {
        String liuNianTitle = null;
        int length = 0;
        if (mGongPosition == 2) {
            liuNianTitle = getString(R.string.elrevan_plug_analyse_guide_text_02);
            length = 12;
        } else if (mGongPosition == 3) {
            liuNianTitle = getString(R.string.elrevan_plug_analyse_guide_text_03);
            length = 11;
        } else if (mGongPosition == 11) {
            liuNianTitle = getString(R.string.elrevan_plug_analyse_guide_text_11);
            length = 12;
        } else {
            liuNianTitle = getString(R.string.elrevan_plug_analysis_tips_goLiuRi, ElreVanHomeActivity.Companion.getHOT_LIU_YEAR());
            length = 8;
        }

        SpannableString liuNianSpannables = new SpannableString(liuNianTitle);
        if (mGongPosition == 2 || mGongPosition == 3 || mGongPosition == 11) {
            // The link covers the last length characters except the final one. A 30-character text
            // with length 12 gets a link over 18 to 29.
            liuNianSpannables.setSpan(new AddContactSpan(), liuNianTitle.length() - length, liuNianTitle.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            liuNianSpannables.setSpan(new LiuNianSpan(), liuNianTitle.length() - length, liuNianTitle.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The colour covers the part before the link; the link gets its own colour from its span.
        liuNianSpannables.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.elrevan_analyse_detail_text_color_blue)), 0, liuNianTitle.length() - length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return liuNianSpannables;
    }

    private class AddContactSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // The activity starts the add screen with request code 1, logs the event and then
            // finishes.
            Intent intent = new Intent(getActivity(), ElrevanContactAddActivity.class);
            if (getActivity() != null) {
                getActivity().startActivityForResult(intent, 1);
            }
            UmengHelper.Companion.getInstance().umengAgent(
                    getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_PARENTS_ADD_ROLE,
                    ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_PARENTS_ADD_ROLE_1);

            getActivity().finish();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // getResources needs an attached fragment; detached drawing keeps the default link
            // style.
            if (isAdded()) {
                ds.setColor(getResources().getColor(R.color.elrevan_global_color_pink));
                ds.setUnderlineText(true);
            }
        }


    }

    private class LiuNianSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Logs by menu position, then opens the yearly page for the hot year.
            postUmeng();
            Intent intent = new Intent(getActivity(), ElrevanPanYearActivity.class);
            intent.putExtras(ElrevanPanYearActivity.getArguments(ElreVanHomeActivity.Companion.getHOT_LIU_YEAR(), true));
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {

            ds.setColor(getResources().getColor(R.color.elrevan_global_color_pink));
            ds.setUnderlineText(true);

        }


    }

    private void updateElrevanData() {
        // Returns early when no server data was passed. The views then keep their layout text.
        if (mElreVanMingPanDetailBean == null) {
            return;
        }
        String title = mElreVanMingPanDetailBean.getYun_cheng_title();
        mYunchengTitle.setText(title);
        String gong_wei = mElreVanMingPanDetailBean.getPart_midle().getGong_wei();
        if (gong_wei != null) {
            gongWei.setText(gong_wei);
        }
        String zhu_xing = mElreVanMingPanDetailBean.getPart_midle().getZhu_xing();
        zhuXing.setText(zhu_xing);
        String ji_xing = mElreVanMingPanDetailBean.getPart_midle().getJi_xing();
        jiXing.setText(ji_xing);
        String xiong_xing = mElreVanMingPanDetailBean.getPart_midle().getXiong_xing();
        xiongXing.setText(xiong_xing);
        String gong_wei_ji_xiong = mElreVanMingPanDetailBean.getPart_midle().getGong_wei_ji_xiong();
        gongweiJixong.setText(gong_wei_ji_xiong);
        String yin_dao = mElreVanMingPanDetailBean.getPart_midle().getYin_dao();
        yinDao.setText(yin_dao);

        List<ElreVanMingPanDetailBean.MingPanFenXiBean> fenXiList = mElreVanMingPanDetailBean.getMing_pan_fen_xi();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder builder1 = new SpannableStringBuilder();
//先判定title包不包含影响，不是的话就放builder里
        for (int i = 0; i < fenXiList.size(); i++) {
            ElreVanMingPanDetailBean.MingPanFenXiBean mingPanFenXiBean = fenXiList.get(i);
            String title1 = mingPanFenXiBean.getTitle();
            // Sections whose title contains the good or bad influence string go to the influence
            // view, and the rest go to the main text.
            if (title1.contains(getResources().getString(R.string.elrevan_good_yinxiang)) || title1.contains(getResources().getString(R.string.elrevan_bad_yinxiang))) {
                setBottomFenxi(mingPanFenXiBean.getFen_xi(), builder1);
            } else {
                setBottomFenxi(mingPanFenXiBean.getFen_xi(), builder);
            }
        }
        // Menu keys 0, 2, 3 and 8 get no extra link. Flag true appends only the link text and does
        // not post the shop message.
        if (mMPosKey != 0 && mMPosKey != 2 && mMPosKey != 3 && mMPosKey != 8) {
            getLiuNianSpannable(builder1, true);
        }

        infoDataText.setText(builder);
        yingxiangContent.setText(builder1);
        // Needs a second "#" part in the title entry, or it throws ArrayIndexOutOfBoundsException.
        mYingxingTitle.setText(mResultTitle[1]);
    }

    private void setBottomFenxi(List<ElreVanMingPanDetailBean.MingPanFenXiBean.FenXiBean> fenXiBeanList, SpannableStringBuilder builder) {

        for (int i = 0; i < fenXiBeanList.size(); i++) {
            ElreVanMingPanDetailBean.MingPanFenXiBean.FenXiBean bean = fenXiBeanList.get(i);
            List<String> title_content = bean.getContent();
            String title = bean.getTitle();
            String content = "";
            for (int j = 0; j < title_content.size(); j++) {
                // Each line ends with a newline, and an empty list gives empty content.
                content = content + title_content.get(j) + "\n";
            }
            builder.append(getSpannbleDrawble(getResources()));
            builder.append(getSpannableTextAndSize(title, colorZiSe, FONT_TITLE_SIZE));
            builder.append("\n");
            builder.append(content);
            builder.append("\n");
        }

    }

    public void setupFolwView(int position) {
        mCurrentPosition = position;

        // The position is kept even when the buttons are not yet bound, so the analytics arrays
        // still use it.
        if (liunian_tv_prev == null || liunian_tv_next == null) {
            return;
        }
        if (position == 0) {
            liunian_tv_prev.setVisibility(View.GONE);
        } else {
            liunian_tv_prev.setVisibility(View.VISIBLE);
            String[] names = getResources().getStringArray(R.array.elrevan_plug_mingpan_menu_analysis);
            // Position 3 shows "<" with names[2] and names[4] with ">". The array needs position +
            // 2 entries.
            liunian_tv_prev.setText("<" + names[position - 1]);

        }
        liunian_tv_next.setVisibility(View.VISIBLE);
        String[] names = getResources().getStringArray(R.array.elrevan_plug_mingpan_menu_analysis);
        liunian_tv_next.setText(names[position + 1] + ">");

    }

    @Override
    public String getFragmentName() {
        // Menu positions 0 to 12 are valid here.
        return umengIds[mCurrentPosition];
    }

    private void setupKeyValue() {
        mKeyMap = new HashMap<String, KeyEntry>();
        Resources resources = getResources();
        String[] baseKey = resources.getStringArray(R.array.elrevan_plug_xuetang_child_base);
        String[] zhuxingKey = resources.getStringArray(R.array.elrevan_plug_xuetang_child_zhuxing);
        String[] fuxingKey = resources.getStringArray(R.array.elrevan_plug_xuetang_child_fuxing);
        String[] yixingKey = resources.getStringArray(R.array.elrevan_plug_xuetang_child_yixing);
        putKeyToMap(baseKey, 0);

        // The two base keys are removed before the other arrays are added. If an equal string
        // appears in a later array, that entry survives, because put replaces.
        mKeyMap.remove(baseKey[14]);
        mKeyMap.remove(baseKey[17]);

        // Types 0 to 3 mark the source array, and later arrays win for duplicate strings.
        putKeyToMap(zhuxingKey, 1);
        putKeyToMap(fuxingKey, 2);
        putKeyToMap(yixingKey, 3);
    }

    private void putKeyToMap(String[] strings, int type) {
        KeyEntry mKey = null;
        for (int i = 0; i < strings.length; i++) {
            mKey = new KeyEntry(strings[i], type, i);
            mKeyMap.put(strings[i], mKey);
        }
    }

    private class KeyEntry {
        /**
         * Holds one lesson key with its array type and index, as passed to gotoXueTang.
         */
        String key;
        int type;
        int index;

        public KeyEntry(String key, int type, int index) {
            this.key = key;
            this.type = type;
            this.index = index;
        }
    }

    private void textDeal(SpannableStringBuilder builder, String content) {
        // Turns the literal pair backslash-n in the data into a real line break, so "a\nb" shows
        // on two lines. Null content throws, and every block ends with a blank line.
        content = content.replaceAll("\\\\n", "\\\n");
        builder.append(new SpannableString(content));
        builder.append("\n\n");
    }

    class GongMarker {
        /**
         * Chart index plus badge drawable, where -1 means no badge.
         */
        int iconRes;
        int position;

        public GongMarker(int position, int resId) {
            this.position = position;
            iconRes = resId;
        }
    }

    public void clear() {
        if (mScrollView != null) {
            // Detaches the scroll-change listener so the scroll view no longer calls back into it.
            mScrollView.setScanScrollChangedListener(null);
        }
    }
}
