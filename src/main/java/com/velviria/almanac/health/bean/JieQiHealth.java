/*
 * Holds an id, a name and a list of JieQiHealthList groups; recycle empties only that list, and
 * toString prints its size rather than the groups.
 */
package com.velviria.almanac.health.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 节气养生数据
 */
public class JieQiHealth implements Serializable {
    public int localCode;
    public int id;
    public String name;
    public List<JieQiHealthList> datas = new ArrayList<JieQiHealthList>();

    public void recycle() {
        datas.clear();
    }

    @Override
    public String toString() {
        return "JieQiHealth{id=" + id + ", name=" + name + ", datas=" + datas.size() + "}";
    }
}
