/*
 * ProgressBar that draws its progress as a percentage label centred over the bar. setProgress
 * records text such as "45%" and then passes the value on. onDraw measures that text with the
 * black 30px paint set up in every constructor and draws it in the middle.
 */
package oms.mmc.fortunetelling.independent.elrevan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public class DailyProgressBar extends ProgressBar{
	private Paint paint;
	private String text;
	
	public DailyProgressBar(Context context) {
		super(context);
		initPaint();
	}
	
	private void initPaint(){
	    paint = new Paint();
		paint.setColor(getResources().getColor(R.color.elrevan_global_color_black));
        paint.setTextSize(30.0f);
		
	}
	
	private void setText(int progress) {
	    this.text = String.valueOf(progress) +"%";
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	    Rect bounds = new Rect();
	    paint.getTextBounds(text, 0, text.length(), bounds);
	    // Shifts by the bounds centre so the label's middle lands on the view's middle: width 200
	    // with bounds centerX 25 gives x = 75.
	    int x = getWidth() / 2 - bounds.centerX();
	    // Text bounds are relative to the baseline, so centerY is negative: height 40, top -22 and
	    // bottom 0 give centerY -11 and a baseline at y = 31, which centres the glyphs vertically.
	    int y = getHeight() / 2 - bounds.centerY();
	    canvas.drawText(text, x, y, paint);
	}
	
	@Override
	public void setProgress(int progress) {
		// The label is updated before the superclass stores the value, so any redraw the
		// superclass triggers already sees the new text.
		setText(progress);
		super.setProgress(progress);
	}

	public DailyProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	public DailyProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

}
