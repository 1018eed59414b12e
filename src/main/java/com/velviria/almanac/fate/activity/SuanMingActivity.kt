/*
 * Hosts ToolFragment in flContainer below a title bar whose left icon closes the screen. It also
 * offers a launcher that works from any context.
 */
package com.velviria.almanac.fate.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateActivitySuanmingBinding
import com.velviria.almanac.fate.fragment.ToolFragment

class SuanMingActivity : BaseActivity<FateActivitySuanmingBinding>() {
    override fun initData(viewBinding: FateActivitySuanmingBinding) {
    }

    override fun initListener(viewBinding: FateActivitySuanmingBinding) {
    }


    override fun bindView(): FateActivitySuanmingBinding {
        return FateActivitySuanmingBinding.inflate(layoutInflater)
    }

    override fun initView(viewBinding: FateActivitySuanmingBinding) {
        viewBinding.titleBar.setLeftIconClick { finish() }

        loadRootFragment(R.id.flContainer, ToolFragment())
    }

    companion object {
        fun startUI(context: Context?) {
            // A null context launches nothing.
            if (context == null) return
            val intent = Intent(context, SuanMingActivity::class.java)
            // Application or service contexts need FLAG_ACTIVITY_NEW_TASK to start an activity,
            // while an Activity context starts it in its own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
