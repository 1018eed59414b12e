// Stand-in for android-wheel (kankan.wheel.widget), which no registry serves: a vertical wheel of items that the user drags or flings; the item in the middle is the current one.
package kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends View {

    /**
     * The library declares these two callbacks in its own OnWheelScrollListener interface rather
     * than nesting them here.
     */
    public interface ScrollingListener {
        void onScrollingStarted(WheelView wheel);

        void onScrollingFinished(WheelView wheel);
    }

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<ScrollingListener> scrollingListeners = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private final GestureDetector detector;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemHeight = 0;
            requestLayout();
            invalidate();
        }
    };
    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private boolean cyclic;
    private int itemWidth;
    private int itemHeight;
    /** How far, in pixels, the items are moved up from where the current item is centred. */
    private int scrollOffset;
    private int lastScrollY;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                doScroll((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
        linePaint.setColor(0xFFCCCCCC);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        itemViews.clear();
        dataObserver.onChanged();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes wrap round on a cyclic wheel and are ignored on another.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0 || ((index < 0 || index >= count) && !cyclic)) {
            return;
        }
        scroller.forceFinished(true);
        scrollOffset = 0;
        setCurrent(Math.floorMod(index, count));
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(ScrollingListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void setCurrent(int index) {
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    private int getItemHeight() {
        if (itemHeight == 0 && getItemsCount() > 0) {
            View item = viewAdapter.getItem(0, null, null);
            item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            itemWidth = item.getMeasuredWidth();
            itemHeight = item.getMeasuredHeight();
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight() * visibleItems;
        setMeasuredDimension(resolveSize(itemWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        int height = getItemHeight();
        if (count == 0 || height == 0) {
            return;
        }
        float centreTop = getHeight() / 2f - height / 2f;
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = cyclic ? Math.floorMod(currentItem + i, count) : currentItem + i;
            int slot = i + half;
            View item = viewAdapter.getItem(index, slot < itemViews.size() ? itemViews.get(slot) : null, null);
            // A null item leaves its slot blank here; the library asks the adapter's getEmptyItem
            // for a view to draw instead.
            if (item == null) {
                continue;
            }
            while (itemViews.size() <= slot) {
                itemViews.add(null);
            }
            itemViews.set(slot, item);
            item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            item.layout(0, 0, getWidth(), height);
            canvas.save();
            canvas.translate(0, centreTop + i * height - scrollOffset);
            item.draw(canvas);
            canvas.restore();
        }
        // This stub draws only these two lines; the library draws a centre highlight and shaded
        // top and bottom edges over the items.
        canvas.drawLine(0, centreTop, getWidth(), centreTop, linePaint);
        canvas.drawLine(0, centreTop + height, getWidth(), centreTop + height, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (!detector.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    /**
     * Moves the items up by dy pixels; each whole item passed changes the current item.
     */
    private void doScroll(int dy) {
        int count = getItemsCount();
        int height = getItemHeight();
        if (count == 0 || height == 0) {
            scrollOffset = 0;
            return;
        }
        scrollOffset += dy;
        int steps = Math.round((float) scrollOffset / height);
        int index = currentItem + steps;
        scrollOffset -= steps * height;
        if (cyclic) {
            index = Math.floorMod(index, count);
        } else if (index <= 0 && (index < 0 || scrollOffset < 0)) {
            index = 0;
            scrollOffset = 0;
            scroller.forceFinished(true);
        } else if (index >= count - 1 && (index > count - 1 || scrollOffset > 0)) {
            index = count - 1;
            scrollOffset = 0;
            scroller.forceFinished(true);
        }
        setCurrent(index);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            postInvalidateOnAnimation();
        } else if (scrolling) {
            justify();
        }
    }

    /**
     * Brings the nearest item to the centre, then ends the scrolling.
     */
    private void justify() {
        if (scrollOffset != 0) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, -scrollOffset, 300);
            invalidate();
        } else if (scrolling) {
            scrolling = false;
            for (ScrollingListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (ScrollingListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }
}
