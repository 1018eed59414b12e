/*
 * Room DAO over the fo table: one query returns rows matching a month and day plus every cal_type
 * 1 row, the other returns all rows.
 */
package app.almanac.dao

import androidx.room.Dao
import androidx.room.Query

import com.velviria.almanac.base.helper.entity.FoEntity

@Dao
interface FoEntityDao {

    /**
     * 获取所有佛日
     *
     * @param month 月
     * @param day 日
     */
    @Query("SELECT * FROM fo WHERE (month = :month AND day = :day) OR cal_type = 1")
    fun getFoByMonthAndDay(month: Int, day: Int): List<FoEntity>

    /**
     * 获取所有佛日
     */
    @Query("SELECT * FROM fo")
    fun getAllFo(): List<FoEntity>
}
