/*
 * Fills a combined weather and almanac widget: zero-padded current time, a three-line Gregorian
 * date with an enlarged bold day, the lunar month and day with a big or small month mark, and yi
 * and ji text. It then requests current weather for the first saved city and writes the condition,
 * temperature and icon when the callback returns. initView must run before initData. updateView
 * leaves the widget as it is.
 */
package widget.almanac;

import app.http.ErrorInfo;
import app.weather.callback.WeatherNowCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNow;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.widget.R;

import java.util.Calendar;
import java.util.List;

import city.WeatherHelper;

/**
 * All data is written in initData; the only step that does not finish inside that call is the
 * weather request.
 */
public class WeatherWidget implements AlmanacWidgetView {
    private ImageView iconImage;

    private TextView timeText;

    private TextView cityText;

    private TextView dateText;

    private TextView lunarText;

    private TextView yiText;

    private TextView jiText;

    private TextView weatherNameText;

    private TextView tempText;

    private Context context;

    /**
     * Only stores the context, which is used for almanac data, the city list and the weather icon
     * lookup.
     */
    public WeatherWidget(Context context){
        this.context = context;
    }

    @Override
    public void initData() {
        // One Calendar snapshot feeds the time, the date and the almanac lookup, so they all
        // describe the same moment.
        Calendar calendar = Calendar.getInstance();
        AlmanacData almanacData = AlmanacDataProvider.getFullData(context, calendar);
        // Hour and minute are padded to two digits, so 9:05 shows as 09 and 05.
        timeText.setText(ResourceUtils.getString(R.string.alc_widget_weth_time,
                formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)),
                formatTwoDigits(calendar.get(Calendar.MINUTE))));

        //公历
        SpannableStringBuilder date = new SpannableStringBuilder();
        // Calendar.MONTH is zero-based, so January (0) is shown as 1.
        String solarYearMonth = ResourceUtils.getString(R.string.alc_widget_weth_date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        SpannableString daySpan = new SpannableString(day);
        // Both spans cover the whole day string, so a day like 15 is drawn bold at twice the
        // normal size.
        daySpan.setSpan(new RelativeSizeSpan(2.0f), 0, day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        daySpan.setSpan(style, 0, day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 makes Sunday index 0
        // of the week array.
        String weekStr = ResourceUtils.getStringArray(R.array.almanac_week_cn)[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        // The date text ends up as three lines: year and month, the large day, then the weekday.
        date.append(solarYearMonth).append("\n");
        date.append(daySpan).append("\n");
        date.append(weekStr);
        dateText.setText(date);
        //当天农历日子
        lunarText.setText(ResourceUtils.getString(R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(almanacData.lunarMonth),
                LunarConverter.getLunarMonthDays(almanacData.lunarYear, almanacData.lunarMonth) > 29 ? "大" : "小", almanacData.lunarDayStr));
        //忌宜内容，获取后可自行处理
        yiText.setText(AlmanacStringUtils.optString(almanacData.yidata.toString()));
        // In the lunar line above, the month is marked 大 when LunarConverter reports more than 29
        // days (so 30) and 小 otherwise. The ji text is filled the same way as yi.
        jiText.setText(AlmanacStringUtils.optString(almanacData.jidata.toString()));

        // A final builder shared with the callback: the city name and a newline go in now, and the
        // weather text is appended once a result arrives.
        final SpannableStringBuilder city = new SpannableStringBuilder();
        // Only the first saved city is used; with no cities, no request is made and the city,
        // temperature and icon views are left as they were.
        final List<CityInfo> cityInfos = WeatherHelper.getAllCity(context);
        if (!cityInfos.isEmpty()) {
            final CityInfo cityInfo = cityInfos.get(0);
            city.append(cityInfo.city).append("\n");
            // onFail is empty, so a failed request leaves the city text unset, even the city name.
            WeatherHelper.getWeatherNowData(cityInfo.city, WeatherHelper.getWeatherPlginName(), new WeatherNowCallback() {
                @Override
                public void onFail(ErrorInfo errorInfo) {
                }

                @Override
                public void onSuccess(WeatherNowData.Results results) {
                    // A null result also leaves the city text unset.
                    if (results == null) {
                        return;
                    }

                    // When now is null, the condition, temperature and icon are skipped, but the
                    // city name is still shown below.
                    if (results.now != null) {
                        WeatherNow now = results.now;
                        final String text = now.text;
                        final SpannableString spanText = new SpannableString(text);
                        // The condition text is drawn at 1.2 times the size of the city name line
                        // above it.
                        spanText.setSpan(new RelativeSizeSpan(1.2f), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        city.append(spanText);
                        tempText.setText(WeatherHelper.getTemp(results.now.temperature));
                        iconImage.setImageResource(WeatherHelper.getWeatherIconResId(context, results.now.code));
                    }
                    // Set after appending, so the view shows the name and the condition together.
                    cityText.setText(city);
                }
            });
        }
    }

    @Override
    public void initView(View view) {
        iconImage = view.findViewById(R.id.alc_widget_weth_icon_image);

        timeText = view.findViewById(R.id.alc_widget_weth_time_text);

        cityText = view.findViewById(R.id.alc_widget_weth_city_text);

        dateText = view.findViewById(R.id.alc_widget_weth_date_text);

        jiText = view.findViewById(R.id.alc_widget_weth_ji_text);

        yiText = view.findViewById(R.id.alc_widget_weth_yi_text);

        lunarText = view.findViewById(R.id.alc_widget_weth_lunar_text);

        tempText = view.findViewById(R.id.alc_widget_weth_temp_text);

        weatherNameText = view.findViewById(R.id.alc_widget_weth_wethname_text);
    }

    /**
     * Does nothing, so this widget ignores the weight that AlmanacWidget uses for background
     * transparency.
     */
    @Override
    public void updateView(int weight) {
    }

    /**
     * Adds a leading zero below 10, so 7 becomes "07" while 12 stays "12"; hours and minutes never
     * go below 0.
     */
    private String formatTwoDigits(int time) {
        if (time <= 9) {
            return "0" + time;
        }
        return String.valueOf(time);
    }
}
