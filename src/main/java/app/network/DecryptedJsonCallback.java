/*
 * OkGo callback that reads the whole body as text, decrypts its "data" field with AesDecryptor,
 * and parses the plaintext into T with Gson; subclasses receive the outcome through
 * onSuccess(HttpResult<T>).
 */
package app.network;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.lzy.okgo.callback.AbsCallback;
import app.crypto.AesDecryptor;
import net.elrarix.HttpResult;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class DecryptedJsonCallback<T> extends AbsCallback<T> {


    private Type entityType;
    private Class<T> entityClass;

    @Override
    public abstract void onSuccess(HttpResult<T> result);

    public DecryptedJsonCallback() {
    }


    public DecryptedJsonCallback(Type type) {
        this.entityType = type;
    }

    public DecryptedJsonCallback(Class<T> cls) {
        this.entityClass = cls;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        ResponseBody body = response.body();
        if (body == null) return null;
        Gson gson = new Gson();

        String string = body.string();
        // A body that is not a JSON object throws here, and the exception propagates out of
        // convertResponse.
        JSONObject jsonObject = new JSONObject(string);
        // optString yields "" when the field is absent.
        String encodeData = jsonObject.optString("data");

        String s = AesDecryptor.INSTANCE.decryptData(encodeData, "abcdefghijklmnop", "abcdefghijklmnop");
        // When decryption gives back null, the result is null.
        if(s == null){
            return null;
        }
        T data = null;
        try {


            // The type is chosen as the explicit Type first, then the Class, then the subclass's
            // generic argument.
            if (entityType != null) {

                data = gson.fromJson(s, entityType);
            } else if (entityClass != null) {
                data = gson.fromJson(s, entityClass);
            } else {
                Type genType = getClass().getGenericSuperclass();
                Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                data = gson.fromJson(s, type);
            }

        } catch (Exception e) {
            return null;
        }
        return data;
    }
}
