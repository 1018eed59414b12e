package oms.mmc.fortunetelling.independent.elrevan.data;

/** The month (liu yue) overlay of a chart. */
public interface MingPanLiuYueComponent extends MingPanLiuNianComponent {
    int getLiuYueMingGong();

    GongData getLiuYueGongData(int position);
}
