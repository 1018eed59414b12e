/*
 * Captures BzShenShaExplain as a Gson Type for deserializing that class.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fate.bean.BzShenShaExplain

class ShenShaExplainTypeToken : TypeToken<BzShenShaExplain>()
