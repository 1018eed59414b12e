/*
 * Public token whose target type, PaiPanTotalDataBean, is the same as BaseXiPanTypeToken's.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fate.bean.PaiPanTotalDataBean

class LiuRiPanTypeToken : TypeToken<PaiPanTotalDataBean>()
