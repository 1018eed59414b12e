/*
 * Wraps a single zhuxing string, exposed only through its getter.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;

/**
 * 主星标签
 */
public class ElreVanZhuXingLableBean implements Serializable {

    private String zhuxing;

    public String getZhuxing() {
        return zhuxing;
    }
}
