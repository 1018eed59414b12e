package app.net.convert;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses the response body as JSON into the given type; a String type gets the body text as it is.
 * Subclasses may override {@link #convertResponse} to read the body their own way.
 */
public class GsonResponseConverter<T> implements ResponseConverter<T> {

    private final Type type;

    public GsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        try {
            if (type == String.class) return (T) body.string();
            return new Gson().fromJson(new JsonReader(body.charStream()), type);
        } finally {
            response.close();
        }
    }
}
