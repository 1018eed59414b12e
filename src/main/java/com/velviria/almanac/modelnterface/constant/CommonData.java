package com.velviria.almanac.modelnterface.constant;

/**
 * 公共常量。各枚举的 ordinal 会存进数据库，顺序不可改动
 */
public final class CommonData {

    private CommonData() {
    }

    public static final class Settings {

        private Settings() {
        }

        /** 地区 */
        public enum Country {
            CN, HK, TW
        }
    }

    /** 月历记事 */
    public static final class YueLiEnum {

        private YueLiEnum() {
        }

        /** 记事类型 */
        public enum NoteType {
            JISHI, RICHENG, JIERI, BIRTH, CHONGFU, DINGYUE;

            /** 由 ordinal 取类型，超出范围时为 JISHI */
            public static NoteType valueOf(int ordinal) {
                NoteType[] values = values();
                return ordinal >= 0 && ordinal < values.length ? values[ordinal] : JISHI;
            }
        }

        /** 记事状态 */
        public enum NoteStatus {
            NO_COMPLETE, COMPLETE, DELETE
        }

        /** 提醒时间 */
        public enum RemindType {
            NULL, O_MIN, FIVE_MIN, TEN_MIN, THIRTY_MIN, ONE_DAY, THREE_DAY;

            /** 由 ordinal 取类型，超出范围时为 NULL（不提醒） */
            public static RemindType valueOf(int ordinal) {
                RemindType[] values = values();
                return ordinal >= 0 && ordinal < values.length ? values[ordinal] : NULL;
            }
        }

        /** 重复方式 */
        public enum RepeatType {
            ONES, DAY, WEEK, MONTH, YEAR;

            /** 由 ordinal 取类型，超出范围时为 ONES（不重复） */
            public static RepeatType valueOf(int ordinal) {
                RepeatType[] values = values();
                return ordinal >= 0 && ordinal < values.length ? values[ordinal] : ONES;
            }
        }

        /** 公历、农历 */
        public enum DateType {
            SOLAR, LUNAR
        }
    }
}
