package oms.mmc.fortunetelling.independent.elrevan.data;

import com.velviria.alg.lunar.Lunar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The birth chart that MingGongFactory.getMingPan fills from a lunar birth date and a gender
 * (0/1): the twelve palaces (list index = branch index), where the ming gong, shen gong and the
 * paired palace stand, the wu xing ju, and the placed stars (by id in the star map, and per palace
 * in each GongData).
 */
public class MingPan implements MingPanComponent {
    private final Lunar lunar;
    private final int gender;
    public final List<GongData> gongDataList = new ArrayList<GongData>();
    private final Map<String, Star> starMap = new HashMap<String, Star>();
    public int currentLunarYear;
    public int mingGongIndex;
    public int pairedGongIndex;
    public int shenGongPosition;
    public int yinYangIndex;
    public String yinYang;
    public int wuXingIndex;
    public String wuXing;
    public Star[] siHuaStars;
    public String mingZhuName;
    public String shenZhuName;

    public MingPan(Lunar lunar, int gender) {
        this.lunar = lunar;
        this.gender = gender;
        for (int i = 0; i < 12; i++) {
            gongDataList.add(new GongData(i));
        }
    }

    @Override
    public Lunar getLunar() {
        return lunar;
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public int getLunarMonth() {
        return lunar.getLunarMonth();
    }

    /** The birth shichen (0 = 子 … 11 = 亥). */
    @Override
    public int getTime() {
        return lunar.getLunarTime();
    }

    @Override
    public GongData getGongData(int position) {
        return gongDataList.get(position);
    }

    public int getIndexMingGong() {
        return mingGongIndex;
    }

    public int getIndexShengGong() {
        return shenGongPosition;
    }

    /**
     * Records a placed star by its id; a position of 0..11 also puts it into that palace's list,
     * -1 (the per-palace name stars) into the map alone.
     */
    public void putStarMap(int position, Star star) {
        starMap.put(String.valueOf(star.id), star);
        if (position >= 0) {
            gongDataList.get(position).addStar(star);
        }
    }

    @Override
    public Star getStarMapValue(String id) {
        return starMap.get(id);
    }
}
