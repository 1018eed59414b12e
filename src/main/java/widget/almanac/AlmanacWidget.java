/*
 * Fills an almanac home-screen widget for today: Gregorian date, day number, weekday, a two-line
 * lunar and cyclical date, one festival or solar-term label, and the yi and ji titles and
 * contents. initView must run first, because initData and updateView write to the views it looks
 * up. updateView only changes how transparent the three background images are, based on a weight.
 */
package widget.almanac;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.widget.R;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.calendar.AlmanacDayLabels;
import app.helper.LanguageHelper;

/**
 * 黄历微件
 */

public class AlmanacWidget implements AlmanacWidgetView {

    /**
     * Background image behind the whole widget; updateView tints it white and sets its
     * transparency.
     */
    private ImageView contentBgImage;

    private ImageView yiBgImage;

    private TextView yiTitleText;

    private TextView yiContentText;

    private ImageView jiBgImage;

    private TextView jiTitleText;

    private TextView jiContentText;

    private TextView dateText;

    private TextView dayText;

    private TextView weekText;

    private TextView festivalText;

    private TextView lunarText;

    private Context context;

    /**
     * Only stores the context; every view field stays null until initView is called.
     */
    public AlmanacWidget(Context context){
        this.context = context;
    }
    /**
     * 初始化黄历数据
     */
    @Override
    public void initData() {
        // Reads the current time on each call, so repeated calls refresh the widget to the moment
        // of the call.
        Calendar calendar = Calendar.getInstance();
        AlmanacData almanacData = AlmanacDataProvider.getFullData(context, calendar);

        // The language code only selects the yi and ji title strings below. The month passed to
        // the date string just below is solarMonth + 1, so a zero-based month of 0 shows as 1.
        int languageCode = LanguageHelper.getResConfigCode(context);
        // 公历
        dateText.setText(ResourceUtils.getString(R.string.alc_wdt_date, almanacData.solarYear,
                (almanacData.solarMonth + 1)));
        // 星期
        dayText.setText(String.valueOf(almanacData.solarDay));
        // week runs from 1 to 7 and the array is zero-based, so week 1 reads index 0 and week 7
        // reads index 6.
        weekText.setText(ResourceUtils.getStringArray(R.array.alc_week_long)[almanacData.week - 1]);
        // 当天农历日子
        lunarText.setText(Lunar.getLunarMonthString(almanacData.lunarMonth) + almanacData.lunarDayStr + "\n" +
                almanacData.cyclicalYearStr + " " + almanacData.cyclicalMonthStr + " " +
                (AlmanacStringUtils.optStringWithSpace(almanacData.cyclicalDayStr)+ " " + almanacData.cyclicalTimeStr ));
        //节气和节日数据
        String festivalStr = "";
        // A solar term takes priority over festivals. Otherwise the first festival's name is used,
        // and if there is neither, the text is set to an empty string.
        String jieqistr = almanacData.jieQiStr;
        if (!TextUtils.isEmpty(jieqistr)) {
            festivalStr = jieqistr;
        } else {
            // The festival list is copied before reading, so the almanac data's own list is left
            // unchanged.
            List<Feast> festivalList = new ArrayList<Feast>();
            festivalList.addAll(almanacData.festivalList);
            if (festivalList.size() > 0) {
                Feast festivalFeast = festivalList.get(0);
                festivalStr = festivalFeast.name;
            }
        }
        festivalText.setText(festivalStr);
        /*忌宜标题*/
        yiTitleText.setText(AlmanacDayLabels.getYi(context, languageCode));
        // Both titles depend on the language code read above, while the contents below do not.
        jiTitleText.setText(AlmanacDayLabels.getJi(context, languageCode));
        /*忌宜内容，获取后可自行处理*/
        yiContentText.setText(AlmanacStringUtils.optString(almanacData.yidata.toString()));
        // yi and ji contents come from each data object's toString passed through optString before
        // display.
        jiContentText.setText(AlmanacStringUtils.optString(almanacData.jidata.toString()));
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView(View view) {
        // Each id lookup fills one field; initData and updateView rely on all of them being
        // non-null.
        contentBgImage = view.findViewById(R.id.alc_wdt_lunar_content_bg_image);
        yiBgImage = view.findViewById(R.id.alc_wdt_lunar_yi_bg_image);
        jiBgImage = view.findViewById(R.id.alc_wdt_lunar_ji_bg_image);

        dateText = view.findViewById(R.id.alc_wdt_date_text);
        dayText = view.findViewById(R.id.alc_wdt_day_text);
        weekText = view.findViewById(R.id.alc_wdt_week_text);
        festivalText = view.findViewById(R.id.alc_wdt_fes_text);

        yiTitleText = view.findViewById(R.id.alc_wdt_yi_title_text);
        jiTitleText = view.findViewById(R.id.alc_wdt_ji_title_text);

        yiContentText = view.findViewById(R.id.alc_wdt_yi_content_text);
        jiContentText = view.findViewById(R.id.alc_wdt_ji_content_text);

        lunarText = view.findViewById(R.id.alc_wdt_lunar_text);
    }

    /**
     * 更新试图
     */
    @Override
    public void updateView(int weight) {
        //透明度属性将0~255映射为0%~100%
        int alpha = Math.abs(100 - weight) * 255 / 100;
        // alpha = |100 - weight| * 255 / 100. Weight 0 gives 255 (opaque), 100 gives 0, and 40
        // gives 153. Because of abs, weights above 100 turn opaque again: 150 gives 127. The
        // plain-colour setColorFilter call tints the image white using SRC_ATOP.
        contentBgImage.setColorFilter(Color.WHITE);
        contentBgImage.setImageResource(R.drawable.alc_wdt_weth_shape_holder);
        contentBgImage.setAlpha(alpha);

        // The yi background gets the same white tint, shape and alpha as the content background.
        yiBgImage.setColorFilter(Color.WHITE);
        yiBgImage.setImageResource(R.drawable.alc_wdt_weth_shape_holder);
        yiBgImage.setAlpha(alpha);

        // The ji background repeats the same treatment, so all three panels share one
        // transparency.
        jiBgImage.setColorFilter(Color.WHITE);
        jiBgImage.setImageResource(R.drawable.alc_wdt_weth_shape_holder);
        jiBgImage.setAlpha(alpha);
    }
}
