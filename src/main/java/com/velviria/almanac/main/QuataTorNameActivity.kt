/*
 * Collects a name, gender and birthday, saves them through QuataTorUserViewModel and plays a
 * generation sequence before moving on to HomeActivity. Two independent completions meet here: the
 * five-second progress animation sets isApiRequest when it reaches 100, and addResult reports the
 * save. Whichever of them finishes second calls showOk, which plays an SVGA and then reveals a
 * pulsing button that leads to toNext. While isShowAnim is set, the back key and both title-bar
 * buttons are ignored, and a failed save re-enables the form.
 */
package com.velviria.almanac.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.KeyboardUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.databinding.MainActivityQuatatorNameBinding
import com.velviria.almanac.main.vm.QuataTorUserViewModel
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.expansion.ToastUtils as ResToastUtils
import com.opensource.svgaplayer.SVGACallback
import image.loader.loadAsses
import oms.mmc.numerology.NumerologyDateUtils
import app.analytics2.EventTracker
import app.analytics.sdk.OnlineConfigManager
import java.util.Calendar

class QuataTorNameActivity : BindingBaseUI<MainActivityQuatatorNameBinding>() {
    /**
     * The activity-scoped view model supplies birthdayCalendar, the date picker, addRecord and the
     * addResult LiveData observed below.
     */
    private val viewModel by viewModels<QuataTorUserViewModel>()

    //生成动画是否正在播放
    private var isShowAnim = false

    //加载进度是否走完,与添加结果都为true时进行下一步
    private var isApiRequest = false

    /**
     * Kept so that startAnim can cancel an earlier run and onDestroy can stop it, since its update
     * listener touches the views.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Repeats forever once started, so it must be cancelled on destroy and before a new pulse
     * replaces it.
     */
    private var okAnimator: AnimatorSet? = null
    override fun initBinding(binding: MainActivityQuatatorNameBinding) {

    }

    override fun initViews() {
        EventTracker.onEvent(this, "V233_welcome_name_show")
        // The flag is set as soon as this screen opens, so QuataTorGuideActivity.isShowed returns
        // true from here on, even if the form is never saved.
        QuataTorGuideActivity.setShowed()
        // The callback is empty, so nothing on this screen uses the result.
        OnlineConfigManager.getInstance().requestOnlineData(this, "2059") {
        }
        viewBinding.titleBar.setLeftIconClick {
            if (isShowAnim) return@setLeftIconClick
            onBackPressed()
        }
        viewBinding.titleBar.setRightMenuClick {
            if (isShowAnim) return@setRightMenuClick
            EventTracker.onEvent(this, "V233_welcome_skip_click", "name")
            // Skipping clears the whole task, so no earlier activity remains behind the next
            // screen.
            if (!NotifyGuideActivity.isShowed()) {
                val intent = Intent(this, NotifyGuideActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("ads", true)
                startActivity(intent)
            }
            finish()
        }
        // The keyboard is hidden first so it does not cover the date picker.
        viewBinding.etBirthday.setMultipleClick {
            KeyboardUtils.hideSoftInputFromWindow(viewBinding.etName)
            viewModel.showDatePicker(this, viewBinding.etBirthday)
        }
        // On false, the state set by startAnim is undone and the form is unlocked. On true, showOk
        // runs only if the progress bar has already reached 100; otherwise the progress listener
        // calls it when it gets there.
        viewModel.addResult.observe(this) {
            if (!it) {
                isShowAnim = false
                viewBinding.llAnim.visibility = View.GONE
                viewBinding.etName.isEnabled = true
                viewBinding.btnSave.isEnabled = true
                ToastUtils.showToast(this, R.string.alc_base_status_error)
            } else {
                EventTracker.onEvent(this, "V233_welcome_create")
                if (isApiRequest) {
                    showOk()
                }
            }

        }
        // Checks run in this order: blank name, emoji, then missing birthday. Each one returns
        // with a toast before any view is locked or any animation starts.
        viewBinding.btnSave.setOnClickListener {
            val sex = if (viewBinding.checkMale.isChecked) "male" else "female"
            val timestamp = viewModel.birthdayCalendar?.timeInMillis
            //去除前后空格
            val username = viewBinding.etName.text.toString().trim()
            // After the trim, a name made only of spaces is empty and is rejected here.
            if (username.isNullOrBlank()) {
                ResToastUtils.makeText(this, R.string.main_quatator_guide_name_tip)
                return@setOnClickListener
            }
            if (Utils.containsEmoji(username)) {
                com.velviria.almanac.expansion.ToastUtils.makeText(
                    AlmanacApplication.mApplication,
                    getString(R.string.main_quatator_name_invalid)
                )
                return@setOnClickListener
            }
            if (timestamp == null) {
                ToastUtils.showToast(this, R.string.main_quatator_guide_birthday_tip)
                return@setOnClickListener
            }
            EventTracker.onEvent(this, "V233_welcome_name_click")
            viewBinding.etName.isEnabled = false
            viewBinding.btnSave.isEnabled = false
            // The birthday is turned into a lunar animal index, which sets the image shown by the
            // generating animation.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp!!
            val shengxiao = calcAnimalIndex(calendar)
            startAnim(shengxiao)
            // The animation starts before the save, so both run in parallel. The lambda passes
            // what addRecord hands it on to RecordManager.onPickerRecord.
            viewModel.addRecord(username, sex, timestamp) {
                RecordManager.onPickerRecord(it)
            }
        }
        //生成完成按钮
        viewBinding.ivGenerateOk2.setMultipleClick {
            toNext()
        }
    }

    private fun calcAnimalIndex(calendar: Calendar): Int {
        return NumerologyDateUtils.solarToLundar(calendar).animal
    }

    /**
     * Clearing isApiRequest stops the observer from calling showOk a second time if addResult
     * emits true again.
     */
    private fun showOk() {
        viewBinding.etName.isEnabled = false
        viewBinding.btnSave.isEnabled = false
        isApiRequest = false
        val svga = viewBinding.ivGenerateOk
        svga.visibility = View.VISIBLE
        //停止后不清除画面
        svga.clearsAfterStop = false
        svga.loadAsses("quatator_generate_done.svga")
        svga.callback = object : SVGACallback {
            override fun onPause() {
            }

            // Fades in the finish button, then pulses its scale between 0.8 and 0.9 for 600 ms
            // each way. Any earlier pulse is cancelled first so pulses never stack.
            override fun onFinished() {
                //动画结束后动画
                val fadeInAnimation = AnimationUtils.loadAnimation(this@QuataTorNameActivity, R.anim.fade_in)
                viewBinding.ivGenerateOk2.let {
                    it.visibility = View.VISIBLE
                    it.startAnimation(fadeInAnimation)
                }
                val scaleX = ObjectAnimator.ofFloat(viewBinding.ivGenerateOk2, "scaleX", 0.8f, 0.9f)
                val scaleY = ObjectAnimator.ofFloat(viewBinding.ivGenerateOk2, "scaleY", 0.8f, 0.9f)

                scaleX.repeatCount = ObjectAnimator.INFINITE
                scaleY.repeatCount = ObjectAnimator.INFINITE
                scaleX.repeatMode = ObjectAnimator.REVERSE
                scaleY.repeatMode = ObjectAnimator.REVERSE

                val animatorSet = AnimatorSet()
                animatorSet.duration = 600
                animatorSet.playTogether(scaleX, scaleY) // Play both animations together
                okAnimator?.cancel()
                okAnimator = animatorSet
                animatorSet.start()

            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        }
    }

    /**
     * Resetting isApiRequest keeps a flag from an earlier run from letting the observer call
     * showOk before this run's bar reaches 100.
     */
    private fun startAnim(shengxiao: Int) {
        isShowAnim = true
        isApiRequest = false
        viewBinding.llAnim.visibility = View.VISIBLE
        progressAnimator?.cancel()
        viewBinding.pbLoading.visibility = View.VISIBLE
        viewBinding.ivGenerateAnim.visibility = View.VISIBLE
        viewBinding.tvLoadingTips.visibility = View.VISIBLE
        viewBinding.ivGenerateAnim.setShengXiaoIndex(shengxiao)
        // The value runs linearly from 0 to 100 over 5000 ms, so it rises by about 1 every 50 ms.
        // Only the final frame equals exactly 100.
        val va = ValueAnimator.ofInt(0, 100)
        va.duration = 5000 //动画时长
        va.interpolator = LinearInterpolator()
        progressAnimator = va
        va.addUpdateListener {
            val value = it.animatedValue as Int
            viewBinding.pbLoading.progress = value
            if (value == 100) {
                viewBinding.pbLoading.visibility = View.GONE
                viewBinding.ivGenerateAnim.visibility = View.GONE
                viewBinding.tvLoadingTips.visibility = View.GONE
                isApiRequest = true
                // If the save has already succeeded, the result is shown now; if it is still
                // pending, the observer shows it later. If the save failed, nothing is shown.
                if (viewModel.addResult.value == true) {
                    showOk()
                }
            }
        }
        va.start()
    }

    /**
     * Both animators are cancelled before super, so their listeners cannot update views after
     * destroy.
     */
    override fun onDestroy() {
        okAnimator?.cancel()
        progressAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Leaving out super stops the default finish from running. Navigation goes to
     * NotifyGuideActivity until its flag is set, and after that to HomeActivity.
     */
    override fun onBackPressed() {
        if (isShowAnim) return
        if (!NotifyGuideActivity.isShowed()) {
            NotifyGuideActivity.start(this, true)
            finish()
        } else {
            toNext()
        }
    }

    /**
     * Clears the task, starts HomeActivity with the extras "ads" set to true and "FROM" set to
     * "quatator", and then finishes this screen.
     */
    private fun toNext() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("ads", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("FROM", "quatator")
        startActivity(intent)
        finish()

    }
}
