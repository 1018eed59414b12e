package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the twelve palaces of a chart. position is the palace's branch index (0..11), the same
 * index the chart's lists use; name is the palace name the chart gives it.
 */
public class GongData {
    public final int position;
    public String name;
    public int tiangan;
    public int[] daXianRange;
    public int[] xiaoXianAges;
    public Star changShengStar;
    public Star boShiStar;
    public Star suiQianStar;
    public Star taiSuiStar;
    private final List<Star> stars = new ArrayList<Star>();

    public GongData(int position) {
        this.position = position;
    }

    /** The palace's branch index (0 = 子 … 11 = 亥), i.e. its position. */
    public int getDizhi() {
        return position;
    }

    public int getIndex() {
        return position;
    }

    public int getTiangan() {
        return tiangan;
    }

    /** The palace's name (命宫, 兄弟 …) as the chart set it. */
    public String getMinggong() {
        return name;
    }

    public List<Star> getStars() {
        return stars;
    }

    void addStar(Star star) {
        stars.add(star);
    }
}
