/*
 * Declares callbacks fired with a BCData when it is shown, clicked or dismissed.
 */
package ad.listener

import oms.mmc.repository.dto.model.BCData

interface BCDataListener {
    fun onShow(data: BCData)
    fun onClick(data: BCData)
    fun onDismiss(data: BCData)
}
