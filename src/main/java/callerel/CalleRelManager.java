/*
 * A lazily created process-wide singleton that mostly stores values: each setter writes one field
 * and each getter returns one. The exception is setLoginStatusAndUserId, which also broadcasts a
 * change. The Context given to getInstance is neither used nor kept. Debug, IS_ELRARO and
 * IS_NATIVE_ELRARO are static, so they are shared by every caller, and setDebug writes the static
 * Debug through the instance.
 */
package callerel;

import android.content.Context;
import android.content.Intent;

import com.velviria.callerel.model.bean.ShengPinPayPoint;

import java.util.List;

import helper.CangBaoGeChangeRegistry;
import pay.bridge.PayBridge;

/**
 * Holds what the treasure (CBG) screens need from the app: the user's login state and token, VIP
 * state, the shop settings, the pay points, and the bridge through which those screens ask the app
 * to log in, pay or open pages. The app fills it in at start and whenever login or VIP changes.
 */
public class CalleRelManager {
    /** Debug builds talk to the test host. */
    public static boolean Debug = false;
    /**
     * These static flags are separate from the instance field isElraRo; setIsElraRo does not
     * change them.
     */
    public static boolean IS_ELRARO = false;
    public static boolean IS_NATIVE_ELRARO = false;

    /**
     * The field is volatile so that the double-checked getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile CalleRelManager instance;

    private PayBridge calleRelClick;
    private boolean login;
    private boolean vip;
    private boolean hideVip;
    private boolean gm;
    private boolean isElraRo;
    private boolean isShowGongQingDaoJiaBtn;
    /** Whether the treasure home asks the server for goods bought before login that are not synced yet. */
    private boolean isNeedLoginCheck = true;
    /**
     * These three start non-null, unlike the remaining String fields, which stay null until their
     * setter runs.
     */
    private String accessToken = "";
    private String userId = "";
    private String lingjiUserId = "";
    private String channel;
    private String appId;
    private String productId;
    private String shopChannel;
    private String userName;
    private String secret;
    private String httpVersion;
    private List<ShengPinPayPoint> mShengPinPayPointList;

    private CalleRelManager() {
    }

    /**
     * The unlocked check skips the lock once the instance exists. The second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static CalleRelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CalleRelManager.class) {
                if (instance == null) {
                    instance = new CalleRelManager();
                }
            }
        }
        return instance;
    }

    /**
     * Because Debug is static, the change is seen through every reference to the class, not only
     * through this instance.
     */
    public void setDebug(boolean debug) {
        Debug = debug;
    }

    public PayBridge getCalleRelClick() {
        return calleRelClick;
    }

    public void setCalleRelClick(PayBridge calleRelClick) {
        this.calleRelClick = calleRelClick;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * Both fields are set before the broadcast is sent, so receivers that read this singleton see
     * the new login state and user id.
     */
    public void setLoginStatusAndUserId(Context context, boolean login, String userId) {
        this.login = login;
        this.userId = userId;
        // The treasure screens registered through CangBaoGeChangeRegistry reload the user's goods.
        Intent intent = new Intent(CangBaoGeChangeRegistry.ACTION_CALLEREL_CHANGE);
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Unlike setLoginStatusAndUserId, setVip, setLogin and setUserId send no broadcast. Screens
     * that listen for ACTION_CALLEREL_CHANGE are therefore not told of these changes.
     */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isHideVip() {
        return hideVip;
    }

    public boolean isGm() {
        return gm;
    }

    public void setGm(boolean gm) {
        this.gm = gm;
    }

    public boolean isElraRo() {
        return isElraRo;
    }

    public void setIsElraRo(boolean isElraRo) {
        this.isElraRo = isElraRo;
    }

    public boolean getIsShowGongQingDaoJiaBtn() {
        return isShowGongQingDaoJiaBtn;
    }

    public boolean getIsNeedLoginCheck() {
        return isNeedLoginCheck;
    }

    public void setIsNeedLoginCheck(boolean isNeedLoginCheck) {
        this.isNeedLoginCheck = isNeedLoginCheck;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLingjiUserId() {
        return lingjiUserId;
    }

    public void setLingjiUserId(String lingjiUserId) {
        this.lingjiUserId = lingjiUserId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setShopChannel(String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public String getShopChannel() {
        return shopChannel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return secret;
    }

    public void setHttpVersion(String httpVersion) {
        this.httpVersion = httpVersion;
    }

    public String getHttpVersion() {
        return httpVersion;
    }

    public List<ShengPinPayPoint> getmShengPinPayPointList() {
        return mShengPinPayPointList;
    }

    /**
     * The caller's list reference is kept as given, so later changes to that list show through
     * getmShengPinPayPointList.
     */
    public void setmShengPinPayPointList(List<ShengPinPayPoint> list) {
        this.mShengPinPayPointList = list;
    }
}
