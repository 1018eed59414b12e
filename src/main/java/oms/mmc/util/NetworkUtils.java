package oms.mmc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.velviria.almanac.base.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The device's network state. */
public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean hasNetWork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** Whether a network is connected; if not and showToast is set, says so in a toast. */
    public static boolean hasNetWorkStatus(Context context, boolean showToast) {
        boolean connected = hasNetWork(context);
        if (!connected && showToast) {
            Toast.makeText(context, R.string.lingji_netword_unusual, Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    /** "WIFI", "MOBILE" and so on; "NONE" without a network. */
    public static String getNetWorkTypeName(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }

    /** The device's first IPv4 address that is not the loopback; "" when there is none. */
    public static String getIPAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.w("getIPAddress", e);
        }
        return "";
    }
}
