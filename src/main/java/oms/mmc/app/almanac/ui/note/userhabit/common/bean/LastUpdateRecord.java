package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

/**
 * The time a table's data was last updated, keyed by table name.
 */
public class LastUpdateRecord {

    private String tableName;
    private long updateTime;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
