/*
 * Sends and listens for the app's broadcasts, each keyed by a literal action string. A register
 * method builds an IntentFilter for one action and registers the receiver as not exported. The
 * matching send method fires an Intent with that same action, so the two only connect if the
 * strings agree. Extras are read back by the key names used here. No state is kept, so callers own
 * their receivers and must unregister them on the Context that registered them.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import oms.mmc.util.LogUtil

object BroadcastController {
    /**
     * 注册 供德仙 广播
     */
    @JvmStatic
    fun registerGongDeXianBroadCast(context: Context?, receiver: BroadcastReceiver?) {
        val intentFilter = IntentFilter()
        // Same action that sendGongDeXianBroadCast sends, which is what pairs the two.
        intentFilter.addAction("lingji_gongdexian_broadcast")

        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out; below API 33 ContextCompat does
        // it with the app's own DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
        context?.let { ContextCompat.registerReceiver(it, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    /**
     * 注册 MarQuee 广播
     */
    @JvmStatic
    fun registerMarQueeBroadCast(context: Context, receiver: BroadcastReceiver?) {
        val intentFilter = IntentFilter()
        // Paired with sendMarQueeBroadCast, whose Intent carries the wish text under the
        // "makestrcast" extra.
        intentFilter.addAction("lingji_xuwish_broadcast")

        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * 发送刷新仙友的广播
     */
    @JvmStatic
    fun sendFreshXianBroadCast(context: Context?, userGodId: Long) {
        val intent = Intent("lingji_fresh_god_broadcast")
        // The id travels as a Long extra, so a receiver must read it with a Long getter; a null
        // context makes the whole call a no-op.
        intent.putExtra("extra_user_godid", userGodId)
        context?.sendBroadcast(intent)
    }

    /**
     * 发送 供德仙 广播
     */
    @JvmStatic
    fun sendGongDeXianBroadCast(context: Context) {
        sendActionBroadcast(context, "lingji_gongdexian_broadcast")
    }

    /**
     * 发送 跑马灯 广播
     */
    @JvmStatic
    fun sendMarQueeBroadCast(wish: String?, context: Context?) {
        // With no context, this returns before any Intent is built, so nothing is sent.
        if (context == null) {
            return
        }
        val intent = Intent()
        intent.action = "lingji_xuwish_broadcast"
        intent.putExtra("makestrcast", wish)
        context.sendBroadcast(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun sendQiFuWishChangeBroadcast(context: Context, wishId: Int, godId: Int, isHuanYuan: Boolean = false) {
        val intent = Intent("qifu_wish_change")
        intent.putExtra("wishId", wishId)
        intent.putExtra("godId", godId)
        intent.putExtra("isHuanYuan", isHuanYuan)
        context.sendBroadcast(intent)
    }

    /**
     * 解注册 供德仙 广播
     */
    @JvmStatic
    fun unregisterGongDeXianBroadCast(context: Context, receiver: BroadcastReceiver?) {
        unRegisterBroadCast(context, receiver)
    }

    /**
     * 解注册 MarQuee 广播
     */
    @JvmStatic
    fun unregisterMarQueeBroadCast(context: Context, receiver: BroadcastReceiver?) {
        unRegisterBroadCast(context, receiver)
    }

    /**
     * 注册 BigGiftSuccess
     * @param receiver
     */
    fun registerBigGiftSuccessBroadcast(context: Context, receiver: BroadcastReceiver?) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_elraro_biggift_success");
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * 注册广播...
     *
     * @param context
     * @param intentFilter
     * @param receiveCallback
     */
    fun registerBroadcastReceiver(
        context: Context?,
        intentFilter: IntentFilter,
        receiveCallback: Function2<Context?, Intent?, Unit>
    ): BroadcastReceiver {
        // Adapter that hands each onReceive straight to the callback; its context parameter
        // shadows the outer one.
        val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            public override fun onReceive(context: Context?, intent: Intent?) {
                receiveCallback.invoke(context, intent)
            }
        }

        // With a null context nothing is registered, yet the receiver is still returned, so the
        // result alone does not show whether registration happened.
        context?.let { ContextCompat.registerReceiver(it, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }

        return receiver
    }
    fun registerGoElraro(context: Context, receiver: BroadcastReceiver?) {
        val intentFilter = IntentFilter()
        // The time-changed action comes from the system and still reaches a not-exported receiver,
        // so onReceive must check the action to tell a clock change from sendGoElraroBroadcast.
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction("action_elraro_go")
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun registerGalmeRioWishChangeBroadcast(context: Context, receiver: BroadcastReceiver?) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_elraro_galmerio_wish_change")
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun registerQiFuWishChange(context: Context, receiver: BroadcastReceiver?) {
        val intentFilter = IntentFilter()
        // Same action string sendQiFuWishChangeBroadcast uses.
        intentFilter.addAction("qifu_wish_change")
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * 大额赠送成功广播
     * @param context
     */
    fun sendBigGiftSuccessBroadcast(context: Context) {
        sendActionBroadcast(context, "action_elraro_biggift_success")
    }

    fun sendGoElraroBroadcast(context: Context) {
        sendActionBroadcast(context, "action_elraro_go")
    }

    fun sendGalmeRioWishChangeBroadcast(context: Context) {
        sendActionBroadcast(context, "action_elraro_galmerio_wish_change")
    }

    fun sendPluginInitFinishBroadcast(context: Context) {
        sendActionBroadcast(context, "lingji_plugin_init_finished")
    }

    /**
     * 取消注册广播...
     *
     * @param context
     * @param receiver
     */
    fun unRegisterBroadCast(context: Context?, receiver: BroadcastReceiver?) {
        try {
            // unregisterReceiver throws for a receiver that is not registered on this context, so
            // a repeated or early call only logs. A null context skips the call entirely.
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("你还没注册广播...")
        }
    }

    /**
     * 大额赠送成功取消广播
     * @param context
     */
    fun unregisterBigGiftSuccessBroadcast(context: Context, receiver: BroadcastReceiver?) {
        unRegisterBroadCast(context, receiver)
    }

    fun unregisterGoElraro(context: Context, receiver: BroadcastReceiver?) {
        try {
            // Same catch-and-log handling as unRegisterBroadCast, though here the context cannot
            // be null.
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("你还没注册广播...")
        }
    }

    fun unregisterGalmeRioWishChangeBroadcast(context: Context, receiver: BroadcastReceiver?) {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("你还没注册广播...")
        }
    }

    fun unregisterQiFuWishChange(context: Context, receiver: BroadcastReceiver?) {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("你还没注册广播...")
        }
    }


    /**
     * 发送广播...
     *
     * @param context
     * @param action
     */
    private fun sendActionBroadcast(context: Context, action: String) {
        try {
            // A bare Intent with only the action and no extras. Any failure is printed and
            // swallowed, so callers get no signal that sending failed.
            context.sendBroadcast(Intent(action))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
