/*
 * Turns an OkHttp response body into T with the shared Gson from JsonUtils. The target type is
 * chosen in this order: the Type given to the constructor, then the Class given to it, then the
 * type argument of the subclass's generic superclass.
 */
package com.talvavan.pay.http;

import com.velviria.almanac.util.res.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Json callback
 *
 */
public abstract class GsonCallback<T> extends com.lzy.okgo.callback.AbsCallback<T> {
    /** Gson type, could be null */
    private Type type;
    /** Gson class, could be null */
    private Class<T> clazz;

    public GsonCallback() {
    }

    public GsonCallback(Type type) {
        this.type = type;
    }

    public GsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // Returns before the try, so this path does not reach the close in finally.
        if (body == null) {
            return null;
        }

        try {
            Gson gson = JsonUtils.getGson();
            JsonReader jsonReader = new JsonReader(body.charStream());
            if (type != null) {
                return gson.fromJson(jsonReader, type);
            }
            if (clazz != null) {
                return gson.fromJson(jsonReader, clazz);
            }
            // The no-argument path needs a subclass with a concrete type argument. For example,
            // new GsonCallback<PayOrderModel>(){} resolves to PayOrderModel; a non-parameterized
            // superclass makes the cast throw.
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            return gson.fromJson(jsonReader, type);
        } finally {
            // Runs whether parsing succeeds or throws.
            response.close();
        }
    }
}
