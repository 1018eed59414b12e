package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer

class ShenShaExplainErrorConsumer(private val viewModel: MingPanViewModel) : Consumer<Throwable> {

    /**
     * Every failure is reported the same way.
     */
    override fun accept(value: Throwable) {
        viewModel.pullErrorConsumer(true).accept(value)
    }
}
