/*
 * A Serializable record of one offering; all three fields are boxed, so each stays null until its
 * setter runs, and its getter then returns that null rather than a default.
 */
package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;

/**
 * 一次供奉：供品 id、供品类型（1 花、2 果、3 香……）与供奉时间（秒）
 */
public class Offer implements Serializable {

    private Integer offerid;
    private Integer type;
    private Long create_time;

    public Integer getOfferid() {
        return offerid;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }
}
