/*
 * Serializable holder for the token data a sign-in returns: access and refresh tokens, expire and
 * login times, an old-token flag and a scope list. The accessors neither check nor copy, so
 * setScope keeps the very list it receives and getScope hands that same list back.
 */
package com.velviria.talvavan.login.http;

import java.io.Serializable;
import java.util.List;

/**
 * 登录返回的token信息
 */
public class TokenModel implements Serializable {

    private String accessToken;
    private long expireTime;
    private String refreshToken;
    private long loginTime;
    private int oldTokenOverdue;
    /**
     * Null until setScope is called, and later changes to the stored list show through getScope.
     */
    private List<String> scope;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public int getOldTokenOverdue() {
        return oldTokenOverdue;
    }

    public void setOldTokenOverdue(int oldTokenOverdue) {
        this.oldTokenOverdue = oldTokenOverdue;
    }

    public List<String> getScope() {
        return scope;
    }

    public void setScope(List<String> scope) {
        this.scope = scope;
    }
}
