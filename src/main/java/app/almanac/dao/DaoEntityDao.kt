/*
 * Room DAO that returns the dao rows for one month and day, plus every row whose day is negative,
 * whatever the date.
 */
package app.almanac.dao

import androidx.room.Dao
import androidx.room.Query

import com.velviria.almanac.base.helper.entity.DaoEntity

@Dao
interface DaoEntityDao {

    /**
     * 获取所有道教日
     * @param month 月
     * @param day 日
     */
    @Query("SELECT * FROM dao WHERE (month = :month AND day = :day ) OR day < 0")
    fun getDaoByMonthAndDay(month: Int, day: Int): List<DaoEntity>
}
