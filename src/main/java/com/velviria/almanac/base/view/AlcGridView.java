/*
 * A GridView whose height measurement ignores the parent's spec, so the grid reports the full
 * height of all its rows.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class AlcGridView extends GridView {
	public AlcGridView(Context context) {
		super(context);
	}

	public AlcGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlcGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 size bits of a MeasureSpec,
	 * leaving the top two bits for the mode.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 不使用View.MeasureSpec.UNSPECIFIED, 而改为View.MeasureSpec.AT_MOST
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
	}
}
