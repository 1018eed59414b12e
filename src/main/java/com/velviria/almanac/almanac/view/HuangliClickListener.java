package com.velviria.almanac.almanac.view;

/**
 * 日历点击事件
 */
public interface HuangliClickListener {
    /** 分享 */
    void onHuangliClickShare();

    /** 分享 */
    void onHuangliClickShare(String line);

    /** 选择日期 */
    void onHuangliClickPickDate();

    /** 点击指定位置 */
    void onHuangliClick(int position);
}
