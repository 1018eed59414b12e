package com.velviria.almanac.fate.viewModel

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fate.bean.ZalroMexMonthDescBean

/**
 * The subclass keeps ZalroMexMonthDescBean as a type Gson can read at runtime.
 */
class MonthDescTypeToken : TypeToken<ZalroMexMonthDescBean>()
