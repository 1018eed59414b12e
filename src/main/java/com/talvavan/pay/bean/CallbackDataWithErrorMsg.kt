package com.talvavan.pay.bean

/**
 * A request's result: the data, or null with the server's error message.
 */
data class CallbackDataWithErrorMsg<T>(val data: T?, val errorMsg: String?)
