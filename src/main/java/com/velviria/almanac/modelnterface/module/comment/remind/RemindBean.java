package com.velviria.almanac.modelnterface.module.comment.remind;

import com.velviria.almanac.modelnterface.constant.CommonData;

/**
 * One pending reminder: the note's id, its alert time and last alert time (seconds), and how it
 * repeats.
 */
public class RemindBean {

    public String id;
    public long time;
    public long lastRemindTime;
    public CommonData.YueLiEnum.RepeatType repeatType = CommonData.YueLiEnum.RepeatType.ONES;

    @Override
    public String toString() {
        return "RemindBean{id=" + id + ", time=" + time + ", lastRemindTime=" + lastRemindTime
                + ", repeatType=" + repeatType + "}";
    }
}
