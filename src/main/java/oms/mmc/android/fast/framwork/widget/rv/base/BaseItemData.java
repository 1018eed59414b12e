/*
 * Holds one viewType, fixed at construction; onListTypeClassesReady's map turns it into a template
 * class.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

/**
 * 功能描述：列表条目数据的基类，viewType 决定用哪个模版显示
 */
public class BaseItemData {
    private int viewType;

    public BaseItemData(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
