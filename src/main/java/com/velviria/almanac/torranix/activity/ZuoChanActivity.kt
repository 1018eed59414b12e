/*
 * Runs a timed meditation screen. Tapping start fades out the start panel and opens a duration
 * dialog. A countdown in ChanXiuViewModel then feeds each remaining-seconds value to countTime,
 * which redraws the clock. At zero, countTime stops playback and asks the view model to record the
 * session, and the isFinishZuoChan observer shows the completion dialog. The flag mIsStart is
 * shared state: callers set it first, then call playOrPause, which starts or stops the timer,
 * music and keep-screen-on flag to match it.
 */
package com.velviria.almanac.torranix.activity

import android.media.AudioManager
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgActivityZuochanBinding
import com.velviria.almanac.torranix.dialog.ZuoChanChangeTimeDialog
import com.velviria.almanac.torranix.dialog.ZuoChanFinishDialog
import com.velviria.almanac.torranix.dialog.ZuoChanPauseDialog
import com.velviria.almanac.torranix.vm.ChanXiuViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.DateFormatUtil
import login.config.LoginManager
import oms.mmc.util.LogUtil
import oms.mmc.util.MmkvStore
import oms.mmc.util.SingleClickListener

/**
 * 类介绍: 禅修界面
 */
class ZuoChanActivity :
    BindingBaseUI<SlgActivityZuochanBinding>() {

    /**
     * The only running flag, and playOrPause reads it instead of taking an argument, so it must be
     * set before each call.
     */
    var mIsStart = false

    /**
     * Session length in seconds, 300 by default, so the clock first shows "05 : 00". The duration
     * dialog replaces it.
     */
    private var mSeconds = 300L

    /**
     * Latest remaining seconds from the countdown, handed to the pause dialog.
     */
    private var mCountTime = 0L

    private var mNoVoice = false

    /**
     * Today's completion count, read from a key that includes the current date, so it starts at 0
     * on each new day.
     */
    private var mTimeForDay = 0

    private var mAudio: AudioManager? = null

    override fun initBinding(binding: SlgActivityZuochanBinding) {

    }

    private val viewModel by viewModels<ChanXiuViewModel>()


    override fun initViews() {

        viewModel.activity = this

        val audioService = getSystemService(AUDIO_SERVICE)
        // The safe cast leaves mAudio null if the service is not an AudioManager, and the ?. calls
        // then change only the icon.
        mAudio = audioService as? AudioManager

        initListener()

        viewBinding.vTvTime.text = formatTime(mSeconds)

        // mNoVoice is still false here, so this unmutes the music stream and shows the
        // open-speaker icon.
        changeVoice()

        mTimeForDay = MmkvStore.get(this, "sp_lingji_zuochan_today${DateFormatUtil.getNowDateShort()}", 0) as Int

        viewModel.doMonkAnimator(viewBinding.vIvMonk)

        // Any emission opens the finish dialog; the emitted value is ignored.
        viewModel.isFinishZuoChan.observe(this) {
            showFinishDialog()
        }

        // Closes the loading dialog that countTime opens, whether the request succeeded or failed;
        // other states keep it up.
        viewModel.pullState.observe(this) {
            if (it.loadingState == LoadingState.SUCCESS || it.loadingState == LoadingState.ERROR) {
                dismissLoadingDialog()
            }
        }

    }


    private fun initListener() {
        viewBinding.vIvBack.setOnClickListener(mClickListener)
        viewBinding.vIvPlay.setOnClickListener(mClickListener)
        viewBinding.vIvSetting.setOnClickListener(mClickListener)
        viewBinding.vTvStart.setOnClickListener(mClickListener)
        viewBinding.vIvVoice.setOnClickListener(mClickListener)
    }

    private val mClickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {

            val id = view?.id
            when {

                // 返回按钮
                id == R.id.vIvBack -> {
                    finish()
                }

                // 播放/暂停按钮
                id == R.id.vIvPlay -> {
                    mIsStart = !mIsStart

                    playOrPause()
                }

                // 设置按钮
                id == R.id.vIvSetting -> {
                    // Pauses first, because closing the dialog with isNoStart false resumes by
                    // setting mIsStart back to true.
                    mIsStart = false
                    playOrPause()
                    showChooseTimeDialog(false)
                }

                // 开始禅修按钮
                id == R.id.vTvStart -> {
                    // Once the start panel has faded, the play button appears and the duration
                    // dialog opens in first-start mode.
                    viewModel.doAlphaAnimator(viewBinding.vRlStart, true, object : ChanXiuViewModel.OnFinishListener {
                        override fun onFinish() {
                            viewBinding.vIvPlay.visibility = View.VISIBLE
                            showChooseTimeDialog(true)
                        }

                    })
                }

                // 声音按钮
                id == R.id.vIvVoice -> {
                    mNoVoice = !mNoVoice

                    changeVoice()
                }
            }

        }
    }

    /**
     * 改变声音静音状态
     */
    private fun changeVoice() {
        try {
            if (mNoVoice) {
                viewBinding.vIvVoice.setImageResource(R.drawable.zuochan_voice_close_nor)
                // ADJUST_MUTE mutes the device-wide music stream, not just this screen; flags 0
                // shows no system volume UI.
                mAudio?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
            } else {
                mAudio?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
                viewBinding.vIvVoice.setImageResource(R.drawable.zuochan_voice_open_nor)
            }
        } catch (e: Exception) {
            // Errors are only logged, so the icon can differ from the real mute state.
            e.localizedMessage?.let { LogUtil.e("日志", it) }
        }
    }

    /**
     * isReset is true only after a new duration is picked, and it goes to startCountTime together
     * with mSeconds. With mIsStart false this stops the timer and calls doMusic with 0.
     */
    fun playOrPause(isReset: Boolean = false) {
        if (mIsStart) {
            viewBinding.vIvPlay.setImageResource(R.drawable.zuochan_pause)
            viewModel.startCountTime(this, isReset, mSeconds) {
                countTime(it)
            }
            viewModel.doMusic(1,R.raw.zuochan_study_start)
        } else {
            viewBinding.vIvPlay.setImageResource(R.drawable.zuochan_play)
            viewModel.stopCountTime()
            viewModel.doMusic(0, R.raw.zuochan_study_start)
        }
        screenLight(mIsStart)
    }

    /**
     * 屏幕常亮
     */
    private fun screenLight(isLight: Boolean) {
        if (isLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 添加/更换时间
     */
    fun showChooseTimeDialog(isNoStart: Boolean) {
        val dialog = ZuoChanChangeTimeDialog(this)
        dialog.mZuoChanChangeTimeListener = object : ZuoChanChangeTimeDialog.ZuoChanChangeTimeListener {
            override fun onClickClose() {
                // On first start, closing without a choice fades the start panel back in.
                // Otherwise the paused session resumes.
                if (isNoStart) {
                    dialog.dismiss()
                    viewModel.doAlphaAnimator(viewBinding.vRlStart, false)
                } else {
                    dialog.dismiss()
                    mIsStart = true
                    playOrPause()
                }
            }

            override fun onClickEnter(seconds: Long) {
                dialog.dismiss()
                // 选择修审按钮进入的
                if (isNoStart) {
                    // Plays the start sound here, in addition to the doMusic call inside
                    // playOrPause.
                    viewModel.doMusic(1,R.raw.zuochan_study_start)
                }
                mSeconds = seconds

                viewBinding.vTvTime.text = formatTime(mSeconds)
                mIsStart = true
                playOrPause(true)
            }
        }
        dialog.showNow(supportFragmentManager)
    }

    /**
     * 禅修结束前，倒计时
     */
    private fun countTime(currentSeconds: Long) {
        mCountTime = currentSeconds

        // <= 0 also catches a tick below zero. mIsStart is cleared before playOrPause so it stops.
        // Minutes use integer division, e.g. 300 gives "5" and 90 gives "1".
        if (currentSeconds <= 0) {
            mCountTime = 0L
            mIsStart = false
            playOrPause()
            showLoadingDialog()
            viewModel.requestZuoChanFinish((mSeconds / 60).toString())
        }
        // Negative values still print as "00 : 00" through formatTime.
        viewBinding.vTvTime.text = formatTime(currentSeconds)
    }

    /**
     * 传入秒数，格式化成分：秒
     */
    fun formatTime(seconds: Long): String {
        if (seconds <= 0) {
            return "00 : 00"
        }

        // Minutes are not capped at 59: 125 gives "02 : 05" and 3600 gives "60 : 00".
        val minute = seconds / 60
        val second = seconds % 60

        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()

        return "$minuteStr : $secondStr"
    }

    /**
     * 显示禅修完成弹窗
     */
    private fun showFinishDialog() {

        viewModel.doMusic(1,R.raw.zuochan_study_end)

        // 未登陆，则进行打卡动作
        if (!LoginManager.getMsgHandler().isLogin()) {
            // The daily count is stored locally only for users who are not logged in.
            MmkvStore.put(this,"sp_lingji_zuochan_today${DateFormatUtil.getNowDateShort()}", mTimeForDay + 1)
        }

        // The dialog shows mTimeForDay + 1 whether or not the count was saved.
        val dialog = ZuoChanFinishDialog(mTimeForDay + 1, (mSeconds / 60).toInt())
        dialog.mZuoChanFinishListener = object : ZuoChanFinishDialog.ZuoChanFinishListener{
            override fun onClickClose() {
                // mIsStart is already false here, so finish() closes the activity without the
                // pause prompt.
                ToastUtils.showToast(this@ZuoChanActivity, getString(R.string.slg_zuochan_end))
                dialog.dismiss()
                finish()
            }

            override fun onClickShare(content: String) {

            }

        }
        dialog.showNow(supportFragmentManager)
    }

    /**
     * 显示暂停禅修弹窗
     */
    private fun showPauseDialog() {
        val dialog = ZuoChanPauseDialog(mCountTime)
        dialog.mZuoChanPauseListener = object : ZuoChanPauseDialog.ZuoChanPauseListener {
            override fun onClick(isYes: Boolean) {
                if (isYes) {
                    // Resuming calls playOrPause without isReset.
                    dialog.dismiss()
                    mIsStart = true
                    playOrPause()
                } else {
                    dialog.dismiss()
                    // mIsStart is false at this point, so this finish() reaches super.finish().
                    finish()
                }
            }

        }
        dialog.showNow(supportFragmentManager)
    }

    /**
     * 弹窗判断
     */
    override fun finish() {
        // The back button, or any finish() call during a running session, pauses and asks first
        // instead of closing.
        if (mIsStart) {
            mIsStart = false

            playOrPause()
            showPauseDialog()
        } else {
            super.finish()
        }
    }

    override fun onDestroy() {
        // Stops the timer, music and keep-screen-on before teardown.
        mIsStart = false
        playOrPause()
        viewModel.stopCountTime()
        // Unmutes on exit so the device music stream is not left muted after this screen is gone.
        if (mNoVoice) {
            mNoVoice = false
            changeVoice()
        }
        super.onDestroy()
    }
}
