/*
 * Second step of the picture captcha flow: handles the image response requested by
 * PicVerifyCodeRequest. It dismisses the manager's dialog, decodes the image and hands it with its
 * key to the caller's VerifyCodeCallback. The context, manager, tip helper and callback are all
 * read from the request that created it.
 */
package account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.lzy.okgo.callback.StringCallback;
import net.elrarix.HttpResult;

import app.http.ErrorInfoParser;

import com.velviria.talvavan.login.R;

import org.json.JSONException;
import org.json.JSONObject;

class PicVerifyCodeCallback extends StringCallback {

    final PicVerifyCodeRequest request;
    final String key;

    PicVerifyCodeCallback(PicVerifyCodeRequest request, String key) {
        this.request = request;
        this.key = key;
    }

    @Override
    public void onError(HttpResult<String> response) {
        if (LoginManager.isFinishing(request.context)) return;
        request.manager.dismissDialog();
        request.tipUtil.showMsg(request.context, ErrorInfoParser.getErrorInfo(response).getMsg());
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        if (LoginManager.isFinishing(request.context)) return;
        request.manager.dismissDialog();
        try {
            JSONObject root = new JSONObject(response.body());
            JSONObject dataObject = new JSONObject(root.getString("data"));
            String dataStr = dataObject.getString("image");
            String[] dataArrays = dataStr.split(",");
            // Only the second comma-separated part of the image field is Base64-decoded. With no
            // comma, or bytes that BitmapFactory cannot decode, nothing is delivered and no
            // message is shown.
            if (dataArrays.length > 1) {
                String value = dataArrays[1];
                byte[] bitmapArray;
                bitmapArray = Base64.decode(value, Base64.DEFAULT);
                Bitmap bit = BitmapFactory.decodeByteArray(
                        bitmapArray, 0, bitmapArray.length);
                if (bit != null) {
                    if (request.callback != null) {
                        request.callback.getPicVerifyCode(bit, key);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            request.tipUtil.showMsg(request.context, R.string.talvavan_login_hint_net_fail);
        }
    }
}
