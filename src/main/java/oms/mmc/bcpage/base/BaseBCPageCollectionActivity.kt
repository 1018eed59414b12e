/*
 * Shows a column of ad-block titles next to a list that renders only the selected block.
 * bindViewModel gets the view-model, gives it the page config and hooks its data callback. That
 * callback rebuilds the title column from the AdBlockModel items and selects the first one. A
 * title click goes through handleTypeClick, which restyles the titles and refills the list. The
 * title column must be found in initView before data arrives, or no titles are added.
 */
package oms.mmc.bcpage.base

import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import fastlist.ListConfig
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageCollectionViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.repository.dto.model.AdBlockModel
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Collections

abstract class BaseBCPageCollectionActivity : BaseFastListActivity() {

    protected open var viewModel: BaseBCPageCollectionViewModel? = null
    protected open var vTopBarView: TopBarView? = null
    protected open var llTypeView: LinearLayout? = null
    /**
     * Holds only the AdBlockModel items from the latest callback; a title's index is its position
     * here.
     */
    protected open var dataList: List<Any>? = null
    /**
     * -1 means nothing is selected. It is reset on each rebuild so that the first title is applied
     * again, even if it was already selected.
     */
    protected var currentSelectedPosition = -1

    abstract fun setupBCPageConfig(): BCPageConfig

    override fun onInflaterViewId(): Int {
        return R.layout.fast_bc_page_collection
    }

    override fun moreConfig(config: ListConfig) {
        // The list's own top bar is hidden; initView copies its title into the activity's top bar.
        config.enableLoadMore = false
        config.hideTopBar = true
    }

    override fun onItemRegister(adapter: RAdapter) {
        viewModel?.onItemRegister(this, adapter)
    }

    protected open fun bindBCPageViewModel(): BaseBCPageCollectionViewModel {
        val vm = ViewModelLazy(BaseBCPageCollectionViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
        // The config is assigned on every bind, replacing any config on a view-model the store
        // already held.
        vm.value.config = setupBCPageConfig()
        return vm.value
    }

    override fun bindViewModel(): BaseBCPageCollectionViewModel {
        viewModel = bindBCPageViewModel()
        // A null list becomes empty, which clears the titles and selects nothing.
        viewModel!!.dataCallback = { list -> handleAdDataCallback(list ?: emptyList()) }
        return viewModel!!
    }

    protected open fun handleAdDataCallback(list: List<Any>) {
        dataList = list.filterIsInstance<AdBlockModel>()
        currentSelectedPosition = -1
        llTypeView?.removeAllViews()
        // Each title row is as wide as its parent and 65dp tall.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtils.dp2px(this, 65f).toInt())
        // Titles are numbered by their position among the ad blocks only
        var index = 0
        for (item in list) {
            if (item is AdBlockModel) {
                val titleView = generateTitleView(item.title, index)
                llTypeView?.addView(titleView, layoutParams)
                index++
            }
        }
        // Auto-select the first item
        if (list.isNotEmpty()) {
            handleTypeClick(0)
        }
    }

    protected open fun handleTypeClick(index: Int) {
        val list = dataList ?: return
        if (index < 0 || index >= list.size) return
        if (index == currentSelectedPosition) return // Prevent duplicate rendering

        // Update visual style to Single Selection
        val view = llTypeView
        if (view != null) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // Example: with three titles and index 1, child 1 gets the selected drawable, and
                // children 0 and 2 get colour 0, which is transparent.
                if (i == index) {
                    child.setBackgroundResource(R.drawable.block_title_selected)
                } else {
                    child.setBackgroundColor(0)
                }
            }
        }
        currentSelectedPosition = index

        // Send selected data to FastList for rendering
        val adData = list[index]
        // The list view gets a one-element list, so only the chosen block is rendered.
        val selectedList = Collections.singletonList(adData)
        this.listView?.handleData(selectedList)
    }

    protected open fun generateTitleView(title: String, index: Int): TextView {
        val txtView = TextView(this)
        txtView.text = title
        txtView.setTextColor(ResourceUtils.getColor(R.color.bcpage_collection_color_title_color))
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        txtView.gravity = Gravity.CENTER
        // The index is captured when the view is built, so it stays tied to this block's position
        // in dataList until the next rebuild.
        txtView.setOnClickListener { handleTypeClick(index) }
        return txtView
    }

    override fun initView() {
        super.initView()
        llTypeView = findViewById(R.id.vCollectionTypeView)
        vTopBarView = findViewById(R.id.vTopBar)
        // Takes the text of the list view's hidden top bar, or an empty string if any link in that
        // chain is null.
        vTopBarView?.setTitle(listView?.vTopBarView?.titleView?.text?.toString() ?: "")
    }
}
