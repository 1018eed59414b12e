/*
 * Callbacks through which a presenter delivers festival lists by type, drives the loading
 * indicator and reports subscribe or cancel results by position.
 */
package almanac.festival

import com.velviria.almanac.base.bean.NewFeast
import oms.mmc.fortunetelling.baselibrary.basemvp.IBaseSuperView

interface FestivalView : IBaseSuperView {

    fun requestFestivalSuccess(type: Int, list: MutableList<NewFeast>)

    override fun showLoading(isLoading: Boolean)
    override fun hideLoading()

    // 取消
    fun requestCancelOrSubscribeSuccess(isSubscribe: Boolean, position: Int)

}
