/*
 * Gives empty BCDataListener methods so subclasses override only the events they need.
 */
package ad.listener

import oms.mmc.repository.dto.model.BCData

open class BCDataListenerAdapter : BCDataListener {
    override fun onShow(data: BCData) {}
    override fun onClick(data: BCData) {}
    override fun onDismiss(data: BCData) {}
}
