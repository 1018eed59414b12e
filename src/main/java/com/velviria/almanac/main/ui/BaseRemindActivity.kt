/*
 * Base for reminder screens that show over the lock screen and wake the display, play the sound
 * chosen for the subclass's getType(), and offer a floating window. onCreate sets the lock-screen
 * window flags. Subclasses trigger sound through playMusic, which shares one mediaPlayerUtil:
 * onStop pauses it and onDestroy releases it. onDestroy also dismisses the tooltip and cancels
 * notification 1001. setFloatWindow either shows the floating window or, lacking overlay
 * permission, starts the permission flow and shows a hint tooltip that is built once and reused.
 * Backing out reopens HomeActivity when no running instance is found.
 */
package com.velviria.almanac.main.ui

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.viewbinding.ViewBinding

import app.almanac.bridge.FloatingWindowManager
import app.almanac.bridge.NotifyVoiceStore
import app.helper.HomeImageUtils

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.main.FloatGuideActivity
import com.velviria.almanac.main.HomeActivity
import com.velviria.almanac.main.R
import com.velviria.almanac.main.data.NotifyVoice
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.util.OverlayPermissionUtils
import com.velviria.almanac.util.VibrateHelper

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import oms.mmc.util.LogUtil

abstract class BaseRemindActivity<T : ViewBinding> : BindingBaseUI<T>() {
    protected var isVoiceOpen = true
    /**
     * Null until showToolTip first builds it, then reused for every later show.
     */
    private var tooltip: SimpleTooltip? = null

    /**
     * One player per activity, paused in onStop and released in onDestroy.
     */
    protected var mediaPlayerUtil: MediaPlayerUtil = MediaPlayerUtil()

    /**
     * Does nothing when no tooltip has been built yet or it is already hidden.
     */
    protected fun dismissToolTip() {
        if (tooltip?.isShowing == true) tooltip?.dismiss()
    }

    /**
     * Key that playMusic passes to NotifyVoiceStore to look up this reminder kind's sound.
     */
    abstract fun getType(): Int

    override fun initBinding(binding: T) {
    }

    /**
     * Asks HomeImageUtils first, then scans this app's tasks for one whose root intent targets
     * HomeActivity. Returns false only when both checks miss.
     */
    protected fun isMainActivityRunning(): Boolean {
        if (HomeImageUtils.isHomeRunning()) return true
        val am = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.appTasks
        for (t in tasks) {
            // The literal must equal HomeActivity's fully qualified class name; moving or renaming
            // that class makes this match fail.
            if (t.taskInfo.baseIntent.component!!.className == "com.velviria.almanac.main.HomeActivity") return true
        }
        return false
    }

    /**
     * Starts HomeActivity before finishing when none is found running, so backing out of a
     * reminder lands on the home screen.
     */
    override fun onBackPressed() {
        if (!isMainActivityRunning()) this.startActivity(Intent(this, HomeActivity::class.java))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags go on the window before super.onCreate, so they are set from the window's
        // first layout.
        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        super.onCreate(savedInstanceState)

        // From API 27 the activity-level setters are also called, next to the window flags that
        // level deprecates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
    }


    /**
     * The player is released outside the try; an exception from the tooltip or notification steps
     * is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayerUtil.destroyMediaPlayer()
        try {
            dismissToolTip()
            //移除应用通知
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(this)
            notificationManager.cancel(1001)
        } catch (e: Exception) {
        }
    }

    /**
     * Pausing here stops the sound once the reminder screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        stopMusic()
    }


    ///播放提醒声音
    protected fun playMusic() {
        // Cases: id -1 vibrates for 300 ms, id -2 plays nothing, and any other id plays a sound. A
        // null voice passes a null source to the player.
        val notifyVoice: NotifyVoice? = NotifyVoiceStore.getNotifyVoiceType(this, getType())
        if (notifyVoice != null && notifyVoice.id == -1) {
            VibrateHelper.vibrate(this, 300)
            return
        } else if (notifyVoice != null && notifyVoice.id == -2) {
            return
        } else {
            // A non-blank file wins; a blank or null file falls back to url.
            mediaPlayerUtil.playUrlMediaPlayer(
                this,
                if (notifyVoice?.file.isNullOrBlank()) notifyVoice?.url else notifyVoice?.file,
                0, false

            )
        }


    }


    /**
     * Without overlay permission, calls manageDrawOverlays, launches FloatGuideActivity and
     * anchors the hint on view. With permission, it hides the hint and shows the floating window.
     */
    protected fun setFloatWindow(view: View) {
        if (!OverlayPermissionUtils.canDrawOverlays(this, false)) {
            OverlayPermissionUtils.manageDrawOverlays(this)
            startActivity(Intent(this, FloatGuideActivity::class.java))
            showToolTip(view)
        } else {
            dismissToolTip()
            FloatingWindowManager.getInstance().showFloatWindow()
        }
    }

    fun showToolTip(anchorView: View) {
        // Posted so it runs on the anchor's message queue after pending layout.
        anchorView.post(
            Runnable {
                // A new TextView is made on every call, but only the first one reaches the
                // tooltip, because the builder runs only while tooltip is null.
                val messageView = TextView(this)
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                messageView.setTextColor(Color.WHITE)
                messageView.setPadding(12f.dp2pxExt(), 5f.dp2pxExt(), 12f.dp2pxExt(), 5f.dp2pxExt())
                messageView.setBackgroundResource(R.drawable.main_bg_tooltip)
                try {
                    if (tooltip == null) {
                        tooltip = SimpleTooltip.Builder(this)
                            .anchorView(anchorView)
                            .gravity(Gravity.BOTTOM)
                            .text(resources.getString(R.string.app_window_float_tip))
                            .arrowColor(Color.parseColor("#66000000"))
                            .backgroundColor(Color.parseColor("#66000000"))
                            .cornerRadius(12f.dp2pxExt())
                            .arrowWidth(12f.dp2pxExt())
                            .arrowHeight(9f.dp2pxExt())
                            .highlightShape(2)
                            .contentView(messageView)
                            .dismissOnOutsideTouch(false)
                            .onDismissListener {}
                            .animated(false)
                            .transparentOverlay(true)
                            .build()
                    }
                    tooltip?.show()
                } catch (e: java.lang.Exception) {
                    // Failures are logged, not rethrown, so a failed hint does not crash the
                    // reminder.
                    LogUtil.e(e.message, e)
                }
            })
    }

    /**
     * Only pauses; the player is released later in onDestroy.
     */
    protected fun stopMusic() {
        mediaPlayerUtil.pausePlay()

    }
}
