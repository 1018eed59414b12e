package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One installation record: its id and when it was first made.
 */
public class InstallationDataInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("installation_id")
    private String installationId;
    @SerializedName("created_at")
    private String createdAt;

    public String getInstallationId() {
        return installationId;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
