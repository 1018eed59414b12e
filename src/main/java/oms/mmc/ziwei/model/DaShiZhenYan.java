package oms.mmc.ziwei.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import app.elrevan.data.ElrevanDataSource;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;
import vl.WorkBookReader;

/**
 * The master's words (da shi zhen yan) on a chart: per palace, the reading of its main stars from
 * that palace's work book, and the way to better one's luck from the kai yun work book.
 */
public class DaShiZhenYan {
    /** Work books of the twelve palaces, in palace order (命宫, 兄弟 … 父母). */
    private static final int[] GONG_WORK_BOOKS = {ElrevanDataSource.WORK_BOOK_DASHI_MINGGONG,
            ElrevanDataSource.WORK_BOOK_DASHI_XIONGDI, ElrevanDataSource.WORK_BOOK_DASHI_FUQI,
            ElrevanDataSource.WORK_BOOK_DASHI_ZINV, ElrevanDataSource.WORK_BOOK_DASHI_CAIBO,
            ElrevanDataSource.WORK_BOOK_DASHI_JIANKANG, ElrevanDataSource.WORK_BOOK_DASHI_QIANYI,
            ElrevanDataSource.WORK_BOOK_DASHI_JIAOYOU, ElrevanDataSource.WORK_BOOK_DASHI_SHIYUE,
            ElrevanDataSource.WORK_BOOK_DASHI_TIANZAI, ElrevanDataSource.WORK_BOOK_DASHI_FUDE,
            ElrevanDataSource.WORK_BOOK_DASHI_FUMV};

    private final KaiYunInfo kaiYunFangFa;

    public DaShiZhenYan(MingPan mingPan, Context context, ElrevanContact contact) {
        WorkBookReader reader = new WorkBookReader(context, ElrevanDataSource.WORK_BOOK_DASHI_KAIYUN);
        Element element = reader.find("id", String.valueOf(getMainStarIds(mingPan, mingPan.getIndexMingGong())));
        kaiYunFangFa = element == null ? null : new KaiYunInfo(element.getAttribute("name"),
                element.getAttribute("title"), element.getAttribute("content"));
    }

    /** Null when the kai yun work book has nothing for the ming gong's main stars. */
    public KaiYunInfo getKaiYunFangFa() {
        return kaiYunFangFa;
    }

    /**
     * The reading of the main stars of the palace at position (branch index), from the work book
     * of the palace the chart puts there; null when that work book has none.
     */
    public static String getZhonghefen(Context context, MingPan mingPan, int position) {
        int gong = MingGongFactory.getAbsPostion(mingPan.getIndexMingGong() - position, 12);
        WorkBookReader reader = new WorkBookReader(context, GONG_WORK_BOOKS[gong]);
        return reader.findText("content", "id", String.valueOf(getMainStarIds(mingPan, position)));
    }

    /** The ids of the main stars (level 0 or 1) in the palace, sorted and joined by "#", or null. */
    private static String getMainStarIds(MingPan mingPan, int position) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Star star : mingPan.getGongData(position).getStars()) {
            if (star.getLevel() == 0 || star.getLevel() == 1) {
                ids.add(star.getId());
            }
        }
        return ElrevanDataSource.getMainStarIDString(ids.toArray(new Integer[0]));
    }
}
