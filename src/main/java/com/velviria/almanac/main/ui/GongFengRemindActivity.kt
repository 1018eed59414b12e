/*
 * Shows a reminder screen that lists the god names from BuddhaVM, offers a float-window switch,
 * plays or stops sound by the stored voice type, and links to three other screens. initViews sets
 * the shared isRunning flag, wires the switch and buttons, picks the sound mode, then calls
 * initData to request user data and observe the list. onResume re-syncs the switch with overlay
 * permission and the stored float setting each time the screen returns. onBackPressed and
 * onDestroy clear isRunning.
 */
package com.velviria.almanac.main.ui

import app.analytics2.EventTracker
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.databinding.MainActivityGongfengRemindBinding
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.OverlayPermissionUtils
import com.velviria.almanac.util.VibrateHelper
import app.launch2.HomeServiceFacade
import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM
import almanac.router.ModuleRouter
import app.provider.ModuleProviders
import app.almanac.bridge.FloatingWindowManager
import app.almanac.bridge.NotifyVoiceStore
import app.util.StringUtils

class GongFengRemindActivity : BaseRemindActivity<MainActivityGongfengRemindBinding>() {

    /**
     * The same value 2 is passed to NotifyVoiceStore.getNotifyVoiceType when the sound mode is
     * chosen.
     */
    override fun getType(): Int {
        return 2
    }

    private val viewModel by viewModels<BuddhaVM>()

    private fun initData() {
        viewModel.requestUserData(true, true)
        viewModel.mBuddhaList.observe(this) {
            val list = mutableListOf<String>()
            for (item in it) {
                // Null or blank names are skipped, so items with names "A", null and " " give the
                // list ["A"].
                if (!item.godName.isNullOrBlank()) {
                    list.add(item.godName!!)
                }
            }
            // An empty list shows the placeholder prompt instead of an empty joined string.
            viewBinding.tvGods.text = if (list.isEmpty()) "暫無供奉的神明，馬上去請神吧！" else StringUtils.joinStr(list, "、")
        }
    }

    override fun initViews() {
        isRunning = true
        EventTracker.onEvent(this, "Remind_qifu_show")

        viewModel.setActivity(this)
        FloatingWindowManager.getInstance().initManager(this)
        viewBinding.ivClose.setMultipleClick { onBackPressed() }

        // The switch is on only when overlay permission is granted and the stored float setting is
        // true. It is set before the listener is attached, so this first value does not run the
        // listener.
        viewBinding.swFloat.isChecked = OverlayPermissionUtils.canDrawOverlays(this, false) && NotificationHelper.getNotifyFloat()
        viewBinding.swFloat.setOnCheckedChangeListener { _, isChecked: Boolean ->
            NotificationHelper.setNotifyFloat(isChecked)
            if (isChecked) {
                EventTracker.onEvent(this, "Remind_float")
                setFloatWindow(viewBinding.llFloat)
            } else {
                FloatingWindowManager.getInstance().hideFloatWindow()
                showToolTip(viewBinding.llFloat)
            }
        }

        // -2: no sound; -1: no sound, vibrate only; anything else plays the tune
        when (NotifyVoiceStore.getNotifyVoiceType(this, 2)?.id) {
            -2 -> {
                isVoiceOpen = false
                switchVoice(false)
            }

            -1 -> {
                isVoiceOpen = false
                switchVoice(false)
                VibrateHelper.vibrate(this, 300)
            }

            else -> {
                isVoiceOpen = true
                switchVoice(true)
            }
        }
        // The tooltip about the float window appears whenever the switch starts off.
        if (!viewBinding.swFloat.isChecked) {
            showToolTip(viewBinding.llFloat)
        }
        // Each of the three buttons opens another screen and then finishes this one.
        viewBinding.btnBegin.setMultipleClick {
            ModuleRouter.goElraRo(this)
            finish()
        }
        viewBinding.tvWNL.setMultipleClick {
            HomeServiceFacade.startMain(this, "key_calendar_fragment")
            finish()
        }
        viewBinding.tvQuataTor.setMultipleClick {
            ModuleProviders.getInstance().getFateProvide().sendToTodayFate(this)
            finish()
        }

        initData()
    }

    private fun switchVoice(open: Boolean) {
        if (open) {
            playMusic()
        } else {
            stopMusic()
        }
    }

    override fun onResume() {
        super.onResume()

        val notifyFloat = NotificationHelper.getNotifyFloat()
        val openFloat = OverlayPermissionUtils.canDrawOverlays(this, false) && notifyFloat
        if (openFloat) {
            // Changing isChecked after the listener is attached runs it whenever the value
            // differs, which rewrites the float setting and shows or hides the float
            // window.
            viewBinding.swFloat.isChecked = true
            dismissToolTip()
            // The float panel is hidden while floating is on and shown with the tooltip while it
            // is off.
            viewBinding.llFloat.visibility = View.GONE
        } else {
            viewBinding.swFloat.isChecked = false
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }
    }


    companion object {
        /**
         * Static flag, set to true in initViews and false on back press and destroy, so code
         * outside the class can check it through the companion.
         */
        var isRunning = false
        fun start(context: Context?) {
            val intent = Intent(context, GongFengRemindActivity::class.java)
            // NEW_TASK lets this start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Cleared here as well as in onDestroy, so the flag is false as soon as the user backs
        // out.
        isRunning = false
        super.onBackPressed()
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }
}
