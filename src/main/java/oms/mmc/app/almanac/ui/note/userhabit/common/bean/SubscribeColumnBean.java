/*
 * Holds one SUBSCRIBE_COLUMN row as read and written by SubscribeColumnDao, with one field per
 * column.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

/**
 * A subscribed column and its notify settings; defaultTime is in seconds, notifyTimeStr the yyyyMMdd day last notified.
 */
public class SubscribeColumnBean {

    private String columnId;
    /**
     * Stored in a NOT NULL INTEGER column, as is enableNotify, so a bean never given a value is
     * saved as 0.
     */
    private int subStatus;
    private int enableNotify;
    /**
     * The only optional field besides columnId: null is stored as NULL and read back as null.
     */
    private String notifyTimeStr;
    /**
     * In seconds; it is saved with bindLong, so the full long range is kept.
     */
    private long defaultTime;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public int getEnableNotify() {
        return enableNotify;
    }

    public void setEnableNotify(int enableNotify) {
        this.enableNotify = enableNotify;
    }

    public String getNotifyTimeStr() {
        return notifyTimeStr;
    }

    public void setNotifyTimeStr(String notifyTimeStr) {
        this.notifyTimeStr = notifyTimeStr;
    }

    public long getDefaultTime() {
        return defaultTime;
    }

    public void setDefaultTime(long defaultTime) {
        this.defaultTime = defaultTime;
    }
}
