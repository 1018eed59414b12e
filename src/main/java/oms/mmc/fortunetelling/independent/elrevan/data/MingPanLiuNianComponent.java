package oms.mmc.fortunetelling.independent.elrevan.data;

/** The year (liu nian) overlay of a chart. */
public interface MingPanLiuNianComponent extends MingPanDaXianComponent {
    int getLiuNianMingGong();

    int getLiuNianDouJun();

    GongData getLiuNianGongData(int position);
}
