/*
 * Draws one month of an almanac calendar as a 6-by-7 grid of day cells and turns taps on those
 * cells into selection outlines and callbacks. onSizeChanged splits the view into cell Regions and
 * derives text sizes from the width. onDraw asks AlmanacDataProvider for the month's
 * CalendarDayInfo grid and paints each non-null cell in layers: background, solar number, lunar
 * label, festival or decorator text, then optional vertical almanac columns. It then outlines
 * every rect in highlightRects. setDate must run before taps are handled, because it stores year,
 * month and chosen day and creates the per-page list that handleTap adds to.
 */
package com.velviria.almanac.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.almanac.theme.ThemeColors;

import app.analytics2.EventTracker;
import app.calendar.draw.DayCellDecorator;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;
import com.velviria.almanac.base.bean.DateImageBean;
import com.velviria.almanac.base.helper.DaoFestivalUtil;
import com.velviria.almanac.base.helper.FoDayHelper;
import com.velviria.almanac.calendar.CalendarMode;
import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.utils.ScreenUtils2;
import com.velviria.almanac.widget.monthview.DatePickedListener;
import com.velviria.almanac.widget.monthview.DayRect;
import com.velviria.almanac.widget.monthview.cons.DPMode;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * Custom View whose year stays 0 until setDate runs; onDraw draws nothing while year is not
 * positive.
 */
public class CalendarSecondView extends View {
    private int width;
    private int height;
    private int margin;
    /**
     * Filled in onSizeChanged with one rectangle per cell; handleTap hit-tests them and drawMonth
     * uses their bounds as each day's drawing area.
     */
    private final Region[][] cellRegions = new Region[6][7];//默认6行7列
    /**
     * Rebuilt on every onDraw: cleared first, then one DayRect is added per non-null day together
     * with its cell bounds.
     */
    private final List<DayRect> dayCells = new ArrayList<>();
    /**
     * Scratch grid that drawMonth clears and then copies the provider's month into on every draw.
     */
    private final CalendarDayInfo[][] monthDays = new CalendarDayInfo[6][7];
    private DayCellDecorator decor;//日历修饰器
    /**
     * Keyed by pageOffsetY + ":" + pageOffsetX, e.g. "0:0" when both offsets are zero; each list
     * holds the tapped cell Regions for that page and is created by ensureSelectedRegions.
     */
    private final Map<String, List<Region>> selectedRegions = new HashMap<>();

    private int year;
    private int month;
    private ThemeColors colorScheme = ThemeColors.getInstance();

    /**
     * Shared by every text draw and filled background. Its size, colour, alpha and fake-bold flag
     * are overwritten step by step, so no drawing step should rely on the state an earlier step
     * left behind.
     */
    protected Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
    /**
     * Outline paint used only for highlight rectangles; the constructor gives it a stroke style
     * and a one-dp width.
     */
    protected Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private DPMode pickMode = DPMode.MULTIPLE;
    private int pageOffsetY = 0;
    private int pageOffsetX = 0;
    /**
     * -1 means no chosen day. drawBackground then falls back to today or a decorated day, and
     * notifyDateChange reports day 1.
     */
    private int selectedDay = -1;//选择的日期
    /**
     * Used only to derive margin in onSizeChanged: width * 0.4 * 0.5, so a 1080 px wide view gives
     * a margin of 216.
     */
    private final float ratio = 0.4f;

    private int horizontalPadding;//左右边距
    private int verticalPadding;//上下边距

    private final int bottomPadding;//农历文字距格子底部的距离
    private int rowGap;//行间距
    private int columnGap;//列间距
    private float tempOffset;

    private float solarDayTextSize;
    private float lunarTextSize;
    private float festivalTextSize;
    private final int cornerRadius;//背景圆角
    private float ganZhiTextSize, textHalfHeight, textLineHeight;
    private List<DateImageBean> dateImages = new ArrayList<>();
    private boolean showLunarDay = true; //是否显示农历日
    private boolean showGanzhi; //日历显示日期干支
    private boolean showNianBa;
    private boolean showJianChu; //日历显示日期建除
    private boolean showToday = true; // 展示当天的背景
    private boolean showHuangDao; //展示黄道/黑道星神
    /**
     * Maps "year-month-solarDay" keys to cell rects that drawHighlights outlines. While this map
     * is empty, drawBackground picks a default day and refills it.
     */
    private Map<String, Rect> highlightRects = new HashMap<>();
    private Map<String, Rect> cachedRects = new HashMap<>();
    /**
     * Keys toggled by taps in MULTIPLE and NONE modes; in MULTIPLE mode each add or remove is
     * mirrored in highlightRects.
     */
    private List<String> selectedKeys = new ArrayList<>();
    /**
     * Reused across draws as scratch space for text measurement (textBounds) and for the festival
     * background box (textBgRect).
     */
    private Rect textBounds = new Rect();
    private RectF textBgRect = new RectF();
    boolean needsRefresh = false;
    public CalendarSecondView(Context context) {
        this(context, null);
    }

    public CalendarSecondView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarSecondView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp2px rounds to the nearest pixel, so at density 3, 2.5 dp becomes 2.5 * 3 + 0.5 = 8 px
        // and 1 dp becomes 3 px.
        horizontalPadding = dp2px(2.5f);
        verticalPadding = dp2px(2.5f);
        rowGap = dp2px(1);
        columnGap = dp2px(1);
        cornerRadius = dp2px(2);
        bottomPadding = dp2px(3);
        textPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dp2px(1));
        strokePaint.setColor(Color.parseColor("#C69B70"));
    }

    /**
     * Nulls every cell so that days missing from the next month's grid do not survive from an
     * earlier draw.
     */
    private void clearDays(CalendarDayInfo[][] days) {
        for (CalendarDayInfo[] day : days) {
            Arrays.fill(day, null);
        }
    }

    /**
     * Copies row by row, with each dst row's length bounding its copy, so src rows must be at
     * least that long. Only the day object references are copied, so both grids point to the same
     * CalendarDayInfo instances.
     */
    private CalendarDayInfo[][] copyDays(CalendarDayInfo[][] src, CalendarDayInfo[][] dst) {
        for (int i = 0; i < dst.length; i++) {
            System.arraycopy(src[i], 0, dst[i], 0, dst[i].length);
        }
        return dst;
    }

    private void ensureSelectedRegions() {
        // One list per page key; a key that already exists keeps its earlier selections.
        final String key = pageOffsetY + ":" + pageOffsetX;
        if (!selectedRegions.containsKey(key)) {
            selectedRegions.put(key, new ArrayList<>());
        }
    }

    /**
     * 清空缓存的区域
     */
    private void clearCachedRects() {
        cachedRects.clear();
    }

    /**
     * 清空所有选中日期
     */
    private void clearHighlightRects() {
        highlightRects.clear();
    }

    /**
     * 日期改变
     */
    private void notifyDateChange() {
        // Called from setDate; the listener receives the stored year and month unchanged.
        if (dateChangeListener != null) {
            int day = selectedDay == -1 ? 1 : selectedDay; //如果没有选中日期，默认1号
            dateChangeListener.onDateChange(year, month, day);
        }
    }

    /**
     * Scans all 42 cell Regions and applies the current DPMode to the cell that contains the tap
     * point. Cells whose day is null are skipped before hit-testing. The month grid is fetched
     * again from AlmanacDataProvider for each cell checked.
     */
    private void handleTap(int x, int y) {
        for (int row = 0; row < cellRegions.length; row++) {
            for (int col = 0; col < cellRegions[row].length; col++) {
                final Region rect = cellRegions[row][col];
                final CalendarDayInfo[][] days = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), year, month);
                if (days[row][col] == null) continue;
                //圆圈选中
                if (rect.contains(x, y)) {
                    // The list is found only if setDate has created it for the current page key
                    // through ensureSelectedRegions.
                    final List<Region> selectedList = selectedRegions.get(pageOffsetY + ":" + pageOffsetX);
                    final CalendarDayInfo dayInfo;
                    if (days[row] != null && (dayInfo = days[row][col]) != null) {

                        if (pickMode == DPMode.SINGLE) {
                            selectedList.add(rect);//添加选中
                            // The key has the form year-month-solarDay, so the same day number in
                            // another month gets its own key.
                            String key = year + "-" + month + "-" + dayInfo.solarDay;
                            // Single mode keeps at most one highlight: the map is emptied before
                            // this cell's bounds are added, and invalidate redraws the outline.
                            clearCachedRects();
                            clearHighlightRects();// 清除所有选中
                            highlightRects.put(key, rect.getBounds());//添加选中
                            invalidate();
                            if (datePickedListener != null) {
                                // The analytics event is sent only when a picked-listener is set,
                                // right before the picked day is reported to it.
                                EventTracker.onEvent(getContext(),"V206_wnl_day_jump");
                                datePickedListener.onDatePicked(dayInfo, false, true, null);
                            }
                        } else if (pickMode == DPMode.MULTIPLE) {
                            //实现点击切换效果
                            if (selectedList.contains(rect)) {
                                selectedList.remove(rect);//如果选中则删除
                            } else {
                                selectedList.add(rect);//添加选中
                            }
                            // A second tap on the same day removes both the key and its outline,
                            // while a first tap adds them, so several days can be outlined at
                            // once.
                            String key = year + "-" + month + "-" + dayInfo.solarDay;
                            //实现点击选中切换效果
                            if (selectedKeys.contains(key)) { //如果选中则删除, 并移除引用
                                selectedKeys.remove(key);
                                highlightRects.remove(key);
                                invalidate();
                            } else { //如果没有选中则添加, 并添加引用
                                selectedKeys.add(key);
                                clearCachedRects();
                                highlightRects.put(key, rect.getBounds());
                                invalidate();
                            }
                        } else if (pickMode == DPMode.NONE) {
                            //实现 非选择模式下点击切换效果
                            if (selectedList.contains(rect)) {
                                selectedList.remove(rect);//如果选中则删除
                            } else {
                                selectedList.add(rect);//添加选中
                            }
                            // Here the toggle is tracked only in selectedKeys and selectedList.
                            // highlightRects is left alone and invalidate is not called, so
                            // nothing on screen changes.
                            String key = year + "-" + month + "-" + dayInfo.solarDay;
                            if (selectedKeys.contains(key)) { //如果选中则删除, 并移除引用
                                selectedKeys.remove(key);
                            } else { //如果没有选中则添加, 并添加引用
                                selectedKeys.add(key);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * dp 转 px
     */
    private int dp2px(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel. If reading the density throws,
        // the raw dp value is truncated and returned instead.
        try {
            float scale = getContext().getResources().getDisplayMetrics().density;
            dp = dp * scale + 0.5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dp;
    }

    /**
     * Translates the canvas to the page offset and draws every non-null cell of the requested
     * month. save/restore undoes the translation, so drawHighlights can apply its own.
     */
    private void drawMonth(Canvas canvas, int offsetX, int offsetY, int year, int month) {
        canvas.save();
        canvas.translate(offsetX, offsetY);

        final Calendar calendar = Calendar.getInstance();
        // Fallback to the current year and Calendar.MONTH, which counts months from 0.
        if (year == 0) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
        }

        final CalendarDayInfo[][] buildMonthMonthDayInfo = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), year, month);
        final Region[][] regions = this.cellRegions;

        //当月日数据
        clearDays(monthDays);
        final CalendarDayInfo[][] days = copyDays(buildMonthMonthDayInfo, monthDays);

        for (int row = 0; row < days.length; row++) {
            for (int col = 0; col < days[row].length; col++) {
                // Cells are read from the provider grid directly; the copy in monthDays only
                // supplies the loop bounds here.
                final CalendarDayInfo day = buildMonthMonthDayInfo[row][col];
                if (day == null) continue;

                //设置选项
                dayCells.add(new DayRect(day, regions[row][col].getBounds()));
                drawDay(canvas, regions[row][col].getBounds(), day);
            }
        }

        canvas.restore();
    }

    /**
     * 绘制日期
     */
    private void drawDay(Canvas canvas, Rect rect, CalendarDayInfo day) {

        // The decorator background is drawn only for days of the displayed month (monthOffset 0).
        // The layers below are painted in order, so each one covers the earlier ones where they
        // overlap.
        if (day.monthOffset == 0 && decor != null) {
            decor.drawDayBg(canvas, rect, cornerRadius, textPaint, day);
        }

        drawBackground(canvas, rect, day); //选中的背景
        drawSolarDay(canvas, rect, String.valueOf(day.solarDay), day, solarDayTextSize, false);
        // Weekend, public holiday and solar-term days share one style flag, which is passed to
        // both the lunar-label and festival routines.
        final boolean isWeekendOrFestival = day.isPublicHoliday || day.isWeekEnd || day.isJieQi;
        if (showLunarDay) drawLunarLabel(canvas, rect, day, isWeekendOrFestival, day.isToday && showToday);
        if (decor != null) {
            // getDayPaint returns textPaint itself, sized and coloured for lunar text. With a
            // decorator, that text is anchored at the cell centre, bottomPadding above the cell
            // bottom.
            final Paint paint = getDayPaint(day);
            final float x = rect.centerX();
            final float y = rect.bottom - bottomPadding;
            // getLunarTextRect is evaluated after getDayPaint and resets the shared paint's size
            // to festivalTextSize. The decorator therefore receives the day's colour and alpha at
            // the festival size.
            decor.drawLunarDayText(canvas, getLunarTextRect(rect), x, y, paint, day);
        } else {
            drawFestival(canvas, rect, day, isWeekendOrFestival);
        }
        //绘制天干地支，黄历信息等
        drawDayInfo(canvas, rect, day);
    }

    /**
     * 绘制高亮的背景
     */
    private void drawHighlights(Canvas canvas) {
        // Runs after drawMonth, so the outlines sit on top of the cell content.
        for (String key : highlightRects.keySet()) {
            drawHighlightRect(canvas, highlightRects.get(key), true);
        }
    }

    /**
     * 绘制高亮的背景(带圆角的方形背景)
     */
    private void drawHighlightRect(Canvas canvas, Rect area, boolean force) {
        canvas.save();
        // Shifts by one view width per horizontal page so the outlines line up with drawMonth's
        // translated cells.
        canvas.translate(width * pageOffsetX, 0);
        RectF pickRect = new RectF(area);
        // Extends the outline down by columnGap (3 px at density 3), matching the 1 dp downward
        // extension of the today background in drawBackground.
        pickRect.bottom = pickRect.bottom + columnGap;
        canvas.drawRoundRect(pickRect, cornerRadius, cornerRadius, strokePaint);
        canvas.restore();
    }

    private void drawDayInfo(Canvas canvas, Rect rect, CalendarDayInfo day) {
        // Days of adjacent months use alpha 102 of 255 (40 %) throughout this method.
        final boolean isActive = day.monthOffset == 0;
        final boolean isToday = day.isToday && showToday;
        // The top-right decoration is clipped to its own cell so it cannot spill into neighbouring
        // cells.
        if (decor != null && day.isDecorTR) {
            canvas.save();
            canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom);
            decor.drawDecorTR(canvas, rect, textPaint, day);
            canvas.restore();
        }

        // In Fo or Dao calendar mode the cell shows one badge in place of the four vertical text
        // columns.
        if (decor != null && (decor.getCalendarMode() instanceof CalendarMode.FoMode || decor.getCalendarMode() instanceof CalendarMode.DaoMode)) {
            String fodayText;
            if (decor.getCalendarMode() instanceof CalendarMode.FoMode) {
                fodayText = FoDayHelper.getFoDay(day.solar);
            } else {
                fodayText = DaoFestivalUtil.getDaoDay(getContext(), day.solar);
            }
            if (!TextUtils.isEmpty(fodayText)) {
                canvas.save();
                textPaint.setTextSize(festivalTextSize * 0.9f);
                float daoLen = textPaint.measureText(fodayText);
                float festTextHeight = textPaint.descent() - textPaint.ascent();
                textPaint.setAlpha(isActive ? 255 : 102);
                float left = rect.right;
                // Leaves 15 dp free at the right for the top-right decoration when one is drawn.
                if (day.isDecorTR) {
                    left = left - dp2px(15);
                }
                // The badge hugs the right edge. It is the text width plus 2 dp wide and one text
                // line plus 2 dp tall, starting 1 px below the cell top.
                RectF festivalRect = new RectF(left - daoLen - dp2px(2), rect.top + 1, left, rect.top + festTextHeight + dp2px(2));
                // Today's cell gets only the white text, with no badge fill.
                if (!isToday) {
                    textPaint.setColor(Color.parseColor("#528EF3"));
                    textPaint.setAlpha(isActive ? 255 : 102);
                    final float radius = dp2px(4);
                    // Radii come in x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top-right and bottom-left corners are rounded.
                    final float[] radii = new float[]{0, 0, radius, radius, 0, 0, radius, radius};
                    final Path path = new Path();
                    path.addRoundRect(festivalRect, radii, Path.Direction.CW);
                    canvas.drawPath(path, textPaint);
                }
                textPaint.setColor(Color.WHITE);
                textPaint.setAlpha(isActive ? 255 : 102);
                canvas.drawText(fodayText, festivalRect.centerX(), festivalRect.centerY() + festTextHeight / 2 - dp2px(2), textPaint);
                canvas.restore();
            }
        } else {
            //每列竖排文字占格子宽度的四分之一
            float width = rect.width() / 4f;
            // For a 151 px cell each column is 37.75 px wide: ganzhi starts at 0, jianchu at
            // 37.75, nianba at 75.5, and the star-god column runs from 113.25 to the right edge.
            if (showGanzhi) {
                //绘制干支
                canvas.save();
                textPaint.setTextSize(ganZhiTextSize);
                textPaint.setColor(isToday ? colorScheme.colorTodayText() : colorScheme.colorGanZhi());
                textPaint.setAlpha(isActive ? 255 : 102);

                int left = rect.left;
                canvas.clipRect(left, rect.top, left + width, rect.bottom);

                String content = AlmanacStringUtils.optStringWithSpace(day.cyclicalDayStr);
                // getClipBounds returns the clipped column, so drawVerticalText centres the
                // characters inside that column.
                drawVerticalText(canvas, canvas.getClipBounds(), textPaint, content);

                canvas.restore();
            }

            if (showJianChu) {
                //绘制建除
                canvas.save();
                textPaint.setTextSize(ganZhiTextSize);
                textPaint.setColor(isToday ? colorScheme.colorTodayText() : colorScheme.colorJianChu());
                textPaint.setAlpha(isActive ? 255 : 102);

                int left = rect.left;
                canvas.clipRect(left + width, rect.top, left + 2 * width, rect.bottom);

                String content = AlmanacStringUtils.optStringWithSpace(day.jianChuStr);
                drawVerticalText(canvas, canvas.getClipBounds(), textPaint, content);

                canvas.restore();
            }

            if (showNianBa) {
                //绘制二十八宿
                canvas.save();
                textPaint.setTextSize(ganZhiTextSize);
                textPaint.setColor(isToday ? colorScheme.colorTodayText() : colorScheme.colorNianBa());
                textPaint.setAlpha(isActive ? 255 : 102);

                int left = rect.left;
                canvas.clipRect(left + 2 * width, rect.top, left + 3 * width, rect.bottom);

                String content = AlmanacStringUtils.optStringWithSpace(day.xingXiuStr);
                drawVerticalText(canvas, canvas.getClipBounds(), textPaint, content);

                canvas.restore();
            }

            if (showHuangDao) {
                //绘制星神（黄道/黑道）
                canvas.save();
                textPaint.setTextSize(ganZhiTextSize);
                // Today's text colour wins; otherwise isHuangDao picks between the two star-god
                // colours.
                int xingshenColor = isToday ? colorScheme.colorTodayText() : day.isHuangDao ? colorScheme.colorHuangDao() : colorScheme.colorHeiDao();
                textPaint.setColor(xingshenColor);
                textPaint.setAlpha(isActive ? 255 : 102);
                float xingshenTop = rect.top;
                //有休假、节假标记，向下偏移
                if (day.isPublicHoliday || day.isTiaoXiu) {
                    xingshenTop += dp2px(10);
                }

                canvas.clipRect(rect.left + 3 * width, xingshenTop, rect.right, rect.bottom);

                String content = AlmanacStringUtils.optStringWithSpace(day.xingshenStr);
                drawVerticalText(canvas, canvas.getClipBounds(), textPaint, content);

                canvas.restore();
            }
        }

    }

    /**
     * 绘制农历
     */
    private void drawLunarLabel(Canvas canvas, Rect rect, CalendarDayInfo day, boolean isWeekendOrFestival, boolean isToday) {
        //绘制农历日期字符串
        final String label = getLunarLabel(day);
        // getLunarLabel supplies the solar-term name, the lunar month name on lunar day 1, or
        // otherwise the lunar day string.
        if (TextUtils.isEmpty(label)) return;

        final boolean isActive = day.monthOffset == 0;
        final Paint paint = getDayPaint(day);
        if (isToday) {
            paint.setColor(colorScheme.colorTodayText());
        }
        paint.setAlpha(isActive ? 255 : 102);
        // When the label is too wide, only as many leading characters are kept as the widest
        // single character fits. For example, a 151 px cell with a widest glyph of 31 px keeps
        // int(151 / 31) = 4 characters.
        if (paint.measureText(label) > rect.width()) {
            float maxWidth = 0;
            for (char c : label.toCharArray()) {
                float measureText = paint.measureText(String.valueOf(c));
                if (measureText > maxWidth) maxWidth = measureText;
            }
            // The baseline sits textLineHeight / 1.6 below the cell centre, in the lower half of
            // the cell.
            canvas.drawText(label.substring(0, (int) (rect.width() / maxWidth)), rect.centerX(), rect.centerY() + textLineHeight / 1.6f, paint);
        } else {
            canvas.drawText(label, rect.centerX(), rect.centerY() + textLineHeight / 1.6f, paint);
        }
    }

    /**
     * 绘制日期号码
     */
    private void drawSolarDay(Canvas canvas, Rect rect, String day, CalendarDayInfo dayInfo, float textSize, boolean gyp) {
        // Colour is decided by overwrite order: today beats isTiaoXiu, which beats
        // weekend/festival, which beats the default colour.
        if (TextUtils.isEmpty(day)) return;
        final boolean isWeekendOrFestival = dayInfo.isPublicHoliday || dayInfo.isWeekEnd || dayInfo.isJieQi;
        final boolean isToday = dayInfo.isToday && showToday;
        final boolean isActive = dayInfo.monthOffset == 0;
        final boolean isWork = dayInfo.isTiaoXiu;

        //绘制日期号码(阳历)
        textPaint.setTextSize(day.length() > 2 ? textSize * 0.7f : textSize);
        textPaint.setFakeBoldText(true);
        if (isWeekendOrFestival) {
            textPaint.setColor(colorScheme.colorWeekend());
        } else {
            textPaint.setColor(colorScheme.colorG());
        }
        if (isWork) {
            textPaint.setColor(colorScheme.colorTiaoXiu());
        }
        if (isToday) {
            textPaint.setColor(colorScheme.colorTodayText());
        }

        // Centres the glyph box vertically on the cell and lifts it 2 dp. The draw call lifts it
        // another 2 dp, for 4 dp in total, and gyp moves it 5 dp back down.
        float baseline = rect.centerY() + Math.abs(textPaint.ascent()) - (textPaint.descent() - textPaint.ascent()) / 2.0f - dp2px(2);
        if (gyp) { //向下偏移
            baseline = baseline + dp2px(5);
        }
        textPaint.setAlpha(isActive ? 255 : 102);
        canvas.drawText(day, rect.centerX(), baseline - dp2px(2), textPaint);
        //恢复成默认的风格
        textPaint.setFakeBoldText(false);
    }

    /**
     * 绘制节日
     */
    private void drawFestival(Canvas canvas, Rect rect, CalendarDayInfo day, boolean isWeekendOrFestival) {
        //辅助信息: 农历 节日
        final String lunarStr = getLunarLabel(day);
        // Only reached when no decorator is set. Returns early on an empty name, or on a name
        // equal to the lunar label so that a solar term is not shown twice.
        final String festivalStr = getFestivalText(day);
        //绘制节日
        if (TextUtils.isEmpty(festivalStr)) return;
        //如果节日重复显示，直接过滤掉
        if (lunarStr != null && festivalStr.equals(lunarStr)) return;
        textPaint.setTextSize(festivalTextSize);
        final boolean isToday = day.isToday;
        final boolean isActive = day.monthOffset == 0;
        // The coloured pill is left out on today's cell when today highlighting is on; the white
        // text is drawn either way.
        final boolean showFestivalText = !(isToday && showToday);

        // Same truncation rule as drawLunarLabel, measured at festivalTextSize.
        if (textPaint.measureText(festivalStr) > rect.width()) {
            float maxWidth = 0;
            for (char c : festivalStr.toCharArray()) {
                float measureText = textPaint.measureText(String.valueOf(c));
                if (measureText > maxWidth) maxWidth = measureText;
            }
            String trimmedText = festivalStr.substring(0, (int) (rect.width() / maxWidth));
            if (showFestivalText) {
                textBounds.setEmpty();
                textPaint.getTextBounds(trimmedText ,0 ,trimmedText.length() ,textBounds);
                textBgRect.left = rect.left + dp2px(1);
                // The pill spans the cell width minus 1 dp on each side. It reaches from half the
                // text height plus 5 dp above the baseline (centerY + textLineHeight / 1.8 * 2) to
                // half the height minus 1 dp below it.
                textBgRect.top = rect.centerY() + textLineHeight / 1.8f * 2 - (textBounds.height()/2f) - dp2px(5);
                textBgRect.right = rect.right - dp2px(1);
                textBgRect.bottom = rect.centerY() + textLineHeight / 1.8f * 2 + (textBounds.height()/2f) - dp2px(1);
                if (isWeekendOrFestival) {
                    textPaint.setColor(colorScheme.colorFestivalSecondTextBg());
                } else {
                    textPaint.setColor(colorScheme.colorSecondTextBg());
                }
                textPaint.setAlpha(isActive ? 255 : 102);
                canvas.drawRoundRect(textBgRect, dp2px(4), dp2px(4), textPaint);
            }
            textPaint.setColor(Color.WHITE);
            textPaint.setAlpha(isActive ? 255 : 102);
            canvas.drawText(trimmedText, rect.centerX(), rect.centerY() + textLineHeight / 1.8f * 2, textPaint);
        } else {
            if (showFestivalText) {
                textBounds.setEmpty();
                textPaint.getTextBounds(festivalStr ,0 ,festivalStr.length() ,textBounds);
                textBgRect.left = rect.left + dp2px(1);
                textBgRect.top = rect.centerY() + textLineHeight / 1.8f * 2 - (textBounds.height()/2f) - dp2px(5);
                textBgRect.right = rect.right - dp2px(1);
                textBgRect.bottom = rect.centerY() + textLineHeight / 1.8f * 2 + (textBounds.height()/2f) - dp2px(1);
                if (isWeekendOrFestival) {
                    textPaint.setColor(colorScheme.colorFestivalSecondTextBg());
                } else {
                    textPaint.setColor(colorScheme.colorSecondTextBg());
                }
                textPaint.setAlpha(isActive ? 255 : 102);
                canvas.drawRoundRect(textBgRect, dp2px(4), dp2px(4), textPaint);
            }
            textPaint.setColor(Color.WHITE);
            textPaint.setAlpha(isActive ? 255 : 102);
            canvas.drawText(festivalStr, rect.centerX(), rect.centerY() + textLineHeight / 1.8f * 2, textPaint);
        }
    }

    private void drawVerticalText(Canvas canvas, Rect r, Paint textPad, String text) {
        // Stacks the characters top to bottom, with each character's measured width standing in
        // for its height. y advances before each draw, so the first baseline is r.top plus one
        // character width; text past r.bottom falls outside the caller's clip.
        float y = r.top;
        for (int i : StringsKt.getIndices(text)) {
            //取出单个字
            String s = CollectionExtKt.subStringAt(text, i);
            //单个字的宽度（代表了竖直方向上的高度）
            float singleCharWidth = textPad.measureText(text, i, i + 1);
            y += singleCharWidth;
            canvas.drawText(s, r.centerX(), y, textPad);
        }
    }

    /**
     * 绘制背景
     */
    private void drawBackground(Canvas canvas, Rect rect, CalendarDayInfo day) {
        //今天的背景
        if (day.isToday && showToday) {
            // Today's fill extends 1 dp below the cell, matching the highlight outline.
            textPaint.setColor(colorScheme.colorToday());
            RectF drawRect = new RectF(rect);
            drawRect.bottom = rect.bottom + dp2px(1);
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, textPaint);
        }

        //选中日期背景
        if (day.solarMonth == month && highlightRects.isEmpty()) {
            if (selectedDay != -1) {
                if (selectedDay == day.solarDay) {
                    new StringBuilder().append("指定天：").append(day.solarDay);
                    selectDay(rect, day, false);
                }
            } else {
                // With no chosen day, the first isDecorBG or today cell becomes the selection, and
                // selectDay stores its day in selectedDay for later draws.
                if (day.isDecorBG || day.isToday) {
                    new StringBuilder().append("默认天：").append(day.solarDay);
                    selectDay(rect, day, true); //选中当前时间
                }
            }
        }
    }

    /**
     * 给定节日分类返回符合用户设置的节日名称
     *
     * @param feastList
     * @param group     0:国际节日，1：国家节日，2：传统节日，3：道教节日，4：佛教节日
     * @return
     */
    private String getFestivalName(List<Feast> feastList, int group) {
        // Returns the name of the first feast whose type equals group and whose matching user
        // preference is on, or an empty string if none matches. Because group is fixed for the
        // call, only one branch can ever match.
        for (int index = 0; index < feastList.size(); index++) {
            final Feast feast = feastList.get(index);
            if (AlmanacPreferences.getWNLJrInternational(getContext()) && feast.festivalType == 0 && group == 0) {//0:国际节日
                return feast.name;
            } else if (AlmanacPreferences.getWNLJrFojiao(getContext()) && feast.festivalType == 4 && group == 4) { //4:佛教节日
                return feast.name;
            } else if (AlmanacPreferences.getWNLJrDaoJiao(getContext()) && feast.festivalType == 3 && group == 3) { //3:道教节日
                return feast.name;
            } else if (AlmanacPreferences.getWNLJrNative(getContext()) && feast.festivalType == 1 && group == 1) { //1：国家节日
                return feast.name;
            } else if (AlmanacPreferences.getWNLJrTraditional(getContext()) && feast.festivalType == 2 && group == 2) { //2：传统节日优先级最高
                return feast.name;
            }
        }
        return "";
    }

    /**
     * 获取节日信息
     */
    private String getFestivalText(CalendarDayInfo day) {
        // Tries groups 2, 4, 3, 1 and 0 in that order and returns the first non-empty name. A day
        // with both a traditional and an international festival, both enabled, shows the
        // traditional one.
        if (day.festivalList == null) return "";
        //按优先级依次查找：传统节日、佛教节日、道教节日、国家节日、国际节日
        List<Feast> list = day.festivalList;
        String festivalStr = getFestivalName(list, 2);
        if (TextUtils.isEmpty(festivalStr)) {
            festivalStr = getFestivalName(list, 4);
            if (TextUtils.isEmpty(festivalStr)) {
                festivalStr = getFestivalName(list, 3);
                if (TextUtils.isEmpty(festivalStr)) {
                    festivalStr = getFestivalName(list, 1);
                    if (TextUtils.isEmpty(festivalStr)) {
                        festivalStr = getFestivalName(list, 0);
                        if (TextUtils.isEmpty(festivalStr)) {
                            return "";
                        } else {
                            return festivalStr;
                        }
                    } else {
                        return festivalStr;
                    }
                } else {
                    return festivalStr;
                }
            } else {
                return festivalStr;
            }
        } else {
            return festivalStr;
        }
    }

    /**
     * 获取农历的辅助内容（节气或者农历日期）
     */
    private String getLunarLabel(CalendarDayInfo day) {
        String label = "";
        // jieQi -1 means the day has no solar term.
        if (day.jieQi != -1) {
            label = day.jieQiName;
        } else {
            if (TextUtils.isEmpty(label)) {
                label = day.lunarDay == 1 ? day.lunarMonthStr : day.lunarDayStr;
            }
        }
        return label;
    }

    /**
     * 获取农历文字的绘制区域
     */
    private Rect getLunarTextRect(Rect rect) {
        // Takes the height of one reference glyph at festivalTextSize. The band shares
        // drawFestival's baseline, starting 4 dp above half that height and ending 1.5 dp short of
        // half below. It changes the shared textPaint size and textBounds as a side effect.
        textPaint.setTextSize(festivalTextSize);
        Rect lunarRect = new Rect();
        textPaint.getTextBounds("十", 0, 1, textBounds);
        lunarRect.left = rect.left + dp2px(1);
        lunarRect.top = (int) (rect.centerY() + textLineHeight / 1.8f * 2 - textBounds.height() / 2f - dp2px(4));
        lunarRect.bottom = (int) (rect.centerY() + textLineHeight / 1.8f * 2 + textBounds.height() / 2f - dp2px(1.5f));
        lunarRect.right = rect.right - dp2px(1);
        return lunarRect;
    }

    /**
     * 选中指定日期
     */
    private void selectDay(Rect rect, CalendarDayInfo day, boolean isDefaultday) {
        // Days from adjacent months are ignored. Otherwise the cell, with its top nudged down 1
        // px, is stored under the year-month-day key and the day is recorded. Since this runs
        // during drawing, the analytics event fires each time a draw makes a selection.
        if (day.monthOffset != 0) return;//只选择当月的日期
        final String key = year + "-" + month + "-" + day.solarDay;
        selectedDay = day.solarDay;//把默认选择的日期同步到选择日期变量中
        Rect areaRect = new Rect(rect);
        areaRect.top = rect.top + 1;
        highlightRects.put(key, areaRect);
        EventTracker.onEvent(getContext(),"V216_wnl_day_click");
    }

    /**
     * 获取农历文字画笔（颜色）
     */
    private Paint getDayPaint(CalendarDayInfo day) {
        // Configures and returns the shared textPaint itself, so later changes by the caller or by
        // other methods apply to the same object. Colour precedence is the same as in
        // drawSolarDay, using the lunar colour set.
        final boolean isWeekendOrFestival = day.isPublicHoliday || day.isWeekEnd || day.isJieQi;
        final boolean isToday = day.isToday && showToday;
        final boolean isActive = day.monthOffset == 0;
        final boolean isWork = day.isTiaoXiu;

        //绘制农历 or 节日或者节气
        textPaint.setTextSize(lunarTextSize);
        if (isWeekendOrFestival) {
            textPaint.setColor(colorScheme.colorF());
        } else {
            textPaint.setColor(colorScheme.colorL());
        }
        if (isWork) {
            textPaint.setColor(colorScheme.colorTiaoXiu());
        }
        if (isToday) {
            textPaint.setColor(colorScheme.colorTodayText());
        }
        textPaint.setAlpha(isActive ? 255 : 102);
        return textPaint;
    }

    public DPMode getDPMode() {
        return pickMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // dayCells is cleared before the year check, so it stays empty until a date has been set.
        dayCells.clear();
        if (year <= 0) return;

        drawMonth(canvas, width * pageOffsetX, pageOffsetY * height, year, month);

        //绘制选中的背景
        drawHighlights(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height follows the width: six rows for seven columns, plus a fixed 36 dp and seven row
        // gaps; the height spec is not consulted. For example, width 1080 gives 925 px, plus 36
        // dp, plus 21 px at 3 px per gap.
        int parentHeight = (int) (parentWidth * 6f / 7f) + ScreenUtils2.dp2px(36) + 7 *rowGap ;
        setMeasuredDimension(parentWidth, parentHeight);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Both methods only defer to View; year, month and selections are held in fields alone.
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int w1 = w;
        int h1 = h;
        width = w1;
        height = h1;
        margin = (int) (w1 * ratio * 0.5f);
        // totalRows holds a cell width and totalColumns a cell height: the width minus six column
        // gaps over seven, and the height minus five row gaps over six. For example, 1080 px with
        // 3 px gaps gives (1080 - 18) / 7 = 151.
        int totalRows = (width - 6 * columnGap) / 7;
        int totalColumns = (height - 5 * rowGap) / 6;
        solarDayTextSize = w1 / 18f;//日期字体大小
        // With 151 px cells the ganzhi size is about 32.1, and at width 1080 the solar day size is
        // 60.
        ganZhiTextSize = totalRows * 0.21276596f;//干支字体大小
        textPaint.setTextSize(solarDayTextSize);
        final Paint.FontMetrics fm1 = textPaint.getFontMetrics();
        float solarHeight = fm1.bottom - fm1.top;
        // At width 1080 the lunar size is about 30.9 and the festival size about 28.4.
        lunarTextSize = width / 35f; //农历显示在日期下面
        festivalTextSize = width / 38f;//节日字体稍微比农历小一号

        textPaint.setTextSize(lunarTextSize);
        final Paint.FontMetrics fm2 = textPaint.getFontMetrics();
        float lunarHeight = fm2.bottom - fm2.top;

        //单项高度
        float topBottom = Math.abs(textPaint.ascent() + textPaint.descent());
        float textHeight = topBottom / 2;

        // textHalfHeight averages half the lunar ascent-plus-descent with the half line heights of
        // the solar and lunar text. The doubled value, textLineHeight, places the lunar and
        // festival baselines.
        textHalfHeight = (textHeight + lunarHeight / 2 + solarHeight / 2) / 2;
        textLineHeight = textHalfHeight * 2;

        //设置每个日期格子的可点击区域
        for (int row = 0; row < cellRegions.length; row++) {
            for (int col = 0; col < cellRegions[row].length; col++) {
                int colGap = columnGap * (col);
                int rowGap2 = rowGap * (row);
                // Example with 151 px cells and 3 px gaps: column 2 starts at 2 * 151 + 2 * 3 =
                // 308.
                int left = col * totalRows + colGap;
                int top = row * totalColumns + rowGap2;
                Region region = new Region();
                region.set(left, top, left + totalRows, top + totalColumns);
                cellRegions[row][col] = region;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP triggers selection. Returning true for every event keeps the gesture
        // coming to this view after ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            handleTap(x, y);
        }
        return true;
    }

    /**
     * 日历修饰器
     *
     * @param decor
     */
    public void setDPDecor(DayCellDecorator decor) {
        // A non-null decorator draws current-month backgrounds, the lunar text and top-right
        // marks, and its calendar mode decides between the Fo/Dao badge and the vertical columns.
        this.decor = decor;
    }

    public void setDPMode(DPMode mode) {
        // Takes effect from the next tap; existing highlights stay in place.
        pickMode = mode;
    }

    /**
     * 设置当前显示的年月以及选中的天
     *
     * @param year
     * @param month
     * @param day   当前月份中指定的天
     */
    public void setDate(int year, int month, int day) {
        // A call with all three values zero is ignored. Clearing highlights lets drawBackground
        // re-select the given day on the next draw, and a day of -1 falls back to today or a
        // decorated day.
        if (year == 0 && month == 0 && day == 0) return;//排除默认日期
        //设置新的日期
        clearHighlightRects();// 清除所有选中
        this.year = year;
        this.month = month;
        selectedDay = day;
        ensureSelectedRegions();// 确保选中的Regions数据初始化
        notifyDateChange();//日期改变之后回调
        invalidate();
    }

    /**
     * 设置是否显示农历日
     *
     * @param show
     */
    public void setLunarDayDisplay(boolean show) {
        // No invalidate here, so the change appears on the next redraw; the same holds for the
        // other display setters below.
        showLunarDay = show;
    }

    /**
     * 是否突出显示今天
     *
     * @param show
     */
    public void setTodayDisplay(boolean show) {
        showToday = show;
    }

    public interface OnDateChangeListener {
        /**
         * Called from setDate with the new year, the month and the chosen day, or 1 when no day is
         * chosen.
         */
        void onDateChange(int year, int month, int day);
    }

    private OnDateChangeListener dateChangeListener;

    public void setOnDateChangeListener(OnDateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    private DatePickedListener datePickedListener;

    /**
     * In the shown code this listener is only told about days picked in SINGLE mode.
     */
    public void setOnDatePickedListener(DatePickedListener datePickedListener) {
        this.datePickedListener = datePickedListener;
    }

    public void setShowGanzhi(boolean showGanzhi) {
        this.showGanzhi = showGanzhi;
    }

    public void setShowJianChu(boolean showJianChu) {
        this.showJianChu = showJianChu;

    }
    public void setShowNianBa(boolean showNianBa) {
        this.showNianBa = showNianBa;

    }

    public void setShowHuangDao(boolean showHuangDao) {
        this.showHuangDao = showHuangDao;
    }
}
