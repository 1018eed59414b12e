package mmc.gongdebang.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that also tells a page-change listener about the page already shown when the
 * listener is added, so that the first page gets its onPageSelected like the others.
 */
public class FirstInCallPagerChangeViewPager extends ViewPager {

    public FirstInCallPagerChangeViewPager(Context context) {
        super(context);
    }

    public FirstInCallPagerChangeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            listener.onPageSelected(getCurrentItem());
        }
    }
}
