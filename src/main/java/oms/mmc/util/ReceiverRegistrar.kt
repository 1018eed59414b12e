package oms.mmc.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.core.content.ContextCompat

/**
 * 广播注册
 */
object ReceiverRegistrar {

    // 动态注册广播
    private fun registerCompat(
        context: Context, receiver: BroadcastReceiver?,
        intentFilter: IntentFilter, listenToBroadcastsFromOtherApps: Boolean,
    ) {
        // Maps the boolean to RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED, so the default true
        // registers an exported receiver. Below API 33 ContextCompat keeps a not-exported one with
        // the app's own DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
        ContextCompat.registerReceiver(context, receiver, intentFilter, if (listenToBroadcastsFromOtherApps)
            ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * 动态注册广播兼容工具。
     * android 13.0以上需要作处理。
     *
     * @param context Context 广播使用的上下文
     * @param receiver BroadcastReceiver 接收广播的对象
     * @param filter IntentFilter 广播
     * @param listenToBroadcastsFromOtherApps Boolean 可以接收外部App的广播
     */
    @JvmStatic
    @JvmOverloads
    fun registerReceiver(
        context: Context?,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        listenToBroadcastsFromOtherApps: Boolean = true,
    ) {
        // A null context or filter is ignored silently, and nothing is registered.
        if (context == null) return
        if (filter == null) return

        registerCompat(context, receiver, filter, listenToBroadcastsFromOtherApps)
    }
}
