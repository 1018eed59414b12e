/*
 * Binds saved date records (CollectItem) into RecyclerView rows through view binding. Each bind
 * reads the item's ResultData.Item and fills the date, lunar, weekday and almanac fields. It also
 * shows optional month and avoidance rows taken from the detail list, and shows a rating only for
 * Yi types. Two fields are shared by every row: isEdit decides whether the selection checkboxes
 * show, and adBlockModel supplies the ad button. Deleting goes out through the callback, and
 * tapping a row opens a screen chosen by the record's type.
 */
package com.velviria.almanac.almanac.zeri.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import almanac.calendar.DateUtils
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcZeriCollectItemLayoutBinding
import com.velviria.almanac.almanac.zeri.bean.CollectItem
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.DateFormatUtils
import almanac.festival2.AlmanacLauncher
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import almanac.router.PushMessageHandler
import app.zeri.ZeriItemViewBinder
import java.util.Calendar

class ZeRiCollectAdapter(val callBack: ZeriItemViewBinder.CollectionCallback?) :
    BaseBindingAdapter<CollectItem, AlcZeriCollectItemLayoutBinding>() {


    /**
     * Edit mode shows the checkboxes; the setter rebinds every row so the change appears at once.
     */
    var isEdit = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Set from outside and read on each bind, so a new value shows only after rows are rebound.
     */
    var adBlockModel: AdBlockModel? = null

    /**
     * The same-day check runs first, so a stamp on today gives 今天 whatever offsetDays returns.
     * Otherwise an offset of 1 gives 明天, 5 gives "5天后", and zero or a negative offset gives an
     * empty label.
     */
    private fun getOffsetDay(item: ResultData.Item): String {
        val timeMillis = item.timeStamp
        val cObj: Calendar = Calendar.getInstance()
        cObj.timeInMillis = timeMillis
        val offsetDays = DateUtils.offsetDays(cObj)
        if (DateUtils.isSameDay(cObj)) {
            return "今天"
        } else if (offsetDays == 1) {
            return "明天"
        } else {
            return if (offsetDays > 0) "${offsetDays}天后" else ""
        }
    }

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return AlcZeriCollectItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcZeriCollectItemLayoutBinding,
        item: CollectItem
    ) {
        val zeRi = item.data
        binding.run {
            if (isEdit) {
                checkBox.visibility = View.VISIBLE
                checkBox.isChecked = item.isSelect
            } else {
                checkBox.visibility = View.GONE
            }
            // Flips the flag on the item itself and rebinds all rows; the selection lives in
            // CollectItem rather than the view, so it survives holder reuse.
            checkBox.setOnClickListener {
                item.isSelect = !item.isSelect
                notifyDataSetChanged()
            }
        }

        // Only the first ad of the block is shown
        var contentModel: AdContentModel? = null
        adBlockModel?.run {
            if (!adList.isNullOrEmpty()) {
                contentModel = adList!![0]
            }
        }
        // The button is hidden when there is no block or its ad list is null or empty.
        binding.marryAskBtn.visibility = if (contentModel == null) View.GONE else View.VISIBLE
        contentModel?.run {
            binding.marryAskBtn.text = this?.title
            binding.marryAskBtn.setOnClickListener {
                PushMessageHandler().handleEvent(
                    holder.context,
                    contentModel?.contentType,
                    contentModel?.content
                )
            }
        } ?: let {
            // Clearing the listener keeps a reused row from firing the previous row's ad.
            binding.marryAskBtn.setOnClickListener(null)
        }

        // These three rows are hidden first because holders are reused; the detail loop and the Yi
        // check below turn on only the rows this item needs.
        binding.animalHuiBi.parent.let { (it as View).visibility = View.GONE }
        binding.aboutMonth.parent.let { (it as View).visibility = View.GONE }
        binding.jiTextDesc.parent.let { (it as View).visibility = View.GONE }



        val zeriType = zeRi.zeriType
        if (zeRi.detail != null)
            // Titles are matched by text. For Yi types, a title containing 月 fills the month row;
            // otherwise one containing 回避 or 迴避 fills the avoidance row. A later match overwrites
            // an earlier one, and Ji types fill neither row.
            for (bean in zeRi.detail!!) {
                if (!TextUtils.isEmpty(bean.title)) {
                    if (zeriType.isYi && bean.title.contains("月")) {
                        binding.aboutMonth.text = bean.title
                        if (!TextUtils.isEmpty(bean.description)) {
                            binding.aboutMonthDesc.text = bean.description
                        } else {
                            binding.aboutMonthDesc.text = ""
                        }
                        (binding.aboutMonth.parent as View).visibility = View.VISIBLE
                    } else if (zeriType.isYi && (bean.title.contains("回避") || bean.title.contains(
                            "迴避"
                        ))
                    ) {
                        binding.animalHuiBi.text = bean.title
                        if (!TextUtils.isEmpty(bean.description)) {
                            binding.animalHuiBiDesc.text = bean.description
                        } else {
                            binding.animalHuiBiDesc.text = ""
                        }
                        (binding.animalHuiBi.parent as View).visibility = View.VISIBLE
                    }
                }
            }
        if (zeriType.isYi) {
            (binding.jiTextDesc.parent as View).visibility = View.VISIBLE
            // A score of 30 or more gives 上吉. A score from 10 to 29 gives 中吉 only when isNormal is
            // false, so score 15 with isNormal true falls to 平吉.
            val text = if (zeRi.score >= 30) {
                "上吉"
            } else if (zeRi.score >= 10 && !zeRi.isNormal) {
                "中吉"
            } else {
                "平吉"
            }
            binding.jiTextDesc.text = text
        }
        // The divider shows only together with the Yi-only rating row.
        binding.divider.visibility = if (zeriType.isYi) View.VISIBLE else View.GONE

        // Icon and text colour switch together on isYi: the Yi drawable with the first colour,
        // otherwise the Ji drawable with the second.
        zeriType.run {
            val isYi = isYi
            binding.tvYiJi.text = zeriType.name
            val resource = if (isYi) R.drawable.almanac_zeri_yi else R.drawable.almanac_zeri_ji
            binding.tvYiJi.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0)
            binding.tvYiJi.setTextColor(Color.parseColor(if (isYi) "#B7343D" else "#47885E"))
        }
        binding.tvSolar.text = DateFormatUtils.calendarFormat(
            zeRi.solarCalendar,
            "yyyy.MM.dd"
        )
        binding.run {
            tvXingShen.text = holder.getString(R.string.alc_zeri_xingshen, zeRi.xing_chen)
            tvXingXiu.text = holder.getString(R.string.alc_zeri_xingxiu, zeRi.xing_xiu)
            tvShiEr.text = holder.getString(R.string.alc_zeri_jianchu, zeRi.jian_chu)
            tvLunar.text = holder.getString(R.string.almanac_lunar_str, zeRi.lunar)
            tvWeek.text = zeRi.week
            // Strips both 冲 and 沖 from the value before it goes into the string resource.
            tvXiangChong.text = holder.getString(
                R.string.alc_almanac_zeri_item_no_animal,
                zeRi.noAnaimal.replace("冲", "").replace("沖", "")
            )
            tvGanZhi.text = zeRi.jia_zi
            // Relative-day label from getOffsetDay; it is empty when none of its cases applies.
            tvDays.text = getOffsetDay(zeRi)
        }


        binding.commitBtn.setText(R.string.alc_zeri_result_del)
        binding.commitBtn.setOnClickListener {
            // Removal is left to the callback, which receives the holder's current absolute
            // position. The toast is shown whether or not a callback is set.
            callBack?.delCollection(holder.absoluteAdapterPosition, zeRi)
            Toast.makeText(
                holder.context,
                R.string.alc_zeri_collect_del_success_text,
                Toast.LENGTH_SHORT
            ).show()
        }
        // Yi items open the zeri detail when isZeri is set, or else the special screen for that
        // type at the record's time. Ji items open the huangli page for that timestamp.
        binding.root.setOnClickListener {
            if (zeriType.isYi) {
                if (zeriType.isZeri) {
                    AlmanacLauncher.launchZeriDetail(holder.context, zeRi, 0L, 0L)
                } else {
                    AlmanacLauncher.launchZeriSpecial(
                        holder.context,
                        zeriType,
                        zeRi.timeStamp,
                    )
                }
            } else {
                AlmanacLauncher.launchHuangli(
                    holder.context,
                    zeRi.timeStamp,
                )
            }
        }
        // The details button reuses the row's own click, so both buttons follow the same route.
        binding.btnDetails.setOnClickListener {
            binding.root.callOnClick()
        }
    }


}
