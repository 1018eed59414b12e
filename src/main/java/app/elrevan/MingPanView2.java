/*
 * Draws a chart on a 4×4 grid whose twelve outer cells hold the positions 0–11 and whose 2×2
 * centre holds a detail text panel, and turns taps into a focused position. Each draw works out
 * the cell size from the view size minus the grid paddings, frames the cells and records their
 * rectangles, and paints the focus highlight and centre drawable. Only when data is set does it go
 * on to draw the twelve cells and the centre text, with the focused position's linking lines on
 * top. getGongPoint maps a position to a grid column and row, and getDiZhiLocation maps a cell
 * back to a position. onTouchUp, drawSuccess and showFocusPosition each set focusPosition and
 * invalidate, so the next draw shows the new focus, while the centre text also places an analysis
 * button whose rectangle is kept as a Region for tap tests.
 */
package app.elrevan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;

public class MingPanView2 extends ElreVanChartView implements ElreVanChartView.AfterDrawListener {

	/**
	 * Registers this view as its own after-draw listener so drawSuccess can set the first focus,
	 * stores the chart data, and only then reads the centre-panel insets and the focus colour.
	 */
	public MingPanView2(Context context, View v, DataBean databean, ElreVanRequestType requestType) {
		super(context, v, requestType);
		setAfterDrawMinggong(this);
		setMingPanData(databean);
		
		this.initDetailPaint();
	}
	
	/**
	 * Same setup as the DataBean constructor, but the data goes through setNewMingPanData.
	 */
	public MingPanView2(Context context, View v, ElreVanDataBean mNewMingPanDatabean, ElreVanRequestType requestType) {
		super(context, v, requestType);
		setAfterDrawMinggong(this);
		setNewMingPanData(mNewMingPanDatabean);
		
		this.initDetailPaint();
	}
	
	/**
	 * Registers no after-draw listener and skips initDetailPaint, so the detail insets keep their
	 * field defaults and focusPaint keeps its default colour until setBgFocusColor is called.
	 */
	public MingPanView2(Context context, View v) {
		super(context, v);
	}

	/*===================================Minggong分析===========================================*/

	private final RectF focusRect = new RectF();
	/**
	 * Fill paint for the focus highlight; its colour follows bgFocusColor through initDetailPaint
	 * and setBgFocusColor, and focusRect above is reused for every highlight.
	 */
	private Paint focusPaint = new Paint();
	/**
	 * Last tapped cell in grid coordinates, each already clamped to 0..3 by getTouchPoint.
	 */
	private int touchColumn;
	private int touchRow;

	/**
	 * Pixel rectangles of the twelve outer cells, rebuilt in row-major order by onDrawLine, so a
	 * list index is not a position number: entry 0 is the top-left cell, which is position 5.
	 */
	private List<Rect> gongRects = new ArrayList<Rect>();

	/**
	 * Insets the cell by 3px on every side, and any centre cell widens to the whole 2×2 centre.
	 * With 100px cells, column 0 and row 3 give (3, 303, 97, 397).
	 */
	private void setFocusRect(int column, int row, RectF focusRect) {
		if (isCenterPlace(column, row)) {
			focusRect.set(gongWidth + 3, gongHeight + 3, gongWidth * 3 - 3, gongHeight * 3 - 3); 
		} else {
			focusRect.set(column * gongWidth + 3, row * gongHeight + 3, column * gongWidth + gongWidth - 3, row * gongHeight + gongHeight - 3);
		} 
	}

	/**
	 * Collects pixel anchors for the position and for the positions 4 back, 4 ahead and 6 back,
	 * wrapped by getGongPosition; position 0 links to 8, 4 and 6. The points go into res before
	 * scalePoint, which changes them in place. position must be 0..11, because getGongPoint
	 * returns null for other values.
	 */
	private Point[] getLinkedGongPoints(int position) {
		Point[] res = new Point[4];
		int gongIndex2 = getGongPosition(position - 4);
		int gongIndex3 = getGongPosition(position + 4);
		int gongIndex4 = getGongPosition(position - 6);

		Point p = getGongPoint(position);
		Point p2 = getGongPoint(gongIndex2);
		Point p3 = getGongPoint(gongIndex3);
		Point p4 = getGongPoint(gongIndex4);

		res[0] = p;
		res[1] = p2;
		res[2] = p3;
		res[3] = p4;

		scalePoint(position, p);
		scalePoint(gongIndex2, p2);
		scalePoint(gongIndex3, p3);
		scalePoint(gongIndex4, p4);

		return res;
	} 

	/**
	 * Wraps any index into 0..11, because adding |g|·12, a multiple of 12, makes the sum
	 * non-negative before the %. For example, -4 gives 44 % 12 = 8, -6 gives 66 % 12 = 6, and 14
	 * gives 182 % 12 = 2.
	 */
	public static int getGongPosition(int gongIndex) {
		return (gongIndex + (Math.abs(gongIndex) * 12)) % 12;
	} 

	/**
	 * True only for the four cells with column and row both 1 or 2, which together form the centre
	 * block.
	 */
	public static boolean isCenterPlace(int column, int row) { 
		return column <= 2 && column >= 1 && row >= 1 && row <= 2; 
	}

	/**
	 * Turns a grid point from getGongPoint into a pixel anchor on the border of the centre block.
	 * Side cells use the midpoint of their edge that faces the centre, and corner cells use their
	 * inner corner. With 100px cells, position 0 at (2,3) becomes (250,300) and position 5 at
	 * (0,0) becomes (100,100), while positions outside 0..11 leave p as it is.
	 */
	private void scalePoint(int position, Point p) {
		switch (position) {
			case 0:
				p.x = p.x * gongWidth + gongWidth / 2;
				p.y = p.y * gongHeight;
				break;
			case 1:
				p.x = p.x * gongWidth + gongWidth / 2;
				p.y = p.y * gongHeight;
				break;
			case 2:
				p.x = gongWidth;
				p.y = p.y * gongHeight;
				break;
			case 3:
				p.x = (p.x + 1) * gongWidth;
				p.y = p.y * gongHeight + gongHeight / 2;
				break;
			case 4:
				p.x = (p.x + 1) * gongWidth;
				p.y = p.y * gongHeight + gongHeight / 2;
				break;
			case 5:
				p.x = gongWidth;
				p.y = gongHeight;
				break;
			case 6:
				p.x = p.x * gongWidth + gongWidth / 2;
				p.y = (p.y + 1) * gongHeight;
				break;
			case 7:
				p.x = p.x * gongWidth + gongWidth / 2;
				p.y = (p.y + 1) * gongHeight;
				break;
			case 8:
				p.x = p.x * gongWidth;
				p.y = gongHeight; 
				break;
			case 9:
				p.x = p.x * gongWidth;
				p.y = p.y * gongHeight + gongHeight / 2;
				break;
			case 10:
				p.x = p.x * gongWidth;
				p.y = p.y * gongHeight + gongHeight / 2;
				break;
			case 11:
				p.x = p.x * gongWidth;
				p.y = p.y * gongHeight;
				break;
		} 
	}
	/**
	 * 
	 * @return Point(数组坐标)
	 */ 
	public Point getGongPoint(int position) {
		// Positions start in the bottom row at column 2 and run left, up the left column, right
		// along the top row, then down the right column to the bottom-right corner. -1 gives the
		// centre block's top-left cell, and any other value gives null.
		Point point = new Point();

		switch (position) {
			case 0:
				point.x = 2;
				point.y = 3;
				break;
			case 1:
				point.x = 1;
				point.y = 3;
				break;
			case 2:
				point.x = 0;
				point.y = 3;
				break;
			case 3:
				point.x = 0;
				point.y = 2;
				break;
			case 4:
				point.x = 0;
				point.y = 1;
				break;
			case 5:
				point.x = 0;
				point.y = 0;
				break;
			case 6:
				point.x = 1;
				point.y = 0;
				break;
			case 7:
				point.x = 2;
				point.y = 0;
				break;
			case 8:
				point.x = 3;
				point.y = 0;
				break;
			case 9:
				point.x = 3;
				point.y = 1;
				break;
			case 10:
				point.x = 3;
				point.y = 2;
				break;
			case 11:
				point.x = 3;
				point.y = 3;
				break;

			case -1:
				point.x = 1;
				point.y = 1;
				break;

			default:
				point = null;
				break;
		} 

		return point;
	}

	/**
	 * Replaces the inset defaults, including detailPaddingTop's 30, with resource dimensions
	 * truncated to whole pixels, then gives the focus paint the current focus colour.
	 */
	private void initDetailPaint() {
		detailPaddingLeft = (int)resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_left);
		detailPaddingTop = (int)resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_top);
		detailPaddingRight = (int)resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right);
		detailPaddingBottom = (int)resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_bottom);
 
		focusPaint.setAntiAlias(true);
		focusPaint.setColor(bgFocusColor);
	}

	/**
	 * Clamps both values to 0..3, so a touch on or past the far edge still maps to the last row or
	 * column.
	 */
	public Point getTouchPoint(int column, int row) {
		Point point = new Point();
		column = Math.min(Math.max(column, 0), 3);
		row = Math.min(Math.max(row, 0), 3);
		point.x = column;
		point.y = row;
		return point;
	} 

	/**
	 * Inverts getGongPoint for the outer cells, given that callers pass the column first and the
	 * row second. With that order, column 2 and row 3 give 0, and column 0 and row 0 give 5. The
	 * four centre cells and any out-of-range pair give -1.
	 */
	public int getDiZhiLocation(int row, int column) {
		int position = -1; 

		if (row == 0 && column == 0)
			position = 5; 
		if (row == 1 && column == 0)
			position = 6; 
		if (row == 2 && column == 0)
			position = 7; 
		if (row == 3 && column == 0)
			position = 8; 
		if (row == 0 && column == 1)
			position = 4; 
		if (row == 3 && column == 1)
			position = 9;
		if (row == 0 && column == 2)
			position = 3; 
		if (row == 3 && column == 2)
			position = 10; 
		if (row == 0 && column == 3)
			position = 2; 
		if (row == 1 && column == 3)
			position = 1; 
		if (row == 2 && column == 3)
			position = 0; 
		if (row == 3 && column == 3)
			position = 11; 

		return position;
	}


	/**
	 * Joins the focused position to each of its three linked anchors and adds one line between the
	 * positions 4 back and 4 ahead. The result is a triangle plus a spur to the opposite position,
	 * and an alpha of 48/255 keeps the lines faint.
	 */
	protected void drawFocusLines(Canvas canvas, int position) {
		Point[] points = getLinkedGongPoints(position); 
		Paint paint = new Paint(); 
		paint.setColor(sanFangSiZhengLineColor);
		paint.setAntiAlias(true); 
		paint.setStrokeWidth(3);
		paint.setAlpha(48);
		canvas.drawLine(points[0].x, points[0].y, points[1].x, points[1].y, paint);
		canvas.drawLine(points[0].x, points[0].y, points[2].x, points[2].y, paint);
		canvas.drawLine(points[0].x, points[0].y, points[3].x, points[3].y, paint);
		canvas.drawLine(points[1].x, points[1].y, points[2].x, points[2].y, paint);
	} 
	/*=================命宫字符串解析================================*/
	protected void drawDetailText(Canvas canvas, int l, int t, int r, int b) {
		// l, t, r and b are insets inside the centre block; drawCenterLayer passes the left inset
		// doubled.
		int left = l;
		int top = t;
		int right = r;
		int bottom = b;

		// 开始绘制命宫的数据
		Resources res = context.getResources();
		int zhuxingTopColor = zhuXingTopColor;
		int zhuxingMiddleColor = zhuXingMiddleColor;
		int bazijushuColor = tianGanColor;

		Point gongPoint = getGongPoint(-1);

		// The text area is the centre block shrunk by the insets. With 100px cells and insets 20,
		// 30, 10 and 10, this gives left 120, top 130, right 290 and bottom 290.
		int drawLeft = gongPoint.x * gongWidth + left;
		int drawTop = gongPoint.y * gongHeight + top; 
		int drawRight = gongPoint.x * gongWidth + gongWidth * 2 - right;
		int drawBottom = gongPoint.y * gongHeight + gongHeight * 2 - bottom;

		int fontMargin = (int)resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_font_margin);
		int defaultFontSizeDetail = (int)res.getDimension(R.dimen.elrevan_plug_mingpan_detail_fontsize); 


		Drawable shareLogo = shareLogoSmallDrawable;

		if (shareLogo != null) {
			int dLeft = 0;
			int dTop = 0;
			int dRight = 0;
			int dButton = 0;

			if (shareLogoSmallDrawable != null) {
				// Aligns the small share logo, at its intrinsic size, to the top-right corner of
				// the text area. With a logo 40 wide, left 120 and right 290, dRight is first 130,
				// then dLeft is 250 and the logo ends at 290.
				dRight = drawRight - drawLeft - shareLogo.getIntrinsicWidth();
				dLeft = drawLeft + dRight;
				dTop = drawTop;
				dRight = dLeft + shareLogo.getIntrinsicWidth();
				dButton = dTop + shareLogo.getIntrinsicHeight();
				shareLogo.setBounds(dLeft, dTop, dRight, dButton);
			}

			shareLogo.draw(canvas);
		}

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		paint.setTextSize(defaultFontSizeDetail); 

		String bulunjieqi_value_1 = centerText.getBulunjieqi_value_1();
		String bulunjieqi_value_2 = centerText.getBulunjieqi_value_2();
		String A = ""; 
		String B = ""; 
		String C = ""; 
		String D = ""; 

		// Pairs character i of both strings into A..D for i < 4. value_2 must be at least as long
		// as value_1, and both need four or more characters, or a pair stays empty and the charAt
		// calls below fail.
		for (int i = 0; i < bulunjieqi_value_1.length(); i++) {
			char index1 = bulunjieqi_value_1.charAt(i);
			char index2 = bulunjieqi_value_2.charAt(i);

			if (i == 0)
				A = String.valueOf(index1) + String.valueOf(index2);
			if (i == 1)
				B = String.valueOf(index1) + String.valueOf(index2);
			if (i == 2)
				C = String.valueOf(index1) + String.valueOf(index2);
			if (i == 3)
				D = String.valueOf(index1) + String.valueOf(index2);
		}

		String jieqisizhu_value_1 = centerText.getJieqisizhu_value_1();
		String jieqisizhu_value_2 = centerText.getJieqisizhu_value_2();
		String E = ""; 
		String F = ""; 
		String G = ""; 
		String H = ""; 
		for (int i = 0; i < jieqisizhu_value_1.length(); i++) {
			char index1 = jieqisizhu_value_1.charAt(i);
			char index2 = jieqisizhu_value_2.charAt(i);

			if (i == 0)
				E = String.valueOf(index1) + String.valueOf(index2);
			if (i == 1)
				F = String.valueOf(index1) + String.valueOf(index2);
			if (i == 2)
				G = String.valueOf(index1) + String.valueOf(index2);
			if (i == 3)
				H = String.valueOf(index1) + String.valueOf(index2);
		} 
		String yingyan = centerText.getYingyan();

		String name_tag = res.getString(R.string.elrevan_plug_mingpan_detail_name);
		String name_value = centerText.getName_value(); 
		String age_tag = res.getString(R.string.elrevan_plug_mingpan_detail_age);
		String calendar_value = centerText.getCalendar().replaceAll(" ", "");
		String nongli_Value = centerText.getLunarStr().replaceAll(" ", "");

		String bulunjieqi_tag = res.getString(R.string.elrevan_plug_mingpan_detail_bulunjieqi);
		String jieqisizhu_tag = res.getString(R.string.elrevan_plug_mingpan_detail_jieqisizhu);
		String bazi_tag_0 = res.getString(R.string.elrevan_plug_mingpan_detail_bazi0);

		// A..D each hold (value_1[i], value_2[i]), so the first line takes value_1's first four
		// characters and the second takes value_2's. For example, "abcd" and "efgh" give a, b, c,
		// d and then e, f, g, h. E..H work the same way.
		String bazi_tag_bulunjieqi_yearInbulunjieqi = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
				String.valueOf(A.charAt(0)), String.valueOf(B.charAt(0)), String.valueOf(C.charAt(0)), String.valueOf(D.charAt(0)));
		String bazi_tag_bulunjieqi_monthInbulunjieqi = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1, 
				String.valueOf(A.charAt(1)), String.valueOf(B.charAt(1)), String.valueOf(C.charAt(1)), String.valueOf(D.charAt(1)));

		String bazi_tag_jieqisizhu_yearInbulunjieqi = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
				String.valueOf(E.charAt(0)), String.valueOf(F.charAt(0)), String.valueOf(G.charAt(0)), String.valueOf(H.charAt(0)));
		String bazi_tag_jieqisizhu_monthInbulunjieqi = res.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
				String.valueOf(E.charAt(1)), String.valueOf(F.charAt(1)), String.valueOf(G.charAt(1)), String.valueOf(H.charAt(1)));


		String panlei_tag = res.getString(R.string.elrevan_plug_mingpan_detail_panlei_tag);
		String panlei_value = res.getString(R.string.elrevan_plug_mingpan_detail_panlei);

		String mingju_tag = res.getString(R.string.elrevan_plug_mingpan_detail_mingju_tag);
		String mingju_value = centerText.getMingju_value();

		String mingzhu_tag = res.getString(R.string.elrevan_plug_mingpan_detail_mingzhu_tag);
		String mingzhu_value = centerText.getMingzhu_value();

		String shengzhu_tag = res.getString(R.string.elrevan_plug_mingpan_detail_shengzhu_tag);
		String shengzhu_value = centerText.getShengzhu_value();

		String ziniandoujun_tag = res.getString(R.string.elrevan_plug_mingpan_detail_ziniandoujun);
		String ziniandoujun_value = centerText.getZiniandoujun_value();
		// 内容部分 
		//--左边名字
		int lefStart = drawLeft;
		// drawTop already includes top, so subtracting it puts the first line at gongHeight + font
		// size + detailTextTopOffset whatever the top inset is; the top inset then moves only the
		// logo.
		int topLine = drawTop + defaultFontSizeDetail + detailTextTopOffset - top;

		// In share mode the name, age, solar and lunar rows are skipped, and the two-column block
		// starts from the first line position.
		if (!shareStatus) {	
			drawTextWithColor(canvas, name_tag, Color.WHITE, paint, lefStart, topLine);
			int lefNameStart = (int) (lefStart + paint.measureText(name_tag));

			drawTextWithColor(canvas, name_value, zhuxingMiddleColor, paint, lefNameStart, topLine);
			topLine = topLine + defaultFontSizeDetail + fontMargin;
			//-- 年龄+
			drawTextWithColor(canvas, age_tag, Color.WHITE, paint, lefStart, topLine); 

			lefNameStart = (int) (lefStart + paint.measureText(age_tag));

            String str = String.valueOf(centerText.getAge_value());
			drawTextWithColor(canvas, str, Color.RED, paint, lefNameStart, topLine);

			int ageEnd = lefNameStart + (int) paint.measureText(str);

			// The yingyan text starts one fontMargin after the measured end of the red age value.
			drawTextWithColor(canvas, yingyan, 0xFF784FC4, paint, ageEnd + fontMargin, topLine);
			topLine = topLine + defaultFontSizeDetail + fontMargin;

			float calendar_width = paint.measureText(calendar_value);
			float age_width = paint.measureText(age_tag);

			// When the date overflows, the number of trailing characters to move is the overflow
			// divided by the font size, plus one, on the view that each character is about one
			// font size wide. For example, a 30px overflow with font 24 gives (30+24)/24 = 2
			// characters on the next line, indented by the age tag's width. A count larger than
			// the string length would make substring throw.
			if ((lefStart + calendar_width > drawRight)) {
				int c = (int) ((lefStart + calendar_width - drawRight + defaultFontSizeDetail) / defaultFontSizeDetail);
				String calendar_1 = calendar_value.substring(0, calendar_value.length() - c);
				String calendar_2 = calendar_value.substring(calendar_value.length() - c, calendar_value.length());

				drawTextWithColor(canvas, calendar_1, Color.WHITE, paint, drawLeft, topLine);
				topLine = topLine + defaultFontSizeDetail;

				drawTextWithColor(canvas, calendar_2, Color.WHITE, paint, (int) (lefStart + age_width), topLine);
			} else {
				drawTextWithColor(canvas, calendar_value, Color.WHITE, paint, drawLeft, topLine); 
			}

			topLine = topLine + defaultFontSizeDetail + fontMargin;

			if ((lefStart + paint.measureText(nongli_Value) > drawRight)) {
				int c = (int) ((lefStart + paint.measureText(nongli_Value) - drawRight + defaultFontSizeDetail) / defaultFontSizeDetail);
				String calendar_1 = nongli_Value.substring(0, nongli_Value.length() - c);
				String calendar_2 = nongli_Value.substring(nongli_Value.length() - c, nongli_Value.length());

				drawTextWithColor(canvas, calendar_1, Color.WHITE, paint, drawLeft, topLine);
				topLine = topLine + defaultFontSizeDetail;

				drawTextWithColor(canvas, calendar_2, Color.WHITE, paint, (int) (lefStart + age_width), topLine);
			} else {
				drawTextWithColor(canvas, nongli_Value, Color.WHITE, paint, drawLeft, topLine); 
			}
		}

		// contentBottomY takes this position only while it is still -1, so it keeps the value from
		// the first draw.
		int cTopLine = topLine;
		if (contentBottomY == -1) {
			contentBottomY = cTopLine;
		}

		topLine = cTopLine + detailBlockSpacing + defaultFontSizeDetail + fontMargin;

		// The block below splits the text area into two halves; the right column repeats each x of
		// the left column, shifted by this half width.
		int mBorder_W_2 = (drawRight - drawLeft) / 2;

		int between_margin = 5;
		int between_title = (int)paint.measureText(bazi_tag_0);

		// The alpha byte 0x22 keeps the box translucent, so text stays readable; each box is
		// filled and then stroked in that same colour.
		int highlightColor = 0x22D2B4E6;
		Paint backPaint = new Paint(paint);
		backPaint.setColor(highlightColor);
		backPaint.setStyle(Paint.Style.FILL);

		Paint framePaint = new Paint(paint);
		framePaint.setColor(highlightColor);
		framePaint.setStyle(Paint.Style.STROKE);

		// The left box is the header width plus 5px a side, centred in the left half. It runs from
		// topLine down by the measured width of the bulunjieqi tag.
		int roundL = (mBorder_W_2 - between_title) / 2 + drawLeft;
		int roundT = topLine;
		int roundT_1 = topLine + (int)paint.measureText(bulunjieqi_tag);

		Rect oval = new Rect(roundL - between_margin, roundT - between_margin, roundL + between_title + between_margin, roundT_1 + between_margin);

		canvas.drawRect(oval, backPaint);
		canvas.drawRect(oval, framePaint); 

		// 右半边的同样大小的框
		oval.left += mBorder_W_2;
		// The right edge is recomputed from the shifted left edge, so both boxes have the same
		// width.
		oval.right = oval.left + between_title + between_margin * 2;

		canvas.drawRect(oval, backPaint);	
		canvas.drawRect(oval, framePaint); 

		int tag_1 = ((mBorder_W_2 - (int)paint.measureText(bulunjieqi_tag)) / 2) + drawLeft;
		drawTextWithColor(canvas, bulunjieqi_tag, zhuxingTopColor, paint, tag_1, topLine);

		int tag_1_other = tag_1 + mBorder_W_2;
		drawTextWithColor(canvas, jieqisizhu_tag, zhuxingMiddleColor, paint, tag_1_other, topLine);

		topLine = topLine + defaultFontSizeDetail;
		// The year and month rows reuse the header's x, so they start at the header's left edge
		// instead of each being centred on its own width.
		tag_1 = ((mBorder_W_2 - (int)paint.measureText(bazi_tag_0)) / 2) + drawLeft;
		drawTextWithColor(canvas, bazi_tag_0, Color.WHITE, paint, tag_1, topLine);
		tag_1_other = tag_1 + mBorder_W_2;
		drawTextWithColor(canvas, bazi_tag_0, Color.WHITE, paint, tag_1_other, topLine);

		topLine = topLine + defaultFontSizeDetail; 
		tag_1 = ((mBorder_W_2 - (int)paint.measureText(bazi_tag_0)) / 2) + drawLeft;
		drawTextWithColor(canvas, bazi_tag_bulunjieqi_yearInbulunjieqi, bazijushuColor, paint, tag_1, topLine);
		tag_1_other = tag_1 + mBorder_W_2;
		drawTextWithColor(canvas, bazi_tag_jieqisizhu_yearInbulunjieqi, bazijushuColor, paint, tag_1_other, topLine);

		topLine = topLine + defaultFontSizeDetail; 
		tag_1 = ((mBorder_W_2 - (int)paint.measureText(bazi_tag_0)) / 2) + drawLeft;
		drawTextWithColor(canvas, bazi_tag_bulunjieqi_monthInbulunjieqi, bazijushuColor, paint, tag_1, topLine);
		tag_1_other = tag_1 + mBorder_W_2;
		drawTextWithColor(canvas, bazi_tag_jieqisizhu_monthInbulunjieqi, bazijushuColor, paint, tag_1_other, topLine);

		topLine = topLine + defaultFontSizeDetail + fontMargin + detailBlockSpacing;

		lefStart = drawLeft;
		drawTextWithColor(canvas, panlei_tag, Color.WHITE, paint, lefStart, topLine); 
		drawTextWithColor(canvas, panlei_value, 0xFF7E58C4, paint, (int) (lefStart + paint.measureText(panlei_tag)), topLine); 

		// From here each row is drawn only if it fits above drawBottom. An early return also skips
		// the analysis button, so fenXiRegion keeps the value from the last draw that reached it,
		// or null if none did.
		if ((topLine + defaultFontSizeDetail + fontMargin) > drawBottom) {
			return;
		}

		// 最底部

		topLine = topLine + defaultFontSizeDetail + fontMargin;
		drawTextWithColor(canvas, mingju_tag, Color.WHITE, paint, lefStart, topLine);  
		drawTextWithColor(canvas, mingju_value, zhuxingTopColor, paint, (int) (lefStart + paint.measureText(mingju_tag)), topLine);

		topLine = topLine + defaultFontSizeDetail + fontMargin; 
		if (topLine > drawBottom)
			return;

		// The x for the right-hand items is built from drawRight, an absolute x, using integer
		// division. With drawRight 290 and font 24, that is 290/3*2 = 192 plus 24/2*3 = 36, giving
		// 228.
		int leftLine = drawRight / 3 * 2 + defaultFontSizeDetail / 2 * 3;
		// Drawn one line up, on the line just advanced past, so mingzhu shares the mingju row.
		drawTextWithColor(canvas, mingzhu_tag, Color.WHITE, paint, leftLine, topLine - defaultFontSizeDetail - fontMargin);  
		drawTextWithColor(canvas, mingzhu_value, zhuxingMiddleColor, paint, (int) (leftLine + paint.measureText(mingzhu_tag)), topLine - defaultFontSizeDetail - fontMargin);


		if (topLine > drawBottom)
			return;

		drawTextWithColor(canvas, ziniandoujun_tag, Color.WHITE, paint, lefStart, topLine);  
		drawTextWithColor(canvas, ziniandoujun_value, zhuxingMiddleColor, paint, (int) (lefStart + paint.measureText(ziniandoujun_tag)), topLine);

		topLine = topLine + defaultFontSizeDetail + fontMargin;   
		if (topLine > drawBottom)
			return;

		// Drawn one line up in the same way, so shengzhu shares the ziniandoujun row.
		drawTextWithColor(canvas, shengzhu_tag, Color.WHITE, paint, leftLine, topLine - defaultFontSizeDetail - fontMargin);  
		drawTextWithColor(canvas, shengzhu_value, zhuxingMiddleColor, paint, (int) (leftLine + paint.measureText(shengzhu_tag)), topLine - defaultFontSizeDetail - fontMargin);  

		int defaultFontSizeDashen = (int)res.getDimension(R.dimen.elrevan_plug_mingpan_dayun_fontsize);
		int defaultFontSizeXiaoxian = (int)res.getDimension(R.dimen.elrevan_plug_mingpan_shishen_fontsize); 
		res.getDimension(R.dimen.elrevan_plug_divider);
		Paint bottomPaint = new Paint(paint);

		bottomPaint.setColor(greyColor);
		bottomPaint.setTextSize(defaultFontSizeXiaoxian);
		bottomPaint.setTextSize(defaultFontSizeDashen); 

		centerText.getCylicalYears(); 

		bottomPaint.setTextSize(defaultFontSizeXiaoxian);

		if (fenXiDrawable != null) {
			// Passing fenXiTop·2 + height makes the vertical centring in drawFenXiButton land on
			// fenXiTop, so the button's bottom meets drawBottom. With drawBottom 290 and a 40px
			// image, the height passed is 540 and (540−40)/2 = 250. The button is centred across
			// the whole view width.
			int fenXiTop = drawBottom - fenXiDrawable.getIntrinsicHeight();

			drawFenXiButton(canvas, getWidth(), fenXiTop * 2 + fenXiDrawable.getIntrinsicHeight());
		}
	}

	/**
	 * Receives the position from getDiZhiLocation on each tap and on the after-draw focus,
	 * including -1 for the centre.
	 */
	public interface OnTouchGongListener {
		public void onTouchGong(int gongPosition);
	}

	// 三方四正中间的分析按钮
	public interface OnFenXiClickListener {
		public void onClickFenXi();
	}

	/**
	 * Analysis button image; it is drawn and its region stored only when this is non-null.
	 */
	Drawable fenXiDrawable;
	/**
	 * Written by drawFenXiButton and read by onTouchUp for the hit test.
	 */
	private Region fenXiRegion;

	private OnTouchGongListener gongTouchListener;
	private OnFenXiClickListener fenXiListener;

	public void setOnTouchGongListener(OnTouchGongListener listener) {
		gongTouchListener = listener;
	}

	public void setOnTouchCenterFenXiBtnListener(OnFenXiClickListener listener) {
		fenXiListener = listener;
	}
	public void onTouchGong(int gongPosition) {
		if (gongTouchListener != null)
			gongTouchListener.onTouchGong(gongPosition);
	}

	public void onTouchFenXi() {
		if (fenXiListener != null)
			fenXiListener.onClickFenXi();
	}


	/**
	 * -1 means no focused position; otherwise the value is 0..11.
	 */
	protected int focusPosition = -1; 
	protected int lastFocusPosition = -1;
	/**
	 * Grid paddings are subtracted from the view size before dividing by 4, but the cells are
	 * still laid out from x = 0 and y = 0.
	 */
	protected int gridPaddingLeft = 0;
	protected int gridPaddingRight = 0;
	protected int gridPaddingTop = 0;
	protected int gridPaddingBottom = 0;
	protected int detailPaddingBottomSetting = 0;
	protected int detailPaddingBottom = 0;

	/**
	 * Default used until initDetailPaint replaces it from resources.
	 */
	protected int detailPaddingTop = 30;
	protected int detailPaddingLeft = 0;
	protected int detailPaddingRight = 0;

	/**
	 * When true, drawDetailText leaves out the personal rows.
	 */
	protected boolean shareStatus = false;
	int contentBottomY = -1;
	// Extra gaps in the centre detail text: below the first line and between its blocks.
	protected int detailTextTopOffset = 0;
	protected int detailBlockSpacing = 0;

	public boolean getShareStatus() {
		return shareStatus;
	}

	public void setShareStatus(boolean status) {
		this.shareStatus = status;
	}

	/**
	 * Cell size, set at the start of each draw; it is 0 until the first draw, and onTouchUp and
	 * drawSuccess treat that as not laid out yet.
	 */
	protected int gongWidth;
	protected int gongHeight;  

	public void setPaddingDetailLeft(int detailPaddingLeft) {
		this.detailPaddingLeft = detailPaddingLeft;
	}

	public void setPaddingDetailRight(int detailPaddingRight) {
		this.detailPaddingRight = detailPaddingRight;
	}

	public void setPaddingDetailTop(int detailPaddingTop) {
		this.detailPaddingTop = detailPaddingTop;
	}

	public void setPaddingDetailBottom(int detailPaddingBottom) {
		this.detailPaddingBottom = detailPaddingBottom;
	} 

	public void setFenXiBtnDrawable(Drawable drawable) {
		fenXiDrawable = drawable;
	}

	/**
	 * Keeps focusPaint in step with the superclass colour, then requests a redraw.
	 */
	@Override
	public void setBgFocusColor(int color) {
		super.setBgFocusColor(color);
		focusPaint.setColor(color);
		invalidate();
	}


	/**
	 * The draw loop passes 0..11; a null point from any other value falls back to the centre
	 * block's top-left cell. right and bottom are passed as 0, and the padding dimensions are read
	 * again on each call.
	 */
	protected void drawGong(Canvas canvas, int position) {
		Point point = getGongPoint(position);

		int left = 0;
		int top = 0; 

		if (point == null)
		{
			left = gongWidth;
			top = gongHeight;
		} else {
			left = point.x * gongWidth;
			top = point.y * gongHeight;
		}

		int right = 0; 
		int bottom = 0; 

		int bDistance = (int)resources.getDimension(R.dimen.elrevan_plug_mingpan_gong_padding_bottom);
		int topDistance = (int)resources.getDimension(R.dimen.elrevan_plug_mingpan_gong_padding_top);
		int distance = (int)resources.getDimension(R.dimen.elrevan_plug_mingpan_gong_padding_left);
		int lrDistance = (int)resources.getDimension(R.dimen.elrevan_plug_mingpan_gong_padding_right);


		drawTwelveGongTop(canvas, left, top, gongWidth, gongHeight, distance, topDistance, lrDistance, right, twelveGong.get(position));
		if (isDrawXiaoxian()) {
			drawXiaoXianText(canvas, left, top, gongWidth, gongHeight, right, 0, 0, 0, position, twelveGong.get(position));
		}
		drawTwelveGongBottom(canvas, left, top, distance, bottom, lrDistance, bDistance, gongWidth, gongHeight, position, twelveGong.get(position));
	}

	public boolean isDrawXiaoxian() {
		return drawXiaoxian;
	};

	protected boolean drawXiaoxian = true;

	/**
	 * Overrides draw rather than onDraw. Frames and the focus highlight come first so cell
	 * contents and text paint over them, and the grid and focus are drawn even when no data is
	 * set.
	 */
	@Override
	public void draw(Canvas canvas) {
		prepareData();

		int minggongW = getWidth();
		int minggongH = getHeight();

		gongHeight = (minggongH - gridPaddingTop - gridPaddingBottom) / 4;
		gongWidth = (minggongW - gridPaddingLeft - gridPaddingRight) / 4;
		onDrawLine(canvas, minggongW, minggongH);

		drawFocusAndWatermark(canvas, minggongW, minggongH);

		if ((newMingPanData == null) && (mingPanData == null))
			return;  

		for (int i = 0; i < 12; ++i) {
			drawGong(canvas, i);
		}

		drawCenterLayer(canvas, minggongW, minggongH);
	}

	/**
	 * Recomputes the cell size so it also works when called apart from draw. The focus lines are
	 * drawn after the text, so they lie on top of it.
	 */
	protected void drawCenterLayer(Canvas canvas, int width, int height) {
		gongHeight = (height - gridPaddingTop - gridPaddingBottom) / 4;
		gongWidth = (width - gridPaddingLeft - gridPaddingRight) / 4;
		// 开始绘制命宫的数据
		drawDetailText(canvas, detailPaddingLeft * 2, detailPaddingTop, detailPaddingRight,
				detailPaddingBottom);

		if (focusPosition != -1) {
			drawFocusLines(canvas, focusPosition);
		}
	} 

	Drawable waterMarkDrawable;

	Drawable mingOtherLogoDrawable;

	public void setMingOtherLogoDrawable(Drawable mingOtherLogoDrawable) {
		this.mingOtherLogoDrawable = mingOtherLogoDrawable;
	}

	public void setWaterMarDrawable(Drawable waterMarkDrawable) {
		this.waterMarkDrawable = waterMarkDrawable;
	}

	public void setDrawXiaoxian(boolean drawXiaoxian) {
		this.drawXiaoxian = drawXiaoxian;
	}

	Drawable shareLogoDrawable;
	Drawable shareLogoSmallDrawable;

	public void setShareLogoDrawable(Drawable shareLogoDrawable) {
		this.shareLogoDrawable = shareLogoDrawable;
	}

	public void setShareLogoDrawableSmall(Drawable shareLogoDrawable) {
		this.shareLogoSmallDrawable = shareLogoDrawable;
	}

	/**
	 * Outlines one rectangle in lineColor with 5px rounded corners, allocating a new paint on each
	 * call.
	 */
	protected void drawRoundRectFrame(Canvas canvas, int left, int top, int width, int height) {
		RectF rect = new RectF();
		rect.set(left, top, left + width, top + height);
		Paint paint = new Paint();
		paint.setColor(lineColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		canvas.drawRoundRect(rect, 5, 5, paint);
	}
	/**
	 * Centres the drawable at its intrinsic size within width×height, and draws nothing when it is
	 * unset.
	 */
	protected void drawMingOtherLogo(Canvas canvas, int width, int height) {
		int left = 0;
		int top = 0;
		int right = 0;
		int button = 0;
		Drawable myLogoSmallDrawable = mingOtherLogoDrawable;
		if (myLogoSmallDrawable != null) {
			right = myLogoSmallDrawable.getIntrinsicWidth();
			button = mingOtherLogoDrawable.getIntrinsicHeight();
			left = (width - right) / 2;
			top = (height - button) / 2;
			mingOtherLogoDrawable.setBounds(left, top, left + right, top + button);
			mingOtherLogoDrawable.draw(canvas);
		}
	}


	/**
	 * Same centring as drawMingOtherLogo, using the full-size share logo.
	 */
	protected void drawShareLogo(Canvas canvas, int width, int height) {
		int left = 0;
		int top = 0;
		int right = 0;
		int button = 0;
		Drawable myLogoSmallDrawable = shareLogoDrawable;
		if (myLogoSmallDrawable != null) {
			right = myLogoSmallDrawable.getIntrinsicWidth();
			button = myLogoSmallDrawable.getIntrinsicHeight();
			left = (width - right) / 2;
			top = (height - button) / 2;
			shareLogoDrawable.setBounds(left, top, left + right, top + button);
			shareLogoDrawable.draw(canvas);
		}
	}

	/**
	 * Only a numbered position gets a highlight; a centre tap sets focusPosition to -1, so nothing
	 * is drawn for it. The rectangle is rebuilt from the current cell size, replacing what the
	 * touch handlers stored. centerDrawable fills the centre block inset by 1px.
	 */
	protected void drawFocusAndWatermark(Canvas canvas, int minggongW, int minggongH) {
		if (focusPosition != -1) {
			Point pos = getGongPoint(focusPosition);
			setFocusRect(pos.x, pos.y, focusRect);

			canvas.drawRoundRect(focusRect, 5, 5, focusPaint);
		}

		if (centerDrawable != null) { 
			Point pos = getGongPoint(-1);

			int left = pos.x * gongWidth;
			int top = pos.y * gongHeight;

			Rect rect = new Rect(left + 1, top + 1, left + gongWidth * 2 - 1, top + gongHeight * 2 - 1);

			centerDrawable.setBounds(rect);
			centerDrawable.draw(canvas);
		}
	}

	/**
	 * Centres the button within width×height and stores its rectangle as fenXiRegion; a rectangle
	 * path's bounds equal the rectangle, so the region matches the drawn bounds. Painting the path
	 * in a fully transparent colour leaves no visible mark.
	 */
	protected void drawFenXiButton(Canvas canvas, int width, int height) {
		if (fenXiDrawable != null) {
			int widthDraw = fenXiDrawable.getIntrinsicWidth();
			int heightDraw = fenXiDrawable.getIntrinsicHeight();

			int marginLeft = (width - widthDraw) / 2;
			int marginTop = (height - heightDraw) / 2;

			int marginRight = marginLeft + widthDraw;
			int marginBottom = marginTop + heightDraw;

			fenXiDrawable.setBounds(marginLeft, marginTop, marginRight, marginBottom );
			fenXiDrawable.draw(canvas);

			//获取中间可点击区域
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			p.setColor(Color.parseColor("#00000000"));
			p.setStyle(Paint.Style.FILL);

			Path path = new Path();

			RectF rectF = new RectF(marginLeft, marginTop, marginRight, marginBottom);

			path.addRect(rectF, Path.Direction.CW);
			   RectF fctF = new RectF();
			   path.computeBounds(fctF, true);
			   int fLeft = (int) fctF.left;
			   int fTop = (int) fctF.top;
			   int fRight = (int) fctF.right;
			   int fBottom = (int) fctF.bottom;

			   Region rgn = new Region(fLeft, fTop, fRight, fBottom);
			   fenXiRegion = new Region();
			   fenXiRegion.setPath(path, rgn);

			canvas.drawPath(path, p);

		}
	}

	/**
	 * No per-position size is given; both overrides return -1.
	 */
	@Override
	public int getWidth(int position) {
		return -1;
	}

	@Override
	public int getHeight(int position) {
		return -1;
	}

	public int getFocusPosition() {
		return this.focusPosition;// 当前命宫坐标
	}

	/**
	 * Returns the internal list, whose contents are replaced on every draw.
	 */
	public List<Rect> getGongRects() {
		return gongRects;
	}

	/**
	 * Frames the centre block as one rectangle, then skips indices 5, 6, 9 and 10 of the row-major
	 * 4×4 grid, which are the centre cells.
	 */
	public void onDrawLine(Canvas canvas, int minggongW, int minggongH) {
		// 中间区域的边框
		drawRoundRectFrame(canvas, gongWidth, gongHeight, gongWidth * 2, gongHeight * 2);

		gongRects.clear();

		for (int i = 0; i < 16; ++i) {
			if(i == 5 || i == 6 || i == 9 || i ==10){
				continue;
			}
			int top = (i / 4) * gongHeight;
			int left = (i % 4) * gongWidth;

			drawRoundRectFrame(canvas, left, top, gongWidth, gongHeight);
			gongRects.add(new Rect(left, top, left + gongWidth, top + gongHeight));
		}
	}
	@Override
	public void onTouchDown(MotionEvent event) {
		super.onTouchDown(event);
	}

	@Override
	public void onTouchUp(MotionEvent event) {
		// Cell sizes are 0 before the first draw, so the tap is ignored rather than mapped against
		// a grid that is not set.
		if (gongWidth == 0 || gongHeight == 0) { 
			return;
		}

		// Pixels become cell indices by truncation and are then clamped to the grid.
		Point down = getTouchPoint((int)(event.getX() / gongWidth), (int)(event.getY() / gongHeight));
		touchColumn = down.x;
		touchRow = down.y;
		focusPosition = getDiZhiLocation(touchColumn, touchRow);
		setFocusRect(touchColumn, touchRow, focusRect);
		// The listener is told about every tap, including -1 for the centre. A tap inside the
		// analysis button also fires onTouchFenXi after that.
		onTouchGong(focusPosition);
		int x=(int)event.getX();
		int y=(int)event.getY();
		if (fenXiRegion!=null&&fenXiRegion.contains(x, y)){
			onTouchFenXi();
		}

		invalidate();
	} 

	@Override
	public void drawSuccess(int gongW, int gongH, int downX, int downY) {
		if (gongW == 0 || gongH == 0) {
			return;
		}

		Point down = getTouchPoint(downX / gongW, downY / gongH);
		touchColumn = down.x;
		touchRow = down.y;
		focusPosition = getDiZhiLocation(touchColumn, touchRow);
		setFocusRect(touchColumn, touchRow, focusRect);
		onTouchGong(focusPosition);
		invalidate();
		setAfterDrawMinggong(null); 
	}

	/**
	 * position must be 0..11 or -1, because other values give a null point here. Unlike a tap,
	 * this does not notify the gong listener, and with -1 drawFocusAndWatermark draws no
	 * highlight.
	 */
	public void showFocusPosition(int position) {
		Point point = getGongPoint(position);
		setFocusRect(point.x, point.y, focusRect);
		focusPosition = position;
		invalidate();
	};

}
