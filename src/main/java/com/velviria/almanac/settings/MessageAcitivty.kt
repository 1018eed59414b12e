/*
 * Builds its content view in code as a bare FrameLayout that gets its id from View.generateViewId,
 * and places a MessageFragment in it.
 */
package com.velviria.almanac.settings

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.velviria.almanac.settings.fragment.MessageFragment

/**
 * 系统消息列表 (路由 /setting/act/systemmessage)
 */
class MessageAcitivty : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        // The fragment is added only when there is no saved state, so a recreated activity does
        // not add a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, MessageFragment()).commit()
        }
    }
}
