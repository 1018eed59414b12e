/*
 * Handles the server reply to the score credit request sent after payment. Success reloads user
 * info and shows a toast, finish hides the loading dialog, and an error asks the user to contact
 * support. Each step returns early once the activity is gone or finishing.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.widget.Toast

import com.velviria.almanac.qifu.R

import com.lzy.okgo.callback.StringCallback

import net.elrarix.HttpResult

internal class ScoreCallback(private val activity: UserScoreActivity) : StringCallback() {
    override fun onSuccess(response: HttpResult<String>) {
        if (activity.activity == null || activity.activity.isFinishing) return

        //检查更新用户
        activity.initData()
        Toast.makeText(activity.activity, activity.getString(R.string.lingji_add_score_success), Toast.LENGTH_LONG).show()
    }

    override fun onFinish() {
        super.onFinish()
        if (activity.activity == null || activity.activity.isFinishing) return
        // OkGo calls onFinish after both success and error, so the loading dialog opened by
        // checkResult closes either way.
        activity.showDialog(false)
    }

    override fun onError(response: HttpResult<String>) {
        super.onError(response)
        if (activity.activity == null || activity.activity.isFinishing) return
        Toast.makeText(activity, "充值失败，请联系客服", Toast.LENGTH_SHORT).show()
    }
}
