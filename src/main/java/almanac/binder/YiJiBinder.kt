/*
 * Builds the almanac card with two lists, the day's yi and ji entries, each shown with its
 * analysis text, above a tappable banner. Both lists are parsed the same way from the yidata and
 * jidata strings and are resolved against one merged lookup of names and analyses.
 * onCreateViewHolder gives each holder two nested adapters whose TextItemBinders differ only in
 * text color. onBindViewHolder supplies fresh yi and ji lists on every bind.
 */
package almanac.binder

import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getStringArray
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderYijiBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

class YiJiBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * Only acts when the tab carries ad content.
     */
    private fun onAdClick(item: AlmanacTabData, view: View) {
        val adContent = item.adContent
        if (adContent != null) {
            PushMessageHandler().handleEvent(view.context, adContent.contentType, adContent.content)
        }
    }

    private fun buildYiJiLists(binding: AlmanacBinderYijiBinding, data: AlmanacData) {
        val yiStrings = data.yidata.toString()
        val jiStrings = data.jidata.toString()

        // The two name arrays are joined in the same order as the two analysis arrays below, so a
        // name's merged index picks its analysis. For example, if the first name array has 3
        // entries, the first name of the second array sits at index 3 and reads the fourth merged
        // analysis. That lines up only if the first analysis array also has 3 entries.
        val mergeOrder = ArrayList<String>().apply {
            addAll(getStringArray(R.array.almanac_yiji_list))
            addAll(getStringArray(R.array.almanac_yiji_list2))
        }
        val mergeAnalysis = ArrayList<String>().apply {
            addAll(getStringArray(R.array.almanac_yiji_analysis))
            addAll(getStringArray(R.array.almanac_yiji_analysis2))
        }

        val yi = ArrayList<TextItemBinder.ItemData>()
        if (yiStrings.isNotEmpty()) {
            // The separator is # when one is present, otherwise a space, so "A#B" and "A B" both
            // give A and B.
            val yiOppostionSplits = if (yiStrings.contains("#")) {
                yiStrings.split("#")
            } else {
                yiStrings.split(" ")
            }
            for (currentStr in yiOppostionSplits) {
                val index = mergeOrder.indexOf(currentStr)
                // An index past the end of the merged analyses is also caught here and gives an
                // empty description.
                try {
                    yi.add(
                        TextItemBinder.ItemData(currentStr, mergeAnalysis[index])
                    )
                } catch (ex: Throwable) {
                    // unknown entry (index -1) gets an empty description
                    yi.add(TextItemBinder.ItemData(currentStr, ""))
                }
            }
        }

        val ji = ArrayList<TextItemBinder.ItemData>()
        if (jiStrings.isNotEmpty()) {
            val jiOppostionSplits = if (jiStrings.contains("#")) {
                jiStrings.split("#")
            } else {
                jiStrings.split(" ")
            }
            for (currentStr in jiOppostionSplits) {
                val index = mergeOrder.indexOf(currentStr)
                try {
                    ji.add(
                        TextItemBinder.ItemData(currentStr, mergeAnalysis[index])
                    )
                } catch (ex: Throwable) {
                    ji.add(TextItemBinder.ItemData(currentStr, ""))
                }
            }
        }

        // Both lists are set on every bind, empty ones included, so a recycled holder shows no
        // stale rows.
        binding.setDataYi(yi)
        binding.setDataJi(ji)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderYijiBinding
        binding.setTitle(item.tabText)
        binding.setBannerUrl(item.adContent?.img)

        buildYiJiLists(binding, item.data)

        binding.ivBanner.setMultipleClick {
            onAdClick(item, it)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderYijiBinding.inflate(inflater, parent, false)

        // Separate adapters for the two lists let yi and ji rows use different text colors.
        val adapterYi = BaseMultiTypeAdapter()
        val adapterJi = BaseMultiTypeAdapter()
        adapterYi.register(
            TextItemBinder.ItemData::class.java,
            TextItemBinder(Color.parseColor("#E04F4C"))
        )
        adapterJi.register(
            TextItemBinder.ItemData::class.java,
            TextItemBinder(Color.parseColor("#01832B"))
        )
        binding.setYiAdapter(adapterYi)
        binding.setJiAdapter(adapterJi)

        return RecyclerHolder(binding)
    }
}
