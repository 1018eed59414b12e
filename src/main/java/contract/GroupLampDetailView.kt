package contract

import galmerio.model.GroupLampDetailData
import oms.mmc.fortunetelling.baselibrary.basemvp.IBaseSuperView

/**
 * The group lamp detail screen as its presenter (SuperGroupLampDetailPresenter) sees it.
 */
interface GroupLampDetailView : IBaseSuperView {

    /**
     * A null detail means the request failed and msg tells why.
     */
    fun requestLampDetailFinish(groupLampDetailData: GroupLampDetailData?, msg: String? = null)

    fun refreshDownCountTime(type: Int, time: Long)

    fun refreshGodCountTime(type: Int, time: Long)
}
