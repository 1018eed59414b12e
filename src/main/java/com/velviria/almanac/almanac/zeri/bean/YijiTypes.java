/*
 * Defines six tabs of indexes into the almanac_yiji_list string array, in a full set and an
 * alternate set that differ only in groups 1, 3 and 4. getYijiListData turns the chosen set into
 * ZeriTabInfo tabs, naming each one from alc_yiji_group_names. For the full set, it sorts every
 * tab after the first by today's DayFitness score. getGroupLabel and getYiZeRiType read only the
 * full set.
 */
package com.velviria.almanac.almanac.zeri.bean;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac2.DayFitness;

import kotlin.collections.CollectionsKt;

public class YijiTypes {

    // 各组的值为 almanac_yiji_list 中宜忌名称的下标
    private static final int[] yiGroup1 = {13, 70, 49, 0, 18, 21, 47, 42, 28};
    private static final int[] yiGroup2 = {13, 0, 28, 15};
    private static final int[] yiGroup3 = {6, 5, 11, 16, 55, 52, 18, 56, 36, 49, 70, 42, 50, 51, 48, 4, 8, 17, 26, 29, 43, 37,
            1};
    private static final int[] yiGroup4 = {62, 31, 41, 47, 45, 32, 30, 20, 9, 53, 78};
    private static final int[] yiGroup5 = {21, 14, 27, 7, 22, 40, 24, 38, 39, 23, 19};
    private static final int[] yiGroup6 = {12, 25, 33, 2, 44, 35, 34, 10, 77};

    private static final int[][] yiGroups = {
            yiGroup1,
            yiGroup2,
            yiGroup3,
            yiGroup4,
            yiGroup5,
            yiGroup6
    };

    /**
     * Builds tag strings in the form "android:switcher:tab_:" + position; position 2 gives
     * "android:switcher:tab_:2".
     */
    private static String tabTag(int position) {
        return "android:switcher:tab_:" + position;
    }

    private static final int[] yiGroup1Alt = {13, 49, 0, 48, 18, 21, 47, 42, 28};

    private static final int[] yiGroup3Alt = {6, 5, 11, 16, 55, 52, 18, 56, 36, 49, 42, 50, 51, 48, 4, 8, 17, 26, 29, 43, 37, 1,
            63, 58, 60, 57, 59};
    private static final int[] yiGroup4Alt = {62, 31, 64, 65, 41, 47, 45, 61, 32, 30, 66, 3, 20, 9, 53, 67, 68, 78};

    private static final int[][] yiGroupsAlt = {
            yiGroup1Alt,
            yiGroup2,
            yiGroup3Alt,
            yiGroup4Alt,
            yiGroup5,
            yiGroup6
    };


    /**
     * The score is looked up by the type's name, not its index.
     */
    private static Integer getScore(AlmanacData today, ZeriType zeriType) {
        return DayFitness.getFinalScore(today, zeriType.name);
    }

    /**
     * A position of 6 or more returns an empty array; a negative position would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] getGroupLabel(int position) {
        if (position >= yiGroups.length) {
            return new int[0];
        }

        return yiGroups[position];
    }

    /**
     * Returns null when the page is out of range or the id is not in that page's group. For
     * example, page 1 holds {13, 0, 28, 15}, so id 28 returns a type and id 6 returns null.
     */
    public static ZeriType getYiZeRiType(int pagePosition, int id) {
        if (pagePosition >= yiGroups.length) {
            return null;
        }
        int[] ids = yiGroups[pagePosition];

        String[] nameList = ResourceUtils.getStringArray(R.array.almanac_yiji_list);
        boolean isFound = false;
        for (int yjId: ids) {
            if (yjId == id) {
                String name = nameList[id];
                ZeriType zeriType = new ZeriType(name, id, true, id == 13);
                zeriType.shownName = name;
                return zeriType;
            }
        }
        return null;
    }

    public static List<ZeriTabInfo> getYijiListData(Context context, boolean isFull) {
        int[][] g = null;
        if (isFull) {
            g = yiGroups;
        } else {
            g = yiGroupsAlt;
        }
        Resources res = context.getResources();
        // Indexed by tab position, so this array needs at least six names.
        String[] groupNames = res.getStringArray(R.array.alc_yiji_group_names);
        int index = 0;
        String[] yiList = res.getStringArray(R.array.almanac_yiji_list);
        List<ZeriTabInfo> tabInfos = new ArrayList<>();
        for (int[] group : g) {
            final List<ZeriType> zeriTypes = new ArrayList<>();

            for (int id : group) {
                // The third argument carries isFull, whereas getYiZeRiType always passes true. The
                // fourth argument is true only for id 13.
                zeriTypes.add(new ZeriType(yiList[id], id, isFull, id == 13));
            }

            // The first tab keeps its declared order. Each later tab in the full set loads today's
            // data again and puts the highest-scoring types first.
            if (isFull && index > 0) {
                AlmanacData data = AlmanacDataProvider.getFullData(context, Calendar.getInstance());
                CollectionsKt.sortByDescending(zeriTypes, (ZeriType it) -> {
                    return getScore(data, it);
               });
            }

            tabInfos.add(new ZeriTabInfo(tabTag(index), groupNames[index], zeriTypes));
            index += 1;
        }
        return tabInfos;

    }
}
