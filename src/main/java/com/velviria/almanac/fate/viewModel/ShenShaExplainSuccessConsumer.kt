/*
 * Publishes a successfully loaded BzShenShaExplain by storing it in the view model's
 * shenShaExplain holder.
 */
package com.velviria.almanac.fate.viewModel

import androidx.core.util.Consumer
import com.velviria.almanac.fate.bean.BzShenShaExplain

class ShenShaExplainSuccessConsumer(private val viewModel: MingPanViewModel) : Consumer<BzShenShaExplain> {

    override fun accept(value: BzShenShaExplain) {
        viewModel.shenShaExplain.value = value
    }

}
