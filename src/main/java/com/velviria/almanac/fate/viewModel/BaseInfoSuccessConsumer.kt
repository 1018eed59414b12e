/*
 * Casts a received result to BzBaseInfo and stores it in bzBaseInfo; a value of another type
 * throws ClassCastException.
 */
package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer
import com.velviria.almanac.fate.bean.BzBaseInfo

internal class BaseInfoSuccessConsumer<T>(private val viewModel: MingPanViewModel) : Consumer<T> {
    override fun accept(value: T) {
        val baseInfo = value as BzBaseInfo
        viewModel.bzBaseInfo.value = baseInfo
    }
}
