/*
 * Pages a sliding ad grid, where pages holds one list of ads per page. Each page is a RecyclerView
 * built on demand with a four-column grid, whose RAdapter draws each AdContentModel with
 * AdBlockContentViewBinder. The RecyclerView itself serves as the page key: isViewFromObject
 * compares it by identity, and destroyItem removes it.
 */
package oms.mmc.bcpage.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockContentViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * Pages of a sliding ad grid: each page shows its ads in a grid of four columns.
 */
class AdSlideGridPagerAdapter(
    private val activity: Activity,
    private val config: BCPageConfig,
    private val block: AdBlockModel,
    private val pages: List<List<AdContentModel>>
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(container.context)
        // Four columns per row, so a page of 8 ads fills two rows.
        recyclerView.layoutManager = GridLayoutManager(container.context, 4)
        val adapter = RAdapter()
        adapter.register(AdContentModel::class.java, AdBlockContentViewBinder(activity, config, block, ViewGroup.LayoutParams.MATCH_PARENT))
        recyclerView.adapter = adapter
        // The page's ads are set before the view is added to the container.
        adapter.swapData(pages[position])
        container.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the RecyclerView returned by instantiateItem for this position.
        container.removeView(obj as View)
    }
}
