package app.almanac.dao

import androidx.room.Dao
import androidx.room.Query

import com.velviria.almanac.base.helper.entity.XieJiEntity

/**
 * findXieJi returns null when no row matches, and a single row even if several share the type.
 */
@Dao
interface XieJiDao {

    /**
     * 按类型查询一条记录
     *
     * @param type 类型
     * @return 查询结果，没有时为 null
     */
    @Query("SELECT * FROM xjbfs WHERE type = :type")
    fun findXieJi(type: String): XieJiEntity?
}
