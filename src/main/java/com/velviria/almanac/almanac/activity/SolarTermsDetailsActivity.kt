/*
 * Shows the details page for one solar term as a list of details, card and health blocks from
 * TermsDetailsVm, with previous and next buttons that step through the terms in a loop.
 * initBinding reads the ID, DATE and Path extras written by startUI, registers one binder per
 * block type and calls loadData, which asks the view model for term details, health data and page
 * data. currentIndex, currentMapId and timeInMillis are shared by the arrow handlers, the retry
 * handler and the health click, so all of them act on the term on screen. Health category clicks
 * travel from HealthChildViewBinder through HealthViewBinder back to the view model.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.SolarTermsCards
import com.velviria.almanac.almanac.bean.SolarTermsDetails
import com.velviria.almanac.almanac.bean.SolarTermsHealthCategory
import com.velviria.almanac.almanac.bean.SolarTermsHealthData
import com.velviria.almanac.almanac.databinding.AlmanacActivitySolarTermsDetailsBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsCardBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsDetailsBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsHealthBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsHealthChildBinding
import com.velviria.almanac.almanac.vm.TermsDetailsVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.expansion.getResDrawable
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.util.res.ResourceUtils

import java.util.Calendar

import oms.mmc.fast.multitype.RAdapter

import app.analytics2.EventTracker
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * 节气详情介绍页
 * 老黄历--节气数据
 *
 */
class SolarTermsDetailsActivity : BindingBaseUI<AlmanacActivitySolarTermsDetailsBinding>() {

    /** 当前展示的节气 Id  */
    private var currentMapId: String? = null

    /** 当前的节气下标  */
    private var currentIndex = 0

    /** 当前时刻  */
    private var timeInMillis = System.currentTimeMillis()

    /**
     * Scoped to this activity and handed to the layout through binding.vm, so the layout and
     * loadData work on the same instance.
     */
    private val viewModel: TermsDetailsVm by viewModels()

    private val pageConfig by lazy { getDefaultPageConfig() }

    /**
     * 更新上一个、下一个节气的名称
     */
    private fun getSolarTerms() {
        // Labels wrap at both ends of the 24 indices, e.g. index 23 shows 22 as previous and 0 as
        // next, and index 0 shows 23 and 1.
        if (currentIndex == 23) {
            viewBinding.tvPrev.text = Lunar.getJieQiString(22).translate()
            viewBinding.tvNext.text = Lunar.getJieQiString(0).translate()
        } else if (currentIndex == 0) {
            viewBinding.tvPrev.text = Lunar.getJieQiString(23).translate()
            viewBinding.tvNext.text = Lunar.getJieQiString(1).translate()
        } else {
            viewBinding.tvPrev.text = Lunar.getJieQiString(currentIndex - 1).translate()
            viewBinding.tvNext.text = Lunar.getJieQiString(currentIndex + 1).translate()
        }
    }

    /**
     * Every call asks for all three data sets again. Only the first load in initBinding passes
     * childPage, so retry and the arrow handlers always load with a null child page.
     */
    private fun loadData(mapId: String?, timeInMillis: Long, childPage: String? = null) {
        viewModel.loadTermsDetails(mapId)
        viewModel.loadHealthData(timeInMillis, childPage)
        viewModel.loadPageData()
    }

    override fun initBinding(binding: AlmanacActivitySolarTermsDetailsBinding) {
        currentMapId = intent.getStringExtra("ID")
        // Falls back to the current time when the extra is missing.
        timeInMillis = intent.getLongExtra("DATE", Calendar.getInstance().timeInMillis)
        val childPath = intent.getStringExtra("Path")

        EventTracker.onEvent(this, "V233_solar_terms_show")

        binding.vm = viewModel


        // Each register call maps a bean class to its binder, so each object in the view model's
        // list is drawn with the layout of its type.
        val baseAdapter = createBlockAdapter(this, RAdapter(), pageConfig)
        baseAdapter.register(SolarTermsDetails::class.java, DetailsViewBinder())
        baseAdapter.register(SolarTermsCards::class.java, CardsViewBinder())
        // The lambda reads the timeInMillis property at click time, so after the arrows switch
        // terms it passes the new term's date.
        baseAdapter.register(SolarTermsHealthData::class.java, HealthViewBinder { model ->
            viewModel.onHealthClick(this@SolarTermsDetailsActivity, model, timeInMillis)
        })
        binding.adapter = baseAdapter

        // Items get side borders of 15, 10dp gaps between them and a bottom border of 100 below
        // the last item.
        binding.itemDecoration = LinearDecoration()
            .setBorder(0f, 15f, 0f, 15f)
            .setSizeDp(10f)
            .setBorderBottom(100f)
            .footerLine(true)

        binding.titleBar.setLeftIconClick { onBackPressed() }

        // Retry reloads the current term and date but without the child path from the intent.
        binding.stateView.setOnRetryClickListener {
            loadData(currentMapId, timeInMillis)
        }
        // Darkens the background picture with a translucent black tint so text drawn over it stays
        // readable.
        binding.ivPictureBg.setColorFilter(Color.parseColor("#33000000"))

        loadData(currentMapId, timeInMillis, childPath)

        // The position of currentMapId in this id array is the term index used with Lunar. A null
        // or unknown id gives -1, which is clamped to 0, the first term.
        val array = ResourceUtils.getStringArray(R.array.alc_jieqi_id)!!
        currentIndex = array.indexOf(currentMapId)
        if (currentIndex < 0) {
            currentIndex = 0
        }
        getSolarTerms()

        // Steps back with wraparound, e.g. index 0 becomes array.size - 1. The new date is that
        // term's date in the current calendar year, not in the year of the DATE extra, and it is
        // stored so retry and health clicks use it.
        binding.tvPrev.setMultipleClick {
            currentIndex -= 1
            if (currentIndex < 0) {
                currentIndex = array.size - 1
            }
            currentMapId = array[currentIndex]
            val solarTermCalendar = Lunar.getSolarTermCalendar(Calendar.getInstance().get(Calendar.YEAR), currentIndex)
            timeInMillis = solarTermCalendar.timeInMillis
            loadData(currentMapId, solarTermCalendar.timeInMillis)
            getSolarTerms()
        }
        // Mirror of the previous handler: the last index wraps to 0, then the id, date, data and
        // labels are updated.
        binding.tvNext.setMultipleClick {
            currentIndex += 1
            if (currentIndex >= array.size) {
                currentIndex = 0
            }
            currentMapId = array[currentIndex]
            val solarTermCalendar = Lunar.getSolarTermCalendar(Calendar.getInstance().get(Calendar.YEAR), currentIndex)
            timeInMillis = solarTermCalendar.timeInMillis
            loadData(currentMapId, solarTermCalendar.timeInMillis)
            getSolarTerms()
        }
    }

    /**
     * Only hands the bean to the item layout, which does all display work through data binding.
     */
    private class DetailsViewBinder : ViewBindingItemBinderBase<SolarTermsDetails, AlmanacItemSolarTermsDetailsBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemSolarTermsDetailsBinding {
            return AlmanacItemSolarTermsDetailsBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacItemSolarTermsDetailsBinding,
            data: SolarTermsDetails,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }
    }

    private class CardsViewBinder : ViewBindingItemBinderBase<SolarTermsCards, AlmanacItemSolarTermsCardBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemSolarTermsCardBinding {
            val binding = AlmanacItemSolarTermsCardBinding.inflate(inflater, parent, false)

            // Set once per inflated view rather than on every bind, so the listener stays with the
            // view holder when it is recycled for other cards.
            binding.tvTags.setExpandableListener { hasMore, lines, expanded ->
                updateMoreButton(binding, hasMore, lines, expanded)
            }

            // Flips the collapsed state by negating the current collapsedEnable value.
            binding.tvMore.setMultipleClick {
                binding.tvTags.setCollapsed(!binding.tvTags.collapsedEnable)
            }

            return binding
        }

        override fun onBindViewHolder(
            binding: AlmanacItemSolarTermsCardBinding,
            data: SolarTermsCards,
            holder: RecyclerHolder
        ) {
            // Both branches set hasMore and the expanded state, so a recycled view never keeps the
            // previous card's state. Cards that cannot change hide the button and show all their
            // text; the others start collapsed with the button available.
            binding.tvTags.setChangeEnable(data.isChangeEnable())

            /** 如果不能展开，则显示全部  */
            if (!data.isChangeEnable()) {
                binding.tvMore.visibility = View.GONE
                binding.tvTags.hasMore = false
                binding.tvTags.expand()
            } else {
                binding.tvTags.hasMore = true
                binding.tvTags.collapse()
            }
            binding.data = data
        }


        /**
         * Called from the expandable listener. The button is hidden when there is nothing more to
         * show; when collapsed it reads 展示全部 with a drop-down icon, otherwise 收起内容 with a drop-up
         * icon. lines is not used.
         */
        private fun updateMoreButton(binding: AlmanacItemSolarTermsCardBinding, hasMore: Boolean, lines: Int, isCollapsed: Boolean) {

            binding.tvMore.visibility = if (hasMore) View.VISIBLE else View.GONE
            binding.tvMore.isSelected = isCollapsed
            binding.tvMore.text = if (isCollapsed) "展示全部" else "收起内容"

            val drawable = getResDrawable(
                if (isCollapsed) R.drawable.base_icon_drop_down else R.drawable.base_icon_drop_up
            )
            binding.tvMore.setRightDrawable(drawable)
        }
    }

    /**
     * Each inflated health block gets its own inner RAdapter for its categories, and the click
     * callback is handed down to the child binder.
     */
    private class HealthViewBinder(val onHealthClick: (SolarTermsHealthCategory) -> Unit) : ViewBindingItemBinderBase<SolarTermsHealthData, AlmanacItemSolarTermsHealthBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemSolarTermsHealthBinding {
            val binding = AlmanacItemSolarTermsHealthBinding.inflate(inflater, parent, false)

            val healthAdapter = RAdapter()
            healthAdapter.register(SolarTermsHealthCategory::class.java, HealthChildViewBinder(onHealthClick))
            binding.adapter = healthAdapter
            return binding
        }

        override fun onBindViewHolder(
            binding: AlmanacItemSolarTermsHealthBinding,
            data: SolarTermsHealthData,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }

    }

    private class HealthChildViewBinder(val onHealthClick: (SolarTermsHealthCategory) -> Unit) :
        ViewBindingItemBinderBase<SolarTermsHealthCategory, AlmanacItemSolarTermsHealthChildBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemSolarTermsHealthChildBinding {
            return AlmanacItemSolarTermsHealthChildBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacItemSolarTermsHealthChildBinding,
            data: SolarTermsHealthCategory,
            holder: RecyclerHolder
        ) {
            var drawable: Drawable? = null
            // The icon resource is resolved here; a null icon or a lookup that returns null leaves
            // drawable null. The layout receives only the drawable, not the category.
            data.icon?.let { res ->
                ResourceUtils.getDrawable(res)?.let {
                    drawable = it
                }
            }
            binding.data = drawable
            // The listener is replaced on every bind, so it always reports the category bound
            // last. It logs the row's layoutPosition as a string, then calls the callback.
            binding.root.setMultipleClick {
                EventTracker.onEvent(holder.context, "V233_solar_terms_health_click", holder.layoutPosition.toString())
                onHealthClick(data)
            }
        }

    }

    companion object {
        /**
         * Writes the same ID, DATE and Path keys that initBinding reads. Android needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an Activity, such
         * as an application or service context.
         */
        fun startUI(
            context: Context, mapId: String?,
            timeInMillis: Long = Calendar.getInstance().timeInMillis,
            childPage: String? = null
        ) {
            val intent = Intent(context, SolarTermsDetailsActivity::class.java)
            intent.putExtra("ID", mapId)
            intent.putExtra("DATE", timeInMillis)
            intent.putExtra("Path", childPage)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
