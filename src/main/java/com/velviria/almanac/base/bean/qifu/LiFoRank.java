package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;

/**
 * One god in the god ranking: its hearts (merit) and the number of users who offer to it; users
 * is the JSON array of the first users (LiFoRankPerson) as the server sends it.
 */
public class LiFoRank implements Serializable {

    private int god_id;
    private Long hearts = 0L;
    private long count;
    private String users;

    public int getGod_id() {
        return god_id;
    }

    public void setGod_id(int god_id) {
        this.god_id = god_id;
    }

    public Long getHearts() {
        return hearts;
    }

    public void setHearts(Long hearts) {
        this.hearts = hearts;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }
}
