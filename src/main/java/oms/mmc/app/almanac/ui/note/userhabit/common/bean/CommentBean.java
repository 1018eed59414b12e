package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

/**
 * A comment row: commentId keys the comment table, id the comment cache table.
 */
public class CommentBean {

    private Long id;
    private String commentId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
