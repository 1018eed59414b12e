package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer

class ShenShaExplainErrorConsumer(private val viewModel: MingPanViewModel) : Consumer<Throwable> {

    /**
     * Every failure is reported the same way; the throwable itself is never inspected.
     */
    override fun accept(it: Throwable) {
        viewModel.pullErrorConsumer(true)
    }
}
