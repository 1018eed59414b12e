package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The authorize code that lets another device read this device's records.
 */
public class RecordAuthorizeCodeModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("authorize_code")
    private String authorizeCode;

    public String getAuthorizeCode() {
        return authorizeCode;
    }
}
