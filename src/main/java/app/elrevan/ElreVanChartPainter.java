/*
 * Abstract base for a painter that draws a chart onto the Canvas of a host View. It holds the
 * chart data beans, a palette of ARGB colours and pixel sizes, and text helpers that place each
 * string by its top edge instead of its baseline. The constructor reads the screen size and every
 * font and divider size from the Context's dimension resources. Callers then push data and
 * overrides through the setters and call invalidate() so the view redraws. Subclasses must
 * implement getHeight(int) and getWidth(int); draw, onTouchDown and onTouchUp do nothing unless
 * overridden.
 */
package app.elrevan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianXiangPiBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuYueYunChengBean;

public abstract class ElreVanChartPainter {
    /**
     * 本命盘数据
     */
    protected DataBean mingPanData;

    /**
     * 紫微流年大运数据
     */
    protected ElreVanLiuNianXiangPiBean.Left liuNianYunChengData;

    /**
     * 紫微流月数据
     */
    protected ElreVanLiuYueYunChengBean.GoogViewBean liuYueMingGongData;

    /**
     * These three are shared by every helper; view may be null, in which case invalidate() does
     * nothing and getHeight()/getWidth() return 0.
     */
    protected Context context;
    protected Resources resources;
    protected View view;

    /**
     * Display size in pixels, read once in the constructor; both stay 0 when the Context passed in
     * is null.
     */
    protected int screenWidth;
    protected int screenHeight;

    /**
     * 大字体
     */
    protected int borderFontSize;
    /**
     * 宫名字
     */
    protected int gongNameFontSize;
    /**
     * 星曜字
     */
    protected int zhuXingFontSize;
    /**
     * 大限，流年
     */
    protected int daXianFontSize;
    /**
     * 小字体
     */
    protected int littleFontSize;
    /**
     * 分割
     */
    protected int dividerSize;
    /**
     * Divider sizes in pixels, each read from its own dimension resource; all stay 0 with a null
     * Context.
     */
    protected int dividerDp1;
    protected int dividerDp3;
    protected int dividerDp8;

    //先天颜色
    protected int xianTianColor = 0xff7E58C4;

    //大运颜色
    protected int daYunColor = 0xffffA823;

    //流年颜色
    protected int liuNianColor = 0xff34BBF6;

    protected int blueColor = 0xff005BD6;

    protected int greenColor = 0xff00AEB0;

    /**
     * 线条颜色
     */
    protected int lineColor = 0xff7f00bf;

    /**
     * 三方四正线的颜色
     */
    protected int sanFangSiZhengLineColor = 0x907100D0;

    /**
     * 焦点的背景颜色
     */
    protected int bgFocusColor = 0x809C8CD1;
    /**
     * 主星字体颜色-第一行颜色
     */
    protected int zhuXingTopColor = 0xfff30000;
    /**
     * 主星字体颜色-第二行颜色
     */

    protected int zhuXingMiddleColor = 0xff784FC4;
    /**
     * 主星字体颜色-第三行颜色
     */

    protected int zhuXingLowColor = 0xff666666;

    /**
     * 主星旺度字体颜色
     */
    protected int wangDuColor = 0xff000000;

    /**
     * 四化字体颜色
     */
    protected int siHuaColor = 0xffffffff;

    /**
     * 四化背景颜色
     */
    protected int siHuaBGColor = 0xff7100D0;

    /**
     * 宫名的字体颜色
     */
    protected int gongNameColor = 0xffffffff;

    /**
     * 宫名的背景颜色
     */
    protected int gongNameBGColor = 0xff7E58C4;

    /**
     * 博士十二神颜色
     */
    protected int boShiColor = 0xff008000;

    /**
     * 岁前十二神颜色
     */
    protected int suiQianColor = 0xff008000;

    /**
     * 太岁颜色
     */
    protected int taiSuiColor = 0xff008000;

    /**
     * 长生十二神颜色
     */
    protected int changShengColor = 0xff666666;

    /**
     * 天干颜色
     */
    protected int tianGanColor = 0xff5E6EEE;

    /**
     * 地支颜色
     */
    protected int diZhiColor = 0xff5E6EEE;

    /**
     * 大限颜色
     */
    protected int daXianColor = 0xff666666;


    protected int greyColor = 0xff333333;

    /**
     * Start at 0 and change only through setBottomMartinLeft and setBottomMartinRight.
     */
    protected int bottomMartinLeft = 0;
    protected int bottomMartinRight = 0;

    /**
     * The view is kept even when context is null, but the constructor then returns before reading
     * resources, so resources stays null and every font and divider size stays 0.
     */
    public ElreVanChartPainter(Context context, View view) {
        this.context = context;
        this.view = view;
        if (context == null) {
            return;
        }
        resources = context.getResources();
        //屏幕宽高
        DisplayMetrics dm = resources.getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // getDimension returns the value already converted to pixels as a float; the int cast
        // drops the fraction, so 13.5 becomes 13. Every size below is read the same way.
        borderFontSize = (int) resources
                .getDimension(R.dimen.elrevan_plug_boder_fontsize);
        gongNameFontSize = (int) resources
                .getDimension(R.dimen.elrevan_plug_gong_fontsize);
        zhuXingFontSize = (int) resources
                .getDimension(R.dimen.elrevan_plug_xingdi_fontsize);
        daXianFontSize = (int) resources
                .getDimension(R.dimen.elrevan_plug_daxian_fontsize);
        littleFontSize = (int) resources
                .getDimension(R.dimen.elrevan_plug_little_fontsize);
        dividerSize = (int) resources
                .getDimension(R.dimen.elrevan_plug_divider);
        dividerDp3 = (int) resources
                .getDimension(R.dimen.elrevan_plug_divider_dp3);
        dividerDp8 = (int) resources
                .getDimension(R.dimen.elrevan_plug_divider_dp8);
        dividerDp1 = (int) resources
                .getDimension(R.dimen.elrevan_plug_divider_dp1);
    }

    /**
     * 注意：传进来的 y 是要显示字的 顶部。
     */
    void drawText(Canvas canvas, Paint paint, int x, int y, String text) {
        Paint.FontMetrics fm = paint.getFontMetrics();

        // The y argument is the top of the text and ascent is negative, so subtracting it moves
        // down to the baseline: y 100 with ascent -28 gives baseline 128.
        float baseline = y - fm.ascent;

        if (text != null) {
            canvas.drawText(text, x, (int) baseline, paint);
        }
    }

    /**
     * 竖排
     */
    protected void drawVerticalText(Canvas canvas, String text, int x, int y, Paint paint) {
        if (text != null) {
            int len = text.length();
            // Draws one character at a time with its top at y, then moves y down by that
            // character's measured width rather than a line height; two 30px-wide characters
            // starting at y 10 land at 10 and 40.
            for (int i = 0; i < len; i++) {
                float hight = paint.measureText(text, i, i + 1);
                drawText(canvas, paint, x, y, String.valueOf(text.charAt(i)));
                y += hight;
            }
        }
    }

    void drawTextLimited(Canvas canvas, Paint paint, int x, int y, String text,
                         int limit) {
        if (text != null) {
            int length = text.length();
            // Keeps at most limit characters from the start, so "ABCDE" with limit 3 draws "ABC";
            // limit must not be negative because it becomes the end index of substring.
            length = length <= limit ? length : limit;
            drawText(canvas, paint, x, y, text.substring(0, length));
        }
    }

    /**
     * @param charNum  字数
     */
    protected void drawTextBox(Canvas canvas, Paint paint, int color,
                               String text, int x, int y, int charNum) {
        if (text == null) {
            return;
        }
        // Centres the text in a slot charNum font sizes wide: text size 30, charNum 2 and a
        // measured width of 40 give (60 - 40) / 2 = 10, so the text starts at x + 10. Text wider
        // than the slot gets a negative offset and starts left of x.
        float blankWidth = (paint.getTextSize() * charNum - paint.measureText(text)) / 2;
        float rectLeft = x;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // One line from ascent to descent, so the box's top lines up with the top-based y that
        // drawText uses.
        float rectHeight = -fm.ascent + fm.descent;
        // A new Paint is made on each call; color fills the box while paint only draws the text.
        Paint rectPaint = new Paint();
        rectPaint.setColor(color);
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        // The box reaches 3px past the slot on every side, with corner radius 5; with x 50 and the
        // numbers above it spans 47 to 113 horizontally.
        RectF roundRectF = new RectF(rectLeft - 3, y - 3, rectLeft
                + paint.getTextSize() * charNum + 3, y + rectHeight + 3);
        canvas.drawRoundRect(roundRectF, 5, 5, rectPaint);
        // The box is drawn before the text so the text stays on top.
        drawText(canvas, paint, (int) (x + blankWidth), y, text);

    }

    protected void drawTextWithColor(Canvas canvas, String text, int color,
                                     Paint paint, int x, int y) {
        // Opaque white 0xffffffff means keep the incoming paint's colour; any other value draws
        // with a copy of paint, so the caller's paint keeps its own colour.
        if (color != 0xffffffff) {
            Paint ziXingPaint = new Paint(paint);
            ziXingPaint.setColor(color);
            if (text != null) {
                drawText(canvas, ziXingPaint, x, y, text);
            }
        } else {
            if (text != null) {
                drawText(canvas, paint, x, y, text);
            }
        }
    }

    protected void drawBoxedText(Canvas canvas, String boPre, int color,
                                 int x, int y) {
        // Text uses siHuaColor at zhuXingFontSize, and the box is as many font sizes wide as boPre
        // has characters.
        Paint boPrePaint = createTextPaint(zhuXingFontSize, siHuaColor);
        drawTextBox(canvas, boPrePaint, color, boPre, x, y, boPre.length());
    }

    public void invalidate() {
        if (view != null) view.invalidate();
    }

    public void onTouchDown(MotionEvent event) {
    }

    public void onTouchUp(MotionEvent event) {
    }

    /**
     * Each call returns a new anti-aliased Paint whose size is in pixels, matching the int sizes
     * read in the constructor.
     */
    protected Paint createTextPaint(int size, int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        return paint;
    }

    public int getHeight() {
        // The host view's laid-out height, which is 0 before layout or when there is no view.
        if (view != null) return view.getHeight();
        return 0;
    }

    public int getWidth() {
        if (view != null) return view.getWidth();
        return 0;
    }

    public abstract int getHeight(int persent);

    public abstract int getWidth(int persent);

    public void draw(Canvas canvas) {

    }

    public void setDaYunColor(int daYunColor) {
        // Setters here only store the value; it takes effect on the next draw, for example after
        // invalidate().
        this.daYunColor = daYunColor;

    }

    public void setLiuNianColor(int liuNianColor) {
        this.liuNianColor = liuNianColor;

    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setSanfangsizhengLineColor(int sanfangsizhengLineColor) {
        this.sanFangSiZhengLineColor = sanfangsizhengLineColor;
    }

    public void setBgFocusColor(int bgFocusColor) {
        this.bgFocusColor = bgFocusColor;
    }

    //主星字体颜色-第一行颜色
    public void setZhuXingTopColor(int zhuXingTopColor) {
        this.zhuXingTopColor = zhuXingTopColor;
    }

    //主星字体颜色-第二行颜色
    public void setZhuXingMiddleColor(int zhuXingMiddleColor) {
        this.zhuXingMiddleColor = zhuXingMiddleColor;
    }

    //主星字体颜色-第三行颜色
    public void setZhuXingLowColor(int zhuXingLowColor) {
        this.zhuXingLowColor = zhuXingLowColor;
    }

    //主星字体大小
    public void setZhuXingFontSize(int fontSize) {
        // Replaces the size read from resources; drawBoxedText picks it up on its next call.
        zhuXingFontSize = fontSize;
    }

    //主星旺度字体颜色
    public void setWangDuColor(int wangDuColor) {
        this.wangDuColor = wangDuColor;
    }

    //四化字体颜色
    public void setSiHuaColor(int siHuaColor) {
        this.siHuaColor = siHuaColor;
    }

    //四化背景颜色
    public void setSiHuaBGColor(int siHuaBGColor) {
        this.siHuaBGColor = siHuaBGColor;
    }

    //宫名的字体颜色
    public void setGongNameColor(int gongNameColor) {
        this.gongNameColor = gongNameColor;
    }

    //宫名背景颜色
    public void setGongNameBGColor(int gongNameBackgroundColor) {
        this.gongNameBGColor = gongNameBackgroundColor;
    }

    //宫名字体大小
    public void setGongNameFontSize(int fontSize) {
        gongNameFontSize = fontSize;
    }

    //博士十二神颜色
    public void setBoShiColor(int boShiColor) {
        this.boShiColor = boShiColor;
    }

    //岁前十二神颜色
    public void setSuiQianColor(int suiQianColor) {
        this.suiQianColor = suiQianColor;
    }

    public void setTaiSuiColor(int taiSuiColor) {
        this.taiSuiColor = taiSuiColor;
    }

    //长生十二神颜色
    public void setChangShengColor(int changShengColor) {
        this.changShengColor = changShengColor;
    }

    public void setTianGanColor(int tianGanColor) {
        this.tianGanColor = tianGanColor;
    }

    public void setDiZhiColor(int diZhiColor) {
        this.diZhiColor = diZhiColor;
    }

    public void setDaXianColor(int daXianColor) {
        this.daXianColor = daXianColor;
    }

    public void setDaXianFontSize(int daXianFontSize) {
        this.daXianFontSize = daXianFontSize;
    }

    public void setMingPanData(DataBean mingPanData) {
        // The data setters keep the given reference as is, null included.
        this.mingPanData = mingPanData;
    }


    public void setLiuNianYunChengData(ElreVanLiuNianXiangPiBean.Left liuNianYunChengData) {
        this.liuNianYunChengData = liuNianYunChengData;
    }

    public void setLiuYueMingGongData(ElreVanLiuYueYunChengBean.GoogViewBean liuYueMingGongData) {
        this.liuYueMingGongData = liuYueMingGongData;
    }

    protected ElreVanDataBean newMingPanData;

    public void setNewMingPanData(ElreVanDataBean newMingPanData) {
        this.newMingPanData = newMingPanData;
    }

    public void setXianTianColor(int xianTianColor) {
        this.xianTianColor = xianTianColor;
    }

    public void setBottomMartinLeft(int bottomMartinLeft) {
        this.bottomMartinLeft = bottomMartinLeft;
    }

    public void setBottomMartinRight(int bottomMartinRight) {
        this.bottomMartinRight = bottomMartinRight;
    }

    public void setmContext(Context mContext) {
        // Replaces context only: resources, screen size and all font and divider sizes keep the
        // values read from the constructor's Context.
        this.context = mContext;
    }
}
