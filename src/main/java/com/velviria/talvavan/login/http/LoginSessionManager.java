/*
 * Keeps OkGo's global request headers and params in step with the login state. The constructor
 * copies the current state in once and registers a broadcast receiver, and each accepted login
 * broadcast re-runs the same sync. When the user is logged in with a non-empty token, the token is
 * sent under four names (two headers, two params); otherwise those four entries are removed.
 * onDestroy must be called to unregister the receiver held against the constructor's Context.
 */
package com.velviria.talvavan.login.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import login.config.LoginManager;
import com.lzy.okgo.OkGo;

public class LoginSessionManager {

    private final LoginReceiverRegistrar registrar;

    public LoginSessionManager(Context context) {
        registrar = new LoginReceiverRegistrar(context, this::onLoginTypeChanged);
        syncTokenHeaders();
    }

    private void syncTokenHeaders() {
        // Makes sure OkGo has header and param containers before the put and remove calls below
        // dereference them.
        if (OkGo.getInstance().getCommonHeaders() == null) {
            OkGo.getInstance().addCommonHeaders(new HttpHeaders());
        }
        if (OkGo.getInstance().getCommonParams() == null) {
            OkGo.getInstance().addCommonParams(new HttpParams());
        }
        String token = LoginManager.getMsgHandler().getToken();
        // Both conditions must hold. A logged-in flag with an empty token is treated as logged out
        // and clears all four entries.
        boolean isLogin = LoginManager.getMsgHandler().isLogin()
                && !TextUtils.isEmpty(token);
        if (isLogin) {
            OkGo.getInstance().getCommonHeaders().put("X-ACCESS-TOKEN", token);
            OkGo.getInstance().getCommonHeaders().put("access-token", token);
            OkGo.getInstance().getCommonParams().put("X_ACCESS_TOKEN", token);
            OkGo.getInstance().getCommonParams().put("access_token", token);
        } else {
            OkGo.getInstance().getCommonHeaders().remove("X-ACCESS-TOKEN");
            OkGo.getInstance().getCommonHeaders().remove("access-token");
            OkGo.getInstance().getCommonParams().remove("X_ACCESS_TOKEN");
            OkGo.getInstance().getCommonParams().remove("access_token");
        }
    }

    /**
     * The broadcast's login type is not used. Any accepted broadcast just re-reads the token and
     * login flag from LoginManager.
     */
    private void onLoginTypeChanged(int loginType) {
        syncTokenHeaders();
    }

    public void onDestroy() {
        if (registrar != null) {
            registrar.onDestroy();
        }
    }

    private static class LoginReceiverRegistrar {

        private final Context context;
        private final BroadcastReceiver receiver;
        private boolean registered = false;

        public LoginReceiverRegistrar(Context context, LoginTypeListener listener) {
            this.context = context;
            this.receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null) {
                        return;
                    }
                    // -1 marks an intent with a different action, and only that case is dropped. A
                    // matching broadcast without the type extra still notifies the listener with
                    // the default 0.
                    int loginType = -1;
                    String action = intent.getAction();
                    if ("mmc.talvavan.login.action".equals(action)) {
                        String pkg = intent.getStringExtra("talvavan_login_pkg");
                        // 只处理发给本应用的登录广播
                        if (TextUtils.isEmpty(pkg) || !pkg.equals(context.getPackageName())) {
                            return;
                        }
                        loginType = intent.getIntExtra("talvavan_login_type", 0);

                    }
                    if (listener != null && loginType != -1) {
                        listener.onLoginType(loginType);
                    }
                }
            };
            registerReceiver();
        }

        private void registerReceiver() {
            // The flag lets onDestroy unregister at most once; a second onDestroy call does
            // nothing.
            registered = true;
            IntentFilter filter = new IntentFilter("mmc.talvavan.login.action");
            // From API 33 the export flag is passed explicitly. RECEIVER_EXPORTED lets broadcasts
            // from other apps arrive, which is why onReceive checks the package extra before
            // acting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }

        public void onDestroy() {
            if (registered) {
                registered = false;
                if (receiver != null)
                    context.unregisterReceiver(receiver);
            }
        }
    }

    private interface LoginTypeListener {
        void onLoginType(int loginType);
    }

}
