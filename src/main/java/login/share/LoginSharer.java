/*
 * Copies an existing login from a sibling app into this one. loginFromOther stops at once if a
 * login is already stored. Otherwise it walks the configured package names and accepts a provider
 * only when its authority belongs to that exact package and carries a matching signature. It reads
 * the token and user strings through getToken and getUser, parses both, and saves the first pair
 * that is not a third-party account. It returns false when no package gives such a pair.
 */
package login.share;

import login.config.LoginConfig;
import login.config.LoginManager;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginResponseParser;
import com.velviria.talvavan.login.http.TokenModel;

public class LoginSharer {


    /**
     * Scheme prefix for the provider URIs built in getToken and getUser.
     */
    public static final String CONTENT = "content://";

    /**
     * 从其他应用的登录 Provider 读取登录信息并保存
     */
    public static boolean loginFromOther(Context context) {
        LoginManager loginMsg = LoginManager.getMsgHandler();

        if (loginMsg.hasInfo()) {
            return true;
        }

        LoginConfig msgClick = loginMsg.getMsgClick();
        if (msgClick == null) {
            return false;
        }

        // Only the keys are used: each is a package name that also prefixes the provider
        // authority.
        ArrayMap<String, String> otherPackages = msgClick.getOtherPackages(context);

        if (otherPackages == null || otherPackages.size() <= 0) {
            return false;
        }

        for (String authKey : otherPackages.keySet()) {
            PackageManager pm = context.getPackageManager();
            ProviderInfo providerInfo = pm.resolveContentProvider(authKey + ".login.user.provider", 0);
            // Skips an authority that is missing, claimed by a different package, or signed
            // differently from this app.
            if (providerInfo == null || !TextUtils.equals(providerInfo.packageName, authKey)
                    || pm.checkSignatures(context.getPackageName(), providerInfo.packageName) != PackageManager.SIGNATURE_MATCH) {
                continue;
            }
            String tokenInfo = getToken(context, authKey);
            String userInfo = getUser(context, authKey);
            if (TextUtils.isEmpty(tokenInfo) || TextUtils.isEmpty(userInfo)) {
                continue;
            }

            TokenModel tokenModel = LoginResponseParser.convertToToken(tokenInfo);
            TalvavanUserInFo talvavanUserInFo = LoginResponseParser.convertToTalvavanUser(userInfo);
            if (tokenModel == null || talvavanUserInFo == null) {
                continue;
            }
            // 第三方登录的账号不共享
            if (talvavanUserInFo.getExtra() != null && talvavanUserInFo.getExtra().getThird() != null && !talvavanUserInFo.getExtra().getThird().isEmpty()) {
                continue;
            }
            // Saves the token before the user; both the raw string and its parsed model are
            // stored.
            loginMsg.saveTokenModel(context, tokenInfo, tokenModel);
            loginMsg.saveUserInFo(context, userInfo, talvavanUserInFo);
            return true;
        }
        return false;
    }


    public static String getToken(Context context, String authory) {
        return context.getContentResolver()
                .getType(ContentUris.withAppendedId(Uri.parse(CONTENT + authory + ".login.user.provider").buildUpon()
                .appendPath("user").build(), 1L));
    }


    /**
     * Same URI as getToken but with id 2, which returns the user JSON.
     */
    public static String getUser(Context context, String authory) {
        return context.getContentResolver()
                .getType(ContentUris.withAppendedId(Uri.parse(CONTENT + authory + ".login.user.provider").buildUpon()
                .appendPath("user").build(), 2L));
    }


}
