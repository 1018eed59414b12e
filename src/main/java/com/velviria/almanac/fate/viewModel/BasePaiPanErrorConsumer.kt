/*
 * On failure, clears bzBasePaiPan and then hands the Throwable to pullErrorConsumer(true); the
 * generic accept first casts its value to Throwable, which throws for any other type.
 */
package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer

internal class BasePaiPanErrorConsumer<T>(private val viewModel: MingPanViewModel) : Consumer<T> {
    override fun accept(value: T) {
        accept(value as Throwable)
    }

    fun accept(it: Throwable) {
        viewModel.bzBasePaiPan.value = null
        viewModel.pullErrorConsumer(true).accept(it)
    }
}
