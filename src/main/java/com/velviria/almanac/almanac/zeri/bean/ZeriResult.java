/*
 * Serializable pair of the result's profiles and its dates.
 */
package com.velviria.almanac.almanac.zeri.bean;

import java.io.Serializable;

/**
 * 择日接口的结果：双方资料与符合条件的日子
 */
public class ZeriResult implements Serializable {
    public ResultProfile profile;
    public ResultData dates;
}
