/*
 * Carries the full BzBaseInfo type so JsonUtils.fromJson can deserialize into it.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fate.bean.BzBaseInfo

internal class BaseInfoTypeToken : TypeToken<BzBaseInfo>()
