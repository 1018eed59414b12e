/*
 * Pools page views removed from a flipping view so they can be reused, grouped by view type in
 * sparse arrays keyed by page position. setViewTypeCount has to run first, since it allocates the
 * arrays that addScrapView fills and getScrapView drains through popScrapView. With a count of 1
 * both go through currentScrap, which is the first array.
 */
package com.velviria.almanac.almanac.home.flipview;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class FlipRecycler {

    private int viewTypeCount;

    private SparseArray<ScrapView>[] scrapViews;

    private SparseArray<ScrapView> currentScrap;

    /**
     * Prefers the view stored at the exact position and returns it with its dirty flag untouched;
     * otherwise it removes the entry with the largest key and clears its flag. Example: with keys
     * 3 and 7 stored, asking for position 5 returns the view under 7. An empty array gives null.
     */
    static ScrapView popScrapView(SparseArray<ScrapView> scrapViews, int position) {
        int index = scrapViews.size();
        if (index > 0) {
            ScrapView scrapView = scrapViews.get(position, null);
            if (scrapView != null){
                scrapViews.remove(position);
                return scrapView;
            }
            scrapView = scrapViews.valueAt(index - 1);
            scrapViews.removeAt(index - 1);
            scrapView.dirty = false;
            return scrapView;
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    void addScrapView(View v, int position, int viewTypeCount) {
        // New scraps start dirty, and popScrapView keeps that flag only when the view is returned
        // for its own position.
        ScrapView scrapView = new ScrapView(v, true);
        if (this.viewTypeCount == 1) {
            currentScrap.put(position, scrapView);
        } else {
            scrapViews[viewTypeCount].put(position, scrapView);
        }

        v.setAccessibilityDelegate(null);
    }

    ScrapView getScrapView(int position, int type) {
        if (viewTypeCount == 1) {
            return popScrapView(currentScrap, position);
        } else {
            if (type >= 0 && type < scrapViews.length) {
                return popScrapView(scrapViews[type], position);
            }
        }
        return null;
    }

    void markAllScrapViewsDirty() {
        for (SparseArray<ScrapView> viewsForType : scrapViews) {
            for (int i = 0; i < viewsForType.size(); i++) {
                ScrapView v = viewsForType.valueAt(i);
                v.dirty = false;
            }
        }
    }

    void setViewTypeCount(int viewTypeCount) {
        // The count must be at least 1. Asking again for the current count, once the arrays exist,
        // keeps every stored view; any other count replaces the arrays and drops all stored views.
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        } else if (this.currentScrap != null && viewTypeCount == this.scrapViews.length) {
        } else {
            @SuppressWarnings({"unchecked", "rawtypes"})
            SparseArray<ScrapView>[] scrapViews = new SparseArray[viewTypeCount];
            for (int i = 0; i < viewTypeCount; ++i) {
                scrapViews[i] = new SparseArray<>();
            }
            this.viewTypeCount = viewTypeCount;
            this.currentScrap = scrapViews[0];
            this.scrapViews = scrapViews;
        }
    }

    public static class ScrapView   {

        boolean dirty;

        View view;

        public ScrapView(View v, boolean dirty) {
            this.view = v;
            this.dirty = dirty;
        }
    }
}
