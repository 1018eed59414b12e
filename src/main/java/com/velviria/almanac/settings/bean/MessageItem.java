/*
 * Serializable data holder for one message record: a numeric id and type, a title, content, a long
 * creation value, a url, an int read flag, and an optional nested Extra that carries an action
 * code and its content. Accessors store and return values as given, with no checks, and toString
 * renders every field, handing the nested part to Extra's own toString.
 */
package com.velviria.almanac.settings.bean;

import java.io.Serializable;

public class MessageItem implements Serializable {

    private int id;
    private int type;
    private String title;
    private String content;
    private long create_at;
    private String url;
    /**
     * Read state is kept as a plain int, not a boolean, and the setter accepts any value.
     */
    private int is_read;
    /**
     * May stay null, in which case toString prints extra=null; Extra is itself Serializable, so a
     * filled-in item still serializes.
     */
    private Extra extra;

    public String getContent() {
        return content;
    }

    public long getCreate_at() {
        return create_at;
    }

    public Extra getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null title prints as title='null'.
        return "MessageItem{" +
                "id=" + id +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", create_at=" + create_at +
                ", url='" + url + '\'' +
                ", is_read=" + is_read +
                ", extra=" + extra +
                '}';
    }

    /**
     * Static nested, so an Extra can be built and serialized without an enclosing MessageItem
     * instance.
     */
    public static class Extra implements Serializable {

        private int action;

        private String actionContent;

        /**
         * The no-arg form leaves action at 0 and actionContent null until the setters run.
         */
        public Extra() {
        }

        public Extra(int action, String actionContent) {
            this.action = action;
            this.actionContent = actionContent;
        }

        public int getAction() {
            return action;
        }

        public String getActionContent() {
            return actionContent;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setActionContent(String actionContent) {
            this.actionContent = actionContent;
        }

        @Override
        public String toString() {
            return "Extra{" +
                    "action=" + action +
                    ", actionContent='" + actionContent + '\'' +
                    '}';
        }
    }

}
