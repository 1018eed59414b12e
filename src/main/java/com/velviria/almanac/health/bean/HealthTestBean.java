/*
 * Plain mutable holder with public fields only and no methods of its own.
 */
package com.velviria.almanac.health.bean;

/**
 * 再次测试的问题条目
 */
public class HealthTestBean {
    public int id;
    public int rid;
    public int type;
    public int checkedId;
    public int scoreType;
    public boolean showRadio;
    public String title;
}
