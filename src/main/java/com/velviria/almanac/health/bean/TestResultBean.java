/*
 * Serializable holder of a type, a count and two score values.
 */
package com.velviria.almanac.health.bean;

import java.io.Serializable;

/**
 * 某一体质的测试得分
 */
public class TestResultBean implements Serializable {
    public int type;
    public int number;
    public int converScore;
    public int originalScore;
}
