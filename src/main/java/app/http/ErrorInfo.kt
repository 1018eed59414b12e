/*
 * Holds an error code and message, defaulting to 1002 and the app's server-error string.
 */
package app.http

import com.velviria.almanac.base.R
import com.velviria.almanac.utils.Utils

class ErrorInfo(var errorCode: Int = 1002, var errorMsg: String = Utils.getApp().getString(R.string.base_http_server_error));
