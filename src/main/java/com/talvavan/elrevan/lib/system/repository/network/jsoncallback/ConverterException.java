/*
 * A checked exception for failed data conversion that carries an integer error code, plus helpers
 * that turn a code into a message for the user. Code 1002, the Gson parse case, maps to the parse
 * toast text, and every other code maps to the default network text.
 */
package com.talvavan.elrevan.lib.system.repository.network.jsoncallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数据转换异常，带有错误码
 */
public class ConverterException extends Exception {
    public ConverterException() {}
    /**
     * Stays 0 when the no-argument constructor is used; only the two-argument constructor sets it.
     */
    private int code;

    public static final String TOAST_MSG_FROM_DEFAULT = "网络出错，请稍后再试";

    public static final int CLIENT_ERROR_CODE_FROM_GSON = 1002;


    public int getCode() {
        return code;
    }

    /**
     * 依据状态码返回提示内容
     */
    public String getJiemingErrorMsgByCode(@CLIENT_ERROR_CODE int mCode) {
        // The lookup uses the argument, not the stored code, so pass getCode() to describe this
        // instance; e.g. 1002 gives TOAST_MSG_FROM_GSON and 0 gives TOAST_MSG_FROM_DEFAULT.
        switch (mCode) {
            case CLIENT_ERROR_CODE_FROM_GSON:
                return TOAST_MSG_FROM_GSON;
            default:
                return TOAST_MSG_FROM_DEFAULT;
        }
    }

    /**
     * 依据状态码返回提示内容
     */
    public String getQimingErrorMsgByCode(@CLIENT_ERROR_CODE int mCode) {
        return getJiemingErrorMsgByCode(mCode);
    }

    /**
     * Source-only marker on the code parameters; it declares no members and is dropped after
     * compilation, so it does not limit which ints can be passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface CLIENT_ERROR_CODE {
    }

    public static final String CLIENT_ERROR_MSG_FROM_GSON = "解析json数据异常！";
    public static final String TOAST_MSG_FROM_GSON = "很抱歉，数据解析出错…";

    public ConverterException(String msg, int code) {
        super(msg);
        this.code = code;
    }

}
