/*
 * Shows a weather reminder whose title, content and city id come from intent extras. If any of
 * them is empty, the activity finishes. Otherwise it shows the title and content, then asks
 * WeatherHelper for the city's current weather. On success the callback fills the icon, condition
 * text and temperature; on failure it closes the dialog. Pressing OK opens the weather detail
 * screen.
 */
package com.velviria.almanac.base.desktopnotify;

import app.weather.callback.WeatherNowCallback;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNow;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.util.res.ResourceUtils;

import app.http.ErrorInfo;

import city.WeatherHelper;
import city.WeatherRouter;

public class DesktopNotifyWeatherDialog extends DesktopNotifyBaseDialog {

    private ImageView alc_desktop_weather_title_iv;
    private TextView alc_desktop_weather_title_desc_tv;
    private TextView alc_desktop_weather_temp_tv;

    @Override
    protected String getDialogTitle() {
        return "天气弹窗提醒";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alc_desktop_weather_notify_dialog;
    }

    @Override
    protected void initData() {
        // Views are built during initData, which is safe because the base class has already looked
        // up alc_desktop_ok_btn, and intView relabels that button.
        intView();
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.alc_desktop_tilte);
        tvTitle.setText(Html.fromHtml(ResourceUtils.getString(R.string.alc_desktop_dialog_title)));

    }

    private void intView() {
        TextView alc_desktop_weather_title_tv = findViewById(R.id.alc_desktop_weather_title_tv);
        TextView alc_desktop_weather_desc_tv = findViewById(R.id.alc_desktop_weather_desc_tv);

        alc_desktop_ok_btn.setText(R.string.alc_desktop_dialog_open_weather);

        String title = getIntent().getStringExtra("action_desktop_weather_notify_title");
        String content = getIntent().getStringExtra("action_desktop_weather_notify_content");
        // Lets the description scroll inside its bounded box instead of being cut off.
        alc_desktop_weather_desc_tv.setMovementMethod(ScrollingMovementMethod.getInstance());

        String cityId = getIntent().getStringExtra("action_desktop_weather_notify_city_id");
        // TextUtils.isEmpty is true for both null and "", so a missing extra also closes the
        // dialog before anything is shown.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(cityId)) {
            finish();
            return;
        }

        alc_desktop_weather_title_tv.setText(title);
        // Removes the literal two-character sequences backslash-r and backslash-n, not real line
        // breaks. For example, the text Sunny followed by a backslash and n becomes "Sunny".
        alc_desktop_weather_desc_tv.setText(content.replace("\\r", "").replace("\\n", ""));

        // These lookups come after the early return, so a finished dialog never reaches the
        // callback that writes to these fields.
        alc_desktop_weather_title_iv = findViewById(R.id.alc_desktop_weather_title_iv);
        alc_desktop_weather_title_desc_tv = findViewById(R.id.alc_desktop_weather_title_desc_tv);
        alc_desktop_weather_temp_tv = findViewById(R.id.alc_desktop_weather_temp_tv);

        WeatherHelper.getWeatherNowData(true, cityId, new WeatherNowCallback() {
            @Override
            public void onSuccess(WeatherNowData.Results results) {
                // With no results, the views keep their layout defaults.
                if (results == null) {
                    return;
                }
                WeatherNow weatherNow = results.now;

                // Fallback icon, used when the condition code is empty.
                int id = R.drawable.alc_weather_code_99;
                if (!TextUtils.isEmpty(weatherNow.code)) {
                    id = WeatherHelper.getWeatherIconResId(getActivity(), weatherNow.code);
                }
                alc_desktop_weather_title_iv.setImageResource(id);
                alc_desktop_weather_title_desc_tv.setText(weatherNow.text);
                alc_desktop_weather_temp_tv.setText(weatherNow.temperature);
            }

            @Override
            public void onFail(ErrorInfo e) {
                // A failed fetch closes the dialog, even though the title and content are already
                // shown.
                finish();
            }
        });
    }

    @Override
    protected void dealWithOkBtn() {
        //进入"天气详情页"
        WeatherRouter.launchWethDetail(this);
    }

}
