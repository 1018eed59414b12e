/*
 * Returns the decoded response body as a String and fails with a ParseError when the decoded text
 * equals "ParseError"; its parsing matches StringRequest line for line.
 */
package app.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.velviria.base.http.HttpRequest;

import app.net.ResponseListener;

public class ListenerStringRequest extends BaseRequest<String> {


    public ListenerStringRequest(HttpRequest requestInfo, ResponseListener<String> listener) {
        super(requestInfo, listener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String parsed = getResponseString(response);
        if (parsed.equals("ParseError")) {
            return Response.error(new ParseError());
        }
        // The cache entry is built from the original response headers.
        return Response.success(parsed, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
    }

}
