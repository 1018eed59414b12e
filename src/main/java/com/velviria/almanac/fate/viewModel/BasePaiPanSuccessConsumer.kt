/*
 * Stores the cast BzBasePaiPan in bzBasePaiPan, then calls getShenShaExplain only when archives is
 * non-null, so the result is already stored before that follow-up call.
 */
package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.fate.bean.BzBasePaiPan

internal class BasePaiPanSuccessConsumer<T>(private val viewModel: MingPanViewModel, private val archives: RecordModel?) : Consumer<T> {
    override fun accept(value: T) {
        val basePaiPan = value as BzBasePaiPan
        viewModel.bzBasePaiPan.value = basePaiPan
        archives?.let { viewModel.getShenShaExplain(it) }
    }
}
