/*
 * Shows the daily fortune card: three navigation taps, five score rows and five text rows filled
 * from an ElreVanDailyYunChengBean. On each bind both containers are cleared and all ten rows are
 * inflated again. Their views are kept in a ten-slot cache, and bindDailyYunCheng then fills that
 * cache from the bean, so addDayItemViews must run first. A score row gets a rating label and
 * progress drawable chosen by value band, and its bar is animated by a ProgressThread. That thread
 * posts one increment to the main thread every 30 ms until it reaches the value or the activity
 * finishes.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.HandlerCompat
import androidx.fragment.app.FragmentActivity
import com.talvavan.elrevan.lib.system.base.ViewCache
import navigation.ModuleNavigator
import com.velviria.almanac.util.res.ResourceUtils
import app.text2.setOnClickDebouncing
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorTodayCardItemBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.repository.dto.model.AdBlockModel

class QuataTorTodayBinder(val activity: FragmentActivity) : BindingViewAdapter<AdBlockModel, QuatatorTodayCardItemBinding>() {
    /**
     * This is one array for the whole binder, so each bind overwrites the slots. Slots 0–4 hold
     * the score rows' progress bar and rating label, and slots 5–9 hold the text rows' label.
     */
    private var caches: Array<ViewCache?> = arrayOfNulls(10)

    override fun onBindViewHolder(binding: QuatatorTodayCardItemBinding?, item: AdBlockModel, holder: RViewHolder) {
        // ext must be a ElreVanDailyYunChengBean; any other type throws here.
        val dailyYunCheng = item.ext as ElreVanDailyYunChengBean
        binding?.apply {
            // The listeners are set again on every bind. The whole-card tap passes true as the
            // third argument, and the two buttons pass false.
            vQuataTorLiuYueBtn.setOnClickDebouncing {
                ModuleNavigator.userIntentHelper(activity, "17_liuyue", false)
            }
            vQuataTorLiuNianBtn.setOnClickDebouncing {
                ModuleNavigator.userIntentHelper(activity, "action_liunian", false)
            }
            vQuataTorCardView.setOnClickDebouncing {
                ModuleNavigator.userIntentHelper(activity, "daily", true)
            }

            // Each bind inflates all ten rows afresh. Without clearing first, rebinding a recycled
            // holder would add ten more rows every time.
            dayDataContainer.removeAllViews()
            dayDataContainer2.removeAllViews()

            addDayItemViews(dayDataContainer, dayDataContainer2)
            bindDailyYunCheng(dailyYunCheng)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.quatator_today_card_item
    }


    /**
     * The three arrays line up by index. For example, i = 2 gives the wealth title in the first
     * container, and the food icon with the food label in the second.
     */
    private fun addDayItemViews(dayDataContainer: ViewGroup, dayDataContainer2: ViewGroup) {
        var dayItemTitleStares = intArrayOf(
            R.string.elrevan_plug_day_marriage_analysis,
            R.string.elrevan_plug_day_career_analysis,
            R.string.elrevan_plug_day_wealth_analysis,
            R.string.elrevan_plug_day_health_analysis,
            R.string.elrevan_plug_day_complex_analysis
        )
        var dayItemIconStares = intArrayOf(
            R.drawable.elrevan_plug_day_item_color_icon,
            R.drawable.elrevan_plug_day_item_number_icon,
            R.drawable.elrevan_plug_day_item_food_icon,
            R.drawable.elrevan_plug_day_item_yi_icon,
            R.drawable.elrevan_plug_day_item_ji_icon
        )
        var labelStares2 = intArrayOf(
            R.string.elrevan_plug_day_color_analysis,
            R.string.elrevan_plug_day_number_analysis,
            R.string.elrevan_plug_day_food_analysis,
            R.string.elrevan_plug_day_adantage_factor,
            R.string.elrevan_plug_day_disadantage_factor
        )

        val inflater = LayoutInflater.from(activity)
        for (i in 0..4) {
            // Inflating with a null parent means the row takes the container's default layout
            // params from addView.
            val root1 = inflater.inflate(R.layout.elrevan_plug_daily_yuncheng_item, null)
            // These views exist only so the cache can be built. setupSelfInfoView swaps in the
            // row's real progressBar and yijiText, but luckyText stays a detached placeholder.
            val cache = ViewCache(ProgressBar(activity), TextView(activity), TextView(activity))
            // Passing -1 tells setupSelfInfoView to keep the icon the layout already has.
            setupSelfInfoView(root1, cache, -1, dayItemTitleStares[i])
            dayDataContainer.addView(root1)
            caches[i] = cache
        }

        for (i in 0..4) {
            val root2 = inflater.inflate(R.layout.elrevan_plug_daily_yuncheng_item2, null)
            // setupLuckyInfoView swaps in only luckyText, so progressBar and yijiText in slots 5–9
            // remain detached placeholders.
            val cache = ViewCache(ProgressBar(activity), TextView(activity), TextView(activity))
            setupLuckyInfoView(root2, cache, dayItemIconStares[i], labelStares2[i])
            dayDataContainer2.addView(root2)
            caches[i + 5] = cache
        }
    }


    private fun setupSelfInfoView(view: View, cache: ViewCache, imgEdp: Int, labelStares: Int) {
        val image = view.findViewById<ImageView>(R.id.day_item_icon)
        val textView = view.findViewById<TextView>(R.id.day_item_text)
        val progressBar = view.findViewById<ProgressBar>(R.id.day_item_progressBar)
        val luckyText = view.findViewById<TextView>(R.id.day_item_jixiong_text)
        // Both views stay hidden until showScoreAndAnimate sets a rating and makes them visible.
        luckyText.visibility = View.INVISIBLE
        progressBar.visibility = View.INVISIBLE
        cache.progressBar = progressBar
        cache.yijiText = luckyText
        if (imgEdp != -1) {
            image.setImageResource(imgEdp)
        }
        textView.setText(labelStares)
    }

    private fun setupLuckyInfoView(view: View, cache: ViewCache, imgEdp: Int, labelStares: Int) {
        val image = view.findViewById<ImageView>(R.id.day_item_icon)
        val textView = view.findViewById<TextView>(R.id.day_item_title)
        val luckyText = view.findViewById<TextView>(R.id.day_item_text)
        textView.setText(labelStares)
        image.setImageResource(imgEdp)
        cache.luckyText = luckyText
    }

    private fun bindDailyYunCheng(bean: ElreVanDailyYunChengBean) {
        for (i in 0..4) {
            val luckyValue = bean.seft_info[i].luckyValue
            // A new animation thread starts for each score row, so every bind starts five threads.
            showScoreAndAnimate(caches[i], luckyValue)
        }
        // Text rows always land in slots 5–9, whatever seft_info's size.
        // Both lists need at least five entries.
        for (i in 0..4) {
            val `val` = bean.lucky_info[i].luckyText
            bindLuckyText(caches[5 + i], `val`)
        }
    }

    private fun showScoreAndAnimate(cache: ViewCache?, value: Int) {
        val luckyText = cache?.yijiText
        val progressBar = cache?.progressBar

        // Example: a value of 72 falls in 60..79, so it gets the xingxiang_3 label and the bg_80
        // drawable. Values under 20, over 100 or negative go to the last branch with xingxiang_0
        // and bg_20.
        if (value in 80..100) {
            luckyText?.setText(R.string.elrevan_plug_day_xingxiang_4)
            luckyText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_4)
            progressBar?.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_plug_day_progressbar_bg_100)
        } else if (value in 60..79) {
            luckyText?.setText(R.string.elrevan_plug_day_xingxiang_3)
            luckyText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_3)
            progressBar?.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_plug_day_progressbar_bg_80)
        } else if (value in 40..59) {
            luckyText?.setText(R.string.elrevan_plug_day_xingxiang_2)
            luckyText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_2)
            progressBar?.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_plug_day_progressbar_bg_60)
        } else if (value in 20..39) {
            luckyText?.setText(R.string.elrevan_plug_day_xingxiang_1)
            luckyText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_1)

            progressBar?.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_plug_day_progressbar_bg_40)
        } else {
            luckyText?.setText(R.string.elrevan_plug_day_xingxiang_0)
            luckyText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_0)
            progressBar?.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_plug_day_progressbar_bg_20)
        }
        luckyText?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        // Progress updates are posted back to the main thread, each message carries the bar and its new value
        val handler: Handler = HandlerCompat.createAsync(Looper.getMainLooper()) { msg ->
            (msg.obj as ProgressBar).progress = msg.what
            // Returning true marks the message as handled.
            true
        }
        // Each call creates its own handler and thread. Nothing keeps a reference to them, so only
        // the thread's own exit conditions stop it.
        val pt = ProgressThread(activity, handler, progressBar, value)
        pt.start()
    }

    /**
     * This class is nested, not inner, so the activity is passed in explicitly to check
     * isFinishing.
     */
    class ProgressThread(
        private val activity: FragmentActivity,
        private val mHandler: Handler,
        private val mBar: ProgressBar?,
        private val mTargetProgress: Int
    ) :
        Thread() {

        override fun run() {
            var i = 0
            // The loop sends what = 1, 2, … with the bar as obj and stops right after sending the
            // target. For example, a target of 72 sends 72 messages over about 2.1 s. A target of
            // 0 or less still sends one message, with progress 1. The loop ends early if the
            // activity is finishing or if sleep is interrupted.
            while (!activity.isFinishing) {
                i++
                mHandler.obtainMessage(i, mBar).sendToTarget()
                if (i >= mTargetProgress) {
                    break
                }
                try {
                    sleep(30)
                } catch (e: InterruptedException) {
                    break
                }

            }
        }
    }

    /**
     * This writes only to the slot's luckyText. If the cache slot is null, nothing is set.
     */
    private fun bindLuckyText(cache: ViewCache?, luckyText: String) {
        val item2_text = cache?.luckyText
        item2_text?.text = luckyText
    }
}
