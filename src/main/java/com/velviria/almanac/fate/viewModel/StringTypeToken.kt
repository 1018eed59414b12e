/*
 * Supplies java.lang.String as the reflective type used to choose a converter.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.reflect.TypeToken

class StringTypeToken: TypeToken<String>()
