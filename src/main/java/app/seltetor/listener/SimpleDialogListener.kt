/*
 * An open class that gives all three SelteTorListener callbacks empty bodies to inherit.
 */
package app.seltetor.listener

import oms.mmc.repository.dto.model.BCData

/**
 * 各回调默认不做事，只需覆写关心的那几个
 */
open class SimpleDialogListener : SelteTorListener {
    override fun onShow(data: BCData) {
    }

    override fun onClick(data: BCData) {
    }

    override fun onDismiss(data: BCData) {
    }
}
