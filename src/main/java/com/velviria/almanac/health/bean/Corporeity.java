/*
 * Holds one record with a title, a list of analysis items, a health item and two
 * CorporeityItemList groups, fruit and diet; every value it holds is Serializable (ArrayList,
 * HealthBaseItem and its subclass).
 */
package com.velviria.almanac.health.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 体质数据
 */
public class Corporeity implements Serializable {
    public int localCode;
    public int id;
    public String title;
    public List<HealthBaseItem> analysis = new ArrayList<HealthBaseItem>();
    public HealthBaseItem health = new HealthBaseItem();
    public CorporeityItemList fruit = new CorporeityItemList();
    public CorporeityItemList diet = new CorporeityItemList();

    /**
     * Empties analysis and nulls health's text fields; fruit, diet, id and title keep their
     * values.
     */
    public void recycle() {
        analysis.clear();
        health.recycle();
    }

    @Override
    public String toString() {
        return "Corporeity{id=" + id + ", title=" + title + ", analysis=" + analysis.size() + "}";
    }
}
