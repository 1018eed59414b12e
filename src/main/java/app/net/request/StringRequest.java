/*
 * Returns the decoded response body as a String and is the parser that FileDownloadRequest and
 * MultipartRequest inherit. A decoded value equal to "ParseError" becomes a Volley ParseError.
 */
package app.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.velviria.base.http.HttpRequest;

import app.net.ResponseListener;

/**
 * 返回String类型的请求
 */
public class StringRequest extends BaseRequest<String> {

    public StringRequest(HttpRequest requestInfo, ResponseListener<String> listener) {
        super(requestInfo, listener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String parsed = getResponseString(response);
        if (parsed.equals("ParseError")) {
            return Response.error(new ParseError());
        }
        // Cache metadata comes from the response headers.
        return Response.success(parsed, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
    }
}
