/*
 * Extension functions let a FragmentActivity or Fragment start another activity and get its result
 * code and data back through a lambda. Each one builds or takes an Intent, finds a launcher in
 * ActivityResultLauncherRegistry.resultLauncherMap under the "activityResultApi" string extra of
 * the host activity's own intent, and launches with a callback that wraps the lambda. If that
 * extra is empty or the map has no entry, nothing is launched and the lambda never runs. The
 * Fragment variants go through requireActivity(), so they need an attached fragment.
 */
package oms.mmc.actresult.core

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

//***************************** 启动 ********************************************
fun FragmentActivity.activityResultLauncher(): ActivityLauncher<Intent, ActivityResult>? {
    // The key comes from the intent that started this activity, so a launcher must already be
    // stored in the registry under that same string.
    val stubActivityAnnotation = this.intent.getStringExtra("activityResultApi")
    // TextUtils.isEmpty is true for both null and "", so either case returns null without reading
    // the map.
    return if (TextUtils.isEmpty(stubActivityAnnotation)) {
        null
    } else {
        // The unchecked cast assumes the stored launcher accepts an Intent and yields an
        // ActivityResult.
        ActivityResultLauncherRegistry.resultLauncherMap[stubActivityAnnotation] as ActivityLauncher<Intent, ActivityResult>?
    }
}

/**
 *  FragmentActivity   startForResult
 */
@JvmOverloads
fun FragmentActivity.registerForActivityResult(
    intent: Intent,
    onActivityResult: (Int, Intent?) -> Unit = { _, _ -> }
) {
    // The safe call skips the launch when no launcher was found; the callback splits
    // ActivityResult into resultCode and nullable data.
    activityResultLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
        onActivityResult.invoke(result.resultCode, result.data)
    })
}


/**
 *  FragmentActivity   startForResult
 */
inline fun <reified T : FragmentActivity> FragmentActivity.registerForActivityResult(
    crossinline onActivityResult: (Int, Intent?) -> Unit = { _, _ -> }
) {
    val intent = Intent(this, T::class.java)
    activityResultLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
        onActivityResult.invoke(result.resultCode, result.data)
    })
}

/**
 *  FragmentActivity   startForResult
 */
inline fun <reified T : FragmentActivity> FragmentActivity.registerForActivityResult(
    intentExtra: (Intent) -> Unit = {},
    crossinline onActivityResult: (Int, Intent?) -> Unit = { _, _ -> },

    ) {
    val intent = Intent(this, T::class.java)
    // The extras are applied before launch, so whatever intentExtra adds travels with the started
    // activity.
    intentExtra.invoke(intent)
    activityResultLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
        onActivityResult.invoke(result.resultCode, result.data)
    })
}

//*********************************** Fragment  start  ************************************************
/**
 * Fragment    startForResult
 */
@JvmOverloads
fun Fragment.registerForActivityResult(
    intent: Intent,
    onActivityResult: (Int, Intent?) -> Unit = { _, _ -> }
) {
    requireActivity().activityResultLauncher()
        ?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
            onActivityResult.invoke(result.resultCode, result.data)
        })
}


/**
 * Fragment   startForResult
 */
inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult(
    crossinline onActivityResult: (Int, Intent?) -> Unit = { _, _ -> },
) {
    // requireActivity() throws if the fragment is not attached, both here and on the next line.
    val intent = Intent(this.requireActivity(), T::class.java)
    requireActivity().activityResultLauncher()
        ?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
            onActivityResult.invoke(result.resultCode, result.data)
        })
}


/**
 *  Fragment   startForResult
 */
@JvmOverloads
inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult(
    intentExtra: (Intent) -> Unit = {},
    crossinline onActivityResult: (Int, Intent?) -> Unit = { _, _ -> }

) {
    val intent = Intent(this.requireActivity(), T::class.java)
    intentExtra.invoke(intent)
    requireActivity().activityResultLauncher()
        ?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
            onActivityResult.invoke(result.resultCode, result.data)
        })
}
