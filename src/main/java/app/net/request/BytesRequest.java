/*
 * Volley request that hands the raw response body to the listener as a byte array, with cache
 * metadata taken from the response headers.
 */
package app.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.velviria.base.http.HttpRequest;

import app.net.ResponseListener;

public class BytesRequest extends BaseRequest<byte[]> {


    public BytesRequest(HttpRequest httpRequest, ResponseListener<byte[]> listener) {
        super(httpRequest, listener);
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        // There is no decoding and no error path, so any body, even an empty one, is reported as a
        // success.
        return Response.success(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
    }
}
