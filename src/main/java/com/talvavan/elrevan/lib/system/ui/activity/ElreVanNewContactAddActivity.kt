/*
 * Shows ElreVanContactAddFragment with a translucent status bar and routes back-key presses
 * through ExitClickHandler, whose callback finishes the activity.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.view.KeyEvent
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanContactAddFragment
import com.talvavan.elrevan.lib.system.utils.ExitClickHandler
import oms.mmc.fast.base.BaseCommonActivity
import com.velviria.almanac.base.util.StatusBarUtils

class ElreVanNewContactAddActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return ElreVanContactAddFragment::class.java
    }

    override fun onCreate() {
        super.onCreate()
        StatusBarUtils.setStatusBarTranslucent(this)
        // Until this runs, mClickExit is null and the back key falls through to the default
        // handling.
        mClickExit = ExitClickHandler(this, ExitClickHandler.OnClickExitHandler { keyCode, event -> finish() })
    }

    private var mClickExit: ExitClickHandler? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The property is copied to a local so the null check can smart-cast. dClickExit's
            // result then decides whether the key counts as consumed.
            val mClickExit = this.mClickExit
            if (mClickExit != null) {
                mClickExit.dClickExit(keyCode, event)
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
