/*
 * Builds one date-selection result item from a single day's almanac data and a selection type. It
 * copies the cyclical, solar, lunar, weekday and star fields into display strings, scores the day
 * for the type through DayFitness, and attaches one clash detail entry when the day has a clash
 * animal. Each call returns a new item and changes neither input.
 */
package almanac.ui

import android.text.TextUtils
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.util.res.ResourceUtils
import almanac2.DayFitness

object ZeriResultFactory {
        fun createResult(zeriType: ZeriType, huangli: AlmanacData): ResultData.Item {
            val item = ResultData.Item()
            item.zeriType = zeriType
            // Any "#" characters are removed from the joined cyclical year, month and day text
            // before it is stored.
            item.jia_zi = (
                "${huangli.cyclicalYearStr}年 ${huangli.cyclicalMonthStr}月 ${huangli.cyclicalDayStr}日"
            ).replace("#", "")
            // The type's name is the default label, and a non-empty shownName takes its place.
            item.yi = zeriType.name
            if (!TextUtils.isEmpty(zeriType.shownName)) {
                item.yi = zeriType.shownName
            }
            item.year = huangli.solarYear.toString()
            // The +1 means solarMonth counts from zero, so a stored 0 becomes "1" here and in the
            // solar string below.
            item.month = (huangli.solarMonth + 1).toString()
            item.day = huangli.solarDay.toString()
            item.weekIndex = huangli.week
            item.week = huangli.weekCNStr
            item.lunar = huangli.lunarMonthStr + huangli.lunarDayStr
            item.solar = ResourceUtils.getString(
                R.string.alc_base_date_format_ym2,
                huangli.solarYear.toString(),
                (huangli.solarMonth + 1).toString()
            )
            item.xing_chen = huangli.xingshenStr
            item.jian_chu = huangli.jianChuStr
            item.xing_xiu = huangli.xingXiuFullStr
            // Only the text after the first three characters is kept. A shorter animalzcStr throws
            // StringIndexOutOfBoundsException.
            item.noAnaimal = huangli.animalzcStr.substring(3)
            item.timeStamp = huangli.solar.timeInMillis

            //算分

            item.score = DayFitness.getFinalScore(huangli, zeriType.name)
            item.isNormal = DayFitness.isNormalDay(huangli, zeriType.name)
            // With an empty clash animal, detail is never assigned and is left as the item's
            // default.
            if (!item.noAnaimal.isNullOrEmpty()) {
                item.detail = ArrayList()
                val ext = ResultData.Ext()
                ext.title =
                        ResourceUtils.getString(R.string.alc_almanac_zeri_item_status2, item.noAnaimal)

                ext.description = ResourceUtils.getString(
                    R.string.alc_almanac_zeri_chong_content,
                    item.noAnaimal,
                    item.noAnaimal,
                    if (TextUtils.isEmpty(zeriType.shownName)) zeriType.name else zeriType.shownName
                )
                item.detail.add(ext)
            }
            return item
        }

    }
