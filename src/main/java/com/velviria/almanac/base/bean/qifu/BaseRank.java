package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;

/**
 * One row of a merit ranking: nickname, avatar and hearts of a user. The row that stands for the
 * current user has is_user 1 and carries user_num (the user's place) and user_heart.
 */
public class BaseRank implements Serializable {

    private String nickname;
    private String avatar;
    private Integer hearts = 0;
    private int is_user;
    private Integer user_num = 0;
    private Integer user_heart = 0;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getHearts() {
        return hearts;
    }

    public void setHearts(Integer hearts) {
        this.hearts = hearts;
    }

    public int getIs_user() {
        return is_user;
    }

    public void setIs_user(int is_user) {
        this.is_user = is_user;
    }

    public Integer getUser_num() {
        return user_num;
    }

    public void setUser_num(Integer user_num) {
        this.user_num = user_num;
    }

    public Integer getUser_heart() {
        return user_heart;
    }

    public void setUser_heart(Integer user_heart) {
        this.user_heart = user_heart;
    }
}
