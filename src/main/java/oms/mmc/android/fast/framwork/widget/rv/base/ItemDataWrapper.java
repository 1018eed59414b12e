/*
 * Item data carrying any number of objects under one viewType. The varargs are copied into a new,
 * growable ArrayList, so changing getDatas() does not touch the caller's array.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 功能描述：包装一个或多个数据对象的条目数据
 */
public class ItemDataWrapper extends BaseItemData {
    private ArrayList<Object> datas;

    public ItemDataWrapper(int viewType, Object... datas) {
        super(viewType);
        this.datas = new ArrayList<Object>(Arrays.asList(datas));
    }

    public ArrayList<Object> getDatas() {
        return datas;
    }
}
