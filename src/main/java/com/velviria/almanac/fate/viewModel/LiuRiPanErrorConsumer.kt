/*
 * On failure, sets viewModel.liuRiPan to null, then passes the throwable to the consumer from
 * viewModel.pullErrorConsumer(true).
 */
package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer

class LiuRiPanErrorConsumer<T>(private val viewModel: MingPanViewModel) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        viewModel.liuRiPan.value = null
        viewModel.pullErrorConsumer(true).accept(value)
    }
}
