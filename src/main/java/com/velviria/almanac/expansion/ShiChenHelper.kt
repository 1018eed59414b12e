/*
 * Static wrapper so that Java and binding code can call data.getShiChen with a context and an
 * index.
 */
package com.velviria.almanac.expansion

import android.content.Context
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

object ShiChenHelper {

    @JvmStatic
    fun getShiChen(data: AlmanacData, context: Context, index: Int): ShiChen = data.getShiChen(context, index)
}
