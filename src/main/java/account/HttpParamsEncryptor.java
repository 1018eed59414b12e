/*
 * Packs all URL parameters into one JSON object, encrypts it, and sends the ciphertext as the only
 * parameter when encryption is requested.
 */
package account;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.velviria.talvavan.login.http.LoginHttpHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回加密后的params对象
 * params实际是一个json对象加密后的密文，这里对params进行处理
 */
public class HttpParamsEncryptor {

    /**
     * @param params  未加密之前HttpParams对象
     * @param encrypt 是否需要加密
     * @return 加密后的HttpParams 对象
     */
    public static HttpParams encryptionForHttpParams(HttpParams params, Boolean encrypt) {
        if (encrypt) {
            HttpParams params2 = new HttpParams();
            JSONObject jsonObject = new JSONObject();
            // Only the first value of each key is kept, and keys with empty lists are skipped; for
            // a=[1,2] and b=[] the JSON is {"a":"1"}.
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                //实际上只有一个，所以只添加第一个
                if (!entry.getValue().isEmpty()) {
                    try {
                        jsonObject.put(entry.getKey(), entry.getValue().get(0));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            String ciphertext = LoginHttpHelper.encrypt(jsonObject.toString());
            // An empty ciphertext falls back to returning the original params unchanged.
            if (!TextUtils.isEmpty(ciphertext)) {
                params2.put("ciphertext", ciphertext);
                return params2;
            }
            return params;
        }
        return params;
    }
}
