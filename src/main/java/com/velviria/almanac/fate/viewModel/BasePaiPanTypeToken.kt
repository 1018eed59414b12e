/*
 * Keeps BzBasePaiPan's full type for JsonUtils.fromJson in loadBasePaiPan.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fate.bean.BzBasePaiPan

internal class BasePaiPanTypeToken : TypeToken<BzBasePaiPan>()
