/*
 * Wraps OkGo HTTP requests as Kotlin suspend functions that return either a Gson-typed model or
 * the raw body string. Each function adds the optional params and headers, maps the integer
 * cachePolicy onto an OkGo cache mode and lifetime, installs a converter, then runs the request
 * synchronously inside suspendCancellableCoroutine. It resumes with the body on success and with
 * the response's exception otherwise. The reified inline functions capture T's full generic type
 * through an anonymous TypeToken so the converter can build it. getEncryptHttpModel builds on
 * httpString: it fetches text, takes the data field, decrypts it with AesDecryptor and parses the
 * result as T.
 */
package app.http2

import com.lzy.okgo.OkGo
import app.crypto.AesDecryptor
import app.json.JsonStreamCallback
import app.net.convert.ResponseConverter
import com.lzy.okgo.convert.StringConvert
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.util.res.JsonUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 基础模板，返回的结果数据是一个实体类
 */
suspend inline fun <reified T : Any> httpModel(
    request: Request<T, out Request<*, *>>,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0,
    converter: ResponseConverter<T>? = null
): T? {
    // execute() blocks the thread running this block until a response or failure arrives, and the
    // continuation is resumed before suspendCancellableCoroutine returns, so the call completes
    // without the coroutine ever being parked.
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        // params and headers are added to the caller's own request object, so a reused request
        // carries them along; null leaves the request as it was.
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        // Values outside 0 to 3 match no branch, so the request keeps whatever cache settings it
        // already had, the same as 0.
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                // TimeUnit.HOURS.toMillis(2) gives 7,200,000 ms, the lifetime of a cached entry
                // under IF_NONE_CACHE_REQUEST.
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            // Same mode as policy 1, but the lifetime is -1 instead of two hours.
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        // A caller-supplied converter replaces the JSON one entirely, so it alone decides how the
        // body becomes T.
        if (converter == null) {
            // typeToken.type keeps generic arguments: for T = List<Foo> the converter receives
            // List<Foo>, not a bare List, which T::class could not express.
            request.converter(JsonStreamCallback(typeToken.type))
        } else {
            request.converter(converter)
        }
        // adapt() wraps the request in OkGo's call adapter and execute() runs it on the current
        // thread; resp is read as nullable.
        val resp = request.adapt().execute()
        // Comparing with true sends both a null response and an unsuccessful one to the failure
        // branch.
        if (resp?.isSuccessful == true) {
            // body() can be null even on success, which is why the return type is T?.
            cont.resume(resp.body())
        } else {
            // When the response carries no exception, java.lang.UnknownError is thrown instead; it
            // is an Error, not an Exception, so catch blocks for Exception do not see it.
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * 普通请求, 返回数据为 JavaBean.
 */
suspend inline fun <reified T : Any> get(request: Request<T, out Request<*, *>>): T? {
    // Nothing but the converter is set here; params, headers and cache mode must already be on
    // request before the call.
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        // Overwrites any converter the caller put on request, so T must match the shape of the
        // JSON body.
        request.converter(JsonStreamCallback(typeToken.type))
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * Get 传入HttpParams. 返回为 JavaBean
 */
suspend inline fun <reified T : Any> getHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0,
    converter: ResponseConverter<T>? = null
): T? {
    // The request is created before the coroutine block and typed by T, so the converter's output
    // matches the return type; the rest mirrors httpModel.
    val request = OkGo.get<T>(url)
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        // Only this function and httpModel accept a converter; the other verb helpers always use
        // JsonStreamCallback.
        if (converter == null) {
            request.converter(JsonStreamCallback(typeToken.type))
        } else {
            request.converter(converter)
        }
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * Get 传入HttpParams. 返回为 JavaBean 有加密字段
 */
suspend inline fun <reified T : Any> getEncryptHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): T? {
    // Typed as String because the body is an envelope around the model; T is only parsed after
    // decryption.
    val request = OkGo.get<String>(url)
    // Caching applies to the encrypted envelope text, so a cached response is still decrypted on
    // every call.
    val data = httpString(request, params, headers, cachePolicy)
    // Expects a JSON object with a string field named data; if that field is absent, get returns
    // null and asString on the next line throws a NullPointerException.
    val data1 = JsonParser().parse(data).asJsonObject.get("data")
    // The decrypted text must itself be JSON matching T for the next step to succeed.
    val secret = AesDecryptor.decryptData(data1.asString)
    // The converter path is bypassed here, so the reified TypeToken hands T's generic type
    // straight to JsonUtils.
    val typeToken = object : TypeToken<T>() {}
    return JsonUtils.fromJson(secret, typeToken.type)
}

/**
 * 传入HttpParams. 返回为字符串
 */
suspend fun httpString(
    request: Request<String, out Request<*, *>>,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): String? {
    // Not inline and not generic, since no type parameter is needed; the cache mapping is the same
    // as in httpModel.
    return suspendCancellableCoroutine { cont ->
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        // StringConvert hands back the body text without JSON parsing, which is why there is no
        // converter parameter here.
        request.converter(StringConvert())
        // On success the raw text is returned as is, which is what getEncryptHttpModel parses for
        // its data field.
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * The same as [httpString], called on the request.
 */
@JvmName("requestHttpString")
suspend fun Request<String, out Request<*, *>>.httpString(
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): String? = httpString(this, params, headers, cachePolicy)

/**
 * Options 传入HttpParams. 返回为 JavaBean
 */
suspend inline fun <reified T : Any> optionsHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): T? {
    // Sends an OPTIONS request; with no converter parameter, JsonStreamCallback always builds the
    // result.
    val request = OkGo.options<T>(url)
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        // OPTIONS responses often carry only headers, so the body handed to the converter may be
        // empty.
        request.converter(JsonStreamCallback(typeToken.type))
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * Post 传入HttpParams. 返回为 JavaBean
 */
suspend inline fun <reified T : Any> postHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): T? {
    // Sends a POST request through the same configure, convert, execute and resume steps as
    // getHttpModel.
    val request = OkGo.post<T>(url)
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        // Cache policies apply to POST as well; OkGo decides whether and how a POST result is
        // stored.
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        request.converter(JsonStreamCallback(typeToken.type))
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * Patch 传入HttpParams. 返回为 JavaBean
 */
suspend inline fun <reified T : Any> patchHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): T? {
    // Sends a PATCH request; apart from the verb, every step matches postHttpModel.
    val request = OkGo.patch<T>(url)
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        request.converter(JsonStreamCallback(typeToken.type))
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * Head 传入HttpParams. 返回为 JavaBean
 */
suspend inline fun <reified T : Any> headHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): T? {
    // Sends a HEAD request; by the HTTP standard such responses carry no message body.
    val request = OkGo.head<T>(url)
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        // Because a HEAD response has no body, the T? returned is whatever JsonStreamCallback
        // yields for empty input.
        request.converter(JsonStreamCallback(typeToken.type))
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * Put 传入HttpParams. 返回为 JavaBean
 */
suspend inline fun <reified T : Any> putHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): T? {
    // Sends a PUT request with the same parameter, header and cache handling as the other verb
    // helpers.
    val request = OkGo.put<T>(url)
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        // The reified T fixes the converter's target type at each call site, since the function is
        // inlined there.
        request.converter(JsonStreamCallback(typeToken.type))
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * Trace 传入HttpParams. 返回为 JavaBean
 */
suspend inline fun <reified T : Any> traceHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): T? {
    // Sends a TRACE request; the server's answer is parsed as JSON into T like any other verb
    // here.
    val request = OkGo.trace<T>(url)
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        request.converter(JsonStreamCallback(typeToken.type))
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}

/**
 * Delete 传入HttpParams. 返回为 JavaBean
 */
suspend inline fun <reified T : Any> deleteHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cachePolicy: Int = 0
): T? {
    // Sends a DELETE request, configured in the same order as the other helpers: params, headers,
    // cache, converter.
    val request = OkGo.delete<T>(url)
    return suspendCancellableCoroutine { cont ->
        val typeToken = object : TypeToken<T>() {}
        if (params != null) request.params(params)
        if (headers != null) request.headers(headers)
        when (cachePolicy) {
            0 -> { /*基础模式即不做任何处理*/
            }
            1 -> {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            2 -> {
                request.cacheMode(CacheMode.VALID_FOR_TODAY)//当天失效
                request.cacheTime(2L)
            }
            3 -> request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(-1L)
        }
        // Even for DELETE the body goes through JsonStreamCallback, so an empty response yields
        // whatever that converter returns for it.
        request.converter(JsonStreamCallback(typeToken.type))
        val resp = request.adapt().execute()
        if (resp?.isSuccessful == true) {
            cont.resume(resp.body())
        } else {
            // Failures surface as the response's exception or UnknownError, matching every other
            // helper in this file.
            cont.resumeWithException(resp?.exception ?: UnknownError())
        }
    }
}
