// Stand-in for Ultra-Pull-To-Refresh (in.srain.cube.views.ptr), which no registry serves: a frame whose content the user pulls down to show its header and start a refresh.
package in.srain.cube.views.ptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.indicator.PtrIndicator;
import ui.refresh.PtrHandler;
import ui.refresh.PtrUIHandler;

/**
 * With two children the first is the header and the second the content; with one, it is the
 * content and setHeaderView adds the header.
 */
public class PtrFrameLayout extends FrameLayout {

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;
    /**
     * Fixed here; in the library the resistance is 1.7 by default and can be changed with
     * setResistance.
     */
    private static final float RESISTANCE = 1.7f;

    private final PtrIndicator indicator = new PtrIndicator();
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final int touchSlop;
    private PtrHandler ptrHandler;
    private View header;
    private View content;
    private byte status = PTR_STATUS_INIT;
    private boolean underTouch;
    private boolean dragging;
    private float downY;
    private int dragStartPos;
    private ValueAnimator animator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler uiHandler) {
        uiHandlers.add(uiHandler);
    }

    public void removePtrUIHandler(PtrUIHandler uiHandler) {
        uiHandlers.remove(uiHandler);
    }

    public void setHeaderView(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header);
    }

    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    /**
     * Ends a refresh: the UI handlers hear of it and the header slides back out.
     */
    public void refreshComplete() {
        // This stub moves to the complete state at once; the library can hold the loading state
        // for a minimum time set with setLoadingMinTime.
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_COMPLETE;
        for (PtrUIHandler uiHandler : uiHandlers) {
            uiHandler.onUIRefreshComplete(this);
        }
        if (!underTouch) {
            animateTo(0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            header = getChildAt(0);
            content = getChildAt(1);
        } else if (getChildCount() == 1) {
            content = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (header != null) {
            indicator.setHeaderHeight(header.getMeasuredHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int pos = indicator.getCurrentPosY();
        if (header != null) {
            header.offsetTopAndBottom(pos - header.getMeasuredHeight() - header.getTop() + getPaddingTop());
        }
        if (content != null) {
            content.offsetTopAndBottom(pos);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!isEnabled() || header == null || content == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                underTouch = true;
                dragging = false;
                downY = event.getY();
                if (animator != null) {
                    animator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && (indicator.getCurrentPosY() > 0
                        || (dy > 0 && (ptrHandler == null || ptrHandler.checkCanDoRefresh(this, content, header))))) {
                    dragging = true;
                    downY = event.getY();
                    dragStartPos = indicator.getCurrentPosY();
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    moveTo(Math.max(0, Math.round(dragStartPos + (event.getY() - downY) / RESISTANCE)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                underTouch = false;
                if (indicator.getCurrentPosY() > 0) {
                    release();
                }
                if (dragging) {
                    dragging = false;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Past the refresh line a release starts a refresh and the header stays in view; else it hides.
     */
    private void release() {
        // A refresh starts only on release here; the library can also start it as soon as the pull
        // passes the line, with setPullToRefresh(true).
        if (status == PTR_STATUS_PREPARE && indicator.getCurrentPosY() >= indicator.getOffsetToRefresh()) {
            status = PTR_STATUS_LOADING;
            for (PtrUIHandler uiHandler : uiHandlers) {
                uiHandler.onUIRefreshBegin(this);
            }
            if (ptrHandler != null) {
                ptrHandler.onRefreshBegin(this);
            }
        }
        // The header always stays at its full height while loading here; the library lets it close
        // during a refresh with setKeepHeaderWhenRefresh(false).
        animateTo(status == PTR_STATUS_LOADING ? indicator.getHeaderHeight() : 0);
    }

    private void animateTo(int pos) {
        if (animator != null) {
            animator.cancel();
        }
        // Every slide takes 300 ms in this stub; the library lets setDurationToClose and
        // setDurationToCloseHeader set these times.
        animator = ValueAnimator.ofInt(indicator.getCurrentPosY(), pos).setDuration(300);
        animator.addUpdateListener(animation -> moveTo((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void moveTo(int pos) {
        int delta = pos - indicator.getCurrentPosY();
        if (delta != 0) {
            indicator.setCurrentPos(pos);
            if (status == PTR_STATUS_INIT && pos > 0) {
                status = PTR_STATUS_PREPARE;
                for (PtrUIHandler uiHandler : uiHandlers) {
                    uiHandler.onUIRefreshPrepare(this);
                }
            }
            header.offsetTopAndBottom(delta);
            content.offsetTopAndBottom(delta);
            invalidate();
            for (PtrUIHandler uiHandler : uiHandlers) {
                uiHandler.onUIPositionChange(this, underTouch, status, indicator);
            }
        }
        if (pos == 0 && (status == PTR_STATUS_COMPLETE || (status == PTR_STATUS_PREPARE && !underTouch))) {
            status = PTR_STATUS_INIT;
            for (PtrUIHandler uiHandler : uiHandlers) {
                uiHandler.onUIReset(this);
            }
        }
    }
}
