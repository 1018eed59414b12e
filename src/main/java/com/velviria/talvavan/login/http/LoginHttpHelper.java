/*
 * Builds login-center request bodies as JSON strings with a chained builder and encrypts them with
 * AesCryptoUtils. Encryption exceptions are printed and turned into an empty string, so callers
 * cannot tell a failure from an empty result by exception.
 */
package com.velviria.talvavan.login.http;

import oms.mmc.util.AesCryptoUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *登录中心请求参数帮助类
 */
public class LoginHttpHelper {

    /**
     * 加密数据
     *
     * @param request 待加密的数据
     * @return 加密后的数据。若加密失败，返回空字符串
     */
    public static String encrypt(String request) {
        try {
            return AesCryptoUtils.encrypt(request);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Every add method writes one fixed key into the same JSONObject and returns this for
     * chaining. A null value is skipped, so that key is simply absent from the output. Calling the
     * same add method twice keeps only the later value.
     */
    public static class LoginParamsBuilder {

        private final JSONObject json;

        public LoginParamsBuilder() {
            json = new JSONObject();
        }

        public LoginParamsBuilder addAccount(String value) {
            if (value != null) {
                try {
                    // A JSONException is only printed, and the builder is still returned, so
                    // chaining continues even if the put did not happen.
                    json.put("account", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

        public LoginParamsBuilder addEmail(String value) {
            if (value != null) {
                try {
                    json.put("email", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

        public LoginParamsBuilder addPassword(String value) {
            if (value != null) {
                try {
                    json.put("password", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

        public LoginParamsBuilder addPasswordConfirmation(String value) {
            if (value != null) {
                try {
                    json.put("password_confirmation", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

        public LoginParamsBuilder addPhone(String value) {
            if (value != null) {
                try {
                    json.put("phone", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

        /**
         * Serializes only the keys added so far. With no add calls at all, the result is "{}". The
         * builder stays usable after build, so later adds appear in the next build.
         */
        public String build() {
            return json.toString();
        }

    }
}
