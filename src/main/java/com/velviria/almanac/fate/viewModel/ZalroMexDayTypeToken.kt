package com.velviria.almanac.fate.viewModel

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fate.bean.ZalroMexDayBean

/**
 * Gives the reflective Type of ZalroMexDayBean so the daily request can be parsed by Gson.
 */
class ZalroMexDayTypeToken: TypeToken<ZalroMexDayBean>()
