/*
 * Draws a chart view for the liuYueMingPan request type by overriding the drawing hooks of
 * MingPanView2. drawDetailText lays out the central panel from the data bean in centerText.
 * drawTwelveGongBottom stacks each palace cell's bottom labels, and drawTopStar stacks each star's
 * markers. Every hook reads fonts, colors and padding from base-class fields and keeps a running y
 * cursor, so each row is placed relative to the ones drawn before it. setXianTianColor ties the
 * siHuaBGColor and gongNameBGColor backgrounds to the natal color. Both data setters switch off
 * xiaoxian drawing before asking for a redraw, and getWidth and getHeight grow the view to at
 * least the screen size.
 */
package app.elrevan;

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

public class LiuYueMingPanView extends MingPanView2 {

    /**
     * Each constructor passes ElreVanRequestType.liuYueMingPan to the base class. It then
     * re-applies the inherited xianTianColor through the override below, so both background colors
     * start equal to it.
     */
    public LiuYueMingPanView(Context context, View contentView, ElreVanDataBean centerText) {
        super(context, contentView, centerText, ElreVanRequestType.liuYueMingPan);
        setXianTianColor(xianTianColor);
    }

    public LiuYueMingPanView(Context context, View contentView, DataBean centerText) {
        super(context, contentView, centerText, ElreVanRequestType.liuYueMingPan);
        setXianTianColor(xianTianColor);
    }

    /**
     * 画高亮文字 色块
     */
    private void drawHighlightText(Canvas canvas, String name
            , int x, int y, Paint paint, int color) {
        // The swatch is a square whose side equals the paint's text size, with its top-left corner
        // at (x, y). For a 30 px text size it spans x..x+30 and y..y+30.
        int bgWidth = (int) paint.getTextSize();
        final int right = x + bgWidth;
        final int bottom = y + bgWidth;
        Rect rect = new Rect(x, y, right, bottom);

        Paint paintBG = new Paint();
        paintBG.setColor(color);
        paintBG.setAntiAlias(true);
        paintBG.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, paintBG);

        // The label starts 5 px past the swatch's right edge and shares its y, so each legend
        // label lines up with its color square.
        drawText(canvas, paint, right + 5, y, name);
    }

    @Override
    protected void drawDetailText(Canvas canvas, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        final Resources resources = context.getResources();

        // Short local aliases of base-class colors, only read in this method.
        final int bslzc = boShiColor;
        final int zxmzc = zhuXingTopColor;
        final int zxjzc = zhuXingMiddleColor;
        final int csc = changShengColor;
        final int zxdzc = zhuXingLowColor;

        final int tgc = tianGanColor;
        final int wdc = wangDuColor;

        //bulunjieqsizhuh
        String s = "";
        String s2 = "";
        String s3 = "";
        String s4 = "";
        String yearb = centerText.getBulunjieqi_value_1();
        String yearc = centerText.getBulunjieqi_value_2();
        // Interleaves value_1 and value_2 column by column. With value_1 = ABCD and value_2 = EFGH
        // this gives s=AE, s2=BF, s3=CG and s4=DH, and characters past the fourth are skipped.
        // value_2 must be at least as long as value_1, and value_1 needs four characters for the
        // charAt calls below, or a StringIndexOutOfBoundsException is thrown.
        for (int i = 0; i < yearb.length(); i += 1) {
            char charb = yearb.charAt(i);
            char charc = yearc.charAt(i);
            if (i == 0) {
                s = s + String.valueOf(charb) + String.valueOf(charc);
            } else if (i == 1) {
                s2 = s2 + String.valueOf(charb) + String.valueOf(charc);
            } else if (i == 2) {
                s3 = s3 + String.valueOf(charb) + String.valueOf(charc);
            } else if (i == 3) {
                s4 = s4 + String.valueOf(charb) + String.valueOf(charc);
            }
        }

        //jeiqsizhuh
        String s5 = "";
        String s6 = "";
        String s7 = "";
        String s8 = "";
        String yearb1 = centerText.getJieqisizhu_value_1();
        String yearc1 = centerText.getJieqisizhu_value_2();

        // Same pairing for the jieqisizhu values into s5 to s8, with the same length requirements.
        for (int i = 0; i < yearb1.length(); i += 1) {
            char charb = yearb1.charAt(i);
            char charc = yearc1.charAt(i);
            if (i == 0) {
                s5 = s5 + String.valueOf(charb) + String.valueOf(charc);
            } else if (i == 1) {
                s6 = s6 + String.valueOf(charb) + String.valueOf(charc);
            } else if (i == 2) {
                s7 = s7 + String.valueOf(charb) + String.valueOf(charc);
            } else if (i == 3) {
                s8 = s8 + String.valueOf(charb) + String.valueOf(charc);
            }
        }

        // 所有需要的字符串值
        final String yingyan = centerText.getYingyan();
        final String mingname = resources.getString(R.string.elrevan_plug_mingpan_detail_name);
        final String name = centerText.getName_value();
        final String age = resources.getString(R.string.elrevan_plug_mingpan_detail_age);
        final String calendar = centerText.getCalendar().replaceAll(" ", "");
        final String lunar = centerText.getLunarStr().replaceAll(" ", "");
        //jiueqisizhu start
        final String bulunjieqi = resources.getString(R.string.elrevan_plug_mingpan_detail_bulunjieqi);
        final String jieqisizhu = resources.getString(R.string.elrevan_plug_mingpan_detail_jieqisizhu);
        final String bulunjieqi_yn = resources.getString(R.string.elrevan_plug_mingpan_detail_bazi0);


        // Both lines fill the same four-slot format string. The first takes index 0 of each pair
        // (the value_1 characters) and the second takes index 1 (the value_2 characters), so each
        // source string becomes one row again.
        final String bualnjieqi_nian = resources.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(s.charAt(0)), String.valueOf(s2.charAt(0)), String.valueOf(s3.charAt(0)), String.valueOf(s4.charAt(0)));
        final String bulunjieqi_name = resources.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(s.charAt(1)), String.valueOf(s2.charAt(1)), String.valueOf(s3.charAt(1)), String.valueOf(s4.charAt(1)));

        // Same two rows for the jieqisizhu pillars, shown in the right box.
        final String jieqibazh_yn = resources.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(s5.charAt(0)), String.valueOf(s6.charAt(0)), String.valueOf(s7.charAt(0)), String.valueOf(s8.charAt(0)));
        final String jieqibazhi_name = resources.getString(R.string.elrevan_plug_mingpan_detail_bazi1, String.valueOf(s5.charAt(1)), String.valueOf(s6.charAt(1)), String.valueOf(s7.charAt(1)), String.valueOf(s8.charAt(1)));

        //jiueqisizhu end
        final String panleitag = resources.getString(R.string.elrevan_plug_mingpan_detail_panlei_tag);
        final String panleivalue = resources.getString(R.string.elrevan_plug_mingpan_detail_panlei_liuyue);

        final String mingjutag = resources.getString(R.string.elrevan_plug_mingpan_detail_mingju_tag);
        final String mingjuvalue = centerText.getMingju_value();

        final String mingzhutag = resources.getString(R.string.elrevan_plug_mingpan_detail_mingzhu_tag);
        final String mingzhuvalue = centerText.getMingzhu_value();

        final String shengzhutag = resources.getString(R.string.elrevan_plug_mingpan_detail_shengzhu_tag);
        final String shengzhuvalue = centerText.getShengzhu_value();

        final String ziniandoujuntag = resources.getString(R.string.elrevan_plug_mingpan_detail_ziniandoujun);
        final String ziniandoujunvalue = centerText.getZiniandoujun_value();

        final String liuniandoujuntag = resources.getString(R.string.elrevan_plug_mingpan_detail_liuniandoujun);
        final String liuniandoujunvalue = centerText.getLiuniandoujun_value();

        List<String> daYunValue = centerText.getDaYunYears();
        final int daYunValueCount = daYunValue.size();
        // Each daYunYears entry must parse as an int, or Integer.parseInt throws
        // NumberFormatException. dyYear[0] is read further down, so the list must not be empty.
        final int[] dyYear = new int[daYunValueCount];
        for (int i = 0; i < daYunValue.size(); i++) {
            final String value = daYunValue.get(i);
            dyYear[i] = Integer.parseInt(value);
        }

        //计算坐标索引
        final Point point = getGongPoint(-1);
        //开始和结束坐标
        int startX = paddingLeft + point.x * gongWidth;
        // The panel spans two palace cells in each direction from the cell given by
        // getGongPoint(-1). paddingLeft and paddingTop shift the start inward, and paddingRight
        // and paddingBottom pull the end inward.
        final int startY = paddingTop + point.y * gongHeight;
        final int endX = point.x * gongWidth + gongWidth * 2 - paddingRight;
        final int endY = point.y * gongHeight + gongHeight * 2 - paddingBottom;

        // Despite the similar names, centerDeailFontSize is the gap between rows and
        // centerDetailFontSize is the text size. Each detail row sits one text size plus one gap
        // below the row before it.
        final int centerDeailFontSize = (int) resources.getDimension(R.dimen.elrevan_plug_liuri_center_detail_font_margin);
        final int centerDetailFontSize = (int) resources.getDimension(R.dimen.elrevan_plug_liuri_detail_fontsize);
        final int shishenFontSize = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_shishen_fontsize);

        //初始化画笔
        final Paint centerDetailPaint = new Paint();
        centerDetailPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        centerDetailPaint.setAntiAlias(true);
        centerDetailPaint.setTextSize(centerDetailFontSize);


        //interval position start
        int topinterval = startX + gongWidth + zhuXingFontSize * 3;//top right
        // rightinterval is the x of the legend swatches, leaving room for a swatch and its label
        // before endX. topinterval is the x of the right text column, one cell width plus three
        // star-font widths in from startX.
        int rightinterval = endX - centerDetailFontSize * 3 - 5;//right
        //end
        // 分享时不画个人信息, 盘类紧接在第一行
        int lastRowY = startY + borderFontSize;
        // When shareStatus is set, the four personal rows are skipped and lastRowY stays on the
        // first row. The chart-type row then moves up to the second row.
        if (!shareStatus) {
            //名字
            drawTextWithColor(canvas, mingname, Color.WHITE, centerDetailPaint, startX, startY + borderFontSize);
            // Each value starts at startX plus the measured width of its label, so label and value
            // read as one run of text.
            drawTextWithColor(canvas, name, zxjzc, centerDetailPaint, (int) (startX + centerDetailPaint.measureText(mingname)), startY + borderFontSize);
            //年龄
            drawTextWithColor(canvas, age, Color.WHITE, centerDetailPaint, startX, startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 1);
            drawTextWithColor(canvas, String.valueOf(centerText.getAge_value()), Color.RED, centerDetailPaint, (int) (startX + centerDetailPaint.measureText(age)), startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 1);
            // yingyan starts after the age label and the age value, plus one gap.
            drawTextWithColor(canvas, yingyan, csc, centerDetailPaint, (int) (startX + centerDetailPaint.measureText(age)) + (int) centerDetailPaint.measureText(String.valueOf(centerText.getAge_value())) + centerDeailFontSize, startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 1);
            //日历
            drawTextWithColor(canvas, calendar, Color.WHITE, centerDetailPaint, startX, startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 2);
            //农历
            lastRowY = startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 3;
            drawTextWithColor(canvas, lunar, Color.WHITE, centerDetailPaint, startX, lastRowY);

            // contentBottomY is recorded only on the first non-share draw; later draws keep that
            // value.
            if (contentBottomY == -1) {
                contentBottomY = lastRowY;
            }
        }
        //盘类
        drawTextWithColor(canvas, panleitag, Color.WHITE, centerDetailPaint, startX, lastRowY + (centerDetailFontSize + centerDeailFontSize));
        drawTextWithColor(canvas, panleivalue, bslzc, centerDetailPaint, (int) (startX + centerDetailPaint.measureText(panleitag)), lastRowY + (centerDetailFontSize + centerDeailFontSize));

        //命局
        drawTextWithColor(canvas, mingjutag, Color.WHITE, centerDetailPaint, topinterval, startY + borderFontSize);
        // Right column: five tag/value rows at rows 0 to 4, each value placed right after its
        // measured tag.
        drawTextWithColor(canvas, mingjuvalue, zxmzc, centerDetailPaint, (int) (topinterval + centerDetailPaint.measureText(mingjutag)), startY + borderFontSize);
        //命主
        drawTextWithColor(canvas, mingzhutag, Color.WHITE, centerDetailPaint, topinterval, startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize));
        drawTextWithColor(canvas, mingzhuvalue, zxjzc, centerDetailPaint, (int) (topinterval + centerDetailPaint.measureText(mingzhutag)), startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize));
        //身主
        drawTextWithColor(canvas, shengzhutag, Color.WHITE, centerDetailPaint, topinterval, startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 2);
        drawTextWithColor(canvas, shengzhuvalue, zxjzc, centerDetailPaint, (int) (topinterval + centerDetailPaint.measureText(shengzhutag)), startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 2);
        //紫准斗君
        drawTextWithColor(canvas, ziniandoujuntag, Color.WHITE, centerDetailPaint, topinterval, startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 3);
        drawTextWithColor(canvas, ziniandoujunvalue, zxjzc, centerDetailPaint, (int) (topinterval + centerDetailPaint.measureText(ziniandoujuntag)), startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 3);
        //流年斗君
        drawTextWithColor(canvas, liuniandoujuntag, Color.WHITE, centerDetailPaint, topinterval, startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 4);
        drawTextWithColor(canvas, liuniandoujunvalue, zxjzc, centerDetailPaint, (int) (topinterval + centerDetailPaint.measureText(liuniandoujuntag)), startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 4);


        // The pillar boxes start below row 5 of the text grid, with an extra 10 px gap.
        int bulunbianyi = startY + borderFontSize + (centerDetailFontSize + centerDeailFontSize) * 5 + 10;
        //左天干 start
        Paint paintv = new Paint(centerDetailPaint);
        paintv.setTextSize(zhuXingFontSize);
        //bulunjieqi
        // 左天干盒子上
        final Paint paintsp = new Paint(paintv);
        // wirdsp is the free width in one half of the panel beside the bulunjieqi_yn text, and
        // half of it on each side centers that text. Example: a 400 px panel and a 120 px text
        // give (200 - 120) = 80, so the text starts 40 px into the half.
        final int wirdsp = (endX - startX) / 2 - (int) paintv.measureText(bulunjieqi_yn);
        // Box height is the measured width of the bulunjieqi title plus 9, and 5 px of margin is
        // added at the top and bottom below.
        final int higtgs = (int) paintv.measureText(bulunjieqi) + 9;
        Rect bulunjieqibtd = new Rect();//盒子上
        paintsp.setColor(Color.WHITE);
        paintsp.setStyle(Paint.Style.FILL);
        Paint paint = new Paint(paintv);
        paint.setColor(zxdzc);
        paint.setStyle(Paint.Style.STROKE);
        // The box reaches 5 px past the text on each side: left is 5 px before the centered text
        // start, and right adds the text width plus 10.
        bulunjieqibtd.left = startX + wirdsp / 2 - 5;
        bulunjieqibtd.right = bulunjieqibtd.left + (int) paintv.measureText(bulunjieqi_yn) + 5 + 5;
        bulunjieqibtd.top = bulunbianyi - 5;
        bulunjieqibtd.bottom = bulunjieqibtd.top + higtgs + 5 + 5;
        // The same rect is drawn twice: paintsp fills it white, then paint outlines it in zxdzc.
        // Reversing the order would cover the outline.
        canvas.drawRect(bulunjieqibtd, paintsp);
        canvas.drawRect(bulunjieqibtd, paint);
        // 左天干盒子上 end
        // 右天干盒子上 start
        bulunjieqibtd.left = startX + (endX - startX) / 2 + wirdsp / 2 - 5;
        bulunjieqibtd.right = bulunjieqibtd.left + (int) paintv.measureText(bulunjieqi_yn) + 5 + 5;
        bulunjieqibtd.top = bulunbianyi - 5;
        bulunjieqibtd.bottom = bulunjieqibtd.top + higtgs + 5 + 5;
        canvas.drawRect(bulunjieqibtd, paintsp);
        canvas.drawRect(bulunjieqibtd, paint);
        // 右天干盒子上 end


        // 天干上
        int bircah = (endX - startX) / 2 - (int) paintv.measureText(bulunjieqi);
        // bircah centers each title within its half, the same way wirdsp centers the pillar rows.
        // bircasp is the x offset of the right half.
        int bircasp = (endX - startX) / 2;
        //左边开始
        drawTextWithColor(canvas, bulunjieqi
                , zxmzc, paintv, startX + bircah / 2
                , bulunbianyi);

        drawTextWithColor(canvas, jieqisizhu
                , zxjzc, paintv
                , startX + bircasp + bircah / 2
                , bulunbianyi);
        // Rows inside the boxes advance by the paint's text size plus 3 px: first the header row,
        // then the value_1 row, then the value_2 row.
        int bulunnjhgh = (int) (bulunbianyi + (paintv.getTextSize() + 3));
        // 天干值
        //天干 start
        //左边开始
        drawTextWithColor(canvas, bulunjieqi_yn
                , Color.WHITE, paintv, startX + wirdsp / 2
                , bulunnjhgh);
        //右边开始
        drawTextWithColor(canvas, bulunjieqi_yn
                , Color.WHITE, paintv, startX + bircasp + wirdsp / 2
                , bulunnjhgh);
        // Second row: the value_1 characters of each source string.
        bulunnjhgh = (int) (bulunnjhgh + (paintv.getTextSize() + 3));
        //地支 start
        //左边开始
        drawTextWithColor(canvas, bualnjieqi_nian
                , tgc, paintv, startX + wirdsp / 2
                , bulunnjhgh);
        //右边开始
        drawTextWithColor(canvas, jieqibazh_yn
                , tgc, paintv
                , startX + bircasp + wirdsp / 2
                , bulunnjhgh);
        // Third row: the value_2 characters, directly under the matching value_1 characters.
        bulunnjhgh = (int) (bulunnjhgh + (paintv.getTextSize() + 3));
        //左边开始
        drawTextWithColor(canvas, bulunjieqi_name
                , tgc, paintv, startX + wirdsp / 2
                , bulunnjhgh);
        //右边开始
        drawTextWithColor(canvas, jieqibazhi_name
                , tgc, paintv
                , startX + bircasp + wirdsp / 2
                , bulunnjhgh);
        //right interval position start
        int liuyue = bulunnjhgh + centerDetailFontSize * 2;
        // The legend starts two text sizes below the last pillar row, at rightinterval. paintw
        // keeps every label in zxdzc while each swatch gets its own color.
        Paint paintw = createTextPaint(centerDetailFontSize, zxdzc);
        String liuyues = resources.getString(R.string.elrevan_plug_mingpan_detail_liuyue);
        drawHighlightText(canvas, liuyues, rightinterval, liuyue, paintw, blueColor);
        // Legend rows step by 1.5 text sizes. With a 20 px text size the four swatches sit at
        // liuyue, +30, +60 and +90.
        int liuniannnsx = liuyue + centerDetailFontSize + centerDetailFontSize / 2;
        String liuniannnsxs = resources.getString(R.string.elrevan_plug_mingpan_detail_liunian);
        drawHighlightText(canvas, liuniannnsxs, rightinterval, liuniannnsx, paintw, liuNianColor);
        int dayunstiao = liuniannnsx + centerDetailFontSize + centerDetailFontSize / 2;
        String dayunstiaos = resources.getString(R.string.elrevan_plug_mingpan_detail_daxian);
        drawHighlightText(canvas, dayunstiaos, rightinterval, dayunstiao, paintw, daYunColor);
        int altar = dayunstiao + centerDetailFontSize + centerDetailFontSize / 2;
        String altaras = resources.getString(R.string.elrevan_plug_mingpan_detail_xiantian);
        drawHighlightText(canvas, altaras, rightinterval, altar, paintw, xianTianColor);
        //right interval position end
        //right 右侧流月整个流运值  start

        // 十神、干支、年份三行在图例区域内垂直居中
        int shishensx = altar - liuyue;
        // miniquyu, 1.5 shishen font sizes, is the gap from the shishen row down to the top of the
        // branch column.
        int miniquyu = (shishenFontSize + (shishenFontSize / 2));
        // The shishen, branch and year rows are fitted into the span between the first and last
        // legend swatch. Example: text size 20 gives shishensx 90, and shishen font 12 gives
        // miniquyu 18 and atinajian (90-36-24-6)/2 = 12. The shishen row then sits at altar - 12 -
        // 45 - borderFontSize.
        int atinajian = (shishensx - miniquyu * 2 - shishenFontSize * 2 - shishenFontSize / 2) / 2;
        int shiishenpianyi = altar - atinajian - shishensx / 2 - borderFontSize;
        Paint shishenpaint = new Paint(centerDetailPaint);
        shishenpaint.setTextSize(shishenFontSize);
        List<String> shishenValues = centerText.getShiShen();
        // Every column advances by the width of the first shishen entry plus half a shishen font
        // size, so the shishen, branch and year rows share column positions. getShiShen must not
        // be empty.
        float stshensxftszkuan = shishenpaint.measureText(shishenValues.get(0));
        float baseHEisekuan = shishenpaint.measureText(String.valueOf(dyYear[0]));
        List<String> cylicalsAge = centerText.getCylicalYears();
        shishenpaint.measureText(cylicalsAge.get(0));

        // shishenX centers each shishen label over the width of the first year label, which itself
        // starts at startX.
        int shishenX = (int) (baseHEisekuan / 2 - stshensxftszkuan / 2) + startX;
        for (int i = 0; i < shishenValues.size(); i += 1) {
            drawText(canvas, shishenpaint, shishenX, shiishenpianyi, shishenValues.get(i));
            shishenX = (int) (shishenX + (stshensxftszkuan + shishenFontSize / 2));
        }

        //地支
        int cylicalsAgewlw = startX + (int) (baseHEisekuan / 2 - shishenFontSize / 2);
        shishenpaint.setColor(zxmzc);
        // Branches are drawn vertically, each centered on its year column by subtracting half a
        // font width. Each of the three loops uses its own list size, so lists of different length
        // give rows of different length.
        for (int i = 0; i < cylicalsAge.size(); i += 1) {
            drawVerticalText(canvas, cylicalsAge.get(i), cylicalsAgewlw, shiishenpianyi + miniquyu, shishenpaint);
            cylicalsAgewlw = (int) (cylicalsAgewlw + (stshensxftszkuan + shishenFontSize / 2));
        }

        //年限
        shishenpaint.setColor(wdc);

        // Years sit 2.5 shishen font sizes below the top of the branch column.
        for (int i = 0; i < daYunValueCount; i += 1) {
            drawText(canvas, shishenpaint, startX, shiishenpianyi + miniquyu + shishenFontSize * 2 + shishenFontSize / 2, String.valueOf(dyYear[i]));
            // startX itself is advanced here; nothing after this loop reads it.
            startX = (int) (startX + (stshensxftszkuan + shishenFontSize / 2));
        }

        // The second argument works out to 2 × endY minus the logo's intrinsic height. For endY
        // 800 and height 60 that is 740 × 2 + 60 = 1540.
        if (mingOtherLogoDrawable != null) {
            int logoTop = endY - mingOtherLogoDrawable.getIntrinsicHeight();
            drawMingOtherLogo(canvas, getWidth(), logoTop * 2 + mingOtherLogoDrawable.getIntrinsicHeight());
        }
    }

    @Override
    public int getHeight(int w) {
        // The minimum height is 50 star font sizes (48 + 2), for example 1200 px for a 24 px font,
        // and a taller screen height is returned instead. The width argument does not affect the
        // result.
        int baseHeight = zhuXingFontSize * 48 + zhuXingFontSize * 2;
        if (screenHeight > baseHeight) {
            return screenHeight;
        }
        return baseHeight;
    }

    @Override
    public int getWidth(int h) {
        // The minimum width is 44 border font sizes, for example 880 px for a 20 px font, and a
        // wider screen width is returned instead.
        int baseWidth = borderFontSize * 44;
        if (screenWidth > baseWidth) {
            return screenWidth;
        }
        return baseWidth;
    }

    @Override
    protected void drawTwelveGongBottom(Canvas canvas, final int gongLeft, final int gongTop,
                                        final int noOfCellStart,
                                        final int cellWidth, final int leftPadding,
                                        final int topPadding,
                                        final int gongWidth, final int gongHeight, final int bottomPadding,
                                        final TwelveGong twelveGong) {
        // Content starts noOfCellStart past gongLeft. The right and bottom edges are pulled in by
        // leftPadding and topPadding, and y is the base from which everything in this method
        // stacks upward.
        final int cellLeft = gongLeft + noOfCellStart;
        final int gongRight = gongLeft + gongWidth - leftPadding;
        final int gongBottom = gongTop + gongHeight - topPadding;

        final int y = gongBottom;

        // One paint is recolored as sections are drawn, so order matters. The minggong lines use
        // the initial boShiColor, and every later section sets its own color first.
        Paint paint = createTextPaint(zhuXingFontSize, boShiColor);
        int x1 = cellLeft;
        int y1 = y - zhuXingFontSize;
        List<String> bottomText_minggongs = twelveGong.getBottomText().getBottomText_minggong();
        // When present, the list needs at least three entries. Items 0, 1 and 2 are drawn from the
        // bottom up, one star font size apart, each through drawTextLimited with 2.
        if (bottomText_minggongs != null) {
            String bottomText_minggong2 = bottomText_minggongs.get(0);
            drawTextLimited(canvas, paint, x1, y1, bottomText_minggong2, 2);
            y1 = y1 - zhuXingFontSize;
            String bottomText_minggong3 = bottomText_minggongs.get(1);
            drawTextLimited(canvas, paint, x1, y1, bottomText_minggong3, 2);
            y1 = y1 - zhuXingFontSize;
            String bottomText_minggong1 = bottomText_minggongs.get(2);
            drawTextLimited(canvas, paint, x1, y1, bottomText_minggong1, 2);
        }
        // A 10 px gap separates the minggong lines from the stars above. It is applied even when
        // the list is null.
        y1 = y1 - 10;

        // The dayun stars and then the liunian stars continue the same y1 cursor upward, one line
        // per entry, so the groups never overlap.
        List<String> bottomText_dayungongstar = twelveGong.getBottomText().getBottomText_dayungongstar();
        if (bottomText_dayungongstar != null) {
            for (int i = 0; i < bottomText_dayungongstar.size(); i++) {
                String s = bottomText_dayungongstar.get(i);
                y1 = y1 - zhuXingFontSize;
                paint.setColor(daYunColor);
                drawTextLimited(canvas, paint, x1, y1, s, 2);
            }
        }

        List<String> bottomText_liuniangongstar = twelveGong.getBottomText().getBottomText_liuniangongstar();
        if (bottomText_liuniangongstar != null) {
            for (int i = 0; i < bottomText_liuniangongstar.size(); i++) {
                String s = bottomText_liuniangongstar.get(i);
                y1 = y1 - zhuXingFontSize;
                paint.setColor(liuNianColor);
                drawTextLimited(canvas, paint, x1, y1, s, 2);
            }
        }

        // ming gong
        Paint namePaint = createTextPaint(gongNameFontSize, gongNameColor);
        namePaint.setStyle(Paint.Style.FILL);
        String bottomText_tiangongname = twelveGong.getBottomText().getBottomText_tiangongname();
        // x2 centers a block of three palace-name characters plus three star-font characters in
        // the cell. The labels drawn at x2 + 3 × gongNameFontSize + 10 fill the right part of that
        // block.
        int rightFontWidth = gongNameFontSize * 3 + zhuXingFontSize * 3;
        int x2 = gongWidth / 2 - rightFontWidth / 2 + x1;
        // Name boxes stack upward from the cell bottom in steps of gongNameFontSize + 10: tiangong
        // name, then dayun, liunian and liuyue. The tiangong box uses gongNameBGColor, which
        // setXianTianColor keeps equal to the natal color.
        int y2 = y - gongNameFontSize;
        drawTextBox(canvas, namePaint, gongNameBGColor, bottomText_tiangongname, x2, y2, 3);
        String btlailinju = twelveGong.getBottomText().getBottomText_dayungongname();
        int y4 = y2 - gongNameFontSize - 10;
        drawTextBox(canvas, namePaint, daYunColor, btlailinju, x2, y4, 3);
        String bottomText_liuniangongname = twelveGong.getBottomText().getBottomText_liuniangongname();
        int y6 = y4 - gongNameFontSize - 10;//流年
        drawTextBox(canvas, namePaint, liuNianColor, bottomText_liuniangongname, x2, y6, 3);
        String bottomText_liuyuegongname = twelveGong.getBottomText().getBottomText_liuyuegongname();
        int y7 = y6 - gongNameFontSize - 10;//流月
        drawTextBox(canvas, namePaint, blueColor, bottomText_liuyuegongname, x2, y7, 3);
        paint.setColor(liuNianColor);
        // y5 equals y4, so the lm text sits beside the dayun box and the year sits beside the
        // liunian box.
        int y5 = y6 + gongNameFontSize + 10;
        drawText(canvas, paint, x2 + gongNameFontSize * 3 + 10, y6
                , String.valueOf(twelveGong.getBottomText().getBottomText_liunian_year()));// 年
        paint.setColor(daYunColor);
        drawText(canvas, paint, x2 + gongNameFontSize * 3 + 10, y5, twelveGong.getBottomText().getBottomText_lm());
        Paint paintt = createTextPaint(daXianFontSize, daXianColor);
        String bottomText_daXian = twelveGong.getBottomText().getBottomText_daXian();
        // bottomyt equals y2, putting daXian beside the tiangong name box.
        int bottomyt = y5 + gongNameFontSize + 10;
        drawText(canvas, paintt, x2 + gongNameFontSize * 3 + 10, bottomyt, bottomText_daXian);
        // Liuyue stars start on the liuyue box row (y7) and move up one box step per entry.
        int btindx1 = y6 - gongNameFontSize - 10;
        List<String> bottomText_liuYueStars = twelveGong.getBottomText().getBottomText_liuYueStar();
        if (bottomText_liuYueStars != null) {
            for (int j = 0; j < bottomText_liuYueStars.size(); j++) {
                String s = bottomText_liuYueStars.get(j);
                paint.setColor(blueColor);
                drawTextLimited(canvas, paint, x2 + gongNameFontSize * 3 + 10, btindx1, s, 2);
                btindx1 = btindx1 - gongNameFontSize - 10;
            }
        }
        // The tgdz text runs vertically along the right edge, starting two star font sizes above
        // the bottom. changsheng sits one column to the left and one row higher.
        int y31 = gongBottom - zhuXingFontSize * 2;
        int x4 = gongRight - zhuXingFontSize;

        Paint paintab = createTextPaint(zhuXingFontSize, tianGanColor);
        String btlarnju4 = twelveGong.getBottomText().getBottomText_tgdz();
        drawVerticalText(canvas, btlarnju4, x4, y31, paintab);

        int x5 = gongRight - zhuXingFontSize * 2;
        int y0 = y31 - zhuXingFontSize;
        String btlarnju5 = twelveGong.getBottomText().getBottomText_changsheng();
        // paint still holds the last color set above (blue after the liuyue star loop), so it is
        // reset before drawing changsheng.
        paint.setColor(changShengColor);
        drawText(canvas, paint, x5, y0, btlarnju5);
    }

    @Override
    public void setMingPanData(DataBean centerText) {
        super.setMingPanData(centerText);

        // With null data the base call still runs and the view is redrawn, but xiaoxian drawing is
        // left as it was.
        if (centerText == null) {
            invalidate();
            return;
        }
        // Set after the base class has taken the data, so this chart's setting is applied last.
        setDrawXiaoxian(false);

        invalidate();
    }

    @Override
    public void setNewMingPanData(ElreVanDataBean data) {
        // Mirrors setMingPanData for the ElreVanDataBean path.
        super.setNewMingPanData(data);

        if (data == null) {
            invalidate();
            return;
        }
        setDrawXiaoxian(false);

        invalidate();
    }

    @Override
    public void setXianTianColor(int color) {
        super.setXianTianColor(color);

        //增加文字背景色
        siHuaBGColor = color;
        gongNameBGColor = color;
    }

    @Override
    protected void drawTopStar(final Canvas canvas, final TwelveGong.TopTextBean topTextBean,
                               int x1, int y, final Paint paint) {
        String name = topTextBean.getTopXingDiText_name();
        drawVerticalText(canvas, name, x1, y, paint);
        // y moves past the vertical name by one star font size per character plus dividerDp3. Two
        // characters at 24 px with a 3 px divider advance 51 px, and a null name leaves y
        // unchanged.
        if (name != null) {
            y += zhuXingFontSize * name.length() + dividerDp3;
        }

        String topXingDiText_wangdu = topTextBean.getTopXingDiText_wangdu();
        // An empty wangdu is mapped to null, and the wangdu row takes space only when its text is
        // drawn.
        String wd = TextUtils.isEmpty(topXingDiText_wangdu) ? null : topXingDiText_wangdu;
        if (!DateFormatUtils.isEmpty(wd)) {
            Paint paintText = createTextPaint(zhuXingFontSize, wangDuColor);
            drawText(canvas, paintText, x1, y, wd);
            y += zhuXingFontSize + dividerDp3;
        }

        // 化星
        String topXingDiText_huaxing = topTextBean.getTopXingDiText_huaxing();
        if (!DateFormatUtils.isEmpty(topXingDiText_huaxing)) {
            //绘制带背景色的文本
            drawBoxedText(canvas, topXingDiText_huaxing, siHuaBGColor, x1, y);
        }
        // From here each slot advances y whether or not it was drawn. This keeps the natal, dayun,
        // liunian and liuyue markers on fixed rows below the wangdu row.
        y += zhuXingFontSize + dividerDp3;

        // 大函
        String ssy = topTextBean.getTopXingDiText_DaXianStar_huaxing();
        if (ssy != null) {
            if (!DateFormatUtils.isEmpty(ssy)) {
                drawBoxedText(canvas, ssy, daYunColor, x1, y);
            }
        }
        y += zhuXingFontSize + dividerDp3;
        // 流函
        ssy = topTextBean.getTopXingDiText_LiuHuaStar_huaxing();

        if (ssy != null) {
            if (!DateFormatUtils.isEmpty(ssy)) {
                drawBoxedText(canvas, ssy, liuNianColor, x1, y);
            }
        }
        y += zhuXingFontSize + dividerDp3;

        // The liuyue marker is the last slot, so y is not advanced after it.
        ssy = topTextBean.getTopXingDiText_LiuYueStar_huaxing();
        if (ssy != null) {
            if (!DateFormatUtils.isEmpty(ssy)) {
                drawBoxedText(canvas, ssy, blueColor, x1, y);
            }
        }
    }

}
