package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

/**
 * A locally cached praise, keyed by praiseId.
 */
public class PraiseCacheBean {

    private String praiseId;

    public String getPraiseId() {
        return praiseId;
    }

    public void setPraiseId(String praiseId) {
        this.praiseId = praiseId;
    }
}
