/*
 * Draws a scrollable month calendar as a custom View: each frame paints the previous, current and
 * next month side by side on a horizontal strip, and a Scroller keeps the current page in view.
 * Day data comes from AlmanacDataProvider as a grid of CalendarDayInfo rows, and the grid's row
 * count (4, 5 or 6) picks which set of cell Regions, built in onSizeChanged, locates each day.
 * Touch handling either drags the strip and, on release, moves currentMonth and currentYear and
 * scrolls to the new page, or maps a tap to a cell and updates the selection according to DPMode.
 * Selections are kept as page-relative cell bounds keyed by year-month-day and outlined after all
 * pages are drawn, and drawing the current page can itself pick a default day and notify the
 * DatePickedListener. Month changes reach the DateChangeListener through refreshDateState, which
 * also recomputes the neighbouring months that onDraw paints.
 */
package com.velviria.almanac.widget.monthview;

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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import app.almanac.theme.ThemeColors;
import app.calendar.draw.DayCellDecorator;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;
import com.velviria.almanac.base.helper.DaoFestivalUtil;
import com.velviria.almanac.base.helper.FoDayHelper;
import com.velviria.almanac.calendar.CalendarMode;
import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.utils.ScreenUtils2;
import com.velviria.almanac.widget.monthview.cons.DPMode;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

public class MonthView extends View {

    /**
     * Length in milliseconds of each Scroller animation started by startScrollBy.
     */
    private static final int DEFAULT_DURATION = 500;

    /**
     * The view width is divided by this to get the solar day number text size; a 720px wide view
     * gives 40px.
     */
    private static final float WIDTH_DAT_TXT_RATIO = 18;

    /**
     * The view width is divided by this to get the lunar and solar-term text size; a 700px wide
     * view gives 20px.
     */
    private static final float WIDTH_SOLAR_TERM_RATIO = 35;

    /**
     * Receives the shown month after refreshDateState runs; month is the zero-based value kept in
     * currentMonth, and selectedDay falls back to 1 when no day is selected.
     */
    public interface DateChangeListener {

        void onDateChange(int year, int month, int selectedDay);
    }

    /**
     * Drag direction decided in ACTION_MOVE; VER is set only for an upward drag, and only HOR
     * scrolls or changes the month.
     */
    private enum SlideMode {
        VER, HOR
    }

    /**
     * Cell hit and draw rectangles for months laid out in 4, 5 or 6 week rows of 7 columns; filled
     * in onSizeChanged in page-relative coordinates, so they stay null until the view has a size.
     */
    private final Region[][] gridRegions4 = new Region[4][7];
    private final Region[][] gridRegions5 = new Region[5][7];
    private final Region[][] gridRegions6 = new Region[6][7];

    /**
     * Per-row-count copies of the last grid drawn by drawMonthPage; each is cleared and refilled
     * on every page draw.
     */
    private final CalendarDayInfo[][] dayInfo4 = new CalendarDayInfo[4][7];
    private final CalendarDayInfo[][] dayInfo5 = new CalendarDayInfo[5][7];
    private final CalendarDayInfo[][] dayInfo6 = new CalendarDayInfo[6][7];

    /**
     * Selected regions per page, keyed verticalPage:horizontalPage; ensureSelectionList must
     * create the list for the current key before handleDayTap reads it.
     */
    private final Map<String, List<Region>> selectedRegions = new HashMap<String, List<Region>>();

    private ThemeColors colorTheme = ThemeColors.getInstance();

    private float solarDayTextSize;
    private float lunarTextSize;

    private float festivalTextSize;
    private float ganZhiTextSize;
    private float halfLineHeight; // 一半的行高
    /**
     * Set in onSizeChanged to twice halfLineHeight; baselines below the cell centre are offset by
     * fractions of it, 1/1.6 for lunar text and 2/1.8 for festival text.
     */
    private float textOffset; // 行高

    /**
     * Shared paint for all text and filled shapes; every drawing step sets its own size, colour
     * and alpha first because the previous step leaves its settings behind.
     */
    protected Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG
            | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);

    /**
     * Stroke paint used only for selection outlines; its width and colour are set in the
     * constructor.
     */
    protected Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG
            | Paint.DITHER_FLAG);

    /**
     * After onSizeChanged these hold the whole view width and height and serve as the page stride
     * for scrolling, not the size of one day cell.
     */
    private int cellWidth;
    private int cellHeight;

    /**
     * currentMonth is zero-based (0..11 after nextMonth and prevMonth); the prev and next pairs
     * are derived from it by refreshDateState and drive the side pages in onDraw.
     */
    private int currentYear;
    private int currentMonth;
    private int prevYear;
    private int prevMonth;
    private int nextYear;
    private int nextMonth;

    private DPMode dpMode = DPMode.MULTIPLE;

    /**
     * horizontalPage counts net months moved by swipes or taps, and the strip is scrolled to
     * horizontalPage * cellWidth; verticalPage stays 0 as nothing here assigns it, so its vertical
     * offsets are zero.
     */
    private int verticalPage = 0;
    private int horizontalPage = 0;
    private int downX;
    private int downY;
    /**
     * Day of month to select, or -1 for none; while it is -1, drawing picks today or a decorated
     * day as the default.
     */
    private int selectedDay = -1;
    /**
     * Scroll x at which a drag begins; a drag scrolls to this plus the finger offset, and it is
     * reset to the settled page after each release.
     */
    private int scrollStartX;

    private final float slideRatio = 0.4f;
    /**
     * Minimum horizontal release distance, 20% of the view width, that turns a drag into a month
     * change.
     */
    private int slideThreshold;

    /**
     * dpToPx works in these initialisers because field initialisers run after super(context) has
     * set the context.
     */
    private final int rowGap = dpToPx(1);
    private final int colGap = dpToPx(0);

    private final int cornerRadius = dpToPx(5f); //默认圓角
    private final int cellPadding = dpToPx(5f);

    private boolean showJianChu;
    private boolean showHuangDao;
    private boolean showNianBa;
    private boolean lunarVisible = true;
    private boolean showGanZhi;
    private boolean todayVisible = true;

    /**
     * True from ACTION_DOWN until a move first exceeds 50px and fixes the slide mode.
     */
    private boolean touchTracking;

    private DateChangeListener dateChangeListener;
    private DatePickedListener datePickedListener;
    private SlideMode slideMode;
    private DayCellDecorator decorDrawer;

    /**
     * Bounds to outline, keyed year-month-day with the zero-based month; the rects are
     * page-relative and drawSelectionRect shifts them onto the current page.
     */
    private Map<String, Rect> selectedRects = new HashMap<String, Rect>();
    /**
     * Keys toggled in MULTIPLE and NONE modes, so a second tap on the same day unselects it.
     */
    private java.util.List<String> selectedKeys = new ArrayList<String>();

    /**
     * Reused scratch objects, so measuring text and placing the festival background don't allocate
     * per cell.
     */
    private Rect textBounds = new Rect();
    private RectF roundRectF = new RectF();

    private Scroller scroller;

    public MonthView(Context context) {
        super(context);
        // The Scroller animates the strip's scroll position; computeScroll applies each of its
        // steps.
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(1));
        borderPaint.setColor(Color.parseColor("#C69B70"));
    }

    /**
     * 本月滑动到另外一月动画
     */
    private void startScrollBy(int x, int y) {
        // Starts from the scroller's final position rather than its current one, so each call
        // continues from the previous target; invalidate leads to computeScroll running the
        // animation.
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), x, y,
                DEFAULT_DURATION);
        invalidate();
    }

    /**
     * 滑动到当前月
     */
    private void scrollToOffset(int x, int y) {
        // Turns an absolute target into the delta startScrollBy needs; with a final x of 1400 and
        // a target of 2100, it scrolls by 700.
        int dx = x - scroller.getFinalX();
        int dy = y - scroller.getFinalY();
        startScrollBy(dx, dy);
    }

    /**
     * Nulls every cell so no entry from an earlier month survives in the reused grid.
     */
    private void clearDayInfoGrid(CalendarDayInfo[][] grid) {
        for (CalendarDayInfo[] row : grid) {
            Arrays.fill(row, null);
        }
    }

    /**
     * Copies as many rows as dest has, each as long as the dest row, so src needs at least that
     * many rows; returns dest so the caller can assign it directly.
     */
    private CalendarDayInfo[][] copyDayInfoGrid(CalendarDayInfo[][] src, CalendarDayInfo[][] dest) {
        for (int i = 0; i < dest.length; i++) {
            System.arraycopy(src[i], 0, dest[i], 0, dest[i].length);
        }
        return dest;
    }

    /**
     * Moves one month forward and one page right; month 11 wraps to 0 and bumps the year. Callers
     * follow with refreshDateState to update the neighbouring months and notify.
     */
    private void nextMonth() {
        horizontalPage++;
        currentMonth = (currentMonth + 1) % 12;
        if (0 == currentMonth) {
            currentMonth = 0;
            currentYear++;
        }
        clearSelectedRects();
        selectedDay = -1;
    }

    /**
     * Moves one month back; month 0 gives (0 - 1) % 12 = -1, which becomes month 11 of the
     * previous year. The selection is dropped as in nextMonth.
     */
    private void prevMonth() {
        horizontalPage--;
        currentMonth = (Math.abs(currentMonth) - 1) % 12;
        if (-1 == currentMonth) {
            currentMonth = 11;
            currentYear--;
        }
        clearSelectedRects();
        selectedDay = -1;
    }

    /**
     * Creates an empty region list for the current page key if none exists; a later call for the
     * same key keeps the existing list.
     */
    private void ensureSelectionList() {
        String key = verticalPage + ":" + horizontalPage;
        if (!selectedRegions.containsKey(key)) {
            java.util.List<Region> selected = new ArrayList<Region>();
            selectedRegions.put(key, selected);
        }
    }

    private void clearSelectedRects() {
        selectedRects.clear();
    }

    /**
     * Derives the neighbouring months: for currentMonth 11 of year Y the next page is month 0 of Y
     * + 1, and for month 0 the previous page is month 11 of Y - 1. Then reports the shown month to
     * the listener.
     */
    private void refreshDateState() {
        nextYear = prevYear = currentYear;
        nextMonth = currentMonth + 1;
        prevMonth = Math.abs(currentMonth) - 1;

        if (currentMonth == 11) {
            nextYear += 1;
            nextMonth = 0;
        }
        if (prevMonth == -1) {
            prevYear -= 1;
            prevMonth = 11;
        }
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange(currentYear, currentMonth,
                    selectedDay != -1 ? selectedDay : 1);
        }
    }

    /**
     * Maps a tap to a cell of the current month. Touch coordinates are relative to the view, not
     * the scrolled content, so they line up with the page-relative regions of the visible page;
     * each non-empty cell whose region holds the point is handled by DPMode.
     */
    private void handleDayTap(int x, int y) {
        int i, j;
        Region[][] currentRegions;
        CalendarDayInfo[][] currentDayInfo = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), currentYear, currentMonth);
        // A null first cell in row 4 means the month uses 4 rows; otherwise row 5 decides between
        // 5 and 6.
        if (currentDayInfo[4][0] == null) {
            currentRegions = gridRegions4;
        } else {
            if (currentDayInfo[5][0] == null) {
                currentRegions = gridRegions5;
            } else {
                currentRegions = gridRegions6;
            }
        }

        for (i = 0; i < currentRegions.length; i++) {
            for (j = 0; j < currentRegions[i].length; j++) {
                Region region = currentRegions[i][j];
                CalendarDayInfo[][] dayRecord = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), currentYear, currentMonth);

                if (dayRecord[i][j] != null) {
                    if (region.contains(x, y)) {
                        // Relies on ensureSelectionList having run for this page key; otherwise
                        // this list is null.
                        List<Region> screenSelected = selectedRegions.get(verticalPage
                                + ":" + horizontalPage);
                        CalendarDayInfo rec = dayRecord[i][j];
                        if (rec == null) {
                            continue;
                        }
                        // SINGLE keeps just one outlined day: earlier rects are cleared before
                        // this cell's bounds are stored.
                        if (dpMode == DPMode.SINGLE) {
                            screenSelected.add(region);
                            String key = currentYear + "-" + currentMonth + "-" + rec.solarDay;
                            clearSelectedRects();
                            selectedRects.put(key, region.getBounds());

                            // A leading or trailing day from a neighbouring month moves the view
                            // there and selects that day; a day of this month only redraws.
                            if (rec.monthOffset == -1) {
                                prevMonth();
                                selectDayAndScroll(rec);
                            } else {
                                if (rec.monthOffset == 1) {
                                    nextMonth();
                                    selectDayAndScroll(rec);
                                } else {
                                    invalidate();
                                }
                            }

                            // Reported as a user pick, with the third argument true, unlike the
                            // automatic picks made while drawing.
                            if (datePickedListener != null) {
                                datePickedListener.onDatePicked(rec, false, true, null);
                            }
                        } else {
                            if (dpMode == DPMode.MULTIPLE) {
                                if (screenSelected.contains(region)) {
                                    screenSelected.remove(region);
                                } else {
                                    screenSelected.add(region);
                                }
                                // Toggling both the key list and the rect map lets a second tap on
                                // a day remove its outline.
                                String key = currentYear + "-" + currentMonth + "-" + rec.solarDay;
                                if (selectedKeys.contains(key)) {
                                    selectedKeys.remove(key);
                                    selectedRects.remove(key);
                                    invalidate();
                                } else {
                                    selectedKeys.add(key);
                                    selectedRects.put(key, region.getBounds());
                                    invalidate();
                                }
                            } else if (dpMode == DPMode.NONE) {
                                if (screenSelected.contains(region)) {
                                    screenSelected.remove(region);
                                } else {
                                    screenSelected.add(region);
                                }
                                String key = currentYear + "-" + currentMonth + "-" + rec.solarDay;
                                if (selectedKeys.contains(key)) {
                                    selectedKeys.remove(key);
                                } else {
                                    selectedKeys.add(key);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rounds dp to px by adding 0.5 before truncating: 5dp at density 3 gives 15.5, then 15. If
     * reading the density throws, the dp value itself is returned truncated.
     */
    private int dpToPx(float dpValue) {
        try {
            dpValue = dpValue * getContext().getResources().getDisplayMetrics().density + 0.5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dpValue;
    }

    /**
     * Draws one month page with its top-left at (x, y) in content coordinates; the translate lets
     * the page-relative regions serve all three pages, and save/restore undoes it.
     */
    private void drawMonthPage(Canvas canvas, int x, int y, int year, int month) {
        canvas.save();
        canvas.translate(x, y);
        CalendarDayInfo[][] dayInfo = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), year, month);
        Region[][] gridRegions;
        CalendarDayInfo[][] dayRecord;
        if (dayInfo[4][0] == null) {
            gridRegions = gridRegions4;
            clearDayInfoGrid(dayInfo4);
            dayRecord = copyDayInfoGrid(dayInfo, dayInfo4);
        } else {
            if (dayInfo[5][0] == null) {
                gridRegions = gridRegions5;
                clearDayInfoGrid(dayInfo5);
                dayRecord = copyDayInfoGrid(dayInfo, dayInfo5);
            } else {
                gridRegions = gridRegions6;
                clearDayInfoGrid(dayInfo6);
                dayRecord = copyDayInfoGrid(dayInfo, dayInfo6);
            }
        }

        int i, j;
        // Iterates over the chosen row count but reads cells from the provider's grid, skipping
        // the null cells that pad it.
        for (i = 0; i < dayRecord.length; i++) {
            for (j = 0; j < dayRecord[i].length; j++) {
                CalendarDayInfo record = dayInfo[i][j];
                if (record == null) {
                    continue;
                }
                this.drawDayCell(canvas, gridRegions[i][j].getBounds(), record);
            }
        }
        canvas.restore();
    }

    /**
     * 绘制日期：
     * 公历日，农历？对应的节气，节日，放假
     */
    private void drawDayCell(Canvas canvas, Rect cellRect, CalendarDayInfo recd) {

        // Layers go in order: decorator background for days of this month, today highlight, day
        // number, lunar or solar-term text, then either the decorator's lower text or the festival
        // pill, then the side columns.
        if (recd.monthOffset == 0 && decorDrawer != null) {
            decorDrawer.drawDayBg(canvas, cellRect, cornerRadius, textPaint, recd);
        }

        drawTodayHighlight(canvas, cellRect, recd);

        String day = String.valueOf(recd.solarDay);
        drawSolarDayNumber(canvas, cellRect, day, recd, solarDayTextSize, false);

        // 绘制节气或农历日
        boolean isRest = recd.isPublicHoliday || recd.isWeekEnd || recd.isJieQi;
        boolean isToday = recd.isToday && todayVisible;
        if (lunarVisible) {
            drawSolarTermText(canvas, cellRect, recd, isRest, isToday);
        }

        if (decorDrawer != null) {
            // preparePaintForDay returns the shared textPaint already sized and coloured for lunar
            // text; the decorator draws into the band just below the lunar line given by
            // getLunarTextRect.
            Paint p = preparePaintForDay(recd);
            float textX = cellRect.centerX();
            float textY = cellRect.bottom - cellPadding;
            decorDrawer.drawLunarDayText(canvas, getLunarTextRect(cellRect), textX, textY, p, recd);
        } else {
            boolean hasFestival = recd.isPublicHoliday || recd.isWeekEnd || recd.isJieQi;
            drawFestivalText(canvas, cellRect, recd, hasFestival);
        }

        drawDayExtras(canvas, cellRect, recd);
    }

    /**
     * Runs after all three pages so outlines sit above the cell contents, including a default pick
     * made during this same onDraw.
     */
    private void drawSelectedRects(Canvas canvas) {
        Set<String> keys = selectedRects.keySet();
        for (String k : keys) {
            Rect r = selectedRects.get(k);
            drawSelectionRect(canvas, r);
        }
    }

    private void drawSelectionRect(Canvas canvas, Rect cellRect) {
        canvas.save();

        // Stored bounds are page-relative, so shifting by horizontalPage * cellWidth places them
        // on the current page in content coordinates.
        canvas.translate(horizontalPage * cellWidth, 0);

        RectF drawRect = new RectF(cellRect);
        // Insets the outline's left edge by one pixel.
        drawRect.left += 1;
        canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, borderPaint);
        canvas.restore();
    }

    /**
     * 绘制佛历/道历日标记，或者干支、建除、星宿、黄道黑道
     */
    private void drawDayExtras(Canvas canvas, Rect cellRect, CalendarDayInfo recd) {
        // In FoMode or DaoMode only a corner badge is drawn; otherwise the cell is split into four
        // equal vertical columns for ganzhi, jianchu, xingxiu and huangdao, each clipped so its
        // text can't spill into the next.
        boolean currentMonth = recd.monthOffset == 0;
        boolean isToday = recd.isToday && todayVisible;

        float ganzhiWidth = cellRect.width() / 4f;
        if (decorDrawer != null
                && (decorDrawer.getCalendarMode() instanceof CalendarMode.FoMode
                || decorDrawer.getCalendarMode() instanceof CalendarMode.DaoMode)) {
            final String day;
            if (decorDrawer.getCalendarMode() instanceof CalendarMode.FoMode) {
                day = FoDayHelper.getFoDay(recd.solar);
            } else {
                day = DaoFestivalUtil.getDaoDay(getContext(), recd.solar);
            }
            // An empty day string draws nothing.
            if (!TextUtils.isEmpty(day)) {
                canvas.save();
                textPaint.setTextSize(festivalTextSize * 0.9f);
                float width = textPaint.measureText(day);
                float height = textPaint.descent() - textPaint.ascent();
                textPaint.setAlpha(currentMonth ? 255 : 0x66);
                // The badge hugs the top-right corner: as wide as the text plus 2dp and as tall as
                // the font plus 2dp.
                RectF rf = new RectF(cellRect.right - width - dpToPx(2),
                        cellRect.top + 1,
                        cellRect.right,
                        cellRect.top + height + dpToPx(2));
                // Today's cell keeps its highlight and gets only the white text, with no blue
                // badge.
                if (!isToday) {
                    textPaint.setColor(Color.parseColor("#528EF3"));
                    float dpToPx8 = dpToPx(4);
                    // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the
                    // top-right and bottom-left corners are rounded.
                    float[] rr = new float[]{
                            0, 0, dpToPx8, dpToPx8, 0, 0, dpToPx8, dpToPx8
                    };
                    Path mPath = new Path();
                    mPath.addRoundRect(rf, rr, Path.Direction.CW);
                    canvas.drawPath(mPath, textPaint);
                }
                textPaint.setColor(Color.WHITE);
                canvas.drawText(day, rf.centerX(), rf.centerY() + height / 2 - dpToPx(2), textPaint);
                canvas.restore();
            }
        } else {
            // 干支
            if (showGanZhi) {
                canvas.save();
                textPaint.setTextSize(ganZhiTextSize);
                textPaint.setColor(isToday ? colorTheme.colorTodayText() : colorTheme.colorGanZhi());
                textPaint.setAlpha(currentMonth ? 255 : 0x66);
                // Clips to the first quarter; drawVerticalText reads the clip bounds back as its
                // column, and restore removes the clip before the next column.
                canvas.clipRect(cellRect.left, cellRect.top, cellRect.left + ganzhiWidth, cellRect.bottom);
                String content = AlmanacStringUtils.optStringWithSpace(recd.cyclicalDayStr);
                drawVerticalText(canvas, canvas.getClipBounds(), textPaint,
                        content);
                canvas.restore();
            }

            // 建除
            if (showJianChu) {
                canvas.save();
                textPaint.setTextSize(ganZhiTextSize);
                textPaint.setColor(isToday ? colorTheme.colorTodayText() : colorTheme.colorJianChu());
                textPaint.setAlpha(currentMonth ? 255 : 0x66);
                canvas.clipRect(cellRect.left + ganzhiWidth, cellRect.top,
                        cellRect.left + ganzhiWidth * 2, cellRect.bottom);
                String jianChu = AlmanacStringUtils.optStringWithSpace(recd.jianChuStr);
                drawVerticalText(canvas, canvas.getClipBounds(), textPaint,
                        jianChu);
                canvas.restore();
            }

            // 星宿
            if (showNianBa) {
                canvas.save();
                textPaint.setTextSize(ganZhiTextSize);
                textPaint.setColor(isToday ? colorTheme.colorTodayText() : colorTheme.colorNianBa());
                textPaint.setAlpha(currentMonth ? 255 : 0x66);
                canvas.clipRect(cellRect.left + ganzhiWidth * 2, cellRect.top,
                        cellRect.left + ganzhiWidth * 3, cellRect.bottom);
                String xingXiu = AlmanacStringUtils.optStringWithSpace(recd.xingXiuStr);
                drawVerticalText(canvas, canvas.getClipBounds(), textPaint,
                        xingXiu);
                canvas.restore();
            }

            // 黄道黑道
            if (showHuangDao) {
                canvas.save();
                textPaint.setTextSize(ganZhiTextSize);
                int color;
                if (isToday) {
                    color = colorTheme.colorTodayText();
                } else {
                    if (recd.isHuangDao) {
                        color = colorTheme.colorHuangDao();
                    } else {
                        color = colorTheme.colorHeiDao();
                    }
                }
                textPaint.setColor(color);
                textPaint.setAlpha(currentMonth ? 255 : 0x66);
                float startHeight = cellRect.top;
                // Public holidays and tiaoxiu days start the huangdao column 10dp lower, keeping
                // the top of that column clear.
                if (recd.isPublicHoliday || recd.isTiaoXiu) {
                    startHeight += dpToPx(10f);
                }
                canvas.clipRect(cellRect.left + ganzhiWidth * 3, startHeight,
                        cellRect.right, cellRect.bottom);
                String huangDao = AlmanacStringUtils.optStringWithSpace(recd.xingshenStr);
                drawVerticalText(canvas, canvas.getClipBounds(), textPaint,
                        huangDao);
                canvas.restore();
            }
        }
    }

    /**
     * Draws the solar term or lunar day below the cell centre, at textOffset / 1.6. Text wider
     * than the cell is cut to floor(cell width / widest char) characters, so a 60px cell with a
     * 14px widest char keeps 4.
     */
    private void drawSolarTermText(Canvas canvas, Rect cellRect, CalendarDayInfo recd, boolean isRest, boolean isToday) {
        String fesText = getSolarTermOrLunarText(recd);
        if (TextUtils.isEmpty(fesText)) {
            return;
        }
        final boolean currentMonth = recd.monthOffset == 0;
        // The shared paint is prepared first, then today's colour and the other-month alpha
        // override it.
        Paint lunarPaint = preparePaintForDay(recd);
        if (isToday) {
            lunarPaint.setColor(colorTheme.colorTodayText());
        }
        lunarPaint.setAlpha(currentMonth ? 255 : 0x66);
        float textWidth = lunarPaint.measureText(fesText);
        if (textWidth > cellRect.width()) {
            char[] chars = fesText.toCharArray();
            float maxCharWidth = 0f;
            for (char c : chars) {
                String ch = String.valueOf(c);
                textWidth = lunarPaint.measureText(ch);
                if (textWidth > maxCharWidth) {
                    maxCharWidth = textWidth;
                }
            }

            String trimmedText = fesText.substring(0, (int) (cellRect.width() / maxCharWidth));

            canvas.drawText(trimmedText, cellRect.centerX(), cellRect.centerY()
                    + (textOffset / 1.6f), lunarPaint);

        } else {
            canvas.drawText(fesText, cellRect.centerX(), cellRect.centerY()
                            + (textOffset / 1.6f), lunarPaint
            );
        }
    }

    /**
     * Draws the day number centred on the cell. Colour is chosen rest-day or normal, then
     * overridden by tiaoxiu and finally by today; days from other months get alpha 0x66.
     */
    private void drawSolarDayNumber(Canvas canvas, Rect cellRect,
                                    String text, CalendarDayInfo recd, float textSize, boolean hasFestivals) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        boolean isRest = recd.isPublicHoliday || recd.isWeekEnd || recd.isJieQi;
        boolean isToday = recd.isToday && todayVisible;
        final boolean currentMonth = recd.monthOffset == 0;
        boolean isTiaoRest = recd.isTiaoXiu;
        // Strings longer than two characters shrink to 70%.
        if (text.length() > 2) {
            textSize *= 0.7f;
        }

        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);

        if (isRest) {
            textPaint.setColor(colorTheme.colorWeekend());

        } else {
            textPaint.setColor(colorTheme.colorG());
        }
        if (isTiaoRest) {
            textPaint.setColor(colorTheme.colorTiaoXiu());
        }

        if (isToday) {
            textPaint.setColor(colorTheme.colorTodayText());
        }

        float textY = cellRect.centerY();
        // Adding |ascent| minus half the font height puts the text's vertical middle on the cell
        // centre; the two later -2dp steps lift it by 4dp in all, and hasFestivals would push it
        // down 5dp.
        textY += Math.abs(textPaint.ascent()) - (textPaint.descent() - textPaint.ascent()) / 2;
        textY -= dpToPx(2);
        if (hasFestivals) {
            textY += dpToPx(5);
        }

        textPaint.setAlpha(currentMonth ? 255 : 0x66);
        canvas.drawText(text, cellRect.centerX(), textY - dpToPx(2), textPaint);
        // Bold is reset because textPaint is shared with every later draw.
        textPaint.setFakeBoldText(false);
    }

    /**
     * 直接绘製節日部分
     */
    private void drawFestivalText(Canvas canvas, Rect cellRect, CalendarDayInfo recd,
                                  boolean hasFestivals) {
        // Nothing is drawn when there's no festival, or when its name equals the lunar or
        // solar-term text already shown.
        String fesText = getSolarTermOrLunarText(recd);
        String mFestivalStr = getFestivalText(recd);

        if (TextUtils.isEmpty(mFestivalStr) ||
                (fesText != null &&
                        mFestivalStr.equals(fesText))) {
            return;
        }

        textPaint.setTextSize(festivalTextSize);
        boolean currentMonth = recd.monthOffset == 0;

        float textWidth = textPaint.measureText(mFestivalStr);
        // Same truncation as drawSolarTermText, to floor(cell width / widest char) characters.
        if (textWidth > cellRect.width()) {
            char[] chars = mFestivalStr.toCharArray();
            float maxCharWidth = 0f;
            for (char c : chars) {
                String ch = String.valueOf(c);
                textWidth = textPaint.measureText(ch);
                if (textWidth > maxCharWidth) {
                    maxCharWidth = textWidth;
                }
            }

            mFestivalStr = mFestivalStr.substring(0,
                    (int) (cellRect.width() / maxCharWidth));

        }

        // The background pill is skipped for a highlighted today cell; it spans the cell width
        // less 1dp each side, from half the text height plus 5dp above the baseline to half the
        // height minus 1dp below it.
        if (!recd.isToday || !todayVisible) {
            textBounds.setEmpty();
            textPaint.getTextBounds(mFestivalStr, 0, mFestivalStr.length(), textBounds);

            roundRectF.left = cellRect.left + dpToPx(1);
            roundRectF.top = cellRect.centerY() + textOffset / 1.8f * 2 - textBounds.height() / 2f - dpToPx(5);
            roundRectF.right  = cellRect.right - dpToPx(1);
            roundRectF.bottom  = cellRect.centerY() + textOffset / 1.8f * 2 + textBounds.height() / 2f - dpToPx(1);
            // hasFestivals comes from the caller's rest-day test and chooses the pill colour.
            if (hasFestivals) {
                textPaint.setColor(colorTheme.colorFestivalSecondTextBg());
            } else {
                textPaint.setColor(colorTheme.colorSecondTextBg());
            }
            textPaint.setAlpha(currentMonth ? 255 : 0x66);
            canvas.drawRoundRect(roundRectF
                    , dpToPx(4), dpToPx(4), textPaint);
        }

        textPaint.setColor(Color.WHITE);
        textPaint.setAlpha(currentMonth ? 255 : 0x66);
        canvas.drawText(mFestivalStr, cellRect.centerX(), cellRect.centerY() + textOffset / 1.8f * 2,
                textPaint);
    }

    /**
     * Stacks characters top to bottom, centred in the column. Each step down is the character's
     * advance width, so for 20px-wide glyphs the first baseline is 20px below the top and the
     * second 40px.
     */
    private void drawVerticalText(Canvas canvas, Rect cellRect, Paint textPaint,
                                  String text) {
        float textVTop = cellRect.top;
        for (int index : StringsKt.getIndices(text)) {

            String word = CollectionExtKt.subStringAt(text, index);

            float textHeight = textPaint.measureText(text, index, index + 1);

            float textX = cellRect.centerX();
            float textY = textVTop + textHeight;
            canvas.drawText(word, textX, textY, textPaint);

            textVTop += textHeight;
        }
    }

    /**
     * Besides filling today's rounded background, this picks the default selection while drawing,
     * only when nothing is selected yet and the cell's solarMonth equals currentMonth.
     */
    private void drawTodayHighlight(Canvas canvas, Rect cellRect, CalendarDayInfo recd) {
        if (recd.isToday && todayVisible) {
            textPaint.setColor(colorTheme.colorToday());
            RectF rectF = new RectF(cellRect);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, textPaint);
        }

        // 默认选中当天，或者选择指定天
        if (recd.solarMonth == currentMonth && selectedRects.isEmpty()) {
            if (selectedDay != -1) {// 指定天
                if (selectedDay == recd.solarDay) {
                    pickDayAndNotify(cellRect, recd, false);
                }
            } else { // 默认天
                // With no requested day, a decorated or today cell becomes the pick; once
                // selectedRects holds an entry, later cells skip this block.
                if (recd.isDecorBG || recd.isToday) {
                    pickDayAndNotify(cellRect, recd, true);
                }
            }
        }

    }

    /**
     * 查询节日
     */
    private String findFestivalName(List<Feast> festivalList, int type) {
        // Returns the name of the first festival whose festivalType equals type and whose
        // preference is on: 0 getWNLJrInternational, 1 getWNLJrNative, 2 getWNLJrTraditional, 3
        // getWNLJrDaoJiao, 4 getWNLJrFojiao. Returns an empty string if none matches.
        for (int i = 0; i < festivalList.size(); i++) {
            Feast pickedFestival = festivalList.get(i);
            if ((AlmanacPreferences.getWNLJrInternational(getContext()) &&
                    pickedFestival.festivalType == 0) && type == 0) {
                return pickedFestival.name;
            } else if ((AlmanacPreferences.getWNLJrFojiao(getContext()) &&
                    pickedFestival.festivalType == 4) && type == 4) {
                return pickedFestival.name;
            } else if ((AlmanacPreferences.getWNLJrDaoJiao(getContext()) &&
                    pickedFestival.festivalType == 3) && type == 3) {
                return pickedFestival.name;
            } else if ((AlmanacPreferences.getWNLJrNative(getContext()) &&
                    pickedFestival.festivalType == 1) && type == 1) {
                return pickedFestival.name;
            } else if ((AlmanacPreferences.getWNLJrTraditional(getContext()) &&
                    pickedFestival.festivalType == 2) && type == 2) {
                return pickedFestival.name;
            }
        }
        return "";
    }

    /**
     * 获取节日
     */
    private String getFestivalText(CalendarDayInfo dayInfo) {
        // Tries the types in priority order 2, 4, 3, 1, 0 and returns the first non-empty name, so
        // a type 2 festival wins over a type 0 one on the same day.
        List<Feast> festivalList = dayInfo.festivalList;
        if (festivalList == null) {
            return "";
        }
        String pickedFestivalName;
        pickedFestivalName = findFestivalName(festivalList, 2);
        if (!TextUtils.isEmpty(pickedFestivalName)) {
            return pickedFestivalName;
        }

        pickedFestivalName = findFestivalName(festivalList, 4);
        if (!TextUtils.isEmpty(pickedFestivalName)) {
            return pickedFestivalName;
        }

        pickedFestivalName = findFestivalName(festivalList, 3);
        if (!TextUtils.isEmpty(pickedFestivalName)) {
            return pickedFestivalName;
        }

        pickedFestivalName = findFestivalName(festivalList, 1);
        if (!TextUtils.isEmpty(pickedFestivalName)) {
            return pickedFestivalName;
        }

        pickedFestivalName = findFestivalName(festivalList, 0);
        if (!TextUtils.isEmpty(pickedFestivalName)) {
            return pickedFestivalName;
        }

        return "";
    }

    /**
     * 获取节气或者是农历名称
     */
    private String getSolarTermOrLunarText(CalendarDayInfo dayInfo) {
        // A solar term (jieQi other than -1) shows its name; otherwise the first lunar day shows
        // the lunar month and any other day shows the lunar day.
        String str = "";
        // 如果是节气，显示节气
        if (dayInfo.jieQi != -1) {
            str = dayInfo.jieQiName;
        } else {
            if (TextUtils.isEmpty(str)) {
                // 农历每月初一
                if (dayInfo.lunarDay == 1) {
                    return dayInfo.lunarMonthStr;
                } else {
                    return dayInfo.lunarDayStr;
                }
            }
        }
        return str;
    }

    private Rect getLunarTextRect(Rect cellRect) {
        // Height comes from the bounds of one CJK glyph at festival size; the rect spans from half
        // that height plus 4dp above the festival baseline to half the height minus 1.5dp below
        // it, inset 1dp each side.
        textPaint.setTextSize(festivalTextSize);
        Rect rect = new Rect();
        textPaint.getTextBounds("十", 0, 1, textBounds);
        rect.left = cellRect.left + dpToPx(1);
        rect.top = (int) (cellRect.centerY()
                + textOffset / 1.8f * 2
                - textBounds.height() / 2f
                - dpToPx(4));
        rect.bottom = (int) (cellRect.centerY() + textOffset / 1.8f * 2 + textBounds.height() / 2f - dpToPx(1.5f));
        rect.right = cellRect.right - dpToPx(1);
        return rect;
    }

    /**
     * 选中当前点击天
     */
    private void pickDayAndNotify(Rect cellRect, CalendarDayInfo dayInfo,
                                  boolean autoPicked) {
        // Days outside the shown month are never auto-picked. The pick notifies with the
        // autoPicked flag and a false user-tap flag, then stores the cell rect so the check in
        // drawTodayHighlight stops further picks.
        if (dayInfo.monthOffset != 0) { // 选中的是上一月或下一月
            return;
        }
        String key = currentYear + "-" + currentMonth + "-" + dayInfo.solarDay;

        selectedDay = dayInfo.solarDay;
        if (datePickedListener != null) {
            datePickedListener.onDatePicked(dayInfo, autoPicked, false, null);
        }
        selectedRects.put(key, cellRect);
    }

    /**
     * Sets textPaint for lunar-size text; colour priority matches drawSolarDayNumber, but rest
     * days use colorF and others colorL. Returns the shared paint itself, so later setter calls
     * change it for the caller too.
     */
    private Paint preparePaintForDay(CalendarDayInfo recd) {
        final boolean isRest = recd.isPublicHoliday || recd.isWeekEnd || recd.isJieQi;
        final boolean isToday = recd.isToday && todayVisible;
        boolean currentMonth = recd.monthOffset == 0;
        boolean isTiaoRestWork = recd.isTiaoXiu;
        textPaint.setTextSize(this.lunarTextSize);
        if (isRest) {
            textPaint.setColor(colorTheme.colorF());
        } else {
            textPaint.setColor(colorTheme.colorL());
        }
        if (isTiaoRestWork) {
            textPaint.setColor(colorTheme.colorTiaoXiu());
        }
        if (isToday) {
            textPaint.setColor(colorTheme.colorTodayText());
        }


        textPaint.setAlpha(currentMonth ? 255 : 0x66);

        return textPaint;
    }

    /**
     * 选择指定天并滑动到此月
     */
    private void selectDayAndScroll(CalendarDayInfo dayInfo) {
        // Adopts the tapped cell's month and day, then settles the view on horizontalPage as set
        // by the preceding prevMonth or nextMonth, and records that scroll x for the next drag.
        currentMonth = dayInfo.solarMonth;
        selectedDay = dayInfo.solarDay;
        ensureSelectionList();
        refreshDateState();
        scrollToOffset(cellWidth * horizontalPage, verticalPage
                * cellHeight);
        refreshDateState();
        scrollStartX = cellWidth * horizontalPage;
    }

    /**
     * 设置日期，并更新
     */
    void setDate(int year, int month, int day) {
        // All-zero input is ignored. Otherwise it jumps to the given month without scrolling:
        // horizontalPage keeps its value and the new month is painted on the current page, and
        // refreshDateState notifies the listener.
        if (year == 0 && month == 0 && day == 0) {
            return;
        }

        clearSelectedRects();
        this.currentYear = year;
        this.currentMonth = month;
        this.selectedDay = day;
        ensureSelectionList();
        refreshDateState();
        invalidate();
    }

    /**
     * Applies each Scroller step and keeps redrawing until the animation ends.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    DPMode getDPMode() {
        return dpMode;
    }

    /**
     * Pages sit at horizontalPage - 1, horizontalPage and horizontalPage + 1 times the view width,
     * so the scrolled-to current page has both neighbours ready while dragging.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int startX = (horizontalPage - 1) * cellWidth;
        int startY = verticalPage * cellHeight;
        drawMonthPage(canvas, startX, startY, prevYear, prevMonth);
        drawMonthPage(canvas, horizontalPage * cellWidth, verticalPage * cellHeight,
                currentYear, currentMonth);

        drawMonthPage(canvas, (horizontalPage + 1) * cellWidth, verticalPage * cellHeight,
                nextYear, nextMonth);
        drawSelectedRects(canvas);
    }

    /**
     * Height is six-sevenths of the width plus ScreenUtils2.dp2px(36f) plus seven row gaps; at
     * 700px wide with a 2px gap that is 600 + dp2px(36) + 14.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellSize = width;
        int height = (int) ((cellSize * 6.0f) / 7.0f) + ScreenUtils2.dp2px(36f) + rowGap * 7;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Sizes everything from the new width and height. The cellWidth and cellHeight fields get the
     * full page size, while the locals of the same names below are one day cell: (w - 6 colGap) /
     * 7 by (h - 5 rowGap) / 6.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cellWidth = w;
        cellHeight = h;

        slideThreshold = (int) (cellWidth * 0.2f);
        int cellWidth = (w - colGap * 6) / 7;
        int cellHeight = (h - rowGap * 5) / 6;

        // At w = 700 the lunar text is 20px, the day number about 38.9px and the festival text
        // about 18.4px; with cells 100px wide, ganzhi text is about 21.3px.
        this.lunarTextSize = w / WIDTH_SOLAR_TERM_RATIO;

        this.solarDayTextSize = w / WIDTH_DAT_TXT_RATIO;
        this.ganZhiTextSize = cellWidth * 0.21276596f;
        textPaint.setTextSize(solarDayTextSize);
        float solarHeight = textPaint.getFontMetrics().bottom
                - textPaint.getFontMetrics().top;

        this.festivalTextSize = w / 38f;

        float lunarHeight;
        textPaint.setTextSize(lunarTextSize);
        lunarHeight = textPaint.getFontMetrics().bottom
                - textPaint.getFontMetrics().top;

        // Measured with the paint still at lunar size: the average of a half ascent-plus-descent
        // term, half the lunar line height and half the day-number line height.
        halfLineHeight = (Math.abs(textPaint.ascent() + textPaint.descent()) / 2
                + lunarHeight / 2 +
                solarHeight / 2) / 2;
        textOffset = halfLineHeight * 2;

        // All three region sets use the six-row cell height, so 4- and 5-row months leave space at
        // the bottom; cell (i, j) starts at j * (cellWidth + colGap), i * (cellHeight + rowGap).
        for (int i = 0; i < gridRegions4.length; i++) {
            for (int j = 0; j < gridRegions4[i].length; j++) {
                int x = colGap * j;
                int y = rowGap * i;

                x += j * cellWidth;
                y += i * cellHeight;
                Region rs = new Region();
                rs.set(x, y, x + cellWidth, y + cellHeight);
                gridRegions4[i][j] = rs;
            }
        }

        for (int i = 0; i < gridRegions5.length; i++) {
            for (int j = 0; j < gridRegions5[i].length; j++) {
                int x = colGap * j;
                int y = rowGap * i;

                x += j * cellWidth;
                y += i * cellHeight;
                Region rs = new Region();
                rs.set(x, y, x + cellWidth, y + cellHeight);
                gridRegions5[i][j] = rs;
            }
        }

        for (int i = 0; i < gridRegions6.length; i++) {
            for (int j = 0; j < gridRegions6[i].length; j++) {
                int x = colGap * j;
                int y = rowGap * i;

                x += j * cellWidth;
                y += i * cellHeight;
                Region rs = new Region();
                rs.set(x, y, x + cellWidth, y + cellHeight);
                gridRegions6[i][j] = rs;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Stops any running animation so the drag starts from the current position; the
                // slide mode stays undecided until the finger moves over 50px.
                scroller.forceFinished(true);
                slideMode = null;
                touchTracking = true;
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (touchTracking) {
                    // Horizontal movement is tested first, so a diagonal drag past 50px both ways
                    // becomes HOR.
                    if (Math.abs(downX - event.getX()) > 50) {
                        slideMode = SlideMode.HOR;
                        touchTracking = false;
                    } else if (downY - event.getY() > 50) {
                        slideMode = SlideMode.VER;
                        touchTracking = false;
                    }
                }

                if (slideMode == SlideMode.HOR) {
                    // Dragging left gives a positive offset, moving the content left toward the
                    // next month's page.
                    int offsetX = (int) (downX - event.getX());
                    scrollToOffset(offsetX + scrollStartX, verticalPage
                            * cellHeight);
                }
                break;
            }

            case MotionEvent.ACTION_UP:
                if (slideMode == SlideMode.HOR) {
                    // Releases within 25px of the start count as taps; longer ones change month
                    // only past slideThreshold, then snap to the page for horizontalPage, whether
                    // new or unchanged.
                    if (Math.abs(downX - event.getX()) > 25) {
                        final boolean sToLeft = downX > event.getX()
                                && Math.abs(downX - event.getX()) >= slideThreshold;
                        final boolean sToRight = downX < event.getX()
                                && Math.abs(downX - event.getX()) >= slideThreshold;
                        if (sToLeft) {
                            nextMonth();
                        } else if (sToRight) {
                            prevMonth();
                        }
                        ensureSelectionList();
                        scrollToOffset(cellWidth * horizontalPage, verticalPage
                                * cellHeight);
                        refreshDateState();
                        scrollStartX = cellWidth * horizontalPage;
                    } else {
                        handleDayTap((int) event.getX(), (int) event.getY());
                    }

                } else if (slideMode == null) {
                    // No slide mode means the finger never moved 50px, so this is a tap; a VER
                    // drag does nothing on release.
                    handleDayTap((int) event.getX(), (int) event.getY());
                }
                break;
            default :
                break;
        }
        // Always consumes the event so later move and up events arrive here.
        return true;
    }

    /**
     * This setter and the DPMode, lunar and today setters take effect on the next redraw, since
     * they don't invalidate, unlike the four show setters below.
     */
    void setDPDecor(DayCellDecorator drawer) {
        this.decorDrawer = drawer;
    }

    void setDPMode(DPMode mode) {
        this.dpMode = mode;
    }

    void setLunarDayDisplay(boolean displayLunar) {
        this.lunarVisible = displayLunar;
    }

    void setOnDateChangeListener(DateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    public void setOnDatePickedListener(DatePickedListener datePickedListener) {
        this.datePickedListener = datePickedListener;
    }

    void setShowGanzhi(boolean showGanzhi) {
        this.showGanZhi = showGanzhi;
        invalidate();
    }

    void setShowHuangDao(boolean showHuangDao) {
        this.showHuangDao = showHuangDao;
        invalidate();
    }

    void setShowJianChu(boolean showJianChu) {
        this.showJianChu = showJianChu;
        invalidate();
    }

    void setShowNianBa(boolean showNianBa) {
        this.showNianBa = showNianBa;
        invalidate();
    }

    void setTodayDisplay(boolean displayToday) {
        this.todayVisible = displayToday;
    }

}
