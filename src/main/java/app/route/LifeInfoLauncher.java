/*
 * Navigates through ARouter to a fixed discover path, calling navigation() without the given
 * context.
 */
package app.route;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public final class LifeInfoLauncher {

    /**
     * 跳转到百事一通
     *
     * @param context 上下文
     */
    public static void launchLifeInfo(final Context context) {
        ARouter
                .getInstance()
                .build("/discover/act/baishiitong")
                .navigation();
    }
}
