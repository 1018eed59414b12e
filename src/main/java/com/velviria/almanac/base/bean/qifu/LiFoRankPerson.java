package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;

/** One user shown beside a god in the god ranking. */
public class LiFoRankPerson implements Serializable {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
