/*
 * Shows one page of a yearly analysis pager. For its page position, it reads a list of beans from
 * its arguments and inflates one item view per bean, each holding a chart, coloured title/text
 * pairs, bottom sections and optional extra sections. Page 0 also gets a shop text. Prev/next
 * buttons move the host activity's ViewPager, label themselves from a string array and log
 * analytics events. onCreate must run before onViewCreated, since it loads the beans and the
 * shared chart component that every item view uses; currentPosition, set by setupFolwView, drives
 * the button logic in onClick.
 */
package com.talvavan.elrevan.lib.system.ui.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvavan.elrevan.lib.system.ui.activity.ElrevanAnalysisYearActivity;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanPanMonthPanActivity;
import com.talvavan.elrevan.lib.system.ui.view.SmartScrollView;
import app.analytics.EventTracker;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import analytics.AnalyticsEventIds;

import mmc.fortunetelling.pray.elraro.model.BigGiftUrlManager;

import app.elrevan.ElreVanLiuNianMingPanView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.BaseElreVanFragment;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianXiangPiBean;
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPanLiuNianComponent;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.quatebex.util.DensityUtils;
import lunar.UmengHelper;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.util.DateFormatUtils;
import galmerio.GalmeRioNavigator;

public class ElrevanAnalysisYearFragment extends BaseElreVanFragment implements View.OnClickListener {
    public static final int FONT_TITLE_SIZE = 18;

    public static final String FRAGMENT_DATA = "fragment_data";

    public static final String FRAGMENT_POSITION = "fragment_position";
    /**
     * Loaded from the same colour resource as colorZiSe in onCreate; it colours the text half of
     * each right-side title/text pair, while colorZiSe colours the bottom and fuxing section
     * titles.
     */
    public int colorRinght;

    public int colorZiSe;
    /**
     * Page index the prev/next buttons act on; only setupFolwView assigns it, and onClick reads
     * it.
     */
    private int currentPosition;
    private ElrevanAnalysisYearActivity liuNian;
    private Button liunian_tv_next;
    private Button liunian_tv_prev;
    private SmartScrollView mContainerScrollView;
    private ViewGroup mContainerView;
    public ElrevanAnalysisYearActivity mLiuNian2016;
    /**
     * Null when the one-argument newInstance was used, yet onViewCreated calls size() on it, so
     * pages that render items need the two-argument factory.
     */
    private List<ElreVanLiuNianXiangPiBean> mLiuNianXiangPiBeans;
    private int mPosition;
    private ElreVanDataBean mingPanLiuNianComponent;
    /**
     * Row 0 holds event ids and row 1 the matching second argument for umengAgent, seven columns
     * each. postPrev indexes it by the page being moved to, so going back from page 3 logs column
     * 2.
     */
    private String[][] prevEvent = {new String[]{AnalyticsEventIds.YEAR_FLOW_ANALYSIS_LOVE_BOTTOM_OVERALL, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_CAREER_BOTTOM_LOVE, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_FORTUNE_BOTTOM_CAREER, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_NOBLE_BOTTOM_FORTUNE, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_FAMILY_BOTTOM_NOBLE, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_HEALTH_BOTTOM_FAMILY, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_INTERPERSONAL_BOTTOM_HEALTH}, new String[]{AnalyticsEventIds.YEAR_FLOW_ANALYSIS_LOVE_BOTTOM_OVERALL_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_CAREER_BOTTOM_LOVE_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_FORTUNE_BOTTOM_CAREER_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_NOBLE_BOTTOM_FORTUNE_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_FAMILY_BOTTOM_NOBLE_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_HEALTH_BOTTOM_FAMILY_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_INTERPERSONAL_BOTTOM_HEALTH_1}};
    /**
     * Indexed by the page being left; next is only paged when currentPosition is 6 or less, so
     * columns 0 to 6 are each reachable.
     */
    private String[][] nextEvent = {new String[]{AnalyticsEventIds.YEAR_FLOW_ANALYSIS_OVERALL_BOTTOM_LOVE, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_CAREER_BOTTOM_FORTUNE, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_FORTUNE_BOTTOM_NOBLE, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_NOBLE_BOTTOM_FAMILY, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_FAMILY_BOTTOM_HEALTH, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_HEALTH_BOTTOM_INTERPERSONAL, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_MIVORA}, new String[]{AnalyticsEventIds.YEAR_FLOW_ANALYSIS_OVERALL_BOTTOM_LOVE_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_CAREER_BOTTOM_FORTUNE_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_FORTUNE_BOTTOM_NOBLE_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_NOBLE_BOTTOM_FAMILY_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_FAMILY_BOTTOM_HEALTH_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_HEALTH_BOTTOM_INTERPERSONAL_1, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_MIVORA_1}};

    @Override
    public String getFragmentName() {
        return null;
    }

    public static ElrevanAnalysisYearFragment newInstance(int position) {
        ElrevanAnalysisYearFragment fragment = new ElrevanAnalysisYearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FRAGMENT_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public View getContainerView() {
        return this.mContainerView;
    }

    /**
     * The list is cast to Serializable for the Bundle, so its runtime class must implement
     * Serializable or the cast throws ClassCastException.
     */
    public static ElrevanAnalysisYearFragment newInstance(int position, List<ElreVanLiuNianXiangPiBean> list) {
        ElrevanAnalysisYearFragment fragment = new ElrevanAnalysisYearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FRAGMENT_POSITION, position);
        bundle.putSerializable(FRAGMENT_DATA, (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the anonymous scroll listener, which holds a reference to this fragment, when
        // the view hierarchy is torn down.
        this.mContainerScrollView.setScanScrollChangedListener(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null if no arguments were set, which would make the reads below
        // throw, so the fragment must be built through newInstance.
        Bundle bundle = getArguments();
        // The host must be a ElrevanAnalysisYearActivity, or this cast throws. mLiuNian2016 and
        // liuNian end up as the same activity.
        this.mLiuNian2016 = (ElrevanAnalysisYearActivity) getActivity();
        Resources resources = getResources();
        int i = R.color.elrevan_plug_result_title_font;
        // colorZiSe and colorRinght both come from the same resource, so they are equal unless
        // reassigned later.
        this.colorZiSe = resources.getColor(i);
        this.colorRinght = getResources().getColor(i);
        this.mPosition = bundle.getInt(FRAGMENT_POSITION);
        this.mLiuNianXiangPiBeans = (List) bundle.getSerializable(FRAGMENT_DATA);
        this.liuNian = (ElrevanAnalysisYearActivity) getActivity();
        // Fetched once here and handed to every item view's adapter in getItemView, so all charts
        // on the page share one component.
        this.mingPanLiuNianComponent = this.liuNian.getMingPanLiuNianComponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so nothing is attached here; the fragment machinery attaches
        // the returned view itself.
        return inflater.inflate(R.layout.elrevan_plug_liunian_detail_item_container, (ViewGroup) null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        this.mContainerScrollView = (SmartScrollView) view.findViewById(R.id.liunian_scroll);
        this.mContainerView = (ViewGroup) view.findViewById(R.id.liunian_contain);
        this.liunian_tv_next = (Button) view.findViewById(R.id.liunian_tv_next);
        this.liunian_tv_prev = (Button) view.findViewById(R.id.liunian_tv_prev);
        view.findViewById(R.id.vQfmd_Icon).setOnClickListener(this);
        view.findViewById(R.id.vDade_Icon).setOnClickListener(this);
        // 0 is View.VISIBLE; elsewhere 8 is View.GONE.
        view.findViewById(R.id.liunian_lly_bottom_root).setVisibility(0);
        this.liunian_tv_prev.setOnClickListener(this);
        this.liunian_tv_next.setOnClickListener(this);
        Resources resources = getResources();
        // Items are added in list order; an empty list leaves only the shop text (on page 0) above
        // the buttons.
        for (int i = 0; i < this.mLiuNianXiangPiBeans.size(); i++) {
            this.mContainerView.addView(getItemView(inflater, resources, this.mPosition, this.mLiuNianXiangPiBeans.get(i)));
        }
        // Only the first page gets the shop text, built from entry 4 of goods_msg.
        if (this.mPosition == 0) {
            TextView shopTv = new TextView(getActivity());
            shopTv.setText(getShopSpannable(4));
            // 15dp converted to pixels for the current screen density, used on all four sides.
            int padding = DensityUtils.dip2px(getActivity(), 15.0f);
            shopTv.setPadding(padding, padding, padding, padding);
            // Lets any clickable spans in the shop text receive taps.
            shopTv.setMovementMethod(LinkMovementMethod.getInstance());
            shopTv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.oms_mmc_white));
            shopTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.oms_mmc_black));
            shopTv.setTextSize(16.0f);
            this.mContainerView.addView(shopTv);
        }
        this.mContainerScrollView.setScanScrollChangedListener(new SmartScrollView.ScrollStateListener() {

            @Override
            public void onScrolledToBottom() {
                // Both events are sent each time the scroll view reports reaching the bottom, so
                // repeated scrolls log repeatedly.
                EventTracker.onEvent("lnys_order_result");
                UmengHelper.Companion.getInstance().umengAgent(ElrevanAnalysisYearFragment.this.getActivity(), AnalyticsEventIds.YEAR_FLOW_ANALYSIS_IF_BOTTOM, "1.到过底部");
            }

            @Override
            public void onScrolledToTop() {
            }
        });
        // Must run after the buttons are looked up above, because setupFolwView only stores the
        // position when either button is still null.
        setupFolwView(this.mPosition);
    }

    /**
     * Looks up the table index for year; with a null component that index is returned as is,
     * otherwise the component's liuNianMingGong minus the index is passed to
     * MingGongFactory.getAbsPostion with 12. Example: year 2 gives index 8, and a liuNianMingGong
     * of 3 passes -5.
     */
    public static int getLiuNianGong(MingPanLiuNianComponent liuNianPatternConstant, int year) {
        int pos = getMingGongIndex(year);
        if (liuNianPatternConstant != null) {
            return MingGongFactory.getAbsPostion(liuNianPatternConstant.getLiuNianMingGong() - pos, 12);
        }
        return pos;
    }

    /**
     * Maps 0 to 9 onto ten distinct values from 0 to 11 (1 and 10 never appear); any other input
     * returns -1.
     */
    public static int getMingGongIndex(int year) {
        switch (year) {
            case 0:
                return 0;
            case 1:
                return 2;
            case 2:
                return 8;
            case 3:
                return 4;
            case 4:
                return 6;
            case 5:
                return 9;
            case 6:
                return 5;
            case 7:
                return 7;
            case 8:
                return 11;
            case 9:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Each holder gets its own fresh ElreVanLiuNianMingPanView adapter; getItemView later reads it
     * back through getMingAdapter and casts it, which relies on this method having set it.
     */
    private ElrevanAnalysisYearFragment.ItemViewHolder getItemViewHolder(View view) {
        ElrevanAnalysisYearFragment.ItemViewHolder holder = new ElrevanAnalysisYearFragment.ItemViewHolder();
        holder.titleText = (TextView) view.findViewById(R.id.liunian_top_title);
        holder.mingPanView = (MingPanView) view.findViewById(R.id.liunian_minggong);
        holder.rightText = (TextView) view.findViewById(R.id.liunian_right_text);
        holder.contentText = (TextView) view.findViewById(R.id.liunian_content_text);
        holder.fuxingText = (TextView) view.findViewById(R.id.liunian_fuxin_text);
        Resources r = getResources();
        ElreVanLiuNianMingPanView adapter = new ElreVanLiuNianMingPanView(getActivity(), null, holder.mingPanView, 0, ElreVanRequestType.liuNianXiangPi);
        adapter.setGongNameBGColor(r.getColor(R.color.elrevan_plug_gong_name_bg_color));
        adapter.setSiHuaBGColor(r.getColor(R.color.elrevan_plug_gong_sihua_bg_color));
        adapter.setXianTianColor(r.getColor(R.color.elrevan_plug_gong_name_bg_color));
        holder.mingPanView.setMingAdapter(adapter);
        return holder;
    }

    /**
     * Fills one item view from a bean. Right entries become "title text" lines, with the title in
     * the sihua colour and the text in colorRinght. Bottom entries become an 18-size title, a
     * newline, the converted text and a blank line. Fuxing entries are laid out like bottom
     * entries, but the view is hidden when that list is null or empty.
     */
    private View getItemView(LayoutInflater inflater, Resources r, int position, ElreVanLiuNianXiangPiBean bean) {
        ElreVanLiuNianXiangPiBean.Left left = bean.getLeft();
        View view = inflater.inflate(R.layout.elrevan_plug_liunian_detail_item_layout, (ViewGroup) null);
        ElrevanAnalysisYearFragment.ItemViewHolder itemViewHolder = getItemViewHolder(view);
        ElreVanLiuNianMingPanView adapter = (ElreVanLiuNianMingPanView) itemViewHolder.mingPanView.getMingAdapter();
        itemViewHolder.titleText.setText(bean.getTop());
        // The shared component supplies the base chart, while the bean's Left part supplies this
        // item's own data.
        adapter.setNewMingPanData(this.mingPanLiuNianComponent);
        adapter.setLiuNianYunChengData(left);
        adapter.setBgFocusColor(r.getColor(R.color.elrevan_plug_gong_bgfocus_color));
        adapter.setSiHuaBGColor(r.getColor(R.color.elrevan_plug_gong_sihua_bg_color));
        // Overrides the colours getItemViewHolder already set, with the same resource values
        // except the added focus colour.
        adapter.setXianTianColor(getResources().getColor(R.color.elrevan_plug_gong_name_bg_color));
        adapter.setPosition(0);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        List<ElreVanLiuNianXiangPiBean.Right> rightList = bean.getRight();
        int i = 0;
        // Each pair ends in a newline, so two entries give "T1 X1\nT2 X2\n" with a trailing line
        // break.
        while (i < rightList.size()) {
            ElreVanLiuNianXiangPiBean.Right right = rightList.get(i);
            String title = right.getTitle();
            String text = right.getText();
            SpannableString spannableTitle = getText(title, r.getColor(R.color.elrevan_plug_gong_sihua_bg_color));
            SpannableString spannableText = getText(text, this.colorRinght);
            strBuilder.append((CharSequence) spannableTitle);
            strBuilder.append((CharSequence) " ");
            strBuilder.append((CharSequence) spannableText);
            strBuilder.append((CharSequence) "\n");
            i++;
        }
        itemViewHolder.rightText.setText(strBuilder);
        SpannableStringBuilder strBuilder2 = new SpannableStringBuilder();
        List<ElreVanLiuNianXiangPiBean.Bottom> contentList = bean.getBottom();
        for (int i2 = 0; i2 < contentList.size(); i2++) {
            ElreVanLiuNianXiangPiBean.Bottom content = contentList.get(i2);
            String title2 = content.getTitle();
            String text2 = content.getText();
            // Titles are set at size 18 through ElrevanMingPanAnalysisFragment's helper, matching
            // FONT_TITLE_SIZE.
            strBuilder2.append((CharSequence) ElrevanMingPanAnalysisFragment.getSpannableTextAndSize(title2, this.colorZiSe, 18));
            strBuilder2.append((CharSequence) "\n");
            setupText(strBuilder2, text2);
            strBuilder2.append((CharSequence) "\n\n");
        }
        // Lets clickable spans produced by setupText respond to taps in the content.
        itemViewHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        itemViewHolder.contentText.setText(strBuilder2);
        SpannableStringBuilder strBuilder3 = new SpannableStringBuilder();
        List<ElreVanLiuNianXiangPiBean.FuXing> fuxingList = bean.getFuxing();
        // A null list and an empty list both hide the fuxing view; its text is still set below, to
        // an empty builder in those cases.
        if (fuxingList == null) {
            itemViewHolder.fuxingText.setVisibility(8);
        } else if (fuxingList.size() > 0) {
            itemViewHolder.fuxingText.setVisibility(0);
            for (int i3 = 0; i3 < fuxingList.size(); i3++) {
                ElreVanLiuNianXiangPiBean.FuXing fx = fuxingList.get(i3);
                String title3 = fx.getTitle();
                String text3 = fx.getContent();
                strBuilder3.append((CharSequence) ElrevanMingPanAnalysisFragment.getSpannableTextAndSize(title3, this.colorZiSe, 18));
                strBuilder3.append((CharSequence) "\n");
                setupText(strBuilder3, text3);
                strBuilder3.append((CharSequence) "\n\n");
            }
        } else {
            itemViewHolder.fuxingText.setVisibility(8);
        }
        itemViewHolder.fuxingText.setText(strBuilder3);
        return view;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the fragment; getItemViewHolder
     * fills every field.
     */
    class ItemViewHolder {
        TextView contentText;
        TextView fuxingText;
        MingPanView mingPanView;
        TextView rightText;
        TextView titleText;
    }

    @Override
    public void onClick(View v) {
        // Prev works only from page 1 upward; it pages the activity's ViewPager back one step and
        // logs prevEvent at the new index.
        if (v == this.liunian_tv_prev) {
            int i = this.currentPosition;
            if (i >= 1) {
                this.mLiuNian2016.mViewPager.setCurrentItem(i - 1);
                postPrev(this.currentPosition - 1);
                return;
            }
            return;
        }
        // Next pages forward only from pages 0 to 6 and logs nextEvent at the current index. From
        // page 7 it opens the month screen for today's date instead, and only when the activity's
        // mContact is non-null.
        if (v == this.liunian_tv_next) {
            int i2 = this.currentPosition;
            if (i2 <= 6) {
                this.mLiuNian2016.mViewPager.setCurrentItem(i2 + 1);
                postNext(this.currentPosition);
            }
            if (7 == this.currentPosition && this.liuNian.mContact != null) {
                Intent intent = new Intent(getActivity(), ElrevanPanMonthPanActivity.class);
                intent.putExtras(ElrevanPanMonthPanActivity.getArguments(Calendar.getInstance()));
                startActivity(intent);
            }
        } else if (v.getId() == R.id.vDade_Icon) {
            // The two icon buttons launch other screens; vQfmd_Icon passes an empty string as the
            // second argument.
            DalroZaLauncher.launchDalroZaChoice(getActivity());
        } else if (v.getId() == R.id.vQfmd_Icon) {
            GalmeRioNavigator.INSTANCE.goGalmeRioAct(getActivity(), "");
        }
    }

    /**
     * Stores the position, then labels the buttons from elrevan_plug_liu_nian_xiang_pi. Prev is
     * hidden on page 0 and otherwise reads "<" plus the previous entry; next is hidden only on
     * page 8. Example: on page 3 prev shows "<" + entry 2 and next shows entry 4 + ">". The array
     * needs at least position + 2 entries while next is shown.
     */
    public void setupFolwView(int position) {
        this.currentPosition = position;
        Button button = this.liunian_tv_prev;
        if (button != null && this.liunian_tv_next != null) {
            int i = 8;
            if (position == 0) {
                button.setVisibility(8);
            } else {
                button.setVisibility(0);
                StringBuilder sb = new StringBuilder();
                sb.append("<");
                sb.append(getResources().getStringArray(R.array.elrevan_plug_liu_nian_xiang_pi)[position - 1]);
                this.liunian_tv_prev.setText(sb.toString());
            }
            // i starts at 8 (GONE) and is reset to 0 for every page except 8, so only page 8 hides
            // the next button.
            if (position != 8) {
                i = 0;
            }
            if (i == 8) {
                this.liunian_tv_next.setVisibility(8);
                return;
            }
            this.liunian_tv_next.setVisibility(0);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(getResources().getStringArray(R.array.elrevan_plug_liu_nian_xiang_pi)[position + 1]);
            sb2.append(">");
            this.liunian_tv_next.setText(sb2.toString());
        }
    }

    /**
     * Called with the page being left, so leaving page 0 logs column 0.
     */
    private void postNext(int position) {
        String[][] strArr = this.nextEvent;
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), strArr[0][position], strArr[1][position]);
    }

    private void postPrev(int position) {
        String[][] strArr = this.prevEvent;
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), strArr[0][position], strArr[1][position]);
    }

    /**
     * Wraps the goods_msg entry at the given index in a SpannableString; the index must be within
     * that array.
     */
    private SpannableString getShopSpannable(int position) {
        String[] shopArray = getResources().getStringArray(R.array.goods_msg);
        String[] urlArr = getResources().getStringArray(R.array.shop_url);
        String shopMsg = shopArray[position];
        int start = shopMsg.indexOf("【");
        int end = shopMsg.indexOf("】");
        SpannableString shopSpannable = new SpannableString(shopMsg);
        return shopSpannable;
    }

    /**
     * Skips text that DateFormatUtils.isEmpty reports as empty. The regex turns each literal
     * backslash-n pair into a real line break, so "a\nb" written with a backslash becomes two
     * lines; BigGiftUrlManager then builds the spannable text that is appended.
     */
    private void setupText(SpannableStringBuilder builder, String text) {
        if (!DateFormatUtils.isEmpty(text)) {
            builder.append(BigGiftUrlManager.getInstance(getActivity()).getTextSpannableString(text.replaceAll("\\\\n", "\\\n")));
        }
    }

    /**
     * Colours the whole string with one span; 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
     * either edge later does not take the colour.
     */
    public static SpannableString getText(String text, int color) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, text.length(), 33);
        return spannableString;
    }
}
