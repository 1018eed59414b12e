/*
 * Shows health advice tied to a solar term. The title, preset items, share title, a term id and a
 * timestamp are read from the launching intent, and when no id is given the id of the next solar
 * term after that timestamp is looked up. loadData asks HealthViewModel for the term details and
 * for the item list. The background image of the term details fills the header, and the item list
 * is swapped into a multi-type RecyclerView adapter. That adapter shows expandable health cards
 * and solar-term rows whose nested icons open another health detail through HealthNavigator. A new
 * intent re-reads the extras and reloads both.
 */
package com.velviria.almanac.health.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.health.R
import com.velviria.almanac.health.bean.HealthBaseItem
import com.velviria.almanac.health.bean.JieQiHealth
import com.velviria.almanac.health.bean.JieQiHealthList
import com.velviria.almanac.health.databinding.AlcHealthListviewBinding
import com.velviria.almanac.health.databinding.AlcItemHealthCardBinding
import com.velviria.almanac.health.databinding.AlcItemSolarTermsHealthBinding
import com.velviria.almanac.health.databinding.AlcItemSolarTermsHealthChildBinding
import com.velviria.almanac.health.vm.HealthViewModel
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.res.StorageUtils
import app.health.nav.HealthNavigator
import app.helper.ShareUtils
import app.text2.ClickUtils
import image.loader.load
import ui.binding.adapter.ViewBindingItemBinderBase
import java.io.File
import java.util.Calendar
import crypto.Md5Util
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.util.DateFormatUtils

@Route(path = "/health/act/detail")
class HealthDetailActivity : BindingBaseUI<AlcHealthListviewBinding>() {

    private var mTitle: String? = null //标题
    private var mShareTitle: String? = null //分享标题
    /**
     * When present and not empty, these items are passed to loadHealthData, and the first of them
     * is marked shown before loading.
     */
    private var mDatas: MutableList<HealthBaseItem>? = null//预设的数据
    /**
     * Solar-term id passed to loadTermsDetails; it is filled from the alc_jieqi_id array when the
     * intent gives none.
     */
    private var mMapId: String? = null
    private val viewModel by viewModels<HealthViewModel>()
    /**
     * Time used both to find the next solar term and to load health data; it resets to the current
     * time whenever an intent lacks ext_data_6.
     */
    private var mTime: Long = System.currentTimeMillis()

    private fun handleShare(data: HealthBaseItem, position: Int) {
        val shareTitle = if (TextUtils.isEmpty(mShareTitle) || !TextUtils.isEmpty(data.title)) {
            data.title
        } else {
            mShareTitle
        }

        // The content is force-unwrapped, so an item with null content fails here.
        val content = data.content!!.replace("<br/><br/>".toRegex(), "")
        /**
         * 取内容的前一部分作为分享的文字
         */
        val shareText = if (content.length > 130) {
            content.substring(0, 130)
        } else {
            content
        }
        var shareUrl = getString(R.string.alc_base_share_url)
        shareUrl = shareUrl.replace("?date=%1\$s", "")

        val shareIdOrType = data.id
        if (shareIdOrType != 0) {
            shareUrl = "http://share.example/medicine.html?id=$shareIdOrType$position"
        }

        // The file name is a fixed hash, so every share reuses the one cached JPEG once it has
        // been written.
        val path = (StorageUtils.getCacheDir(this).toString() + File.separator + Md5Util.getMD5Str("alc_share_img_icon")) + ".jpg"
        var file: File? = File(path)
        //使用md5值当做文件名，文件不存在时才保存图片
        if (!file!!.exists()) {
            if (!file.exists()) {
                if (!DateFormatUtils.saveBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.alc_img_share_icon
                        ), file, Bitmap.CompressFormat.JPEG, 60
                    )
                ) {
                    file.delete()
                    file = null
                }
            }
        }

        ShareUtils.shareUrl(
            shareTitle,
            shareText,
            shareUrl,
            if (file != null) BitmapFactory.decodeFile(file.absolutePath) else BitmapFactory.decodeResource(
                resources,
                R.drawable.alc_img_share_icon
            ),
            null
        )
    }

    private var mAdapter = RAdapter()

    /**
     * Each call overwrites all fields from the given intent, so extras missing from a newer intent
     * fall back to null or to the current time rather than keeping earlier values.
     */
    private fun initIntentData(intent: Intent?) {
        if(intent!=null){
            mTitle = intent.getStringExtra("ext_data")
            mDatas = intent.getSerializableExtra("ext_data_1") as MutableList<HealthBaseItem>?
            if (mDatas != null && mDatas!!.isNotEmpty()) { //如果有预设的值，则自动展开第一项
                mDatas!![0].isShow=true
            }
            mShareTitle = intent.getStringExtra("ext_data_5")
            mMapId = intent.getStringExtra("ext_data_7")
            mTime = intent.getLongExtra("ext_data_6", System.currentTimeMillis())
        }
        // An empty or missing id is replaced by the entry of the alc_jieqi_id array at the index
        // of the next solar term. An index of -1 falls back to entry 0, so a missing term maps to
        // the first id.
        if (mMapId.isNullOrEmpty()) {
            val stringArray = ResourceUtils.getStringArray(R.array.alc_jieqi_id)
            val data = Calendar.getInstance().apply {
                timeInMillis = mTime
            }.let {
                AlmanacDataProvider.getFullData(this, it)
            }
            // data is force-unwrapped, so a null result from AlmanacDataProvider throws here.
            val nextSolarTerms = viewModel.getNextSolarTerms(this, data!!, true)
            val jieqi = nextSolarTerms.jieqi
            val index = if (jieqi != -1) jieqi else 0
            mMapId = stringArray[index]
        }
        viewBinding.titleBar.setBarTitle(mTitle)
    }

    /**
     * 加载节气详情和养生数据
     */
    private fun loadData(timeInMillis: Long) {
        viewModel.loadTermsDetails(mMapId)
        viewModel.loadHealthData(timeInMillis, mDatas)
    }

    override fun initViews() {
        // Retry reloads with mTime as it stands, not with a fresh timestamp.
        viewBinding.stateView.setOnRetryClickListener {
            loadData(mTime)
        }
        viewModel.termsDetails.observe(this) {
            viewBinding.ivPictureBg.load(it.background_img)
        }
        viewModel.itemListData.observe(this) {
            // Each new list replaces the adapter contents, and the scroll resets so a reloaded
            // list starts at its first row.
            mAdapter.swapData(it!!)
            viewBinding.rvContent.scrollToPosition(0)
        }
        loadData(mTime)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initIntentData(intent)
        loadData(mTime)
    }

    override fun initBinding(binding: AlcHealthListviewBinding) {
        initIntentData(intent)
        // Items are routed by class: HealthBaseItem goes to an expandable card, and JieQiHealth
        // goes to a row with a nested list.
        mAdapter.register(HealthBaseItem::class.java, HealthCardBinder())
        mAdapter.register(JieQiHealth::class.java, SolarTermsBinder(onHealthClick = {
            HealthNavigator.launchHealthDetail(this, it.name, it.items, mMapId, mTime)
        }))
        binding.apply {
            vm = viewModel
            rvContent.adapter = this@HealthDetailActivity.mAdapter
            itemDecoration = LinearDecoration()
                .setBorder(0f, 15f, 0f, 15f).setSizeDp(10f).footerLine(true)
            titleBar.setLeftIconClick {
                onBackPressed()
            }

            // This translucent black filter darkens the header background image.
            ivPictureBg.setColorFilter(Color.parseColor("#33000000"))
        }

    }

    private class HealthCardBinder :
        ViewBindingItemBinderBase<HealthBaseItem, AlcItemHealthCardBinding>() {

        /**
         * When setCollapse is true, the label offers to show everything and uses the drop-down
         * icon. Otherwise the label offers to collapse and uses the drop-up icon. The button is
         * hidden when the tag view reports that collapsing is not possible.
         */
        private fun updateMoreView(
            binding: AlcItemHealthCardBinding,
            collapseEnable: Boolean,
            position: Int,
            setCollapse: Boolean
        ) {
            binding.tvMore.isVisible = collapseEnable
            binding.tvMore.isSelected = setCollapse
            binding.tvMore.text = if (setCollapse) "展示全部" else "收起内容"

            val drawable = ToastUtils.getResDrawable(
                if (setCollapse) R.drawable.base_icon_drop_down else R.drawable.base_icon_drop_up
            )
            ClickUtils.setRightDrawable(binding.tvMore, drawable)
        }

        /**
         * Calls setCollapsed with the negation of the tag view's collapsedEnable flag; the view
         * argument is not read.
         */
        private fun toggleTags(binding: AlcItemHealthCardBinding, view: View) {
            binding.tvTags.setCollapsed(!binding.tvTags.collapsedEnable)
        }

        override fun onBindViewHolder(
            binding: AlcItemHealthCardBinding,
            data: HealthBaseItem,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // The content is rendered as HTML, so markup such as line breaks in the item text
            // takes effect.
            binding.tvTags.text = Html.fromHtml(data.content)
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlcItemHealthCardBinding {
            // The expand listener and the click handler are attached once per inflated binding,
            // not on each bind, and both act on that same binding.
            return AlcItemHealthCardBinding.inflate(inflater, parent, false).apply {
                tvTags.setExpandableListener { collapseEnable, position, setCollapse ->
                    updateMoreView(this, collapseEnable, position, setCollapse)
                }
                tvMore.setMultipleClick {
                    toggleTags(this, it)
                }
            }

        }
    }

    private class SolarTermsBinder(val onHealthClick:(JieQiHealthList)->Unit) :
        ViewBindingItemBinderBase<JieQiHealth, AlcItemSolarTermsHealthBinding>() {

        override fun onBindViewHolder(
            binding: AlcItemSolarTermsHealthBinding,
            data: JieQiHealth,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlcItemSolarTermsHealthBinding {
            // Each row gets its own nested adapter, and the child binder forwards taps to the same
            // onHealthClick callback.
            val binding = AlcItemSolarTermsHealthBinding.inflate(inflater, parent, false)
            val multiTypeAdapter: MultiTypeAdapter = RAdapter()
            multiTypeAdapter.register(JieQiHealthList::class.java,SolarTermsChildBinder(onHealthClick))
            binding.adapter = multiTypeAdapter
            return binding
        }

    }

    private class SolarTermsChildBinder(val onHealthClick: (JieQiHealthList) -> Unit) :
        ViewBindingItemBinderBase<JieQiHealthList, AlcItemSolarTermsHealthChildBinding>() {

        /**
         * The tapped view is ignored; only the item is passed on.
         */
        private fun invokeClick(data: JieQiHealthList, view: View) {
            onHealthClick.invoke(data)
        }

        override fun onBindViewHolder(
            binding: AlcItemSolarTermsHealthChildBinding,
            data: JieQiHealthList,
            holder: RecyclerHolder
        ) {
            // The layout's data is the drawable resolved from the item's icon, not the item
            // itself.
            binding.data = ResourceUtils.getDrawable(data.icon)
            // The listener is set again on every bind, so a recycled row reports its current item
            // rather than the one it first showed.
            binding.root.setMultipleClick {
                invokeClick(data, it)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlcItemSolarTermsHealthChildBinding {
            return AlcItemSolarTermsHealthChildBinding.inflate(inflater, parent, false)
        }
    }

}
