/*
 * View contract for subscription screens: the presenter toggles loading and hands back subscribed
 * festivals with the Calendar they belong to.
 */
package app.subscription.view

import com.velviria.almanac.base.bean.SubscribedFestivalBean
import oms.mmc.fortunetelling.baselibrary.basemvp.IBaseSuperView
import java.util.Calendar

interface SubscriptionView : IBaseSuperView {
    override fun hideLoading()

    fun requestSubscriptionSuccess(subscription: List<SubscribedFestivalBean>, calendar: Calendar)

    override fun showLoading(flag: Boolean)

}
