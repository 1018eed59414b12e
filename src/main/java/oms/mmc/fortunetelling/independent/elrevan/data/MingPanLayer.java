package oms.mmc.fortunetelling.independent.elrevan.data;

import com.velviria.alg.lunar.Lunar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An overlay (da xian, liu nian, liu yue, liu ri) around the chart layer below it: its own twelve
 * palaces (names and overlay stars) and star map come on top; everything else is read from that layer.
 */
abstract class MingPanLayer<C extends MingPanComponent> implements MingPanComponent {
    final C component;
    private final List<GongData> gongDataList = new ArrayList<GongData>();
    private final Map<String, Star> starMap = new HashMap<String, Star>();

    MingPanLayer(C component) {
        this.component = component;
        for (int i = 0; i < 12; i++) {
            gongDataList.add(new GongData(i));
        }
    }

    GongData layerGongData(int position) {
        return gongDataList.get(position);
    }

    /** Puts an overlay star into the palace at position and into this layer's star map. */
    void putLayerStar(int position, Star star) {
        starMap.put(String.valueOf(star.id), star);
        gongDataList.get(position).addStar(star);
    }

    /** Records a star (e.g. a carrier with its transformation) under key in this layer's map. */
    void putLayerStar(String key, Star star) {
        starMap.put(key, star);
    }

    @Override
    public Lunar getLunar() {
        return component.getLunar();
    }

    @Override
    public int getGender() {
        return component.getGender();
    }

    @Override
    public int getLunarMonth() {
        return component.getLunarMonth();
    }

    @Override
    public int getTime() {
        return component.getTime();
    }

    @Override
    public GongData getGongData(int position) {
        return component.getGongData(position);
    }

    @Override
    public Star getStarMapValue(String id) {
        return component.getStarMapValue(id);
    }
}
