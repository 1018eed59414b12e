/*
 * Callback interface that hands the RAdapter to the implementer.
 */
package recycler.listener

import oms.mmc.fast.multitype.RAdapter

interface OnItemRegisterListener {
    fun onItemRegister(adapter: RAdapter)
}
