/*
 * Captures PaiPanTotalDataBean as a Gson Type, which loadLiuShiPan uses when parsing.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fate.bean.PaiPanTotalDataBean

class LiuShiPanTypeToken : TypeToken<PaiPanTotalDataBean>()
