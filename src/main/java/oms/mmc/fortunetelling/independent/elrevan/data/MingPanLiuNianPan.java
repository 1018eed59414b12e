/*
 * A year layer over a ten-year layer: its palaces and star map are its own, getGongData and
 * getStarMapValue read from the layer below, and the da xian queries are forwarded to the wrapped
 * component. All its numbers are public fields set by callers; the getters report mingGongIndex
 * and douJun.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

/** The liu nian (year) overlay of a lunar year, over the da xian overlay that year falls in. */
public class MingPanLiuNianPan extends MingPanLayer<MingPanDaXianComponent> implements MingPanLiuNianComponent {
    public int year;
    public int xuSui;
    public int mingGongIndex;
    public int tianGan;
    public int diZhi;
    public int douJun;
    public Star[] siHuaStars;

    public MingPanLiuNianPan(MingPanDaXianComponent component) {
        super(component);
    }

    public GongData getLiuNianGongData(int position) {
        return layerGongData(position);
    }

    public void putLiuNianStarMap(int position, Star star) {
        putLayerStar(position, star);
    }

    /**
     * Keyed entries land only in this layer's map; getStarMapValue does not read that map, it asks
     * the layer below.
     */
    public void putLiuNianStarMap(String key, Star star) {
        putLayerStar(key, star);
    }

    @Override
    public int getDaXianIndex() {
        return component.getDaXianIndex();
    }

    @Override
    public GongData getDaXianGongData(int position) {
        return component.getDaXianGongData(position);
    }

    @Override
    public int getLiuNianMingGong() {
        return mingGongIndex;
    }

    @Override
    public int getLiuNianDouJun() {
        return douJun;
    }
}
