/*
 * Lays out an ad block's ads in a single horizontal row. The decoration takes the block's bottom
 * and horizontal spacing values, and the content binder gets layout type -2 instead of the default
 * -1.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velviria.almanac.utils.getDp

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.repository.dto.model.AdBlockModel

open class HorizontalAdBlockViewBinder(activity: FragmentActivity, config: BCPageConfig) :
    AbstractAdBlockViewBinder(activity, config) {

    override fun setupLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Only the bottom gap and the horizontal margin are nonzero; both come from the block and pass
     * through getDp.
     */
    override fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        // 设置间距
        return ItemDecoration(
            0,
            0,
            0,
            getDp(item.bottom),
            "linear_horizontal_type",
            getDp(item.blockHorizontalMargin)
        )
    }

    override fun getContentLayoutType(): Int {
        return -2
    }
}
