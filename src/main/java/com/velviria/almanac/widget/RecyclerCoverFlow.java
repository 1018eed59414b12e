package com.velviria.almanac.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向画廊：居中的一项放大，两侧依次缩小；停下时回报居中项的位置。setLoop 后滑过两端回到另一端。
 */
public class RecyclerCoverFlow extends RecyclerView {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnItemSelectedListener listener;
    private boolean loop;
    private float intervalRatio = 1f;
    private int selected = -1;

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scaleChildren();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifySelected();
                }
            }
        });
    }

    public void setLoop() {
        loop = true;
    }

    /**
     * 两侧缩小的快慢，越大缩得越多
     */
    public void setIntervalRatio(float ratio) {
        intervalRatio = ratio;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        Adapter<?> adapter = getAdapter();
        if (loop && adapter != null && adapter.getItemCount() > 1) {
            if (velocityX > 0 && selected == adapter.getItemCount() - 1) {
                smoothScrollToPosition(0);
                return true;
            } else if (velocityX < 0 && selected == 0) {
                smoothScrollToPosition(adapter.getItemCount() - 1);
                return true;
            }
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scaleChildren();
        if (selected < 0) {
            notifySelected();
        }
    }

    private void scaleChildren() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float offset = Math.min(1f, Math.abs(childCenter - center) / Math.max(1f, getWidth()));
            float scale = 1f - 0.3f * intervalRatio * offset;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    private void notifySelected() {
        View snap = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        if (snap == null) {
            return;
        }
        int position = getChildAdapterPosition(snap);
        if (position != NO_POSITION && position != selected) {
            selected = position;
            if (listener != null) {
                listener.onItemSelected(position);
            }
        }
    }
}
