/*
 * Holds a toolbar item's visibility, an int type and an optional tag as a plain mutable object;
 * the MENU_ITEM_ constants supply type values 0 to 3.
 */
package com.velviria.almanac.thirdlibrary.busevent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ToolBarTopItem {
    public boolean isShow;
    public int type;
    public String tag;
    public static final int MENU_ITEM_JIN = 0;
    public static final int MENU_ITEM_NOTE = 1;
    public static final int MENU_ITEM_GANZHI = 2;
    public static final int MENU_ITEM_SEARCH = 3;

    public ToolBarTopItem(boolean isShow, int type) {
        this.isShow = isShow;
        this.type = type;
    }

    /**
     * The two-argument constructor leaves tag null; this one sets it as well.
     */
    public ToolBarTopItem(boolean isShow, int type, String tag) {
        this.isShow = isShow;
        this.type = type;
        this.tag = tag;
    }

    /**
     * 注解定义
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TopBarItemConstant {
    }
}
