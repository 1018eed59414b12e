/*
 * Immutable record of one row in OrderStatusUpdater's table. The store builds one from each cursor
 * row by column position, and FyDalroZaActivity creates one for each paid step with empty user and
 * device ids and status 1.
 */
package oms.mmc.fu.order;

import java.io.Serializable;

/**
 * One stored charm order: the order id, who bought it, which service (pay point) and the service
 * content (JSON) with its version, the import type ("elrizo"), status and times.
 */
public class DaDeOrderData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The table's primary key, so storing another order with the same id replaces that row.
     */
    private final String orderId;
    private final String userId;
    private final String deviceId;
    private final String appId;
    private final String serviceId;
    private final String content;
    private final int contentVersion;
    private final String importType;
    private final int status;
    private final String fingerprint;
    private final long createTime;
    private final long updateTime;

    /**
     * The parameters follow the table's column order. getOrderMapListByImportType passes cursor
     * columns 0 to 11 by position, so swapping two String parameters here would swap their values
     * without any error.
     */
    public DaDeOrderData(String orderId, String userId, String deviceId, String appId, String serviceId, String content,
                         int contentVersion, String importType, int status, String fingerprint, long createTime,
                         long updateTime) {
        this.orderId = orderId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.appId = appId;
        this.serviceId = serviceId;
        this.content = content;
        this.contentVersion = contentVersion;
        this.importType = importType;
        this.status = status;
        this.fingerprint = fingerprint;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getContent() {
        return content;
    }

    public int getContentVersion() {
        return contentVersion;
    }

    public String getImportType() {
        return importType;
    }

    public int getStatus() {
        return status;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        // Leaves out the user, device and app ids, the fingerprint and the times.
        return "DaDeOrderData [orderId=" + orderId + ", serviceId=" + serviceId + ", content=" + content
                + ", importType=" + importType + ", status=" + status + "]";
    }
}
