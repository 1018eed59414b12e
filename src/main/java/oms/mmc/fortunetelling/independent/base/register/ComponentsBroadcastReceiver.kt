/*
 * Ties a login-broadcast receiver to a lifecycle owner's events. onResume registers the receiver
 * for the login action, and onDestroy unregisters it. Each matching broadcast passes its login
 * type to the callback. The isRegister flag keeps repeated resumes from registering the receiver
 * twice and skips unregistering when it was never registered.
 */
package oms.mmc.fortunetelling.independent.base.register

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ComponentsBroadcastReceiver(
    context: Context,
    callback: (type: Int) -> Unit
) : DefaultLifecycleObserver {
    var context: Context = context
    private var isRegister: Boolean = false
    private var mLoginReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            // Only handle login broadcasts addressed to this package
            val `package` = intent.getStringExtra("talvavan_login_pkg")
            // A missing or empty package extra fails this check, so broadcasts without a target
            // package never reach the callback.
            if (!TextUtils.isEmpty(`package`) && `package` == context.packageName) {
                // If the broadcast carries no type extra, the callback receives 0.
                val type = intent.getIntExtra("talvavan_login_type", 0)
                callback(type)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // onResume runs on every return to the foreground, so this guard makes registration happen
        // only once.
        if (isRegister) return
        isRegister = true
        val filter = IntentFilter("mmc.talvavan.login.action")
        // This flag keeps broadcasts from other apps from reaching this receiver; below API 33
        // ContextCompat does it with the app's own DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
        ContextCompat.registerReceiver(context, mLoginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The receiver is removed only on destroy, so it keeps listening while the owner is paused
        // or stopped.
        if (isRegister) {
            isRegister = false
            mLoginReceiver?.let { context.unregisterReceiver(it) }
        }
    }
}
