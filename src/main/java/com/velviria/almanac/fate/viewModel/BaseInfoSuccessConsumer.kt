package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer
import com.velviria.almanac.fate.bean.BzBaseInfo

internal class BaseInfoSuccessConsumer<T>(private val viewModel: MingPanViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // This is an unchecked cast, so only a BzBaseInfo may reach this consumer.
        val baseInfo = t as BzBaseInfo
        viewModel.bzBaseInfo.value = baseInfo
    }
}
