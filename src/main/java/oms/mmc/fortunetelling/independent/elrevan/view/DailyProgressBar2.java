/*
 * ProgressBar subclass whose three constructors each build a black 30px text Paint. setProgress
 * forwards straight to the superclass, and no draw method is overridden, so it draws as a plain
 * ProgressBar.
 */
package oms.mmc.fortunetelling.independent.elrevan.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public class DailyProgressBar2 extends ProgressBar{
	private Paint paint;
	
	public DailyProgressBar2(Context context) {
		super(context);
		initPaint();
	}
	
	private void initPaint(){
	    paint = new Paint();
		paint.setColor(getResources().getColor(R.color.elrevan_global_color_black));
        paint.setTextSize(30.0f);
		
	}
	
	@Override
	public void setProgress(int progress) {
		super.setProgress(progress);
	}

	public DailyProgressBar2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	public DailyProgressBar2(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

}
