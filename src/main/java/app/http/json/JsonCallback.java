/*
 * Gson-based OkGo callback that parses a response body into T by streaming the body's characters
 * through a JsonReader.
 */
package app.http.json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.velviria.almanac.util.res.JsonUtils;

import com.lzy.okgo.callback.AbsCallback;
import net.elrarix.HttpResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;

        T data = null;
        Gson gson = JsonUtils.getGson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        // An explicit Type wins over a Class; a null body yields null without parsing.
        if (type != null) {
            data = gson.fromJson(jsonReader, type);
        } else if (clazz != null) {
            data = gson.fromJson(jsonReader, clazz);
        } else {
            // With neither given, T is read from the first type argument of this object's generic
            // superclass, so the callback has to be a subclass with a concrete type, e.g. new
            // JsonCallback<List<Item>>() {}; a subclass that extends a raw JsonCallback fails the
            // ParameterizedType cast with ClassCastException.
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            data = gson.fromJson(jsonReader, type);
        }
        return data;
    }

    @Override
    public void onSuccess(HttpResult<T> data) {
    }

}
