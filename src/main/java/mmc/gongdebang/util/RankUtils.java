package mmc.gongdebang.util;

import com.velviria.almanac.base.bean.qifu.LiFoRank;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

/** Builds the god ranking of one faction. */
public class RankUtils {

    /**
     * The server's ranks, followed by a rank with no hearts and no users for every local god of
     * the faction (1 Taoist, 2 Buddhist) that nobody has prayed to yet, so that each god is listed.
     */
    public static List<LiFoRank> generateLiFoRanksForUnPray(List<LiFoRank> ranks, int faction) {
        List<LiFoRank> result = new ArrayList<>();
        Set<Integer> ranked = new HashSet<>();
        if (ranks != null) {
            for (LiFoRank rank : ranks) {
                result.add(rank);
                ranked.add(rank.getGod_id());
            }
        }
        List<God> gods = QiFuDataManager.queryGodsByFaction(faction);
        if (gods != null) {
            for (God god : gods) {
                if (god.getId() != null && !ranked.contains(god.getId())) {
                    LiFoRank rank = new LiFoRank();
                    rank.setGod_id(god.getId());
                    result.add(rank);
                }
            }
        }
        return result;
    }
}
