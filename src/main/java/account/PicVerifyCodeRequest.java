/*
 * First step of the picture captcha flow: receives the key from LoginManager.fetchUuid, shows the
 * dialog again because fetchUuid dismissed it, and requests the image. It passes itself and the
 * key to PicVerifyCodeCallback, and its fields carry the caller's context, manager, callback and
 * tip helper to that step.
 */
package account;

import android.content.Context;

import app.net.SimpleCallback;

import com.velviria.talvavan.login.base.LoginBaseUtil;
import com.velviria.talvavan.login.http.AuthApi;

class PicVerifyCodeRequest extends SimpleCallback<String> {
    final LoginManager manager;
    final Context context;
    final LoginManager.VerifyCodeCallback callback;
    final LoginBaseUtil tipUtil;

    PicVerifyCodeRequest(LoginManager manager, Context context, LoginManager.VerifyCodeCallback callback, LoginBaseUtil tipUtil) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
        this.tipUtil = tipUtil;
    }

    @Override
    public void onSuccess(final String key) {
        if (LoginManager.isFinishing(context)) return;
        manager.showDialog(context);
        AuthApi.reqPicVerifyCode(context, key, new PicVerifyCodeCallback(this, key));
    }
}
