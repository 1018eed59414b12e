/*
 * Decodes the response body to text and parses it into an org.json JSONObject. Malformed text is
 * reported as a Volley ParseError carrying the JSONException.
 */
package app.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.velviria.base.http.HttpRequest;

import app.net.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建Json Object的解析方式，返回的是Json对象
 */
public class JsonObjectRequest extends BaseRequest<JSONObject> {


    public JsonObjectRequest(HttpRequest requestInfo, ResponseListener<JSONObject> listener) {
        super(requestInfo, listener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String jsonString = getResponseString(response);
        if (jsonString.equals("ParseError")) {
            // A body decoded to the literal "ParseError" fails early, with no cause attached.
            return Response.error(new ParseError());
        }
        try {
            // Text that is a JSON array, or not JSON at all, throws JSONException, which is caught
            // below.
            return Response.success(new JSONObject(jsonString),
                    com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
