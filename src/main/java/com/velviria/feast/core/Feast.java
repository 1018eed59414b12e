/*
 * Value object for one festival: its id, display name, priority level, type (one of the
 * FESTIVAL_TYPE constants) and date type. toJson builds a JSON object string by hand through
 * append. compareTo orders festivals first by level and then by a fixed ranking of types, so
 * sorting a day's list puts the highest-priority festival first.
 */
package com.velviria.feast.core;

import java.io.Serializable;

/**
 * 节日的基本属性
 *
 *
 */
public class Feast implements Serializable, Comparable<Feast> {

    // 节日类型 - 国际
    public static final int FESTIVAL_TYPE_INTERNATION = 0;
    // 节日类型 - 国内
    public static final int FESTIVAL_TYPE_NATIVE = 1;
    // 节日类型 - 民俗
    public static final int FESTIVAL_TYPE_TRADITION = 2;
    // 节日类型 - DAO
    public static final int FESTIVAL_TYPE_DAO = 3;
    // 节日类型 - FO
    public static final int FESTIVAL_TYPE_FO = 4;


    // 节日的级别（数字越小，同天节日，优先级越高）
    public int level;
    // 节日显示的字
    public String name;
    // 节日类型
    public int festivalType;
    // 公历或者农历节日
    public int dateType;
    // 节日id
    public int id;

    public Feast(int id, int level, int festivalType, int dateType, String name) {
        this.id = id;
        this.level = level;
        this.name = name;
        this.festivalType = festivalType;
        this.dateType = dateType;
    }

    /**
     * Writes one key:value pair followed by a comma. Only String values are quoted, so numbers
     * come out bare and a null name is written as an unquoted null.
     */
    private StringBuilder append(StringBuilder builder, String key, Object value) {
        builder.append("\"" + key + "\":");
        if (value instanceof String) {
            builder.append("\"" + value + "\"");
        } else {
            builder.append(value);
        }
        builder.append(",");
        return builder;
    }

    /**
     * Example: Feast(5, 1, 2, 0, "X") gives
     * {"id":5,"level":1,"name":"X","festvialType":2,"dateType":0}, with the key spelled exactly as
     * written below.
     */
    public String toJson() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        append(builder, "id", id);
        append(builder, "level", level);
        append(builder, "name", name);
        append(builder, "festvialType", festivalType);
        append(builder, "dateType", dateType);
        // 去掉最后一个字段后多余的逗号
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setLength(builder.length() - 1);
        }
        builder.append("}");
        return builder.toString();
    }

    @Override
    public String toString() {
        return "Feast [level=" + level + ", festivalType=" + festivalType + ", dateType=" + dateType + ", id=" + id + ", name=" + name + "]";
    }

    @Override
    public int compareTo(Feast another) {
        // A lower level sorts first; for example, level 1 against level 3 gives -2.
        int offset = this.level - another.level;
        if (offset == 0) {
            // 同级别时按节日类型的先后顺序排序
            int[] weights = new int[]{2, 1, 4, 3, 0};
            // A type's index in weights is its rank: tradition (2), native (1), FO (4), DAO (3),
            // international (0). A type not found stays at -1 and so sorts ahead of every listed
            // type.
            int w1 = -1;
            int w2 = -1;
            for (int i = 0; i < weights.length; i++) {
                if (weights[i] == this.festivalType) {
                    w1 = i;
                }
                if (weights[i] == another.festivalType) {
                    w2 = i;
                }
            }
            // Example: tradition against international gives 0 - 4 = -4, so tradition comes first.
            return w1 - w2;
        } else {
            return offset;
        }
    }

}
