/*
 * Adds name, description and timestamp to the JishiMap base through plain getters and setters.
 * Nothing checks the values, so a zero timestamp or a null name is stored as given.
 */
package com.velviria.almanac.base.bean;

import com.velviria.almanac.module.db.jishi.JishiMap;

/**
 * A festival or solar term, shown among the notes; timestamp is in seconds.
 */
public class JieriJieqi extends JishiMap {

    private String name;
    private String desc;
    private long timestamp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Prints only this class's three fields, none from JishiMap.
        return "JieriJieqi{name=" + name + ", desc=" + desc + ", timestamp=" + timestamp + "}";
    }
}
