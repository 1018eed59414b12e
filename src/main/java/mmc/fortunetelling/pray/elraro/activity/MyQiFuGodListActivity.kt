/*
 * Hosts the user's prayer-god list screen. On setup it logs an entry event, wires the top bar's
 * start button to the back action, and places MyQiFuGodListFragment in the container. A guide
 * dialog is shown first while a stored preference flag is still true. Dismissing the guide clears
 * that flag and logs an event. Activity results are passed on to every attached fragment, and back
 * presses go to QiFuIntentLauncher.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuActivityProgressBinding
import com.velviria.almanac.widget.TopViewListener

import mmc.fortunetelling.pray.elraro.dialog.QifuBaseDialog
import mmc.fortunetelling.pray.elraro.fragment.MyQiFuGodListFragment
import mmc.fortunetelling.pray.elraro.util.EventTracker
import mmc.fortunetelling.pray.elraro.util.PrefsHelper
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher

class MyQiFuGodListActivity : BindingBaseUI<QifuActivityProgressBinding>() {
    override fun initBinding(binding: QifuActivityProgressBinding) {

    }

    companion object {
        const val GOD_ID = "userGodId"
        private const val SHOW_PROGRESS_YINDAO_KEY = "SHOW_PROGRESS_YINDAO_KEY"
    }

    override fun initViews() {
        EventTracker.onEvent("进入我的祈福：v1024_myqifu_enter")
        viewBinding.vBaseTopView.setTopViewListener(object : TopViewListener {
            override fun onClickEndOnePosition() {}
            override fun onClickEndTwoPosition() {}
            override fun onClickStartPosition() {
                onBackPressed()
            }
        })
        // 显示引导图
        val isShow = PrefsHelper.get(this, SHOW_PROGRESS_YINDAO_KEY, true) as Boolean
        // The flag defaults to true when it has never been stored, so the guide appears on the
        // first visit; the cast throws if a non-Boolean is stored under the key.
        if (isShow) {
            showYinDao()
        }
        // 显示列表
        supportFragmentManager.beginTransaction()
                .replace(R.id.qifu_contain_praywish_ft, MyQiFuGodListFragment()).commit()
    }

    /**
     * 显示引导图
     */
    private fun showYinDao() {
        val dialog = QifuBaseDialog(this, R.style.qifu_yindao)
        dialog.setContentView(R.layout.qifu_progress_yindao)
        // Outside touches are ignored, so the guide's button is the intended way to close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val view = dialog.findViewById<View>(R.id.iv_btn) as ImageView
        view.setOnClickListener { dialog.dismiss() }
        // The flag is cleared on any dismissal, not only the button, so any way of closing marks
        // the guide as seen.
        dialog.setOnDismissListener { di ->
            PrefsHelper.put(this@MyQiFuGodListActivity, SHOW_PROGRESS_YINDAO_KEY, false)
            EventTracker.onEvent("我的祈福_引导图：v1024_myqifu_yindaotu")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        // Forwarding lets the hosted list fragment receive results for requests it started; the
        // size check only skips an empty loop.
        if (fragments.size > 0) {
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling never runs here; leaving the screen is
        // left to QiFuIntentLauncher.onRefreshMark.
        QiFuIntentLauncher.onRefreshMark(this)
    }
}
