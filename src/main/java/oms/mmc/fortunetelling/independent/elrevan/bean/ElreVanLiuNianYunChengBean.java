/*
 * Chart payload for a year view: center text plus the palaces as TwelveGong entries, both returned
 * as stored and null when absent.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 流年运程命盘：中宫文字与十二宫
 */
public class ElreVanLiuNianYunChengBean implements Serializable {

    private CenterText centerText;
    private List<TwelveGong> twelveGong;

    public CenterText getCenterText() {
        return centerText;
    }

    public List<TwelveGong> getTwelveGong() {
        return twelveGong;
    }
}
