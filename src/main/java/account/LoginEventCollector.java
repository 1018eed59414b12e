/*
 * Reports login, logout, registration and user-profile events through the EventStatistics builder
 * chain, each ending in build and logConvertJson. Every public method first asks isStatsDisabled
 * and returns early when it is true.
 */
package account;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.analytics3.EventStatistics;

public class LoginEventCollector {

    /**
     * Returns false, so each collect method goes on to log; changing it here turns all reporting
     * on or off at once.
     */
    private static boolean isStatsDisabled() {

        return false;
    }

    /**
     * 登录事件
     *
     * @param loginWay 登录方式
     */
    public static void collectLogin(String loginWay) {
        if (isStatsDisabled()) {
            return;
        }
        EventStatistics.getInstance()
                .addEventLogin()
                .putLoginWay(loginWay) // 登录方式
                .build()
                .logConvertJson();
    }

    /**
     * 登出
     */
    public static void collectLogout() {

        if (isStatsDisabled()) {
            return;
        }

        EventStatistics.getInstance()
                .addEventLogout()
                .build()
                .logConvertJson();
    }

    /**
     * 注册
     */
    public static void collectRegister() {

        if (isStatsDisabled()) {
            return;
        }

        // The register way is fixed to "phone"; the method takes no argument to change it.
        EventStatistics.getInstance()
                .addEventRegister()
                .putRegisterWay("phone")
                .build()
                .logConvertJson();
    }

    /**
     * 首次注册获取个人信息（用户首次注册的时候调用）
     */
    public static void collectUserAdd(TalvavanUserInFo info, String birthday, String gender, String marriage, String workStatus) {
        if (isStatsDisabled()) {
            return;
        }
        // info must not be null since its getters are called directly; its phone is sent both as
        // the user name and as the phone number.
        EventStatistics.getInstance()
                .userAdd()
                .putAppUserId(info.getUserId())
                .putUserBirthday(birthday)
                .putUserAlias(info.getNickName())
                .putUserName(info.getPhone())
                .putUserGender(gender)
                .putUserMail(info.getEmail())
                .putMaritalStatus(marriage)
                .putWorkStatus(workStatus)
                .putPhoneNumber(info.getPhone())
                .build()
                .logConvertJson();
    }

    /**
     * 用户关联
     */
    public static void collectUserLink(TalvavanUserInFo info) {

        if (isStatsDisabled()) {
            return;
        }
        // Only the user id is attached to the link event.
        EventStatistics.getInstance()
                .userLink()
                .putAppUserId(info.getUserId())
                .build()
                .logConvertJson();
    }

    /**
     * 用户更新个人信息
     */
    public static void collectUserUpdate(TalvavanUserInFo info, String birthday, String gender, String marriage, String workStatus) {

        if (isStatsDisabled()) {
            return;
        }
        // Sends the same fields in the same order as collectUserAdd, under the update event.
        EventStatistics.getInstance()
                .userUpdate()
                .putAppUserId(info.getUserId())
                .putUserBirthday(birthday)
                .putUserAlias(info.getNickName())
                .putUserName(info.getPhone())
                .putUserGender(gender)
                .putUserMail(info.getEmail())
                .putMaritalStatus(marriage)
                .putWorkStatus(workStatus)
                .putPhoneNumber(info.getPhone())
                .build()
                .logConvertJson();
    }
}
