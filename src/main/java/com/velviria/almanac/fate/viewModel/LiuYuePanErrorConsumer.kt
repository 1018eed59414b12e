/*
 * On failure, sets viewModel.liuYuePan to null, then passes the throwable to the consumer from
 * viewModel.pullErrorConsumer(true).
 */
package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer

class LiuYuePanErrorConsumer<T>(private val viewModel: MingPanViewModel) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        viewModel.liuYuePan.value = null
        viewModel.pullErrorConsumer(true).accept(value)
    }
}
