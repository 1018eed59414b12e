/*
 * Carries the target of a comment or reply between Android components as a Parcelable: the column,
 * the comment being answered, the replied user and nickname, the comment's list position and a
 * reply id. isComment picks the mode from commentId alone: no id means a new top-level comment,
 * any id means a reply. writeToParcel and the Parcel constructor are one pair and must write and
 * read the same fields in the same order.
 */
package com.velviria.almanac.modelnterface.module.habit.comment;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 评论回复对象
 */

public class CommentTransData implements Parcelable {

    private String columnId;
    private String commentId;

    private String replyUserId;
    private String replyNickname;
    /**
     * Defaults to 0 when never set, which is also a valid first position.
     */
    private int commentPosition;
    private String replyReplyId;

    public CommentTransData() {

    }
    public String getColumnId() {
        return columnId;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getCommentPosition() {
        return commentPosition;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getReplyReplyId() {
        return replyReplyId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    /**
     * Both null and "" make this return true, since TextUtils.isEmpty checks for either.
     */
    public boolean isComment(){
        // 没有评论ID时为评论，否则为回复
        return TextUtils.isEmpty(commentId);
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentPosition(int position) {
        commentPosition = position;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setReplyReplyId(String replyReplyId) {
        this.replyReplyId = replyReplyId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is columnId, commentId, replyUserId, replyNickname, commentPosition,
        // replyReplyId; changing it here without changing the constructor below shifts values into
        // the wrong fields.
        parcel.writeString(this.columnId);
        parcel.writeString(this.commentId);
        parcel.writeString(this.replyUserId);
        parcel.writeString(this.replyNickname);
        parcel.writeInt(this.commentPosition);
        parcel.writeString(this.replyReplyId);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected CommentTransData(Parcel in) {
        this.columnId = in.readString();
        this.commentId = in.readString();
        this.replyUserId = in.readString();
        this.replyNickname = in.readString();
        this.commentPosition = in.readInt();
        this.replyReplyId = in.readString();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild instances from a
     * Parcel and to create typed arrays.
     */
    public static final Creator<CommentTransData> CREATOR = new Creator<CommentTransData>() {
        @Override
        public CommentTransData createFromParcel(Parcel source) {
            return new CommentTransData(source);
        }

        @Override
        public CommentTransData[] newArray(int size) {
            return new CommentTransData[size];
        }
    };
}
