/*
 * Captures Result<ResultWrapper?> so Gson keeps the generic type argument.
 */
package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken

class ResultTypeToken : TypeToken<Result<ResultWrapper?>?>() {
}
