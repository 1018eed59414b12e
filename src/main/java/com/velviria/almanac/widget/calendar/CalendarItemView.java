/*
 * Draws one month of a calendar as a six-by-seven grid of day cells and turns taps into date
 * selections. onSizeChanged computes the cell geometry. Each onDraw rebuilds the month's day data
 * from AlmanacDataProvider and paints every cell through drawDay, which hands backgrounds, corner
 * marks and bean images to the optional DayCellDecorator, then strokes a frame around each
 * recorded selection. setDate takes a year, a zero-based month and a day, clears the selection so
 * the next draw records it again, and reloads festival images. Images from setBitmapList are
 * either kept on the bean and drawn inside the cell, or added as tagged overlay views to the
 * parent FrameLayout at cell bounds recorded by the latest draw.
 */
package com.velviria.almanac.widget.calendar;

import app.analytics2.EventTracker;
import app.almanac.theme.ThemeColors;
import app.calendar.draw.DayCellDecorator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.loader.ImageCallback;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;
import com.velviria.almanac.base.bean.DateImageBean;
import com.velviria.almanac.base.bean.DateJumpAction;
import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.util.ImageLoadUtils;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.utils.ScreenUtils2;
import com.velviria.almanac.widget.monthview.DatePickedListener;
import com.velviria.almanac.widget.monthview.DayRect;
import com.velviria.almanac.widget.monthview.cons.DPMode;
import com.velviria.feast.core.Feast;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import almanac.calendar.DateUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

public class CalendarItemView extends View {

    public CalendarItemView(Context context) {
        this(context, null);
    }

    public CalendarItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here. dayPaint is centre-aligned only here, so every x passed to
     * canvas.drawText with dayPaint is the text's horizontal centre. borderPaint is the 1dp stroke
     * that drawSelectionRect uses for selection frames.
     */
    public CalendarItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        dayPaint.setTextAlign(Paint.Align.CENTER);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(1));
        borderPaint.setColor(Color.parseColor("#C69B70"));
    }

    /**
     * Shared by most drawing steps. Each step sets size, colour and alpha before use, so a step
     * that skips a setter inherits whatever the previous cell or step left on it.
     */
    protected Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);//全局画笔

    protected Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /**
     * Set from cellSize in onSizeChanged. largeTextSize and lunarTextSize are then overwritten per
     * cell in drawDay, which shrinks them when the day shows a bean bitmap.
     */
    float largeTextSize;//1号到31号的大小
    float lunarTextSize;//阴历文本大小
    float smallTextSize;
    float subTextSize;//中间的文本大小
    float textOffsetY;
    float textOffsetDouble;

    boolean showGanzhi;
    boolean showJianChu;
    boolean showHuangDao;
    boolean showNianBa;

    /**
     * Per-cell squares in grid coordinates, rebuilt by onSizeChanged. drawMonth draws into their
     * bounds and handleTouch hit-tests against them.
     */
    private final Region[][] regionGrid = new Region[6][7];

    /**
     * Cell bounds and day data recorded during the latest onDraw. getImageRect searches it to
     * place overlay views, so it is empty until the first draw.
     */
    private final List<DayRect> dayRects = new ArrayList<>();

    /**
     * Reused buffer that drawMonth clears and fills on every draw with references from the
     * provider's grid.
     */
    private final CalendarDayInfo[][] dayInfoGrid = new CalendarDayInfo[6][7];

    /**
     * Keyed by "pageIndexY:pageIndexX". ensureSelectionList creates the entry, and handleTouch
     * adds or removes tapped regions in it.
     */
    private final Map<String, List<Region>> selectionRegions = new HashMap<>();

    private ThemeColors themeColors = ThemeColors.getInstance();

    /**
     * cellWidth and cellHeight hold the whole view's width and height as set in onSizeChanged;
     * onDraw and drawSelectionRect multiply them by the page indexes to offset drawing.
     */
    private int cellWidth, cellHeight, paddingTop;
    private int thirdWidth;
    private int twoThirdsWidth;
    private int threeThirdsWidth;
    private DPMode dpMode = DPMode.MULTIPLE;
    /**
     * A selectedDay of -1 means no day is chosen: drawTodayMark then falls back to today, and
     * notifyDateChange reports day 1.
     */
    private int pageIndexY = 0, pageIndexX = 0, selectedDay = -1;
    private final float alphaRatio = 0.4f;

    /**
     * These initialisers call dpToPx, which runs after the View constructor has stored the
     * context. At density 3, 2.5dp gives (int)(7.5 + 0.5) = 8px and 1dp gives 3px.
     */
    private int paddingX = dpToPx(2.5f);
    private int paddingY = dpToPx(2.5f);
    private int rowGap = dpToPx(1f);
    private int colGap = dpToPx(1f);
    private final int radius = dpToPx(2f);
    private final int textDecorMarginBottom = dpToPx(3);

    private DayCellDecorator decorDrawer;


    public void setDPMode(DPMode mode) {
        this.dpMode = mode;
    }

    /**
     * All-zero input is ignored. Clearing selectedRectMap first makes the next draw re-record a
     * selection, because drawTodayMark only records while that map is empty. month is compared
     * with Calendar.MONTH elsewhere, so it is zero-based.
     */
    public void setDate(int year, int month, int day) {
        if (year == 0 && month == 0 && day == 0) {
            return;
        }

        clearRectMap();

        this.year = year;
        this.month = month;
        this.selectedDay = day;

        // The list must exist before handleTouch looks it up under the same page key.
        ensureSelectionList();
        notifyDateChange();
        // Image callbacks place overlays using dayRects as it stands when each callback fires,
        // which is after whichever draw last ran.
        loadMonthBitmaps();
        invalidate();
    }

    private void ensureSelectionList() {
        String key = pageIndexY + ":" + pageIndexX;
        if (!selectionRegions.containsKey(key)) {
            selectionRegions.put(key, new ArrayList<>());
        }
    }

    private void clearPendingRects() {
        pendingRectMap.clear();
    }

    private void clearRectMap() {
        selectedRectMap.clear();
    }

    private void notifyDateChange() {
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange(year, month, selectedDay == -1 ? 1 : selectedDay);
        }
    }

    private int year, month;


    /**
     * Without a decorator, cells get only the white background, the day number and the vertical
     * columns: no festival text, bean images or corner decorations, and no overlays are added.
     */
    public void setDPDecor(DayCellDecorator decor) {
        this.decorDrawer = decor;
    }

    private boolean lunarDayDisplay = true;

    public void setLunarDayDisplay(boolean enable) {
        this.lunarDayDisplay = enable;
    }

    private boolean todayDisplay = true;

    public void setTodayDisplay(boolean enable) {
        this.todayDisplay = enable;
    }

    public DPMode getDPMode() {
        return this.dpMode;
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

    private List<DateImageBean> dateImageBeans = new ArrayList<>();
    private Rect tempRect = new Rect();
    private RectF tempRectF = new RectF();
    private float cellSize = 0f;
    boolean stateFlag = false;
    private TextPaint textPaint = new TextPaint();
    private Paint backgroundPaint = new Paint();

    /**
     * The bean list is emptied even when the festival-image preference is off, so findBeanForDay
     * finds nothing. Overlays already in the parent stay until loadMonthBitmaps next runs.
     */
    public void setBitmapList(List<DateImageBean> list) {
        dateImageBeans.clear();
        if (!AlmanacPreferences.getWNLFestivalImg(getContext())) {
            return;
        }
        if (list != null) {
            dateImageBeans.addAll(list);
        }
        loadMonthBitmaps();
    }

    /**
     * Returns quietly while the view has no parent, so images set before attachment are only
     * requested by a later setDate or setBitmapList call. A non-null parent must be a FrameLayout
     * for the cast.
     */
    private void loadMonthBitmaps() {
        FrameLayout frameLayout = (FrameLayout) getParent();
        if (frameLayout == null) {
            return;
        }

        final Calendar current = Calendar.getInstance();
        current.set(Calendar.YEAR, year);
        current.set(Calendar.MONTH, month);
        current.set(Calendar.DAY_OF_MONTH, 1);

        // Walks backwards because removeView shifts the indexes of later children. Every tagged
        // overlay is dropped, and the shown month's images are added again below.
        for (int i = frameLayout.getChildCount() - 1; i >= 0; i--) {
            View childAt = frameLayout.getChildAt(i);
            if (childAt.getTag() != null) {
                frameLayout.removeView(childAt);
            }
        }

        if (dateImageBeans == null) {
            return;
        }

        // Holds the time strings already passed to loadSvgaForBean in this call, because
        // loadSvgaForBean itself handles every bean that shares that time.
        final Set<String> svgaTimes = new HashSet<>();
        for (int i = 0; i < dateImageBeans.size(); i++) {
            DateImageBean bean = dateImageBeans.get(i);
            // Beans that already hold a bitmap are skipped, so an image is fetched only while its
            // bean has none. Beans with neither URL have nothing to load.
            if (bean.getBgBitmap() != null || bean.getBitmap() != null) {
                continue;
            }
            if (TextUtils.isEmpty(bean.getImage_url()) && TextUtils.isEmpty(bean.getBackground_img())) {
                continue;
            }
            Calendar calendar = Calendar.getInstance();
            // time is a seconds string scaled to milliseconds, and an empty one becomes 0 ms. Only
            // beans that fall in the shown year and zero-based month are loaded.
            calendar.setTimeInMillis(TextUtils.isEmpty(bean.getTime()) ? 0 : Long.parseLong(bean.getTime()) * 1000L);
            if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH)) {
                // useBackground is true when background_img is empty. Then image_url is fetched
                // and stored on the bean with setBitmap, to be drawn inside the cell by drawDay.
                // Otherwise background_img is fetched and added as an overlay view by
                // addFestivalImage.
                final boolean useBackground = TextUtils.isEmpty(bean.getBackground_img());
                String url = useBackground ? bean.getImage_url() : bean.getBackground_img();
                // Files ending in .svga go to the SVGA parser instead of the bitmap loader.
                if (url.endsWith(".svga")) {
                    if (svgaTimes.add(bean.getTime())) {
                        loadSvgaForBean(bean);
                    }
                    continue;
                }
                final int position = i;
                ImageLoadUtils.loadImageToBitmap(getContext(), url, false, new ImageCallback() {
                    @Override
                    public void onSuccess(Bitmap bmp) {
                        if (useBackground) {
                            bean.setBitmap(bmp);
                            // Re-stores the bean only if the list still holds it at that index,
                            // since setBitmapList clears and refills the same list before a
                            // callback may fire.
                            if (position < dateImageBeans.size() && dateImageBeans.get(position) == bean) {
                                dateImageBeans.set(position, bean);
                            }
                            // The redraw lets drawDay find the new bitmap through findBeanForDay
                            // and switch that cell to the balloon layout.
                            invalidate();
                        } else {
                            addFestivalImage(bean, bmp);
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }
        }
    }

    /**
     * Each bean whose time string equals the given bean's gets its own parse of the given bean's
     * URL, and each result is attached as an overlay for that matching bean2. Any exception, such
     * as a MalformedURLException or a null time, is swallowed, so a failure here only means no
     * animation.
     */
    private void loadSvgaForBean(DateImageBean bean) {
        try {
            for (int i = 0; i < dateImageBeans.size(); i++) {
                final DateImageBean bean2 = dateImageBeans.get(i);
                if (!bean.getTime().equals(bean2.getTime())) {
                    continue;
                }
                SVGAParser parser = SVGAParser.Companion.shareParser();
                parser.init(getContext());
                parser.decodeFromURL(new URL(TextUtils.isEmpty(bean.getBackground_img()) ? bean.getImage_url() : bean.getBackground_img()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        addSvgaView(bean2, svgaVideoEntity);
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
            }
        } catch (Exception ignored) {
        }
    }

    // 设置当前显示月份里哪一天选中
    private void recordDayRect(Rect drawRect, CalendarDayInfo dayInfo, boolean autoSelect) {
        // Cells from neighbouring months are never recorded. Storing the rect under
        // "year-month-day" makes selectedRectMap non-empty, which stops drawTodayMark from
        // recording any later cell in the same pass. Each recorded day also logs a tracking event.
        if (dayInfo.monthOffset != 0) {
            return;
        }
        final String key = this.year + "-" + this.month + "-" + dayInfo.solarDay;
        selectedDay = dayInfo.solarDay;
        selectedRectMap.put(key, drawRect);
        EventTracker.onEvent(getContext(), "V216_wnl_day_click");
    }

    /**
     * Colour priority from lowest to highest is normal, then isPublicHoliday/isWeekEnd/isJieQi,
     * then isTiaoXiu, then today; each later check overwrites the colour. Neighbouring-month days
     * get alpha 102 of 255, about 40%. The size is lunarTextSize as drawDay last set it, so
     * balloon cells get the smaller size.
     */
    private Paint resolveDayPaint(CalendarDayInfo dayInfo) {
        final boolean isWeekend2 = dayInfo.isPublicHoliday || dayInfo.isWeekEnd || dayInfo.isJieQi;
        final boolean isToday = dayInfo.isToday && todayDisplay;
        final boolean isCurMonth = dayInfo.monthOffset == 0;
        final boolean isTiaoXiu = dayInfo.isTiaoXiu;

        dayPaint.setTextSize(lunarTextSize);
        if (isWeekend2) {
            dayPaint.setColor(themeColors.colorF());
        } else {
            dayPaint.setColor(themeColors.colorL());
        }

        if (isTiaoXiu) {
            dayPaint.setColor(themeColors.colorTiaoXiu());
        }

        if (isToday) {
            dayPaint.setColor(themeColors.colorTodayText());
        }
        dayPaint.setAlpha(isCurMonth ? 255 : 102);
        return dayPaint;
    }

    private void clearDayInfoGrid(CalendarDayInfo[][] grid) {
        for (final CalendarDayInfo[] days : grid) {
            Arrays.fill(days, null);
        }
    }

    /**
     * Copies references row by row in dst's shape, so src needs at least 6 rows of 7 entries. The
     * CalendarDayInfo objects themselves are shared, not cloned.
     */
    @NonNull
    private CalendarDayInfo[][] copyDayInfoGrid(final CalendarDayInfo[][] src, final CalendarDayInfo[][] dst) {
        for (int i = 0; i < dst.length; i++) {
            System.arraycopy(src[i], 0, dst[i], 0, dst[i].length);
        }
        return dst;
    }

    /**
     * The local cellWidth is the width left for seven cells after six column gaps and both side
     * paddings, and 6/7 of it is the height of six square rows. At width 1080 with colGap 3 and
     * paddingX 8: 1080 - 18 - 16 = 1046, 1046 * 6 / 7 = 896, and the height is 896 + 5 * 3 + 2 * 8
     * = 927. The height spec is not read.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int cellWidth = (specWidth - colGap * 6 - paddingX * 2);
        final int cellHeight = (int) (cellWidth * 6 / 7f);

        setMeasuredDimension(specWidth, cellHeight + rowGap * 5 + paddingY * 2);
    }

    /**
     * With w = 1080 and the same gaps, cellSize = 1046 / 7 ≈ 149.43, thirdWidth = 49,
     * twoThirdsWidth = 98 and threeThirdsWidth = 147. drawDecorations uses these thirds as its
     * decoration zones.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.cellWidth = w;
        this.cellHeight = h;
        this.paddingTop = (int) (cellWidth * 0.2f);
        this.cellSize = ((cellWidth - colGap * 6 - paddingX * 2) / 7f);
        this.thirdWidth = (int) (cellSize / 3f);
        this.twoThirdsWidth = thirdWidth * 2;
        this.threeThirdsWidth = thirdWidth * 3;


        // Text sizes scale with cellSize. At 149.43 the day number is about 57.2px, the lunar text
        // about 35.0px, smallTextSize about 28.6px and subTextSize about 31.8px.
        this.largeTextSize = 0.38297874f * cellSize;
        this.lunarTextSize = 0.23404256f * cellSize;
        this.smallTextSize = 0.19148937f * cellSize;
        this.subTextSize = 0.21276596f * cellSize;

        dayPaint.setTextSize(largeTextSize);
        Paint.FontMetrics fontMetrics = dayPaint.getFontMetrics();
        float largeTextHeight = fontMetrics.bottom - fontMetrics.top;

        dayPaint.setTextSize(lunarTextSize);
        Paint.FontMetrics fontMetrics2 = dayPaint.getFontMetrics();
        float subTextHeight = fontMetrics2.bottom - fontMetrics2.top;

        // ascent and descent are read at lunarTextSize, because that size was set last.
        float textHeight = Math.abs(dayPaint.ascent() + dayPaint.descent()) / 2 + subTextHeight / 2 + largeTextHeight / 2;
        textOffsetY = textHeight / 2;
        textOffsetDouble = textOffsetY * 2;

        // Each cell starts at col * (cellSize + colGap) + paddingX horizontally. For example,
        // column 1 gives (int)(149.43 + 3 + 8) = 160 and ends at (int)(160 + 149.43) = 309. Rows
        // use the same rule with rowGap and paddingY.
        for (int row = 0; row < regionGrid.length; row++) {
            for (int col = 0; col < regionGrid[row].length; col++) {
                final int left = col * colGap + paddingX;
                final int top = row * rowGap + paddingY;
                final int right = (int) (cellSize * col + left);
                final int bottom = (int) (cellSize * row + top);

                final Region region = new Region();
                region.set(right, bottom, (int) (right + cellSize), (int) (bottom + cellSize));

                regionGrid[row][col] = region;
            }
        }
    }

    /**
     * Clearing dayRects first means it only holds the cells of the latest pass. Nothing is drawn
     * until setDate gives a positive year. The month is drawn before the selection frames, so the
     * frames sit on top of the cells.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        dayRects.clear();
        if (year <= 0) return;

        drawMonth(canvas, cellWidth * pageIndexX, pageIndexY * cellHeight, year, month);

        drawSelectedRects(canvas);
    }

    private void drawMonth(Canvas canvas, int startDrawX, int startDrawY, int y, int m) {
        canvas.save();
        canvas.translate(startDrawX, startDrawY);

        if (y == 0) {
            final Calendar now = Calendar.getInstance();
            y = now.get(Calendar.YEAR);
            m = now.get(Calendar.MONTH);
        }

        // Day data is rebuilt from the provider on every draw. A null entry marks an empty slot
        // that is neither drawn nor recorded.
        CalendarDayInfo[][] days = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), y, m);
        Region[][] grid = regionGrid;

        clearDayInfoGrid(dayInfoGrid);
        days = copyDayInfoGrid(days, dayInfoGrid);

        for (int row = 0; row < days.length; row++) {
            for (int col = 0; col < days[row].length; col++) {
                final Region region = grid[row][col];

                CalendarDayInfo dayInfo = days[row][col];
                if (dayInfo != null) {
                    // The bounds are in grid coordinates, before the page translation;
                    // getImageRect later hands them out as overlay margins.
                    dayRects.add(new DayRect(dayInfo, region.getBounds()));
                    drawDay(canvas, region.getBounds(), dayInfo);
                }
            }
        }

        canvas.restore();
    }

    /**
     * Paint order per cell: first the background (the decorator's for current-month days, white
     * otherwise or when drawDayBg returns false), then the today fill and selection recording.
     * Then either a full-cell background image ends the cell, or festival text, the day number,
     * corner decorations and up to four vertical text columns follow.
     */
    private void drawDay(Canvas canvas, Rect drawRect, CalendarDayInfo dayInfo) {
        final boolean isCurMonth = dayInfo.monthOffset == 0;
        boolean drawnBG = false;

        if (isCurMonth && decorDrawer != null) {
            drawnBG = decorDrawer.drawDayBg(canvas, drawRect, radius, dayPaint, dayInfo);
        }
        if (!drawnBG) {
            drawDayBackground(canvas, drawRect);
        }

        drawTodayMark(canvas, drawRect, dayInfo);

        DateImageBean bean = findBeanForDay(dayInfo);
        // A bean with a bgBitmap replaces all text. The decorator draws the image at
        // smallTextSize, and the method returns before the day number and columns.
        if (decorDrawer != null && bean != null && bean.getBgBitmap() != null) {
            dayPaint.setAlpha(isCurMonth ? 255 : 102);
            dayPaint.setTextSize(smallTextSize);
            decorDrawer.drawDayBgImage(canvas, drawRect, radius, dayPaint, dayInfo, bean.getBgBitmap());
            return;
        }

        // A bean bitmap (hasBallon) shrinks the day number and lunar text. Both fields are reset
        // on every cell that gets past the bgBitmap check, so one balloon cell does not leave
        // later cells small.
        final boolean hasBallon = decorDrawer != null && bean != null && bean.getBitmap() != null;
        if (hasBallon) {
            largeTextSize = 0.25531915f * cellSize;
            lunarTextSize = cellSize * 0.14893617f;
        } else {
            largeTextSize = 0.38297874f * cellSize;
            lunarTextSize = cellSize * 0.23404256f;
        }

        if (decorDrawer != null) {
            // resolveDayPaint returns the same dayPaint object, recoloured. With a balloon, the
            // festival text starts colGap from the cell's left edge, and the bitmap is drawn first
            // so the text sits on top of it.
            dayPaint = resolveDayPaint(dayInfo);
            float drawX = drawRect.centerX();
            float drawY = drawRect.bottom - textDecorMarginBottom;
            if (hasBallon) {
                drawX = drawRect.left + colGap;
                drawBitmapOnDay(canvas, drawRect, drawRect.centerX(), drawRect.centerY(), bean.getBitmap());
            }
            drawFestivalText(canvas, drawRect, drawX, drawY, dayInfo, hasBallon);
        }
        // The day number is drawn whether or not a decorator is set; festival text needs one.
        drawDayText(canvas, drawRect, String.valueOf(dayInfo.solarDay), dayInfo, hasBallon);

        drawDecorations(canvas, drawRect, dayInfo);

        // The four columns split the cell into quarters, left to right: cyclicalDayStr,
        // jianChuStr, xingXiuStr and xingshenStr. Each clips to its quarter, about 37px wide in a
        // 149px cell, and writes top-down. On today's cell, when todayDisplay is on, all columns
        // take the today text colour.
        boolean enableTodayWNL = dayInfo.isToday && todayDisplay;
        final float workW = drawRect.width() / 4f;
        if (showGanzhi) {
            canvas.save();
            dayPaint.setTextSize(subTextSize);
            dayPaint.setColor(enableTodayWNL ? themeColors.colorTodayText() : themeColors.colorGanZhi());//天干地支
            dayPaint.setAlpha(isCurMonth ? 255 : 102);
            canvas.clipRect(drawRect.left, drawRect.top, drawRect.left + workW, drawRect.bottom);
            String s = AlmanacStringUtils.optStringWithSpace(dayInfo.cyclicalDayStr);
            drawVerticalText(canvas, canvas.getClipBounds(), dayPaint, s);
            canvas.restore();
        }
        if (showJianChu) {
            canvas.save();
            dayPaint.setTextSize(subTextSize);
            dayPaint.setColor(enableTodayWNL ? themeColors.colorTodayText() : themeColors.colorJianChu());//建除
            dayPaint.setAlpha(isCurMonth ? 255 : 102);
            canvas.clipRect(drawRect.left + workW, drawRect.top, drawRect.left + workW * 2, drawRect.bottom);
            String s = AlmanacStringUtils.optStringWithSpace(dayInfo.jianChuStr);
            drawVerticalText(canvas, canvas.getClipBounds(), dayPaint, s);
            canvas.restore();
        }
        if (showNianBa) {
            canvas.save();
            dayPaint.setTextSize(subTextSize);
            dayPaint.setColor(enableTodayWNL ? themeColors.colorTodayText() : themeColors.colorNianBa());//廿八宿
            dayPaint.setAlpha(isCurMonth ? 255 : 102);
            canvas.clipRect(drawRect.left + workW * 2, drawRect.top, drawRect.left + workW * 3, drawRect.bottom);
            String s = AlmanacStringUtils.optStringWithSpace(dayInfo.xingXiuStr);
            drawVerticalText(canvas, canvas.getClipBounds(), dayPaint, s);
            canvas.restore();
        }
        if (showHuangDao) {
            canvas.save();
            dayPaint.setTextSize(subTextSize);
            int color = enableTodayWNL ? themeColors.colorTodayText() : dayInfo.isHuangDao ? themeColors.colorHuangDao() : themeColors.colorHeiDao();
            dayPaint.setColor(color);//黄道 黑道
            dayPaint.setAlpha(isCurMonth ? 255 : 102);
            float top = drawRect.top;
            // On isPublicHoliday or isTiaoXiu days, the last column's clip starts 10dp below the
            // cell top.
            if (dayInfo.isPublicHoliday || dayInfo.isTiaoXiu) {
                top = drawRect.top + dpToPx(10);
            }
            canvas.clipRect(drawRect.left + workW * 3, top, drawRect.right, drawRect.bottom);
            String s = AlmanacStringUtils.optStringWithSpace(dayInfo.xingshenStr);
            drawVerticalText(canvas, canvas.getClipBounds(), dayPaint, s);
            canvas.restore();
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation. If the context's resources
     * cannot be read, the dp value is truncated and returned unscaled.
     */
    private int dpToPx(float dp) {
        try {
            float density = getContext().getResources().getDisplayMetrics().density;
            dp = dp * density + 0.5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dp;
    }

    /**
     * Without a balloon, adding |ascent| and subtracting half the ascent-to-descent height puts
     * the middle of the text box on the cell centre, and the extra 2dp lifts it. For example,
     * ascent -53 and descent 14 at density 3 give centerY + 53 - 33.5 - 6 = centerY + 13.5. With a
     * balloon, x = right - width/2 - paddingX on the centre-aligned paint puts the number's right
     * edge paddingX in from the cell's right edge.
     */
    private void drawDayText(Canvas canvas, Rect drawRect, final String dayText, CalendarDayInfo dayInfo, boolean hasBallon) {//画数字

        if (TextUtils.isEmpty(dayText)) return;

        dayPaint.setTextSize(largeTextSize);
        dayPaint.setFakeBoldText(true);
        boolean isCurMonth = dayInfo.monthOffset == 0;
        boolean isWeekend2 = dayInfo.isPublicHoliday || dayInfo.isWeekEnd || dayInfo.isJieQi;
        boolean isToday = dayInfo.isToday && todayDisplay;
        boolean isTiaoXiu = dayInfo.isTiaoXiu;

        if (isWeekend2) {
            dayPaint.setColor(themeColors.colorWeekend());
        } else {
            dayPaint.setColor(themeColors.colorG());
        }
        if (isTiaoXiu) {
            dayPaint.setColor(themeColors.colorTiaoXiu());
        }
        if (isToday) {
            dayPaint.setColor(themeColors.colorTodayText());
        }

        float x = drawRect.centerX();
        float y = drawRect.centerY() + Math.abs(dayPaint.ascent()) - (dayPaint.descent() - dayPaint.ascent()) / 2 - dpToPx(2);

        if (hasBallon) {
            x = drawRect.right - dayPaint.measureText(dayText) / 2 - paddingX;
            y = drawRect.bottom - textDecorMarginBottom;
        }

        dayPaint.setAlpha(isCurMonth ? 255 : 102);
        canvas.drawText(dayText, x, y, dayPaint);
        // Bold is switched off again because other text steps share dayPaint.
        dayPaint.setFakeBoldText(false);
    }


    /**
     * textPaint copies dayPaint's current alpha, size, colour and style, so the balloon layout
     * uses the colours resolveDayPaint chose. It is left-aligned so drawX is the text's left edge,
     * while the non-balloon path keeps dayPaint and its centre alignment.
     */
    private void drawFestivalText(Canvas canvas, Rect drawRect, float drawX, float drawY, CalendarDayInfo dayInfo, boolean hasBallon) {
        textPaint.setAlpha(dayPaint.getAlpha());
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(dayPaint.getTextSize());
        textPaint.setColor(dayPaint.getColor());
        backgroundPaint.setColor(Color.parseColor("#80ffffff"));
        textPaint.setStyle(dayPaint.getStyle());
        backgroundPaint.setStyle(Paint.Style.FILL);
        String s = getFestivalText(dayInfo);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        int length = s.length();
        // On balloon cells, text is capped at four characters per row over a half-transparent
        // white rounded box. Text longer than four characters uses two rows: split at the newline
        // if there is one, else characters 0-3 and 4-7. Four or fewer characters use one row, with
        // any newline removed.
        if (hasBallon) {
            float textHeight = textPaint.descent() - textPaint.ascent();
            float halfTextHeight = textHeight / 2f;
            if (s.length() > 4) {
                // The first row's baseline is one text height plus 2dp above the cell bottom. The
                // second row draws at drawY, which is textDecorMarginBottom above the bottom,
                // moved up 2px.
                float firstRowY = drawRect.bottom - halfTextHeight * 2 - ScreenUtils2.dp2px(2);
                RectF bgRectF = new RectF();
                bgRectF.left = drawX;
                bgRectF.top = firstRowY - halfTextHeight - ScreenUtils2.dp2px(3);
                bgRectF.bottom = drawRect.bottom - ScreenUtils2.dp2px(2) + 3;
                if (s.contains("\n")) {
                    String[] strArray = s.split("\n");
                    String strFirstRow = strArray[0];
                    String str2dRow = strArray[1];
                    //两行背景效果
                    if (strFirstRow.length() >= 4) {
                        bgRectF.right = drawX + textPaint.measureText(strFirstRow.substring(0, 4)) + 3;
                    } else if (str2dRow.length() >= 4) {
                        bgRectF.right = drawX + textPaint.measureText(str2dRow.substring(0, 4)) + 3;
                    } else {
                        bgRectF.right = drawX + textPaint.measureText(s.substring(0, strFirstRow.length())) + 3;
                    }
                    canvas.drawRoundRect(bgRectF, 2, 2, backgroundPaint);
                    canvas.drawText(strFirstRow.substring(0, Math.min(strFirstRow.length(), 4)), drawX + 3, firstRowY, textPaint);
                    canvas.drawText(str2dRow.substring(0, Math.min(str2dRow.length(), 4)), drawX + 3, drawY - 2, textPaint);
                } else {
                    //一行最多4个
                    bgRectF.right = drawX + textPaint.measureText(s.substring(0, 4)) + 3;
                    canvas.drawRoundRect(bgRectF, 2, 2, backgroundPaint);
                    // Characters after the eighth are dropped; a 10-character name draws
                    // characters 0-3 on top and 4-7 below.
                    length = Math.min(s.length(), 8);
                    canvas.drawText(s.substring(0, 4), drawX + 3, firstRowY, textPaint);
                    canvas.drawText(s.substring(4, length), drawX + 3, drawY - 2, textPaint);
                }
            } else {
                length = Math.min(s.length(), 4);
                RectF bgRectF = new RectF();
                bgRectF.left = drawX;
                bgRectF.right = drawX + textPaint.measureText(s.substring(0, length)) + ScreenUtils2.dp2px(2);
                bgRectF.top = drawY - halfTextHeight - ScreenUtils2.dp2px(3);
                bgRectF.bottom = drawRect.bottom - ScreenUtils2.dp2px(2) + 3;
                canvas.drawRoundRect(bgRectF, 2, 2, backgroundPaint);
                String singleRow = s.contains("\n") ? s.replace("\n", "") : s;
                canvas.drawText(singleRow.substring(0, Math.min(singleRow.length(), length)), drawX + 3, drawY - 2, textPaint);
            }
        } else {
            // Non-balloon text wider than the cell is cut to as many characters as fit at the
            // widest character's width. A 149px cell with a widest glyph of 35px keeps (int)(149 /
            // 35) = 4 characters, drawn centred at drawX, which is the cell centre here.
            if (dayPaint.measureText(s) > drawRect.width()) {
                float maxWidth = 0;
                char[] charArray = s.toCharArray();
                for (char c : charArray) {
                    maxWidth = Math.max(maxWidth, dayPaint.measureText(String.valueOf(c)));
                }
                int size = (int) (drawRect.width() / maxWidth);
                canvas.drawText(s.substring(0, size), drawX, drawY, dayPaint);
            } else {
                canvas.drawText(s, drawRect.centerX(), drawY, dayPaint);
            }
        }
    }

    /**
     * Stacks characters downward, centred on rect's horizontal centre. Each character's advance
     * width is added to top before drawing, so it serves both as the first offset and as the step
     * between baselines. Characters that run past the caller's clipRect are cut off.
     */
    private void drawVerticalText(Canvas canvas, Rect rect, Paint paint, String text) {
        float top = rect.top;
        for (int index : StringsKt.getIndices(text)) {
            String substring = CollectionExtKt.subStringAt(text, index);
            float width = paint.measureText(text, index, index + 1);
            top += width;
            canvas.drawText(substring, rect.centerX(), top, paint);
        }
    }

    /**
     * Fills today's cell when todayDisplay is on, then records the selection frame. While
     * selectedRectMap is empty, the shown month's cell matching selectedDay is recorded; with no
     * selectedDay, the first cell flagged isDecorBG or isToday is recorded. Recording fills the
     * map, so at most one cell is recorded per draw until setDate clears it.
     */
    private void drawTodayMark(Canvas canvas, Rect drawRect, CalendarDayInfo dayInfo) {
        if (dayInfo.isToday && todayDisplay) {
            dayPaint.setColor(themeColors.colorToday());
            canvas.drawRoundRect(new RectF(drawRect), radius, radius, dayPaint);
        }

        //设置当前日期
        if (dayInfo.solarMonth == month && selectedRectMap.isEmpty()) {
            //选中日期
            if (selectedDay != -1) {
                if (selectedDay == dayInfo.solarDay) {
                    new StringBuilder().append("指定天：").append(dayInfo.solarDay);
                    recordDayRect(drawRect, dayInfo, false);
                }
            } else if (dayInfo.isDecorBG || dayInfo.isToday) {//默认显示今天
                new StringBuilder().append("默认天：").append(dayInfo.solarDay);
                recordDayRect(drawRect, dayInfo, true);

            }
        }
    }

    private DateChangeListener dateChangeListener;

    public interface DateChangeListener {
        void onDateChange(int year, int month, int day);
    }

    public void setOnDateChangeListener(DateChangeListener listener) {
        this.dateChangeListener = listener;
    }


    /**
     * Corner zones are cut from the cell in thirdWidth steps: TL is the left third over the top
     * two thirds, T the middle third of the top third, and R the right third of the middle band;
     * TR gets the whole cell. With thirdWidth 49, TL clips to x left..left+49 and y top..top+98.
     * The decorator gets the clip bounds as its rect, except TR, which gets drawRect.
     */
    private void drawDecorations(Canvas canvas, Rect drawRect, CalendarDayInfo dayInfo) {
        RectF rectF = new RectF(drawRect);

        if (dayInfo == null) {
            return;
        }

        // Only the TL zone sets a text size; the other zones draw with whatever size dayPaint last
        // held.
        if (decorDrawer != null && dayInfo.isDecorTL) {
            canvas.save();
            dayPaint.setTextSize(lunarTextSize);
            canvas.clipRect(rectF.left, rectF.top, rectF.left + thirdWidth, rectF.top + twoThirdsWidth);
            decorDrawer.drawDecorTL(canvas, canvas.getClipBounds(), dayPaint, dayInfo);
            canvas.restore();
        }
        if (decorDrawer != null && dayInfo.isDecorT) {
            canvas.save();
            canvas.clipRect(rectF.left + thirdWidth, rectF.top, rectF.left + twoThirdsWidth, rectF.top + thirdWidth);
            decorDrawer.drawDecorT(canvas, canvas.getClipBounds(), dayPaint, dayInfo);
            canvas.restore();
        }
        if (decorDrawer != null && dayInfo.isDecorTR) {
            canvas.save();
            canvas.clipRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
            decorDrawer.drawDecorTR(canvas, drawRect, dayPaint, dayInfo);
            canvas.restore();
        }

        if (decorDrawer != null && dayInfo.isDecorR) {
            canvas.save();
            canvas.clipRect(rectF.left + twoThirdsWidth, rectF.top + thirdWidth, rectF.left + threeThirdsWidth, rectF.top + twoThirdsWidth);
            decorDrawer.drawDecorR(canvas, canvas.getClipBounds(), dayPaint, dayInfo);
            canvas.restore();
        }
    }

    /**
     * Keys are "year-month-day" with the zero-based month. Values are cell bounds in grid
     * coordinates, which drawSelectedRects frames on every draw.
     */
    private final Map<String, Rect> selectedRectMap = new HashMap<>();
    private final Map<String, Rect> pendingRectMap = new HashMap<>();
    /**
     * Holds the toggled day keys for MULTIPLE and NONE modes; SINGLE mode does not touch it.
     */
    private final List<String> selectedDates = new ArrayList<>();

    private void drawSelectedRects(Canvas canvas) {
        for (final String key : selectedRectMap.keySet()) {
            final Rect region = selectedRectMap.get(key);
            drawSelectionRect(canvas, region, true);
        }
    }

    /**
     * Shifts by the horizontal page offset only and grows the rect by colGap on every side, so the
     * 1dp frame lands in the gaps around the cell. For example, a cell spanning 160..309 is framed
     * at 157..312.
     */
    private void drawSelectionRect(Canvas canvas, Rect rect, boolean draw) {
        canvas.save();
        canvas.translate(pageIndexX * cellWidth, 0);

        RectF re = new RectF(rect);
        re.top = re.top - colGap;
        re.bottom = re.bottom + colGap;
        re.left = re.left - colGap;
        re.right = re.right + colGap;

        canvas.drawRoundRect(re, radius, radius, borderPaint);
        canvas.restore();
    }


    private DatePickedListener datePickedListener;

    public void setOnDatePickedListener(DatePickedListener l) {
        this.datePickedListener = l;
    }

    /**
     * Touch coordinates are compared with the region bounds as they are, with no page offset
     * subtracted. Cells without day data are skipped, and the provider's grid is rebuilt for each
     * cell visited.
     */
    private void handleTouch(int touchX, int touchY) {
        final int columns = regionGrid.length;

        for (int row = 0; row < columns; row++) {
            for (int col = 0; col < regionGrid[row].length; col++) {
                final Region region = regionGrid[row][col];


                CalendarDayInfo[][] days = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), year, month);

                final CalendarDayInfo dayInfo = days[row][col];
                if (dayInfo == null) {
                    continue;
                }

                if (region.contains(touchX, touchY)) {
                    List<Region> regionList = selectionRegions.get(pageIndexY + ":" + pageIndexX);

                    final CalendarDayInfo[] dayList = days[row];
                    if (dayList == null) {
                        continue;
                    }

                    final CalendarDayInfo dayInfo2 = dayList[col];
                    if (dayInfo2 == null) {
                        continue;
                    }

                    // SINGLE replaces any selection with the tapped cell and reports it, passing
                    // the jump data of that day's bean when there is one.
                    if (dpMode == DPMode.SINGLE) {
                        regionList.add(region);

                        final String key = this.year + "-" + this.month + "-" + dayInfo.solarDay;
                        clearPendingRects();//1,如果有依然存在的矩形，取消绘制
                        clearRectMap();//2,清除上一个绘制
                        selectedRectMap.put(key, region.getBounds());//3,绘制矩形
                        invalidate();

                        if (datePickedListener != null) {
                            DateImageBean bean = findBeanForDay(dayInfo);
                            EventTracker.onEvent(getContext(), "V206_wnl_day_jump");
                            DateJumpAction jumpData = bean != null ? bean.getJump_data() : null;
                            datePickedListener.onDatePicked(dayInfo, false, true, jumpData);
                        }
                    } else if (dpMode == DPMode.MULTIPLE) {
                        if (regionList.contains(region)) {
                            regionList.remove(region);
                        } else {
                            regionList.add(region);
                        }

                        final String key = this.year + "-" + this.month + "-" + dayInfo.solarDay;
                        if (selectedDates.contains(key)) {
                            selectedDates.remove(key);
                            selectedRectMap.remove(key);
                            invalidate();
                        } else {
                            selectedDates.add(key);
                            clearPendingRects();
                            selectedRectMap.put(key, region.getBounds());
                            invalidate();
                        }
                    } else if (dpMode == DPMode.NONE) {
                        if (regionList.contains(region)) {
                            regionList.remove(region);
                        } else {
                            regionList.add(region);
                        }

                        final String key = this.year + "-" + this.month + "-" + dayInfo.solarDay;
                        if (selectedDates.contains(key)) {
                            selectedDates.remove(key);
                        } else {
                            selectedDates.add(key);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first bean whose time, in seconds and passed through
     * DateUtils.convertSystemTime, falls on the same day as dayInfo.solar, or null when none does.
     * A bean with an empty time is compared at 0 ms.
     */
    private DateImageBean findBeanForDay(CalendarDayInfo dayInfo) {
        for (DateImageBean bean : dateImageBeans) {
            Calendar item = Calendar.getInstance();
            item.setTimeInMillis(TextUtils.isEmpty(bean.getTime()) ? 0
                    : DateUtils.convertSystemTime(Long.parseLong(bean.getTime()) * 1000L));
            if (DateUtils.isSameDay(dayInfo.solar, item)) {
                return bean;
            }
        }

        return null;
    }

    /**
     * Looks up the cell drawn for the bean's day in dayRects from the latest draw, converting the
     * time straight from seconds to milliseconds; the first match wins and can be a
     * neighbouring-month cell. Returns null before any draw or when the day is not on the grid.
     */
    @Nullable
    public Rect getImageRect(DateImageBean dateImageBean) {
        int size = dayRects.size();
        for (int i = 0; i < size; i++) {
            final DayRect element = dayRects.get(i);
            final Rect rect = element.rect;
            final CalendarDayInfo dayInfo = element.dayInfo;

            Calendar item = Calendar.getInstance();
            long toLong = TextUtils.isEmpty(dateImageBean.getTime()) ? 0 : Long.parseLong(dateImageBean.getTime());
            item.setTimeInMillis(toLong * 1000L);

            if (DateUtils.isSameDay(item, dayInfo.solar)) {
                return rect;
            }
        }
        return null;
    }

    /**
     * Scans festivalList in order and returns the name of the first festival whose type has its
     * preference on: type 2 for getWNLJrTraditional, 1 for getWNLJrNative, 0 for
     * getWNLJrInternational, 4 for getWNLJrFojiao and 3 for getWNLJrDaoJiao. Because of the break,
     * tempList holds at most one entry. Otherwise it returns lunarMonthStr on lunar day 1 and
     * lunarDayStr on other days.
     */
    private String getFestivalText(CalendarDayInfo dayInfo) {
        final List<Feast> feastList = dayInfo.festivalList;

        final List<Feast> tempList = new ArrayList<>();
        for (Feast it : feastList) {
            if (AlmanacPreferences.getWNLJrTraditional(getContext()) && it.festivalType == 2) {
                tempList.add(it);
                break;
            }
            if (AlmanacPreferences.getWNLJrNative(getContext()) && it.festivalType == 1) {
                tempList.add(it);
                break;
            }
            if (AlmanacPreferences.getWNLJrInternational(getContext()) && it.festivalType == 0) {
                tempList.add(it);
                break;
            }
            if (AlmanacPreferences.getWNLJrFojiao(getContext()) && it.festivalType == 4) {
                tempList.add(it);
                break;
            }
            if (AlmanacPreferences.getWNLJrDaoJiao(getContext()) && it.festivalType == 3) {
                tempList.add(it);
                break;
            }
        }
        if (!tempList.isEmpty()) {
            return tempList.get(0).name;
        }

        if (dayInfo.lunarDay == 1) {
            return dayInfo.lunarMonthStr;
        }

        return dayInfo.lunarDayStr;
    }

    /**
     * Only ACTION_UP triggers a hit test, but every event returns true so the view keeps receiving
     * the gesture after ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            handleTouch((int) event.getX(), (int) event.getY());
        }
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    /**
     * Starts or stops each direct child of the parent that is an SVGAImageView; the parent must be
     * a non-null FrameLayout.
     */
    public void setSVGAAnim(boolean play) {
        FrameLayout parent = (FrameLayout) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = parent.getChildAt(i);
            if (childAt instanceof SVGAImageView) {
                SVGAImageView svgaView = (SVGAImageView) childAt;
                if (!play) {
                    svgaView.stopAnimation();
                } else {
                    svgaView.startAnimation();
                }
            }
        }
    }

    /**
     * Adds no overlay when the preference is off, the parent is not a FrameLayout, the bean's day
     * is not among the last drawn cells, or no decorator is set. The overlay is inset 1px on each
     * side of the cell: a 149px cell at (160, 8) gives a 147 x 147 view at left margin 161 and top
     * margin 9.
     */
    private void addSvgaView(DateImageBean bean, SVGAVideoEntity entity) {
        if (!AlmanacPreferences.getWNLFestivalImg(getContext())) {
            return;
        }

        if (!(getParent() instanceof FrameLayout)) {
            return;
        }
        FrameLayout parent = (FrameLayout) getParent();
        final Rect rect = getImageRect(bean);
        if (rect == null) {
            return;
        }
        if (decorDrawer == null) {
            return;
        }

        Calendar item = Calendar.getInstance();
        long toLong = TextUtils.isEmpty(bean.getTime()) ? 0 : Long.parseLong(bean.getTime());
        item.setTimeInMillis(toLong * 1000L);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width() - 2, rect.height() - 2);
        params.topMargin = rect.top + 1;
        params.leftMargin = rect.left + 1;

        View canlendarItemView = LayoutInflater.from(getContext()).inflate(R.layout.base_item_date_svga, null);

        int day = item.get(Calendar.DAY_OF_MONTH);
        TextView textView = canlendarItemView.findViewById(R.id.tvDay);
        textView.setText(String.valueOf(day));

        SVGAImageView dataItemSynthesis = canlendarItemView.findViewById(R.id.ivSvga);
        dataItemSynthesis.setScaleType(ImageView.ScaleType.FIT_XY);
        dataItemSynthesis.setVideoItem(entity);
        // Steps to the first frame and, with the true flag, starts playback.
        dataItemSynthesis.stepToFrame(0, true);

        // Days outside the shown zero-based month are made half transparent, in line with the
        // faded text of neighbouring-month cells.
        if (item.get(Calendar.MONTH) != month) {
            dataItemSynthesis.setAlpha(0.5f);
            textView.setAlpha(0.5f);
        } else {
            dataItemSynthesis.setAlpha(1f);
            textView.setAlpha(1f);
        }

        ViewGroup.LayoutParams layoutParams = dataItemSynthesis.getLayoutParams();
        layoutParams.width = rect.width() - 2;
        layoutParams.height = rect.height() - 2;
        dataItemSynthesis.setLayoutParams(layoutParams);

        // The tag is the bean's seconds string. loadMonthBitmaps removes every tagged overlay
        // before it adds the shown month's images again.
        canlendarItemView.setTag(bean.getTime());
        parent.addView(canlendarItemView, params);
    }

    /**
     * Builds the same overlay as addSvgaView, with the same guards, inset and fading, but shows a
     * static bitmap in the SVGA image view. It is tagged with the bean's time so loadMonthBitmaps
     * removes it on the next reload.
     */
    private void addFestivalImage(DateImageBean bean, Bitmap bmp) {
        if (!AlmanacPreferences.getWNLFestivalImg(getContext())) {
            return;
        }
        if (!(getParent() instanceof FrameLayout)) {
            return;
        }
        FrameLayout parent = (FrameLayout) getParent();
        final Rect rect = getImageRect(bean);
        if (rect == null) {
            return;
        }
        if (decorDrawer == null) {
            return;
        }

        Calendar item = Calendar.getInstance();
        long toLong = TextUtils.isEmpty(bean.getTime()) ? 0 : Long.parseLong(bean.getTime());
        item.setTimeInMillis(toLong * 1000L);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width() - 2, rect.height() - 2);
        params.topMargin = rect.top + 1;
        params.leftMargin = rect.left + 1;

        View canlendarItemView = LayoutInflater.from(getContext()).inflate(R.layout.base_item_date_svga, null);

        int day = item.get(Calendar.DAY_OF_MONTH);
        TextView textView = canlendarItemView.findViewById(R.id.tvDay);
        textView.setText(String.valueOf(day));

        SVGAImageView dataItemSynthesis = canlendarItemView.findViewById(R.id.ivSvga);
        dataItemSynthesis.setScaleType(ImageView.ScaleType.FIT_XY);
        dataItemSynthesis.setImageBitmap(bmp);
        if (item.get(Calendar.MONTH) != month) {
            dataItemSynthesis.setAlpha(0.5f);
            textView.setAlpha(0.5f);
        } else {
            dataItemSynthesis.setAlpha(1f);
            textView.setAlpha(1f);
        }

        ViewGroup.LayoutParams layoutParams = dataItemSynthesis.getLayoutParams();
        layoutParams.width = rect.width() - 2;
        layoutParams.height = rect.height() - 2;
        dataItemSynthesis.setLayoutParams(layoutParams);

        canlendarItemView.setTag(bean.getTime());
        parent.addView(canlendarItemView, params);
    }


    /**
     * Default white cell fill, also used when the decorator's drawDayBg returns false.
     */
    private void drawDayBackground(Canvas canvas, Rect drawRect) {
        dayPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(drawRect), radius, radius, dayPaint);
    }

    private Paint bitmapPaint = new Paint();

    /**
     * 画背景图
     */
    private void drawBitmapOnDay(Canvas canvas, Rect drawRect, float drawX, float drawY, Bitmap bmp) {
        // Keeps the bitmap's aspect ratio. A bitmap wider than the cell is drawn cell width + 20
        // wide, running 10px past each side before the clip trims it. For example, a 300 x 200
        // bitmap in a 149px cell becomes 169 wide and 200 * 169 / 300 ≈ 112.7 tall, centred
        // horizontally and 5dp below the cell top. Any drawing error is printed and the canvas is
        // still restored.
        canvas.save();
        canvas.clipRect(drawRect);
        try {
            bitmapPaint.setAlpha(dayPaint.getAlpha());
            int widthWeekBg = bmp.getWidth();
            if (bmp.getWidth() > drawRect.width()) {
                widthWeekBg = drawRect.width() + 20;
            }
            float heightBgRect = (float) (bmp.getHeight() * widthWeekBg) / bmp.getWidth();
            float paddingWeekImg = ScreenUtils2.dp2px(5);
            RectF rectFBg = new RectF(
                    drawRect.centerX() - widthWeekBg / 2f,
                    drawRect.top + paddingWeekImg,
                    drawRect.centerX() - widthWeekBg / 2f + widthWeekBg,
                    drawRect.top + paddingWeekImg + heightBgRect);

            canvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), rectFBg, bitmapPaint);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        canvas.restore();
    }

}
