/*
 * Stores the liuRi part of a loaded PaiPanTotalDataBean in viewModel.liuRiPan; a value of any
 * other type makes the cast throw ClassCastException.
 */
package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer
import com.velviria.almanac.fate.bean.PaiPanTotalDataBean

class LiuRiPanSuccessConsumer<T : Any>(private val viewModel: MingPanViewModel) : Consumer<T> {
    override fun accept(value: T) {
        val data = value as PaiPanTotalDataBean
        viewModel.liuRiPan.value = data.liuRi
    }
}
