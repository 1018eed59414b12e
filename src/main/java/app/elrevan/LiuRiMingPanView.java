/*
 * Draws the day-level (liuRi) chart on top of MingPanView2, using the layout fields, colours and
 * font sizes that the superclass supplies. drawDetailText fills the central two-by-two block from
 * centerText with several parts: a left column of personal lines, a right column of chart
 * attributes, two boxed four-column tables, a colour legend, and three aligned rows of shiShen,
 * cyclical years and daYun numbers. drawTwelveGongBottom and drawTopStar add liuyue and liuri
 * layers to each palace, in blueColor and greenColor. Both data setters disable xiaoxian drawing
 * and invalidate, so the overridden draw methods run on the next pass. setXianTianColor also
 * carries the xiantian colour into the sihua and palace-name backgrounds.
 */
package app.elrevan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.TwelveGong;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.util.DateFormatUtils;

/**
 * Palace-level and centre drawing for the day chart; measurement helpers and the palace grid come
 * from MingPanView2.
 */
public class LiuRiMingPanView extends MingPanView2 {

    /**
     * Passes the liuRi request type up, then feeds the current xianTianColor back through the
     * override below so the two background colours match it from the start.
     */
    public LiuRiMingPanView(Context pContext, View pParentView, DataBean pDataBean) {
        super(pContext, pParentView, pDataBean, ElreVanRequestType.liuRiMingPan);
        setXianTianColor(xianTianColor);
    }

    /**
     * Same setup as the DataBean constructor, for the ElreVanDataBean data path.
     */
    public LiuRiMingPanView(Context pContext, View pParentView, ElreVanDataBean pDataBean) {
        super(pContext, pParentView, pDataBean, ElreVanRequestType.liuRiMingPan);
        setXianTianColor(xianTianColor);
    }

    //左侧画色块，右侧画文字
    private void drawColoredLabel(Canvas canvas, String text, int x, int y, Paint paint, int bgColor) {
        // The swatch is a square whose side equals the text size, and the text starts 5 px to its
        // right; with textSize 30 at x=100 the square spans 100..130 and the text starts at 135.
        int size = (int) paint.getTextSize();
        int textX;
        // textX is assigned inside the Rect constructor, so it holds the swatch's right edge when
        // drawText runs.
        Rect rect = new Rect(x, y, textX = x + size, size + y);
        // A fresh fill Paint is made per label so the caller's text paint keeps its colour.
        Paint bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, bgPaint);
        drawText(canvas, paint, textX + 5, y, text);
    }

    /**
     * Lays out everything inside the central area in a fixed top-down order, and the later Y
     * positions depend on the earlier ones. The table rows use localPaint's size, the legend uses
     * detailFontSize steps, and the shiShen/year/daYun rows use shiShenFontSize steps.
     */
    @Override
    protected void drawDetailText(Canvas canvas, int marginLeft, int marginTop, int reduceWidth, int reduceHeight) {
        Resources res = context.getResources();
        int textDarkColor = zhuXingTopColor;
        int textDeepColor = zhuXingMiddleColor;
        int textLightColor = zhuXingLowColor;
        int textBlueColor = tianGanColor;
        int colorRed = wangDuColor;
        // getGongPoint(-1) yields the grid cell of the centre block; the block spans two cells
        // each way, so with se=(1,1), gongWidth 200, marginLeft 10 and reduceWidth 10, left=210
        // and right=200+400-10=590.
        Point se = getGongPoint(-1);
        int left = se.x * gongWidth + marginLeft;
        int top = se.y * gongHeight + marginTop;
        int right = se.x * gongWidth + gongWidth * 2 - reduceWidth;
        int bottom = se.y * gongHeight + gongHeight * 2 - reduceHeight;

        //中间细节描述
        int detailFontSpace = (int) resources.getDimension(R.dimen.elrevan_plug_liuri_center_detail_font_margin);
        int detailFontSize = (int) res.getDimension(R.dimen.elrevan_plug_liuri_detail_fontsize);
        int shiShenFontSize = (int) res.getDimension(R.dimen.elrevan_plug_mingpan_shishen_fontsize);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE); //填充并描边
        paint.setAntiAlias(true); //打开抗锯齿
        paint.setTextSize(detailFontSize);
        String value_1_0 = "", value_2_0 = "", value_3_0 = "",
                value_0_1 = "";
        String bulunjieqi_value_1 = centerText.getBulunjieqi_value_1();
        String bulunjieqi_value_2 = centerText.getBulunjieqi_value_2();
        // Pairs character i of the first string with character i of the second for i from 0 to 3;
        // the second string must be at least as long as the first, and characters past index 3 are
        // ignored.
        for (int i = 0; i < bulunjieqi_value_1.length(); i++) {
            char c = bulunjieqi_value_1.charAt(i);
            char c1 = bulunjieqi_value_2.charAt(i);
            if (i == 0) {
                value_1_0 = String.valueOf(c) + String.valueOf(c1);
            }
            if (i == 1) {
                value_2_0 = String.valueOf(c) + String.valueOf(c1);
            }
            if (i == 2) {
                value_3_0 = String.valueOf(c) + String.valueOf(c1);
            }
            if (i == 3) {
                value_0_1 = String.valueOf(c) + String.valueOf(c1);
            }
        }
        // Same pairing as above, for the jieqisizhu strings.
        String value_1_1 = "", value_2_1 = "", value_3_1 = "",
                value_0_2_1 = "";
        String jieqisizhu_value_1 = centerText.getJieqisizhu_value_1();
        String jieqisizhu_value_2 = centerText.getJieqisizhu_value_2();
        for (int i = 0; i < jieqisizhu_value_1.length(); i++) {
            char c = jieqisizhu_value_1.charAt(i);
            char c1 = jieqisizhu_value_2.charAt(i);
            if (i == 0) {
                value_1_1 = String.valueOf(c) + String.valueOf(c1);
            }
            if (i == 1) {
                value_2_1 = String.valueOf(c) + String.valueOf(c1);
            }
            if (i == 2) {
                value_3_1 = String.valueOf(c) + String.valueOf(c1);
            }
            if (i == 3) {
                value_0_2_1 = String.valueOf(c) + String.valueOf(c1);
            }
        }

        String yingyan = centerText.getYingyan();

        String nameDesc = res.getString(R.string.elrevan_plug_mingpan_detail_name);
        String nameValue = centerText.getName_value();

        String ageDesc = res.getString(R.string.elrevan_plug_mingpan_detail_age);
        // Spaces are stripped so the calendar line is drawn as one unbroken run.
        String ageValue = centerText.getCalendar().replaceAll(" ", "");
        String gongliValue = centerText.getLunarStr().replaceAll(" ", "");

        String bulunjieqiDesc = res.getString(R.string.elrevan_plug_mingpan_detail_bulunjieqi);
        String jieqisizhuDesc = res.getString(R.string.elrevan_plug_mingpan_detail_jieqisizhu);

        String bazi0Desc = res.getString(R.string.elrevan_plug_mingpan_detail_bazi0);
        // Taking char 0 of each pair rebuilds the first source string as one row, and char 1 the
        // second; with "ABCD" and "EFGH" the rows become A,B,C,D and E,F,G,H. Each pair needs two
        // characters, so both source strings need at least four, or these charAt calls throw
        // StringIndexOutOfBoundsException.
        String bazi1Desc = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
                String.valueOf(value_1_0.charAt(0)),
                String.valueOf(value_2_0.charAt(0)),
                String.valueOf(value_3_0.charAt(0)),
                String.valueOf(value_0_1.charAt(0)));
        String bazi2Desc = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
                String.valueOf(value_1_0.charAt(1)),
                String.valueOf(value_2_0.charAt(1)),
                String.valueOf(value_3_0.charAt(1)),
                String.valueOf(value_0_1.charAt(1)));

        String jBazi1Desc = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
                String.valueOf(value_1_1.charAt(0)),
                String.valueOf(value_2_1.charAt(0)),
                String.valueOf(value_3_1.charAt(0)),
                String.valueOf(value_0_2_1.charAt(0)));
        String jBazi2Desc = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
                String.valueOf(value_1_1.charAt(1)),
                String.valueOf(value_2_1.charAt(1)),
                String.valueOf(value_3_1.charAt(1)),
                String.valueOf(value_0_2_1.charAt(1)));

        String jiuxingDesc = res.getString(R.string.elrevan_plug_mingpan_detail_panlei_tag);
        String jiuxingLiuRi = res.getString(R.string.elrevan_plug_mingpan_detail_panlei_liuri);

        String mingjuDesc = res.getString(R.string.elrevan_plug_mingpan_detail_mingju_tag);
        String mingjuValue = centerText.getMingju_value();

        String mingzhuDesc = res.getString(R.string.elrevan_plug_mingpan_detail_mingzhu_tag);
        String mingzhuValue = centerText.getMingzhu_value();

        String shengzhuDesc = res.getString(R.string.elrevan_plug_mingpan_detail_shengzhu_tag);
        String shengzhuValue = centerText.getShengzhu_value();

        String ziniandoujunDesc = res.getString(R.string.elrevan_plug_mingpan_detail_ziniandoujun);
        String ziniandoujunValue = centerText.getZiniandoujun_value();

        String liuniandoujunDesc = res.getString(R.string.elrevan_plug_mingpan_detail_liuniandoujun);
        String liuniandoujunValue = centerText.getLiuniandoujun_value();


        List<String> daYunYears = centerText.getDaYunYears();
        // Every daYun entry must parse as an integer, or Integer.parseInt throws
        // NumberFormatException; the array is read at index 0 further down, so it must also be
        // non-empty.
        int[] daYun = new int[daYunYears.size()];
        for (int i = 0; i < daYunYears.size(); i++) {
            daYun[i] = Integer.parseInt(daYunYears.get(i));
        }

        String xiantianDesc = resources.getString(R.string.elrevan_plug_mingpan_detail_xiantian);
        String daxianDesc = resources.getString(R.string.elrevan_plug_mingpan_detail_daxian);
        String liunianDesc = resources.getString(R.string.elrevan_plug_mingpan_detail_liunian);
        String liuyueDesc = resources.getString(R.string.elrevan_plug_mingpan_detail_liuyue);
        String liuriDesc = resources.getString(R.string.elrevan_plug_mingpan_detail_liuri);

        // The right column starts one palace width plus three zhuXing glyph widths to the right of
        // the block's left edge.
        int rCenterWidth = (left + gongWidth) + zhuXingFontSize * 3;//右边中间列开始X位置
        int currentY = top + borderFontSize;
        //左边中间列
        if (!shareStatus) {
            drawTextWithColor(canvas, nameDesc, -1, paint, left, currentY);
            // Each value is drawn right after its label, at the label's measured width, so label
            // and value read as one line.
            drawTextWithColor(canvas, nameValue, textDeepColor, paint, (int) (left + paint.measureText(nameDesc)), currentY);

            currentY += detailFontSize + detailFontSpace;
            drawTextWithColor(canvas, ageDesc, -1, paint, left, currentY);

            int width = (int) paint.measureText(ageDesc);
            int x = left + width;
            drawTextWithColor(canvas, String.valueOf(centerText.getAge_value()), -65536, paint, x, currentY);
            //这里加上空白，然后在加命理判断的颜色填充
            drawTextWithColor(canvas, yingyan, -8892476, paint, x + (int) paint.measureText(String.valueOf(centerText.getAge_value())) + detailFontSpace, currentY);

            currentY += detailFontSize + detailFontSpace;
            drawTextWithColor(canvas, ageValue, -1, paint, left, currentY);

            currentY += detailFontSize + detailFontSpace;
            drawTextWithColor(canvas, gongliValue, -1, paint, left, currentY);

            // contentBottomY is set only while it is still -1, so the first non-share draw fixes
            // it and later draws leave it alone.
            if (contentBottomY == -1) {
                contentBottomY = currentY;
            }

        }

        currentY += detailFontSize + detailFontSpace;
        drawTextWithColor(canvas, jiuxingDesc, -1, paint, left, currentY);
        drawTextWithColor(canvas, jiuxingLiuRi, -8496956, paint, (int) (left + paint.measureText(jiuxingDesc)), currentY);

        //右边中间列
        currentY = top + borderFontSize;
        drawTextWithColor(canvas, mingjuDesc, -1, paint, rCenterWidth, currentY);
        drawTextWithColor(canvas, mingjuValue, textDarkColor, paint, (int) (rCenterWidth + paint.measureText(mingjuDesc)), currentY);

        currentY += detailFontSize + detailFontSpace;
        drawTextWithColor(canvas, mingzhuDesc, -1, paint, rCenterWidth, currentY);
        drawTextWithColor(canvas, mingzhuValue, textDeepColor, paint, (int) (rCenterWidth + paint.measureText(mingzhuDesc)), currentY);

        currentY += detailFontSize + detailFontSpace;
        drawTextWithColor(canvas, shengzhuDesc, -1, paint, rCenterWidth, currentY);
        drawTextWithColor(canvas, shengzhuValue, textDeepColor, paint, (int) (rCenterWidth + paint.measureText(shengzhuDesc)), currentY);

        currentY += detailFontSize + detailFontSpace;
        drawTextWithColor(canvas, ziniandoujunDesc, -1, paint, rCenterWidth, currentY);
        drawTextWithColor(canvas, ziniandoujunValue, textDeepColor, paint, (int) (rCenterWidth + paint.measureText(ziniandoujunDesc)), currentY);

        currentY += detailFontSize + detailFontSpace;
        drawTextWithColor(canvas, liuniandoujunDesc, -1, paint, rCenterWidth, currentY);
        drawTextWithColor(canvas, liuniandoujunValue, textDeepColor, paint, (int) (rCenterWidth + paint.measureText(liuniandoujunDesc)), currentY);

        // An extra 10 px separates the attribute lines from the tables below.
        currentY += (detailFontSize + detailFontSpace + 10);

        Paint localPaint = new Paint(paint);
        localPaint.setTextSize(zhuXingFontSize);

        // Each table is centred within one half of the block, so half the width is the column unit
        // for both.
        int centerWidth = (right - left) / 2;

        //画框
        int startX = left + (centerWidth - (int) localPaint.measureText(bazi0Desc)) / 2;
        int startY = currentY;
        int toWidth = startX + (int) localPaint.measureText(bazi0Desc);
        int toHeight = startY + (int) localPaint.measureText(bulunjieqiDesc) + 9;

        Paint borderPaint = new Paint(localPaint);
        borderPaint.setColor(0x22D2B4E6);
        borderPaint.setStyle(Paint.Style.FILL);
        Rect borderRect = new Rect(startX - 5, startY - 5, toWidth + 5, toHeight + 5);
        canvas.drawRect(borderRect, borderPaint);//填充

        // The outline uses the same colour as the fill, drawn as a stroke over the same rectangle.
        Paint r_pearl_paint = new Paint(localPaint);
        r_pearl_paint.setColor(0x22D2B4E6);
        r_pearl_paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(borderRect, r_pearl_paint);//border

        // Shifting by centerWidth moves the box into the right half. Its width of measured text
        // plus 10 equals the left box's width, because the left box is padded 5 px on each side.
        borderRect.left += centerWidth;
        borderRect.right = borderRect.left + (int) localPaint.measureText(bazi0Desc) + 10;
        canvas.drawRect(borderRect, borderPaint);//填充
        canvas.drawRect(borderRect, r_pearl_paint);//border

        // Headers are centred by their own width; the right header reuses the left offset plus
        // centerWidth.
        int w1 = (centerWidth - (int) localPaint.measureText(bulunjieqiDesc)) / 2;
        drawTextWithColor(canvas, bulunjieqiDesc, textDarkColor, localPaint, left + w1, currentY);
        drawTextWithColor(canvas, jieqisizhuDesc, textDeepColor, localPaint, left + w1 + centerWidth, currentY);

        // Table rows advance by the table font size plus 3 px.
        currentY += localPaint.getTextSize() + 3.0f;
        w1 = (centerWidth - (int) localPaint.measureText(bazi0Desc)) / 2;
        drawTextWithColor(canvas, bazi0Desc, -1, localPaint, left + w1, currentY);
        drawTextWithColor(canvas, bazi0Desc, -1, localPaint, left + w1 + centerWidth, currentY);

        currentY += localPaint.getTextSize() + 3.0f;
        w1 = (centerWidth - (int) localPaint.measureText(bazi0Desc)) / 2;
        drawTextWithColor(canvas, bazi1Desc, textBlueColor, localPaint, left + w1, currentY);
        drawTextWithColor(canvas, jBazi1Desc, textBlueColor, localPaint, left + w1 + centerWidth, currentY);

        currentY += localPaint.getTextSize() + 3.0f;
        w1 = (centerWidth - (int) localPaint.measureText(bazi0Desc)) / 2;
        drawTextWithColor(canvas, bazi2Desc, textBlueColor, localPaint, left + w1, currentY);
        drawTextWithColor(canvas, jBazi2Desc, textBlueColor, localPaint, left + w1 + centerWidth, currentY);

        // Two detail lines of space separate the tables from the legend.
        currentY += detailFontSize * 2;

        Paint labelPaint = createTextPaint(detailFontSize, textLightColor);
        // The legend runs top-down as liuri, liuyue, liunian, daxian, xiantian, right-aligned
        // three detail glyphs plus 5 px from the right edge. Each row is 1.5 detail sizes apart,
        // so with size 20 the rows sit 0, 30, 60, 90 and 120 px below currentY.
        drawColoredLabel(canvas, liuriDesc, right - detailFontSize * 3 - 5, currentY, labelPaint, greenColor);
        int liuY = currentY + detailFontSize + detailFontSize / 2;
        int liuX = right - detailFontSize * 3 - 5;
        drawColoredLabel(canvas, liuyueDesc, liuX, liuY, labelPaint, blueColor);
        int liuNianY = liuY + detailFontSize + detailFontSize / 2;
        int liuNianX = right - detailFontSize * 3 - 5;
        drawColoredLabel(canvas, liunianDesc, liuNianX, liuNianY, labelPaint, liuNianColor);
        int dayXianY = liuNianY + detailFontSize + detailFontSize / 2;
        int dayXianX = right - detailFontSize * 3 - 5;
        drawColoredLabel(canvas, daxianDesc, dayXianX, dayXianY, labelPaint, daYunColor);
        int xianTianY = dayXianY + detailFontSize + detailFontSize / 2;
        int xianTianX = right - detailFontSize * 3 - 5;
        drawColoredLabel(canvas, xiantianDesc, xianTianX, xianTianY, labelPaint, xianTianColor);
        // h is the span of four legend steps, from the first label to the last.
        int h = xianTianY - currentY;
        // Places the three detail rows against the legend height. With detail size 20, shiShen
        // size 20 and h=120, the bracket is 120-60-40-10=10, so startDetailY =
        // xianTianY-5-60-borderFontSize = currentY+55-borderFontSize.
        int startDetailY = xianTianY - (h - (shiShenFontSize + shiShenFontSize / 2) * 2 - shiShenFontSize * 2 - shiShenFontSize / 2) / 2 - h / 2 - borderFontSize;
        Paint fountPaint = new Paint(paint);
        fountPaint.setTextSize(shiShenFontSize);

        currentY = startDetailY;

        int startShiShenX = left;
        int startCaiShenX = left;
        int startDaYunX = left;

        List<String> shiShen = centerText.getShiShen();
        // All three rows step by the width of the first shiShen text plus half a shiShen font
        // size, which keeps their columns aligned. The get(0) and [0] reads require the shiShen
        // list, the cyclical-year list and daYun to be non-empty.
        float diffWidth = fountPaint.measureText(shiShen.get(0));
        float middownWidth = fountPaint.measureText(String.valueOf(daYun[0]));
        List<String> dis = centerText.getCylicalYears();
        fountPaint.measureText(dis.get(0));
        // Centres each shiShen text over the width of the first daYun number.
        int diffLeftWidth = (int) (middownWidth / 2 - diffWidth / 2);

        startShiShenX = diffLeftWidth + startShiShenX;
        for (int si = 0; si < shiShen.size(); si++) {
            drawText(canvas, fountPaint, startShiShenX, currentY, shiShen.get(si));
            startShiShenX = (int) (startShiShenX + (diffWidth + shiShenFontSize / 2));
        }

        currentY += (shiShenFontSize + shiShenFontSize / 2);

        // Each cyclical year is drawn vertically, one glyph wide, and offset to sit centred over
        // the daYun number.
        startCaiShenX = (int) (middownWidth / 2 - shiShenFontSize / 2) + startCaiShenX;
        fountPaint.setColor(textDarkColor);

        for (int si = 0; si < dis.size(); si++) {
            drawVerticalText(canvas, dis.get(si), startCaiShenX, currentY, fountPaint);
            startCaiShenX = (int) (startCaiShenX + (diffWidth + shiShenFontSize / 2));
        }

        // The vertical year text takes about two glyph heights, so the daYun row moves down 2.5
        // font sizes.
        currentY += (shiShenFontSize * 2 + shiShenFontSize / 2);

        fountPaint.setColor(colorRed);
        for (int ni = 0; ni < daYun.length; ni++) {
            drawText(canvas, fountPaint, startDaYunX, currentY, String.valueOf(daYun[ni]));
            startDaYunX = (int) (startDaYunX + (diffWidth + shiShenFontSize / 2));
        }

        Drawable logo = shareLogoDrawable;
        if (logo != null) {
            // The y passed to drawMingOtherLogo works out to 2*bottom minus the logo's intrinsic
            // height.
            int height = bottom - logo.getIntrinsicHeight();
            drawMingOtherLogo(canvas, getWidth(), height * 2 + shareLogoDrawable.getIntrinsicHeight());
        }
    }

    /**
     * Fills the lower part of one palace in three groups. Text on the left stacks upward from the
     * bottom, the gong names form a centred stack of boxes, and a column beside them holds the
     * year, luck and liuyue/liuri stars.
     */
    @Override
    protected void drawTwelveGongBottom(Canvas canvas, int leftWidth, int topHeight, int booShiStartY,
                                        int x, int startLeftX, int startRightY, int width, int height,
                                        int diffHeight, TwelveGong tg) {

        // right and bottom are the palace's inner edges after the start offsets are taken off.
        int right = leftWidth + width - startLeftX;
        int bottom = topHeight + height - startRightY;

        int cl = leftWidth + booShiStartY;

        Paint paint = createTextPaint(zhuXingFontSize, boShiColor);

        // taisui, liu and boshi stack upward from the bottom, one zhuXing glyph apart, and then a
        // 10 px gap comes before the star lists.
        int bs_y = bottom - zhuXingFontSize;
        drawTextLimited(canvas, paint, cl, bs_y, tg.getBottomText().getBottomText_taisui(), 2);
        bs_y = bs_y - zhuXingFontSize;
        drawTextLimited(canvas, paint, cl, bs_y, tg.getBottomText().getBottomText_liu(), 2);
        bs_y = bs_y - zhuXingFontSize;
        drawTextLimited(canvas, paint, cl, bs_y, tg.getBottomText().getBottomText_boshi(), 2);

        bs_y = bs_y - 10;

        // daYun stars, then liuNian stars, keep stacking upward from where boshi stopped, so a
        // longer list pushes later entries higher.
        List<String> dayungongstars = tg.getBottomText().getBottomText_dayungongstar();
        if (dayungongstars != null) {
            for (int i = 0; i < dayungongstars.size(); i++) {
                String st = dayungongstars.get(i);
                bs_y = bs_y - zhuXingFontSize;
                // The colour set here stays on paint after the loop; later uses set their own
                // colour before drawing.
                paint.setColor(daYunColor);
                drawTextLimited(canvas, paint, cl, bs_y, st, 2);
            }
        }
        List<String> liuniangongstars = tg.getBottomText().getBottomText_liuniangongstar();
        if (liuniangongstars != null) {
            for (int i = 0; i < liuniangongstars.size(); i++) {
                String st = liuniangongstars.get(i);
                bs_y = bs_y - zhuXingFontSize;
                paint.setColor(liuNianColor);
                drawTextLimited(canvas, paint, cl, bs_y, st, 2);
            }
        }

        //foot start
        Paint dayun_paint = createTextPaint(gongNameFontSize, gongNameColor);
        dayun_paint.setStyle(Paint.Style.FILL);

        String tiangongname = tg.getBottomText().getBottomText_tiangongname();
        // Horizontally centres a block three gong-name glyphs plus three zhuXing glyphs wide; with
        // width 200, gong size 20, zhuXing 16 and cl 10, st = 100-54+10 = 56.
        int st = (width / 2) - (gongNameFontSize * 3 + zhuXingFontSize * 3) / 2 + cl;
        int bm_y = bottom - gongNameFontSize;

        // Gong-name boxes stack upward from the bottom, gongNameFontSize plus 10 apart: tiangong,
        // dayun, liunian, liuyue, liuri.
        drawTextBox(canvas, dayun_paint, gongNameBGColor, tiangongname, st, bm_y, 3);
        //帶有顏色的
        tiangongname = tg.getBottomText().getBottomText_dayungongname();
        bm_y = bm_y - gongNameFontSize - 10;
        drawTextBox(canvas, dayun_paint, daYunColor, tiangongname, st, bm_y, 3);

        tiangongname = tg.getBottomText().getBottomText_liuniangongname();
        bm_y = bm_y - gongNameFontSize - 10;
        drawTextBox(canvas, dayun_paint, liuNianColor, tiangongname, st, bm_y, 3);
        tiangongname = tg.getBottomText().getBottomText_liuyuegongname();
        bm_y = bm_y - gongNameFontSize - 10;
        drawTextBox(canvas, dayun_paint, blueColor, tiangongname, st, bm_y, 3);

        tiangongname = tg.getBottomText().getBottomText_liurigongname();
        bm_y = bm_y - gongNameFontSize - 10;
        drawTextBox(canvas, dayun_paint, greenColor, tiangongname, st, bm_y, 3);


        //画流年大运，与流年宫名同一行
        paint.setColor(liuNianColor);
        // bottom-3*gongNameFontSize-20 is exactly the liunian box row, so the year lines up with
        // it just right of the three-glyph box.
        int liunian_year_y = bottom - gongNameFontSize * 3 - 20;
        int liunian_year_x = st + gongNameFontSize * 3 + 10;
        drawText(canvas, paint, liunian_year_x, liunian_year_y, String.valueOf(tg.getBottomText().getBottomText_liunian_year()));
        //大运
        paint.setColor(daYunColor);
        // One step down puts lm on the dayun box row, and one more step down puts daXian on the
        // tiangong row.
        int dis = liunian_year_y + gongNameFontSize + 10;
        drawText(canvas, paint, liunian_year_x, dis, tg.getBottomText().getBottomText_lm());

        Paint daxian_paint = createTextPaint(daXianFontSize, daXianColor);

        dis = dis + gongNameFontSize + 10;

        String daXian = tg.getBottomText().getBottomText_daXian();
        drawText(canvas, daxian_paint, liunian_year_x, dis, daXian);

        // liuyue
        int liuYue_y = liunian_year_y;
        int liuYue_x = st + gongNameFontSize * 3 + 10;
        // liuyue stars start one step above the liunian row, on the liuyue box row, and climb
        // upward.
        liuYue_y = liuYue_y - gongNameFontSize - 10;
        List<String> liuyuegongstars = tg.getBottomText().getBottomText_liuyuegongstar();
        if (liuyuegongstars != null) {
            for (int i = 0; i < liuyuegongstars.size(); i++) {
                String stt = liuyuegongstars.get(i);
                paint.setColor(blueColor);
                drawTextLimited(canvas, paint, liuYue_x, liuYue_y, stt, 2);
                liuYue_y = liuYue_y - gongNameFontSize - 10;
            }
        }
        //今日
        List<String> liurigongstars = tg.getBottomText().getBottomText_liurigongstar();
        // liuri stars continue from wherever the liuyue stars stopped, since both loops share
        // liuYue_y.
        if (liurigongstars != null) {
            for (int i = 0; i < liurigongstars.size(); i++) {
                String stt = liurigongstars.get(i);
                paint.setColor(greenColor);
                drawTextLimited(canvas, paint, liuYue_x, liuYue_y, stt, 2);
                liuYue_y = liuYue_y - gongNameFontSize - 10;
            }
        }

        // The stem-branch text runs vertically one glyph in from the right edge, starting two
        // glyphs above the bottom.
        int gan_sui_y = bottom - zhuXingFontSize * 2;
        int gan_sui_x = right - zhuXingFontSize;

        Paint gan_sui_paint = createTextPaint(zhuXingFontSize, tianGanColor);

        drawVerticalText(canvas, tg.getBottomText().getBottomText_tgdz(), gan_sui_x, gan_sui_y, gan_sui_paint);

        //长生
        String hua = tg.getBottomText().getBottomText_changsheng();
        // changsheng sits one column further left and one glyph above the stem-branch text.
        int hua_x = right - zhuXingFontSize * 2;
        int hua_y = gan_sui_y - zhuXingFontSize;
        paint.setColor(changShengColor);
        drawText(canvas, paint, hua_x, hua_y, hua);

    }

    /**
     * Stacks one star's texts downward from startY: the vertical name, the optional wangdu, then
     * five sihua slots. The sihua slots advance even when empty, so each layer keeps a fixed row
     * under the star.
     */
    @Override
    protected void drawTopStar(Canvas canvas, TwelveGong.TopTextBean tb, int startX, int startY, Paint paint) {

        String txt = tb.getTopXingDiText_starname();
        drawVerticalText(canvas, txt, startX, startY, paint);

        // The name takes one glyph per character plus dividerDp3; a two-character name with
        // zhuXing 16 and divider 3 moves startY down 35.
        startY = startY + zhuXingFontSize * txt.length() + dividerDp3;
        //旺度
        String txt2 = tb.getTopXingDiText_wangdu();
        // An empty wangdu is turned into null before the isEmpty check, and only a drawn wangdu
        // moves startY down.
        if (TextUtils.isEmpty(txt2)) {
            txt2 = null;
        }
        if (!DateFormatUtils.isEmpty(txt2)) {
            Paint textPaint = createTextPaint(zhuXingFontSize, wangDuColor);
            drawText(canvas, textPaint, startX, startY, txt2);
            startY += zhuXingFontSize + dividerDp3;
        }

        //本命花星
        String hx = tb.getTopXingDiText_huaxing();
        if (!DateFormatUtils.isEmpty(hx)) {
            // Native huaxing uses siHuaBGColor, which setXianTianColor keeps equal to
            // xianTianColor, matching the legend's xiantian swatch.
            drawBoxedText(canvas, hx, siHuaBGColor, startX, startY);
        }

        // This slot is skipped even when hx is empty, so dahua, liuhua, liuyue and liuri always
        // occupy the same rows.
        startY = startY + (zhuXingFontSize + dividerDp3);
        //大运
        String dx = tb.getTopXingDiText_dahuaxing();
        if (dx != null && !DateFormatUtils.isEmpty(dx)) {
            drawBoxedText(canvas, dx, daYunColor, startX, startY);
        }
        startY += (zhuXingFontSize + dividerDp3);

        //流年
        String lx = tb.getTopXingDiText_liuhuaxing();
        if (lx != null && !DateFormatUtils.isEmpty(lx)) {
            drawBoxedText(canvas, lx, liuNianColor, startX, startY);
        }

        startY += (zhuXingFontSize + dividerDp3);

        //流月
        String ly = tb.getTopXingDiText_liuyuehuaxing();
        if (ly != null && !DateFormatUtils.isEmpty(ly)) {
            drawBoxedText(canvas, ly, blueColor, startX, startY);
        }

        startY += (zhuXingFontSize + dividerDp3);

        //流日
        String lr = tb.getTopXingDiText_liurihuaxing();
        if (lr != null && !DateFormatUtils.isEmpty(lr)) {
            drawBoxedText(canvas, lr, greenColor, startX, startY);
        }
    }

    @Override
    public int getHeight(int height) {
        // The requested height is ignored; the minimum is 50 zhuXing font sizes (1000 at size 20),
        // and the screen height wins when it is larger.
        int h = zhuXingFontSize * 48 + zhuXingFontSize * 2;
        return screenHeight > h ? screenHeight : h;
    }

    @Override
    public int getWidth(int width) {
        // The minimum width is 44 border font sizes; the screen width wins when it is larger.
        int w = borderFontSize * 44;
        return screenWidth > w ? screenWidth : w;
    }

    @Override
    public void setMingPanData(DataBean centerText) {
        super.setMingPanData(centerText);
        // Null data only triggers a redraw; otherwise xiaoxian drawing is switched off before
        // invalidating.
        if (centerText == null) {
            invalidate();
            return;
        }

        setDrawXiaoxian(false);
        invalidate();
    }

    @Override
    public void setNewMingPanData(ElreVanDataBean centerText) {
        super.setNewMingPanData(centerText);
        // Same rule as setMingPanData, for the ElreVanDataBean path.
        if (centerText == null) {
            invalidate();
            return;
        }

        setDrawXiaoxian(false);
        invalidate();
    }

    @Override
    public void setXianTianColor(int xianTianColor) {
        super.setXianTianColor(xianTianColor);
        // Ties the sihua box background and the tiangong name box to the xiantian colour, so
        // palaces and legend share one colour.
        siHuaBGColor = xianTianColor;
        gongNameBGColor = xianTianColor;
    }

}
