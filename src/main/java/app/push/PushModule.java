/*
 * Plain data holder for one push reminder: the day and month of its date, start and end values, a
 * flag from which LingFu derives type and id, and the message text.
 */
package app.push;

import oms.mmc.fu.module.bean.LingFu;

/**
 * 推送内容模块
 *
 */
public class PushModule {

    public int day;
    public int month;
    public int start;
    public int end;
    public int fuFlag;
    public String content;

    @Override
    public String toString() {
        return "PushModule [day=" + day + ", month=" + month + ", start="
                + start + ", end=" + end + ", fuType=" + LingFu.getType(fuFlag)
                + ", fuId=" + LingFu.getId(fuFlag) + ", content=" + content + "]";
    }

}
