/*
 * Dialog that shows the current AQI value, a tip text chosen by the AQI's level, and a marker
 * layout slid along a six-part scale image to the AQI's spot. The base constructor inflates the
 * view through getDialogView. This constructor then binds the views in initView and fills them in
 * initData. Positioning waits for a global layout pass, because the scale's width is not known
 * before then.
 */
package app.weather.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAirNowData;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;

import weather2.WeatherCache;

public class AirQualityDialog extends TranslucentDialog {

    private TextView qualityText;
    private TextView suggestText;
    private LinearLayout qualityLayout;
    private ImageView statusImage;
    WeatherAirNowData.Results.WeatherAir air;

    /**
     * Left without an initializer so that the value set by getDialogView during the super
     * constructor survives.
     */
    View rootView;
    public AirQualityDialog(Context context, WeatherAirNowData.Results results) {
        super(context);
        air = results.air;
        initView();
        initData();
    }

    @Override
    public View getDialogView(Context context) {
        rootView = View.inflate(context, R.layout.alc_dialog_weather_air, null);
        return rootView;
    }

    public void initData() {
        final String[] airTips = ResourceUtils.getStringArray(R.array.alc_air_outsize_tips);
        // A non-numeric aqi string throws NumberFormatException here, and it propagates out of the
        // constructor.
        int aqi = Integer.valueOf(air.city.aqi);
        int level = WeatherCache.getAirLevel(aqi);
        suggestText.setText(airTips[level]);
        qualityText.setText(air.city.aqi);
        // The listener stays registered and runs on every layout pass. The margin check below
        // stops setLayoutParams from requesting new layouts without end.
        qualityLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final float offset = calcOffsetRatio(aqi, getStatusImage(AirQualityDialog.this).getWidth());
                final ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) getQualityLayout(AirQualityDialog.this).getLayoutParams();
                if (offset > 0) {
                    // Centers the marker on the point: an offset of 450 and a marker width of 80
                    // give a left margin of 410, while an offset of 0 leaves the margin as it was.
                    final int margin = (int) offset - getQualityLayout(AirQualityDialog.this).getWidth() / 2;
                    if (params.leftMargin != margin) {
                        params.setMargins(margin, 0, 0, 0);
                        getQualityLayout(AirQualityDialog.this).setLayoutParams(params);
                    }
                }
            }
        });
    }

    public void initView() {
        qualityLayout = (LinearLayout) rootView.findViewById(R.id.alc_weather_air_qualityLayout);
        statusImage = (ImageView) rootView.findViewById(R.id.alc_wethdetails_air_status);
        qualityText = (TextView) rootView.findViewById(R.id.alc_weather_air_quality_tv);
        suggestText = (TextView) rootView.findViewById(R.id.alc_weather_air_suggest_tv);
        rootView.findViewById(R.id.alc_layout_wethdetails_air).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    /**
     * 按AQI分段计算在刻度图上的水平偏移：0-200占前4/6，200-300占1/6，300-500占1/6，其余为0
     */
    private float calcOffsetRatio(float aqi, float step) {
        // Worked with step 600, so temp is 100: AQI 100 gives 200, AQI 250 gives 450, AQI 400
        // gives 550, and AQI above 500 returns 0.
        float temp = step / 6;
        float offset = 0;
        if (aqi <= 200) {
            offset = aqi / 200 * (temp * 4);
        } else if (aqi > 200 && aqi <= 300) {
            offset = (aqi - 200) / 100 * temp + 4 * temp;
        } else if (aqi > 300 && aqi <= 500) {
            offset = (aqi - 300) / 200 * temp + 5 * temp;
        }
        return offset;
    }

    /**
     * These static accessors let the layout listener and other callers reach the views and the
     * offset math through a dialog instance.
     */
    static LinearLayout getQualityLayout(AirQualityDialog dialog) {
        return dialog.qualityLayout;
    }

    static ImageView getStatusImage(AirQualityDialog dialog) {
        return dialog.statusImage;
    }

    static float computeOffset(AirQualityDialog dialog, float aqi, float step) {
        return dialog.calcOffsetRatio(aqi, step);
    }
}
