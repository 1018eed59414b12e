/*
 * Builds a scrolling page of text for a wedding date from the fragment arguments: two birthdays
 * and the planned date, all in milliseconds. onCreateView loads the date's almanac data, picks the
 * big- or small-month zhou tang table and turns the day's position into a verdict. It adds the
 * clash text, and for each given birthday it compares that person's lunar animal index with the
 * index six places on from the date's. Each title and value pair becomes two TextViews.
 */
package com.velviria.almanac.almanac.zeri.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import java.util.Calendar

/**
 * 婚嫁附加：婚期当日的嫁娶周堂、冲煞，以及男女双方生肖是否与婚期相冲
 */
class HunjiaAdditionalFragment : Fragment() {

    companion object {
        /**
         * 大月从“夫”顺数，小月从“妇”逆数；第、堂、厨、灶为吉，翁、姑两位在家中无翁姑时可用
         */
        private val ZHOU_TANG = arrayOf("夫", "姑", "堂", "翁", "第", "灶", "妇", "厨")
        private val ZHOU_TANG_SMALL = arrayOf("妇", "灶", "第", "翁", "堂", "姑", "夫", "厨")
        private val ZHOU_TANG_LUCKY = setOf("第", "堂", "厨", "灶")

        /**
         * extras 的 "ext_data"、"ext_data_1" 为男方、女方生日，"ext_data_2" 为婚期（均为毫秒）
         */
        fun newInstance(extras: Bundle?): HunjiaAdditionalFragment = HunjiaAdditionalFragment().also {
            it.arguments = extras
        }

        /**
         * lunarDay counts from 1, and the index wraps every 8 days. In a big month, days 1, 9, 17
         * and 25 give 夫, and day 30 gives index 5, which is 灶. A lunarDay below 1 gives a negative
         * index and throws.
         */
        fun zhouTang(lunarDay: Int, isBigMonth: Boolean): String {
            val table = if (isBigMonth) ZHOU_TANG else ZHOU_TANG_SMALL
            return table[(lunarDay - 1) % table.size]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        // Missing arguments act as an empty bundle: both birthdays are 0, so no person lines
        // appear, and the date is now.
        val args = arguments ?: Bundle()
        val male = args.getLong("ext_data", 0L)
        val female = args.getLong("ext_data_1", 0L)
        val plan = args.getLong("ext_data_2", System.currentTimeMillis())

        val day = Calendar.getInstance().apply { timeInMillis = plan }
        val data = AlmanacDataProvider.getFullData(context, day)
        // 30 lunar days make a big month; fewer make a small one.
        val isBigMonth = data.maxLunarDays >= 30
        val tang = zhouTang(data.lunarDay, isBigMonth)
        val lines = ArrayList<Pair<String, String>>()
        lines.add("婚期" to "${data.solarYear}年${data.solarMonth + 1}月${data.solarDay}日 ${data.lunarStr ?: ""}")
        lines.add("嫁娶周堂" to "${if (isBigMonth) "大月" else "小月"}${Lunar.getLunarDayString(data.lunarDay)}值“$tang”，" +
                if (tang in ZHOU_TANG_LUCKY) "吉" else if (tang == "翁" || tang == "姑") "无翁姑者可用" else "不宜")
        lines.add("冲煞" to "${data.animalzcStr ?: ""} ${data.animalfwStr ?: ""}")
        // Wraps to 0..11; for example, 8 gives 2.
        val clashAnimal = (data.animal + 6) % 12
        // A birthday of 0 or less, including a missing one, adds no line.
        if (male > 0) lines.add("男方" to personLine(male, clashAnimal))
        if (female > 0) lines.add("女方" to personLine(female, clashAnimal))

        lines.forEach { (title, text) ->
            content.addView(TextView(context).apply {
                this.text = title
                textSize = 16f
                setTextColor(Color.parseColor("#B0230F"))
                // Adds 20 px to the existing top padding, so each title stands apart from the
                // group above.
                setPadding(0, paddingTop + 20, 0, 8)
            })
            content.addView(TextView(context).apply {
                this.text = text
                textSize = 15f
                setTextColor(Color.parseColor("#333333"))
            })
        }
        return ScrollView(context).apply { addView(content) }
    }

    private fun personLine(birthday: Long, clashAnimal: Int): String {
        val lunar = LunarConverter.solarToLundar(Calendar.getInstance().apply { timeInMillis = birthday })
        val animal = Lunar.getAnimal(lunar.animal)
        return if (lunar.animal == clashAnimal) "属$animal，与婚期相冲，不宜" else "属$animal，与婚期不冲"
    }
}
