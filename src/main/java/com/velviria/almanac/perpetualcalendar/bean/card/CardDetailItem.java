/*
 * Serializable row with a public name and summary, both of which can be set through the
 * two-argument constructor.
 */
package com.velviria.almanac.perpetualcalendar.bean.card;

import java.io.Serializable;

/**
 * 卡片详情列表的一行：名称与说明
 */
public class CardDetailItem implements Serializable {

    /**
     * A fixed id keeps earlier serialized copies readable for as long as it stays 1.
     */
    private static final long serialVersionUID = 1L;

    public String name;
    public String summary;

    public CardDetailItem() {
    }

    public CardDetailItem(String name, String summary) {
        this.name = name;
        this.summary = summary;
    }
}
