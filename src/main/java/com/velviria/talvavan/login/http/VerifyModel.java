/*
 * Immutable result of a verify-code check: all five values are fixed in the constructor and only
 * read afterwards, so each outcome needs a new instance.
 */
package com.velviria.talvavan.login.http;

import java.io.Serializable;

/**
 * 验证码校验结果
 */
public class VerifyModel implements Serializable {

    private final String taskId;
    private final String phone;
    /**
     * Carries the outcome, while code and msg are kept as given beside it with no check that they
     * agree.
     */
    private final boolean status;
    private final String code;
    private final String msg;

    public VerifyModel(String taskId, String phone, boolean status, String code, String msg) {
        this.taskId = taskId;
        this.phone = phone;
        this.status = status;
        this.code = code;
        this.msg = msg;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
