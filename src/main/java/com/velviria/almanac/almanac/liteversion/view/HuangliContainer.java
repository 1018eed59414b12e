/*
 * Renders one day's AlmanacData as a vertical LinearLayout and routes taps on its parts.
 * setHuangLi stores the data, inflates and binds the child views once, and picks a red or green
 * mode from the holiday flags and caiTuId. It then recolours the views and fills them from the
 * data. That order matters because the colours need the bound views, and the week drawable in
 * bindData depends on the mode. onClick dispatches by view id, either opening another screen
 * through a launcher or forwarding a fixed int code to the registered HuangliClickListener.
 */
package com.velviria.almanac.almanac.liteversion.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.view.HuangliClickListener;
import com.velviria.almanac.liteversion.widget.LiteLuopanView;
import com.velviria.almanac.liteversion.widget.LiteWeekView;
import com.velviria.almanac.liteversion.widget.PicsurroundView;
import com.velviria.almanac.liteversion.widget.ZodiacsAfoulView;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.helper.LanguageHelper;

import oms.mmc.util.LogUtil;

import androidx.core.content.ContextCompat;
import constellation.ConstellationUtils;
import almanac.festival2.AlmanacLauncher;
import app.route.WebLauncher;
import app.navigation.VoiceNavigator;

/**
 * 单天的黄历界面
 *
 */
public class HuangliContainer extends LinearLayout implements View.OnClickListener {

    /**
     * updateMode assigns only these two values, and applyModeColors is called only from there, so
     * one of its branches always applies.
     */
    public static final int MODE_GREEN = 0;
    public static final int MODE_RED = 1;

    private int mode = MODE_GREEN;
    /**
     * Guards inflateLayout so that a container given several days in turn inflates its layout just
     * once.
     */
    private boolean initialized = false;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 当前Ui绑定的数据
     */
    private AlmanacData almanacData;

    /**
     * May stay null, and each forwarding click handler checks it first, so those taps are ignored
     * until setHuangliViewCallback is called.
     */
    private HuangliClickListener huanglicallback;

    /*顶部的背景View*/
    private View topLayView;
    private TextView zeriView;
    /*显示节日的text*/
    private TextView festivalText;
    private TextView festivalMoreText;

    private TextView dayText;
    /*显示大节日名称的text*/
    private TextView holidayText;
    /*显示节气图片*/
    private ImageView jieqiImage;
    /*二十四节气文字显示*/
    private TextView jieqiText;
    /*顶部农历显示，例如：五月廿一*/
    private PicsurroundView dateView;
    /*显示生肖的控件*/
    private ZodiacsAfoulView zodiacsView;
    /**
     * 显示周的View
     */
    private LiteWeekView weekView;
    /**
     * 宜
     */
    private TextView yiView;
    /*显示罗盘的View*/
    private LiteLuopanView caiweiView;
    /*忌*/
    private TextView jiView;
    /*时辰控件*/
    private PicsurroundView timeView;
    /*星座View*/
    private PicsurroundView constellationView;

    /**
     * Neither constructor creates child views. They exist only after the first setHuangLi call,
     * and every method that touches them relies on that call having happened.
     */
    public HuangliContainer(Context context) {
        super(context);
        this.context = context;
    }

    public HuangliContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 切换页面时设置界面颜色值
     */
    private void applyModeColors() {
        // Only text colours change here. Backgrounds and the week drawable are left to the layout
        // and to bindData.
        int green = ContextCompat.getColor(getContext(), R.color.alc_hl_color_green_first);
        int red = ContextCompat.getColor(getContext(), R.color.alc_hl_color_red_first);

        if (mode == MODE_GREEN) {
            dayText.setTextColor(green);
            holidayText.setTextColor(green);
            dateView.setBottomTextColor(green);

            zodiacsView.setTextColor(green);

            weekView.setBottomTextColor(green);
            caiweiView.setBottomTextColor(green);
            timeView.setTopTextColor(green);
            constellationView.setBottomTextColor(green);

        } else if (mode == MODE_RED) {

            dayText.setTextColor(red);
            holidayText.setTextColor(red);
            dateView.setBottomTextColor(red);

            zodiacsView.setTextColor(red);

            weekView.setBottomTextColor(red);
            caiweiView.setBottomTextColor(red);

            timeView.setTopTextColor(red);
            constellationView.setBottomTextColor(red);
        }
    }

    /**
     * Each child is looked up after inflation, and this view becomes the click listener of the
     * parts that react to taps. dayText, holidayText, jieqiImage, dateView and weekView get no
     * listener, so taps on them never reach onClick.
     */
    private void bindViews() {
        topLayView = findViewById(R.id.alc_lite_huangli_top_lay_view);
        topLayView.setOnClickListener(this);

        zeriView = (TextView) findViewById(R.id.alc_lite_huangli_zeri_view);
        zeriView.setOnClickListener(this);

        festivalText = (TextView) findViewById(R.id.alc_lite_huangli_fes_holiday_text);
        festivalText.setOnClickListener(this);
        festivalMoreText = (TextView) findViewById(R.id.alc_lite_huangli_fes_holiday_more_text);
        festivalMoreText.setOnClickListener(this);

        dayText = (TextView) findViewById(R.id.alc_lite_huangli_top_day_text);
        holidayText = (TextView) findViewById(R.id.alc_lite_huangli_top_holiday_tv);

        jieqiImage = (ImageView) findViewById(R.id.alc_lite_huangli_top_jieqi_iv);
        jieqiText = (TextView) findViewById(R.id.alc_lite_huangli_fes_jieqi_text);
        jieqiText.setOnClickListener(this);
        dateView = (PicsurroundView) findViewById(R.id.alc_lite_huangli_date_view);

        zodiacsView = (ZodiacsAfoulView) findViewById(R.id.alc_lite_huangli_zodiacs_view);
        zodiacsView.setOnClickListener(this);

        weekView = (LiteWeekView) findViewById(R.id.alc_lite_huangli_week_view);

        yiView = (TextView) findViewById(R.id.alc_lite_huangli_yi_view);
        yiView.setOnClickListener(this);

        caiweiView = (LiteLuopanView) findViewById(R.id.alc_lite_huangli_caiwei_view);
        caiweiView.setOnClickListener(this);

        jiView = (TextView) findViewById(R.id.alc_lite_huangli_ji_view);
        jiView.setOnClickListener(this);

        timeView = (PicsurroundView) findViewById(R.id.alc_lite_huangli_time_view);
        timeView.setOnClickListener(this);

        constellationView = (PicsurroundView) findViewById(R.id.alc_lite_huangli_constellation_view);
        constellationView.setOnClickListener(this);
    }

    /**
     * Without the guard, each call would attach another copy of the layout, because inflate with
     * this as root adds the inflated views as children.
     */
    private void inflateLayout() {
        if (initialized) {
            return;
        }
        initialized = true;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundResource(R.drawable.alc_home_hl_top_bg_color);
        inflate(context, R.layout.alc_liteversion_huangli_layout, this);
        bindViews();
    }

    private void updateMode() {
        // && binds tighter than ||, so the day is red when it is a holiday that is not TiaoXiu, or
        // a public holiday, or when hasJieQiOrJieRi accepts caiTuId. Example: isHoliday and
        // isTiaoXiu both true, isPublicHoliday false and no caiTuId match gives green.
        this.mode = almanacData.isHoliday && !almanacData.isTiaoXiu || almanacData.isPublicHoliday || AlmanacDataFactory.hasJieQiOrJieRi(almanacData.caiTuId) ? MODE_RED : MODE_GREEN;
        applyModeColors();
    }

    /**
     * 节日、节气详情
     */
    private void launchFestivalDetails() {
        if (almanacData == null) {
            return;
        }
        List<Feast> festivals = almanacData.festivalList;
        if (festivals == null || festivals.isEmpty()) {
            return;
        }
        // International and native festival ids come first, then all others, and each group keeps
        // list order. For example [A other, B native, C international] gives [B, C, A].
        List<String> ids = new ArrayList<>();
        for (Feast festival : festivals) {
            if (festival.festivalType == Feast.FESTIVAL_TYPE_INTERNATION || festival.festivalType == Feast.FESTIVAL_TYPE_NATIVE) {
                ids.add(String.valueOf(festival.id));
            }
        }
        for (Feast festival : festivals) {
            if (festival.festivalType != Feast.FESTIVAL_TYPE_INTERNATION && festival.festivalType != Feast.FESTIVAL_TYPE_NATIVE) {
                ids.add(String.valueOf(festival.id));
            }
        }
        if (ids.size() != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Calendar.YEAR, almanacData.solarYear);
            // Calendar months are zero-based, hence solarMonth - 1. The earlier clear() drops the
            // time of day, so only the solar date is set.
            calendar.set(Calendar.MONTH, almanacData.solarMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);

            AlmanacLauncher.launchFestDetails(
                    getContext(),
                    calendar,
                    ids.toArray(new String[0])
            );
        }
    }

    /**
     * 点击星座按钮
     */
    private void onConstellationClick() {
        // Each of these handlers forwards one fixed code: 20 for constellation, 1 for ji, 2 for
        // time, 0 for yi and 4 for zodiacs taps.
        if (huanglicallback != null) {
            huanglicallback.onHuangliClick(20);
        }
    }

    /**
     * 点击忌按钮
     */
    private void onJiClick() {
        if (huanglicallback != null) {
            huanglicallback.onHuangliClick(1);
        }
    }

    /**
     * 时辰点击事件
     */
    private void onTimeClick() {
        if (huanglicallback != null) {
            huanglicallback.onHuangliClick(2);
        }
    }

    /**
     * 点击宜按钮
     */
    private void onYiClick() {
        if (huanglicallback != null) {
            huanglicallback.onHuangliClick(0);
        }
    }

    /**
     * 点击生肖按钮
     */
    private void onZodiacsClick() {
        if (huanglicallback != null) {
            huanglicallback.onHuangliClick(4);
        }
    }

    /**
     * 更新UI的数据
     */
    private void bindData() {
        // Null data leaves every view showing what it showed before. Otherwise all views below are
        // overwritten.
        if (almanacData == null) {
            return;
        }
        updateFestivalText();
        setDay(almanacData.solarDay);//显示日期查询中间的大数字
        updateHoliday();//显示节气图或大节日
        updateJieqi();
        //显示农历-顶部的农历五月廿五-也就是顶部农历的日期
        String topStr = almanacData.lunarYearStr + almanacData.lunarMonthStr;
        String bottomStr = context.getString(R.string.oms_mmc_date_lunar) + almanacData.lunarDayStr + "日";
        dateView.setTopText(topStr);
        dateView.setBottomText(bottomStr);

        // animal sets the left drawable. animalzc indexes oms_mmc_animals for the note text and
        // also sets the right drawable, so it must lie within that array. Both drawables are
        // resolved by name through getAnimalId.
        int day = almanacData.animal;
        int month = almanacData.animalzc;
        String zodiacsStr = context.getString(R.string.alc_liteversion_zodiacs_note, context.getResources().getStringArray(R.array.oms_mmc_animals)[month]);
        zodiacsView.setText(zodiacsStr);
        zodiacsView.setDrawableLeft(ContextCompat.getDrawable(context, getAnimalId(day)));
        zodiacsView.setDrawableRight(ContextCompat.getDrawable(context, getAnimalId(month)));

        weekView.setTopText(almanacData.weekENStr);
        weekView.setBottomText(almanacData.weekCNStr);
        // The marker depends on the mode just set by updateMode: a non-red TiaoXiu day gets the
        // green drawable, and a red public holiday gets the red one. Otherwise the drawable is
        // cleared so an earlier day's marker does not remain.
        if (almanacData.isPublicHoliday || almanacData.isTiaoXiu) {
            if (mode == MODE_GREEN) {
                weekView.setDrawable(R.drawable.almanac_green_diaoxiu);
            } else if (mode == MODE_RED) {
                weekView.setDrawable(R.drawable.almanac_red_holiday);
            }
        } else {
            weekView.setDrawable(null);
        }

        // Yi and ji use the lite lists by default and the full lists when the UI language is
        // English.
        String yi = almanacData.yiLitedata.toString();
        if (LanguageHelper.isEn(context)) {
            yi = almanacData.yidata.toString();
        }
        yiView.setText(AlmanacStringUtils.optContentStr(context, yi));

        String ji = almanacData.jiLitedata.toString();
        if (LanguageHelper.isEn(context)) {
            ji = almanacData.jidata.toString();
        }
        jiView.setText(AlmanacStringUtils.optContentStr(context, ji));
        caiweiView.setDirection(almanacData.caishenfw);
        caiweiView.setBottomText(almanacData.caishenfwStr);

        String zhi = almanacData.shichenGan + almanacData.shichenZhi;
        timeView.setTopText(context.getString(R.string.alc_liteversion_shichen_jx, zhi, almanacData.shichenjixiong));//时辰吉凶
        timeView.setBottomText(almanacData.solarShichen);

        // getStar's result indexes the constellation name array and also drives the drawable
        // lookup, so it must fall within that array.
        int constellion = ConstellationUtils.getStar(almanacData.solarMonth + 1, almanacData.solarDay);
        constellationView.setBottomText(context.getResources().getStringArray(R.array.alc_liteversion_shichen_constellation_array)[constellion]);
        constellationView.setDrawableLeft(ContextCompat.getDrawable(context, ConstellationUtils.getStarId(context, constellion)));
    }

    private void updateJieqi() {
        String jieqi = almanacData.jieQiStr;
        // Null or empty becomes "", so the text is always replaced and a day without jieQiStr
        // shows nothing.
        if (TextUtils.isEmpty(jieqi)) {
            jieqi = "";
        }
        jieqiText.setText(jieqi);
    }

    private void updateHoliday() {
        // Both views are hidden first so that only what this day's caiTuId selects becomes
        // visible. A caiTuId of -1 leaves both hidden.
        holidayText.setVisibility(GONE);
        jieqiImage.setVisibility(GONE);
        if (almanacData.caiTuId != -1) {
            // caiTuId is matched as a string against solar_terms_id. A match shows the
            // almanac_caitu_ drawable for that id, and an id without such a drawable keeps the
            // image hidden.
            if (Arrays.asList(getResources().getStringArray(R.array.solar_terms_id)).contains(String.valueOf(almanacData.caiTuId))) {
                int id = getCaituId(almanacData.caiTuId);
                if (id > 0) {
                    jieqiImage.setImageResource(id);
                    jieqiImage.setVisibility(VISIBLE);
                } else {
                    jieqiImage.setVisibility(GONE);
                }
            } else if (Arrays.asList(ResourceUtils.getStringArray(R.array.big_holiday_id)).contains(String.valueOf(almanacData.caiTuId))) {
                // big_holiday_id and big_holiday_name act as parallel arrays: the name at the
                // matched id's index is shown, so the name array needs at least as many entries.
                int position = Arrays.asList(ResourceUtils.getStringArray(R.array.big_holiday_id)).indexOf(String.valueOf(almanacData.caiTuId));
                String holiday = ResourceUtils.getStringArray(R.array.big_holiday_name)[position];
                holidayText.setText(holiday);
                holidayText.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * 添加节日
     */
    private void updateFestivalText() {
        List<Feast> festivals = new ArrayList<>();
        // addAll throws on a null festivalList, so the data must carry a list, possibly empty.
        // Copying leaves the data's own list untouched.
        festivals.addAll(almanacData.festivalList);
        String festivalStr = "";
        String festivalSub = "", festivalAdd = "";
        int sub = 0, add = 0;
        //遍历所有节日
        for (int loop = 0, size = festivals.size(); loop < size && sub <= 3; loop++) {
            Feast festival = festivals.get(loop);
            String str = festival.name;
            if (festival.festivalType != Feast.FESTIVAL_TYPE_INTERNATION && festival.festivalType != Feast.FESTIVAL_TYPE_NATIVE) {
                if (add <= 2 && !TextUtils.isEmpty(str)) {
                    sub++;
                    add++;
                    // A newline is inserted only when festivalSub already holds a name.
                    festivalSub += (!festivalSub.equals("") ? "\n" : "");
                    // 增加英文节日的字数控制
                    if (str.length() > 16 && LanguageHelper.isEn(getContext())) {
                        // English names over 16 characters keep their first 17 plus "...". For
                        // example "Mid-Autumn Festival" becomes "Mid-Autumn Festiv...".
                        str = str.substring(0, 17) + "...";
                    } else if (str.length() >= 7) {
                        // Any other name of 7 or more characters keeps 6, in every language, so
                        // English "Halloween" becomes "Hallow...".
                        str = str.substring(0, 6) + "...";
                    }
                    festivalSub += str;
                }
            } else {
                if (!TextUtils.isEmpty(str)) {
                    // International and native names count toward the four-name limit but have no
                    // cap of their own. They collect separately in festivalAdd.
                    sub++;
                    // 增加英文节日的字数控制
                    if (str.length() > 16 && LanguageHelper.isEn(getContext())) {
                        str = str.substring(0, 17) + "...";
                    } else if (str.length() >= 7) {
                        str = str.substring(0, 6) + "...";
                    }
                    festivalAdd += (!festivalAdd.equals("") ? "\n" : "") + str;
                }
            }
        }
        // The first two flag strings are joined with no separator. The tanbing string starts on a
        // new line when something precedes it.
        if (almanacData.isQilin) {
            festivalStr += ResourceUtils.getString(R.string.alc_data_ql);
        }
        if (almanacData.isFenghuang) {
            festivalStr += ResourceUtils.getString(R.string.alc_data_fh);
        }
        if (almanacData.isTanbing) {
            if (!TextUtils.isEmpty(festivalStr)) {
                festivalStr += "\n";
            }
            festivalStr += ResourceUtils.getString(R.string.alc_data_tanbing);
        }
        // The final order is flag strings, then the other festivals, then international and native
        // ones, each block on its own line. festivalMoreText shows only when the result is
        // non-empty.
        if (TextUtils.isEmpty(festivalSub)) {
            festivalSub = festivalStr;
        } else if (!TextUtils.isEmpty(festivalStr)) {
            festivalSub = festivalStr + "\n" + festivalSub;
        }
        if (!TextUtils.isEmpty(festivalSub) && !TextUtils.isEmpty(festivalAdd)) {
            festivalSub += "\n";
        }
        festivalSub += festivalAdd;
        festivalText.setText(festivalSub);
        festivalMoreText.setVisibility(TextUtils.isEmpty(festivalSub) ? GONE : VISIBLE);
    }


    /**
     * 设置日期
     *
     * @param day 日期，如24
     */
    private void setDay(int day) {
        dayText.setText(String.valueOf(day));
        // Drops the font's extra top and bottom padding around the large number.
        dayText.setIncludeFontPadding(false);
    }

    public int getAnimalId(int idx) {
        int animalId;
        try {
            // The drawable is found by name, so idx 3 looks up alc_liteversion_animal_3.
            // getIdentifier returns 0 for an unknown name instead of throwing, so the fallback is
            // used only when the lookup itself throws.
            animalId = getResources().getIdentifier("alc_liteversion_animal_" + idx, "drawable", context.getPackageName());
        } catch (Exception e) {
            LogUtil.w("GreenAlmanacView", "没有找到资源文件!", e);
            animalId = R.drawable.alc_liteversion_animal_0;
        }
        return animalId;
    }

    public int getCaituId(int idx) {
        int animalId;
        try {
            // Returns 0 both when no almanac_caitu_ drawable exists for idx and when the lookup
            // throws. updateHoliday treats any value not above 0 as no image.
            animalId = getResources().getIdentifier("almanac_caitu_" + idx, "drawable", context.getPackageName());
        } catch (Exception e) {
            animalId = 0;
        }
        return animalId;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.alc_lite_huangli_zeri_view) {
            AlmanacLauncher.launchZeri(getContext());
        } else if (id == R.id.alc_lite_huangli_fes_holiday_text || id == R.id.alc_lite_huangli_fes_holiday_more_text) {
            launchFestivalDetails();
        } else if (id == R.id.alc_lite_huangli_fes_jieqi_text) {
            // A jieqi of -1 means the day has no entry, and nothing opens. Otherwise jieqi indexes
            // alc_jieqi_urls, and jieQiStr is passed as the second argument.
            int jieqi = almanacData.jieqi;
            if (jieqi == -1) {
                return;
            }
            // 打开节气统一页面
            WebLauncher.launchWeb(
                    ResourceUtils.getStringArray(R.array.alc_jieqi_urls)[jieqi],
                    almanacData.jieQiStr
            );
        } else if (id == R.id.alc_lite_huangli_zodiacs_view) {
            onZodiacsClick();
        } else if (id == R.id.alc_lite_huangli_yi_view) {
            onYiClick();
        } else if (id == R.id.alc_lite_huangli_ji_view) {
            onJiClick();
        } else if (id == R.id.alc_lite_huangli_caiwei_view) {
            // Opens with the current moment from Calendar.getInstance, not with the day this
            // container shows.
            AlmanacLauncher.launchLupPan(getContext(), Calendar.getInstance());
        } else if (id == R.id.alc_lite_huangli_time_view) {
            onTimeClick();
        } else if (id == R.id.alc_lite_huangli_constellation_view) {
            onConstellationClick();
        } else if (id == R.id.alc_lite_huangli_top_lay_view) {
            VoiceNavigator.launchTodayVoice(getContext(), true);
        }
    }

    /**
     * The layout must be inflated before updateMode colours its views, and the mode must be set
     * before bindData picks the week drawable.
     */
    public void setHuangLi(AlmanacData almanacData) {
        this.almanacData = almanacData;
        inflateLayout();
        updateMode();
        bindData();
    }

    /**
     * 设置界面点击的回调
     *
     * @param callback 回调
     */
    public void setHuangliViewCallback(HuangliClickListener callback) {
        // Passing null stops forwarding, and the forwarding click handlers then do nothing.
        this.huanglicallback = callback;
    }
}
