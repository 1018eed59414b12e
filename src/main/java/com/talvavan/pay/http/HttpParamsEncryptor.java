/*
 * When encryption is requested, copies each URL parameter's first value into a JSON object. It
 * AES-encrypts that text with the named transformation and returns new params holding only
 * "ciphertext". Without encryption, or when encryption yields an empty string, the original params
 * are returned unchanged.
 */
package com.talvavan.pay.http;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

import oms.mmc.util.AesCryptoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpParamsEncryptor {

    public static final String ALGORITHM_TYPE = "AES/CBC/PKCS7Padding";


    public static HttpParams encryptionForHttpParams(HttpParams httpParams, Boolean isEncryption) {
        // A Boolean is unboxed here, so a null argument throws NullPointerException.
        if (isEncryption) {
            HttpParams encryptionParams = new HttpParams();
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, List<String>> entry : httpParams.urlParamsMap.entrySet()) {

                // Keys with no values are dropped, and only the first value is kept; for example,
                // a=[1,2] becomes {"a":"1"}.
                if (!entry.getValue().isEmpty()) {
                    try {
                        jsonObject.put(entry.getKey(), entry.getValue().get(0));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            String ciphertext = AesCryptoUtils.encrypt(ALGORITHM_TYPE, jsonObject.toString());
            // An empty ciphertext falls back to the unencrypted params.
            if (!TextUtils.isEmpty(ciphertext)) {
                encryptionParams.put("ciphertext", ciphertext);
                return encryptionParams;
            }
        }
        return httpParams;
    }
}
