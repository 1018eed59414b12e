/*
 * Starts activities for a result and hands the result code and data to a plain (Int, Intent?)
 * lambda. The reified overload builds extras from key-value pairs. The Class overload builds an
 * Intent on the wrapper's context. The Intent overload wraps the lambda in an
 * ActivityResultCallback.
 */
package oms.mmc.actresult.launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import kotlin.jvm.JvmOverloads

@Deprecated("已废弃，请使用 registerForActivityResult 方法")
class StartActivityLauncher(caller: ActivityResultCaller) :
    ActivityResultWrapper<Intent, ActivityResult>(
        caller, ActivityResultContracts.StartActivityForResult()
    ) {

    inline fun <reified T : Activity> launch(
        vararg params: Pair<String, Any>,
        noinline onActivityResult: (Int, Intent?) -> Unit
    ) {
        // bundleOf rejects any value whose type a Bundle cannot hold.
        launch(T::class.java, bundleOf(*params), onActivityResult)
    }

    @JvmOverloads
    fun <T : Activity> launch(
        clazz: Class<T>, extras: Bundle? = null, onActivityResult: (Int, Intent?) -> Unit
    ) {
        val intent = Intent(getContext(), clazz)
        extras?.let { intent.putExtras(it) }
        launch(intent, onActivityResult)
    }

    fun launch(intent: Intent, onActivityResult: (Int, Intent?) -> Unit) {
        launch(intent, ActivityResultCallback { relayResult(onActivityResult, it) })
    }

    private fun relayResult(
        onActivityResult: (Int, Intent?) -> Unit, result: ActivityResult?
    ) {
        // A null result is dropped, so the lambda is not called for it.
        result?.let { onActivityResult(it.resultCode, it.data) }
    }
}
