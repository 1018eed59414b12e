/*
 * Renders one chart variant on top of ElreVanChartView, in which every cell is a square twelve
 * main-star font sizes wide. draw() fills a white rounded background and the center drawable, then
 * hands layout to the inherited drawByRequestType. The two overridden hooks draw each cell's
 * content. In the top hook, star text stacks downward from the cell's top edge; in the bottom
 * hook, star and palace text stacks upward from the bottom edge. setXianTianColor keeps the
 * four-transform box colour and the palace-name box colour equal to the colour it is given.
 */
package app.elrevan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.TwelveGong;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianXiangPiBean;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.util.DateFormatUtils;
public class ElreVanLiuNianMingPanView extends ElreVanChartView {

    public ElreVanLiuNianMingPanView(Context context, ElreVanDataBean elreVanDataBean, View parentView, int canvasLength, ElreVanRequestType requestType) {
        super(context, elreVanDataBean, parentView, canvasLength, -1, requestType);
        // Passing the inherited xianTianColor through the override makes siHuaBGColor and
        // gongNameBGColor match it as soon as the view is built.
        setXianTianColor(xianTianColor);
    }

    public ElreVanLiuNianMingPanView(Context context, DataBean dataBean, View parentView, int canvasLength) {
        // This constructor always uses the liuNianXiangPi request type; the other constructor lets
        // the caller choose.
        super(context, dataBean, parentView, canvasLength, -1, ElreVanRequestType.liuNianXiangPi);
        setXianTianColor(xianTianColor);
    }

    @Override
    public int getHeight(int index) {
        // The index is ignored, so every cell has the same size; with a font size of 30 the result
        // is 360.
        return zhuXingFontSize * 12;
    }

    @Override
    public int getWidth(int index) {
        return zhuXingFontSize * 12;
    }

    @Override
    public void draw(Canvas canvas) {
        // prepareData runs before the null check, so it can fill either data field; if both stay
        // null, nothing is drawn.
        prepareData();
        if (newMingPanData == null && mingPanData == null) return;

        final int width = this.getWidth();
        final int height = this.getHeight();
        final Rect rect = new Rect(0, 0, width, height);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(0.0F, 0.0F, width, height), 5.0F, 5.0F, paint);

        drawCenterDrawable(canvas, rect);

        // The dimension resources are truncated to int pixels, and dp_12 serves as the bottom
        // padding.
        drawByRequestType(canvas, 0, 0, width, height, (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_left)
                , (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_top)
                , (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right)
                , (int) resources.getDimension(R.dimen.dp_12), position, false);
    }

    @Override
    protected void drawTopStar(Canvas canvas, TwelveGong.TopTextBean liuNianXiangPiTopBean, int x, int y, Paint paint) {
        int beginY = 0;
        String topXingDiText_starname = liuNianXiangPiTopBean.getTopXingDiText_starname();
        // The star name is drawn as a vertical column starting 5 pixels below y.
        drawVerticalText(canvas, topXingDiText_starname, x, beginY = 5 + y, paint);
        // The cursor moves down one font size per character plus dividerSize; for example, two
        // characters at font 30 with divider 4 give y + 5 + 64.
        beginY += topXingDiText_starname.length() * zhuXingFontSize + dividerSize;
        String wangdu = liuNianXiangPiTopBean.getTopXingDiText_wangdu();
        // An empty string becomes null, so the wangdu row is skipped and takes up no space.
        if (TextUtils.isEmpty(wangdu)) wangdu = null;
        if (!DateFormatUtils.isEmpty(wangdu)) {
            Paint textPaint = createTextPaint(zhuXingFontSize, wangDuColor);
            drawText(canvas, textPaint, x, beginY, wangdu);
            beginY += zhuXingFontSize + dividerDp3;
        }

        String huaxing = liuNianXiangPiTopBean.getTopXingDiText_huaxing();
        if (!DateFormatUtils.isEmpty(huaxing)) {
            drawBoxedText(canvas, huaxing, siHuaBGColor, x, beginY);
        }
        // This advance runs even when huaxing is empty, so the dahuaxing and liuhuaxing boxes keep
        // fixed rows below it.
        beginY += zhuXingFontSize + dividerDp3;

        String dahuaxing = liuNianXiangPiTopBean.getTopXingDiText_dahuaxing();
        if (dahuaxing != null) {
            if (!DateFormatUtils.isEmpty(dahuaxing)) {
                drawBoxedText(canvas, dahuaxing, daYunColor, x, beginY);
            }
        }

        // Like the huaxing row, the dahuaxing row always takes its space, so liuhuaxing stays in
        // the same place.
        beginY += zhuXingFontSize + dividerDp3;
        String liuhuaxing = liuNianXiangPiTopBean.getTopXingDiText_liuhuaxing();
        if (liuhuaxing != null) {
            if (!DateFormatUtils.isEmpty(liuhuaxing)) {
                drawBoxedText(canvas, liuhuaxing, liuNianColor, x, beginY);
            }
        }
    }

    @Override
    protected void drawLiuNianXiangPiBottom(Canvas canvas, int x, int y, int padding_left, int padding_top, int padding_right, int padding_bottom, int w, int h, int shallow, TwelveGong.BottomTextBean liuNianXiangPiBottom) {
        // x1 is the inner right edge, x2 the inner left edge, and y1 the inner bottom edge raised
        // a further 5 pixels.
        int x1 = x + w - padding_right;
        int y1 = y + h - padding_bottom - 5;
        int x2 = x + padding_left;
        Paint textPaint = createTextPaint(zhuXingFontSize, boShiColor);
        // the star texts stack upwards from the bottom edge
        int starY = y1;
        /**
         * 流年太岁
         */
        String bottomText_taisui = liuNianXiangPiBottom.getBottomText_taisui();
        // Each row moves up before it is drawn, so taisui sits lowest, with liu and then boshi
        // above it, each passed a limit of 2.
        starY -= zhuXingFontSize;
        drawTextLimited(canvas, textPaint, x2, starY, bottomText_taisui, 2);
        /**
         * 流年
         */
        String bottomText_liu = liuNianXiangPiBottom.getBottomText_liu();
        starY -= zhuXingFontSize;
        drawTextLimited(canvas, textPaint, x2, starY, bottomText_liu, 2);
        /**
         * 博士
         */
        String bottomText_boshi = liuNianXiangPiBottom.getBottomText_boshi();
        starY -= zhuXingFontSize;
        drawTextLimited(canvas, textPaint, x2, starY, bottomText_boshi, 2);

        // This 10-pixel gap separates the three fixed rows from the list rows above them.
        starY -= 10;
        /**
         * 大运
         */
        List<String> bottomText_dayungongstar = liuNianXiangPiBottom.getBottomText_dayungongstar();
        if (bottomText_dayungongstar != null) {
            // Each entry takes its own row, moving further up. The shared textPaint is recoloured
            // here, so every later use of it sets its colour first.
            for (int i = 0; i < bottomText_dayungongstar.size(); i++) {
                String dyDz = bottomText_dayungongstar.get(i);
                starY -= zhuXingFontSize;
                textPaint.setColor(daYunColor);
                drawTextLimited(canvas, textPaint, x2, starY, dyDz, 2);
            }
        }

        /**
         * 流年
         */
        List<String> bottomText_liuniangongstar = liuNianXiangPiBottom.getBottomText_liuniangongstar();
        if (bottomText_liuniangongstar != null) {
            for (int i = 0; i < bottomText_liuniangongstar.size(); i++) {
                String dyDz = bottomText_liuniangongstar.get(i);
                starY -= zhuXingFontSize;
                textPaint.setColor(liuNianColor);
                drawTextLimited(canvas, textPaint, x2, starY, dyDz, 2);
            }
        }

        Paint gongNamePaint = createTextPaint(gongNameFontSize, gongNameColor);
        gongNamePaint.setStyle(Paint.Style.FILL);
        int shallow2 = 20;
        /**
         * 本宫的正文天干
         */
        String tiangongname = liuNianXiangPiBottom.getBottomText_tiangongname();
        // The three palace-name boxes start one gongNameFontSize above y1 and step upward by
        // gongNameFontSize + 20 + dividerSize each.
        int gongY = y1 - gongNameFontSize;
        // The box x position is x2 + w/2 - 3(g + z)/2; for example, with w 360, g 24 and z 30 this
        // gives x2 + 180 - 81 = x2 + 99.
        drawTextBox(canvas, gongNamePaint, gongNameBGColor, tiangongname, x2 + (w / 2 - (3 * (gongNameFontSize + zhuXingFontSize)) / 2), gongY, 3);
        /**
         * 大运
         */
        String dayungongname = liuNianXiangPiBottom.getBottomText_dayungongname();
        gongY -= gongNameFontSize + shallow2 + dividerSize;
        drawTextBox(canvas, gongNamePaint, daYunColor, dayungongname, x2 + (w / 2 - (3 * (gongNameFontSize + zhuXingFontSize)) / 2), gongY, 3);
        /**
         * 流年
         */
        String liuniangongname = liuNianXiangPiBottom.getBottomText_liuniangongname();
        gongY -= gongNameFontSize + shallow2 + dividerSize;
        drawTextBox(canvas, gongNamePaint, liuNianColor, liuniangongname, x2 + (w / 2 - (3 * (gongNameFontSize + zhuXingFontSize)) / 2), gongY, 3);

        textPaint.setColor(liuNianColor);
        // The year, the lm text and the daXian text sit to the right of the boxes, at an offset of
        // 3g + 20, and start at the top box row. They step down by g + 20, which omits the
        // dividerSize that separates the boxes, so each line drifts slightly from its box.
        drawText(canvas, textPaint, x2 + (w / 2 - (3 * (gongNameFontSize + zhuXingFontSize)) / 2) + gongNameFontSize * 3 + shallow2, gongY, String.valueOf(liuNianXiangPiBottom.getBottomText_liunian_year()));
        textPaint.setColor(daYunColor);
        drawText(canvas, textPaint, x2 + (w / 2 - (3 * (gongNameFontSize + zhuXingFontSize)) / 2) + gongNameFontSize * 3 + shallow2, gongY + gongNameFontSize + shallow2, liuNianXiangPiBottom.getBottomText_lm());
        /**
         * 大小限的星
         */
        Paint daXianPaint = createTextPaint(daXianFontSize, daXianColor);
        String bottomText_daXian = liuNianXiangPiBottom.getBottomText_daXian();
        drawText(canvas, daXianPaint, x2 + (w / 2 - (3 * (gongNameFontSize + zhuXingFontSize)) / 2) + gongNameFontSize * 3 + shallow2, gongY + (gongNameFontSize + shallow2) * 2, bottomText_daXian);

        /**
         * 阳年，天干、地支
         */
        int beginY = y1 - 2 * zhuXingFontSize;
        Paint tianGanPaint = createTextPaint(zhuXingFontSize, tianGanColor);
        drawVerticalText(canvas, liuNianXiangPiBottom.getBottomText_tgdz(), x1 - zhuXingFontSize, beginY, tianGanPaint);
        /**
         * 阳年小运长生12神
         */
        textPaint.setColor(changShengColor);
        // The changsheng text sits one row above the tgdz column and two font sizes in from the
        // right edge.
        drawText(canvas, textPaint, x1 - (2 * zhuXingFontSize), beginY - zhuXingFontSize, liuNianXiangPiBottom.getBottomText_changsheng());
    }

    @Override
    public void setNewMingPanData(ElreVanDataBean newMingPanData) {
        super.setNewMingPanData(newMingPanData);
    }

    @Override
    public void setLiuNianYunChengData(ElreVanLiuNianXiangPiBean.Left liuNianYunChengData) {
        super.setLiuNianYunChengData(liuNianYunChengData);
    }

    @Override
    public void setXianTianColor(int c) {
        // Both background colours are set after the super call, so any values assigned to them
        // earlier are replaced by c.
        super.setXianTianColor(c);
        siHuaBGColor = c;
        gongNameBGColor = c;
    }
}
