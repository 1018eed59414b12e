package lampview

import galmerio.model.LampDetailData
import oms.mmc.fortunetelling.baselibrary.basemvp.IBaseSuperView

/**
 * The lamp detail screen as its presenter (SuperLampDetailPresenter) sees it.
 */
interface SuperLampDetailView : IBaseSuperView {

    /**
     * Requests the lamp detail again.
     */
    fun refreshData()

    /**
     * A null list means the request failed and msg tells why.
     */
    fun requestLampDetailFinish(list: List<LampDetailData>?, msg: String? = null)

    fun refreshDownCountTime(index: Int, endTime: Long)

    fun refreshGodCountTime(index: Int, endTime: Long)
}
