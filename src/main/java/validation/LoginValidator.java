/*
 * Validates login and registration form fields: each static method checks one value and, on
 * failure, shows a tip through the shared LoginBaseUtil instance and returns false. A caller gets
 * true only when the field passes, so a form can chain these checks and stop at the first false.
 * Each failing path shows exactly one message.
 */
package validation;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.LoginBaseUtil;

public class LoginValidator {
    /**
     * quickLogin only picks which hint appears for an empty password; any non-empty value passes.
     */
    public static boolean passwordOK(Context context, boolean quickLogin, String password) {
        LoginBaseUtil utils = LoginBaseUtil.getTipUtil();
        if (TextUtils.isEmpty(password)) {
            if(!quickLogin){
                utils.showMsg(context, R.string.talvavan_login_hint_password_1);
            }else{
                utils.showMsg(context, R.string.talvavan_login_hint_quick_number);
            }
            return false;
        }
        return true;
    }


    public static boolean registerpasswordOK(Context context, String password) {
        LoginBaseUtil utils = LoginBaseUtil.getTipUtil();
        if (TextUtils.isEmpty(password)) {
            utils.showMsg(context, R.string.talvavan_login_hint_password_1);
            return false;
        }
        // Accepts 6 to 18 ASCII letters or digits only, so "abc12" (5 chars) or "abc_123" fails.
        if (!password.matches("^[a-zA-Z0-9]{6,18}$")) {
            utils.showMsg(context, R.string.talvavan_login_hint_password_9);
            return false;
        }
        return true;
    }

    /**
     * password1 is compared against password; an empty password1 is reported before any mismatch,
     * and equals is called on password1, so a null password simply fails the match.
     */
    public static boolean registerpasswordOK2(Context context, String password,String password1) {
        LoginBaseUtil utils = LoginBaseUtil.getTipUtil();
        if (TextUtils.isEmpty(password1)) {
            utils.showMsg(context, R.string.talvavan_login_hint_password_4);
            return false;
        }
        if (!password1.equals(password)) {
            utils.showMsg(context, R.string.talvavan_login_hint_password_10);
            return false;
        }
        return true;
    }

    public static boolean phoneNumOK(Context context,boolean isCN, String phone) {
        LoginBaseUtil utils = LoginBaseUtil.getTipUtil();
        boolean isNull ;

        if(isCN){
            isNull = TextUtils.isEmpty(phone);
        }else{
            // a bare "00" prefix without digits counts as no number
            isNull = (TextUtils.isEmpty(phone) ||"00".equals(phone));
        }

        // Past this check phone is non-null, because TextUtils.isEmpty also treats null as empty.
        if (isNull) {
            utils.showMsg(context, R.string.talvavan_login_hint_phone);
            return false;
        }

        // Numbers with isCN set need 11 digits starting with 1, e.g. "13800000000"; otherwise 8 to
        // 17 digits are needed, so a leading plus sign fails.
        if(!phone.matches(isCN?"^1[0-9]{10}$":"^[0-9]{8,17}$")){
            utils.showMsg(context, R.string.talvavan_login_hint_phone_3);
            return false;
        }

        return true;
    }

    public static boolean emailOK(Context context, String email) {
        LoginBaseUtil utils = LoginBaseUtil.getTipUtil();
        if (TextUtils.isEmpty(email)) {
            utils.showMsg(context, R.string.talvavan_login_hint_phone1);
            return false;
        }
        // Only the presence of "@" is checked, so "a@" passes.
        if (!email.contains("@")) {
            utils.showMsg(context, R.string.talvavan_login_hint_phone_13);
            return false;
        }
        return true;
    }

    public static boolean accountOK(Context context, String account) {
        LoginBaseUtil utils = LoginBaseUtil.getTipUtil();
        if (TextUtils.isEmpty(account)) {
            utils.showMsg(context, R.string.talvavan_login_hint_phone2);
            return false;
        }
        return true;
    }

    public static boolean picCodeOk(Context context, String code) {
        LoginBaseUtil utils = LoginBaseUtil.getTipUtil();
        boolean bool = TextUtils.isEmpty(code);
        if (bool) {
            utils.showMsg(context, R.string.talvavan_login_hint_password_8);
        }
        // Returns the negation of the emptiness test, so any non-empty code passes.
        return !bool;
    }
}
