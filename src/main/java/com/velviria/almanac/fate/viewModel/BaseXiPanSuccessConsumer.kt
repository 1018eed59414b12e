/*
 * Casts the received value to PaiPanTotalDataBean and stores it in bzXiPan; unlike the paipan
 * consumer, it makes no follow-up call.
 */
package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer
import com.velviria.almanac.fate.bean.PaiPanTotalDataBean

internal class BaseXiPanSuccessConsumer<T>(private val viewModel: MingPanViewModel) : Consumer<T> {
    override fun accept(value: T) {
        val basePaiPan = value as PaiPanTotalDataBean
        viewModel.bzXiPan.value = basePaiPan
    }
}
