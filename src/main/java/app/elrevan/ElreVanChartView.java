/*
 * Draws one cell of a chart onto a canvas. draw() paints a white rounded background, an optional
 * stretched center drawable and a centered image, then hands the cell to drawByRequestType. That
 * method first runs prepareData, which copies the lists for the current requestType out of the
 * data beans, then picks one routine per request type. Each routine draws the star columns along
 * the top through drawTopTexts and drawTopStar, and the bottom block through drawBottomText or
 * drawTwelveGongBottom. When isDrawAll is set it also draws a centered row of small numbers, and
 * the listener is told about the cell whose palace name matches the listed names.
 */
package app.elrevan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.CenterText;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.TwelveGong;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianXiangPiBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianYunChengBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuRiMingPanBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuYueMingPanBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuYueYunChengBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanKanBean;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import oms.mmc.util.DateFormatUtils;

/**
 * 基本的命盘view
 */
public class ElreVanChartView extends ElreVanChartPainter {

	/**
	 * Chooses the routine in drawByRequestType and the bean read in prepareData. It must be set
	 * before drawing, because both methods call equals on it.
	 */
	protected ElreVanRequestType requestType;

	/**
	 * Drawable resource id decoded and drawn in the middle of the view on every draw; -1 means no
	 * image.
	 */
	protected int mingGongImage = -1;//命宫图片
	/**
	 * Index into twelveGong or into the detail bean's part list, so it must be a valid index for
	 * whichever list the current requestType uses.
	 */
	protected int position;//宫位序号
	/**
	 * Drawn under all text and stretched to the full view bounds; null skips it.
	 */
	protected Drawable centerDrawable;

	protected CenterText centerText = null;
	/**
	 * Filled by prepareData for the request types that carry a twelve-item list; drawTwelveGong
	 * returns early while it is null.
	 */
	protected List<TwelveGong> twelveGong = null;

	//流月运程
	private ElreVanLiuYueYunChengBean.GoogViewBean.MingGongResultBean mingGongResult;

	/**
	 * Only read on the mingPanDetail path; drawMingPanDetail returns early when it is null.
	 */
	protected ElreVanMingPanDetailBean mingPanDetail = null;

	public ElreVanChartView(Context context, View view) {
		super(context, view);
	}

	public ElreVanChartView(Context context, View view, ElreVanRequestType requestType) {
		super(context, view);
		this.requestType = requestType;
	}

	/**
	 * Takes the newer wrapper bean; prepareData later unwraps it into mingPanData on each draw.
	 */
	public ElreVanChartView(Context context, ElreVanDataBean newMingPanData, View view, int position, int mingGongImage, ElreVanRequestType requestType) {
		super(context, view);
		this.setNewMingPanData(newMingPanData);
		this.position = position;
		this.mingGongImage = mingGongImage;
		this.requestType = requestType;
	}

	public ElreVanChartView(Context context, DataBean mingPanData, View view, int position, int mingGongImage, ElreVanRequestType requestType) {
		super(context, view);
		this.setMingPanData(mingPanData);
		this.position = position;
		this.mingGongImage = mingGongImage;
		this.requestType = requestType;
	}

	/**
	 * Fixes requestType to mingPanDetail, so drawByRequestType always routes this instance to
	 * drawMingPanDetail.
	 */
	public ElreVanChartView(Context context, DataBean mingPanData, View view, int position, int mingGongImage, ElreVanMingPanDetailBean mingPanDetail) {
		super(context, view);
		this.setMingPanData(mingPanData);
		this.position = position;
		this.mingGongImage = mingGongImage;
		this.requestType = ElreVanRequestType.mingPanDetail;
		this.mingPanDetail = mingPanDetail;
	}

	/**
	 * 绘制流年祥批
	 */
	protected void drawLiuNianXiangPi(Canvas canvas, int startX, int startY, int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int position, boolean isDrawAll, ElreVanLiuNianXiangPiBean.Left mingGongResult) {

		// When isDrawAll is set, the bottom block gets one extra gongNameFontSize of bottom
		// padding, which lifts it and leaves a row free for the small numbers drawn below.
		boolean isDraw = isDrawAll;
		int offset = 0;
		if (isDraw) {
			offset = gongNameFontSize;
		}

		drawLiuNianXiangPiTop(canvas, startX, startY,width, height, paddingLeft, paddingTop, paddingRight, 0, mingGongResult);
		drawLiuNianXiangPiBottom(canvas, startX, startY, paddingLeft, 0, paddingRight, paddingBottom + offset, width, height, position, mingGongResult.getBottomText());

		if (!isDraw) {
			return;
		}
		//中心小宫位名称
		String[] names = mingGongResult.getCenterText_xiaoxian().split(" ");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			int tempGong = Integer.parseInt(names[i]);
			if (tempGong < 100) {
				sb.append(names[i]);
				if (i < names.length - 1) {
					sb.append(" ");
				}
			}
		}
		String smallGongName = sb.toString();
		Paint paint = createTextPaint(littleFontSize, Color.BLACK);
		float floatWidth = paint.measureText(smallGongName);
		// Centers the line horizontally using its measured width, so a 60-pixel string in a
		// 200-wide cell at startX 0 starts at x = 70.
		int xText = (int) (startX + width / 2 - floatWidth / 2.0F);
		// Baseline sits in the reserved row. With height 300, paddingBottom 10, littleFontSize 12
		// and offset 16, y = 300 - 10 - 12 - (16 - 12) / 2 = 276.
		drawText(canvas, paint, xText, startY + height - paddingBottom - littleFontSize - (offset - littleFontSize) / 2, smallGongName);
	}

	protected void drawLiuNianXiangPiTop(Canvas canvas, int startX, int startY,int width,int height, int paddingLeft, int paddingTop, int paddingRight, int position, ElreVanLiuNianXiangPiBean.Left mingGongResult) {
		drawTopTexts(canvas, startX,startY, width, height, paddingLeft, paddingTop, paddingRight, position, mingGongResult.getTopText());
	}

	protected void drawLiuNianXiangPiBottom(Canvas canvas, int startX, int startY, int paddingLeft, int headHeight, int paddingRight, int paddingBottom, int width, int height, int position, TwelveGong.BottomTextBean gong) {
		drawBottomText(canvas, startX, startY, paddingLeft, headHeight, paddingRight, paddingBottom, width, height, position, gong);
	}

	/**
	 * 绘制流月运程
	 */
	protected void drawLiuYueYunCheng(Canvas canvas, int startX, int startY, int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int position, boolean isDrawAll, ElreVanLiuYueYunChengBean.GoogViewBean.MingGongResultBean mingGongResult) {

		// Same layout as drawLiuNianXiangPi, fed from the monthly result bean that prepareData
		// stores in the mingGongResult field.
		boolean isDraw = isDrawAll;
		int offset = 0;
		if (isDraw) {
			offset = gongNameFontSize;
		}

		// The top pass is given position 0 rather than the cell index; drawTopTexts does not use
		// the value.
		drawLiuYueYunChengTop(canvas, startX, startY,width, height, paddingLeft, paddingTop, paddingRight, 0, mingGongResult);
		drawLiuYueYunChengBottom(canvas, startX, startY, paddingLeft, 0, paddingRight, paddingBottom + offset, width, height, position, mingGongResult.getBottomText());

		if (!isDraw) {
			return;
		}
		//中心小宫位名称
		String[] names = mingGongResult.getCenterText_xiaoxian().split(" ");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			int tempGong = Integer.parseInt(names[i]);
			if (tempGong < 100) {
				sb.append(names[i]);
				if (i < names.length - 1) {
					sb.append(" ");
				}
			}
		}
		String smallGongName = sb.toString();
		Paint paint = createTextPaint(littleFontSize, Color.BLACK);
		float floatWidth = paint.measureText(smallGongName);
		int xText = (int) (startX + width / 2 - floatWidth / 2.0F);
		drawText(canvas, paint, xText, startY + height - paddingBottom - littleFontSize - (offset - littleFontSize) / 2, smallGongName);
	}

	protected void drawLiuYueYunChengTop(Canvas canvas, int startX, int startY,int width,int height, int paddingLeft, int paddingTop, int paddingRight, int position, ElreVanLiuYueYunChengBean.GoogViewBean.MingGongResultBean mingGongResult) {
		drawTopTexts(canvas, startX,startY, width, height, paddingLeft, paddingTop, paddingRight, position, mingGongResult.getTopText());
	}

	protected void drawLiuYueYunChengBottom(Canvas canvas, int startX, int startY, int paddingLeft, int headHeight, int paddingRight, int paddingBottom, int width, int height, int position, TwelveGong.BottomTextBean bottomText) {
		drawBottomText(canvas, startX, startY, paddingLeft, headHeight, paddingRight, paddingBottom, width, height, position, bottomText);
	}

	/**
	 * 头部
	 */
	protected void drawMingPanDetailTop(Canvas canvas, int startX,int startY,int width,int height, int paddingLeft, int paddingTop, int paddingRight, int position, ElreVanMingPanDetailBean.PartTopsBean mingGongResult) {
		this.drawTopTexts(canvas, startX,startY,width,height, paddingLeft, paddingTop, paddingRight, position, mingGongResult.getTopText());
	}

	/**
	 * Draws the cell at the given index of twelveGong; position must be inside the list.
	 */
	protected void drawTwelveGong(Canvas canvas, int startX, int startY, int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int position, boolean isDrawAll, CenterText centerText, List<TwelveGong> twelveGong) {
		boolean isDraw = isDrawAll;
		int offset = 0;
		if (isDraw) {
			offset = gongNameFontSize;
		}
		// The offset is worked out before this check, but nothing is drawn when the list has not
		// been filled yet.
		if (twelveGong == null) {
			return;
		}
		TwelveGong gong = twelveGong.get(position);
		drawTwelveGongTop(canvas, startX, startY,width, height, paddingLeft, paddingTop, paddingRight, 0, gong);
		drawTwelveGongBottom(canvas, startX, startY, paddingLeft, 0, paddingRight, paddingBottom + offset, width, height, position, gong);

		if (!isDraw) {
			return;
		}

		//中心小宫位名称
		String[] gonges = gong.getCenterText_xiaoxian().split(" ");

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < gonges.length; i++) {
			int tempGong = Integer.parseInt(gonges[i]);
			if (tempGong < 100) {
				sb.append(gonges[i]);
				if (i < gonges.length - 1) {
					sb.append(" ");
				}
			}
		}
		String smallGongName = sb.toString();

		Paint paint = createTextPaint(littleFontSize, Color.BLACK);
		float floatWidth = paint.measureText(smallGongName);
		int xText = (int) (startX + width / 2 - floatWidth / 2.0F);
		drawText(canvas, paint, xText, startY + height - paddingBottom - littleFontSize - (offset - littleFontSize) / 2, smallGongName);
	}

	protected void drawTwelveGongTop(Canvas canvas, int startX, int startY,int width, int height,int paddingLeft,int paddingTop,int paddingRignt,int position,TwelveGong gong) {
		this.drawTopTexts(canvas, startX,startY,width,height, paddingLeft, paddingTop, paddingRignt, position, gong.getTopText());
	}

	protected void drawTwelveGongBottom(Canvas canvas, int startX, int startY, int paddingLeft, int headHeight, int paddingRight, int paddingBottom, int width, int height, int position, TwelveGong gong) {
		// Right and left inner edges of the cell; every item below is placed from these or from
		// floatY.
		int xRightGap = startX + width - paddingRight;
		int xLeftGap = startX + paddingLeft;
		Paint paint = createTextPaint(daXianFontSize, daXianColor);
		String daXian = gong.getBottomText().getBottomText_daXian();
		int textWidth = (int) paint.measureText(daXian);
		int xDaXian = xRightGap - textWidth - gongNameFontSize - dividerSize;
		Paint.FontMetrics fm = paint.getFontMetrics();
		float ff = -fm.ascent + fm.descent;
		// floatY is the top of the bottom block: three text line heights, ascent plus descent,
		// above the padded bottom edge.
		float floatY = startY + height - paddingBottom - ff * 3;
		// The first-level range text sits one gongNameFontSize below floatY and is right-aligned
		// so it ends just left of the palace name box.
		int yDaXian = (int) (floatY + gongNameFontSize) - dividerSize;
		drawText(canvas, paint, xDaXian, yDaXian, daXian);

		int daXian2 = gong.getBottomText().getBottomText_daXian2();
		// A nonzero second value is drawn as a white number in a filled box near the horizontal
		// center. It also moves yDaXian up by daXianFontSize - 5, and the palace name box, which
		// is placed from yDaXian, moves up with it.
		if (daXian2 != 0) {
			Paint daXian2Paint = createTextPaint(daXianFontSize, Color.WHITE);
			String daXian2str = String.valueOf(daXian2);
			int bgColor = 0xFFE0AB45;
			yDaXian -= daXianFontSize - 5;
			drawTextBox(canvas, daXian2Paint, bgColor, daXian2str, startX + width / 2 - daXianFontSize, yDaXian, 2);
		}

		Paint gNamePaint = createTextPaint(gongNameFontSize, gongNameColor);
		gNamePaint.setStyle(Paint.Style.FILL);
		String gName = gong.getBottomText().getBottomText_text();
		// Leaves room for a two-character name plus one more font width and a divider at the right
		// edge.
		int xGName = xRightGap - gongNameFontSize * 2 - gongNameFontSize - dividerSize;
		int yGName = yDaXian + gongNameFontSize + dividerSize;
		// Null names are skipped here. For the three listed names the listener gets this cell's
		// bounds so it can mark that cell; drawing carries on either way.
		if (gName != null && (gName.equals("命宮") || gName.equals("身命") || gName.equals("命宫"))) {
			if (afterDrawListener != null) {
				afterDrawListener.drawSuccess(width, height, startX, startY);
			}
		}
		drawTextBox(canvas, gNamePaint, gongNameBGColor, gName, xGName, yGName, 2);

		Paint gZhuPaint = createTextPaint(zhuXingFontSize, boShiColor);
		// Despite the x prefix these are y baselines: three left-aligned lines stacked downward
		// from just above floatY, each one zhuXingFontSize plus a divider below the last.
		int xBoShi = (int) (floatY - dividerSize * 2);
		drawText(canvas, gZhuPaint, xLeftGap, xBoShi, gong.getBottomText().getBottomText_boshi());

		int xLiujian = xBoShi + zhuXingFontSize + dividerSize;
		drawText(canvas, gZhuPaint, xLeftGap, xLiujian, gong.getBottomText().getBottomText_liu());

		int xTaiSui = xLiujian + zhuXingFontSize + dividerSize;
		drawText(canvas, gZhuPaint, xLeftGap, xTaiSui, gong.getBottomText().getBottomText_taisui());

		// The stem-branch text runs vertically at the right edge, starting one star font size
		// above the third left line.
		int xTiangan = xTaiSui - zhuXingFontSize;
		Paint tgPaint = createTextPaint(zhuXingFontSize, tianGanColor);
		int xxxend = xRightGap - zhuXingFontSize;
		drawVerticalText(canvas, gong.getBottomText().getBottomText_tgdz(), xxxend, xTiangan, tgPaint);
		String csText = gong.getBottomText().getBottomText_changsheng();
		// Reuses gZhuPaint with the small size and its own color for the vertical text placed two
		// star sizes higher near the right edge.
		gZhuPaint.setTextSize(littleFontSize);
		gZhuPaint.setColor(changShengColor);
		drawVerticalText(canvas, csText, xRightGap - littleFontSize, xTiangan - zhuXingFontSize * 2, gZhuPaint);
	}

	/**
	 * 头部
	 */
	protected void drawTopTexts(Canvas canvas, int startX,int startY,int width,int height, int paddingLeft, int paddingTop, int paddingRight, int position, List<TwelveGong.TopTextBean> xingDiList) {
		// Built by hand instead of with createTextPaint so the style can be FILL_AND_STROKE, which
		// gives the star names a heavier look.
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(zhuXingFontSize);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		// Spreads nine star columns across the padded width. With width 300, paddings of 10 and
		// zhuXingFontSize 20, gap = (300 - 20 - 180) / 9 = 11, so each column sits 31 pixels left
		// of the one before.
		int gap = (width - paddingLeft - paddingRight - 9 * zhuXingFontSize) / 9;
		// The first column is placed at the right edge, and columns then move leftward.
		int xRightTemp = startX + width - zhuXingFontSize - paddingRight;

		int xRightEnd = startX;
		int yStart = startY + paddingTop;
		// Stops at the end of the list or once the next column would start at or left of the
		// cell's left edge, so extra stars are dropped instead of drawn outside the cell.
		for (int i = 0; i < xingDiList.size() && xRightTemp > xRightEnd; i++) {
			TwelveGong.TopTextBean bean = xingDiList.get(i);
			int xingType = bean.getTopXingDiText_xingtype();
			// Picks the color by star grade; types 2 and 3 share one color, and any other value
			// keeps the color from the previous star.
			switch (xingType) {
				case 0:	// 主星
					paint.setColor(zhuXingTopColor);
					break;
				case 1:	// 中星
					paint.setColor(zhuXingMiddleColor);
					break;
				case 2:	//	杂曜
					paint.setColor(zhuXingLowColor);
					break;
				case 3:	//	贵神
					paint.setColor(zhuXingLowColor);
					break;
			}
			drawTopStar(canvas, bean, xRightTemp, yStart, paint);
			xRightTemp -= zhuXingFontSize;
			// A negative gap, when the cell is narrower than nine columns, is ignored, so columns
			// then touch with no spacing.
			if (gap > 0) {
				xRightTemp -= gap;
			}
		}
	}

	/**
	 * 头部
	 */
	protected void drawTopStar(Canvas canvas, TwelveGong.TopTextBean bean, int x, int y, Paint paint) {
		String xingName = bean.getTopXingDiText_starname();
		// Names are cut to their first two characters so every column has the same height.
		if (xingName.length() > 2) {
			xingName = xingName.substring(0, 2);
		}
		drawVerticalText(canvas, xingName, x, y, paint);

		// Moves down past the vertical name, one font size per character, plus a divider.
		y += zhuXingFontSize * xingName.length() + dividerSize;

		String wangdu = bean.getTopXingDiText_wangdu();
		// Empty text is turned into null so that empty and null take the same path through the
		// following check.
		if (TextUtils.isEmpty(wangdu)) {
			wangdu = null;
		}
		if (!DateFormatUtils.isEmpty(wangdu)) {
			Paint wangduPaint = createTextPaint(zhuXingFontSize, wangDuColor);
			drawText(canvas, wangduPaint, x, y, wangdu);
			// The brightness line only takes space when it is drawn, so the boxed transform label
			// moves up when it is absent.
			y += zhuXingFontSize + dividerDp3;
		}

		String suhua = bean.getTopXingDiText_huaxing();
		if (!DateFormatUtils.isEmpty(suhua)) {
			drawBoxedText(canvas, suhua, siHuaBGColor, x, y);
		}
	}

	/**
	 * 底部
	 */
	protected void drawBottomText(Canvas canvas, int startX, int startY, int paddingLeft, int headHeight, int paddingRight, int paddingBottom, int width, int height, int position, TwelveGong.BottomTextBean bean) {
		// Same layout as drawTwelveGongBottom but reads a bottom-text bean directly, which lets
		// the detail, yearly and monthly paths share it.
		int xRightGap = startX + width - paddingRight;
		int xLeftGap = startX + paddingLeft;
		Paint paint = createTextPaint(daXianFontSize, daXianColor);
		String daXian = bean.getBottomText_daXian();
		int textWidth = (int) paint.measureText(daXian);
		int xDaXian = xRightGap - textWidth - gongNameFontSize - dividerSize;
		Paint.FontMetrics fm = paint.getFontMetrics();
		float ff = -fm.ascent + fm.descent;
		float floatY = startY + height - paddingBottom - ff * 3;
		int yDaXian = (int) (floatY + gongNameFontSize) - dividerSize;
		drawText(canvas, paint, xDaXian, yDaXian, daXian);

		int daXian2 = bean.getBottomText_daXian2();
		if (daXian2 != 0) {
			Paint daXian2Paint = createTextPaint(daXianFontSize, Color.WHITE);
			String daXian2str = String.valueOf(daXian2);
			int bgColor = 0xFFE0AB45;
			yDaXian -= daXianFontSize - 5;
			drawTextBox(canvas, daXian2Paint, bgColor, daXian2str, startX + width / 2 - daXianFontSize, yDaXian, 2);
		}

		Paint gNamePaint = createTextPaint(gongNameFontSize, gongNameColor);
		gNamePaint.setStyle(Paint.Style.FILL);
		String gName = bean.getBottomText_text();
		int xGName = xRightGap - gongNameFontSize * 2 - gongNameFontSize - dividerSize;
		int yGName = yDaXian + gongNameFontSize + dividerSize;
		// Unlike drawTwelveGongBottom, the name is not null-checked, so every bean on this path
		// must carry a palace name.
		if (gName.equals("命宮") || gName.equals("身命") || gName.equals("命宫")) {
			if (afterDrawListener != null) {
				afterDrawListener.drawSuccess(width, height, startX, startY);
			}
		}
		drawTextBox(canvas, gNamePaint, gongNameBGColor, gName, xGName, yGName, 2);

		Paint gZhuPaint = createTextPaint(zhuXingFontSize, boShiColor);
		// Y baseline of the first of three stacked left-side lines, as in drawTwelveGongBottom.
		int xBoShi = (int) (floatY - dividerSize * 2);
		drawText(canvas, gZhuPaint, xLeftGap, xBoShi, bean.getBottomText_boshi());

		int xLiujian = xBoShi + zhuXingFontSize + dividerSize;
		drawText(canvas, gZhuPaint, xLeftGap, xLiujian, bean.getBottomText_liu());

		int xTaiSui = xLiujian + zhuXingFontSize + dividerSize;
		drawText(canvas, gZhuPaint, xLeftGap, xTaiSui, bean.getBottomText_taisui());

		int xTiangan = xTaiSui - zhuXingFontSize;
		Paint tgPaint = createTextPaint(zhuXingFontSize, tianGanColor);
		int xxxend = xRightGap - zhuXingFontSize;
		drawVerticalText(canvas, bean.getBottomText_tgdz(), xxxend, xTiangan, tgPaint);
		String csText = bean.getBottomText_changsheng();
		gZhuPaint.setTextSize(littleFontSize);
		gZhuPaint.setColor(changShengColor);
		drawVerticalText(canvas, csText, xRightGap - littleFontSize, xTiangan - zhuXingFontSize * 2, gZhuPaint);
	}


	/**
	 * The drawable's bounds are reset on each call, so it always fills the rectangle it is given.
	 */
	protected void drawCenterDrawable(Canvas canvas, Rect bounds) {
		if (centerDrawable != null) {
			centerDrawable.setBounds(bounds);
			centerDrawable.draw(canvas);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		// With no data of either kind, nothing is drawn, not even the background.
		if (newMingPanData == null && mingPanData == null) {
			return;
		}

		int centerPadding = (int) (resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right));
		int centerPaddingTop = (int) (resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_top));
		// Left and right padding are both read from the same dimension resource.
		int centerPaddingLeft = (int) (resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right));
		int centerBottomPadding = (int) (resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_bottom));

		int width = getWidth();
		int height = getHeight();
		Rect centerBounds = new Rect(0, 0, width, height);
		Paint bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setColor(Color.WHITE);
		RectF rect = new RectF(0, 0, width, height);
		// White background with 5-pixel corner radii over the whole view.
		canvas.drawRoundRect(rect, 5, 5, bgPaint);
		drawCenterDrawable(canvas, centerBounds);
		if (mingGongImage != -1) {
			Paint imagePaint = new Paint();
			imagePaint.setAntiAlias(true);
			// The image is decoded again on every draw.
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), mingGongImage);

			int bitWidth = bitmap.getWidth();
			int bitHeight = bitmap.getHeight();

			// An image that is at least as large as the view on an axis is squeezed to the view
			// size minus 50 on that axis. With width 200 and a bitmap 240 wide, it draws 150 wide
			// starting at x = 25; drawBitmap stretches it into that rectangle without keeping the
			// aspect ratio.
			if (bitWidth >= width) {
				bitWidth = width - 50;
			}

			if (bitHeight >= height) {
				bitHeight = height - 50;
			}

			int x = width / 2 - bitWidth / 2;
			int y = height / 2 - bitHeight / 2;
			Rect re = new Rect(x, y, x + bitWidth, y + bitHeight);
			canvas.drawBitmap(bitmap, null, re, imagePaint);
		}

		// The whole view is one cell at the origin, with isDrawAll set so the small-number row is
		// included.
		drawByRequestType(canvas, 0, 0, width, height, centerPadding, centerPaddingTop, centerPaddingLeft, centerBottomPadding, position, true);
	}

	protected void drawByRequestType(Canvas canvas, int startX, int startY, int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int position, boolean isDrawAll) {
		// Runs on every call, so changes to the data beans or to requestType show up on the next
		// draw without a separate refresh step.
		prepareData();
		if(requestType.equals(ElreVanRequestType.liuYueYunCheng)){
			this.drawLiuYueYunCheng(canvas, startX, startY, width, height, paddingLeft, paddingTop, paddingRight, paddingBottom, position, isDrawAll, mingGongResult);
		}else if(requestType.equals(ElreVanRequestType.liuNianXiangPi)){
			this.drawLiuNianXiangPi(canvas, startX, startY, width, height, paddingLeft, paddingTop, paddingRight, paddingBottom, position, isDrawAll, liuNianYunChengData);
		}else if(requestType.equals(ElreVanRequestType.mingPanDetail)){
			this.drawMingPanDetail(canvas, startX, startY, width, height, paddingLeft, paddingTop, paddingRight, paddingBottom, position, isDrawAll, mingPanDetail);
		}else{
			drawTwelveGong(canvas, startX, startY, width, height, paddingLeft, paddingTop, paddingRight, paddingBottom, position, isDrawAll, centerText, twelveGong);
		}
	}

	/**
	 * 绘制命盘详解
	 */
	protected void drawMingPanDetail(Canvas canvas, int startX, int startY, int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int position, boolean isDrawAll, ElreVanMingPanDetailBean mingGongResult) {

		boolean isDraw = isDrawAll;
		int offset = 0;
		if (isDraw) {
			offset = gongNameFontSize;
		}
		// The offset is worked out before this check, but nothing is drawn when there is no detail
		// bean.
		if (mingGongResult == null) {
			return;
		}
		// position must be a valid index into the bean's part list.
		ElreVanMingPanDetailBean.PartTopsBean gong = mingGongResult.getPart_tops().get(position);
		drawMingPanDetailTop(canvas, startX, startY,width, height, paddingLeft, paddingTop, paddingRight, 0, gong);
		// The bottom block goes through the monthly routine, which passes straight to
		// drawBottomText.
		drawLiuYueYunChengBottom(canvas, startX, startY, paddingLeft, 0, paddingRight, paddingBottom + offset, width, height, position, gong.getBottomText());

		if (!isDraw) {
			return;
		}
		//中心小宫位名称
		String[] names = gong.getCenterText_xiaoxian().split(" ");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			// Same numeric filter as the other paths: only values below 100 are kept.
			int tempGong = Integer.parseInt(names[i]);
			if (tempGong < 100) {
				sb.append(names[i]);
				if (i < names.length - 1) {
					sb.append(" ");
				}
			}
		}

		String smallGongName = sb.toString();
		Paint paint = createTextPaint(littleFontSize, Color.BLACK);
		float floatWidth = paint.measureText(smallGongName);
		int xText = (int) (startX + width / 2 - floatWidth / 2.0F);
		drawText(canvas, paint, xText, startY + height - paddingBottom - littleFontSize - (offset - littleFontSize) / 2, smallGongName);
	}

	@Override
	public int getHeight(int yNum) {
		// The argument is not used; the height is always fifteen star font sizes.
		return zhuXingFontSize * 15;
	}

	@Override
	public int getWidth(int xNum) {
		// The argument is not used; the width is always thirteen star font sizes.
		return zhuXingFontSize * 13;
	}

	protected void prepareData() {
		// The newer wrapper bean, when present, replaces mingPanData, so it takes precedence over
		// data given through the DataBean constructors.
		if (newMingPanData != null) {
			mingPanData = newMingPanData.getData();
		}
		if(mingPanData != null){
			// Each of these request types reads its own bean from the data and fills centerText
			// and twelveGong, which the default branch of drawByRequestType draws.
			if (requestType.equals(ElreVanRequestType.mingPanKan)) {
				ElreVanMingPanKanBean bean = mingPanData.getMingPanKan();
				centerText = bean.getCenterText();
				twelveGong = bean.getTwelveGong();
			} else if (requestType.equals(ElreVanRequestType.liuNianYunCheng)) {
				ElreVanLiuNianYunChengBean bean = mingPanData.getLiuNianYunCheng();
				centerText = bean.getCenterText();
				twelveGong = bean.getTwelveGong();
			} else if (requestType.equals(ElreVanRequestType.liuYueMingPan)) {
				ElreVanLiuYueMingPanBean bean = mingPanData.getLiuYueMingPan();
				centerText = bean.getCenterText();
				twelveGong = bean.getTwelveGong();
			} else if (requestType.equals(ElreVanRequestType.liuRiMingPan)) {
				ElreVanLiuRiMingPanBean bean = mingPanData.getLiuRiMingPan();
				centerText = bean.getCenterText();
				twelveGong = bean.getTwelveGong();
			}else if (requestType.equals(ElreVanRequestType.liuYueYunCheng)) {
				ElreVanLiuYueYunChengBean bean = mingPanData.getLiuYueYunCheng().get(0);
				bean.getGoogView();
			}
		}

		// The monthly result comes from the separate monthly data and is only picked up for the
		// liuYueYunCheng type.
		if(liuYueMingGongData!=null&&requestType.equals(ElreVanRequestType.liuYueYunCheng)){
			mingGongResult = liuYueMingGongData.getMingGongResult();
		}

		if(liuNianYunChengData!=null&&requestType.equals(ElreVanRequestType.liuNianXiangPi)){
		}
	}


	/**
	 * Changes the image and the cell index together, then calls invalidate so the view redraws
	 * with both.
	 */
	public void setMingGongData(int mingGongImage, int position){
		this.mingGongImage = mingGongImage;
		this.position = position;
		invalidate();
	}

	/**
	 * Does not call invalidate, so the new drawable shows up on the next redraw.
	 */
	public void setCenterDrawable(Drawable centerDrawable) {
		this.centerDrawable = centerDrawable;
	}

	/**
	 * Calls invalidate so the cell at the new index is drawn.
	 */
	public void setPosition(int position){
		this.position = position;
		invalidate();
	}


	public void drawXiaoXianText(Canvas canvas, int startX, int startY,
			int width, int height, int paddingLeft, int paddingTop,
			int paddingRight, int paddingBottom, int position,
			TwelveGong result) {
		// Builds one string of the first nine tokens, with ";" after every third, and later splits
		// it back into rows of three.
		StringBuilder patten =new StringBuilder();
		String xiaoXianText = result.getCenterText_xiaoxian();
		String[] xiaoxians = xiaoXianText.split(" ");
		StringBuilder sb  =null;
		//小限以";"换行，每行3个，最多取9个
		for (int i = 0; i < xiaoxians.length; i++) {
			if (i < 9) {
				sb = new StringBuilder(xiaoxians[i] + "");
				// Tokens of one or two characters get leading spaces so the columns roughly line
				// up. For "5 15 25 35" the text is "    5   15   25 ;  35", which gives the rows "
				// 5   15   25 " and "  35".
				if (sb.toString().length() == 1) {
					sb.insert(0, "    ");
				} else if (sb.toString().length() == 2) {
					sb.insert(0, "  ");
				}
				patten.append(sb);
				if (i < xiaoxians.length - 1) {
					patten.append(" ");
				}

				if ((i + 1) % 3 == 0) {
					patten.append(";");
				}
			}
		}

		String t = patten.toString();
		Paint paint = createTextPaint(daXianFontSize, daXianColor);

		// startY is used as the vertical base here, so the first row's baseline is height / 2 +
		// startY - daXianFontSize.
		int xstart = startY;

		String[] yearsArr = t.split(";");
		// Every row takes its left x from the first row's width, so shorter rows are left-aligned
		// with it, not centered on their own.
		int W = (int) paint.measureText(yearsArr[0]);
		int H = width/2 + startX - W/2;

		xstart -= daXianFontSize;
		for (int i = 0; i < yearsArr.length; i++) {
			// Each row sits one daXianFontSize below the one before, so the rows start just above
			// the vertical middle of the cell.
			drawText(canvas, paint, H, height/2 + xstart + daXianFontSize * i, yearsArr[i]);
		}
	}

	/**
	 * Registers the callback that the bottom-text routines fire when they draw one of the listed
	 * palace names; passing null turns it off.
	 */
	public void setAfterDrawMinggong(AfterDrawListener listener) {
		this.afterDrawListener = listener;
	}

	protected AfterDrawListener afterDrawListener;

	/**
	 * Called during drawing with the bounds of the matched cell: its width, height and top-left
	 * corner.
	 */
	interface AfterDrawListener {
		public void drawSuccess(int width, int height, int startX, int startY);

	}
}
