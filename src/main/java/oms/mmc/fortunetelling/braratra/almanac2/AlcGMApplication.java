/*
 * Application class that adds version managers to the base setup and keeps WebView data
 * directories apart per process. onCreate calls setWebViewP before super.onCreate, then configures
 * AutoSize and logging. The overridden l hook calls webViewSetPath after it registers its manager.
 * Both WebView paths look up the current process name through ActivityManager. On Android P and
 * later, they give WebView a directory suffix only when that name differs from the package name,
 * as it does in a secondary process.
 */
package oms.mmc.fortunetelling.braratra.almanac2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.velviria.almanac.base.view.BaseBottomLayout;

import fl.PayVersionManager;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import oms.mmc.app.almanac.copy.gm.wnl.AlcGMBaseApplication;
import oms.mmc.util.LogUtil;

import uc.LogConfig;

public class AlcGMApplication extends AlcGMBaseApplication {

    /**
     * Scans the running processes for pID and returns that entry's name. It falls back to the
     * package name when no entry matches, and returns null only when the system gives no list.
     */
    public static String getProcessName(Context context, int pID) {
        String processName = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        if (l == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : l) {
            if (pID == info.pid) {
                processName = info.processName;
            }
        }
        return processName;

    }

    @Override
    protected void g() {
        super.g();
        // Runs after super.g(), so this registration comes after whatever the base hook sets up.
        getMMCVersionHelper().setPayVersionManager(PayVersionManager.class);
    }

    @Override
    public BaseBottomLayout getBaseBottomLayout(Context context, int position) {
        return super.getBaseBottomLayout(context, position);
    }

    @Override
    protected void l(Context context) {
        super.l(context);
        getMMCVersionHelper().putVersionManager("version_key_gm_card", xi.GMCardVersionManager.class);
        webViewSetPath();
    }

    @Override
    public void onCreate() {
        // Called before super.onCreate so the suffix can be set before any WebView use during base
        // startup; WebView rejects a suffix once it is initialized in the process.
        setWebViewP();

        super.onCreate();
        // A failure anywhere in this block is logged with its message and does not stop startup.
        try {
            AutoSizeConfig.getInstance().setCustomFragment(true);

            // Debug is set before LogConfig reads LogUtil.Debug, so logging follows this
            // value.
            LogUtil.setDebug(false);

            LogConfig.setAppTag("ALC");
            LogConfig.setDebug(LogUtil.Debug);

            LogUtil.setPreTag("almanac");
        } catch (Exception e) {
            LogUtil.e("error", e.getMessage());
        }

    }

    /**
     * 设置不同进程下的webView的data.data文件夹路径不一样，告知不能使用同一个data.data文件夹的坑
     */
    public void setWebViewP() {
        // WebView.setDataDirectorySuffix exists only from API 28 (P), so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 获取进程号
            int pid = android.os.Process.myPid();
            String processAppName = getProcessName(this, pid);
            // The main process keeps the default directory; for example, a process named
            // "pkg:push" gets "pkg:push" as its suffix.
            if (!getPackageName().equals(processAppName)) {
                try {
                    WebView.setDataDirectorySuffix(processAppName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void webViewSetPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Same check as setWebViewP, but it uses the one-argument lookup, which returns null
            // rather than the package name when no process matches.
            String processAppName = getProcessName(this);
            if (!getProcessName(this).equals(getPackageName())) {
                try {
                    WebView.setDataDirectorySuffix(processAppName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the name of the process whose pid equals the calling process's pid, or null for a
     * null context or when nothing matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo info : l) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
