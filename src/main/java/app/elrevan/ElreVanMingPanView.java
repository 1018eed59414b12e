/*
 * Draws a fixed-size square chart panel, leaving most layout to ElreVanChartView and overriding
 * how each palace's top star column and bottom annotations are stacked. draw runs prepareData,
 * stops if neither data form is loaded, paints a white rounded background, then the center
 * drawable, then the request-type layout with paddings read from dimension resources. The data
 * setters pass the bean to the parent first, then call invalidate only in the null or
 * missing-monthly-data cases. setXianTianColor ties siHuaBGColor and gongNameBGColor to the same
 * color.
 */
package app.elrevan;

import android.content.Context;
import android.graphics.Canvas;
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
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuYueYunChengBean;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.util.DateFormatUtils;

/**
 * Draws the chart as one square of zhuXingFontSize*12 on each side, whatever the month, with the
 * twelve palaces around a center detail block.
 */
public class ElreVanMingPanView extends ElreVanChartView {
	
	public ElreVanMingPanView(Context context, DataBean dataBean,View itemView,int month) {
		super(context, dataBean,itemView,month,-1,ElreVanRequestType.liuYueYunCheng);
		// Reapplies the inherited xianTianColor so that siHuaBGColor and gongNameBGColor match it
		// from construction on.
		setXianTianColor(xianTianColor);
		
	}
	
	public ElreVanMingPanView(Context context, ElreVanDataBean elreVanData,View itemView,int month,ElreVanRequestType elreVanRequestType) {
		super(context, elreVanData,itemView,month,-1,elreVanRequestType);
		setXianTianColor(xianTianColor);
		
	}

	@Override
	public void draw(Canvas canvas)
	{
		prepareData();
		// Nothing is drawn, not even the background, until mingPanData or newMingPanData is
		// non-null.
		if (mingPanData == null && newMingPanData == null)
		{
			return;
		}
		int width = getWidth();
		int height = getHeight();
		Rect rect = new Rect(0, 0, width, height);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// -1 is 0xFFFFFFFF, opaque white; the background is painted before every other layer so
		// later drawing lands on top of it.
		paint.setColor(-1);
		canvas.drawRoundRect(new RectF(0.0F, 0.0F, width, height), 5.0F, 5.0F, paint);
		drawCenterDrawable(canvas, rect);
		// Dimension values are truncated to int pixels; position is passed through unchanged.
		drawByRequestType(canvas, 0, 0, width, height,
				(int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_left),
				(int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_top),
				(int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right),
				(int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_bottom), position, true);
	}

	@Override
	public int getHeight(int month) {
		// The month argument is ignored; with zhuXingFontSize 30 the panel is 360 pixels on each
		// side.
		return zhuXingFontSize*12;
	}
	
	@Override
	public int getWidth(int month) {
		return zhuXingFontSize*12;
	}

	@Override
	public void setLiuYueMingGongData(ElreVanLiuYueYunChengBean.GoogViewBean bean)
	{
		super.setLiuYueMingGongData(bean);
		// This override requests a redraw only for a null result; for a non-null result it issues
		// no invalidate itself.
		if (bean.getMingGongResult() == null)
		{
			invalidate();
		}
	}

	@Override
	public void setMingPanData(DataBean bean)
	{
		super.setMingPanData(bean);
		// A null bean is redrawn and returns early, so getLiuYueYunCheng is only reached on a
		// non-null bean.
		if (bean == null)
		{
			invalidate();
			return;
		}
		if (bean.getLiuYueYunCheng() == null)
		{
			invalidate();
		}
	}

	@Override
	public void setNewMingPanData(ElreVanDataBean bean)
	{
		super.setNewMingPanData(bean);
		if (bean == null)
		{
			invalidate();
			return;
		}
		// Same rule as setMingPanData, but the monthly data is read through getData().
		if (bean.getData().getLiuYueYunCheng() == null)
		{
			invalidate();
		}
	}

	@Override
	public void setXianTianColor(int color)
	{
		super.setXianTianColor(color);
		// Any color set here also becomes the fill for the boxed huaxing text and the shengGong
		// box.
		this.siHuaBGColor = color;
		gongNameBGColor = color;
	}

	@Override
	protected void drawTopStar(Canvas canvas, TwelveGong.TopTextBean topTextBean, int startX, int startY,
			Paint p)
	{
		String starname = topTextBean.getTopXingDiText_starname();
		// The star name starts at startY. For a two-character name with font
		// size 30 and divider 4, the next row starts at startY + 60 + 4.
		drawVerticalText(canvas, starname, startX, startY, p);

		int y = startY + starname.length() * zhuXingFontSize + dividerSize;

		String wangdu = topTextBean.getTopXingDiText_wangdu();
		// An empty wangdu is turned into null; either way the row is skipped and y is not
		// advanced.
		if (TextUtils.isEmpty(wangdu))
		{
			wangdu = null;
		}
		if (!DateFormatUtils.isEmpty(wangdu))
		{
			drawText(canvas, createTextPaint(zhuXingFontSize, wangDuColor), startX, y, wangdu);
			y += zhuXingFontSize + dividerDp8;
		}
		String siHua = topTextBean.getTopXingDiText_huaxing();
		if (!DateFormatUtils.isEmpty(siHua))
		{
			drawBoxedText(canvas, siHua, siHuaBGColor, startX, y);
		}

		// 大运化星
		y += (zhuXingFontSize + dividerDp8);
		// y was advanced before this line whether or not the previous text was drawn, so each slot
		// keeps a fixed place. With zhuXingFontSize 30 and dividerDp8 8, daYun sits 38 below the
		// siHua row, liuNian 76 below, and liuYue 114 below.
		String daYunHuaXing = topTextBean.getTopXingDiText_dahuaxing();
		if (daYunHuaXing != null && !DateFormatUtils.isEmpty(daYunHuaXing))
		{
			drawBoxedText(canvas, daYunHuaXing, daYunColor, startX, y);
		}

		// 流年化星
		y += (zhuXingFontSize + dividerDp8);
		String liuNianHuaXing = topTextBean.getTopXingDiText_liuhuaxing();
		if (liuNianHuaXing != null && !DateFormatUtils.isEmpty(liuNianHuaXing))
		{
			drawBoxedText(canvas, liuNianHuaXing, liuNianColor, startX, y);
		}
		// 流月化星
		y += (zhuXingFontSize + dividerDp8);
		String liuYueHuaXing = topTextBean.getTopXingDiText_liuyuehuaxing();
		if (liuYueHuaXing != null && !DateFormatUtils.isEmpty(liuYueHuaXing))
		{
			drawBoxedText(canvas, liuYueHuaXing, blueColor, startX, y);
		}
	}

	@Override
	protected void drawLiuYueYunChengBottom(Canvas canvas, int left, int top, int width,
			int height, int startX, int startY, int stopX, int stopY,
			int centerTop, TwelveGong.BottomTextBean bottomTextBean)
	{
		//天干地支
		int tgdzX = left + stopX - startX;
		// bottomY sits 10 pixels above the cell's bottom edge, and every later row is measured
		// upward from it.
		int bottomY = top + stopY - startY - 10;
		
		int basicX = left + width;
		
		
		Paint p = createTextPaint(zhuXingFontSize, boShiColor);
		// Entries stack upward from one row above bottomY. With bottomY 500 and font 30, the first
		// is at 470 and the second at 440.
		int baseY =  bottomY - zhuXingFontSize;
		List<String> mGongs = bottomTextBean.getBottomText_minggong();	// 命宫
		for (int i = 0; i < mGongs.size(); i++)
		{
			if (i > 0)
			{
				baseY -= zhuXingFontSize;
			}
			drawTextLimited(canvas, p, basicX, baseY, mGongs.get(i),2);
		}
		// After a 10-pixel gap, the daYun and liunian stars keep stacking upward. Each one moves
		// up before it is drawn, and the shared paint is recolored per list.
		baseY -= 10;
		
		//大运星
		List<String> daYunStarSub = bottomTextBean.getBottomText_daYunStar();
		if (daYunStarSub != null)
		{
			for (int i = 0; i < daYunStarSub.size(); i++)
			{
				String str = daYunStarSub.get(i);
				baseY -= zhuXingFontSize;
				p.setColor(daYunColor);
				drawTextLimited(canvas, p, basicX, baseY, str, 2);
			}
		}
		
		//流年宫星
		List<String> liuniangongstarSub = bottomTextBean.getBottomText_liuniangongstar();
		if (liuniangongstarSub != null)
		{
			for (int i = 0; i < liuniangongstarSub.size(); i++)
			{
				String str = liuniangongstarSub.get(i);
				baseY -= zhuXingFontSize;
				p.setColor(liuNianColor);
				drawTextLimited(canvas, p, basicX, baseY, str,2);
			}
		}
		
		// 创建文本框
		Paint gongPaint = createTextPaint(gongNameFontSize, gongNameColor);
		gongPaint.setStyle(Paint.Style.FILL);
		
		// 绘制宫位名字
		int boxWidth = gongNameFontSize * 3 + zhuXingFontSize * 3;
		int boxX = stopX / 2 - boxWidth / 2 + basicX;	// 获取左上角的X坐标
		int tempY = bottomY - gongNameFontSize;
		String shengGongName = bottomTextBean.getBottomText_shenggong();// 身宫
		drawTextBox(canvas, gongPaint, gongNameBGColor, shengGongName, boxX, tempY, 3);
		
		// Boxes climb by gongNameFontSize + 20 + dividerSize per row, in the order shengGong,
		// daYun, liuNian, liuYue.
		tempY -= gongNameFontSize + 20 + dividerSize;
		String daYunGongName = bottomTextBean.getBottomText_dayungong();//大运
		drawTextBox(canvas, gongPaint, daYunColor, daYunGongName, boxX, tempY, 3);
		
		tempY -= gongNameFontSize + 20 + dividerSize;
		String liuNianGongName = bottomTextBean.getBottomText_liuniangong();// 流年
		drawTextBox(canvas, gongPaint, liuNianColor, liuNianGongName, boxX, tempY, 3);
		
		int liuYueGongY = tempY - gongNameFontSize - 20 - dividerSize;
		String liuYueGongName = bottomTextBean.getBottomText_liuyuegong();// 流月
		drawTextBox(canvas, gongPaint, blueColor, liuYueGongName, boxX, liuYueGongY, 3);
		
		
		// p still holds the last list's color, so it is reset before each text.
		p.setColor(liuNianColor);
		// The side column starts three gong-name characters plus 10 pixels right of the box. The
		// year goes on the liuNian row, lm one row lower and daXian one row below that; these
		// steps leave out dividerSize.
		boxX += 3 * gongNameFontSize+10;
		drawText(canvas, p, boxX, tempY, String.valueOf(bottomTextBean.getBottomText_liunian_year()));
		p.setColor(daYunColor);
		int lmY = tempY + gongNameFontSize + 20;
		drawText(canvas, p, boxX, lmY, bottomTextBean.getBottomText_lm());
		

		Paint daXianPaint = createTextPaint(daXianFontSize, daXianColor);
		String daXian = bottomTextBean.getBottomText_daXian();
		drawText(canvas, daXianPaint, boxX, lmY + gongNameFontSize + 20, daXian);
		
		// 绘制流月星
		tempY -= gongNameFontSize + 20;
		// tempY was still on the liuNian row, so the liuYue stars start one step above it in the
		// side column and climb from there.
		List<String> xingZhuo = bottomTextBean.getBottomText_liuYueStar();// 流月星
		if (xingZhuo != null)
		{
			for (int i = 0; i < xingZhuo.size(); i++)
			{
				String str = xingZhuo.get(i);
				p.setColor(blueColor);
				drawTextLimited(canvas, p, boxX, tempY, str,2);
				tempY -= gongNameFontSize + 20;
			}
		}
		
		// 绘制天干地支
		int fontSize = zhuXingFontSize;
		// The tianGanDiZhi column starts two rows above bottomY, one font width left of tgdzX.
		int tgdzY = bottomY - fontSize * 2;
		Paint tgdzPaint = createTextPaint(fontSize, tianGanColor);
		String tianGanDiZhi = bottomTextBean.getBottomText_tgdz();//天干地支
		drawVerticalText(canvas, tianGanDiZhi, tgdzX - fontSize, tgdzY, tgdzPaint);
		
		
		
		// 绘制长生星
		fontSize = zhuXingFontSize;
		String changSheng = bottomTextBean.getBottomText_changsheng();
		p.setColor(changShengColor);
		// changSheng sits one more font width left of the tianGanDiZhi column and one row higher.
		drawText(canvas, p, tgdzX - fontSize * 2, tgdzY - fontSize, changSheng);
	}

}
