/*
 * Binds each unfinished wish record (UserGod) to a card. The card shows its creation date, the
 * continuing-day and total-day texts, a progress value and a lotus picture. The lotus drawable
 * depends on the total days and on how long ago the record was last updated. Server timestamps are
 * in seconds and are scaled to milliseconds before becoming Dates. Every bind re-registers the
 * four click actions, so a recycled card always acts on its current record. Those actions are:
 * lotus dialog, god-image callback, wish-button callback and opening WishProgressActivity.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuWishunfinishedItemBinding

import java.util.Date

import app.image.loader.ImageHelper

import android.app.Dialog

import mmc.fortunetelling.pray.qifutai.activity.WishProgressActivity
import mmc.fortunetelling.pray.elraro.util.DateUtil
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import mmc.fortunetelling.pray.elraro.util.ElraroConstants

/**
 * onGodClick receives only the god id as an Int, while makeWishClick receives the whole record.
 */
class WishUnfinshAdapter(val onGodClick : (Int) -> Unit, val makeWishClick : (UserGod) -> Unit) : BaseBindingAdapter<UserGod, QifuWishunfinishedItemBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return QifuWishunfinishedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: QifuWishunfinishedItemBinding, userGod: UserGod) {
        val context = holder.context
        val continueDay = userGod.continue_days.toInt()
        val totalDay = userGod.total_days.toInt()
        // create_time is in seconds; multiplying by 1000 gives the milliseconds that Date expects.
        val date = Date(userGod.create_time * 1000)
        val nextText = holder.getString(R.string.qifu_need_day_pray_finish, continueDay)
        val totalText = holder.getString(R.string.qifu_wish_text5, totalDay)
        val god = QiFuDataManager.queryGodById(userGod.godid.toInt())
        val iswish = userGod.is_init
        var istwo = false
        // Only an is_init of exactly 0 switches the button to the "go back" wish text; null or any
        // other value keeps the make-wish text.
        if (iswish != null && iswish == 0) {
            istwo = true
        }
        ImageHelper.getInstance().displayGodImage(holder.context, god.url, holder.getView(R.id.qifu_item_image) as ImageView, ElraroConstants.getGodRid(holder.context, god.id.toInt()), null);
        binding.qifuItemText1.text = DateFormatUtils.format(date, "yyyy年MM月dd日")
        binding.qifuItemText3.text = nextText
        binding.qifuItemText4.text = totalText
        // The progress value is the raw total-day count, not a computed percentage.
        binding.qifuProgress.progress = totalDay
        binding.qifuWishLayout.text = holder.getString(if (istwo) R.string.qifu_go_backwish_text else R.string.qifu_go_makewish_text)
        binding.qifuItemHreats.text = "${userGod.hearts}"
        // update_time must be non-null here; the !! throws during binding otherwise.
        val updateTime = userGod.update_time!!
        val updateStr = DateUtil.dateToStr(Date(updateTime * 1000))
        // day is the value DateUtil.getTwoDay returns for the current date and the update date, as
        // an Int. getImageRid uses it only once totalDay reaches 49.
        val day = DateUtil.getTwoDay(DateUtil.getYYYYMMDate(), updateStr).toInt()
        // The done marker shows only when DateUtil reports the last update as today.
        binding.qifuLotusDone.visibility = if (DateUtil.isToday(updateStr)) View.VISIBLE else View.GONE
        //莲花点击事件,点击图片时显示莲花对话框
        ViewClickUtils.setMultipleClick(binding.qifuLotusImage) {
            // A new dialog is built on each click. It shows the total day count and the same lotus
            // drawable as the card.
            val dialog = Dialog(context, R.style.qifu_xian_dialog)
            dialog.setContentView(R.layout.lingji_qifu_lotus_dialog)
            val textStr = totalDay.toString() + ""//许愿总天数
            val lotusText = dialog.findViewById(R.id.lingji_elraro_lotus_tv1) as TextView
            val lotusClose = dialog.findViewById(R.id.lingji_elraro_lotus_btn) as Button
            val lotusImg = dialog.findViewById(R.id.lingji_elraro_lotus_iv) as ImageView
            lotusText.text = textStr
            lotusImg.setImageResource(getImageRid(totalDay, day, updateStr))
            lotusClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
        //点击图片回调神明点击
        ViewClickUtils.setMultipleClick(binding.qifuItemImage) {
            onGodClick(userGod.godid.toInt())
        }
        //点击许愿按钮
        ViewClickUtils.setMultipleClick(binding.qifuWishLayout) {
            makeWishClick(userGod)
        }

        //莲花图片
        binding.qifuLotusImage.setImageResource(getImageRid(totalDay, day, updateStr))
        //点击条目跳转到许愿进度
        ViewClickUtils.setMultipleClick(binding.root) {
            val intent = Intent(holder.context, WishProgressActivity::class.java)
            // The receiver finds the record through the "usergodId" extra, passed as a Long.
            intent.putExtra("usergodId", userGod.id.toLong())
            holder.context.startActivity(intent)
        }
    }

    /**
     * Picks a lotus drawable. Below 49 total days it uses fixed bands: 25 gives lotus_5 and 0 or
     * less gives lotus_0. From 49 days on, an update today gives lotus_9. Otherwise day 4 to 6
     * gives lotus_10, above 6 gives lotus_11, and 3 or less gives lotus_9. For example, 60 days
     * with day 5 gives lotus_10.
     */
    private fun getImageRid(totalDay: Int, day: Int, updateStr: String): Int {
        return if (totalDay >= 49) {
            if (DateUtil.isToday(updateStr))
                R.drawable.lingji_elraro_lotus_9
            else if (day in 4..6) R.drawable.lingji_elraro_lotus_10 else if (day > 6) R.drawable.lingji_elraro_lotus_11 else R.drawable.lingji_elraro_lotus_9

        } else
            when (totalDay) {
                in 1..6 -> R.drawable.lingji_elraro_lotus_1
                in 7..9 -> R.drawable.lingji_elraro_lotus_2
                in 10..13 -> R.drawable.lingji_elraro_lotus_3
                in 14..20 -> R.drawable.lingji_elraro_lotus_4
                in 21..27 -> R.drawable.lingji_elraro_lotus_5
                in 28..34 -> R.drawable.lingji_elraro_lotus_6
                in 35..41 -> R.drawable.lingji_elraro_lotus_7
                in 42..48 -> R.drawable.lingji_elraro_lotus_8
                else -> R.drawable.lingji_elraro_lotus_0
            }
    }
}
