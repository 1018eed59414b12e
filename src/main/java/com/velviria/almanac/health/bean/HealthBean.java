/*
 * Groups test questions under one type and typeName; recycle only empties ques, and each Item
 * holds one question's ids, score type and name.
 */
package com.velviria.almanac.health.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康测试的一类问题
 */
public class HealthBean {
    public int type;
    public String typeName;
    public List<Item> ques = new ArrayList<Item>();

    public void recycle() {
        ques.clear();
    }

    /**
     * 问题条目
     */
    public static class Item {
        public int scoreType;
        public int typeId;
        public int id;
        public String name;
    }
}
