/*
 * Static entry points that forward settings actions to the setting provider held by
 * ModuleProviders: loading message data, and handling an action given by url, push id and type.
 */
package setting.nav;

import app.provider.ModuleProviders;

import android.content.Context;

/**
 * 设置相关接口
 */
public final class SettingActions {

    public static void loadMessageData(Context context) {
        ModuleProviders.getInstance().getSettingProvider().loadMessageData(context);
    }

    public static void dealWithAction(Context context, String url, String pushId, int type) {
        ModuleProviders.getInstance().getSettingProvider().dealWithAction(context, url, pushId, type);
    }
}
