/*
 * Custom detail view that builds its whole tree in init from the adapter: title, an info row with
 * the type, tip and effect texts, the top label, a ViewPager with a hot icon, and the two bottom
 * bars in one frame. The pages (one per copy, then the end page) are built into mPages and served
 * to the ViewPager by PagesAdapter. Page selection goes through centreOn, which updates the
 * adapter and reports the centre only when it changes; when a scroll settles, finishScroll picks
 * the callback from mScrollReason. Call setAdapter, then setOnShengPinListener, then init before
 * any scroll or update method; isEnableTouch gates the page clicks.
 */
package com.velviria.callerel.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.velviria.callerel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail page of one goods: its title bar, type and effect texts, the user's copies of it side
 * by side (one page each, the centred one is current) followed by an end page to ask for a new
 * copy, the wish label above the centred copy and, at the bottom, either the buy bar (end page) or
 * the bar of a bought copy. The adapter supplies every part; the listener hears which page is
 * centred and what the user touches.
 */
public class ShengPinLayout extends FrameLayout {

    public interface LayoutListener {
        /** position of the centred copy, or -1 when the end (buy) page is centred. */
        void onCentreChanged(int centrePosition);

        void onScrollToEndFinish();

        void onScrollToPositionFinish();

        /**
         * Sent when a scroll settles that no method here asked for, such as a user swipe.
         */
        void onScrollOnePositionFinish();

        /** The new copy's arrival has been shown (after requestShengPin). */
        void onGaiZiScrollFinish();

        /**
         * Receives mPager.getCurrentItem(), which is a page index.
         */
        void onGongQingEnd(int goodID);

        void onCoverOn(boolean isCover);

        void onRequestFullScreen(boolean requestFullScreen);

        void onShengPinBack();

        void onTouchShengPin();

        void onTouchToBuyShengPin();

        void clickGuoQiTip();
    }

    /**
     * Supplies everything the layout shows. getView is called with a null convertView each time
     * the pages are built, and getEndView once per build. The title and top label may be null, but
     * both bottom views must be non-null, as they are added to a FrameLayout unchecked. This class
     * always calls onUpdateView with goodHot 0 and isGongQing false.
     */
    public static abstract class Adapter<T> {
        public abstract int getCount();

        public abstract T getItem(int position);

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public abstract View getTitleView(ViewGroup root);

        public abstract View getTopLabelView(ViewGroup root);

        public abstract View getEndView();

        public abstract ViewGroup getBottomView();

        public abstract ViewGroup getHasPayBottomView();

        public abstract void onUpdateView(int position, View itemView, View topLabelView, ImageView spHotView, int goodHot, boolean isGongQing);
    }

    /**
     * Why the current programmatic scroll was started; finishScroll uses it to choose which
     * callback to send when the pager goes idle.
     */
    private static final int SCROLL_NONE = 0;
    private static final int SCROLL_TO_END = 1;
    private static final int SCROLL_TO_POSITION = 2;
    private static final int SCROLL_GONGQING = 3;

    /** The "功效" (effect) button. */
    public View mGongXiaoEdge;
    /** The buy bar, shown while the end page is centred. */
    public ViewGroup mStatusView;
    /** The bar of a bought copy. */
    public ViewGroup mHasPayStatusView;
    /** Whether a full-screen preview is open. */
    public boolean isPreing;
    /** False while an animation runs; touches are ignored then. */
    public boolean isEnableTouch = true;

    /**
     * Required before init; every build step reads it.
     */
    private Adapter<?> mAdapter;
    private LayoutListener mListener;
    private ViewPager mPager;
    private View mTopLabelView;
    private ImageView mSpHotView;
    private TextView mTypeText;
    private TextView mTipText;
    /**
     * Copies take indexes 0 to getCount()-1 and the end page sits at getCount(), so with 3 copies
     * there are 4 pages and the end page is index 3.
     */
    private final List<View> mPages = new ArrayList<>();
    /**
     * Set just before a programmatic scroll and cleared in finishScroll; a user swipe leaves it at
     * SCROLL_NONE.
     */
    private int mScrollReason = SCROLL_NONE;
    /**
     * Last centre reported to the listener. -2 matches no real value (-1 is the end page, copies
     * are 0 and up), so the next centreOn always reports.
     */
    private int mCentre = -2;

    public ShengPinLayout(Context context) {
        super(context);
    }

    public void setAdapter(Adapter<?> adapter) {
        mAdapter = adapter;
    }

    public void setOnShengPinListener(LayoutListener listener) {
        mListener = listener;
    }

    /**
     * Converts dp to pixels and truncates: 12dp at density 2.75 is 33px, 16dp at 1.5 is 24px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Builds the page from the adapter; call after setAdapter.
     */
    public void init() {
        // Clears the old tree first, so init can be called again to rebuild from scratch with a
        // new pager.
        removeAllViews();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        View title = mAdapter.getTitleView(root);
        if (title != null) {
            root.addView(title);
        }

        LinearLayout info = new LinearLayout(getContext());
        info.setOrientation(LinearLayout.HORIZONTAL);
        info.setGravity(Gravity.CENTER_VERTICAL);
        info.setPadding(dp(16), dp(8), dp(16), dp(8));
        mTypeText = new TextView(getContext());
        mTypeText.setTextColor(getResources().getColor(R.color.cbg_item_sub_text));
        mTipText = new TextView(getContext());
        mTipText.setTextColor(getResources().getColor(R.color.cbg_item_text));
        mTipText.setPadding(dp(8), 0, dp(8), 0);
        TextView gongXiao = new TextView(getContext());
        gongXiao.setText(R.string.cbg_gongxiao);
        gongXiao.setTextColor(0xFFFFFFFF);
        gongXiao.setBackgroundResource(R.drawable.cbg_top_layout_right_bg);
        gongXiao.setPadding(dp(8), dp(4), dp(8), dp(4));
        mGongXiaoEdge = gongXiao;
        info.addView(mTypeText);
        info.addView(mTipText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        info.addView(gongXiao);
        root.addView(info);

        mTopLabelView = mAdapter.getTopLabelView(root);
        if (mTopLabelView != null) {
            root.addView(mTopLabelView);
        }

        FrameLayout centre = new FrameLayout(getContext());
        mPager = new ViewPager(getContext());
        mPager.setPageMargin(dp(12));
        centre.addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSpHotView = new ImageView(getContext());
        mSpHotView.setImageResource(R.drawable.cbg_sp_qiyuan_btn);
        LayoutParams hotParams = new LayoutParams(dp(44), dp(44), Gravity.END | Gravity.TOP);
        hotParams.setMargins(0, dp(8), dp(16), 0);
        centre.addView(mSpHotView, hotParams);
        // Zero height with weight 1 gives the pager area all the height the other rows leave.
        root.addView(centre, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        FrameLayout bottom = new FrameLayout(getContext());
        mStatusView = mAdapter.getBottomView();
        mHasPayStatusView = mAdapter.getHasPayBottomView();
        // Both bars share one frame and start visible; hideStatusView and hideHasPayStatusView
        // decide which one shows.
        bottom.addView(mStatusView);
        bottom.addView(mHasPayStatusView);
        root.addView(bottom, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The pages have to exist before the pager adapter is set, since PagesAdapter reads mPages
        // for its count.
        buildPages();
        mPager.setAdapter(new PagesAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                centreOn(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Idle follows both programmatic and user scrolls, so finishScroll runs after
                    // either.
                    finishScroll();
                }
            }
        });
        // Reports the first centre. With no listener set yet, mCentre stays -2, so a later
        // centreOn still reports.
        centreOn(mPager.getCurrentItem());
    }

    private void buildPages() {
        mPages.clear();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Each build asks for a fresh view; nothing is reused through convertView.
            View page = mAdapter.getView(i, null, mPager);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped while an animation runs (isEnableTouch false) or when no
                    // listener is set.
                    if (isEnableTouch && mListener != null) {
                        mListener.onTouchShengPin();
                    }
                }
            });
            mPages.add(page);
        }
        View end = mAdapter.getEndView();
        end.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnableTouch && mListener != null) {
                    mListener.onTouchToBuyShengPin();
                }
            }
        });
        mPages.add(end);
    }

    private void centreOn(int position) {
        int count = mAdapter.getCount();
        // Only a position below the copy count is a copy: with 3 copies, position 3 is the end
        // page, so the hot icon hides and -1 is reported.
        boolean isItem = position < count;
        mSpHotView.setVisibility(isItem ? VISIBLE : GONE);
        if (isItem) {
            mAdapter.onUpdateView(position, mPages.get(position), mTopLabelView, mSpHotView, 0, false);
        }
        int centre = isItem ? position : -1;
        // Reports only a change, so the same page selected twice gives one callback; mCentre is
        // updated only when a listener is there to hear it.
        if (centre != mCentre && mListener != null) {
            mCentre = centre;
            mListener.onCentreChanged(centre);
        }
    }

    private void finishScroll() {
        // Reason is read and cleared before any callback, so a callback that starts a new scroll
        // sets its own reason without it being wiped afterwards.
        int reason = mScrollReason;
        mScrollReason = SCROLL_NONE;
        if (mListener == null) {
            return;
        }
        if (reason == SCROLL_TO_END) {
            mListener.onScrollToEndFinish();
        } else if (reason == SCROLL_TO_POSITION) {
            mListener.onScrollToPositionFinish();
        } else if (reason == SCROLL_GONGQING) {
            // After requestShengPin the cover comes off and touch returns before
            // onGaiZiScrollFinish, so that callback may start new work.
            mListener.onCoverOn(false);
            mListener.onGongQingEnd(mPager.getCurrentItem());
            isEnableTouch = true;
            mListener.onGaiZiScrollFinish();
        } else {
            mListener.onScrollOnePositionFinish();
        }
    }

    private void scrollToPage(int position, int reason) {
        mScrollReason = reason;
        // Selecting the page already current fires no selection or idle event, so the centre and
        // finish steps are called directly to still deliver the callback, e.g. scrollToEnd while
        // the end page is shown.
        if (mPager.getCurrentItem() == position) {
            centreOn(position);
            finishScroll();
        } else {
            mPager.setCurrentItem(position, true);
        }
    }

    public void scrollToPosition(int position) {
        // Clamped to the pages: with 4 pages, 10 becomes 3 (the end page) and -1 becomes 0.
        scrollToPage(Math.max(0, Math.min(position, mPages.size() - 1)), SCROLL_TO_POSITION);
    }

    public void scrollToEnd() {
        scrollToPage(mPages.size() - 1, SCROLL_TO_END);
    }

    /**
     * Rebuilds the pages after the user's copies changed, keeping the centred page.
     */
    public void notifyDataChanged() {
        // Keeps the current index, clamped: on index 4 with only 3 pages left after the rebuild,
        // it moves to 2.
        int current = mPager.getCurrentItem();
        buildPages();
        // PagesAdapter returns POSITION_NONE for every page, so this makes the pager drop all
        // pages and take them again from the new mPages.
        mPager.getAdapter().notifyDataSetChanged();
        current = Math.min(current, mPages.size() - 1);
        mPager.setCurrentItem(current, false);
        // Reset so centreOn reports even when the index is the same but the copy at it has
        // changed.
        mCentre = -2;
        centreOn(current);
    }

    /**
     * Shows the copy just bought: the pages are rebuilt and the new (last) copy is scrolled to the
     * centre; the listener then hears onGongQingEnd and onGaiZiScrollFinish.
     */
    public void requestShengPin() {
        // Touch stays off until finishScroll handles SCROLL_GONGQING, which turns it back on.
        isEnableTouch = false;
        if (mListener != null) {
            mListener.onCoverOn(true);
        }
        buildPages();
        mPager.getAdapter().notifyDataSetChanged();
        // Targets the last copy, not the end page; with no copies it becomes 0, which is then the
        // end page.
        scrollToPage(Math.max(0, mAdapter.getCount() - 1), SCROLL_GONGQING);
    }

    /**
     * The page's entry animation: the copies fade and grow in.
     */
    public void startFirstAnim(Animator.AnimatorListener listener) {
        // Touch is blocked for the 500 ms fade-and-grow and turned back on in onAnimationEnd
        // below.
        isEnableTouch = false;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(mPager, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(mPager, "scaleX", 0.8f, 1f),
                ObjectAnimator.ofFloat(mPager, "scaleY", 0.8f, 1f));
        set.setDuration(500);
        if (listener != null) {
            set.addListener(listener);
        }
        set.addListener(new com.nineoldandroids.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isEnableTouch = true;
                // The listener now hears which page is centred (if the caller's scroll has not
                // told it already).
                centreOn(mPager.getCurrentItem());
            }
        });
        set.start();
    }

    public boolean enableEvents() {
        return isEnableTouch;
    }

    public void hideStatusView(boolean hide, boolean animate) {
        setShown(mStatusView, !hide, animate);
    }

    public void hideHasPayStatusView(boolean hide) {
        setShown(mHasPayStatusView, !hide, false);
    }

    public void hideToplabelView(boolean hide) {
        if (mTopLabelView != null) {
            // INVISIBLE, not GONE, keeps the label's space, so the pager below does not move when
            // it hides.
            mTopLabelView.setVisibility(hide ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * GONE takes the bar out of the layout; the 300 ms fade runs only when it is being shown with
     * animate set.
     */
    private void setShown(View view, boolean show, boolean animate) {
        if (view == null) {
            return;
        }
        view.setVisibility(show ? VISIBLE : GONE);
        if (show && animate) {
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300).start();
        }
    }

    /**
     * Leaves the page.
     */
    public void back() {
        if (mListener != null) {
            mListener.onShengPinBack();
        }
    }

    public void closePreView() {
        // Clears the preview flag and asks the listener to leave full screen.
        isPreing = false;
        if (mListener != null) {
            mListener.onRequestFullScreen(false);
        }
    }

    public void setShengPinTipText(String text) {
        mTipText.setText(text);
    }

    public void setShengPinTypeText(String text) {
        mTypeText.setText(text);
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mPages.get(position);
            // A page can still sit in a container, e.g. when pages are taken again after
            // notifyDataSetChanged; it is detached first, since adding a view that has a parent
            // throws IllegalStateException.
            if (page.getParent() != null) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE for every page makes notifyDataSetChanged remove and re-add all pages,
            // so a rebuilt mPages is always shown in full.
            return POSITION_NONE;
        }
    }
}
