/*
 * Parses the response body as JSON into T with a caller-supplied Gson, using either a Class or a
 * reflective Type. Each constructor sets only one of dataClass and dataType. parseNetworkResponse
 * chooses the path by checking whether dataType is null, so the Class path runs only when the Type
 * constructor was not used.
 */
package app.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.velviria.base.http.HttpRequest;

import app.net.ResponseListener;

import java.lang.reflect.Type;

/**
 * 自定义Gson解析
 */
public class GsonRequest<T> extends BaseRequest<T> {

    /**
     * Set only by the Type constructor; it serves generic targets, such as a parameterized list
     * built with a TypeToken, which a plain Class cannot express.
     */
    private Type dataType;

    private Gson gson;

    private Class<T> dataClass;

    public GsonRequest(Gson gson, Class<T> dataClass, HttpRequest requestInfo, ResponseListener<T> listener) {
        super(requestInfo, listener);
        this.gson = gson;
        this.dataClass = dataClass;
    }

    public GsonRequest(Gson gson, Type dataType, HttpRequest requestInfo, ResponseListener<T> listener) {
        super(requestInfo, listener);
        this.gson = gson;
        this.dataType = dataType;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String jsonString = getResponseString(response);
        // A decoded body equal to the literal "ParseError" is reported as a failure before Gson
        // runs.
        if (jsonString.equals("ParseError")) {
            return Response.error(new ParseError());
        }
        if (dataType == null) {
            try {
                return Response.success(gson.fromJson(jsonString, dataClass),
                        com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any exception from Gson, such as malformed JSON or a shape that does not match
                // the target, is printed and then turned into a ParseError that carries no cause.
                e.printStackTrace();
            }
            return Response.error(new ParseError());
        } else {
            try {
                return Response.success(gson.<T>fromJson(jsonString, dataType),
                        com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Response.error(new ParseError());
        }
    }
}
