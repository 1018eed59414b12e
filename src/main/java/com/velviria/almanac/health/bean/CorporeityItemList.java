/*
 * A HealthBaseItem with child items; recycle first clears the inherited title, content and
 * imageId, then empties list.
 */
package com.velviria.almanac.health.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 带子条目的体质建议（果蔬、药膳）
 */
public class CorporeityItemList extends HealthBaseItem {
    public List<HealthBaseItem> list = new ArrayList<HealthBaseItem>();

    @Override
    public void recycle() {
        super.recycle();
        list.clear();
    }
}
