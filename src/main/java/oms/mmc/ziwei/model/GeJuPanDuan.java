package oms.mmc.ziwei.model;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;

/**
 * Judges which chart patterns (ge ju, ids of the pattern work book) a chart has. The pattern rules
 * are part of the app's chart content, which is not in the tree, so no pattern is found here.
 */
public class GeJuPanDuan {
    private final MingPan mingPan;

    public GeJuPanDuan(MingPan mingPan) {
        this.mingPan = mingPan;
    }

    /** The ids of the patterns found for the chart, given its good-star share jiXiongFen. */
    public List<Integer> getGeJuIndex(float jiXiongFen) {
        return new ArrayList<Integer>();
    }
}
