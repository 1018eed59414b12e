/*
 * Renders the liuNianYunCheng variant of the chart view by overriding the parent's drawing hooks.
 * drawDetailText fills the center panel that spans two gong cells. drawTwelveGongBottom stacks
 * text upward from the bottom of each gong cell, and drawTopStar writes each star as a vertical
 * column with boxed markers below it. Both data setters pass the bean to the parent first, then
 * turn off the xiaoxian layer and request a redraw when the liuNianYunCheng section is present.
 * setXianTianColor keeps siHuaBGColor and gongNameBGColor equal to the xiantian color, and
 * contentBottomY is recorded once, on the first draw outside share mode.
 */
package app.elrevan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.TwelveGong;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.util.DateFormatUtils;

public class LiuNianYunChengView extends MingPanView2 {

    /**
     * 构造方法
     */
    public LiuNianYunChengView(Context ctx, View mBasePageView, ElreVanDataBean bean) {
        // The request type picks the liuNianYunCheng data; the call below passes the inherited
        // xianTianColor back through the override so both background colors derived from it are
        // set before the first draw.
        super(ctx, mBasePageView, bean, ElreVanRequestType.liuNianYunCheng);
        setXianTianColor(xianTianColor);
    }

    /**
     * 构造方法
     */
    public LiuNianYunChengView(Context ctx, View mBasePageView, DataBean bean) {
        // Same as the other constructor, for callers that hold a DataBean instead of an
        // ElreVanDataBean.
        super(ctx, mBasePageView, bean, ElreVanRequestType.liuNianYunCheng);
        setXianTianColor(xianTianColor);
    }

    /**
     * Paints and rects are allocated on every draw here, which is what this lint suppression
     * covers.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void drawDetailText(Canvas canvas, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        Resources res = context.getResources();
        int _dayunColor = zhuXingTopColor;
        int _liuNianColor = zhuXingMiddleColor;
        int _liuYueColor = zhuXingLowColor;
        int _detailTianGanColor = tianGanColor;
        int _detailDiZhiColor = wangDuColor;
        // The center area's cell position, scaled by gongWidth and gongHeight; it spans two cells
        // each way. For example, p = (1, 1), gongWidth = 200, paddingLeft = paddingRight = 10
        // gives zhiLeft = 210 and zhiRight = 200 + 400 - 10 = 590.
        Point p = getGongPoint(-1);
        int zhiLeft = paddingLeft + p.x * gongWidth;
        int zhiTop = paddingTop + p.y * gongHeight;
        int zhiRight = p.x * gongWidth + gongWidth * 2 - paddingRight;
        int zhiBottom = p.y * gongHeight + gongHeight * 2 - paddingBottom;
        int _detail_centerTextMargin_ = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_font_margin);
        int detailFontSize = (int) res.getDimension(R.dimen.elrevan_plug_mingpan_detail_fontsize);

        int _shishenFontSize = (int) res.getDimension(R.dimen.elrevan_plug_mingpan_shishen_fontsize);

        // 定义字体的大小和颜色
        Paint _paintDetail = new Paint();
        _paintDetail.setStyle(Paint.Style.FILL_AND_STROKE);
        _paintDetail.setAntiAlias(true);
        _paintDetail.setTextSize(detailFontSize);

        // 八字判断排列
        String bulunjieqI = centerText.getBulunjieqi_value_1();
        String bulunjieqIYin = centerText.getBulunjieqi_value_2();

        String jieqi11 = "";
        String jieqi21 = "";
        String jieqi31 = "";
        String jieqi41 = "";

        // Pairs the i-th character of value_1 with the i-th of value_2 for the first four
        // positions only; any further characters are ignored. value_2 must be at least as long as
        // value_1, or charAt throws.
        for (int i = 0; i < bulunjieqI.length(); i++) {
            char a = bulunjieqI.charAt(i);
            char b = bulunjieqIYin.charAt(i);
            if (i == 0) {
                jieqi11 = String.valueOf(a) + String.valueOf(b);
            }
            if (i == 1) {
                jieqi21 = String.valueOf(a) + String.valueOf(b);
            }
            if (i == 2) {
                jieqi31 = String.valueOf(a) + String.valueOf(b);
            }
            if (i == 3) {
                jieqi41 = String.valueOf(a) + String.valueOf(b);
            }

        }

        String jieqisizhu1 = centerText.getJieqisizhu_value_1();
        String jieqisizhu2 = centerText.getJieqisizhu_value_2();

        String sizhu1 = "";
        String sizhu2 = "";
        String sizhu3 = "";
        String sizhu4 = "";

        // Same pairing as the loop above, for the jieqisizhu values.
        for (int i = 0; i < jieqisizhu1.length(); i++) {
            char a = jieqisizhu1.charAt(i);
            char b = jieqisizhu2.charAt(i);

            if (i == 0) {
                sizhu1 = String.valueOf(a) + String.valueOf(b);
            }
            if (i == 1) {
                sizhu2 = String.valueOf(a) + String.valueOf(b);
            }
            if (i == 2) {
                sizhu3 = String.valueOf(a) + String.valueOf(b);
            }
            if (i == 3) {
                sizhu4 = String.valueOf(a) + String.valueOf(b);
            }
        }

        // 应验
        String yingyan = centerText.getYingyan();
        // 姓名
        String strName = res.getString(R.string.elrevan_plug_mingpan_detail_name); // 姓名：
        String modelNameVal = centerText.getName_value();

        // 年龄
        String age_value = res.getString(R.string.elrevan_plug_mingpan_detail_age); // 年龄：
        String date_value = centerText.getCalendar(); // 日期
        String gongli_value = centerText.getLunarStr(); // 农历

        // 节气四柱、中气
        String bulunjieqi_value = res.getString(R.string.elrevan_plug_mingpan_detail_bulunjieqi); // 中气
        String jieqisizhu_value = res.getString(R.string.elrevan_plug_mingpan_detail_jieqisizhu); // 节
        // 八字
        String bazi_0_value = res.getString(R.string.elrevan_plug_mingpan_detail_bazi0); // 八字
        // Regroups the pairs into two rows. Each pair must hold two characters, so both source
        // strings need at least four characters, or charAt on an empty string throws. For example,
        // value_1 "ABCD" and value_2 "EFGH" give pairs AE, BF, CG, DH, so row 1 formats A, B, C, D
        // and row 2 formats E, F, G, H.
        String bazi_1_value_1 = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(jieqi11.charAt(0)), String.valueOf(jieqi21.charAt(0)), String
                .valueOf(jieqi31.charAt(0)), String.valueOf(jieqi41.charAt(0)));
        String bazi_1_value_2 = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(jieqi11.charAt(1)), String.valueOf(jieqi21.charAt(1)), String
                .valueOf(jieqi31.charAt(1)), String.valueOf(jieqi41.charAt(1)));
        // 四柱
        String bazi_2_value_1 = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(sizhu1.charAt(0)), String.valueOf(sizhu2.charAt(0)), String
                .valueOf(sizhu3.charAt(0)), String.valueOf(sizhu4.charAt(0)));
        String bazi_2_value_2 = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(sizhu1.charAt(1)), String.valueOf(sizhu2.charAt(1)), String
                .valueOf(sizhu3.charAt(1)), String.valueOf(sizhu4.charAt(1)));

        // 盘类、流年上盘
        String elrevan_plug_mingpan_detail_panleitag = res.getString(R.string.elrevan_plug_mingpan_detail_panlei_tag);
        String elrevan_plug_mingpan_detail_elrevan = res.getString(R.string.elrevan_plug_mingpan_detail_panlei_liunian);

        // 命局，内容
        String elrevan_plug_mingpan_detail_mingjutag = res.getString(R.string.elrevan_plug_mingpan_detail_mingju_tag);
        String mingjutag_value = centerText.getMingju_value();
        String elrevan_plug_mingpan_detail_liumingzhutag = res.getString(R.string.elrevan_plug_mingpan_detail_mingzhu_tag);
        String liumingzhutag_value = centerText.getMingzhu_value();
        String elrevan_plug_mingpan_detail_liushenzhutag = res.getString(R.string.elrevan_plug_mingpan_detail_shengzhu_tag);
        String lishenzhutag_value = centerText.getShengzhu_value();
        String elrevan_plug_mingpan_detail_ziniandoujun = res.getString(R.string.elrevan_plug_mingpan_detail_ziniandoujun);
        String ziniandoujun_value = centerText.getZiniandoujun_value();
        String elrevan_plug_mingpan_detail_liuniandoujun = res.getString(R.string.elrevan_plug_mingpan_detail_liuniandoujun);
        String liuniandoujun_value = centerText.getLiuniandoujun_value();

        // 大限虚岁定义
        List<String> daxianAge = centerText.getDaYunYears();
        // Each age string is parsed as an int, and a non-numeric entry throws
        // NumberFormatException. The list must not be empty, because index 0 is read later to size
        // the columns.
        int[] lArrayDaxian = new int[daxianAge.size()];
        for (int i = 0; i < daxianAge.size(); i++) {
            lArrayDaxian[i] = Integer.parseInt(daxianAge.get(i));

        }

        // 先天、大限、流年的标注
        String xiantian_value = resources.getString(R.string.elrevan_plug_mingpan_detail_xiantian);
        String daxian_value = resources.getString(R.string.elrevan_plug_mingpan_detail_daxian);
        String liunian_value = resources.getString(R.string.elrevan_plug_mingpan_detail_liunian);

        // 设置开始x，y坐标
        int xStart = zhiLeft + gongWidth + zhuXingFontSize * 3;
        int yStart = zhiTop + borderFontSize;
        // In share mode the name, age, date and lunar lines are skipped. The single advance below
        // then puts the panlei line on the second row instead of the fifth.
        if (!shareStatus) {
            // 姓名
            drawTextWithColor(canvas, strName, Color.WHITE, _paintDetail, zhiLeft, yStart);
            // Each value is drawn just after its white label by adding the label's measured width
            // to the x.
            drawTextWithColor(canvas, modelNameVal, _liuNianColor, _paintDetail, (int) (zhiLeft + _paintDetail.measureText(strName)), yStart);
            yStart += detailFontSize + _detail_centerTextMargin_;
            // 年龄
            drawTextWithColor(canvas, age_value, Color.WHITE, _paintDetail, zhiLeft, yStart);
            // 虚岁:
            int x_width = (int) (zhiLeft + _paintDetail.measureText(age_value));
            drawTextWithColor(canvas, String.valueOf(centerText.getAge_value()), 0xffec346f, _paintDetail, x_width, yStart);
            // The yingyan text follows the age number, one margin past the age's measured width.
            drawTextWithColor(canvas, yingyan, 0xff784fc4, _paintDetail, x_width + (int) _paintDetail.measureText(String.valueOf(centerText.getAge_value())) + _detail_centerTextMargin_, yStart);

            yStart += detailFontSize + _detail_centerTextMargin_;
            // 日期：
            drawTextWithColor(canvas, date_value, Color.WHITE, _paintDetail, zhiLeft, yStart);
            yStart += detailFontSize + _detail_centerTextMargin_;
            // 阴历：
            drawTextWithColor(canvas, gongli_value, Color.WHITE, _paintDetail, zhiLeft, yStart);

            // A value of -1 marks contentBottomY as unset, so it records the lunar line's y on the first
            // non-share draw only.
            if (contentBottomY == -1) {
                contentBottomY = yStart;
            }
        }

        yStart += detailFontSize + _detail_centerTextMargin_;
        drawTextWithColor(canvas, elrevan_plug_mingpan_detail_panleitag, Color.WHITE, _paintDetail, zhiLeft, yStart);
        drawTextWithColor(canvas, elrevan_plug_mingpan_detail_elrevan, 0xff7e58c4, _paintDetail, (int) (zhiLeft + _paintDetail.measureText(elrevan_plug_mingpan_detail_panleitag)),
                yStart);

        // 命局，内容
        yStart = zhiTop + borderFontSize;
        drawTextWithColor(canvas, elrevan_plug_mingpan_detail_mingjutag, Color.WHITE, _paintDetail, xStart, yStart);
        drawTextWithColor(canvas, mingjutag_value, _dayunColor, _paintDetail, (int) (xStart + _paintDetail.measureText(elrevan_plug_mingpan_detail_mingjutag)), yStart);

        yStart += detailFontSize + _detail_centerTextMargin_;
        drawTextWithColor(canvas, elrevan_plug_mingpan_detail_liumingzhutag, Color.WHITE, _paintDetail, xStart, yStart);
        drawTextWithColor(canvas, liumingzhutag_value, _liuNianColor, _paintDetail, (int) (xStart + _paintDetail.measureText(elrevan_plug_mingpan_detail_liumingzhutag)), yStart);

        yStart += detailFontSize + _detail_centerTextMargin_;
        drawTextWithColor(canvas, elrevan_plug_mingpan_detail_liushenzhutag, Color.WHITE, _paintDetail, xStart, yStart);
        drawTextWithColor(canvas, lishenzhutag_value, _liuNianColor, _paintDetail, (int) (xStart + _paintDetail.measureText(elrevan_plug_mingpan_detail_liushenzhutag)), yStart);

        yStart += detailFontSize + _detail_centerTextMargin_;
        drawTextWithColor(canvas, elrevan_plug_mingpan_detail_ziniandoujun, Color.WHITE, _paintDetail, xStart, yStart);
        drawTextWithColor(canvas, ziniandoujun_value, _liuNianColor, _paintDetail, (int) (xStart + _paintDetail.measureText(elrevan_plug_mingpan_detail_ziniandoujun)), yStart);

        yStart += detailFontSize + _detail_centerTextMargin_;
        drawTextWithColor(canvas, elrevan_plug_mingpan_detail_liuniandoujun, Color.WHITE, _paintDetail, xStart, yStart);
        drawTextWithColor(canvas, liuniandoujun_value, _liuNianColor, _paintDetail, (int) (xStart + _paintDetail.measureText(elrevan_plug_mingpan_detail_liuniandoujun)), yStart);

        yStart += detailFontSize + _detail_centerTextMargin_;
        // Extra 10 px gap before the boxed section, which uses the larger star font.
        yStart += 10;
        // 中气四柱
        Paint paintBulujieqi = new Paint(_paintDetail);
        paintBulujieqi.setTextSize(zhuXingFontSize);
        // Half the panel width; the zhongqi block is centered in the left half and the jie block
        // in the right half.
        int jiweid = (zhiRight - zhiLeft) / 2;
        int bazi_0_x = (int) paintBulujieqi.measureText(bazi_0_value);
        // The box height comes from the label's measured width plus 9, not from the font height.
        int bulunjieqi_y = (int) paintBulujieqi.measureText(bulunjieqi_value) + 9;
        Paint fillpaint = new Paint(paintBulujieqi);
        fillpaint.setColor(0x22d2b4e6);
        fillpaint.setStyle(Paint.Style.FILL);
        Paint rectpaint = new Paint(paintBulujieqi);
        rectpaint.setColor(0x22d2b4e6);
        rectpaint.setStyle(Paint.Style.STROKE);
        // Centers a box 10 px wider than the bazi label in the left half. For example, jiweid =
        // 190 and bazi_0_x = 40 give left = zhiLeft + 70 and right = zhiLeft + 120. Each box is
        // filled and then outlined in the same translucent color.
        Rect lRect = new Rect((jiweid - bazi_0_x) / 2 + zhiLeft - 5, yStart - 5, (jiweid - bazi_0_x) / 2 + zhiLeft + bazi_0_x + 5, yStart + bulunjieqi_y + 5);
        canvas.drawRect(lRect, fillpaint);
        canvas.drawRect(lRect, rectpaint);
        // Shifts the box into the right half, then resets right so it keeps the same width: with
        // the example above, zhiLeft + 260 to zhiLeft + 310.
        lRect.left += jiweid;
        lRect.right = lRect.left + bazi_0_x + 10;
        canvas.drawRect(lRect, fillpaint);
        canvas.drawRect(lRect, rectpaint);
        // Headers are drawn after the boxes so the text sits on top of the fill.
        drawTextWithColor(canvas, bulunjieqi_value, _dayunColor, paintBulujieqi, (jiweid - (int) paintBulujieqi.measureText(bulunjieqi_value)) / 2 + zhiLeft, yStart);
        drawTextWithColor(canvas, jieqisizhu_value, _liuNianColor, paintBulujieqi, (jiweid - (int) paintBulujieqi.measureText(jieqisizhu_value)) / 2 + zhiLeft + jiweid, yStart);

        int daysapceoffset = 3;
        // 中气，四柱，八字
        yStart += paintBulujieqi.getTextSize() + daysapceoffset;
        drawTextWithColor(canvas, bazi_0_value, Color.WHITE, paintBulujieqi, (jiweid - (int) paintBulujieqi.measureText(bazi_0_value)) / 2 + zhiLeft, yStart);
        drawTextWithColor(canvas, bazi_0_value, Color.WHITE, paintBulujieqi, (jiweid - (int) paintBulujieqi.measureText(bazi_0_value)) / 2 + zhiLeft + jiweid, yStart);
        yStart += paintBulujieqi.getTextSize() + daysapceoffset;
        // The stem and branch rows are positioned using the bazi label's width, so they start at
        // the label's left edge and do not center on their own width.
        drawTextWithColor(canvas, bazi_1_value_1, _detailTianGanColor, paintBulujieqi, (jiweid - (int) paintBulujieqi.measureText(bazi_0_value)) / 2 + zhiLeft, yStart);
        drawTextWithColor(canvas, bazi_2_value_1, _detailTianGanColor, paintBulujieqi, (jiweid - (int) paintBulujieqi.measureText(bazi_0_value)) / 2 + zhiLeft + jiweid, yStart);
        yStart += paintBulujieqi.getTextSize() + daysapceoffset;
        drawTextWithColor(canvas, bazi_1_value_2, _detailTianGanColor, paintBulujieqi, (jiweid - (int) paintBulujieqi.measureText(bazi_0_value)) / 2 + zhiLeft, yStart);
        drawTextWithColor(canvas, bazi_2_value_2, _detailTianGanColor, paintBulujieqi, (jiweid - (int) paintBulujieqi.measureText(bazi_0_value)) / 2 + zhiLeft + jiweid, yStart);

        Paint paintshishen = new Paint(_paintDetail);
        paintshishen.setTextSize(_shishenFontSize);

        List<String> shishenLsit = centerText.getShiShen();

        // The width of the first shishen entry is used as the column pitch for every row below,
        // with each step being that width plus half the shishen font size.
        float textWidth = paintshishen.measureText(shishenLsit.get(0));
        // Half the width of the first age number gives the center of each age column; the lists
        // must be non-empty or get(0) throws.
        float agedrawWidth = paintshishen.measureText(String.valueOf(lArrayDaxian[0]));
        List<String> cylicalLsit = centerText.getCylicalYears();

        paintshishen.measureText(cylicalLsit.get(0));

        float fff = agedrawWidth / 2;

        yStart += detailFontSize * 2;
        // 十神
        float handmargin = textWidth / 2;
        // Centers each shishen entry over its age column by taking half the entry's width off the
        // column center.
        xStart = (int) (fff - handmargin) + zhiLeft;
        for (int i = 0; i < shishenLsit.size(); i++) {
            drawText(canvas, paintshishen, xStart, yStart, shishenLsit.get(i));
            xStart += textWidth + _shishenFontSize / 2;
        }
        yStart += _shishenFontSize + _shishenFontSize / 2;
        paintshishen.setColor(_dayunColor);
        // The vertical cyclical text is one character wide, so half a font size is taken off the
        // column center.
        xStart = (int) (fff - _shishenFontSize / 2) + zhiLeft;
        // 大运年的天干地支
        for (int i = 0; i < cylicalLsit.size(); i++) {
            drawVerticalText(canvas, cylicalLsit.get(i), xStart, yStart, paintshishen);
            xStart += (textWidth + _shishenFontSize / 2);
        }
        // Skips two and a half font sizes past the cyclical columns before drawing the age row.
        yStart += _shishenFontSize * 2 + _shishenFontSize / 2;
        paintshishen.setColor(_detailDiZhiColor);
        // zhiLeft is used as the running x from here on, so code added below that needs the
        // panel's left edge must not read it.
        for (int i = 0; i < lArrayDaxian.length; i++) {
            drawText(canvas, paintshishen, zhiLeft, yStart, String.valueOf(lArrayDaxian[i]));
            zhiLeft += textWidth + _shishenFontSize / 2;
        }

        Paint paintdaxian = createTextPaint(detailFontSize, _liuYueColor);
        // The legend sits three detail-font widths plus 5 px in from the panel's right edge.
        int startX = zhiRight - detailFontSize * 3 - 5;
        drawHighlightLabel(canvas, xiantian_value, startX, yStart, paintdaxian, xianTianColor);
        int start = detailFontSize / 2;
        // Each legend entry moves up by one font size plus half a font size. With detailFontSize =
        // 24 that is 36 px per row: xiantian sits on the age row, daxian 36 px above it, and
        // liunian 72 px above it.
        yStart = yStart - detailFontSize - start;
        drawHighlightLabel(canvas, daxian_value, startX, yStart, paintdaxian, daYunColor);
        yStart = yStart - detailFontSize - start;
        drawHighlightLabel(canvas, liunian_value, startX, yStart, paintdaxian, liuNianColor);
        if (shareLogoDrawable != null) {
            int tempStart = zhiBottom - shareLogoDrawable.getIntrinsicHeight();
            // tempStart * 2 + intrinsicHeight works out to 2 * zhiBottom - intrinsicHeight.
            drawShareLogo(canvas, getWidth(), tempStart * 2 + shareLogoDrawable.getIntrinsicHeight());
        }
    }

    /**
     * 绘制高亮显示标注
     *
     * @param canvas      canvas
     * @param label       标注文字
     * @param startX      起始X坐标
     * @param centerY     起始Y坐标
     * @param paintdaxian 画笔
     * @param color       色块颜色
     */
    private void drawHighlightLabel(Canvas canvas, String label, int startX, int centerY, Paint paintdaxian, int color) {
        // The swatch is a square whose side equals the text size; centerY is its top edge. The
        // label starts 5 px to the right of the square, at the same top.
        int height = (int) paintdaxian.getTextSize();
        Rect drawRect = new Rect(startX, centerY, startX + height, centerY + height);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(drawRect, paint);
        drawText(canvas, paintdaxian, drawRect.right + 5, drawRect.top, label);
    }

    @Override
    public int getHeight(int maxCount) {
        // The height is the larger of the screen height and 42 star-font sizes. For example,
        // zhuXingFontSize = 30 gives a minimum of 1260.
        int minHeight = zhuXingFontSize * 40 + zhuXingFontSize * 2;
        if (screenHeight > minHeight) {
            return screenHeight;
        }
        return minHeight;
    }

    @Override
    public int getWidth(int width) {
        // The width is the larger of the screen width and 44 border-font sizes.
        int minWidth = borderFontSize * 44;
        if (screenWidth > minWidth) {
            return screenWidth;
        }
        return minWidth;
    }

    @Override
    protected void drawTwelveGongBottom(Canvas canvas, int paddingLeft, int paddingTop, int paddingLeftInner, int paddingTopInner, int paddingRight, int paddingBottom, int gongWidth, int gongHeight,
                                        int gongHeightTitle, TwelveGong i) {
        // Absolute right and bottom inner edges of this gong cell. paddingLeftInner is made
        // absolute on the next line so every x below is on the canvas.
        int paddingRightInner = paddingLeft + gongWidth - paddingRight;
        int paddingBottomInner = paddingTop + gongHeight - paddingBottom;
        paddingLeftInner += paddingLeft;
        Paint paintBottom = createTextPaint(zhuXingFontSize, boShiColor);
        // 太岁
        int yStart = paddingBottomInner - zhuXingFontSize;
        drawTextLimited(canvas, paintBottom, paddingLeftInner, yStart, i.getBottomText().getBottomText_taisui(), 2);
        yStart = yStart - zhuXingFontSize;
        // 流
        drawTextLimited(canvas, paintBottom, paddingLeftInner, yStart, i.getBottomText().getBottomText_liu(), 2);
        // 博士
        yStart = yStart - zhuXingFontSize;
        drawTextLimited(canvas, paintBottom, paddingLeftInner, yStart, i.getBottomText().getBottomText_boshi(), 2);
        // 大运流年
        yStart = yStart - 10;
        // 大运
        List<String> dayugongstar = i.getBottomText().getBottomText_dayungongstar();
        if (dayugongstar != null) {
            for (int n = 0; n < dayugongstar.size(); n++) {
                String dayunxing = dayugongstar.get(n);
                yStart -= zhuXingFontSize;
                // The color is set inside the loop because paintBottom is shared. After the loops
                // it holds a star color rather than boShiColor, so later draws set their color
                // explicitly.
                paintBottom.setColor(daYunColor);
                drawTextLimited(canvas, paintBottom, paddingLeftInner, yStart, dayunxing, 2);
            }
        }
        // 流年的星系
        List<String> liuniangongstar = i.getBottomText().getBottomText_liuniangongstar();
        if (liuniangongstar != null) {
            for (int n = 0; n < liuniangongstar.size(); n++) {
                String liunianxing = liuniangongstar.get(n);
                yStart -= zhuXingFontSize;
                paintBottom.setColor(liuNianColor);
                drawTextLimited(canvas, paintBottom, paddingLeftInner, yStart, liunianxing, 2);
            }
        }

        // 命 兄 夫 子
        Paint bottomSixth = createTextPaint(gongNameFontSize, gongNameColor);
        bottomSixth.setStyle(Paint.Style.FILL);
        String bottomText_tiangongname_value = i.getBottomText().getBottomText_tiangongname();
        // Centers a block three gong-name characters plus three star characters wide inside the
        // cell. For example, gongWidth = 200, gongNameFontSize = 20 and zhuXingFontSize = 16 give
        // 100 - 54 = 46 px from the inner left.
        int leftStart = gongWidth / 2 - (gongNameFontSize * 3 + zhuXingFontSize * 3) / 2 + paddingLeftInner;
        yStart = paddingBottomInner - gongNameFontSize;
        drawTextBox(canvas, bottomSixth, gongNameBGColor, bottomText_tiangongname_value, leftStart, yStart, 3);

        // 大运 小限
        String bottomText_dayungonname_value = i.getBottomText().getBottomText_dayungongname();
        // The boxes stack upward: tiangongname at the bottom, the dayun name above it, and the
        // liunian name on top, each gongNameFontSize + 10 apart.
        yStart -= (gongNameFontSize + 10);
        drawTextBox(canvas, bottomSixth, daYunColor, bottomText_dayungonname_value, leftStart, yStart, 3);

        String bottomText_liuniangongname_value = i.getBottomText().getBottomText_liuniangongname();
        yStart -= (gongNameFontSize + 10);
        drawTextBox(canvas, bottomSixth, liuNianColor, bottomText_liuniangongname_value, leftStart, yStart, 3);

        // The text column sits to the right of the boxes and walks back down the same rows. The
        // liunian year is beside the liunian box, lm beside the dayun box, and daXian beside the
        // bottom box.
        leftStart += gongNameFontSize * 3 + 10;
        paintBottom.setColor(liuNianColor);
        drawText(canvas, paintBottom, leftStart, yStart, String.valueOf(i.getBottomText().getBottomText_liunian_year())); // 流年
        yStart += gongNameFontSize + 10;
        paintBottom.setColor(daYunColor);
        drawText(canvas, paintBottom, leftStart, yStart, i.getBottomText().getBottomText_lm()); // 流月
        Paint bottomFifth = createTextPaint(daXianFontSize, daXianColor);
        String bottomText_daXian_value = i.getBottomText().getBottomText_daXian(); // 大限虚岁
        yStart += gongNameFontSize + 10;
        drawText(canvas, bottomFifth, leftStart, yStart, bottomText_daXian_value);
        yStart = paddingBottomInner - zhuXingFontSize * 2;
        // 天干地支
        Paint bottomFirst = createTextPaint(zhuXingFontSize, tianGanColor);
        // Stem-branch text runs vertically in the rightmost star-font column, ending two rows
        // above the inner bottom.
        drawVerticalText(canvas, i.getBottomText().getBottomText_tgdz(), paddingRightInner - zhuXingFontSize, yStart, bottomFirst);
        leftStart = paddingRightInner - zhuXingFontSize * 2;
        yStart -= zhuXingFontSize;
        String bottomText_changsheng_value = i.getBottomText().getBottomText_changsheng(); // 长生
        paintBottom.setColor(changShengColor);
        // Changsheng goes one column left of the stem-branch text and one row higher.
        drawText(canvas, paintBottom, leftStart, yStart, bottomText_changsheng_value);
    }

    @Override
    public void setMingPanData(DataBean bean) {
        // The parent always receives the bean first. A null bean still triggers a redraw, while a
        // bean without the liuNianYunCheng section returns without calling invalidate here.
        super.setMingPanData(bean);
        if (bean == null) {
            invalidate();
            return;
        }
        if (bean.getLiuNianYunCheng() == null) {
            return;
        }
        setDrawXiaoxian(false);
        invalidate();
    }

    @Override
    public void setNewMingPanData(ElreVanDataBean elreVanDataBean) {
        super.setNewMingPanData(elreVanDataBean);
        if (elreVanDataBean == null) {
            invalidate();
            return;
        }
        // getData() is called without a null check, so the bean must carry a data object whenever
        // it is non-null.
        if (elreVanDataBean.getData().getLiuNianYunCheng() == null) {
            return;
        }
        setDrawXiaoxian(false);
        invalidate();
    }

    @Override
    public void setXianTianColor(int xianTianColor) {
        super.setXianTianColor(xianTianColor);
        // siHuaBGColor backs the huaxing boxes in drawTopStar, and gongNameBGColor backs the
        // tiangongname box, so both always follow the xiantian color.
        siHuaBGColor = xianTianColor;
        gongNameBGColor = xianTianColor;
    }

    @Override
    protected void drawTopStar(Canvas canvas, TwelveGong.TopTextBean t, int xStart, int yStart, Paint bottomTopStar) {
        // 第二步，写入内容
        String text = t.getTopXingDiText_starname();
        drawVerticalText(canvas, text, xStart, yStart, bottomTopStar);
        // The name's length sets the advance, one star-font size per character plus dividerDp3, so
        // the name must be non-null.
        yStart = yStart + zhuXingFontSize * text.length() + dividerDp3;
        // 第三步，写入内容
        text = t.getTopXingDiText_wangdu();
        if (TextUtils.isEmpty(text)) {
            text = null;
        }

        // The wangdu row takes space only when it is drawn, so the rows below move up when it is
        // absent.
        if (!DateFormatUtils.isEmpty(text)) {
            drawText(canvas, createTextPaint(zhuXingFontSize, wangDuColor), xStart, yStart, text);
            yStart = yStart + zhuXingFontSize + dividerDp3;
        }

        // 第四步，写入内容
        text = t.getTopXingDiText_huaxing();
        if (!DateFormatUtils.isEmpty(text)) {
            drawBoxedText(canvas, text, siHuaBGColor, xStart, yStart);
        }
        // Unlike wangdu, the huaxing row is reserved whether or not it is drawn, which keeps the
        // dahuaxing and liuhuaxing boxes at fixed offsets below the star.
        yStart = yStart + zhuXingFontSize + dividerDp3;
        // 第五步，写入内容
        text = t.getTopXingDiText_dahuaxing();
        if (text != null && !DateFormatUtils.isEmpty(text)) {
            drawBoxedText(canvas, text, daYunColor, xStart, yStart);
        }
        yStart = yStart + zhuXingFontSize + dividerDp3;
        // 第六步，写入内容
        text = t.getTopXingDiText_liuhuaxing();
        if (text != null && !DateFormatUtils.isEmpty(text)) {
            // The three marker rows use the siHua, daYun and liuNian colors in order, matching the
            // legend drawn in drawDetailText.
            drawBoxedText(canvas, text, liuNianColor, xStart, yStart);
        }
    }
}
