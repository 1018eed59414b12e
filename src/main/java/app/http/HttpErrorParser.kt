/*
 * Maps any Throwable, including null, to an ErrorInfo by testing its type in order. Cancellation,
 * data-check, network, HTTP and parsing failures each get their own code and string. Anything
 * else, including null, gets 1002. Every error is logged before it is returned.
 */
@file:JvmName("HttpErrorParser")

package app.http

import android.util.MalformedJsonException

import com.lzy.okgo.exception.HttpException
import com.velviria.almanac.base.R
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.utils.Utils

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException

import oms.mmc.util.LogUtil

import org.json.JSONException

fun parse(e: Throwable?): ErrorInfo {
    val error = ErrorInfo()
    // Null matches no type test and falls to else, giving 1002.
    when (e) {
        is CancellationException -> {
            //取消处理
            error.errorMsg = ""
            // Cancellation is the only case that leaves the message empty.
            error.errorCode = 999
        }
        is DataCheckException -> {
            error.errorMsg = e.message.takeIf { !it.isNullOrEmpty() } ?: Utils.getApp().getString(R.string.base_http_server_error)
            // Shares 1005 with parse errors, but keeps the exception's own message when it is
            // non-empty.
            error.errorCode = 1005
        }
        is SocketTimeoutException, is java.net.ConnectException, is UnknownHostException -> {
            //网络异常
            error.errorMsg = Utils.getApp().getString(R.string.base_http_net_work_error)
            error.errorCode = 1003
        }
        is HttpException -> {
            error.errorMsg = Utils.getApp().getString(R.string.base_http_server_error)
            error.errorCode = 1004
        }
        is com.google.gson.JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
            //解析异常
            error.errorMsg = Utils.getApp().getString(R.string.base_http_server_error)
            error.errorCode = 1005
        }
        else -> {
            error.errorMsg = Utils.getApp().getString(R.string.base_http_unknow_error)
            error.errorCode = 1002
        }
    }
    // A null input is logged with a placeholder NullPointerException, so the log call always
    // receives a throwable.
    LogUtil.e("HttpError", "parse:${e?.toString()}", e ?: NullPointerException(""))
    return error
}
