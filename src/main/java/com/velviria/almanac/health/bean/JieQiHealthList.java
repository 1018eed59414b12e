/*
 * One named group of HealthBaseItem entries with an int icon value; recycle empties items and
 * keeps id, name and icon.
 */
package com.velviria.almanac.health.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 节气养生的一类建议（民俗、饮食、起居、防病）
 */
public class JieQiHealthList implements Serializable {
    public int id;
    public String name;
    public int icon;
    public List<HealthBaseItem> items = new ArrayList<HealthBaseItem>();

    public void recycle() {
        items.clear();
    }
}
