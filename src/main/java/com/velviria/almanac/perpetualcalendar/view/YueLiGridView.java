/*
 * A grid whose measured height is capped at verticalCount rows of square cells, each a seventh of
 * the content width, and which can draw one drawable as a highlight around a chosen child.
 * setIconResource and showIconPosition set the drawable and the index, and dispatchDraw paints it
 * after the children so it lies on top of them.
 */
package com.velviria.almanac.perpetualcalendar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.AlbumUtils;

public class YueLiGridView extends GridView{

    Drawable iconDrawable;
    int iconPosition = -1;
    private int cellWidth = -1;
    private int verticalCount = 4;

    public YueLiGridView(Context context) {
        super(context);
    }

    public YueLiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Cell width rounds to nearest: 720 px with no padding gives 102.86, plus 0.5, truncated
        // to 102, so four rows cap the height at 408 px; AT_MOST lets the grid come out shorter.
        final int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        cellWidth = (int) (width / 7f + 0.5f);
        final int height = this.verticalCount * cellWidth;

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    public void setIconResource(int id) {
        this.iconDrawable = getResources().getDrawable(id);
    }

    /**
     * 显示某个位置 icon 的位置
     *
     * @param position 要显示的位置
     */
    public void showIconPosition(int position) {
        // -1 hides the highlight; the index is a child index, so it counts only the views
        // currently laid out.
        iconPosition = position;
        invalidate();
    }

    public int getCellWidth() {
        return cellWidth;
    }

    /**
     * Replaced by the next onMeasure, which recomputes cellWidth.
     */
    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public int getVerticalCount() {
        return verticalCount;
    }

    public void setVerticalCount(int verticalCount) {
        this.verticalCount = verticalCount;
    }

    @TargetApi(16)
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (iconDrawable == null) {
            return;
        }

        if (this.iconPosition == -1) {
            return;
        }

        int count = getChildCount();
        if (iconPosition >= count) {
            return;
        }

        View child = getChildAt(iconPosition);
        int left;
        int top;
        int right;
        int bottom;
        // The spacing getters need API 16; on older versions a fixed 5 dp margin is used on all
        // four sides.
        if (DateFormatUtils.hasJellyBean()) {
            top = getVerticalSpacing();
            left = getHorizontalSpacing();
        } else {
            top = AlbumUtils.dipTopx(getContext(), 5f);
            left = top;
        }
        right = left;
        bottom = top;

        iconDrawable.setBounds(child.getLeft() - left, child.getTop() - top, child.getRight() + right, child.getBottom() + bottom);
        iconDrawable.draw(canvas);
    }
}
