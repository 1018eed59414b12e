/*
 * Captures the full FuDeBean type for Gson-based response parsing.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.model.FuDeBean

class FuDeBeanTypeToken : TypeToken<FuDeBean>()
