/*
 * Holds one day's layer of the chart on top of a month layer. Its own palace data and stars go
 * through the layer base class, by palace position or by key. The da xian, liu nian and liu yue
 * queries it overrides are all passed straight to the wrapped month component. The public fields
 * are left for the caller to fill.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

/** The liu ri (day) overlay of a lunar day, over the month overlay. */
public class MingPanLiuRiPan extends MingPanLayer<MingPanLiuYueComponent> implements MingPanLiuRiComponent {
    public int year;
    public int day;
    public int mingGongIndex;
    public int tianGan;
    public int diZhi;
    public Star[] siHuaStars;

    public MingPanLiuRiPan(MingPanLiuYueComponent component) {
        super(component);
    }

    /**
     * Only the day layer's own palace data comes from this object; the month layer's data stays
     * reachable through getLiuYueGongData.
     */
    public GongData getLiuRiGongData(int position) {
        return layerGongData(position);
    }

    public void putLiuRiStarMap(int position, Star star) {
        putLayerStar(position, star);
    }

    public void putLiuRiStartMap(String key, Star star) {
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
     * The month layer answers with its own mingGongIndex, but the day layer reports the month's
     * life palace from the component, so the two give the same value.
     */
    @Override
    public int getLiuYueMingGong() {
        return component.getLiuYueMingGong();
    }

    @Override
    public GongData getLiuYueGongData(int position) {
        return component.getLiuYueGongData(position);
    }
}
