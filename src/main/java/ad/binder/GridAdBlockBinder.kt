/*
 * Shows an AdBlockModel as a configurable image grid with a "more" button. Span count, orientation
 * and button text come from keys in the block's extend JSON. extendValue reads them, parsing that
 * JSON once and caching it on the model's json field. Each bind also sets the margins, top padding
 * and one reused GridDecoration. It wires three click paths: child taps and whole-block taps go to
 * the page listener, and the button passes the block's contentType and content to
 * PushMessageHandler.
 */
package ad.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import almanac.router.PushMessageHandler
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockGridImageBinding
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.utils.getDp
import oms.mmc.repository.dto.model.AdJsonData
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import ui.binding.adapter.ViewBindingItemBinderBase
import kotlin.math.max

class GridAdBlockBinder(
    private val pageConfig: BCPageConfig,
) : ViewBindingItemBinderBase<AdBlockModel, BaseBinderBlockGridImageBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): BaseBinderBlockGridImageBinding {
        val inflate = BaseBinderBlockGridImageBinding.inflate(inflater, parent, false)
        // Span count 1 is only an initial value. Every bind overwrites the span count and
        // orientation from the block's extend data.
        inflate.rvBlock.layoutManager = GridLayoutManager(inflate.root.context, 1)
        inflate.adapter = BaseMultiTypeAdapter().also {
            it.register(
                AdContentModel::class.java,
                AdContentImageBinder()
            )
        }
        return inflate
    }

    /**
     * optInt returns 0 for an absent span_count, and max(1, …) lifts that to 1, because
     * GridLayoutManager rejects spans below 1. For example, span_count 3 gives 3, while 0 or a
     * missing key gives 1. Any orientation other than "horizontal", in any case, gives VERTICAL.
     */
    override fun onBindViewHolder(
        binding: BaseBinderBlockGridImageBinding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {
        (binding.rvBlock.layoutManager as GridLayoutManager).spanCount = max(1, data.extendValue<Int>("span_count") ?: 1)
        (binding.rvBlock.layoutManager as GridLayoutManager).orientation =
            when (data.extendValue<String>("orientation")?.lowercase()) {
                "horizontal" -> GridLayoutManager.HORIZONTAL
                else -> GridLayoutManager.VERTICAL
            }

        // optString yields "" for a missing key, so the button text is blank, not null, unless
        // extend itself is empty or unparseable.
        binding.btnMore.text = data.extendValue<String>("subtitle")
        // The button has its own handler, separate from the root click set at the end of this
        // method.
        binding.btnMore.setMultipleClick { openContent(holder, data, it) }
        val margin = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        margin.setMargins(data.left.getDp(), data.top.getDp(), data.right.getDp(), data.bottom.getDp())
        // The top padding leaves room for a title or more-menu row and is 0 when neither is shown.
        binding.root.layoutParams = margin
        // A title or more-menu row pushes the grid below it by titleMargin dp; otherwise the top
        // padding is 0.
        binding.rvBlock.setPadding(
            binding.rvBlock.paddingLeft,
            if (data.showTitle() || data.showTitleMoreMenu()) data.titleMargin.getDp() else 0,
            binding.rvBlock.paddingRight,
            binding.rvBlock.paddingBottom
        )

        // The cast requires the first decoration to be the GridDecoration added here on the first
        // bind. Later binds just update its sizes.
        val decoration: GridDecoration
        if (binding.rvBlock.itemDecorationCount > 0) {
            val itemDecoration = binding.rvBlock.getItemDecorationAt(0)
            decoration = itemDecoration as GridDecoration
        } else {
            decoration = GridDecoration()
            binding.rvBlock.addItemDecoration(decoration)
        }
        decoration.setSizeDp(data.blockHorizontalMargin, data.blockVerticalMargin)

        binding.data = data
        binding.adapter?.onChildItemClick = { position, child ->
            pageConfig.listener?.onClick(data, position, child as AdContentModel)
        }
        // A tap on the block itself reports position 0 and a null child, unlike child taps, which
        // carry an AdContentModel.
        binding.root.setMultipleClick { dispatchMoreClick(data, it) }
    }

    /**
     * Builds a new PushMessageHandler on each tap and gives it the holder's context plus the
     * block's contentType and content.
     */
    private fun openContent(holder: RecyclerHolder, model: AdBlockModel, view: View) {
        PushMessageHandler().handleEvent(
            holder.context,
            model.contentType, model.content
        )
    }

    private fun dispatchMoreClick(data: AdBlockModel, view: View) {
        pageConfig.listener?.onClick(data, 0, null)
    }
}

/**
 * Reads [key] from the block's "extend" JSON, parsing and caching it on first use.
 * Returns null when there is no extend data or it cannot be read as [T].
 */
private inline fun <reified T : Any> AdBlockModel.extendValue(key: String): T? {
    return try {
        // The AdJsonData holder lives on the model, so the parsed extend JSON survives later binds
        // of the same block.
        if (json == null) {
            json = AdJsonData()
        }
        val adJson = json ?: return null
        val extendText = extend
        // With no extend text, every key reads as null, and callers fall back to defaults such as
        // span 1 and VERTICAL.
        if (extendText.isNullOrEmpty()) return null
        try {
            // Parsing happens only while extendJson is unset. Later calls reuse the cached object.
            if (adJson.extendJson == null) {
                adJson.extendJson = JSONObject(extendText)
            }
            val extendJson = adJson.extendJson ?: return null
            // The typed opt calls never return null: a missing key gives "", 0, NaN or false.
            // Numeric strings are coerced, so {"span_count":"3"} read as Int gives 3. Only other
            // types read through opt can yield null for a missing key.
            when (T::class) {
                String::class -> extendJson.optString(key) as T
                Int::class -> extendJson.optInt(key) as T
                Double::class -> extendJson.optDouble(key) as T
                Long::class -> extendJson.optLong(key) as T
                Boolean::class -> extendJson.optBoolean(key) as T
                else -> extendJson.opt(key) as T?
            }
        } catch (e: Exception) {
            e.message
            null
        }
    } catch (e: Throwable) {
        // The outer catch takes any Throwable, so a read failure surfaces as null and not as a
        // crash during binding.
        null
    }
}
