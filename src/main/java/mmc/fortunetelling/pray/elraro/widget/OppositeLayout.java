/*
 * A FrameLayout whose children can take their size and margins as fractions of the parent's
 * measured size. Each child's LayoutParams reads the fractions from XML and keeps the pixel values
 * written beside them. onMeasure rewrites width, height and margins from both before FrameLayout's
 * own measure and layout run. A negative size fraction means the child keeps its natural aspect
 * ratio, scaled from its other dimension. The layout-params overrides make every child carry this
 * LayoutParams type, which onMeasure casts to.
 */
package mmc.fortunetelling.pray.elraro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velviria.almanac.qifu.R;

public class OppositeLayout extends FrameLayout {

    public OppositeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other types makes the framework convert them through generateLayoutParams,
        // which keeps the cast in onMeasure valid.
        return p instanceof LayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With a zero spec size, children keep their last computed values and FrameLayout measures
        // them as they are.
        if (widthSize > 0 && heightSize > 0) {
            final int N = getChildCount();
            for (int i = 0; i < N; i++) {
                final View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                float relativeWidth = lp.relativeWidth;

                if (relativeWidth > 0) {
                    // The width is the fraction of the spec size, plus the XML width only when
                    // that was a positive pixel size; match_parent and wrap_content are negative
                    // and skipped. For example, 1080 px wide, fraction 0.5 and a written 20 px
                    // give 560. Because it is rebuilt from stored values, it does not grow over
                    // repeated passes.
                    lp.width = (int) (widthSize * relativeWidth);
                    if (lp.originalWidth > 0)
                        lp.width += lp.originalWidth;
                }

                float relativeHeight = lp.relativeHeight;
                if (relativeHeight > 0) {
                    lp.height = (int) (relativeHeight * heightSize);
                    if (lp.originalHeight > 0)
                        lp.height += lp.originalHeight;
                }

                // For a negative width fraction, the child is measured with unspecified specs to
                // get its natural size, and the width scales by the factor that maps natural
                // height to lp.height. Natural 200x100 with height 300 gives ratio 3, and fraction
                // -0.5 then gives 300 px.
                if (relativeWidth < 0 && lp.height > 0) {
                    child.measure(0, 0);
                    float ratio = (float) lp.height / child.getMeasuredHeight();
                    lp.width = (int) (child.getMeasuredWidth() * ratio * -lp.relativeWidth);
                    if (lp.originalWidth > 0)
                        lp.width += lp.originalWidth;
                }
                // Runs after the width steps, so a positive width fraction with a negative height
                // fraction derives the height from the width just computed.
                if (lp.relativeHeight < 0 && lp.width > 0) {
                    child.measure(0, 0);
                    float ratio = (float) lp.width / child.getMeasuredWidth();
                    lp.height = (int) (child.getMeasuredHeight() * ratio * -lp.relativeHeight);
                    if (lp.originalHeight > 0)
                        lp.height += lp.originalHeight;
                }

                // Vertical margins use the height and horizontal ones the width. A zero fraction
                // leaves the written margin, and a negative fraction gives a negative margin.
                if (lp.relativeTop != 0) {
                    lp.topMargin = (int) (lp.relativeTop * heightSize);
                    if (lp.originalTopMargin > 0)
                        lp.topMargin += lp.originalTopMargin;
                }
                if (lp.relativeBottom != 0) {
                    lp.bottomMargin = (int) (lp.relativeBottom * heightSize);
                    if (lp.originalBottomMargin > 0)
                        lp.bottomMargin += lp.originalBottomMargin;
                }
                if (lp.relativeLeft != 0) {
                    lp.leftMargin = (int) (lp.relativeLeft * widthSize);
                    if (lp.originalLeftMargin > 0)
                        lp.leftMargin += lp.originalLeftMargin;
                }
                if (lp.relativeRight != 0) {
                    lp.rightMargin = (int) (lp.relativeRight * widthSize);
                    if (lp.originalRightMargin > 0)
                        lp.rightMargin += lp.originalRightMargin;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof FrameLayout.LayoutParams) {
            LayoutParams lp = new LayoutParams((MarginLayoutParams) p);
            // The MarginLayoutParams copy carries only size and margins, so gravity is copied
            // separately.
            lp.gravity = ((FrameLayout.LayoutParams) p).gravity;
            return lp;
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        protected int horizontalCenterId;
        protected float relativeTop;
        protected float relativeBottom;
        protected float relativeLeft;
        protected float relativeRight;
        protected float relativeHeight;
        protected float relativeWidth;

        protected int originalWidth;
        protected int originalHeight;
        protected int originalTopMargin;
        protected int originalBottomMargin;
        protected int originalLeftMargin;
        protected int originalRightMargin;


        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Saved before the fractions are read so onMeasure can add them back on every pass.
            // Only this XML constructor fills these and the fractions, so params built in code
            // behave like plain FrameLayout params.
            originalWidth = width;
            originalHeight = height;
            originalTopMargin = topMargin;
            originalBottomMargin = bottomMargin;
            originalLeftMargin = leftMargin;
            originalRightMargin = rightMargin;
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.OppositeLayout);
            horizontalCenterId = a.getResourceId(R.styleable.OppositeLayout_layout_horizontal_center, 0);
            relativeTop = a.getFloat(R.styleable.OppositeLayout_layout_relative_top, 0f);
            relativeBottom = a.getFloat(R.styleable.OppositeLayout_layout_relative_bottom, 0f);
            relativeLeft = a.getFloat(R.styleable.OppositeLayout_layout_relative_left, 0f);
            relativeRight = a.getFloat(R.styleable.OppositeLayout_layout_relative_right, 0f);
            relativeHeight = a.getFloat(R.styleable.OppositeLayout_layout_relative_height, 0f);
            relativeWidth = a.getFloat(R.styleable.OppositeLayout_layout_relative_width, 0f);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
