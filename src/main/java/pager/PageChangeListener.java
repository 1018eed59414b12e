/*
 * Listener for pager events: page selection with its tab info, the pager view and the full tab
 * list, plus scroll offsets and scroll state changes.
 */
package pager;

import android.view.View;

import tab.TabInfo;

import java.util.List;

public interface PageChangeListener {

    /**
     * 页面被选中时
     */
    void onPageSelected(int position, TabInfo tabInfo, View pager, List<TabInfo> tabInfos);


    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);


    void onPageScrollStateChanged(int state);
}
