/*
 * Holds a single process-wide registry of push registrars and fans registration out to every one
 * of them. A default registrar is installed at construction; further registrars can be appended or
 * swapped for one, and the Getui registrar can be switched on and off. Tokens from the OPPO, Umeng
 * and vivo SDKs are read directly, and the custom message handler is shared with
 * PushTipDispatcher.
 */
package push;

import android.content.Context;
import android.text.TextUtils;

import action.DefaultMessageHandler;
import action.MessageHandlerBiz;
import action.PushTipDispatcher;

import com.heytap.msp.push.HeytapPushManager;
import com.umeng.message.PushAgent;
import com.vivo.push.PushClient;

import phonepush.PhoneSystemPush;

import register.DefaultRegister;
import register.GetuiRegister;
import register.PushRegister;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PushManager {

    /**
     * Volatile, so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private volatile static PushManager instance;

    /**
     * A zero-length array serves only as the monitor for creating the singleton.
     */
    private static final int[] LOCK = new int[0];

    /**
     * 推送数据统计功能
     */
    public static String ANALYTICS_POINT = "";

    /**
     * 自定义消息处理接口
     */
    private MessageHandlerBiz customerMsgHandler = new DefaultMessageHandler();

    /**
     * Stays the constructor's default until setRegister replaces it; registrars added through
     * addRegister do not change it.
     */
    private PushRegister pushRegister;

    /**
     * Every registrar here receives register calls, in insertion order.
     */
    private List<PushRegister> registers = new ArrayList<>();

    private PushManager() {
        pushRegister = new DefaultRegister();
        registers.add(pushRegister);
    }

    public static PushManager getInstance(){
        if (instance == null){
            synchronized (LOCK){
                if (instance == null){
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public void addRegister(PushRegister register) {
        if (register != null){
            registers.add(register);
        }
    }

    public void enableGetui(boolean enable) {
        if (enable) {
            GetuiRegister getui = new GetuiRegister();
            // Each enabling call adds another GetuiRegister, so calling it twice registers with
            // Getui twice.
            addRegister(getui);
        } else {
            // The iterator's remove is used so entries can be dropped during the walk without a
            // ConcurrentModificationException; every GetuiRegister is removed.
            Iterator<PushRegister> iterator = registers.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof GetuiRegister) {
                    iterator.remove();
                }
            }
        }
    }

    public MessageHandlerBiz getCustomerMagHandler() {
        return customerMsgHandler;
    }

    public PushRegister getIRegister(){
        return pushRegister;
    }

    public String getOppoToken(Context mContext) {
        String oppoToken =  HeytapPushManager.getRegisterID();
        // A null or empty id is returned as "", so callers never get null; the same holds for the
        // Umeng and vivo getters.
        return TextUtils.isEmpty(oppoToken) ? "" : oppoToken;
    }


    public String getUmengToken(Context mContext){
        String umengToken = PushAgent.getInstance(mContext).getRegistrationId();
        return TextUtils.isEmpty(umengToken) ? "" : umengToken;
    }

    public String getVivoToken(Context mContext) {
        String vivoToken =  PushClient.getInstance(mContext).getRegId();
        return TextUtils.isEmpty(vivoToken) ? "" : vivoToken;
    }

    public void register(Context mContext, String pushType){
        for (PushRegister r : registers) {
            r.register(mContext, pushType);
        }
    }

    public void registerPhoneSystemPush(Context context, PhoneSystemPush push) {
        push.register(context);
    }

    public void setCustomerMsgHandler(MessageHandlerBiz customerMsgHandler) {
        if (customerMsgHandler != null){
            this.customerMsgHandler = customerMsgHandler;
            // The dispatcher keeps its own static copy of the handler, so both must be updated; a
            // null handler leaves both unchanged.
            PushTipDispatcher.messageHandlerBiz = customerMsgHandler;
        }
    }

    public void setPushAnalytics(String point){
        ANALYTICS_POINT = point;
    }

    public void setRegister(PushRegister iRegister) {
        if(iRegister != null){
            this.pushRegister = iRegister;
            // Clearing first makes the given registrar the only one, which also drops the default
            // registrar and any Getui registrar.
            registers.clear();
            registers.add(pushRegister);
        }
    }

}
