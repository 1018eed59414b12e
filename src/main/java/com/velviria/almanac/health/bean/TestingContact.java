/*
 * Serializable holder of a tested contact's details, with an enum of nine possible results.
 */
package com.velviria.almanac.health.bean;

import java.io.Serializable;

/**
 * 做过体质测试的联系人
 */
public class TestingContact implements Serializable {
    public String nickname;
    public long birth;
    public int sex;
    public int type;
    public long createTime;
    public boolean isSelect;

    /**
     * 测试结果：九种体质，顺序与 alc_zhongyi_corporeity_values 一致
     */
    public enum TestingResult {
        PINGHE, QIXU, YANGXU, YINXU, TANSHI, SHIRE, XUEYU, QIYU, TEBING;

        /**
         * Maps an index from 0 to 8 to its constant, e.g. 2 gives YANGXU; any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public static TestingResult valueOf(int index) {
            return values()[index];
        }
    }
}
