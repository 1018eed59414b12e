package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

/**
 * A local sign-in record, keyed by recordId.
 */
public class LocalSignRecordBean {

    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
