/*
 * Builds a date's list of suitable-activity labels and looks up explanation entries by type.
 * getAuspicious reads the day's almanac data and keeps only activities in provider group 2. It
 * scores each kept activity and sorts the labels with ScoreComparator. It returns nothing when the
 * day clashes with the given birth year's animal.
 */
package com.velviria.almanac.base.helper

import android.content.Context
import android.util.SparseArray

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.zeri.AuspiciousLabel
import com.velviria.almanac.base.helper.entity.XieJiEntity
import com.velviria.almanac.expansion.mIndexValueOf
import com.velviria.almanac.expansion.toList

import java.util.Calendar
import java.util.Comparator

import app.provider.ModuleProviders
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider

object AuspiciousHelper {


    /**
     * Gives a descending order because the arguments go to compareValues swapped, so a label
     * scored 90 sorts before one scored 70.
     */
    class ScoreComparator : Comparator<AuspiciousLabel> {
        override fun compare(o1: AuspiciousLabel, o2: AuspiciousLabel): Int {
            val score1 = o1.score
            val score2 = o2.score
            return compareValues(score2, score1)
        }
    }
    /**
     * @param calendar calendar
     * @param context  Context
     * @param baziCalendar
     * @return List
     */
    fun getAuspicious(context: Context, calendar: Calendar, baziCalendar: Calendar?): List<AuspiciousLabel> {
        val label = context.resources.getStringArray(R.array.almanac_yiji_list)
        // Pairs each index in group 2 with its text from the string array; activities outside this
        // group fail the lookup below and are dropped.
        val yiIndex = ModuleProviders.getInstance().getAlmanacProvider().getZeRiGroup(2)
        val map = SparseArray<String>()
        for (i in yiIndex) {
            map.put(i, label[i])
        }

        val labels = mutableListOf<AuspiciousLabel>()

        val data = AlmanacDataProvider.getFullData(context, calendar, true)
        // 与命主相冲的日子
        val anIndex = (data.animal + 6) % 12
        // When a birth date is given and its year animal is the clashing one, the empty list is
        // returned before any scoring.
        if (baziCalendar != null && anIndex == Lunar.getAnimalIndex(baziCalendar.get(Calendar.YEAR))) {
            return labels
        }
        // 宜
        val yi = data.yidata?.toString()
        // A null yidata gives an empty list, so the day simply yields no labels.
        val arrayYi = yi.toList("#") ?: mutableListOf()

        val automaticYi = mutableListOf<String>()
        for (s in arrayYi) {
            val index = map.mIndexValueOf(s)
            if (index != -1) {
                automaticYi.add(s)
            }
        }

        for (y in automaticYi) {
            val item = AuspiciousLabel()
            item.labelParentIndex = 2
            item.labelIndex = map.mIndexValueOf(y)
            item.name = y
            val finalScore = almanac2.DayFitness.getFinalScore(data, y)
            item.score = finalScore
            labels.add(item)
        }
        // 排序
        if (labels.size > 1) {
            labels.sortWith(ScoreComparator())
        }
        return labels
    }



    fun getXieJiYuanLi(context:Context , type :String?): XieJiEntity?{
        return if (type == null || type.isEmpty()) {
            // A null or empty type returns null without opening the database.
            null
        } else ZeRiDatabase.getInstance(context).zeRiDao().findXieJi(type)
    }

}
