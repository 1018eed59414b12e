/*
 * Draws a circular progress dial made of a translucent disc, twelve 30-degree coloured wedges,
 * white tick marks and six day labels around the rim. The wedges fill clockwise from the top as
 * progress rises. onDraw shifts the canvas by the padding, then calls drawProgressArcs and
 * drawDayLabels. Those two share the inherited textPaint, and each sets its style, colour and size
 * before drawing. Every shape is placed from radius plus fixed sp offsets, and onMeasure sizes the
 * view from the same values.
 */
package mmc.fortunetelling.pray.elraro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.qifu.R;

public class QiFuRoundProgressBar extends HorizontalProgressBarWithNumber {

	/**
	 * Dial radius in pixels. The constructor replaces it with the radius attribute when one is
	 * set, and every draw and measure offset is built from it.
	 */
	private int radius = dp2px(60);
	private String defaultLabel = "7天";

	public QiFuRoundProgressBar(Context context) {
		this(context, null);
	}

	public QiFuRoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The reached bar is 2.5 times the unreached one; onMeasure adds the larger of the two.
		reachedBarHeight = (int) (unreachedBarHeight * 2.5f);

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBarWidthNumber);

		radius = (int) ta.getDimension(R.styleable.RoundProgressBarWidthNumber_radius, radius);
		// The attribute must be read before recycle hands the array back.
		ta.recycle();

		textSize = sp2px(14);
		textPaint.setStyle(Paint.Style.STROKE);
		textPaint.setAntiAlias(true);
		textPaint.setDither(true);
		textPaint.setStrokeCap(Paint.Cap.SQUARE);
	}

	private void drawProgressArcs(Canvas canvas) {
		textPaint.setStyle(Paint.Style.FILL);
		int angle;
		// Progress maps to 4 degrees per unit, so 50 gives 200 degrees. From 84 up the sweep jumps
		// to a full 360 instead of 336.
		if (getProgress() >= 84) {
			angle = 360;
		} else {
			angle = getProgress() * 4;
		}

		// These 2-degree ticks are drawn before the wedges, so filled wedges cover them and they
		// show only on the unfilled part.
		for (int i = 0; i < 12; i++) { // 固定的白色分隔线，每格30度
			textPaint.setColor(Color.WHITE);
			RectF rectF9 = new RectF(sp2px(28), sp2px(24), 2 * radius + sp2px(28), 2 * radius + sp2px(24));
			canvas.drawArc(rectF9, 30 * i - 90, 2, true, textPaint);
		}

		// Wedge i starts at 30 * i - 90, where -90 is the top, and sweeps to the end of the
		// progress. Later wedges paint over earlier ones, so each 30-degree slice ends up in its
		// own colour. With angle 200: wedge 0 sweeps 200, wedge 1 sweeps 170, and so on, until
		// wedge 6 starts at 90, sweeps 20 and the loop stops.
		for (int i = 0; i < 12; i++) { // 进度
			textPaint.setColor(colorForIndex(i));
			RectF rectF8 = new RectF(sp2px(28), sp2px(24), 2 * radius + sp2px(28), 2 * radius + sp2px(24));
			int thisAngle;
			// At 30 degrees or less, only wedge 0 is drawn, and it takes the whole angle.
			if (angle <= 30) {
				thisAngle = angle;
			} else {
				thisAngle = angle - (i * 30);
			}
			if (angle <= (i + 1) * 30) {
				canvas.drawArc(rectF8, 30 * i - 90, thisAngle, true, textPaint);
				break;
			} else {
				canvas.drawArc(rectF8, 30 * i - 90, thisAngle, true, textPaint);
			}
		}
	}

	private void drawDayLabels(Canvas canvas) {
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextSize(sp2px(14));

		// Each label takes one wedge's colour: 7天 index 0, 21天 index 1, 35天 index 3, 77天 index 5,
		// 63天 index 9, 49天 index 7.
		textPaint.setColor(-14234955);
		canvas.drawText("7天", radius + sp2px(32), sp2px(18), textPaint);

		textPaint.setColor(-12135531);
		canvas.drawText("21天", radius * 2 + sp2px(28), radius + sp2px(8), textPaint);

		textPaint.setColor(-7609273);
		canvas.drawText("35天", radius * 2 + sp2px(12), radius * 2 + sp2px(16), textPaint);

		textPaint.setColor(-2102723);
		canvas.drawText("77天", sp2px(16), sp2px(38), textPaint);

		textPaint.setColor(-1419468);
		canvas.drawText("63天", 0, radius + sp2px(44), textPaint);

		textPaint.setColor(-550105);
		canvas.drawText("49天", radius - sp2px(10), radius * 2 + sp2px(40), textPaint);
	}

	/**
	 * Returns the colour int for wedge index 0 to 10; any other index, including 11, gets the last
	 * colour.
	 */
	private int colorForIndex(int index) {
		if (index == 0) {
			return -14234955;
		}
		if (index == 1) {
			return -12135531;
		}
		if (index == 2) {
			return -12263041;
		}
		if (index == 3) {
			return -7609273;
		}
		if (index == 4) {
			return -5837263;
		}
		if (index == 5) {
			return -2102723;
		}
		if (index == 6) {
			return -799935;
		}
		if (index == 7) {
			return -550105;
		}
		if (index == 8) {
			return -819930;
		}
		if (index == 9) {
			return -1419468;
		}
		if (index == 10) {
			return -1491908;
		}
		return -1552789;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {

		// Restored at the end so the padding translation does not carry over to later drawing on
		// this canvas.
		canvas.save();

		// translate
		canvas.translate(getPaddingLeft(), getPaddingTop());

		// 绘制半透明实心圆
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(0xAACCCCCC); // #AACCCCCC
		// The centre matches the arc rectangle's centre (left 28sp, top 24sp, side 2 * radius), so
		// the disc and wedges line up.
		canvas.drawCircle(radius + sp2px(28), radius + sp2px(24), radius, textPaint);

		drawProgressArcs(canvas);

		drawDayLabels(canvas);

		canvas.restore();
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
		int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

		// Shadows the field and holds the diameter.
		int radius = this.radius * 2;
		int barheight = Math.max(reachedBarHeight, unreachedBarHeight);
		// If the size is not fixed, it is set to the diameter plus the drawing offsets and outer
		// labels, plus the bar height plus padding.
		textPaint.setTextSize(sp2px(14));
		// Text size is set first because descent and measureText depend on it. The 40sp matches
		// the baseline of the lowest label, drawn at 2 * radius + 40sp, and descent adds the part
		// below that baseline. An EXACTLY spec from the parent is kept as given.
		if (heightMode != View.MeasureSpec.EXACTLY) {
			int exceptHeight = getPaddingTop() + getPaddingBottom() + radius + sp2px(40)
					+ (int) Math.ceil(textPaint.descent()) + barheight;
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(exceptHeight, View.MeasureSpec.EXACTLY);
		}

		if (widthMode != View.MeasureSpec.EXACTLY) {
			// The extra width is 28sp plus the width of 21天, the label drawn to the right of the
			// dial.
			int exceptWidth = getPaddingLeft() + getPaddingRight() + radius + sp2px(28)
					+ (int) Math.ceil(textPaint.measureText("21天")) + barheight;
			widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(exceptWidth, View.MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
