/*
 * Shows a dated screen whose list mixes ad-driven blocks, FeiXing data cards and explanation
 * items, all fed by FeiXingViewModel. initViews reads the date extra, sets up the title bar, and
 * binds the view model's almanac date to the title. It then registers broadcasts for payment, mode
 * and setting changes and finally triggers the loads. initBinding builds the multi-type adapter.
 * That adapter sends each FeiXingData either to a nine-cell text card or to four grid views,
 * depending on its mode, and sends ad blocks marked with a custom layout to an image strip whose
 * clicks go back through pageConfig.
 */
package com.velviria.almanac.almanac.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.TextViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.Explain
import com.velviria.almanac.almanac.bean.FeiXingData
import com.velviria.almanac.almanac.databinding.AlmanacActivityFeixingBinding
import com.velviria.almanac.almanac.databinding.AlmanacFeixingItemFeixingBinding
import com.velviria.almanac.almanac.databinding.AlmanacFeixingItemFeixingVipBinding
import com.velviria.almanac.almanac.databinding.AlmanacFeixingItemPictureBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemFeixingAboutBinding
import com.velviria.almanac.almanac.vm.FeiXingViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.bean.setting.FeiXingMode
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.seePhotoExt
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.JiuGongView
import com.velviria.almanac.utils.getDp
import app.provider.ModuleProviders
import app.binding.ModuleData
import oms.mmc.repository.dto.model.AdJsonData
import ad.binder.AdContentImageBinder
import ui.binding.adapter.ViewBindingItemBinderBase
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * 飞星页面
 */
@Route(path = "/almanac/activity/feixindetail")
class FeiXingActivity : BindingBaseUI<AlmanacActivityFeixingBinding>() {

    /**
     * Shared with the layout through binding.vm in initBinding, so data binding and the activity
     * read the same state.
     */
    private val viewModel: FeiXingViewModel by viewModels()

    /**
     * 广告布局信息
     */
    private val pageConfig: BCPageConfig by lazy {
        // Click handler for ad content: it returns true, consuming the click, only when the
        // content is of type "model" and its JSON names the module "picture_preview". Every other
        // case returns false.
        getDefaultPageConfig { adBlockModel: AdBlockModel, _: Int, adContentModel: AdContentModel? ->
            if (adContentModel?.contentType == "model") {
                var baseModuleData: ModuleData? = null
                // A parse failure is swallowed and leaves baseModuleData null, so malformed
                // content simply falls through to false.
                try {
                    baseModuleData = Gson().fromJson(
                        adContentModel.content,
                        object : TypeToken<ModuleData>() {}.type
                    )
                } catch (e: Exception) {

                }
                if (baseModuleData?.modulename == "picture_preview") {
                    val imgList = ArrayList<String>()
                    // A missing image URL becomes an empty string, so the list has one entry per
                    // ad, but only the first entry is opened in the photo viewer.
                    adBlockModel.adList?.forEach { imgList.add(it.img ?: "") }
                    if (imgList.isNotEmpty()) {
                        seePhotoExt(this@FeiXingActivity, imgList[0])
                    }
                    // The click counts as handled even when the block has no ads and nothing was
                    // shown.
                    return@getDefaultPageConfig true
                }
            }
            false
        }
    }

    companion object {
        /**
         * Stores the date under the "DATE" key that initViews reads back.
         */
        fun startUI(context: Context, timeInMillis: Long) {
            val intent = ToastUtils.createIntent(context, FeiXingActivity::class.java)
            intent.putExtra("DATE", timeInMillis)
            context.startActivity(intent)
        }
    }

    private fun loadData() {
        viewModel.loadExplain(this)
        viewModel.loadPageData()
    }

    override fun initViews() {
        // Falls back to the current time when the screen is opened without a "DATE" extra.
        val millis = intent.getLongExtra("DATE", Calendar.getInstance().timeInMillis)
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setBarTitleTextSize(18F)
        viewBinding.titleBar.setTitleClick {
            viewModel.showDatePickerDialog(this, viewBinding.root)
        }
        viewBinding.titleBar.setRightMenuClick {
            ModuleProviders.getInstance()?.settingProvider?.openFeiXingSettingUI(it.context)
        }

        viewBinding.titleBar.fullBinding.titleText.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_title_text_indicator, 0)
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(Color.WHITE))
        }

        viewModel.almanacData.observe(this) {
            viewBinding.titleBar.setBarTitle(
                DateFormatUtils.calendarFormat(
                    it.solar,
                    "yyyy年MM月dd日"
                )
            )
        }

        viewModel.onCalendarPicker(millis)

        // The local named context is the BroadcastManager object, not an Android Context; each
        // registration passes this activity as its owner.
        val context = BroadcastManager
        context.registerPayBroadcast(this) { data ->
            if (data.payModule?.name == "vip") {
                viewModel.loadPageData()
            }
        }
        context.registerFeiXingModeBroadcast(this) {
            viewModel.onModeChange(it)
        }
        context.registerFeiXingSettingBroadcast(this) { _, _ ->
            viewModel.updateItems()
        }
        loadData()
    }

    override fun initBinding(binding: AlmanacActivityFeixingBinding) {
        binding.vm = viewModel
        // The third lambda adds PictureBlockBinder to the available binders. The fourth lambda
        // picks it for a block only when the block's extend JSON has customize_layout equal to
        // "feixing_chart_image"; otherwise it returns null.
        val adapter = createBlockAdapter(this, RAdapter(), pageConfig, { _, list ->
            list.add(PictureBlockBinder())
        }, {
            // Ensures a json holder exists so the parsed extend object can be cached on it.
            if (it.json == null) {
                it.json = AdJsonData()
            }
            if ((it.json?.run {
                if (!it.extend.isNullOrEmpty()) {
                    try {
                        // The extend string is parsed once per block and cached in extendJson, so
                        // rebinding does not reparse it.
                        if (this.extendJson == null) {
                            this.extendJson = JSONObject(it.extend)
                        }
                        // Invalid JSON, or a customize_layout value that is not a string, throws.
                        // The catch below turns that into null, so the block gets no picture
                        // binder.
                        this.extendJson?.opt("customize_layout") as String?
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                } else {
                    null
                }
            } == "feixing_chart_image")) PictureBlockBinder::class else null
        })
        // One data class, two binders. IndependentMode gets the grid-view layout, and every other
        // mode gets the text card.
        adapter.register(FeiXingData::class)
            .to(FeiXingCardBinder(), VipGridBinder())
            .withKotlinClassLinker { _, data ->
                if (data.mode == FeiXingMode.IndependentMode) {
                    VipGridBinder::class
                } else {
                    FeiXingCardBinder::class
                }
            }
        adapter.register(Explain::class.java, ExplainBinder())
        binding.adapter = adapter
    }

    //简述
    private class ExplainBinder : ViewBindingItemBinderBase<Explain, AlmanacItemFeixingAboutBinding>() {
        override fun onBindViewHolder(
            binding: AlmanacItemFeixingAboutBinding,
            item: Explain,
            holder: RecyclerHolder
        ) {
            binding.data = item
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemFeixingAboutBinding {
            val binding = AlmanacItemFeixingAboutBinding.inflate(inflater, parent, false)
            // Hides the more label when the text cannot expand. Otherwise its selected state and
            // caption follow the collapsed flag, showing the expand caption while collapsed.
            binding.tvTags.setExpandableListener { isExpandable, item, isCollapsed ->
                binding.tvMore.visibility = if (isExpandable) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.tvMore.isSelected = isCollapsed
                binding.tvMore.text =
                    if (isCollapsed) "展示全部 >" else "收起内容 >"
            }
            binding.tvMore.setMultipleClick {
                // Passes the inverse of the view's current collapsedEnable flag, and the listener
                // above then refreshes the label.
                binding.tvTags.setCollapsed(!binding.tvTags.collapsedEnable)
            }
            return binding
        }
    }

    /**
     * Inner so it can reach the activity and its pageConfig when a child image is clicked.
     */
    private inner class PictureBlockBinder :
        ViewBindingItemBinderBase<AdBlockModel, AlmanacFeixingItemPictureBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacFeixingItemPictureBinding {
            return AlmanacFeixingItemPictureBinding.inflate(inflater, parent, false)
                .apply {
                    adapter = BaseMultiTypeAdapter().apply {
                        register(AdContentModel::class.java, AdContentImageBinder())
                    }
                }
        }

        override fun onBindViewHolder(
            binding: AlmanacFeixingItemPictureBinding,
            item: AdBlockModel,
            holder: RecyclerHolder
        ) {
            val decoration: LinearDecoration
            // The first bind adds a LinearDecoration, and later binds reuse the one at index 0, so
            // decorations do not pile up on recycled holders. This assumes nothing else adds a
            // decoration to rvImage.
            if (binding.rvImage.itemDecorationCount > 0) {
                decoration = binding.rvImage.getItemDecorationAt(0) as LinearDecoration
            } else {
                decoration = LinearDecoration()
                binding.rvImage.addItemDecoration(decoration)
            }
            decoration.sizeDp = item.blockVerticalMargin

            binding.data = item
            // Reassigned on each bind so the callback refers to the block currently shown, not one
            // from an earlier bind.
            binding.adapter?.onChildItemClick = { i: Int, any: Any ->
                notifyItemClick(this@FeiXingActivity, item, i, any)
            }
        }

        private fun notifyItemClick(
            activity: FeiXingActivity,
            item: AdBlockModel,
            i: Int,
            any: Any
        ) {
            // The cast holds because the inner adapter registers only AdContentModel items.
            activity.pageConfig.listener?.onClick(item, i, any as AdContentModel)
        }

    }

    private inner class FeiXingCardBinder :
        ViewBindingItemBinderBase<FeiXingData, AlmanacFeixingItemFeixingBinding>() {
        /**
         * Both string arrays load on first bind and then serve every later bind of this binder.
         */
        private val descriptions: Array<String> by lazy {
            loadDescriptions()
        }
        private val cardNumbers: Array<String> by lazy {
            loadCardNumbers()
        }
        /**
         * The first number is the cell index from 0 to 8. The second is 0, 1 or 2 for the year,
         * month and day text view of that cell.
         */
        private val idFormat = "alc_card_feixing_item_%d_%d"

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacFeixingItemFeixingBinding {
            return AlmanacFeixingItemFeixingBinding.inflate(inflater, parent, false)
        }

        private fun loadDescriptions() =
            ResourceUtils.getStringArray(R.array.alc_data_feixing_desc)

        private fun loadCardNumbers() =
            ResourceUtils.getStringArray(R.array.alc_card_number_string)

        override fun onBindViewHolder(
            binding: AlmanacFeixingItemFeixingBinding,
            item: FeiXingData,
            holder: RecyclerHolder
        ) {
            val app = Utils.getApp()
            val root = binding.root
            // Walks the three-by-three grid row by row. For example, i=1, j=2 gives index 5, which
            // maps to view ids named alc_card_feixing_item_5_0, _5_1 and _5_2, resolved by name on
            // every bind.
            for (i in 0 until 3) {
                for (j in 0 until 3) {
                    val index = i * 3 + j
                    val yearNameId = ResourceUtils.getIdentifier(
                        app,
                        String.format(Locale.US, idFormat, index, 0)
                    )
                    val monthNameId = ResourceUtils.getIdentifier(
                        app,
                        String.format(Locale.US, idFormat, index, 1)
                    )
                    val dayNameId = ResourceUtils.getIdentifier(
                        app,
                        String.format(Locale.US, idFormat, index, 2)
                    )

                    val yearName = root.findViewById<TextView>(yearNameId)
                    val monthName = root.findViewById<TextView>(monthNameId)
                    val dayName = root.findViewById<TextView>(dayNameId)
                    yearName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                    monthName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                    dayName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                    // get(index) needs at least nine entries in each palace list.
                    yearName.text = item.jiuGongYear?.get(index).toString()
                    monthName.text = item.jiuGongMonth?.get(index).toString()
                    // The day value is not shown directly but used as an index into cardNumbers. A
                    // null list uses entry 0.
                    dayName.text = cardNumbers.get((item.jiuGongDay?.get(index) ?: 0))
                }
            }
            // Positions 0, 1 and 2 of ymdhIndex pick the description text for the year, month and
            // day views, despite the local variable names.
            val totalMonth = descriptions.get(item.ymdhIndex.get(0))
            binding.tvYear.text = totalMonth
            val totalDay = descriptions.get(item.ymdhIndex.get(1))
            binding.tvMonth.text = totalDay
            binding.tvDay.text = descriptions.get(item.ymdhIndex.get(2))
        }
    }

    private inner class VipGridBinder :
        ViewBindingItemBinderBase<FeiXingData, AlmanacFeixingItemFeixingVipBinding>() {

        /**
         * Shared by all four grids so they get the same border, corner radius, text size and
         * border colour.
         */
        private fun applyGridStyle(view: JiuGongView) {
            view.setBorderSize(getDp(1f))
            view.setRoundSize(getDp(5f))
            view.setTextSize(ResourceUtils.getDimen(R.dimen.dp_15).toInt())
            view.setBorderColor(ResourceUtils.getColor(R.color.almanac_color_d2af8d))
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacFeixingItemFeixingVipBinding {
            // Styling is applied once when the binding is created, not on every rebind.
            return AlmanacFeixingItemFeixingVipBinding.inflate(inflater, parent, false).apply {
                applyGridStyle(gongYear)
                applyGridStyle(gongMonth)
                applyGridStyle(gongDay)
                applyGridStyle(gongHour)
            }
        }

        override fun onBindViewHolder(
            binding: AlmanacFeixingItemFeixingVipBinding,
            item: FeiXingData,
            holder: RecyclerHolder
        ) {
            // Unlike the text card, this layout also shows the hour palace data.
            binding.gongYear.setData(item.jiuGongYear)
            binding.gongMonth.setData(item.jiuGongMonth)
            binding.gongDay.setData(item.jiuGongDay)
            binding.gongHour.setData(item.jiuGongHour)
        }
    }
}
