/*
 * Holds one calendar card group: an id, a display name, an icon resource id, a first-in-list flag
 * and a list of CalendarCardKind entries. Each entry carries a type string, a timestamp, a
 * remaining-day count, display text and an arbitrary Serializable payload. Both classes are plain
 * Serializable holders, so a whole group can travel through Java serialization only if every
 * payload given to setData is itself serializable. An entry reports itself unusable through
 * isInvalid.
 */
package com.velviria.almanac.base.bean;

import android.text.TextUtils;

import androidx.annotation.IdRes;

import java.io.Serializable;
import java.util.List;

public class CalendarCardBean implements Serializable {

    public static final String DATES = "dates";
    public static final String REMIND = "remind";
    public static final String SUB = "sub";

    private String id;
    private String kindName;

    @IdRes
    private int iconId;
    /**
     * setDatas stores the list reference and getDatas returns that same reference, so changes made
     * on either side are shared. It stays null until it is set, including after either
     * constructor.
     */
    private List<CalendarCardKind> mDatas;
    private boolean isFirst;

    public List<CalendarCardKind> getDatas() {
        return mDatas;
    }

    public int getIconId() {
        return iconId;
    }

    public String getId() {
        return id;
    }

    public String getKindName() {
        return kindName;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setDatas(List<CalendarCardKind> mDatas) {
        this.mDatas = mDatas;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public static class CalendarCardKind implements Serializable {
        private String type;
        private boolean brith;
        private long time;
        private int remainDays;
        private String content;
        private String timeStr;
        private boolean onlyNull;
        /**
         * Any Serializable payload; whether it is null is one half of the isInvalid test.
         */
        private Serializable data;

        public String getContent() {
            return content;
        }

        public Serializable getData() {
            return data;
        }

        public int getRemainDays() {
            return remainDays;
        }

        public long getTime() {
            return time;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getType() {
            return type;
        }

        public boolean isBrith() {
            return brith;
        }

        /**
         * True when timeStr is null or empty (TextUtils.isEmpty covers both) or when data is null.
         * For example, an entry built with CalendarCardKind("x") has neither value set, so it
         * reports invalid until both setTimeStr and setData are called with values.
         */
        public boolean isInvalid() {
            return TextUtils.isEmpty(timeStr) || data == null;
        }

        public boolean isOnlyNull() {
            return onlyNull;
        }

        public void setBrith(boolean brith) {
            this.brith = brith;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setData(Serializable data) {
            this.data = data;
        }

        public void setOnlyNull(boolean onlyNull) {
            this.onlyNull = onlyNull;
        }

        public void setRemainDays(int remainDays) {
            this.remainDays = remainDays;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Sets only content and time; type, timeStr and data stay null, so isInvalid returns true
         * for such an entry.
         */
        public CalendarCardKind(String content, long time) {
            this.content = content;
            this.time = time;
        }

        public CalendarCardKind(String type) {
            this.type = type;
        }

        public CalendarCardKind() {

        }
    }

    /**
     * Leaves mDatas null and isFirst false until the setters are called.
     */
    public CalendarCardBean(String id, String kindName, int iconId) {
        super();
        this.id = id;
        this.kindName = kindName;
        this.iconId = iconId;
    }

    public CalendarCardBean() {
        super();
    }
}
