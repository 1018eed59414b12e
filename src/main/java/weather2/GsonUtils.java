/*
 * Keeps one shared Gson instance that writes null fields, leaves HTML characters unescaped and
 * reads or writes only fields marked with @Expose; every helper here delegates to it.
 */
package weather2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.lang.reflect.Type;

public class GsonUtils {

    private static Gson gson = new GsonBuilder()
            .serializeNulls()//是否序列化空值，默认是false
            .disableHtmlEscaping()//禁止转化html字符
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    /**
     * The cast is unchecked, so asking for the wrong T only fails later at the caller with a
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type clazz) {
        return (T) gson.fromJson(json, clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(Reader json, Type clazz) {
        return (T) gson.fromJson(json, clazz);
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
