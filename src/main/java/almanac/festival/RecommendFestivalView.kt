/*
 * Callbacks through which a presenter delivers recommended festivals and shows or hides the
 * loading indicator.
 */
package almanac.festival

import com.velviria.almanac.almanac.bean.RecommendFestival
import oms.mmc.fortunetelling.baselibrary.basemvp.IBaseSuperView

interface RecommendFestivalView : IBaseSuperView {
    fun requestSuccess(dataList: MutableList<RecommendFestival>)

    override fun showLoading(isLoading: Boolean)
    override fun hideLoading()

}
