/*
 * Shows a reminder screen for one date. start() passes an optional Calendar, and initViews() loads
 * almanac data for it, falling back to the current time, then fills the year and lunar texts and
 * starts the roll animation. A floating-window switch follows both the overlay permission and the
 * stored preference, at setup and again on every resume, and a tooltip shows while it is off. The
 * stored voice choice for type 1 picks playMusic or stopMusic from the base class.
 */
package com.velviria.almanac.main.ui

import android.content.Context
import android.content.Intent
import android.view.View
import app.almanac.bridge.FloatingWindowManager
import app.almanac.bridge.NotifyVoiceStore
import app.analytics2.EventTracker
import app.launch2.HomeServiceFacade
import app.provider.ModuleProviders
import almanac.router.ModuleRouter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainActivityChuyiRemindBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.OverlayPermissionUtils
import com.velviria.almanac.util.VibrateHelper
import com.velviria.almanac.util.res.AlmanacStringUtils
import oms.mmc.permissionshelper.PermissionsUtils
import java.util.Calendar

class ChuYiRemindActivity : BaseRemindActivity<MainActivityChuyiRemindBinding>() {

    companion object {
        fun start(context: Context?, data: Calendar?) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen; the Calendar
            // travels as a Serializable extra under "Data", which initViews reads back.
            val intent = Intent(context, ChuYiRemindActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Data", data)
            context?.startActivity(intent)
        }
    }
    private var permissionUtils: PermissionsUtils? = null
    /**
     * Set once in initViews; while null, initData skips all text fields but still runs the
     * animation.
     */
    private var almanacData: AlmanacData? = null

    private fun initData() {

        if (almanacData != null) {
            viewBinding.tvYear.text = almanacData!!.solarYear.toString()
            viewBinding.tvLunarMonth.text = almanacData!!.lunarMonthStr
            viewBinding.tvLunarDay.text = almanacData!!.lunarDayStr.toString()
            // cyclicalYearStr goes through optString before the year suffix is appended.
            viewBinding.tvLunarYear.text = AlmanacStringUtils.optString(almanacData!!.cyclicalYearStr) + "年"
            viewBinding.tvFestival.text = almanacData!!.lunarDayStr.toString()
        }
        // The animation setup sits outside the null check, so it runs even when no almanac data
        // was loaded.
        viewBinding.rollView.duration = 1000
        viewBinding.rollView.startAnim(500)
    }

    override fun getType(): Int {
        // The same value 1 is passed to NotifyVoiceStore in initViews.
        return 1
    }

    override fun initViews() {
        permissionUtils = PermissionsUtils().withActivity(this)
        val serializableExtra = intent.getSerializableExtra("Data") as Calendar?
        almanacData = AlmanacDataProvider.getFullData(this, serializableExtra ?: Calendar.getInstance())
        FloatingWindowManager.getInstance().initManager(this)
        viewBinding.ivClose.setOnClickListener { onBackPressed() }
        // The stored preference is shown only when overlay permission is granted; otherwise the
        // switch starts off.
        viewBinding.swFloat.isChecked = if (OverlayPermissionUtils.canDrawOverlays(this, false)) NotificationHelper.getNotifyFloat() else false
        // This listener is registered after the initial state is set, so that assignment does not
        // fire it. The assignments in onResume come later and do fire it whenever they change the
        // state.
        viewBinding.swFloat.setOnCheckedChangeListener { _, isChecked ->
            NotificationHelper.setNotifyFloat(isChecked)
            if (isChecked) {
                EventTracker.onEvent(this, "Remind_float")
                setFloatWindow(viewBinding.llFloat)
            } else {
                FloatingWindowManager.getInstance().hideFloatWindow()
                showToolTip(viewBinding.llFloat)
            }
        }
        // A null result leaves id null, which falls through to the sound-on branch.
        val notifyVoiceType = NotifyVoiceStore.getNotifyVoiceType(this, 1)
        val id = notifyVoiceType?.id
        // -2: silent, -1: vibrate only, otherwise play the chosen sound
        when {
            id != null && id == -2 -> {
                isVoiceOpen = false
                switchVoice(false)
            }
            id != null && id == -1 -> {
                isVoiceOpen = false
                switchVoice(false)
                VibrateHelper.vibrate(this, 300)
            }
            else -> {
                isVoiceOpen = true
                switchVoice(true)
            }
        }
        // The tooltip appears only when the switch ended up off after the permission check.
        if (!viewBinding.swFloat.isChecked) {
            showToolTip(viewBinding.llFloat)
        }
        viewBinding.tvWNL.text = getString(R.string.main_qifu_shangxiang)
        viewBinding.tvQuataTor.text = getString(R.string.main_qifu_diandeng)
        viewBinding.tvWNL.setOnClickListener {
            // Each of these three buttons opens another screen and then finishes this one.
            ModuleRouter.goElraRo(this)
            finish()
        }
        viewBinding.tvQuataTor.setOnClickListener {
            ModuleProviders.getInstance().qifuProvider.openGalmeRioMainAct(this, "")
            finish()
        }
        viewBinding.btnBegin.setOnClickListener {
            val key = "key_ALMANAC_FRAGMENT"
            HomeServiceFacade.startMain(this, key)
            finish()
        }
        // This runs last because it reads almanacData, which is loaded near the top of initViews.
        initData()
    }

    override fun onResume() {
        super.onResume()

        // The permission is rechecked on every return to the screen. When it is granted, the
        // tooltip and llFloat are hidden; when it is not, both are shown.
        if (OverlayPermissionUtils.canDrawOverlays(this, false)) {
            viewBinding.swFloat.isChecked = NotificationHelper.getNotifyFloat()
            dismissToolTip()
            viewBinding.llFloat.visibility = View.GONE
        } else {
            viewBinding.swFloat.isChecked = false
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }
    }

    /**
     * True plays and false stops, using the playback methods of BaseRemindActivity.
     */
    private fun switchVoice(flag: Boolean) {
        if (flag) {
            playMusic()
        } else {
            stopMusic()
        }
    }

}
