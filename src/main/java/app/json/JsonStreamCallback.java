/*
 * Converts an OkHttp response into T by streaming the body's character stream through Gson,
 * without reading it into one string, and then closes the response.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import app.net.convert.ResponseConverter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonStreamCallback<T> implements ResponseConverter<T> {


    private Type entityType;
    private Class<T> entityClass;


    public JsonStreamCallback() {
    }


    public JsonStreamCallback(Type type) {
        this.entityType = type;
    }

    public JsonStreamCallback(Class<T> cls) {
        this.entityClass = cls;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        ResponseBody body = response.body();
        // A missing body returns null before any parsing.
        if (body == null) return null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        T data = null;
        try {
        // An explicit Type wins over a Class; with neither set, the type comes from the subclass's
        // generic declaration.
        if (entityType != null) {
            data = gson.fromJson(jsonReader, entityType);
        } else if (entityClass != null) {
            data = gson.fromJson(jsonReader, entityClass);
        } else {
            // This needs a subclass such as new JsonStreamCallback<Foo>() {}; a plain instance's
            // superclass is not parameterized, so the cast throws.
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            data = gson.fromJson(jsonReader, type);
        }
        } finally {
            // Runs whether or not the parse succeeds, so the body is always released.
            response.close();
        }
        return data;
    }
}
