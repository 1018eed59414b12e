package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

/**
 * A reply row: replyId keys the reply table, id the reply cache table.
 */
public class ReplyBean {

    private Long id;
    private String replyId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }
}
