/*
 * Serializable value for a date-selection category. The constructors set name, id, isYi and
 * isDouble, while shownName is set only by newZeYiType.
 */
package com.velviria.almanac.modelnterface.module.almanac.data;

import java.io.Serializable;

/**
 * 择日类型
 */
public class ZeriType implements Serializable {
    /**
     * A fixed id keeps instances serialized earlier readable. Changing it makes their
     * deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3974539958709824909L;

    public String shownName;// 用来显示的字符串
    public String name;
    public int id; // 该id用来绘制图标
    public boolean isYi;
    public boolean isDouble; // 是否是宜/忌的组合
    /**
     * Neither constructor changes these two defaults.
     */
    public boolean isZeri = true;
    public boolean useBazi = false;
    public ZeriType(String name, int id, boolean isYi) {
        this(name, id, isYi, false);
    }

    public ZeriType(String name, int id, boolean isYi, boolean isDouble) {
        super();
        this.name = name;
        this.id = id;
        this.isYi = isYi;
        this.isDouble = isDouble;
    }

    /**
     * @param zeYis   名称数组
     * @param resId   id，同时是显示名称在数组中的下标
     * @param yflType 名称在数组中的下标
     * @return 对应的ZeriType对象
     */
    public static ZeriType newZeYiType(String[] zeYis, int resId, int yflType) {
        // Both indexes must be in range of zeYis. For example, with zeYis {"a","b","c"}, resId 2
        // and yflType 0, name is "a", shownName is "c", id is 2, isYi is true and isDouble is
        // false.
        ZeriType t = new ZeriType(zeYis[yflType], resId, true);
        t.shownName = zeYis[resId];
        return t;
    }

    @Override
    public String toString() {
        return "ZeriType{" +
                "shownName='" + shownName + '\'' +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", isYi=" + isYi +
                ", isDouble=" + isDouble +
                ", isZeri=" + isZeri +
                ", useBazi=" + useBazi +
                '}';
    }
}
