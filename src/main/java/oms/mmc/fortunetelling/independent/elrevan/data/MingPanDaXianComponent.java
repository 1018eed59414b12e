package oms.mmc.fortunetelling.independent.elrevan.data;

/** The ten-year (da xian) overlay of a chart. */
public interface MingPanDaXianComponent extends MingPanComponent {
    int getDaXianIndex();

    GongData getDaXianGongData(int position);
}
