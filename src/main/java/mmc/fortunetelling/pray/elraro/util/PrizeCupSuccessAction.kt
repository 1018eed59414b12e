/*
 * Runs once the prize-cup prop has been stored and reports success with a fixed localized message.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

class PrizeCupSuccessAction constructor(callback: (Boolean, String?) -> Unit) : (Int) -> Unit {

    private val callback: (Boolean, String?) -> Unit

    init {
        this.callback = callback
    }

    /**
     * The id passed in is not used; the message is the same for every prop.
     */
    override fun invoke(id: Int) {
        callback(true, R.string.qifu_gongping_fuzhou_text1.getStringForResExt())
    }
}
