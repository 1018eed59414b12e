/*
 * Reduces an HttpResult's exception to a code and a message. With no result or no exception the
 * code is -1 and the message is empty. An HttpException takes the response's HTTP status code with
 * the parser's message, and any other exception takes both values from HttpErrorParser.
 */
package app.http;

import com.lzy.okgo.exception.HttpException;
import net.elrarix.HttpResult;

/**
 * Turns a failed OkGo response into a code and a message. Code -1 means the response carries no
 * error.
 */
public class ErrorInfoParser {

    public static class ErrorInfo {
        private final int code;
        private final String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static <T> ErrorInfo getErrorInfo(HttpResult<T> response) {
        Throwable e = response == null ? null : response.getException();
        if (e == null) {
            return new ErrorInfo(-1, "");
        }
        if (e instanceof HttpException) {
            return new ErrorInfo(response.code(), HttpErrorParser.parse(e).getErrorMsg());
        }
        // The name is fully qualified because the nested ErrorInfo hides app.http.ErrorInfo inside
        // this class.
        app.http.ErrorInfo info = HttpErrorParser.parse(e);
        return new ErrorInfo(info.getErrorCode(), info.getErrorMsg());
    }
}
