/*
 * Draws a month calendar grid that can be swiped sideways, and turns taps into day selections.
 * onDraw paints three month pages side by side (previous, current, next) at x offsets of viewWidth
 * times pageIndex-1, pageIndex and pageIndex+1, each through drawMonth. drawMonth picks a 4-, 5-
 * or 6-row Region grid from which rows of the provider's day array are filled, then draws each
 * day's marks, solar number, lunar lines and decorations. onTouchEvent moves the view with a
 * Scroller while a horizontal drag is under way; on release, a long enough swipe shifts pageIndex
 * and the shown year and month, and anything else goes to handleTap. onSizeChanged must run before
 * drawing or tapping, because it builds the Region grids and text sizes both of them rely on.
 */
package com.velviria.almanac.perpetualcalendar.view.monthview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode;
import com.velviria.almanac.util.res.ResourceUtils;

import app.calendar.draw.DayCellDecorator;

import oms.mmc.quatebex.util.DensityUtils;

import app.almanac.theme.ThemeColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthView extends View {
    /**
     * Width of one month page; every page offset and scroll target is a multiple of it.
     */
    private int viewWidth;
    private int viewHeight;
    //UI
    private int decorSize1; //装饰区单位尺寸（单元格宽度的三分之一）
    private int decorSize2; //装饰区单位尺寸的两倍
    private int decorSize3; //装饰区单位尺寸的三倍
    private int touchDownX; //手指按下时x轴的位置
    /**
     * Scroll x of the current page at rest, set to viewWidth * pageIndex after each release; drag
     * targets are measured from it.
     */
    private int scrollOffsetStart;
    /**
     * Set in onSizeChanged to 20% of the width, e.g. 216 px for a 1080 px view; shorter horizontal
     * swipes snap back.
     */
    private int swipeThreshold;
    private float weekTextSize;
    private float dayTextSize;
    private float lunarTextSize;
    /**
     * Derived in onSizeChanged from the font metrics of the day-number and event text sizes;
     * textOffset (twice this) spaces the lunar lines below the cell centre.
     */
    private float halfTextHeight;
    private float textOffset;
    /**
     * True from ACTION_DOWN until the finger has moved more than 100 px sideways, when slideMode
     * becomes HOR.
     */
    private boolean horizontalPending;
    private OnDateChangeListener onDateChangeListener;
    private DatePickedListener onDatePickedListener;
    /**
     * Null until a horizontal drag is detected; only HOR is ever assigned.
     */
    private SlideMode slideMode;
    private DayCellDecorator decorDrawer;  // 装饰接口，可自行实现 绘制装饰
    private int year;                     //当前日历显示的年
    private int month;                    //当前日历显示的月
    /**
     * prevYear/prevMonth and nextYear/nextMonth are recomputed by updateDates from year and month.
     */
    private int prevYear;                 //前一个月对应的年(处于屏幕左方的那一页日历)
    private int prevMonth;                //前一个月(处于屏幕左方的那一页日历)
    private int nextYear;                 //后一个月对应的年(处于屏幕右方的那一页日历)
    private int nextMonth;                //后一个月(处于屏幕右方的那一页日历)

    /**
     * One cell grid per possible row count, rebuilt in page-local pixels by onSizeChanged;
     * drawMonth and handleTap choose between them with the same row test.
     */
    private final Region[][] fourRowRegions = new Region[4][7];
    private final Region[][] fiveRowRegions = new Region[5][7];
    private final Region[][] sixRowRegions = new Region[6][7];
    /**
     * Reused buffers that drawMonth clears and refills from the provider for the grid size it
     * picks.
     */
    private final CalendarDayInfo[][] fourRowDayInfos = new CalendarDayInfo[4][7];
    private final CalendarDayInfo[][] fiveRowDayInfos = new CalendarDayInfo[5][7];
    private final CalendarDayInfo[][] sixRowDayInfos = new CalendarDayInfo[6][7];
    //每个页面已选中的单元格区域
    private final Map<String, List<Region>> selectedRegions = new HashMap<>();
    private ThemeColors colorConfig = ThemeColors.getInstance();
    //DP背景画笔
    protected Paint paint;
    //外边框画笔
    protected Paint strokePaint;
    //日期选择方式
    private DPMode dpMode = DPMode.MULTIPLE;
    //滑动行偏移
    private int rowOffset = 0;
    //当前页面索引
    private int pageIndex = 0;
    //已选定日期
    private int selectedDay = -1;
    //农历文字的边界及其背景矩形
    private Rect textBounds = new Rect();
    private RectF textBackground = new RectF();
    //是否显示农历
    private boolean showLunarDay = true;
    //是否显示今天
    private boolean showToday = true;
    //是否显示干支
    private boolean showGanzhi;
    //当前已选日期对应的矩形
    private Map<String, Rect> selectedRects = new HashMap<>();
    //跨页面时点击日期以外的日期
    private Map<String, Rect> otherRects = new HashMap<>();
    //多选模式下的已选日期
    private List<String> selectedDateKeys = new ArrayList<>();

    //滑动弹性动画
    private Scroller scroller;

    /**
     * Only a Context constructor is shown. paint centres text horizontally, so drawText x values
     * are cell centres; strokePaint draws the 3 px selection outlines.
     */
    public MonthView(Context context) {
        super(context);
        scroller = new Scroller(context);
        //为画笔分配内存
        paint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3f);
        strokePaint.setColor(ResourceUtils.getColor(R.color.oms_mmc_red));
    }

    /**
     * 清空dayInfos
     */
    private void clearDayInfos(CalendarDayInfo[][] dayInfos) {
        // Nulls every slot so that cells the new month leaves empty don't keep days from an
        // earlier month.
        for (CalendarDayInfo[] infos : dayInfos) {
            Arrays.fill(infos, null);
        }
    }

    /**
     * Copies row by row for as many rows as dest has; src must have at least that many rows, each
     * at least as long as dest's. Returns dest so the caller can assign it in one step.
     */
    private CalendarDayInfo[][] copyDayInfos(CalendarDayInfo[][] src, CalendarDayInfo[][] dest) {
        for (int i = 0; i < dest.length; i++) {
            CalendarDayInfo[] destInfo = dest[i];
            CalendarDayInfo[] srcInfo = src[i];
            System.arraycopy(srcInfo, 0, destInfo, 0, destInfo.length);
        }
        return dest;
    }

    private void ensureSelectedList() {
        // Same key format that handleTap uses to look up the current page's region list.
        String key = rowOffset + ":" + pageIndex;
        if (!selectedRegions.containsKey(key)) {
            selectedRegions.put(key, new ArrayList<Region>());
        }
    }

    private void clearOtherRects() {
        otherRects.clear();
    }

    private void clearSelectedRects() {
        selectedRects.clear();
    }

    /**
     * Derives the neighbouring pages' months. E.g. year 2023, month 11 gives next 2024/0 and prev
     * 2023/10; month 0 gives prevMonth -1, which wraps to 11 of 2022. The listener then gets the
     * date, with day 1 when no day is chosen.
     */
    private void updateDates() {
        nextYear = prevYear = year;
        nextMonth = month + 1;
        prevMonth = Math.abs(month) - 1;
        if (month == 11) {
            nextYear++;
            nextMonth = 0;
        }
        if (prevMonth == -1) {
            prevYear--;
            prevMonth = 11;
        }
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChange(year, month, selectedDay != -1 ? selectedDay : 1);
        }
    }

    /**
     * Finds the cell under the touch point by testing page-local Region bounds against the event
     * coordinates, and applies the current DPMode to it.
     */
    private void handleTap(int x, int y) {
        Region[][] regions;
        CalendarDayInfo[][] dayInfos = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), year, month);
        // Row count rule shared with drawMonth: if row 4 starts with null the month fits in four
        // rows, else if row 5 starts with null it takes five, otherwise six. The provider's array
        // must have at least six rows.
        if (dayInfos[4][0] == null) {
            regions = fourRowRegions;
        } else if (dayInfos[5][0] == null) {
            regions = fiveRowRegions;
        } else {
            regions = sixRowRegions;
        }
        CalendarDayInfo[][] mDayInfos;
        CalendarDayInfo mDayInfo;
        for (int i = 0; i < regions.length; i++) {
            for (int j = 0; j < regions[i].length; j++) {
                Region mRegion = regions[i][j];
                mDayInfos = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), year, month);
                if (mDayInfos[i][j] != null) {
                    if (mRegion.contains(x, y)) {
                        // Region list for the current page key; it is null unless
                        // ensureSelectedList has run for this key.
                        List<Region> regionList = selectedRegions.get(rowOffset + ":" + pageIndex);
                        if (mDayInfos[i] != null && (mDayInfo = mDayInfos[i][j]) != null) {
                            // Single mode: drops every other outline, keeps only this cell's
                            // bounds and notifies the listener.
                            if (dpMode == DPMode.SINGLE) {
                                regionList.add(mRegion);
                                String mKey = year + "-" + month + "-" + mDayInfo.solarDay;
                                clearOtherRects();
                                clearSelectedRects();
                                selectedRects.put(mKey, mRegion.getBounds());
                                invalidate();
                                if (onDatePickedListener != null) {
                                    onDatePickedListener.onDatePicked(mDayInfo);
                                }
                            } else if (dpMode == DPMode.MULTIPLE) {
                                if (regionList.contains(mRegion)) {
                                    regionList.remove(mRegion);
                                } else {
                                    regionList.add(mRegion);
                                }
                                //根据年月截取实现跨页面多选

                                //使用key对多选日期去重
                                String mKey = year + "-" + month + "-" + mDayInfo.solarDay;
                                if (selectedDateKeys.contains(mKey)) {
                                    selectedDateKeys.remove(mKey);
                                    selectedRects.remove(mKey);
                                    //当前页面再次绘制已选背景
                                    invalidate();
                                } else {
                                    // Adding a date clears otherRects but keeps earlier picks in
                                    // selectedRects, so several outlines are drawn.
                                    selectedDateKeys.add(mKey);
                                    clearOtherRects();
                                    selectedRects.put(mKey, mRegion.getBounds());
                                    //当前页面再次绘制已选背景
                                    invalidate();
                                }
                            } else if (dpMode == DPMode.NONE) {
                                if (regionList.contains(mRegion)) {
                                    regionList.remove(mRegion);
                                } else {
                                    regionList.add(mRegion);
                                }
                                //根据年月截取实现跨页面多选
                                //使用key对多选日期去重
                                String mKey = year + "-" + month + "-" + mDayInfo.solarDay;
                                if (selectedDateKeys.contains(mKey)) {
                                    selectedDateKeys.remove(mKey);
                                } else {
                                    selectedDateKeys.add(mKey);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 单位转换   dp -> px
     */
    private int dpToPx(float dpVal) {
        // Scales by the screen density and adds 0.5, so the int cast rounds to nearest: density 3
        // and 5 dp give 15.5, then 15. If the lookup throws, the dp value is returned truncated
        // and unscaled.
        try {
            dpVal = getContext().getResources().getDisplayMetrics().density * dpVal + 0.5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dpVal;
    }

    /**
     * Translates the canvas to the page origin so page-local Regions can be used as they are, and
     * restores it afterward so the next page starts from the same origin.
     */
    private void drawMonth(Canvas canvas, int startX, int startY, int year, int month) {
        canvas.save();
        canvas.translate(startX, startY);
        CalendarDayInfo[][] dayInfos = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), year, month);
        Region[][] regions;
        CalendarDayInfo[][] mDayInfos;
        if (dayInfos[4][0] == null) {
            regions = fourRowRegions;
            clearDayInfos(fourRowDayInfos);
            mDayInfos = copyDayInfos(dayInfos, fourRowDayInfos);
        } else if (dayInfos[5][0] == null) {
            regions = fiveRowRegions;
            clearDayInfos(fiveRowDayInfos);
            mDayInfos = copyDayInfos(dayInfos, fiveRowDayInfos);
        } else {
            regions = sixRowRegions;
            clearDayInfos(sixRowDayInfos);
            mDayInfos = copyDayInfos(dayInfos, sixRowDayInfos);
        }
        for (int i = 0; i < mDayInfos.length; i++) {
            //绘制当月所有日期
            for (int j = 0; j < mDayInfos[i].length; j++) {
                // Null cells (days outside the month) are skipped. Drawing reads the provider's
                // array, while the loop bounds come from the chosen buffer.
                if (dayInfos[i][j] != null) {
                    Rect mRect = regions[i][j].getBounds();
                    drawDay(canvas, mRect, dayInfos[i][j]);
                }
            }
        }
        canvas.restore();
    }

    /**
     * 绘制当前天
     *
     * @param canvas
     * @param mRect  当前天的矩形
     * @param day    当前天的信息
     */
    private void drawDay(Canvas canvas, Rect mRect, CalendarDayInfo day) {
        //绘制背景
        drawDayMarks(canvas, mRect, day);
        //绘制公历日子
        drawSolarDayText(canvas, mRect, String.valueOf(day.solarDay),
                day.isPublicHoliday || day.isWeekEnd || day.isJieQi,
                day.isToday && showToday);
        //绘制农历
        if (showLunarDay) {
            //绘制第一行农历事件
            drawFirstDayText(canvas, mRect, day.firstDaySrt, day.isPublicHoliday
                            || day.isWeekEnd || day.isJieQi,
                    day.isToday && showToday);
            //绘制农历
            drawSecondDayText(canvas, mRect, day.secondDaySrt, day.isPublicHoliday
                    || day.isWeekEnd || day.isJieQi);
        }
        // Decorations are drawn after the text, so they sit on top of it.
        drawDecors(canvas, mRect, day);
    }

    /**
     * Draws the today marker, then at most one default selection mark per draw pass. markSelected
     * fills selectedRects, so after the first marked cell the isEmpty test fails for the rest.
     * Cells of other months are skipped by the solarMonth check.
     */
    private void drawDayMarks(Canvas canvas, Rect mRect, CalendarDayInfo dayInfo) {
        //绘制今天的标记  需要放在最上面
        if (dayInfo.isToday && showToday) {
            // Drawn first so the day number and lunar text paint over the filled background.
            drawTodayMarker(canvas, mRect);
        }
        //绘制选择标记
        if (dayInfo.solarMonth == month && selectedRects.isEmpty()) {
            if (selectedDay != -1) {
                //指定天
                if (selectedDay == dayInfo.solarDay) {
                    new StringBuilder().append("指定天：").append(dayInfo.solarDay);
                    // With a chosen day, only that day of the shown month is marked.
                    markSelected(mRect, dayInfo);
                }
            } else {
                //默认天
                if (dayInfo.isDecorBG || dayInfo.isToday) {
                    new StringBuilder().append("默认天：").append(dayInfo.solarDay);
                    // With no chosen day, the first day flagged isDecorBG or today is marked
                    // instead.
                    markSelected(mRect, dayInfo);
                }
            }
        }
    }

    /**
     * 绘制今天的标记
     */
    private void drawTodayMarker(Canvas canvas, Rect mRect) {
        //绘制背景
        paint.setColor(Color.parseColor("#E04F4C"));
        // Shifted down 5 dp with 8 dp corners, the same geometry drawSelectionRect uses, so an
        // outline lines up with this fill.
        RectF rectF = new RectF(mRect);
        rectF.top = rectF.top + dpToPx(5);
        rectF.bottom = rectF.bottom + dpToPx(5);
        canvas.drawRoundRect(rectF, dpToPx(8), dpToPx(8), paint);
    }

    /**
     * Outlines the chosen dates and then otherRects, both on the current page only.
     */
    private void drawSelections(Canvas canvas) {
        for (String key : selectedRects.keySet()) {
            drawSelectionRect(canvas, selectedRects.get(key));
        }

        for (String key : otherRects.keySet()) {
            drawSelectionRect(canvas, otherRects.get(key));
        }
    }

    private void drawSelectionRect(Canvas canvas, Rect rect) {
        canvas.save();
        // Stored rects are page-local, so the canvas is shifted to the current page before the
        // outline is drawn.
        int sx = pageIndex * viewWidth;
        canvas.translate(sx, 0);
        RectF rectF = new RectF(rect);
        rectF.top = rectF.top + dpToPx(5);
        rectF.bottom = rectF.bottom + dpToPx(5);
        canvas.drawRoundRect(rectF, dpToPx(8), dpToPx(8), strokePaint);
        canvas.restore();
    }

    /**
     * 绘制装饰
     */
    private void drawDecors(Canvas canvas, Rect mRect, CalendarDayInfo day) {
        // The decoration area starts 2 dp in from the cell's left edge and 7 dp down. It is split
        // into columns decorSize1 wide (a third of a cell): TL takes the left column, two units
        // tall; T the middle top unit; TR the right top unit; R the right column's second unit.
        // Each part is clipped, and its clip bounds are passed to the decorator.
        RectF rectF = new RectF(mRect);
        rectF.left += dpToPx(2);
        float centerX = rectF.left;
        rectF.top = rectF.top + dpToPx(7);
        rectF.bottom = rectF.bottom + dpToPx(7);
        if (day != null) {
            // Only today sets a colour here; for other days the decorator gets paint with whatever
            // colour and size the last text draw left on it.
            if (day.isToday) {
                paint.setColor(colorConfig.colorTodayText());
            }
            if (decorDrawer != null) {
                if (day.isDecorTL || (showGanzhi)) {
                    canvas.save();
                    canvas.clipRect(centerX, rectF.top
                            , centerX + decorSize1, rectF.top + decorSize2);  //居左 切割区域
                    decorDrawer.drawDecorTL(canvas, canvas.getClipBounds(), paint, day);
                    canvas.restore();
                }
            }
            if (decorDrawer != null) {
                if (day.isDecorT) {
                    canvas.save();
                    canvas.clipRect(centerX + decorSize1, rectF.top,
                            centerX + decorSize2, rectF.top + decorSize1);
                    decorDrawer.drawDecorT(canvas, canvas.getClipBounds(), paint, day);
                    canvas.restore();
                }
            }
            if (decorDrawer != null) {
                if (day.isDecorTR) {
                    canvas.save();
                    canvas.clipRect(centerX + decorSize2, rectF.top,
                            centerX + decorSize3, rectF.top + decorSize1);   //居右 切割区域
                    decorDrawer.drawDecorTR(canvas, canvas.getClipBounds(), paint, day);
                    canvas.restore();
                }
            }
            if (decorDrawer != null) {
                if (day.isDecorR) {
                    canvas.save();
                    canvas.clipRect(centerX + decorSize2, rectF.top + decorSize1,
                            centerX + decorSize3, rectF.top + decorSize2);   //居右 切割区域
                    decorDrawer.drawDecorR(canvas, canvas.getClipBounds(), paint, day);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Draws the first event line centred, textOffset / 1.8 below the cell centre, in the
     * holiday/weekend colour or the normal colour, with today's colour taking precedence.
     */
    private void drawFirstDayText(Canvas canvas, Rect mRect, String firstDaySrt, boolean isFillColor, boolean isToday) {
        //根据条件判断农历是否可见并抉择颜色
        if (TextUtils.isEmpty(firstDaySrt)) {
            return;
        }
        paint.setTextSize(dayTextSize);
        if (isFillColor) {
            paint.setColor(colorConfig.colorF());
        } else {
            paint.setColor(colorConfig.colorL());
        }
        //今天高亮
        if (isToday) {
            paint.setColor(colorConfig.colorTodayText());
        }

        // 测试填入农历后是否超出自身日期的宽度
        float textWidth = paint.measureText(firstDaySrt);
        if (textWidth > mRect.width()) {
            // 超出宽度, 按最宽的字计算能容纳的字数并截取绘制
            char[] cs = firstDaySrt.toCharArray();
            float maxCharWidth = 0;
            for (char c : cs) {
                float cw = paint.measureText(String.valueOf(c));
                if (cw > maxCharWidth) {
                    maxCharWidth = cw;
                }
            }
            // Capacity is based on the widest character, e.g. a 150 px cell with a 40 px widest
            // character keeps 3 characters.
            int maxCount = (int) (mRect.width() / maxCharWidth);
            canvas.drawText(firstDaySrt.substring(0, maxCount),
                    mRect.centerX(), mRect.centerY() +
                            textOffset / 1.8f, paint);
        } else {
            canvas.drawText(firstDaySrt,
                    mRect.centerX(), mRect.centerY() +
                            textOffset / 1.8f, paint);
        }
    }

    /**
     * 绘制公历数字
     *
     * @param canvas
     * @param mRect        当前天的矩形
     * @param solarDayStr  公历数字
     * @param isFillColor  是否是填充颜色
     * @param isTodayColor 是否是今天 颜色
     */
    private void drawSolarDayText(Canvas canvas, Rect mRect, String solarDayStr,
                                  boolean isFillColor, boolean isTodayColor) {
        // Draws the solar day number in the larger weekTextSize, choosing between the weekend and
        // normal colours, with today's colour overriding both.
        if (TextUtils.isEmpty(solarDayStr)) {
            return;
        }
        paint.setTextSize(weekTextSize);
        if (isFillColor) {
            paint.setColor(colorConfig.colorWeekend());
        } else {
            paint.setColor(colorConfig.colorG());
        }
        if (isTodayColor) {
            paint.setColor(colorConfig.colorTodayText());
        }
        float baseLineY;
        if (!showLunarDay) {
            // Without lunar lines the baseline is moved so the text's ascent-to-descent box is
            // centred in the cell. With them, the baseline sits on the centre and the lunar lines
            // go below.
            baseLineY = mRect.centerY() + Math.abs(paint.ascent())
                    - (paint.descent() - paint.ascent()) / 2;
        } else {
            baseLineY = mRect.centerY();
        }
        canvas.drawText(solarDayStr, mRect.centerX(), baseLineY, paint);
    }

    /**
     * Draws the second event line on a rounded background at twice the first line's offset, cut to
     * fit the cell the same way as the first line.
     */
    private void drawSecondDayText(Canvas canvas, Rect mRect, String secondDaySrt,
                                   boolean isFillColor) {
        if (TextUtils.isEmpty(secondDaySrt)) {
            return;
        }
        paint.setTextSize(lunarTextSize);
        float textWidth = paint.measureText(secondDaySrt);
        if (textWidth > mRect.width()) {
            //超出宽度, 按最宽的字计算能容纳的字数并截取
            char[] cs = secondDaySrt.toCharArray();
            float maxCharWidth = 0;
            for (char c : cs) {
                float cw = paint.measureText(String.valueOf(c));
                if (cw > maxCharWidth) {
                    maxCharWidth = cw;
                }
            }
            int maxCount = (int) (mRect.width() / maxCharWidth);
            secondDaySrt = secondDaySrt.substring(0, maxCount);
        }
        // Cleared before measuring because textBounds is a shared field reused for every cell.
        textBounds.setEmpty();
        paint.getTextBounds(secondDaySrt, 0, secondDaySrt.length(), textBounds);
        // The background hugs the measured text with 2 dp of horizontal padding. Its top and
        // bottom are shifted up by 5 dp and 1 dp from the text box, which sits about the baseline.
        textBackground.left = mRect.centerX() - textBounds.width() / 2f - dpToPx(2);
        textBackground.top = mRect.centerY() + (textOffset / 1.8f) * 2 - textBounds.height() / 2f
                - dpToPx(5);
        textBackground.right = mRect.centerX() + textBounds.width() / 2f + dpToPx(2);
        textBackground.bottom = mRect.centerY() + (textOffset / 1.8f) * 2 + textBounds.height() / 2f
                - dpToPx(1);
        // Background first, then the colour is switched for the text so the text paints over it.
        paint.setColor(colorConfig.colorSecondTextBg());
        canvas.drawRoundRect(textBackground, dpToPx(2), dpToPx(2), paint);
        if (isFillColor) {
            paint.setColor(colorConfig.colorF());
        } else {
            paint.setColor(colorConfig.colorL());
        }
        //第二行农历事件
        canvas.drawText(secondDaySrt, mRect.centerX(), mRect.centerY() + (textOffset / 1.8f) * 2, paint);
    }

    /**
     * 标记选定日期
     */
    private void markSelected(Rect mRect, CalendarDayInfo ed) {
        // Runs from drawDayMarks during onDraw, so it sets selectedDay, fires the pick listener
        // and stores the page-local rect as a side effect of drawing.
        String key = year + "-" + month + "-" + ed.solarDay;
        selectedDay = ed.solarDay;
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(ed);
        }
        selectedRects.put(key, mRect);
    }

    /**
     * Starts from the scroller's final position rather than the current one, so repeated calls
     * during a drag chain onto each other; each animation lasts 500 ms.
     */
    private void smoothScrollBy(int dx, int dy) {
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy, 500);
        invalidate();
    }

    /**
     * Turns an absolute target into a delta from the scroller's final position.
     */
    private void smoothScrollTo(int fx, int fy) {
        smoothScrollBy(fx - scroller.getFinalX(), fy - scroller.getFinalY());
    }

    @Override
    public void computeScroll() {
        // Keeps scrolling and redrawing each frame until the Scroller reports its animation is
        // done.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // 这里调用invalidate()进行重绘
            invalidate();
        }
    }

    DPMode getDPMode() {
        return dpMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The neighbour months are drawn one page to each side, so they come into view while
        // dragging; selections are drawn last, over all three pages.
        canvas.drawColor(colorConfig.colorBG());
        //-------------------前一个月------------------------
        drawMonth(canvas, viewWidth * (pageIndex - 1), viewHeight * rowOffset, prevYear, prevMonth);
        //-------------------当前月------------------------
        drawMonth(canvas, viewWidth * pageIndex, viewHeight * rowOffset, year, month);
        //-------------------后一个月------------------------
        drawMonth(canvas, viewWidth * (pageIndex + 1), viewHeight * rowOffset, nextYear, nextMonth);
        //绘制已选日期
        drawSelections(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is six-sevenths of the width plus 30 dp, e.g. 700 px wide at density 2 gives 600
        // + 60 = 660 px; the height spec is ignored.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width * 6f / 7f) + DensityUtils.dp2px(30));
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Rebuilds all size-dependent state; until this runs the Region grids are empty and taps
        // or draws would fail.
        viewWidth = w;
        viewHeight = h;
        //滑动的阈值
        swipeThreshold = (int) (w * 0.2f);
        //每一个单元格的宽高
        int picW = (int) (w / 7f);
        int picHFour = (int) (h / 4f);
        int picHFive = (int) (h / 5f);
        int picHSix = (int) (h / 6f);
        //decor填充区的大小
        decorSize1 = (int) (picW / 3f);
        decorSize2 = decorSize1 * 2;
        decorSize3 = decorSize1 * 3;
        //获取周一到周五字符高度  初始化 weekTextSize
        weekTextSize = w / 18f;
        paint.setTextSize(weekTextSize);
        float weekTextHeight = paint.getFontMetrics().bottom
                - paint.getFontMetrics().top;
        dayTextSize = viewWidth / 35f;
        lunarTextSize = viewWidth / 38f;
        paint.setTextSize(dayTextSize);
        float dayTextHeight
                = paint.getFontMetrics().bottom
                - paint.getFontMetrics().top;
        // textAreaHeight adds half the day-number and event font heights to half of |ascent +
        // descent|; textOffset ends up equal to this total.
        float marginTB = Math.abs(paint.ascent() + paint.descent()) / 2;
        float textAreaHeight = marginTB + dayTextHeight / 2f
                + weekTextHeight / 2f;
        halfTextHeight = textAreaHeight / 2f;
        textOffset = halfTextHeight * 2f;
        //初始化每一个绘制单元格的矩形区域
        //四行
        for (int i = 0; i < fourRowRegions.length; i++) {
            for (int j = 0; j < fourRowRegions[i].length; j++) {
                Region region = new Region();
                // Each cell is picW wide and starts at row * (h / rows), but is always picW tall
                // whatever the row count.
                region.set(j * picW, i * picHFour, j * picW + picW, i * picHFour + picW);
                fourRowRegions[i][j] = region;
            }
        }
        //五行
        for (int i = 0; i < fiveRowRegions.length; i++) {
            for (int j = 0; j < fiveRowRegions[i].length; j++) {
                Region region = new Region();
                region.set(j * picW, i * picHFive, j * picW + picW, i * picHFive + picW);
                fiveRowRegions[i][j] = region;
            }
        }
        //六行
        for (int i = 0; i < sixRowRegions.length; i++) {
            for (int j = 0; j < sixRowRegions[i].length; j++) {
                Region region = new Region();
                region.set(j * picW, i * picHSix, j * picW + picW, i * picHSix + picW);
                sixRowRegions[i][j] = region;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A new touch stops any settling animation and clears the last gesture's mode.
                scroller.forceFinished(true);
                slideMode = null;
                horizontalPending = true;
                touchDownX = (int) event.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Horizontal mode starts only after 100 px of sideways movement; smaller moves
                // leave slideMode null, so release counts as a tap.
                if (horizontalPending && Math.abs(touchDownX - event.getX()) > 100) {
                    slideMode = SlideMode.HOR;
                    horizontalPending = false;
                }

                if (slideMode == SlideMode.HOR) {
                    // The content follows the finger: start 0 and a drag of 150 px left scrolls to
                    // x = 150.
                    smoothScrollTo((int) (touchDownX - event.getX()) + scrollOffsetStart, viewHeight * rowOffset);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                //没有垂直滑动或水平小的滑动才点中日期
                if (slideMode == SlideMode.HOR) {
                    // In horizontal mode, a release within 25 px of the down point is treated as a
                    // tap; a larger move is handled as a swipe.
                    if (Math.abs(touchDownX - event.getX()) > 25) {
                        //左滑
                        if (touchDownX > event.getX() && Math.abs(touchDownX - event.getX()) >= swipeThreshold) {
                            pageIndex++;
                            month++;
                            month = month % 12;
                            if (month == 0) {
                                year++;
                            }
                            clearSelectedRects();
                            clearOtherRects();
                            selectedDay = -1;
                        }
                        //右滑
                        else if (touchDownX < event.getX() && Math.abs(touchDownX - event.getX()) >= swipeThreshold) {
                            // A right swipe moves to the previous month; month 0 gives -1, which
                            // wraps to 11 of the previous year.
                            pageIndex--;
                            month = (Math.abs(month) - 1) % 12;
                            if (month == -1) {
                                month = 11;
                                year--;
                            }
                            clearSelectedRects();
                            clearOtherRects();
                            selectedDay = -1;
                        }
                        // Below the threshold pageIndex is unchanged, so these steps snap the
                        // current page back into place.
                        ensureSelectedList();
                        updateDates();
                        smoothScrollTo(viewWidth * pageIndex, viewHeight * rowOffset);
                        scrollOffsetStart = viewWidth * pageIndex;
                    } else {
                        handleTap((int) event.getX(), (int) event.getY());
                    }
                } else {
                    //处理日期点中事件
                    handleTap((int) event.getX(), (int) event.getY());
                }
                break;
            }
            default:
                break;
        }
        // Every event is consumed, so this view receives the whole gesture.
        return true;
    }

    /*-----------------------------------------对外的API---------------------------------------------*/
    void setDPDecor(DayCellDecorator dpDecor) {
        this.decorDrawer = dpDecor;
    }

    void setDPMode(DPMode dpMode) {
        this.dpMode = dpMode;
    }

    /**
     * Takes effect on the next draw; unlike setShowGanzhi it does not request one.
     */
    void setLunarDayDisplay(boolean show) {
        showLunarDay = show;
    }

    void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    public void setOnDatePickedListener(DatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    void setShowGanzhi(boolean showGanzhi) {
        this.showGanzhi = showGanzhi;
        new StringBuilder().append("isShowGanZhi:").append(showGanzhi);
        invalidate();
    }

    void setTodayDisplay(boolean show) {
        showToday = show;
    }

    /**
     * Expects month in 0..11, matching the wrap logic in updateDates; a defaultShowDay of -1 lets
     * drawDayMarks pick today or a decor-flagged day.
     */
    void setDate(int year, int month, int defaultShowDay) {
        //清除之前已选的日期
        clearSelectedRects();
        this.year = year;
        this.month = month;
        selectedDay = defaultShowDay;
        ensureSelectedList();
        updateDates();
        invalidate();
    }

    /*------------------------------------------内部类-----------------------------------------------*/
    private enum SlideMode {VER, HOR}

    public interface OnDateChangeListener {
        void onDateChange(int solarYear, int solarMonth, int solarDay);
    }

}
