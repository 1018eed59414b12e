package oms.mmc.fortunetelling.independent.elrevan.data;

import com.velviria.alg.lunar.Lunar;

/**
 * A chart layer: the birth chart, or an overlay (da xian, liu nian, liu yue, liu ri) wrapped
 * around the layer below it.
 */
public interface MingPanComponent {
    Lunar getLunar();

    int getGender();

    int getLunarMonth();

    int getTime();

    GongData getGongData(int position);

    Star getStarMapValue(String id);
}
