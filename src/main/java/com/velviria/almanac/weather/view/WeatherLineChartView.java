/*
 * Draws a multi-day forecast as side-by-side columns, each itemWidth wide and itemHeight tall.
 * Each column shows the week title, the date, and the day weather text and icon at the top, and
 * the night weather text and icon at the bottom. Two polylines join the daily highs and lows in
 * the band between them. setData scans the highs and lows to set maxTemp and minTemp, then asks
 * for a new layout and redraw. onMeasure sizes the view from the day count through getSize. onDraw
 * places the temperature band using the first column's icon positions and maps every day's
 * temperatures linearly into that band.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherDaliy;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.util.WeatherUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oms.mmc.util.AlbumUtils;

import almanac.calendar.DateUtils;
import weather2.WeatherCache;

public class WeatherLineChartView extends View {
    private Paint bitmapPaint;
    private TextPaint textPaint;
    private Paint datePaint;
    private Paint gridPaint;
    private Paint linePaint;
    private List<WeatherDaliy> data;
    private Path highPath;
    private Path lowPath;
    //最高温/最低温
    private float maxTemp = 50;
    /**
     * setData replaces these starting values with the largest daily high and the smallest daily
     * low; onDraw maps temperatures in that range onto the chart band.
     */
    private float minTemp = 0;
    /**
     * Only initAttrs, which only the attribute constructor calls, sets these pixel sizes;
     * otherwise they keep the float default of 0.
     */
    private float weekTextSize;
    private float dateTextSize;
    private float weatherTextSize;
    private float tempTextSize;
    private float itemWidth;
    private float itemHeight;
    //间隙
    private float margin;
    /**
     * onDraw sets these while drawing the first column and reuses them for the later columns: the
     * top and bottom y of the temperature band, its height, and the pixels per degree.
     */
    private float maxTempY;
    private float minTempY;
    private float chartHeight;
    private float pixelsPerDegree;

    public WeatherLineChartView(Context context) {
        super(context);
        initPaints();
    }

    public WeatherLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initPaints, because the paints copy the text sizes at
        // creation.
        initAttrs(context, attrs);
        initPaints();
    }

    /**
     * textPaint draws the week title, the weather text, the temperature labels and the dots, so
     * onDraw sets its color before each use.
     */
    private void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(getResources().getColor(R.color.alc_weather_color_black));
        textPaint.setTextSize(weekTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        datePaint = new Paint();
        datePaint.setTextSize(dateTextSize);
        datePaint.setColor(getResources().getColor(R.color.alc_weather_color_gray));
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setAntiAlias(true);

        gridPaint = new Paint();
        gridPaint.setColor(getResources().getColor(R.color.alc_weather_color_gray_line));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(AlbumUtils.dipTopx(getContext(), 1.0f));

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(AlbumUtils.dipTopx(getContext(), 1.0f));
        linePaint.setAntiAlias(true);

        highPath = new Path();
        lowPath = new Path();
    }

    /**
     * type 0 measures width, any other type measures height; EXACTLY keeps the given size. For
     * example, with no padding, seven days and itemWidth 80, the result is 560: AT_MOST 400 gives
     * 400 and UNSPECIFIED gives 560.
     */
    public int getSize(int mode, int originSize, int type) {
        int size = originSize;
        if (mode != MeasureSpec.EXACTLY) {
            int result;
            if (type == 0) {
                result = data == null ? getPaddingLeft() + getPaddingRight() : (int) (getPaddingLeft() + data.size() * itemWidth + getPaddingRight());
            } else {
                result = (int) (getPaddingTop() + itemHeight + getPaddingBottom());
            }
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(result, originSize);
            } else {
                size = result;
            }
        }
        return size;
    }

    /**
     * Each size falls back to a dimension resource when the attribute is absent; recycle releases
     * the TypedArray once the values are copied.
     */
    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeatherLineChartViewStyle);
        weekTextSize = ta.getDimension(R.styleable.WeatherLineChartViewStyle_weatherTextSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_14));
        dateTextSize = ta.getDimension(R.styleable.WeatherLineChartViewStyle_dateTextSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_14));
        weatherTextSize = ta.getDimension(R.styleable.WeatherLineChartViewStyle_weatherTextSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_14));
        tempTextSize = ta.getDimension(R.styleable.WeatherLineChartViewStyle_tempTextSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_14));
        itemWidth = ta.getDimension(R.styleable.WeatherLineChartViewStyle_itemWidth, ResourceUtils.getDimen(R.dimen.mmc_text_size_80));
        itemHeight = ta.getDimension(R.styleable.WeatherLineChartViewStyle_itemHigh, ResourceUtils.getDimen(R.dimen.mmc_text_size_250));
        margin = ta.getDimension(R.styleable.WeatherLineChartViewStyle_marginSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_10));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getIdentifier needs the package name to resolve the icon drawables by name.
        String packageName = getContext().getPackageName();
        Resources resources = getResources();
        if (data != null) {
            // The paths are fields reused on every draw, so without a reset each frame would
            // append points to the previous frame's lines.
            highPath.reset();
            lowPath.reset();
            //绘制网格线
            for (int i = 1; i < data.size(); i++) {
                canvas.drawLine(i * itemWidth, 0, i * itemWidth, itemHeight, gridPaint);
            }
            Rect textRect = new Rect();
            //绘制星期 日期 天气
            for (int i = 0; i < data.size(); i++) {
                WeatherDaliy daliy = data.get(i);
                long time = DateUtils.str2long("yyyy-MM-dd", daliy.date);
                String week = WeatherUtils.weatherWeekTitle(time);
                textPaint.getTextBounds(week, 0, week.length(), textRect);

                // i * itemWidth + itemWidth / 2 is the centre of column i, and the centre-aligned
                // paint draws around it; textRect.left shifts x by the glyph bounds offset.
                float weekX = i * itemWidth + itemWidth / 2 - textRect.left;
                // Baselines step down by margin: the week title at margin and the date at 2 *
                // margin.
                float weekY = margin;
                textPaint.setColor(resources.getColor(R.color.alc_weather_color_black));
                canvas.drawText(week, weekX, weekY, textPaint);
                String date = DateUtils.timestamp2Str(time / 1000l, "MM-dd");
                datePaint.getTextBounds(date, 0, date.length(), textRect);

                float dateX = i * itemWidth + itemWidth / 2 - textRect.left;
                float dateY = weekY + margin;

                canvas.drawText(date, dateX, dateY, datePaint);
                String weather = daliy.text_day;
                textPaint.getTextBounds(weather, 0, weather.length(), textRect);

                float weatherX = i * itemWidth + itemWidth / 2 - textRect.left;
                textPaint.setColor(resources.getColor(R.color.alc_weather_color_brown));
                // StaticLayout wraps the day text to the column width with a line spacing of 0.8.
                // It draws from the canvas origin, so the canvas is translated inside save and
                // restore.
                int textWidth = (int) (itemWidth);
                canvas.save();
                StaticLayout weatherLayout = new StaticLayout(weather, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 0.8f, 0, false);
                canvas.translate(weatherX, dateY + margin / 3f);
                weatherLayout.draw(canvas);
                canvas.restore();

                // The drawable name is built from the weather code. When no drawable matches,
                // getIdentifier returns 0, decoding yields null, the icon is skipped and its size
                // counts as 0.
                int weatherCode = resources.getIdentifier("alc_weather_code_" + daliy.code_day, "drawable", packageName);
                Bitmap weatherIcon = BitmapFactory.decodeResource(resources, weatherCode);
                int weatherIconWidth = weatherIcon != null ? weatherIcon.getHeight() : 0;
                float weatherIconX = i * itemWidth + itemWidth / 2 - weatherIconWidth / 2;
                // The day icon sits just under the day text: date baseline plus layout height plus
                // a third of margin.
                float weatherIconY = dateY + weatherLayout.getHeight() + margin / 3f;

                if (weatherIcon != null) canvas.drawBitmap(weatherIcon, weatherIconX, weatherIconY, bitmapPaint);

                canvas.save();
                String weatherNight = daliy.text_night;
                textPaint.getTextBounds(weatherNight, 0, weatherNight.length(), textRect);
                StaticLayout weatherLayoutNight = new StaticLayout(weatherNight, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 0.8f, 0, false);
                float weatherNightX = i * itemWidth + itemWidth / 2 - textRect.left;
                // The night text is anchored near the bottom edge, and the night icon below is
                // placed directly above it.
                float weatherNightY = itemHeight - margin - weatherLayoutNight.getHeight() / 2;
                textPaint.setColor(resources.getColor(R.color.alc_weather_color_yellow));
                canvas.translate(weatherNightX, weatherNightY);
                weatherLayoutNight.draw(canvas);
                canvas.restore();

                int weatherCodeNight = resources.getIdentifier("alc_weather_code_" + daliy.code_night, "drawable", packageName);
                Bitmap weatherIconNight = BitmapFactory.decodeResource(resources, weatherCodeNight);
                int weatherIconNightWidth = weatherIconNight != null ? weatherIconNight.getHeight() : 0;
                float weatherIconNightY = weatherNightY - weatherIconNightWidth;
                float weatherIconNightX = i * itemWidth + itemWidth / 2 - weatherIconNightWidth / 2;
                bitmapPaint.setFilterBitmap(true);

                if (weatherIconNight != null)
                    canvas.drawBitmap(weatherIconNight, weatherIconNightX, weatherIconNightY, bitmapPaint);

                // The band is measured once from the first column: its top is margin below the day
                // icon and its bottom is margin above the night icon. For example, chartHeight 100
                // with maxTemp 30 and minTemp 10 gives 5 pixels per degree.
                if (i == 0) {
                    minTempY = weatherIconNightY - margin;
                    maxTempY = weatherIconY + weatherIconWidth + margin;
                    chartHeight = minTempY - maxTempY;
                    if (maxTemp < 0 && minTemp < 0) {
                        pixelsPerDegree = chartHeight / (Math.abs(minTemp) - Math.abs(maxTemp));
                    } else if (maxTemp > 0 && minTemp < 0) {
                        pixelsPerDegree = chartHeight / (maxTemp - minTemp);
                    } else {
                        pixelsPerDegree = chartHeight / (maxTemp - minTemp);
                    }
                }

                // A missing or unparsable high falls back to maxTemp and lands on the band top; a
                // missing low lands on the band bottom.
                float high = parseTemp(daliy.high, maxTemp);
                float low = parseTemp(daliy.low, minTemp);
                // With maxTemp 30, minTemp 10 and 5 px per degree, a high of 25 lands 25 px below
                // maxTempY and a low of 12 lands 10 px above minTempY.
                float highY = maxTempY + pixelsPerDegree * (maxTemp - high);
                float lowY = minTempY - (low != minTemp ? pixelsPerDegree * (low - minTemp) : 0);
                float x = itemWidth / 2;
                // The first column starts each path; later columns extend it to their own centre
                // x.
                if (i == 0) {
                    highPath.moveTo(x, highY);
                    lowPath.moveTo(x, lowY);
                } else {
                    x = (i * itemWidth + x);
                    highPath.lineTo(x, highY);
                    lowPath.lineTo(x, lowY);
                }
                textPaint.setColor(resources.getColor(R.color.alc_weather_color_brown));
                // Dots have a 5-pixel radius. The high label sits margin / 2 above its dot and the
                // low label margin below its dot; an empty value shows the day text instead.
                canvas.drawCircle(x, highY, 5, textPaint);
                canvas.drawText(TextUtils.isEmpty(daliy.high) ? daliy.text_day : WeatherCache.getTemp(daliy.high), x, highY - margin / 2, textPaint);
                textPaint.setColor(resources.getColor(R.color.alc_weather_color_yellow));
                canvas.drawCircle(x, lowY, 5, textPaint);
                canvas.drawText(TextUtils.isEmpty(daliy.low) ? daliy.text_day : WeatherCache.getTemp(daliy.low), x, lowY + margin, textPaint);
            }
            // The paths are stroked after the loop, once every day's point is in place, in the
            // same brown and yellow used for their dots and labels.
            linePaint.setColor(resources.getColor(R.color.alc_weather_color_brown));
            canvas.drawPath(highPath, linePaint);
            linePaint.setColor(resources.getColor(R.color.alc_weather_color_yellow));
            canvas.drawPath(lowPath, linePaint);
        }
        // The drawing cache is switched on after drawing; setData switches it off again before the
        // next invalidate.
        this.setDrawingCacheEnabled(true);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is replaced at once by setMeasuredDimension with the sizes from
        // getSize.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        widthSize = getSize(widthModel, widthSize, 0);
        heightSize = getSize(heightModel, heightSize, 1);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * A null list clears the chart and keeps the old maxTemp and minTemp. A non-null list must
     * hold at least one day, because Collections.max and min throw on an empty collection.
     */
    public void setData(List<WeatherDaliy> data) {
        this.data = data;
        if (data != null) {
            Integer[] highValue = new Integer[this.data.size()];
            Integer[] lowValue = new Integer[this.data.size()];
            // values that fail to parse keep the previous day's values
            int high = 20;
            int low = 15;
            for (int i = 0; i < this.data.size(); i++) {
                WeatherDaliy daliy = this.data.get(i);
                try {
                    high = Integer.parseInt(daliy.high);
                } catch (Exception e) {
                }
                try {
                    low = Integer.parseInt(daliy.low);
                } catch (Exception e) {
                }
                highValue[i] = high;
                lowValue[i] = low;
            }
            // maxTemp comes from the highs and minTemp from the lows, so the band spans every
            // plotted point.
            Integer maxInt = Collections.max(Arrays.asList(highValue));
            maxTemp = maxInt;

            Integer minInt = Collections.min(Arrays.asList(lowValue));
            minTemp = minInt;
        }
        // requestLayout is needed as well as invalidate, because the measured width depends on
        // data.size().
        this.setDrawingCacheEnabled(false);
        this.invalidate();
        this.requestLayout();
    }

    /**
     * Returns the fallback for null, empty or non-numeric text. Unlike setData's parseInt, this
     * accepts decimals, so "25.5" is plotted here even though setData skips it.
     */
    private static float parseTemp(String value, float fallback) {
        if (TextUtils.isEmpty(value)) return fallback;
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
