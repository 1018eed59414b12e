package login;

import android.app.Activity;
import android.widget.Toast;

import login.config.LoginManager;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Asks a user who is not logged in to log in.
 */
public class LoginTipsHelper {

    public static void loginTips(Activity activity) {
        if (activity == null || LoginManager.getMsgHandler().isLogin()) {
            return;
        }
        Toast.makeText(activity, R.string.elrevan_plug_setting_login_tips, Toast.LENGTH_SHORT).show();
        LoginManager.getMsgHandler().getMsgClick().goLogin(activity);
    }
}
