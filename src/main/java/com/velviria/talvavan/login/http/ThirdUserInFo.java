/*
 * Serializable holder for the profile a third-party sign-in platform returns: the platform code,
 * the platform's openid and unionid, email, nickname, gender code and avatar. Each field has a
 * plain getter and setter with no checks, so null strings and zero codes pass through unchanged.
 */
package com.velviria.talvavan.login.http;

import java.io.Serializable;

/**
 * 第三方平台返回的用户资料; platform: 1微信 2QQ 3微博 4Facebook 5Google
 */
public class ThirdUserInFo implements Serializable {

    /**
     * Held as a plain int, and setPlatform stores any value as given without checking it against
     * the listed codes.
     */
    private int platform;
    private String openid;
    private String unionid;
    private String email;
    private String nickName;
    private int gender;
    private String avatar;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
