/*
 * Hosts UserCenterFragment in a FrameLayout built in code, with a fresh view id so the fragment
 * transaction has a container to target.
 */
package com.velviria.almanac.user.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.velviria.almanac.user.fragment.UserCenterFragment

/**
 * 单独打开的个人中心 (路由 /user/act/main), 内容与首页"我的"页相同
 */
class UserCenterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        // Skipped on recreation, where the fragment manager restores its own fragments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, UserCenterFragment()).commit()
        }
    }
}
