/*
 * Holds one month's layer of the chart over a year layer, keeping its own palace data and stars
 * through the layer base. It answers the month's life palace from its own mingGongIndex. The da
 * xian and liu nian queries it overrides go to the wrapped year component. A day layer can wrap it
 * in turn.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

/** The liu yue (month) overlay of a lunar month, over the year overlay. */
public class MingPanLiuYuePan extends MingPanLayer<MingPanLiuNianComponent> implements MingPanLiuYueComponent {
    public int year;
    public int month;
    public int mingGongIndex;
    public int tianGan;
    public int diZhi;
    public Star[] siHuaStars;

    public MingPanLiuYuePan(MingPanLiuNianComponent component) {
        super(component);
    }

    public GongData getLiuYueGongData(int position) {
        return layerGongData(position);
    }

    public void putLiuYueStarMap(int position, Star star) {
        putLayerStar(position, star);
    }

    public void putLiuYueStartMap(String key, Star star) {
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
        return component.getLiuNianMingGong();
    }

    @Override
    public int getLiuNianDouJun() {
        return component.getLiuNianDouJun();
    }

    @Override
    public GongData getLiuNianGongData(int position) {
        return component.getLiuNianGongData(position);
    }

    /**
     * The caller must set mingGongIndex before this is read; until then it reads as 0.
     */
    @Override
    public int getLiuYueMingGong() {
        return mingGongIndex;
    }
}
