package oms.mmc.fortunetelling.independent.elrevan.data;

/** The day (liu ri) overlay of a chart. */
public interface MingPanLiuRiComponent extends MingPanLiuYueComponent {
    GongData getLiuRiGongData(int position);
}
