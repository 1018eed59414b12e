package mmc.fortunetelling.pray.elraro.util

import app.http.ErrorInfoParser
import com.lzy.okgo.callback.StringCallback
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.res.JsonUtils
import java.lang.reflect.ParameterizedType
import net.elrarix.HttpResult

/**
 * A pray-server callback that reads the reply's envelope with BuddhaOfferManager.parseResponse and
 * hands the "data" of its content, parsed by Gson as T (the type argument the subclass names; a
 * String T gets the text as it is), to onSuccess. A failed request, a status other than 1 or data
 * that does not parse goes to onError with the server's message or the generic one.
 */
abstract class BaseJsonCallback<T> : StringCallback() {

    abstract fun onSuccess(result: T)

    abstract fun onError(errorMessage: String)

    override fun onSuccess(response: HttpResult<String>?) {
        val data = try {
            BuddhaOfferManager.parseResponse(response?.body())
        } catch (e: Exception) {
            null
        }
        if (data == null || !data.isSuccess()) {
            onError(data?.msg.takeUnless { it.isNullOrEmpty() } ?: getStringForResExt(R.string.lingji_data_error))
            return
        }
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        @Suppress("UNCHECKED_CAST")
        val value = if (type == String::class.java) data.content as T? else JsonUtils.fromJson<T>(data.content, type)
        if (value == null) {
            onError(getStringForResExt(R.string.lingji_data_error))
        } else {
            onSuccess(value)
        }
    }

    override fun onError(response: HttpResult<String>?) {
        super.onError(response)
        onError(ErrorInfoParser.getErrorInfo(response)?.msg.takeUnless { it.isNullOrEmpty() } ?: getStringForResExt(R.string.lingji_data_error))
    }
}

/** A BaseJsonCallback for the list replies that the coroutine wrappers wait on. */
abstract class CoroutineCallback<T> : BaseJsonCallback<T>()

/** A BaseJsonCallback for one object; onOrderSuccess is told when a paid order was placed instead. */
abstract class ObjectJsonCallback<T> : BaseJsonCallback<T>() {

    open fun onOrderSuccess(payMethod: Int) {
    }
}
