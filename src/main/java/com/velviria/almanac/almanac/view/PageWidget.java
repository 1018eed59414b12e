/*
 * Shows one page at a time from a RecyclerView adapter and turns pages with a horizontal drag,
 * drawing each turn through a swappable animation object. Three view holders are kept for the
 * current, previous and next positions, and they are rebound as the position changes. When a drag
 * starts, the current view and the neighbour in the drag direction are drawn into two bitmaps
 * sized to the widget, and dispatchDraw hands those bitmaps to the animation instead of drawing
 * the children. On release a Scroller drives the animation through computeScroll, which commits
 * the page position when the animation ends. setAdapter must come before any scrolling, and the
 * bitmaps exist only after the first layout with a non-zero size.
 */
package com.velviria.almanac.almanac.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.view.animation.AnimationProvider;
import com.velviria.almanac.almanac.view.animation.CoverAnimation;
import com.velviria.almanac.almanac.view.animation.NoneAnimation;
import com.velviria.almanac.almanac.view.animation.SimulationAnimation;
import com.velviria.almanac.almanac.view.animation.SlideAnimation;

/**
 * 翻页控件
 */
public class PageWidget extends FrameLayout {

    /**
     * These are keys into viewHolders. The slot decides which role a holder plays; it is not the
     * adapter position the holder is bound to.
     */
    private final int currentHolderIndex = 0;
    private final int prevHolderIndex = 1;
    private final int nextHolderIndex = 2;

    /**
     * Started by animationProvider.startAnimation on release and read back each frame in
     * computeScroll.
     */
    Scroller scroller;
    /**
     * Snapshots of the current page and of the page being turned to. Both are created once, in the
     * first layout with a usable size, and passed to the animation by init. While they are null,
     * turnPage does nothing.
     */
    Bitmap currentBitmap;// 当前Bitmap
    Bitmap nextBitmap;// 上一页、下一页Bitmap
    /**
     * Starts as CoverAnimation and is replaced by setPageMode.
     */
    private AnimationProvider animationProvider;
    /**
     * 当前页、上一页、下一页的ViewHolder, 以索引位置区分
     */
    private SparseArray<RecyclerView.ViewHolder> viewHolders = new SparseArray<>();

    private RecyclerView.Adapter adapter;
    private RecyclerView.AdapterDataObserver dataObserver;
    private PageChangeListener pageChangeListener;

    /**
     * During a drag, currentPage already holds the target page, while pagePosition changes only
     * when the animation ends. oldIndex lets a cancelled drag roll back.
     */
    private int currentPage = 0;// 当前页索引
    private int pagePosition = 0;// 当前显示的页面位置
    private int oldIndex = 0;// 记录翻页前的位置索引

    /**
     * Per-gesture flags, reset on ACTION_DOWN. isMoved switches drawing to the animation, isNext
     * holds the direction chosen on the first move, isCancel is set when the finger reverses, and
     * reachedEnd is set when no page exists in that direction.
     */
    private Boolean isMoved = false;
    private Boolean isNext = false;
    private Boolean isCancel = false;
    private Boolean reachedEnd = false;

    /**
     * A lastX and lastY of 0 means no drag move has been handled yet in this gesture.
     */
    private int downX = 0, downY = 0; //touchMove时，偏移量计算
    private int lastX = 0, lastY = 0; //touchMove时，偏移量计算

    /**
     * When true, dispatchDraw calls drawMove; when false, it calls drawStatic.
     */
    private Boolean running = false;

    /**
     * 分页方式
     */
    public static final int PAGE_MODE_NONE = 0;
    public static final int PAGE_MODE_COVER = 1;
    public static final int PAGE_MODE_SLIDE = 2;
    public static final int PAGE_MODE_SIMULATION = 3;

    public PageWidget(Context context) {
        this(context, null);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The linear interpolator makes the release animation move at a constant speed.
        scroller = new Scroller(getContext(), new LinearInterpolator());
        animationProvider = new CoverAnimation();
    }

    /**
     * 根据实际情况创建并加载到容器内viewHolder
     */
    private void initPages() {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }

        // All three holders are created with view type 0.
        viewHolders.put(currentHolderIndex, adapter.createViewHolder(this, 0));
        viewHolders.put(prevHolderIndex, adapter.createViewHolder(this, 0));
        viewHolders.put(nextHolderIndex, adapter.createViewHolder(this, 0));
        // The bitmaps need the real size, so they are created in the first layout pass where width
        // and height are non-zero. The listener then removes itself, so this runs once, and
        // rebinds the pages to pagePosition.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWidth() == 0 || getHeight() == 0) {
                    return;
                }

                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                currentBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
                nextBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
                if (animationProvider != null) {
                    animationProvider.init(currentBitmap, nextBitmap, getWidth(), getHeight());
                }

                scrollToPosition(pagePosition);
            }
        });
        updatePages(pagePosition);
        ViewGroup.LayoutParams layoutParams;
        // FrameLayout draws later children on top. Adding next, then previous, then current leaves
        // the current page visible. Views without layout params get MATCH_PARENT width and
        // WRAP_CONTENT height.
        final View nextView = viewHolders.get(nextHolderIndex).itemView;
        layoutParams = nextView.getLayoutParams();
        addView(nextView, layoutParams == null ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT) : layoutParams);
        final View prevView = viewHolders.get(prevHolderIndex).itemView;
        layoutParams = prevView.getLayoutParams();
        addView(prevView, layoutParams == null ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT) : layoutParams);
        final View currentView = viewHolders.get(currentHolderIndex).itemView;
        layoutParams = currentView.getLayoutParams();
        addView(currentView, layoutParams == null ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT) : layoutParams);
        requestLayout();
    }

    /**
     * 更新上一页、当前页、下一页viewHolder绑定的数据位置
     *
     * @param position 当前页位置
     */
    private void updatePages(int position) {
        // Positions are clamped into 0..count-1, so at either end a neighbour shows the same item
        // as the current page. With 5 items at position 4, next also binds 4; at position 0,
        // previous binds 0.
        adapter.onBindViewHolder(viewHolders.get(currentHolderIndex), Math.max(0, position));
        adapter.onBindViewHolder(viewHolders.get(nextHolderIndex), Math.min(adapter.getItemCount() - 1, position + 1));
        adapter.onBindViewHolder(viewHolders.get(prevHolderIndex), Math.max(0, position - 1));
    }

    /**
     * 更新Bitmap
     *
     * @param changePage 1 下一页， -1 上一页
     */
    private void turnPage(int changePage) {
        if (currentBitmap == null) {
            return;
        }

        // canvas fills nextBitmap with the target page, and canvas2 fills currentBitmap with the
        // page being left.
        Canvas canvas = new Canvas(nextBitmap);
        Canvas canvas2 = new Canvas(currentBitmap);
        oldIndex = currentPage;
        // Clamped to the item range. For example, with 10 items, oldIndex 3 and changePage -1 give
        // 2.
        currentPage = Math.max(0, Math.min(oldIndex + changePage, adapter.getItemCount() - 1));
        // The snapshots are drawn before updatePages rebinds the holders, so they show the pages
        // as they were when the drag began.
        viewHolders.get(currentHolderIndex).itemView.draw(canvas2);
        if (changePage == 1) {
            viewHolders.get(nextHolderIndex).itemView.draw(canvas);
        } else {
            viewHolders.get(prevHolderIndex).itemView.draw(canvas);
        }

        // Rebinding around the new page means the child views already show it when the animation
        // ends and normal drawing resumes.
        updatePages(currentPage);
    }

    /**
     * 未拖动时正常绘制子View，拖动时由动画器绘制
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // When not dragging, the stacked children are drawn as usual.
        if (!isMoved) {
            super.dispatchDraw(canvas);
            return;
        }

        // Fills the canvas with opaque white before the animation paints the bitmaps over it.
        canvas.drawColor(0xFFFFFFFF);
        if (running) {
            animationProvider.drawMove(canvas);
        } else {
            animationProvider.drawStatic(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String format = String.format("onDraw(isNext:%s, isRuning:%s)", isNext, running);
    }

    /**
     * 移动到指定页, layout 为 false 时重新绑定页面数据
     */
    private void moveToPosition(int position, boolean layout) {
        if (adapter == null) {
            throw new NullPointerException("请先设置HuangLiPageAdapter");
        }
        String format = String.format("scrollToPosition(position:%s, total:%s)", position, adapter.getItemCount());

        int oldPosition = pagePosition;
        // Clamped to the item range. For example, with 7 items, 12 becomes 6 and -3 becomes 0.
        // Clearing isMoved hands drawing back to the child views.
        pagePosition = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        if (pagePosition < adapter.getItemCount()) {
            isMoved = false;
        }

        // layout is false when called from scrollToPosition, so the holders are rebound to the new
        // page. After an animation it is true, because turnPage has already rebound them.
        if (!layout) {
            currentPage = pagePosition;
            updatePages(pagePosition);
        }

        // The listener fires when the requested position differs from the previous pagePosition,
        // and it receives the clamped value.
        if (pageChangeListener != null && oldPosition != position) {
            pageChangeListener.onPageChange(pagePosition);
        }
    }

    /**
     * 中断滚动到终点的动画
     */
    public void abortAnimation() {
        // Jumps the animation to its end point and commits currentPage. A new touch during a
        // running turn therefore finishes that turn at once.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            animationProvider.setTouchPoint(scroller.getFinalX(), scroller.getFinalY());
            moveToPosition(currentPage, true);
            running = false;
            postInvalidate();
        }
    }

    /**
     * 更新用于滚动的数据
     */
    @Override
    public void computeScroll() {
        // Each frame moves the animation's touch point along the scroller. When the final point is
        // reached, the turn is committed through moveToPosition and running is cleared.
        if (scroller.computeScrollOffset()) {
            float x = scroller.getCurrX();
            float y = scroller.getCurrY();
            animationProvider.setTouchPoint(x, y);
            if (scroller.getFinalX() == x && scroller.getFinalY() == y) {
                moveToPosition(currentPage, true);
                running = false;

                String format = String.format("onPageChangeFinish(oldIndex: %s, position: %s)", oldIndex, pagePosition);
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * 设置页码
     */
    public void scrollToPosition(int position) {
        moveToPosition(position, false);
    }

    /**
     * 是否存在下页
     *
     * @return Boolean
     */
    private boolean hasNextPage() {
        // A next page exists only while pagePosition is below the last index. This checks the
        // committed position, not currentPage.
        return adapter != null && adapter.getItemCount() > 0 && pagePosition < adapter.getItemCount() - 1;
    }

    /**
     * 是否存在上页
     *
     * @return Boolean
     */
    private boolean hasPrevPage() {
        return adapter != null && adapter.getItemCount() > 0 && pagePosition > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Without an adapter or items, touches are never intercepted.
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The parent may take the gesture until this view claims a horizontal drag on
                // ACTION_MOVE.
                getParent().requestDisallowInterceptTouchEvent(false);

                downX = (int) event.getX();
                downY = (int) event.getY();
                lastX = lastY = 0;
                isMoved = false;
                reachedEnd = false;
                isCancel = false;
                isNext = false;
                running = false;

                // Sets where the drag began and finishes any running turn before the new gesture
                // starts.
                if (animationProvider != null) {
                    animationProvider.setStartPoint(downX, downY);
                    abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                int dx = Math.abs(downX - x);
                int dy = Math.abs(downY - y);
                // Intercepts only a horizontal drag past the touch slop. With a slop of 8, moving
                // 20 px across and 5 down intercepts, but 20 across and 30 down does not. Once
                // claimed, the parent cannot take later events.
                boolean isIntercept = Math.abs(downX - x) > slop && dx > dy;
                if (isIntercept) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return isIntercept;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Every event, including down and up, updates the animation's touch point.
        animationProvider.setTouchPoint(x, y);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                String.format("onTouchEvent: -> ACTION_DOWN(x:%s, y:%s)", x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                String.format("onTouchEvent: -> ACTION_MOVE(x:%s, y:%s)", x, y);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

                // The drag is recognised with the same horizontal-past-slop test as interception,
                // and only until it first succeeds.
                if (!isMoved) {
                    int dx = Math.abs(downX - x);
                    int dy = Math.abs(downY - y);
                    isMoved = dx > slop && dx > dy ? true : false;
                }

                if (isMoved) {
                    // On the first drag move the direction is fixed. Leftward or zero horizontal
                    // movement means the next page.
                    if (lastX == 0 && lastY == 0) {
                        isNext = x - downX <= 0;
                        isCancel = false;

                        if (isNext) {
                            // At an end the gesture is marked reachedEnd and consumed without
                            // turning. lastX stays 0, so each later move repeats this check.
                            if (!hasNextPage()) {
                                reachedEnd = true;
                                return true;
                            }

                            // turnPage takes the snapshots and moves currentPage before the
                            // animation learns the direction.
                            turnPage(1);
                            String format = String.format("onPageChanging(oldIndex: %s, position: %s)", oldIndex, pagePosition);

                            animationProvider.setDirection(AnimationProvider.Direction.next);
                        } else {//pre page
                            if (!hasPrevPage()) {
                                reachedEnd = true;
                                return true;
                            }

                            turnPage(-1);

                            String format = String.format("onPageChanging(oldIndex: %s, position: %s)", oldIndex, pagePosition);

                            animationProvider.setDirection(AnimationProvider.Direction.pre);
                        }
                    } else {
                        // Later moves compare against the previous point. During a next turn, any
                        // rightward step marks a cancel; during a previous turn, any leftward step
                        // does. For example, on a next turn with lastX 300 and x 310, isCancel
                        // becomes true.
                        isCancel = !(isNext ? x - lastX <= 0 : x - lastX >= 0);
                        animationProvider.setCancel(isCancel);
                    }

                    lastX = x;
                    lastY = y;
                    running = true;
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                String.format("onTouchEvent: -> ACTION_UP(x:%s, y:%s)", x, y);
                // A tap without a drag is consumed here.
                if (!isMoved) {
                    return true;
                }

                // A cancelled turn restores the page from before the drag, so the end of the
                // animation commits the old page.
                if (isCancel) {
                    currentPage = oldIndex;
                    updatePages(currentPage);
                }

                // After a real turn, the animation runs to its end. At an end page, drawing simply
                // returns to the children.
                if (!reachedEnd) {
                    running = true;
                    animationProvider.startAnimation(scroller);
                    postInvalidate();
                } else {
                    isMoved = false;
                    postInvalidate();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the holder for the current page; it is null before the pages are built.
     */
    public RecyclerView.ViewHolder getCacheHolder() {
        return viewHolders.get(currentHolderIndex);
    }

    public View getCurrentView() {
        RecyclerView.ViewHolder holder = viewHolders.get(currentHolderIndex);
        return holder != null ? holder.itemView : null;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Drops the old children, moves the data observer to the new adapter and builds the pages. Of
     * the observer callbacks, only onChanged has a body: it builds the pages when no children
     * exist, for example when the adapter was empty when set and later reports a full change.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.removeAllViews();
        if (this.adapter != null && dataObserver != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (getChildCount() == 0) {
                    initPages();
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {

            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onStateRestorationPolicyChanged() {

            }
        };
        adapter.registerAdapterDataObserver(dataObserver);

        this.adapter = adapter;
        initPages();
    }

    /**
     * 设置页码监听器
     *
     * @param l 监听器
     */
    public void setPageChangeListener(PageChangeListener l) {
        pageChangeListener = l;
    }

    /**
     * 设置翻页模式
     *
     * @param pageMode 翻页模式
     */
    public void setPageMode(int pageMode) {
        // Any unknown mode falls back to NoneAnimation.
        switch (pageMode) {
            case PAGE_MODE_SIMULATION:
                animationProvider = new SimulationAnimation();
                break;
            case PAGE_MODE_COVER:
                animationProvider = new CoverAnimation();
                break;
            case PAGE_MODE_SLIDE:
                animationProvider = new SlideAnimation();
                break;
            case PAGE_MODE_NONE:
            default:
                animationProvider = new NoneAnimation();
                break;
        }

        //初始化动画器 尺寸信息
        if (currentBitmap != null) {
            // If the bitmaps exist already, the new animation gets them now. Otherwise the
            // first-layout listener initialises whichever animation is set at that point.
            animationProvider.init(currentBitmap, nextBitmap, getWidth(), getHeight());
        }
    }

    /**
     * 页码变化的监听
     */
    public interface PageChangeListener {
        /**
         * Receives the position after clamping to the item range.
         */
        void onPageChange(int position);
    }
}
