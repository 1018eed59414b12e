/*
 * Variant of DefaultLoginConfig that enables Google and Facebook login, reports isGm true and
 * returns a GmThirdLoginHelper; navigation and token refresh are inherited unchanged.
 */
package login.config;

import android.content.Context;

import account.GmThirdLoginHelper;
import account.ThirdLoginHelper;

public class GmLoginConfig extends DefaultLoginConfig {

    @Override
    public boolean enableGoogleLogin(Context context) {
        return true;
    }

    @Override
    public boolean enableFacebookLogin(Context context) {
        return true;
    }

    @Override
    public boolean isGm() {
        return true;
    }

    @Override
    public ThirdLoginHelper getThirdLoginHelper() {
        return new GmThirdLoginHelper();
    }

}
