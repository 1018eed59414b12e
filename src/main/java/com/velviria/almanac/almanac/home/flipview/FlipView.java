/*
 * Keeps every page position in the single float flipDistance and derives the rest from it.
 * setFlipDistance rounds that value to currentPageIndex and, when the index changes, recycles and
 * refills the previous, current and next holders from the adapter. A drag passes through
 * onInterceptTouchEvent or onTouchEvent into trackTouch, which turns pixels along the flip axis
 * into flip distance. On release, getPageAfterFling picks a target page and smoothFlipTo animates
 * to it with a Scroller that computeScroll replays frame by frame, ending in reportPage.
 * dispatchDraw hands the holders and the angle within the page to the Transformer.
 */
package com.velviria.almanac.almanac.home.flipview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.Scroller;

import app.flip.CubeFlipTransformer;
import flipview.overflip.FlipOverFlipEffect;
import flipview.overflip.FlipViewHolder;
import flipview.overflip.OverFlipEffect;

/**
 * Shows the pages of a {@link ListAdapter} one at a time and turns them like the pages of a book:
 * a drag along the flip axis (vertical for the default {@link CubeFlipTransformer}) turns the page,
 * and on release the view settles on the nearest page, or on the next/previous page after a fling.
 * <p>
 * The flip state is one number, the flip distance: {@value #FLIP_DISTANCE_PER_PAGE} per page, so
 * page {@code n} lies at {@code n * 180} and the fraction between two pages is the turn angle in
 * degrees handed to the {@link Transformer}. Only the pages next to the current one are attached;
 * others go to a {@link FlipRecycler} for reuse.
 */
public class FlipView extends FrameLayout {

    /** Told when the view settles on a page (also after {@link #setCurrentItem(int)}). */
    public interface OnPageChangedListener {
        void onPageChanged(FlipView flipView, View pageView, int position, long id);
    }

    /** Draws a page turn between {@code current} (page {@code position}) and {@code next}. */
    public interface Transformer {
        void onTransform(Canvas canvas, FlipView parent, FlipViewHolder previous, FlipViewHolder current,
                         FlipViewHolder next, int position, float progress);

        boolean isVertical();
    }

    private static final int FLIP_DISTANCE_PER_PAGE = 180;
    /**
     * Duration in milliseconds of a one-page animation; getFlipDuration scales it by the square
     * root of the page count.
     */
    private static final int MAX_SINGLE_PAGE_FLIP_ANIM_DURATION = 300;
    /**
     * Also used as the flipDistance value meaning "none yet". Because no real distance is -1, the
     * next setFlipDistance call is never skipped as unchanged.
     */
    private static final int INVALID_PAGE_POSITION = -1;
    private static final int INVALID_POINTER = -1;

    /**
     * Forwards adapter notifications: onChanged rebinds the pages in place, and onInvalidated
     * drops the adapter.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetInvalidated();
        }
    };

    /**
     * Animates flipDistance on its y axis; x is always 0 in startScroll, and computeScroll reads
     * getCurrY.
     */
    private final Scroller scroller;
    /**
     * Holds detached page views by position and view type so fillPage can reuse them.
     */
    private final FlipRecycler recycler = new FlipRecycler();
    private final FlipViewHolder previousPage = new FlipViewHolder();
    private final FlipViewHolder currentPage = new FlipViewHolder();
    private final FlipViewHolder nextPage = new FlipViewHolder();
    /**
     * Never filled here. It stands in as the previous page when the turn lies before the current
     * page, as in dispatchDraw.
     */
    private final FlipViewHolder emptyPage = new FlipViewHolder();
    /**
     * The paging touch slop, in pixels, a drag must exceed along the flip axis before flipping
     * starts.
     */
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;

    private ListAdapter adapter;
    private int pageCount = 0;
    private Transformer transformer = new CubeFlipTransformer();
    private OverFlipEffect overFlipEffect;
    private OnPageChangedListener onPageChangedListener;

    /**
     * The single source of flip state; setFlipDistance derives currentPageIndex from it by
     * rounding.
     */
    private float flipDistance = INVALID_PAGE_POSITION;
    private int currentPageIndex = INVALID_PAGE_POSITION;
    /**
     * The adapter's id for the current page, passed to the listener; it is -1 when there are no
     * pages.
     */
    private long currentPageId = 0;
    /** The page last reported to the listener, so a settle on the same page is not reported again. */
    private int lastReportedPage = INVALID_PAGE_POSITION;

    /**
     * Set once a drag passes the slop along the flip axis, or when a touch lands during an
     * animation. From then on the gesture is intercepted until UP or CANCEL.
     */
    private boolean isFlipping;
    /**
     * Set when a drag passes the slop across the flip axis first; the rest of that gesture is left
     * to the children.
     */
    private boolean isUnableToFlip;
    /**
     * The anchor of the drag. It stays at the down point until flipping starts, so the slop is
     * measured on total travel, and afterwards moves with each event.
     */
    private float lastX = -1;
    private float lastY = -1;
    private int activePointerId = INVALID_POINTER;
    private VelocityTracker velocityTracker;

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new Scroller(context, new DecelerateInterpolator());
        overFlipEffect = new FlipOverFlipEffect(this);
        // One view type until an adapter sets the real count.
        recycler.setViewTypeCount(1);
        setWillNotDraw(false);
    }

    // ---------------------------------------------------------------- adapter and pages

    public void setAdapter(ListAdapter adapter) {
        // Unregistering first stops the old adapter from driving this view after the switch.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        removeAllViews();
        // The views were just removed without going to the recycler, so marking the holders
        // invalid keeps recyclePage from removing them again.
        previousPage.valid = currentPage.valid = nextPage.valid = false;
        this.adapter = adapter;
        pageCount = adapter == null ? 0 : adapter.getCount();
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            // At least one type, so a view type of 0 always has a bucket.
            recycler.setViewTypeCount(Math.max(1, adapter.getViewTypeCount()));
        }
        // All three are reset to -1 so setFlipDistance(0) is not skipped and sees a new index,
        // filling page 0. No page is reported to the listener here.
        flipDistance = INVALID_PAGE_POSITION;
        currentPageIndex = INVALID_PAGE_POSITION;
        lastReportedPage = INVALID_PAGE_POSITION;
        setFlipDistance(0);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentItem() {
        return currentPageIndex;
    }

    /** The view of the current page, or null with no pages. */
    public View getSelectedView() {
        return currentPage.valid ? currentPage.v : null;
    }

    /** Jumps to {@code page} without animation and reports it to the listener. */
    public void setCurrentItem(int page) {
        if (pageCount < 1) {
            return;
        }
        // Clamped into range: page 7 with 5 pages becomes 4, and -2 becomes 0.
        page = Math.max(0, Math.min(page, pageCount - 1));
        // Stops any running animation or drag, so neither overrides the jump.
        endFlip();
        setFlipDistance(page * FLIP_DISTANCE_PER_PAGE);
        // Reported even when the page is unchanged.
        reportPage(true);
    }

    /** Turns to {@code page} with the page-turn animation. */
    public void smoothFlipTo(int page) {
        if (pageCount < 1) {
            return;
        }
        page = Math.max(0, Math.min(page, pageCount - 1));
        endFlip();
        // The cast truncates the current distance. From 270, halfway between pages 1 and 2, a turn
        // to page 2 gives delta 90 and lasts 300 × sqrt(0.5) ≈ 212 ms.
        int delta = page * FLIP_DISTANCE_PER_PAGE - (int) flipDistance;
        if (delta == 0) {
            // Already on the target, so nothing animates; the listener hears only if this page was
            // not reported last.
            reportPage(false);
            return;
        }
        scroller.startScroll(0, (int) flipDistance, 0, delta, getFlipDuration(delta));
        invalidate();
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        onPageChangedListener = listener;
    }

    public void setTransformer(Transformer transformer) {
        this.transformer = transformer;
        invalidate();
    }

    public Transformer getTransformer() {
        return transformer;
    }

    public void setOverFlipEffect(OverFlipEffect effect) {
        overFlipEffect = effect;
    }

    public boolean isFlippingVertically() {
        // With no transformer, flips are treated as vertical.
        return transformer == null || transformer.isVertical();
    }

    /** Lets a {@link Transformer} draw a page view onto the canvas. */
    public boolean drawChildPublic(Canvas canvas, View child, long drawingTime) {
        // drawChild is protected, so this exposes it to a Transformer drawing the page views.
        return drawChild(canvas, child, drawingTime);
    }

    private void dataSetChanged() {
        int oldCount = pageCount;
        pageCount = adapter.getCount();
        recycler.markAllScrapViewsDirty();
        // With no pages left, the active views go to the recycler and the state returns to "no
        // page".
        if (pageCount < 1) {
            recycleActiveViews();
            flipDistance = 0;
            currentPageIndex = INVALID_PAGE_POSITION;
            invalidate();
            return;
        }
        // Keeps the current page when it still exists; otherwise moves to the last page.
        int page = currentPageIndex < 0 ? 0 : Math.min(currentPageIndex, pageCount - 1);
        endFlip();
        // Forcing both back to -1 makes setFlipDistance refill all three holders from the adapter
        // even when the page index is unchanged, so the new data is shown.
        currentPageIndex = INVALID_PAGE_POSITION;
        flipDistance = INVALID_PAGE_POSITION;
        setFlipDistance(page * FLIP_DISTANCE_PER_PAGE);
        // Reported only when pages appear after the adapter was empty; other changes stay silent.
        if (oldCount == 0) {
            reportPage(false);
        }
    }

    private void dataSetInvalidated() {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = null;
        pageCount = 0;
        // Active views are removed and stored first; removeAllViews then clears any remaining
        // children.
        recycleActiveViews();
        removeAllViews();
        currentPageIndex = INVALID_PAGE_POSITION;
        invalidate();
    }

    private void setFlipDistance(float distance) {
        if (pageCount < 1) {
            flipDistance = 0;
            currentPageIndex = INVALID_PAGE_POSITION;
            currentPageId = -1;
            recycleActiveViews();
            return;
        }
        // An unchanged distance needs neither refill nor redraw; this is why resets set the
        // distance to -1 first.
        if (distance == flipDistance) {
            return;
        }
        flipDistance = distance;
        // The nearest page: 250 / 180 ≈ 1.39 rounds to 1, and 280 / 180 ≈ 1.56 rounds to 2. The
        // current page therefore switches once a turn passes halfway.
        int index = Math.round(flipDistance / FLIP_DISTANCE_PER_PAGE);
        index = Math.max(0, Math.min(index, pageCount - 1));
        // Pages are rebound only when the index changes; smaller moves just redraw at the new
        // angle.
        if (currentPageIndex != index) {
            currentPageIndex = index;
            currentPageId = adapter.getItemId(index);
            // All three holders are recycled before refilling. On the first page no previous page
            // is filled and on the last no next page, so those holders stay invalid.
            recycleActiveViews();
            if (index > 0) {
                fillPage(previousPage, index - 1);
            }
            fillPage(currentPage, index);
            if (index < pageCount - 1) {
                fillPage(nextPage, index + 1);
            }
            // The current page on top, so it is the one that gets the taps.
            currentPage.v.bringToFront();
        }
        invalidate();
    }

    private void fillPage(FlipViewHolder holder, int position) {
        holder.position = position;
        holder.viewType = adapter.getItemViewType(position);
        // The view type is clamped at 0, so negative types such as Adapter.IGNORE_ITEM_VIEW_TYPE
        // share bucket 0.
        FlipRecycler.ScrapView scrap = recycler.getScrapView(position, Math.max(0, holder.viewType));
        View view;
        if (scrap != null && scrap.dirty) {
            // Still bound to this very position: reused as it is.
            view = scrap.view;
        } else {
            // A scrap view, when one exists, is offered to the adapter as the view to rebind.
            view = adapter.getView(position, scrap == null ? null : scrap.view, this);
        }
        holder.v = view;
        holder.valid = true;
        // A view can have only one parent, so it is taken from any other parent before being
        // added; addView would throw otherwise.
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Once the size is known, the page is measured and laid out right away, so the transformer
        // can draw it before the next layout pass. At zero size this waits for onMeasure and
        // onLayout.
        if (getWidth() > 0 && getHeight() > 0) {
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            view.layout(0, 0, getWidth(), getHeight());
        }
    }

    private void recycleActiveViews() {
        recyclePage(previousPage);
        recyclePage(currentPage);
        recyclePage(nextPage);
    }

    private void recyclePage(FlipViewHolder holder) {
        // The valid check keeps a holder's view from being removed and stored twice. Position and
        // type are kept so fillPage can find the view again.
        if (holder.valid && holder.v != null) {
            removeView(holder.v);
            recycler.addScrapView(holder.v, holder.position, Math.max(0, holder.viewType));
        }
        holder.valid = false;
    }

    private void reportPage(boolean always) {
        if (currentPageIndex == INVALID_PAGE_POSITION) {
            return;
        }
        // Without always, a settle on the page reported last is not reported again.
        if (!always && currentPageIndex == lastReportedPage) {
            return;
        }
        // Recorded even when no listener is set, so a later listener is not told about this page
        // again.
        lastReportedPage = currentPageIndex;
        if (onPageChangedListener != null) {
            onPageChangedListener.onPageChanged(this, getSelectedView(), currentPageIndex, currentPageId);
        }
    }

    // ---------------------------------------------------------------- measuring and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Every attached page gets exactly this view's size; pages always fill the view.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Only the holders' views are drawn here, not every child, so recycled or stray children
        // never appear.
        if (pageCount < 1 || !currentPage.valid) {
            return;
        }
        // The angle within the current turn, from 0 to under 180: 250 gives 70, and a negative -30
        // becomes 150.
        float local = flipDistance % FLIP_DISTANCE_PER_PAGE;
        if (local < 0) {
            local += FLIP_DISTANCE_PER_PAGE;
        }
        // At rest, or with no transformer, only the current page is drawn, flat.
        if (local == 0 || transformer == null) {
            drawChild(canvas, currentPage.v, getDrawingTime());
        } else {
            // The turn is between page floor(distance) and the page after it.
            int base = (int) Math.floor(flipDistance / FLIP_DISTANCE_PER_PAGE);
            if (base == currentPageIndex) {
                transformer.onTransform(canvas, this, previousPage, currentPage, nextPage, base, local);
            } else {
                transformer.onTransform(canvas, this, emptyPage, previousPage, currentPage, base, local);
            }
        }
        // A true result from the over-flip effect means it is still animating, so another frame is
        // requested.
        if (overFlipEffect != null && overFlipEffect.draw(canvas)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            // The distance snaps to whole scroller values while the settle animation runs.
            setFlipDistance(scroller.getCurrY());
            if (scroller.isFinished()) {
                // The settle is over: the listener hears the landing page unless it was already
                // reported.
                reportPage(false);
            } else {
                // setFlipDistance skips its invalidate when the value did not change, so the next
                // frame is requested here.
                postInvalidateOnAnimation();
            }
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pageCount < 1) {
            return false;
        }
        int action = ev.getActionMasked();
        // The gesture ends here, so the touch state is cleared and the child keeps the event.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            resetTouch();
            return false;
        }
        // Once decided, later events follow that decision: all are intercepted while flipping,
        // none after a cross-axis drag.
        if (action != MotionEvent.ACTION_DOWN) {
            if (isFlipping) {
                return true;
            }
            if (isUnableToFlip) {
                return false;
            }
        }
        trackTouch(ev);
        // Returns true once a move passes the slop along the flip axis, which takes the rest of
        // the gesture from the child.
        return isFlipping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pageCount < 1) {
            return false;
        }
        // A touch during a settle takes hold of the page at once; trackTouch then aborts the
        // animation.
        if (!isFlipping && ev.getActionMasked() == MotionEvent.ACTION_DOWN && !scroller.isFinished()) {
            isFlipping = true;
        }
        trackTouch(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (isFlipping) {
                VelocityTracker tracker = velocityTracker;
                int velocity = 0;
                if (tracker != null) {
                    // Velocity in pixels per second, capped at the platform maximum.
                    tracker.computeCurrentVelocity(1000, maximumVelocity);
                    velocity = (int) (isFlippingVertically() ? tracker.getYVelocity(activePointerIdOr(ev))
                            : tracker.getXVelocity(activePointerIdOr(ev)));
                }
                if (overFlipEffect != null) {
                    overFlipEffect.overFlipEnded();
                }
                // Settles on the page chosen from the release velocity.
                smoothFlipTo(getPageAfterFling(velocity));
            }
            resetTouch();
        }
        // Always true while there are pages, so this view keeps receiving the gesture's later
        // events.
        return true;
    }

    private int activePointerIdOr(MotionEvent ev) {
        // Falls back to the first pointer when the active one was lost during a move.
        return activePointerId == INVALID_POINTER ? ev.getPointerId(0) : activePointerId;
    }

    /** Follows the pointer; starts flipping once a move along the flip axis passes the slop. */
    private void trackTouch(MotionEvent ev) {
        if (velocityTracker == null) {
            // Obtained on first use and released in resetTouch.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                lastX = ev.getX();
                lastY = ev.getY();
                isUnableToFlip = false;
                if (!scroller.isFinished()) {
                    // A touch during the settle animation takes the page over.
                    scroller.abortAnimation();
                    isFlipping = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int index = ev.getActionIndex();
                if (ev.getPointerId(index) == activePointerId) {
                    // When the active pointer lifts, tracking moves to another pointer (index 1 if
                    // it was 0, else 0). Its position becomes the anchor, so the page does not
                    // jump.
                    int newIndex = index == 0 ? 1 : 0;
                    lastX = ev.getX(newIndex);
                    lastY = ev.getY(newIndex);
                    activePointerId = ev.getPointerId(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                // The active pointer is no longer in the event; tracking stops until another
                // pointer is chosen.
                if (index == -1) {
                    activePointerId = INVALID_POINTER;
                    break;
                }
                float x = ev.getX(index);
                float y = ev.getY(index);
                float dx = x - lastX;
                float dy = y - lastY;
                boolean vertical = isFlippingVertically();
                float primary = vertical ? dy : dx;
                float secondary = vertical ? dx : dy;
                if (!isFlipping && !isUnableToFlip) {
                    // Flipping starts only when the axis move passes the slop and is larger than
                    // the cross move. With slop 16, a vertical drag of dy -20, dx 5 flips, while
                    // dx 20, dy 10 gives up.
                    if (Math.abs(primary) > touchSlop && Math.abs(primary) > Math.abs(secondary)) {
                        isFlipping = true;
                        if (getParent() != null) {
                            // Keeps scrolling parents from taking the gesture once the page is
                            // turning.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else if (Math.abs(secondary) > touchSlop) {
                        isUnableToFlip = true;
                    }
                }
                if (isFlipping) {
                    lastX = x;
                    lastY = y;
                    // A drag over the full view size turns exactly one page. At height 1000,
                    // dragging up 250 px adds 45 to the distance.
                    float size = vertical ? getHeight() : getWidth();
                    if (size > 0) {
                        // A drag against the reading direction (up or left) turns to the next page.
                        float distance = flipDistance - primary / size * FLIP_DISTANCE_PER_PAGE;
                        float min = 0;
                        // The last page's distance: with 5 pages, 720.
                        float max = (pageCount - 1) * FLIP_DISTANCE_PER_PAGE;
                        // Past either end, the over-flip effect reshapes the distance. The clamp
                        // after it always keeps the value inside [0, max].
                        if ((distance < min || distance > max) && overFlipEffect != null) {
                            distance = overFlipEffect.calculate(distance, min, max);
                        }
                        distance = Math.max(min, Math.min(distance, max));
                        setFlipDistance(distance);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private void resetTouch() {
        isFlipping = false;
        isUnableToFlip = false;
        activePointerId = INVALID_POINTER;
        if (velocityTracker != null) {
            // A recycled tracker must not be used again, hence the null.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** After a fling the page in its direction; otherwise the nearest page. */
    private int getPageAfterFling(int velocity) {
        int page;
        // A positive velocity (down or right) lowers the distance, so the page below is chosen; a
        // negative one chooses the page above. At 250 these give 1 and 2, and a slow release
        // rounds to 1.
        if (velocity > minimumVelocity) {
            page = (int) Math.floor(flipDistance / FLIP_DISTANCE_PER_PAGE);
        } else if (velocity < -minimumVelocity) {
            page = (int) Math.ceil(flipDistance / FLIP_DISTANCE_PER_PAGE);
        } else {
            page = Math.round(flipDistance / FLIP_DISTANCE_PER_PAGE);
        }
        // The result is always a valid page index.
        return Math.max(0, Math.min(page, pageCount - 1));
    }

    private int getFlipDuration(int deltaFlipDistance) {
        float pages = Math.abs(deltaFlipDistance) / (float) FLIP_DISTANCE_PER_PAGE;
        // Grows with the square root of the pages crossed: 180 gives 300 ms, 720 gives 600 ms.
        // Tiny moves use at least 0.05 page, about 67 ms.
        return (int) (MAX_SINGLE_PAGE_FLIP_ANIM_DURATION * Math.sqrt(Math.max(pages, 0.05f)));
    }

    private void endFlip() {
        // Stops the animation and drops the drag state, so neither can override a programmatic
        // page change.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        resetTouch();
    }
}
