/*
 * Shows an animated confirmation screen after login, which the action bar's right menu closes. The
 * companion's start opens it only when LoginManager reports a logged-in user.
 */
package com.velviria.almanac.base.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.velviria.almanac.base.R
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseActivityLoginSuccessBinding
import login.config.LoginManager

class LoginSuccessActivity : BindingBaseUI<BaseActivityLoginSuccessBinding>() {

    override fun initBinding(binding: BaseActivityLoginSuccessBinding) {

    }

    override fun initViews() {
        // asGif makes Glide play the drawable as an animation rather than a still frame.
        Glide.with(this).asGif().load(R.drawable.base_img_login_success).into(viewBinding.ivAnim)
        viewBinding.actionbar.setRightMenuClick { finish() }
    }

    companion object {

        fun start(context: Context?) {
            // 限定只能登录用户可用
            if (LoginManager.getMsgHandler().isLogin) {
                val intent = Intent(context, LoginSuccessActivity::class.java)
                // A non-Activity context has no task to launch into, so NEW_TASK is added. A null
                // context also passes this check, but startActivity is then skipped and nothing
                // opens.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context?.startActivity(intent)
            }
        }
    }

}
