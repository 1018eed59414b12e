/*
 * Supplies a tab's title plus drawable resource ids for its selected and unselected icons.
 */
package app.tab;

import androidx.annotation.DrawableRes;

public interface TabInfo {

    /**
     * 标题
     *
     * @return
     */
    String getTabTitle();

    /**
     * 选中的图标
     *
     * @return
     */
    @DrawableRes
    int getTabSelectedIcon();

    /**
     * 没选中的图标
     *
     * @return
     */
    @DrawableRes
    int getTabUnselectedIcon();
}
