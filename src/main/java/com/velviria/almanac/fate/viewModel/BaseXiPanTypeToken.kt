/*
 * Supplies PaiPanTotalDataBean's full type to JsonUtils.fromJson in loadBaseXiPan.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fate.bean.PaiPanTotalDataBean

internal class BaseXiPanTypeToken : TypeToken<PaiPanTotalDataBean>()
