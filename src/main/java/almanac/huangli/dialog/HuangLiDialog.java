/*
 * Builds and shows a dialog that explains one almanac item for a given day, filling a text area
 * with styled Chinese-almanac explanations. The constructor inflates the layout, sizes the window
 * and wires buttons, and setHuangLiData then resets the views and sends the data to one show
 * method chosen by a type code. Each show method looks up its text in string resources, usually by
 * matching the day's value against array entries, and builds a SpannableStringBuilder with
 * coloured, bold headings. The type code 2 path instead adds a grid of twelve-hour periods kept in
 * step with a ViewPager of detail pages through the nested adapter. Callers set the data before
 * calling show, and dismiss closes the dialog.
 */
package almanac.huangli.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper;
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.view.KeyboardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.analytics2.EventTracker;
import app.health.nav.HealthNavigator;
import app.helper.AppPackageUtils;
import app.helper.AppUtils;
import app.helper.LanguageHelper;
import app.launch2.HomeServiceFacade;
import constellation.ConstellationUtils;


import adapter.ItemViewAdapter;
import adapter.ItemViewBase;

/**
 * 黄历各项详解弹窗
 */
public class HuangLiDialog {
    /**
     * Tapping this text opens the Play store page and then closes the dialog.
     */
    private final TextView commentText;
    /**
     * Created once in the constructor and never replaced, so the null checks in show and dismiss
     * only guard against a failed setup.
     */
    private Dialog dialog = null;
    private TextView zeriText;
    private TextView analysisText;
    private TextView titleText;
    /**
     * Holds the inflated twelve-hour period view for type 2; setHuangLiData empties it on every
     * call so repeated calls do not stack views.
     */
    private LinearLayout container;
    private LinearLayout recommendLayout;
    private TextView addInfoButton;
    /**
     * Window size in pixels, computed once from the screen metrics when the dialog is built.
     */
    private int dialogWidth = 0;
    private int dialogHeight = 0;
    /**
     * Passed to the Lunar string lookups (stems, branches, animals, nayin) that need a provider.
     */
    private AlmanacAlgorithmHelper lunarProvider;
    /**
     * Stored as the Activity given to the constructor, which is why later code can cast it back to
     * Activity.
     */
    private Context context;
    private LinearLayout titleLayout;

    public HuangLiDialog(Activity context) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.AppBaseDialog);
        lunarProvider = new AlmanacAlgorithmHelper(this.context);
        View view = LayoutInflater.from(this.context).inflate(R.layout.alc_yiji_dialog_layout, null);
        this.analysisText = (TextView) view.findViewById(R.id.dialog_analysis_text);
        commentText = (TextView) view.findViewById(R.id.alc_yiji_pinglun_tv);
        this.titleText = (TextView) view.findViewById(R.id.dialog_title_text);
        this.zeriText = (TextView) view.findViewById(R.id.dialog_title_zeri_text);
        this.titleLayout = (LinearLayout) view.findViewById(R.id.alc_analysis_dialog_title_layout);
        this.container = (LinearLayout) view.findViewById(R.id.dialog_container);
        this.recommendLayout = (LinearLayout) view.findViewById(R.id.alc_yiji_dialog_tuijian_ll);
        this.addInfoButton = (TextView) view.findViewById(R.id.alc_btn_add_info);
        this.recommendLayout.setVisibility(View.GONE);

        this.dialog.setContentView(view);
        DisplayMetrics displayMetrics = dialog.getContext().getResources().getDisplayMetrics();
        final Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window takes 80% of the screen width and 70% of its height, truncated to int; for
        // example a 1080 by 2340 screen gives 864 by 1638 pixels.
        dialogWidth = (int) (displayMetrics.widthPixels * 0.8);
        dialogHeight = (int) (displayMetrics.heightPixels * 0.7);
        lp.width = dialogWidth;
        lp.height = dialogHeight;
        dialogWindow.setAttributes(lp);
        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openGooglePlayUrl(context);
                dismiss();
            }
        });
        addInfoButton.setOnClickListener(v -> onQuatatorClick(v));
    }


    /**
     * Forwards to KeyboardUtils.appendStyled, which takes the same text and span arguments.
     */
    private void appendStyled(SpannableStringBuilder sb, String text, Object... spans) {
        KeyboardUtils.appendStyled(sb, text, spans);
    }

    /**
     * Adds a newline after the text before styling, so the next append starts on a new line.
     */
    private void appendStyledLine(SpannableStringBuilder sb, String text, Object... spans) {
        appendStyled(sb, text + "\n", spans);
    }

    /**
     * Appends text and attaches each span to just the range the text now occupies at the end of
     * the builder; for example, if the builder holds 5 characters and "abc" is appended, the spans
     * cover 5 to 8. A null spans array appends plain text.
     */
    private void appendSpanned(SpannableStringBuilder sb, String text, Object... spans) {
        sb.append(text);

        if (spans != null) {
            for (Object o : spans) {
                sb.setSpan(o, sb.length() - text.length(), sb.length(), 0);
            }
        }
    }


    private String getStringRes(int resId) {
        return ResourceUtils.getString(resId);
    }

    private String getFormattedString(int resId, Object... arg) {
        return ResourceUtils.getString(resId, arg);
    }

    private String[] getStringArrayRes(int resId) {
        return ResourceUtils.getStringArray(resId);
    }

    /**
     * Only request code 101 is handled: an empty result array is ignored, and a denied first
     * permission shows a failure toast. Granted results do nothing here.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                if (grantResults.length == 0)
                    return;
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, R.string.alc_analysis_tuijian_bazi_fail, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears every part of the dialog first, so one instance can be reused for any type: text is
     * emptied, the container is cleared and hidden, and the optional views are hidden. Codes 0 to
     * 10, 12, 13 and 20 each fill the dialog; any other code leaves it empty. The value named
     * colorId is a resolved colour int, red for holidays and green otherwise, which the show
     * methods pass to ForegroundColorSpan.
     */
    public void setHuangLiData(AlmanacData headerAlmanacData, int type) {
        Resources resources = context.getResources();
        boolean isHoliday = headerAlmanacData.isHoliday;
        int colorId = isHoliday ? resources.getColor(R.color.alc_hl_color_red_first) :
                resources.getColor(R.color.alc_hl_color_green_first);
        this.zeriText.setTextColor(resources.getColor(R.color.alc_hl_color_black_first));
        titleText.setTextColor(resources.getColor(R.color.alc_hl_color_black_first));
        analysisText.setTextColor(resources.getColor(R.color.alc_hl_color_black_first));
        // This reset matters for types 0 and 1, because showYiJi appends to the existing text
        // instead of replacing it.
        analysisText.setText("");
        container.removeAllViews();
        container.setVisibility(View.GONE);
        zeriText.setVisibility(View.GONE);
        recommendLayout.setVisibility(View.GONE);
        addInfoButton.setVisibility(View.GONE);
        //宜
        if (type == 0) {
            showYiJi(analysisText, colorId, headerAlmanacData, true);
            int bgId = isHoliday ? R.drawable.alc_shape_yiji_zeri_red : R.drawable.alc_shape_yiji_zeri_green;
            this.zeriText.setBackgroundResource(bgId);
            this.zeriText.setVisibility(View.GONE);
            titleText.setText(R.string.almanac_huangli_yi_title);
        } else if (type == 1) {
            //忌
            showYiJi(analysisText, colorId, headerAlmanacData, false);
            int bgId = isHoliday ? R.drawable.alc_shape_yiji_zeri_red : R.drawable.alc_shape_yiji_zeri_green;
            this.zeriText.setBackgroundResource(bgId);
            this.zeriText.setVisibility(View.GONE);
            titleText.setText(R.string.almanac_huangli_ji_title);
        } else if (type == 2) {
            //时辰吉凶
            showShichen(headerAlmanacData, headerAlmanacData.shichenxiongji);
            titleText.setText(R.string.almanac_huangli_shichen);
        } else if (type == 3) {
            //[值]日起居
            titleText.setText(R.string.almanac_huangli_taishen);
            showTaiShen(analysisText, colorId, headerAlmanacData);
        } else if (type == 4) {
            //冲煞
            showZhengChong(analysisText, colorId, headerAlmanacData);
            titleText.setText(R.string.almanac_huangli_zhengchong);
            // Only the clash view shows the add-info button, whose handler is onQuatatorClick.
            addInfoButton.setVisibility(View.VISIBLE);
        } else if (type == 5) {
            //值日星神
            showXingShen(analysisText, colorId, headerAlmanacData);
            titleText.setText(R.string.alc_hl_home_huangdao_hei_dao);
        } else if (type == 6) {
            //二十八星宿
            titleText.setText(R.string.alc_hl_home_xingxiu);
            showXingXiu(analysisText, colorId, headerAlmanacData);
        } else if (type == 7) {
            titleText.setText(R.string.alc_hl_home_pengzhubaiji);
            showPengZuBaiJi(analysisText, colorId, headerAlmanacData);
        } else if (type == 8) {
            titleText.setText(R.string.almanac_huangli_jianchu);
            showJianChu(analysisText, headerAlmanacData, colorId);
        } else if (type == 9) {
            titleText.setText(R.string.alc_hl_home_wuxing);
            showWuXing(analysisText, headerAlmanacData, colorId);
        } else if (type == 10) {
            titleText.setText(R.string.almanac_huangli_jinribazi);
            showBazi(analysisText, headerAlmanacData, colorId);
        } else if (type == 12) {
            titleText.setText(R.string.alc_data_lunar_titme);
            showLunarDay(analysisText, headerAlmanacData);
        } else if (type == 13) {
            String[] weeks;
            // Auto, simplified and Hong Kong Chinese use the Chinese weekday names. All others use
            // the English array. In both arrays, week is an index from 0.
            if (LanguageHelper.LANGUAGECODE == LanguageHelper.AUTO
                    || LanguageHelper.LANGUAGECODE == LanguageHelper.ZH_CN
                    || LanguageHelper.LANGUAGECODE == LanguageHelper.ZH_HK) {
                weeks = context.getResources().getStringArray(R.array.almanac_week_cn);
            } else {
                weeks = context.getResources().getStringArray(R.array.almanac_week_en);
            }
            // week is used directly as a 0-based index, so 0 picks the first name in whichever
            // array was chosen.
            String week = weeks[headerAlmanacData.week];
            titleText.setText(week);
            showWeek(analysisText, headerAlmanacData);
        } else if (type == 20) {
            // 今日星座运
            int star = ConstellationUtils.getStar(headerAlmanacData.solarMonth + 1, headerAlmanacData.solarDay);
            String[] constellation_array = context.getResources().getStringArray(R.array.alc_liteversion_shichen_constellation_array);
            String constellation = constellation_array[star];
            titleText.setText(constellation);

            String[] starcontent = context.getResources().getStringArray(R.array.alc_liteversion_shichen_constellation_content_array);
            String astro = starcontent[star];
            analysisText.setText(astro);
        }
    }

    /**
     * Switches the host activity to the service tab for today, logs the click event and closes the
     * dialog; the cast holds because the constructor takes an Activity.
     */
    private void onQuatatorClick(View v) {
        HomeServiceFacade.selectTab((Activity) context, Calendar.getInstance(), "/quatator/service/main");
        EventTracker.onEvent(context, "V209_chongsha_quatator_click");
        dismiss();
    }


    /**
     * Builds four label and value lines for the year, month, day and hour pillars, with labels
     * taken in order from indexes 0 to 3 of the title array, then a blue line for the current
     * day-master text.
     */
    private void showBazi(TextView uccContent, AlmanacData headerAlmanacData, int colorId) {
        String yearGanZhi = AlmanacStringUtils.optString(headerAlmanacData.cyclicalYearStr);
        String monthGanZhi = AlmanacStringUtils.optString(headerAlmanacData.cyclicalMonthStr);
        String dayGanZhi = AlmanacStringUtils.optStringWithSpace(headerAlmanacData.cyclicalDayStr);
        String timeGanZhi = AlmanacStringUtils.optString(headerAlmanacData.cyclicalTimeStr);

        recommendLayout.setVisibility(View.GONE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String[] baziTitle = ResourceUtils.getStringArray(R.array.almanac_bazi_analysis_title);

        appendStyled(ssb, baziTitle[0], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(yearGanZhi).append("\n");

        appendStyled(ssb, baziTitle[1], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(monthGanZhi).append("\n");

        appendStyled(ssb, baziTitle[2], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(dayGanZhi).append("\n");

        appendStyled(ssb, baziTitle[3], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(timeGanZhi);

        Calendar solarCal = Calendar.getInstance();
        // Calendar.set changes only the date, so the hour fields keep the current clock time, and
        // getCyclicalTime therefore reflects the present hour on the shown date.
        solarCal.set(headerAlmanacData.solarYear, headerAlmanacData.solarMonth, headerAlmanacData.solarDay);
        KeyboardUtils.appendStyledLn(ssb, ResourceUtils.getString(R.string.almanac_bazi_rizhu_now,
                Lunar.getCyclicalString(LunarConverter.solarToLundar(solarCal).getCyclicalTime(), lunarProvider)), new ForegroundColorSpan(Color.BLUE));

        ssb.append("\n");

        // The extra explanation is appended only when the app language is not English.
        if (!LanguageHelper.isEn(context)) {
            KeyboardUtils.appendStyled(ssb, getStringRes(R.string.alc_jiexi_bazi));
        }

        // Logs the paging event and closes the dialog on tap; the Play store link opens only when
        // AppPackageUtils.isGM reports true.
        recommendLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AppPackageUtils.isGM(context)) {
                    AppUtils.openGooglePlayUrl(context, "https://play.google.com/store/apps/details?id=oms.mmc.fortunetelling.braratra.eightcharacters");
                }
                EventTracker.onEvent(context, "bazipaipan", "八字排盘");
                dismiss();
            }
        });
        uccContent.setText(ssb);
        // LinkMovementMethod makes any ClickableSpan in the text respond to taps.
        uccContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 建除
     *
     * @param txtView
     * @param headerAlmanacData
     * @param colorId
     */
    private void showJianChu(TextView txtView, AlmanacData headerAlmanacData, int colorId) {
        // 建除部分内容
        String jianChu = headerAlmanacData.jianChuStr;

        // The day's value heads the text; the explanation comes from the first array entry that
        // starts with that value.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendStyledLine(ssb, jianChu, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));

        String[] jcList = ResourceUtils.getStringArray(R.array.almanac_jianchu_analysis);
        for (int i = 0; i < jcList.length; i++) {
            String str = jcList[i];
            // Entries have the form key#text, and everything after the first '#' is kept, so
            // "X#some text" becomes "some text". An entry with no '#' is shown whole, and when
            // nothing matches only the heading appears.
            if (str.startsWith(jianChu)) {
                if (str.contains("#")) {
                    str = str.substring(str.indexOf("#") + 1, str.length());
                }
                ssb.append(str);
                break;
            }
        }

        txtView.setText(ssb);
    }

    /**
     * Shows the optional intro paragraph, which is skipped when the resource string is empty, then
     * the bold detail for the lunar day of the month.
     */
    private void showLunarDay(TextView uccContent, AlmanacData headerAlmanacData) {
        Resources resources = context.getResources();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String lunarAbout = resources.getString(R.string.alc_data_lunar_about);
        if (!TextUtils.isEmpty(lunarAbout)) {
            appendSpanned(ssb, lunarAbout);
            ssb.append("\n\n");
        }
        String[] strArr = resources.getStringArray(R.array.alc_data_day_detail);
        // lunarDay is 1-based, so day 1 reads index 0 and day 30 reads index 29.
        String dayDetail = strArr[headerAlmanacData.lunarDay - 1];
        appendSpanned(ssb, dayDetail, new StyleSpan(Typeface.BOLD));

        uccContent.setText(ssb);
    }

    /**
     * Three headed sections, each a bold coloured label line followed by its text, separated by
     * blank lines.
     */
    private void showPengZuBaiJi(TextView uccContent, int colorId, AlmanacData headerAlmanacData) {
        String pzGanTitle = headerAlmanacData.pzGanLabel;
        String pzGan = headerAlmanacData.pzGanDesc;
        String pzZhiTitle = headerAlmanacData.pzZhiLabel;
        String pzZhi = headerAlmanacData.pzZhiDesc;
        String pzJianchuTitle = headerAlmanacData.pzJianchuLabel;
        String pzJianChu = headerAlmanacData.pzJianchuDesc;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendStyledLine(ssb, pzGanTitle, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(pzGan);
        ssb.append("\n\n");
        appendStyledLine(ssb, pzZhiTitle, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(pzZhi);
        ssb.append("\n\n");
        appendStyledLine(ssb, pzJianchuTitle, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(pzJianChu);
        uccContent.setText(ssb);
    }

    /**
     * Builds the twelve-hour period view: a grid of branch names over a ViewPager of detail pages,
     * both backed by the same dataArray. Nothing is shown when the fortune array is null or empty.
     * Selecting a grid cell or a page updates isSelected on every item and refreshes the grid, and
     * the grid's bind step then moves the pager, which keeps the two in step.
     */
    private void showShichen(AlmanacData headerAlmanacData, int[] shichenxiongji) {
        if (shichenxiongji == null || shichenxiongji.length <= 0)
            return;
        final boolean isHoliday = headerAlmanacData.isHoliday;
        View contentView = LayoutInflater.from(context).inflate(R.layout.alc_dialog_shichen, null);
        container.addView(contentView);
        container.setVisibility(View.VISIBLE);

        int year = headerAlmanacData.solarYear;
        int month = headerAlmanacData.solarMonth;
        int day = headerAlmanacData.solarDay;

        Calendar now = Calendar.getInstance();
        now.get(Calendar.YEAR);
        now.get(Calendar.MONTH);

        Calendar targetCal = Calendar.getInstance();
        targetCal.set(year, month, day);
        // Lunar conversion of the shown date at the current clock time; its hour period decides
        // which grid cell starts selected.
        final Lunar lunar = LunarConverter.solarToLundar(targetCal);

        // One cyclical label per period, read by position in fillShichenDetail.
        String[] cyclicalTimes = AlmanacDataFactory.getCyclicalTimesArray(headerAlmanacData.solarYear, headerAlmanacData.solarMonth, headerAlmanacData.solarDay);

        GridView grid = contentView.findViewById(R.id.alc_shichen_grid);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        final ViewPager viewPager = contentView.findViewById(R.id.alc_shichen_viewpager);
        // Keeping 12 pages on each side of the current one means all twelve detail pages stay
        // created once built.
        viewPager.setOffscreenPageLimit(12);

        // GridView数据
        final List<ShichenItem> dataArray = new ArrayList<ShichenItem>();
        String[] diZhiStr = getStringArrayRes(R.array.oms_mmc_di_zhi);
        int currentNth = lunar.getLunarTime();
        // Item ids are the loop index, which is why the listeners below can match item.id against
        // a grid or pager position.
        for (int i = 0; i < diZhiStr.length; i++) {
            ShichenItem item = new ShichenItem();
            item.id = i;
            item.name = diZhiStr[i];
            if (i == currentNth) {
                item.isCurrent = true;
                item.isSelected = true;
            }

            dataArray.add(item);
        }
        // With the value 12 no loop index matches in a 12-entry array, so item 0 is marked current
        // and selected instead.
        if (currentNth == 12) { //如果是夜里12点 ，则应该是第2天的子时了
            dataArray.get(0).isCurrent = true;
            dataArray.get(0).isSelected = true;
        }
        // GridView适配器
        final ItemViewAdapter<ShichenItem> gridAdater = new ItemViewAdapter<ShichenItem>(LayoutInflater.from(context), new ItemViewBase<ShichenItem>() {

            @Override
            public View onCreateView(LayoutInflater layoutInflater, int position, ShichenItem item) {
                View v = layoutInflater.inflate(R.layout.alc_shichen_grid_item, null);
                if (isHoliday) {
                    v.setBackgroundResource(R.drawable.alc_shape_shichen_red_rect);
                } else {
                    v.setBackgroundResource(R.drawable.alc_shape_shichen_green_rect);
                }
                return v;
            }

            @Override
            public void onUpdateView(View view, int position, ShichenItem item) {
                TextView grid = (TextView) view.findViewById(R.id.alc_shichen_item_text);
                grid.setText(item.name);

                grid.setBackgroundResource(isHoliday ? R.drawable.alc_shape_shichen_grid_item_red_bg : R.drawable.alc_shape_shichen_grid_item_green_bg);
                grid.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_black_first));

                // Binding a selected cell also moves the pager to its position, so a grid refresh
                // after a click ends up changing the page.
                if (item.isSelected) {
                    viewPager.setCurrentItem(position);
                    if (isHoliday) {
                        grid.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_red_first));
                    } else {
                        grid.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_green_first));
                    }
                }

                grid.setSelected(item.isSelected);
            }
        });

        // Loads the items into the grid adapter before it is attached to the grid further down.
        gridAdater.updateData(dataArray);

        // ViewPager数据的设置
        CommonPagerAdapter<ShichenItem> adater = new CommonPagerAdapter<ShichenItem>(LayoutInflater.from(context), new ItemViewBase<ShichenItem>() {

            @Override
            public View onCreateView(LayoutInflater layoutInflater, int position, ShichenItem item) {
                return layoutInflater.inflate(R.layout.alc_shichen_detail, null);
            }

            @Override
            public void onReleaseView(View view, ShichenItem item) {
                super.onReleaseView(view, item);
            }

            @Override
            public void onUpdateView(View view, int position, ShichenItem item) {
                fillShichenDetail(view, headerAlmanacData, lunar, shichenxiongji, cyclicalTimes, position);
            }
        });
        // With force update on, the pager adapter rebinds its live pages when the data is
        // refreshed instead of rebuilding them.
        adater.setForceUpdate(true);
        adater.updateData(dataArray);

        viewPager.setAdapter(adater);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                for (ShichenItem item : dataArray) {
                    if (item.id == position) {
                        item.isSelected = true;
                    } else {
                        item.isSelected = false;
                    }
                }
                gridAdater.notifyDataSetChanged();
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ShichenItem item : dataArray) {
                    if (item.id == position) {
                        item.isSelected = true;
                    } else {
                        item.isSelected = false;
                    }
                }
                gridAdater.notifyDataSetInvalidated();
            }
        });

        grid.setAdapter(gridAdater);
    }

    /**
     * Fills one detail page for period position: the upper text lists the cyclical label and clock
     * range, good or bad fortune, the ruling spirit, the nayin element, the clashing animal and
     * travel advice; the lower text lists health advice and a tappable link. Every per-position
     * array here must have at least as many entries as there are periods.
     */
    private void fillShichenDetail(View convertView, AlmanacData headerAlmanacData, Lunar lunar, int[] shichenxiongji, String[] cyclicalTime, int position) {
        int allwhite = headerAlmanacData.isHoliday ? R.color.alc_hl_color_red_first : R.color.alc_hl_color_green_first;
        TextView mDescText = (TextView) convertView.findViewById(R.id.alc_shichen_text_detail);
        TextView mHealthText = (TextView) convertView.findViewById(R.id.alc_shichen_text_yangsheng);

        // Tapping the health text opens the contact screen for English users and the health screen
        // for the current time for everyone else.
        mHealthText.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (LanguageHelper.isEn(context)) {
                    HealthNavigator.launchHealthContact((Activity) context);
                } else {
                    HealthNavigator.launchHealth(context, System.currentTimeMillis());
                }
            }
        });


        int realPosition = position;
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        appendStyled(ssb, getFormattedString(R.string.alc_shichen_label_shichen, cyclicalTime[realPosition]), new ForegroundColorSpan(ResourceUtils.getColor(allwhite)));

        int start = 0;
        // Period 0 starts at 23, so it reads "23:00-00:59". For any other position p, the range
        // runs from 2p-1 to 2p, zero-padded below 10; for example position 3 gives "05:00-06:59"
        // and position 6 gives "11:00-12:59".
        if (realPosition == 0) {
            start = 23;
            ssb.append(String.format("\u3000%s:00\uff0d%s:59\u3000", "23", (position * 2) < 10 ? "0" + (position * 2) : (position * 2) + ""));
        } else {
            start = position * 2 - 1;
            ssb.append(String.format("\u3000%s:00\uff0d%s:59\u3000", start < 10 ? "0" + start : start + "", (position * 2) < 10 ? "0" + (position * 2) : (position * 2) + ""));
        }
        // A value of -1 in the fortune array marks a bad period and any other value a good one;
        // this label is always red.
        appendStyledLine(ssb, "(" + ResourceUtils.getString(shichenxiongji[realPosition] == -1 ? R.string.alc_hl_home_shichen_xiong : R.string.alc_hl_home_shichen_good) + ")", new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));

        String shichenshen = getStringRes(R.string.alc_hl_home_shichen_xingshen);
        String xingshenDetail = AlmanacStringUtils.getZhiShiXingShen(context, headerAlmanacData.cyclicalDay, realPosition);
        appendStyled(ssb, shichenshen, new ForegroundColorSpan(ResourceUtils.getColor(allwhite)));
        ssb.append(xingshenDetail + "\n");

        // Takes the cyclical index of this period from the day's lunar data, then looks up its
        // nayin element; '#' separators in the result are turned into spaces.
        int time = Lunar.getCyclicalTime(lunar, realPosition);
        String wuxingStr = Lunar.getNaYingWuXingFromCyclica(time, lunarProvider);
        if (wuxingStr.contains("#")) {
            wuxingStr = wuxingStr.replaceAll("#", " ");
        }

        appendStyled(ssb, getStringRes(R.string.alc_hl_home_shichen_wuxing), new ForegroundColorSpan(ResourceUtils.getColor(allwhite)));
        ssb.append(wuxingStr + "\n");

        // 冲属相
        String animalStr = getFormattedString(R.string.alc_hl_home_shichen_shengxiao_chong,
                getStringArrayRes(R.array.oms_mmc_animals)[(realPosition + 6) % 12]);
        appendStyled(ssb, getStringRes(R.string.alc_hl_home_shichen_shengxiao_title), new ForegroundColorSpan(ResourceUtils.getColor(allwhite)));
        ssb.append(animalStr + "\n");

        // 时辰出行
        String cxStr = getStringRes(R.string.alc_hl_home_shichen_chuxing);
        String curCxStr = context.getResources().getStringArray(R.array.alc_shichen_chuxing)[realPosition];
        appendStyled(ssb, cxStr, new ForegroundColorSpan(ResourceUtils.getColor(allwhite)));
        ssb.append(curCxStr);

        mDescText.setText(ssb);

        // A new builder is used, so the health text is built separately from the detail text
        // above.
        ssb = new SpannableStringBuilder();
        appendStyledLine(ssb, getFormattedString(R.string.alc_shichen_label_yangsheng, getStringArrayRes(R.array.oms_mmc_di_zhi)[realPosition]), new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_black_first)), new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.1F));
        //气灌
        appendStyled(ssb, getStringRes(R.string.alc_hl_home_shichen_qiguan), new ForegroundColorSpan(ResourceUtils.getColor(allwhite)));
        ssb.append(getStringArrayRes(R.array.alc_ys_qiguan)[realPosition]);
        ssb.append("\n");
        //宜
        appendStyled(ssb, getStringRes(R.string.alc_hl_home_shichen_yi), new ForegroundColorSpan(ResourceUtils.getColor(allwhite)));
        ssb.append(getStringArrayRes(R.array.alc_ys_yi)[realPosition]);
        ssb.append("\n");
        //忌
        appendStyled(ssb, getStringRes(R.string.alc_hl_home_shichen_ji), new ForegroundColorSpan(ResourceUtils.getColor(allwhite)));
        ssb.append(getStringArrayRes(R.array.alc_ys_ji)[realPosition]);
        ssb.append("\n\n");
        int text = R.string.alc_health_from_shichen;
        appendStyled(ssb, getStringRes(text), new ForegroundColorSpan(ResourceUtils.getColor(allwhite)));
        // The underline covers only the link text just appended, measured from the end of the
        // builder by that string's length.
        ssb.setSpan(new UnderlineSpan(), ssb.length() - getStringRes(text).length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mHealthText.setText(ssb);
    }

    /**
     * [值]日起居
     *
     * @param txtView
     * @param colorId
     * @param headerAlmanacData
     */
    private void showTaiShen(TextView txtView, int colorId, AlmanacData headerAlmanacData) {

        // The key and value arrays are parallel. The first ten keys are matched against the first
        // two characters of the day's text, and the remaining keys against its third character.
        String[] jcs = ResourceUtils.getStringArray(R.array.almanac_taishen_key);
        String[] tss = ResourceUtils.getStringArray(R.array.almanac_taishen_value);
        String taishenStr = headerAlmanacData.taishen;
        // The day's text must have at least four characters: two form the prefix, the third is the
        // suffix, and everything from the fifth character on is the detail.
        String prefix = taishenStr.substring(0, 2);
        String suffix = String.valueOf(taishenStr.charAt(2));
        String detail = taishenStr.substring(4);

        String jcDetail = "";
        for (int i = 0; i < 10; i++) {
            String str = jcs[i];
            if (str.startsWith(prefix)) {
                jcDetail = tss[i];
                break;
            }
        }

        String distail = "";
        for (int i = 10; i < jcs.length; i++) {
            String str = jcs[i];
            if (str.startsWith(suffix)) {
                distail = tss[i];
                break;
            }
        }

        // When both lookups match, the result is "first和second"; when only the second matches, it
        // is that text alone; and when neither matches, it is empty.
        if (!"".equals(jcDetail)) {
            jcDetail += "和";
        }
        jcDetail += distail;

        String astr = ResourceUtils.getString(R.string.almanac_taishen_analysis, jcDetail, detail);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendStyledLine(ssb, taishenStr, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(astr);
        txtView.setText(ssb);
    }

    private void showWeek(TextView txtView, AlmanacData headerAlmanacData) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        Resources resources = context.getResources();
        String[] strArr = resources.getStringArray(R.array.alc_data_week_detail);
        // week is a 0-based index into the detail array, the same value used for the type 13
        // title.
        String weekDetail = strArr[headerAlmanacData.week];
        appendSpanned(ssb, weekDetail);
        txtView.setText(ssb);
    }

    /**
     * Three headed sections list the day's stem and its element, its branch and its element, and
     * its nayin element.
     */
    private void showWuXing(TextView txtView, AlmanacData data, int colorId) {
        // The stem and branch come from cyclicalDay modulo 10 and modulo 12; for example a
        // cyclicalDay of 25 gives stem 5 and branch 1.
        String tianGan = Lunar.getTianGanString(data.cyclicalDay % 10, lunarProvider);
        String diZhi = Lunar.getDiZhiString(data.cyclicalDay % 12, lunarProvider);
        String nayinWuxing = data.nayinwuxingStr;
        if (nayinWuxing.contains("#")) {
            // Only the text before the first '#' is kept.
            nayinWuxing = nayinWuxing.substring(0, nayinWuxing.indexOf("#"));
        }

        String[] wuxingTitle = ResourceUtils.getStringArray(R.array.almanac_wuxing_analysis_title);
        String belongDetail = ResourceUtils.getString(R.string.alc_hl_home_wuxing_analysis_belong);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendStyledLine(ssb, wuxingTitle[0], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(tianGan).append(belongDetail).append(data.tianGanWuXingStr);
        ssb.append("\n\n");
        appendStyledLine(ssb, wuxingTitle[1], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(diZhi).append(belongDetail).append(data.diZhiWuXingStr);
        ssb.append("\n\n");
        appendStyledLine(ssb, wuxingTitle[2], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append(nayinWuxing);

        txtView.setText(ssb);

    }

    /**
     * 二十八星宿
     *
     * @param txtView
     * @param colorId
     * @param headerAlmanacData
     */
    private void showXingXiu(TextView txtView, int colorId, AlmanacData headerAlmanacData) {
        String xingxiu = headerAlmanacData.xingXiuStr;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendStyledLine(ssb, xingxiu, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        String[] xxs = ResourceUtils.getStringArray(R.array.almanac_xingxiu_analysis);

        ssb.append("\n");
        for (int i = 0; i < xxs.length; i++) {
            String str = xxs[i];
            if (str.startsWith(xingxiu)) {
                if (str.contains("#")) {
                    str = str.substring(str.indexOf("#") + 1, str.length());
                }
                ssb.append(str);
                break;
            }
        }

        txtView.setText(ssb);
    }

    /**
     * 吉凶宜忌
     *
     * @param mAnalysisText
     * @param colorId
     * @param data
     * @param isYi          true代表，展示宜， false代表忌
     */
    private void showYiJi(TextView mAnalysisText, int colorId, AlmanacData data, boolean isYi) {
        // Chooses the lite or full word list and analysis arrays using the same test: lite mode is
        // on and the language is not English. The test must agree across all three branches, or
        // the indexes would point into the wrong table.
        String s = "";

        boolean isLiteVersion = AlmanacPreferences.isOpenLiteAlmanac(context);//极简模式

        if (isYi) {
            if (isLiteVersion && !LanguageHelper.isEn(context)) {
                s = data.yiLitedata.toString();
            } else {
                s = data.yidata.toString();
            }
        } else {
            if (isLiteVersion && !LanguageHelper.isEn(context)) {
                s = data.jiLitedata.toString();
            } else {
                s = data.jidata.toString();
            }
        }

        // With no entries nothing is appended, and the text stays as cleared by setHuangLiData.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        String[] yiList;
        String[] yiList2;

        if (isLiteVersion && !LanguageHelper.isEn(context)) {
            yiList = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_list);
            yiList2 = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_list2);
        } else {
            yiList = ResourceUtils.getStringArray(R.array.almanac_yiji_list);
            yiList2 = ResourceUtils.getStringArray(R.array.almanac_yiji_list2);
        }

        // The two lists are joined in order, and the two analysis arrays are joined the same way,
        // so an index found in yiTmp selects the matching explanation in yiAnalysisTmp. Both pairs
        // must have equal lengths for this to hold.
        List<String> yiTmp = new ArrayList<String>();
        Collections.addAll(yiTmp, yiList);
        Collections.addAll(yiTmp, yiList2);

        String[] yiAnalysis;
        String[] yiAnalysis2;
        if (isLiteVersion && !LanguageHelper.isEn(context)) {
            yiAnalysis = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_analysis);
            yiAnalysis2 = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_analysis2);
        } else {
            yiAnalysis = ResourceUtils.getStringArray(R.array.almanac_yiji_analysis);
            yiAnalysis2 = ResourceUtils.getStringArray(R.array.almanac_yiji_analysis2);
        }

        List<String> yiAnalysisTmp = new ArrayList<String>();
        Collections.addAll(yiAnalysisTmp, yiAnalysis);
        Collections.addAll(yiAnalysisTmp, yiAnalysis2);

        String[] yis;
        if (s.contains("#")) {
            // Entries are separated by '#'; for example "A#B" gives ["A", "B"], and a string with
            // no '#' becomes a single entry.
            yis = s.split("[#]");
        } else {
            yis = new String[]{s};
        }

        for (int i = 0; i < yis.length; i++) {
            int index = yiTmp.indexOf(yis[i]);
            // An unknown entry is shown as plain text on its own line. A known entry is shown bold
            // and coloured, followed by its explanation and a blank line.
            if (index == -1) {
                mAnalysisText.append(yis[i]);
                mAnalysisText.append("\n");
            } else {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ForegroundColorSpan fcsString = new ForegroundColorSpan(colorId);
                ssb.append(yis[i]);
                ssb.setSpan(fcsString, ssb.length() - yis[i].length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), ssb.length() - yis[i].length(), ssb.length(), 0);
                mAnalysisText.append(ssb);
                mAnalysisText.append("\n");
                mAnalysisText.append(yiAnalysisTmp.get(index));
                mAnalysisText.append("\n");
                mAnalysisText.append("\n");
            }
        }

        mAnalysisText.append("\n\n");
    }

    /**
     * 冲煞
     * @param txtView
     * @param colorId
     * @param headerAlmanacData
     */
    private void showZhengChong(TextView txtView, int colorId, AlmanacData headerAlmanacData) {
        // animal and animalzc are indices used both for the animal name and for the matching
        // earthly branch name; animalfw indexes the direction array.
        int cs = headerAlmanacData.animal;
        int fy = headerAlmanacData.animalzc;
        String scs = Lunar.getAnimal(cs, lunarProvider);
        String fys = Lunar.getAnimal(fy, lunarProvider);
        String csds = Lunar.getDiZhiString(cs, lunarProvider);
        String ffy = Lunar.getDiZhiString(fy, lunarProvider);
        String[] fws = ResourceUtils.getStringArray(R.array.almanac_chongsha_fanwei);
        String fw = fws[headerAlmanacData.animalfw];
        // The title format takes six arguments in a fixed order (two animals, two branches, the
        // direction and animalns), and the analysis format takes the first four, so the resource
        // strings must use the same order.
        String ly = getFormattedString(R.string.almanac_zhengchong_analysis_title, scs, fys, csds, ffy, fw, headerAlmanacData.animalns);
        String astr = getFormattedString(R.string.almanac_zhengchong_analysis, scs, fys, csds, ffy);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendStyledLine(ssb, ly, new ForegroundColorSpan(colorId));
        ssb.append("\n");
        ssb.append(astr);
        txtView.setText(ssb);
    }

    /**
     * 值日星神
     *
     * @param txtView
     * @param colorId
     * @param headerAlmanacData
     */
    private void showXingShen(TextView txtView, int colorId, AlmanacData headerAlmanacData) {
        // The first analysis entry that starts with the day's value is appended whole, key
        // included; when nothing matches, only the heading is shown.
        String xs = headerAlmanacData.xingshenStr;
        String astr = "";
        String[] strArr2 = ResourceUtils.getStringArray(R.array.almanac_zhirixingshen_analysis);
        for (int i = 0; i < strArr2.length; i++) {
            String entry = strArr2[i];
            if (entry.startsWith(xs)) {
                astr = entry;
                break;
            }
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendStyledLine(ssb, xs, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorId));
        ssb.append("\n");
        ssb.append(astr);
        txtView.setText(ssb);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * One twelve-hour period in the grid: id equals its position, isSelected drives the highlight
     * and the pager page, and isCurrent marks the period of the current time.
     */
    private class ShichenItem {
        public int id;
        public String name;
        public boolean isSelected = false;
        public boolean isCurrent = false;
    }


    /**
     * A ViewPager adapter whose pages come from an {@link adapter.ItemViewFactory}, one per item of
     * the data list. With force update on, {@link #notifyDataSetChanged()} rebinds the live pages in
     * place.
     */
    private static class CommonPagerAdapter<T> extends androidx.viewpager.widget.PagerAdapter {
        private final LayoutInflater inflater;
        private final adapter.ItemViewFactory<T> factory;
        private final List<T> data = new ArrayList<>();
        /**
         * Maps each live page view, compared by identity, to the position it was built for, so
         * getItemPosition can rebind it in place.
         */
        private final java.util.Map<Object, Integer> livePages = new java.util.IdentityHashMap<>();
        private boolean forceUpdate;

        CommonPagerAdapter(LayoutInflater inflater, adapter.ItemViewFactory<T> factory) {
            this.inflater = inflater;
            this.factory = factory;
        }

        void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        /**
         * Copies the list instead of keeping it, so later changes to the caller's list show only
         * after another updateData call.
         */
        void updateData(List<T> list) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            T item = data.get(position);
            View view = factory.onCreateView(inflater, position, item);
            factory.onUpdateView(view, position, item);
            container.addView(view);
            livePages.put(view, position);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            livePages.remove(object);
            container.removeView((View) object);
            // The release callback runs only while the position still has data, because the list
            // may have shrunk since the page was built.
            if (position < data.size()) {
                factory.onReleaseView((View) object, data.get(position));
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            if (forceUpdate) {
                Integer position = livePages.get(object);
                if (position != null && position < data.size()) {
                    factory.onUpdateView((View) object, position, data.get(position));
                    return POSITION_UNCHANGED;
                }
                return POSITION_NONE;
            }
            return POSITION_UNCHANGED;
        }
    }
}
