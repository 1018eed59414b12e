/*
 * Decodes the response body to text and parses it into an org.json JSONArray. Malformed text, or
 * text that is not an array, is reported as a Volley ParseError carrying the JSONException.
 */
package app.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.velviria.base.http.HttpRequest;

import app.net.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 创建Json Array的解析方式，返回的是Json数组对象
 */
public class JsonArrayRequest extends BaseRequest<JSONArray> {

    public JsonArrayRequest(HttpRequest requestInfo, ResponseListener<JSONArray> listener) {
        super(requestInfo, listener);
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String jsonString = getResponseString(response);
        // A body decoded to the literal "ParseError" fails early, with no cause attached.
        if (jsonString.equals("ParseError")) {
            return Response.error(new ParseError());
        }
        try {
            // A top-level JSON object instead of an array throws JSONException here.
            return Response.success(new JSONArray(jsonString),
                    com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
