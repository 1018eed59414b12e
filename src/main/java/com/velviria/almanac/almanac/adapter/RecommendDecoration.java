/*
 * Draws group headers and gaps for a RecyclerView whose adapter is a RecommendAdapter, and adds
 * nothing for any other adapter. getItemOffsets reserves space above each item: a tall band above
 * group headers and a narrow gap above other items. onDraw paints into that reserved space for the
 * attached children. onDrawOver then paints a pinned header for the first visible item's group on
 * top of everything. The paints and the text rectangle are shared by all passes, so headPaint's
 * colour and textRect's bounds are set again before each use.
 */
package com.velviria.almanac.almanac.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.utils.ScreenUtils2;

public class RecommendDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height of the band reserved above each group header and used for the pinned header,
     * converted from 50dp to pixels once at construction.
     */
    private final int groupHeaderHeight;//组标签高度

    /**
     * Fills header bands; onDraw and onDrawOver share it, so each sets its colour before drawing.
     */
    private final Paint headPaint;
    private final Paint dividerPaint;
    private final Paint textPaint;
    private final Rect textRect;

    public RecommendDecoration() {
        groupHeaderHeight = ScreenUtils2.dp2px(50f);
        headPaint = new Paint();
        headPaint.setColor(0xffffffff);
        dividerPaint = new Paint();
        dividerPaint.setColor(0);
        textPaint = new Paint();
        textPaint.setTextSize(ScreenUtils2.dp2px(21f));
        textPaint.setColor(Color.parseColor("#B0230F"));
        textRect = new Rect();
    }

    /**
     * Sets only the top offset, using the child's layout position: a group-header position gets
     * groupHeaderHeight and any other position gets 12dp.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position;
        if (parent.getAdapter() instanceof RecommendAdapter) {
            RecommendAdapter adapter = (RecommendAdapter) parent.getAdapter();
            position = parent.getChildLayoutPosition(view);
            if (adapter.isGroupHeader(position))
                outRect.set(0, groupHeaderHeight, 0, 0);
            else {
                outRect.set(0, ScreenUtils2.dp2px(12f), 0, 0);
            }
        }
    }

    /**
     * Walks only the children that are currently attached, and decides for each whether to fill a
     * header band or a divider gap above it.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getAdapter() instanceof RecommendAdapter) {
            RecommendAdapter adapter = (RecommendAdapter) parent.getAdapter();
            final int childCount = parent.getChildCount();
            final int paddingLeft = parent.getPaddingLeft() ;// 计算间距
            final int right = parent.getWidth() - parent.getPaddingRight();// 获取右边坐标
            int position;
            View child;
            for (int i = 0; i < childCount; i++) {// 遍历可见child
                child = parent.getChildAt(i);
                position = parent.getChildLayoutPosition(child);
                // Draws only when the whole header-height band above the child lies at or below
                // the top padding. For example, with a 150px header and 0 padding, a child whose
                // top is at 120 is skipped, and the pinned header from onDrawOver covers that
                // spot.
                if (adapter.isGroupHeader(position)
                        && child.getTop() - groupHeaderHeight - parent.getPaddingTop() >= 0) { // 需要绘制头部且头部未被遮挡
                    //绘制头部分割条
                    headPaint.setColor(0);
                    c.drawRect(paddingLeft, child.getTop() - groupHeaderHeight, right, child.getTop(), headPaint);
                    // The name is drawn 12dp right of the left padding, with its baseline at the
                    // band's middle plus half the measured text height, which roughly centres the
                    // glyphs vertically.
                    String groupName = adapter.getGroupName(position);
                    // A null name becomes an empty string, so text measuring and drawing still
                    // receive a string.
                    if (groupName == null) groupName = "";
                    //测量文本
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect);
                    //绘制文本
                    c.drawText(groupName, paddingLeft + ScreenUtils2.dp2px(12f), child.getTop() - groupHeaderHeight / 2f + textRect.height() / 2f, textPaint);
                } else if (child.getTop() - groupHeaderHeight - parent.getPaddingTop() >= 0) { // 绘制分割线
                    // This gap is 12dp tall, matching the non-header offset, although the
                    // condition above compares against the full header height.
                    c.drawRect(paddingLeft, child.getTop() - ScreenUtils2.dp2px(12f), right, child.getTop(), dividerPaint);
                }
            }
        }
    }

    /**
     * Casts the layout manager to LinearLayoutManager, so any other layout manager fails here.
     * Pins the header of the first visible item's group at the top padding.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() instanceof RecommendAdapter) {
            RecommendAdapter adapter = (RecommendAdapter) parent.getAdapter();
            int firstVisiblePosition = ((LinearLayoutManager) parent.getLayoutManager())
                    .findFirstVisibleItemPosition();
            // The holder is null when the first visible position has no attached view, such as
            // NO_POSITION on an empty list; then nothing is pinned.
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstVisiblePosition);
            if (holder != null) {
                final View firstChild = holder.itemView;
                final int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();
                final int top = parent.getPaddingTop();
                // When the next item starts a new group, the pinned band shrinks upward so the
                // incoming header pushes it out.
                if (adapter.isGroupHeader(firstVisiblePosition + 1)) { // 下一个为头部，需要将当前绘制的头部向上移动

                    headPaint.setColor(0xffffffff);
                    // Example: header 150px, padding top 0, first child bottom at 60 gives realTop
                    // = 0 + min(150, 60) = 60. The band then covers 0..60 and the text centre sits
                    // at 60 - 75, partly off screen; once the bottom reaches 150 the band is full
                    // height.
                    float realTop = top + Math.min(groupHeaderHeight, firstChild.getBottom() - parent.getPaddingTop());//计算头部绘制时顶部起点坐标
                    //绘制头部
                    c.drawRect(left, top, right, realTop, headPaint);

                    //绘制文本
                    String groupName = adapter.getGroupName(firstVisiblePosition);
                    if (groupName == null) groupName = "";
                    //测量文本
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect);
                    c.drawText(groupName, left + ScreenUtils2.dp2px(12f), realTop - groupHeaderHeight / 2f + textRect.height() / 2f, textPaint);
                } else { // 仅绘制当前可见头部
                    // With no header coming next, the band is drawn at full height from the top
                    // padding.
                    headPaint.setColor(0xffffffff);
                    c.drawRect(left, top, right, top + groupHeaderHeight, headPaint);
                    //绘制文本
                    String groupName = adapter.getGroupName(firstVisiblePosition);
                    if (groupName == null) groupName = "";
                    //测量文本
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect);
                    // Baseline is the band's vertical midpoint plus half the text height, the same
                    // centring used in onDraw.
                    c.drawText(groupName, left + ScreenUtils2.dp2px(12f), top + groupHeaderHeight / 2f + textRect.height() / 2f, textPaint);
                }
            }
            c.save();
        }
    }
}
