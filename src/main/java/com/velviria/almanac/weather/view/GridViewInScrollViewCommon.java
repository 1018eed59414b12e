/*
 * A GridView that is measured with an effectively unlimited AT_MOST height, so it takes the full
 * height of all its rows instead of scrolling itself, which suits placement inside a ScrollView.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌套在ScrollView中的自适应高Gridview
 */

public class GridViewInScrollViewCommon extends GridView {
    public GridViewInScrollViewCommon(Context context) {
        super(context);
    }

    public GridViewInScrollViewCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度自适应：以AT_MOST和极大值测量，使所有item完整显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    private int verticalCount = 3;// 竖向图片数目
    private int scale = 2;
    private int count = 9;// item总数

    public void setCount(int count) {
        this.count = count;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setVerticalCount(int verticalCount) {
        this.verticalCount = verticalCount;
    }

}
