/*
 * Binds one zodiac fortune block in a list, showing a titled animal name, a quoted tag, five star
 * ratings, a total score and two nested lists. onCreateBinding attaches the nested adapters once
 * per inflated view. onBindViewHolder then splits the item's fortune entries and pushes them,
 * mixed with up to two ad entries, into those adapters through resetNotify. The first entry goes
 * to the plain description adapter. The rest are wrapped in one SubQuataTorItem and drawn by
 * SubQuataTorBinder with highlighted titles, while ad entries are drawn by ResourceBinder.
 */
package app.zodiac

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.Info
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.QuataTor
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.expansion.getStringArray
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemActQuatatorBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemResourceSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemSubBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYsBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorDescBinding
import image.loader.loadUrl
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import almanac.router.PushMessageHandler
import app.util.joinStr
import ui.binding.adapter.ViewBindingItemBinderBase
import androidx.constraintlayout.widget.ConstraintSet

/**
 * 生肖时运通用区块
 */
class FortuneBlockBinder(
    val pageConfig: BCPageConfig
) : ViewBindingItemBinderBase<FortuneBlockBinder.FortuneItem, ShengxiaoItemActQuatatorBinding>() {

    /**
     * 生肖运势Model
     *
     * @property animalIndex 属相编号
     * @property info 运势数据
     */
    class FortuneItem(
        var animalIndex: Int,
        var info: Info? = null,
        var ad: AdBlockModel?
    ) {
    }


    /**
     * Relies on the adapters attached in onCreateBinding; because each cast is nullable, a view
     * without an adapter simply keeps whatever its nested list already shows.
     */
    override fun onBindViewHolder(binding: ShengxiaoItemActQuatatorBinding, item: FortuneItem, holder: RecyclerHolder) {
        val info = item.info
        // The tip is hidden when info is null or its tag is null or blank; the text below is still
        // assigned, but it stays invisible in those cases.
        if (info?.tag.isNullOrBlank()) {
            binding.tvTips.visibility = View.GONE
        } else {
            binding.tvTips.visibility = View.VISIBLE
        }

        // animalIndex must be a valid index into shengxiao_animals, otherwise the array access
        // throws.
        val animal = getStringArray(R.array.shengxiao_animals)[item.animalIndex]
        val animalValue = getStringForResExt(R.string.shengxiao_yuncheng, animal)

        SpannableStringBuilder(animalValue).apply {
            // Only the first character of the formatted title is coloured, so the formatted string
            // must not be empty or setSpan throws.
            setSpan(ForegroundColorSpan(Color.parseColor("#A84400")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.text = this
        }
        binding.tvTips.text = "\"${info?.tag}\""

        // Ratings are halved before display, so a stored 7 becomes a mark of 3.5; missing info or
        // a null field gives a mark of 0.
        binding.starTotal.setMark((info?.generalStar ?: 0).toFloat() * 0.5f)
        binding.starHealth.setMark((info?.healthStar ?: 0).toFloat() * 0.5f)
        binding.starLove.setMark((info?.emotionStar ?: 0).toFloat() * 0.5f)
        binding.starWork.setMark((info?.careerStar ?: 0).toFloat() * 0.5f)
        binding.starMoney.setMark((info?.wealthStar ?: 0).toFloat() * 0.5f)

        // Missing info or a null score shows "0".
        binding.tvProgress.text = (info?.generalScore ?: 0).toString()

        val highlight = arrayListOf<QuataTor>()
        val other = arrayListOf<QuataTor>()

        // The first fortune entry is shown on its own in rvQuataTor; every later entry goes into the
        // sub list.
        info?.quataTor?.forEachIndexed { index, quataTor ->
            if (index == 0) {
                // 明明是一个高亮，但是代码指定了一个显示第一行作为高亮。
                // 其实高亮只有一个。
                highlight.add(quataTor)
            } else {
                other.add(quataTor)
            }
        }

        (binding.rvQuataTor.adapter as QuataTorDescAdapter?)?.resetNotify(highlight)
        // With no later entries the sub list holds at most the first ad, so an item with one entry
        // and no ads leaves rvSubQuataTor empty.
        if (other.isNullOrEmpty()) {
            //如果没有其他运势内容，只显示第一个广告
            ArrayList<Any>().let { list ->
                item.ad?.adList?.let { adList ->
                    if (adList.isNotEmpty()) {
                        // A null first ad is skipped rather than added, leaving the list without
                        // an ad.
                        adList[0]?.let {
                            list.add(it)
                        }
                    }
                }
                (binding.rvSubQuataTor.adapter as BaseMultiTypeAdapter?)?.resetNotify(list)
            }

        } else {
            //如果有其他运势内容则添加
            ArrayList<Any>().let { list ->
                item.ad?.adList?.let { adList ->
                    if (adList.isNotEmpty()) {
                        adList[0]?.let {
                            list.add(it)
                        }
                    }
                }

                // The later entries sit between the first and second ad, so three entries and two
                // ads give [ad0, SubQuataTorItem(entries 1 and 2), ad1]; ads after the second are
                // never shown.
                list.add(SubQuataTorBinder.SubQuataTorItem(other))

                item.ad?.adList?.let { adList ->
                    if (adList.size > 1) {
                        adList[1]?.let {
                            list.add(it)
                        }
                    }
                }
                (binding.rvSubQuataTor.adapter as BaseMultiTypeAdapter?)?.resetNotify(list)

            }
        }

    }

    /**
     * Each nested adapter is created here once per view and reused on every bind, so binding only
     * swaps data.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemActQuatatorBinding {
        // parent.context must be a FragmentActivity, or the cast for createBlockAdapter throws a
        // ClassCastException.
        return ShengxiaoItemActQuatatorBinding.inflate(inflater, parent, false).apply {
            rvQuataTor.adapter = QuataTorDescAdapter()
            //子集包含多元广告 直接用封装好的适配器
            rvSubQuataTor.adapter = createBlockAdapter(parent.context as FragmentActivity, BaseMultiTypeAdapter(), pageConfig)
                .apply {
                    // Every element passed to rvSubQuataTor must be one of these two registered
                    // types.
                    register(AdContentModel::class.java, ResourceBinder())
                    register(SubQuataTorBinder.SubQuataTorItem::class.java, SubQuataTorBinder())
                }
        }
    }

    /**
     * Fortune description adapter
     *
     */
    private inner class QuataTorDescAdapter : BaseBindingAdapter<QuataTor, ShengxiaoItemQuatatorDescBinding>() {

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            // Inflates the row used for the single leading fortune entry.
            return ShengxiaoItemQuatatorDescBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemQuatatorDescBinding, data: QuataTor) {
            binding.tvTitle.text = data.title
            // Each description string becomes its own line in tvDesc.
            binding.tvDesc.text = data.dec.joinStr("\n")
        }
    }

    /**
     * Sub fortune adapter with highlighted title
     *
     */
    private class QuataTorHighlightAdapter : BaseBindingAdapter<QuataTor, ShengxiaoItemYsBinding>() {

        /**
         * Rows of the later fortune entries, shown inside SubQuataTorBinder's nested list.
         */
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemYsBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemYsBinding, data: QuataTor) {
            SpannableStringBuilder(data.title).apply {
                // The first three characters of the title are coloured, so a title shorter than
                // three characters makes setSpan throw.
                setSpan(ForegroundColorSpan(Color.parseColor("#A84400")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTitle.text = this
            }
            binding.tvDesc.text = data.dec.joinStr("\n")
            //减去padding
            binding.root.setPadding(0, binding.root.paddingTop, 0, binding.root.paddingBottom)
        }
    }

    /**
     * Renders all later fortune entries as one row of the outer sub list, holding its own
     * RecyclerView with highlighted titles.
     */
    class SubQuataTorBinder : ViewBindingItemBinderBase<SubQuataTorBinder.SubQuataTorItem, ShengxiaoItemSubBinderBinding>() {

        /**
         * Sub fortune item
         *
         */
        class SubQuataTorItem(
            val list: List<QuataTor>?
        )

        /**
         * data.list may be null; it is passed to the adapter as it is.
         */
        override fun onBindViewHolder(
            binding: ShengxiaoItemSubBinderBinding,
            data: SubQuataTorItem,
            holder: RecyclerHolder
        ) {
            (binding.rvList.adapter as QuataTorHighlightAdapter?)?.resetNotify(data.list)
        }

        /**
         * The highlight adapter is attached once here, and onBindViewHolder reuses it through the
         * cast.
         */
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemSubBinderBinding {
            return ShengxiaoItemSubBinderBinding.inflate(inflater, parent, false).apply {
                rvList.adapter = QuataTorHighlightAdapter()
            }
        }
    }

    /**
     * Draws one ad content entry as an image sized to the ad's own proportions, which opens the
     * ad's target when clicked.
     */
    class ResourceBinder : ViewBindingItemBinderBase<AdContentModel, ShengxiaoItemResourceSubBinding>() {
        override fun onBindViewHolder(
            binding: ShengxiaoItemResourceSubBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {
            // Copies the layout's current constraints, sets the icon ratio from the ad's size,
            // then applies them back; width 750 and height 300 give "750:300", so the image height
            // follows its width.
            ConstraintSet().run {
                clone(binding.rootConstraint)
                setDimensionRatio(binding.ivIcon.id, "${data.width}:${data.height}")
                applyTo(binding.rootConstraint)
            }

            binding.ivIcon.setClearsAfterDetached(false)
            // Loads data.img into the icon on each bind, so a reused row shows the current ad's
            // image.
            binding.ivIcon.loadUrl(data.img)
            // The click handler is set again on each bind, so it always uses the current holder
            // and data.
            setMultipleClick(binding.root) { view ->
                onItemClick(holder, data, view)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemResourceSubBinding {
            return ShengxiaoItemResourceSubBinding.inflate(inflater, parent, false)
        }

        /**
         * Hands the ad's contentType and content, with the holder's context, to a new
         * PushMessageHandler.
         */
        private fun onItemClick(holder: RecyclerHolder, data: AdContentModel, v: View) {
            PushMessageHandler().handleEvent(holder.context, data.contentType, data.content)
        }
    }
}
