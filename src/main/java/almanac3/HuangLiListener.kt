package almanac3

import com.velviria.almanac.almanac.vm.HuangLiViewModel
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

/**
 * Implementers must also supply the view model for the daily list.
 */
interface HuangLiListener: GuideEventListener {

    /**
     * 每日宜忌
     * @return HuangLiViewModel
     */
    fun getHuangLiViewModel(): HuangLiViewModel

    /**
     * Redeclared without a body, so implementers must provide it even if the parent has a default.
     */
    override fun onGuideFinish()

    /**
     * 点击宜忌列表
     * @param data AlmanacData
     * @param position Int
     */
    override fun onItemClick(data: AlmanacData, position: Int)
}
