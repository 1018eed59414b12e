/*
 * Pairs an enabled flag with a list of AppInfo entries. Both start as false and null until set,
 * and the getter returns the stored list itself.
 */
package com.velviria.almanac.modelnterface.comment;

import java.util.List;

public class PushConfig {

    private boolean enable;

    private List<AppInfo> pushBeans;

    public List<AppInfo> getPushBeanList() {
        return pushBeans;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setIsEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPushBeanList(List<AppInfo> pushBeans) {
        this.pushBeans = pushBeans;
    }

}
