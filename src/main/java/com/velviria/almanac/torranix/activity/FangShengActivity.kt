/*
 * Runs a screen where the user picks an animal from a bottom list, pays for it, and then watches a
 * chain of dialogs and animations. A tap on a list item opens FangShengDialog. A chosen pay option
 * goes to viewModel.payAnimal. On success the flow moves through BeginFangShengDialog, the
 * AnimalView run in avAnimal, FangShengFinishDialog and the success SVGA, in that order. The
 * isAniming flag blocks list taps, the records button and back presses while the flow runs.
 * Background music follows the pause, resume and destroy callbacks.
 */
package com.velviria.almanac.torranix.activity

import app.analytics2.EventTracker
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.googleiap.PayResultListener
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.BottomAnimalAdapter
import com.velviria.almanac.torranix.bean.AnimalConfig
import com.velviria.almanac.torranix.bean.AnimalPay
import com.velviria.almanac.torranix.databinding.SlgActivityFangshengBinding
import com.velviria.almanac.torranix.dialog.BeginFangShengDialog
import com.velviria.almanac.torranix.dialog.FangShengDialog
import com.velviria.almanac.torranix.dialog.FangShengFinishDialog
import com.velviria.almanac.torranix.view.AnimalView
import com.velviria.almanac.torranix.view.TwoSpotGuideDrawable
import com.velviria.almanac.torranix.vm.FangShengViewModel
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.ScreenUtils2
import com.opensource.svgaplayer.SVGACallback
import image.loader.loadAsses

class FangShengActivity : BindingBaseUI<SlgActivityFangshengBinding>() {

    private val viewModel: FangShengViewModel by viewModels()
    private var mediaUtil: MediaPlayerUtil? = null
    /**
     * Handed to playUrlMediaPlayer at the end of initViews.
     */
    private val musicUrl = "https://cdn.example/file/d5e07a7b-fda8-4030-b27e-4cb621624821.MP3"//音频地址
    private var from = 0

    /**
     * The callback gets the tapped animal and a location array whose first two entries become the
     * x and y start point of the release animation. Taps are dropped while isAniming is true.
     */
    private val adapter = BottomAnimalAdapter { animal, location ->
        if (!isAniming) {
            showAnimalDialog(animal, location[0], location[1])
        }
    }

    // 当前选中的动物
    private var currentAnimal: AnimalConfig? = null

    /**
     * 标记当前是否正在播放动画
     */
    private var isAniming = false
    /**
     * Set when showFinishDialog runs after the fragment manager has saved its state. onResume
     * clears it and calls showFinishDialog again.
     */
    private var pendingFinishDialog = false

    override fun initBinding(binding: SlgActivityFangshengBinding) {
    }

    override fun initViews() {
        // Only the value 1 changes anything: finish then applies the torranix enter and exit
        // transitions.
        from = intent.getIntExtra("FROM", 0)
        // Records are synced on entry and again after each successful payment.
        viewModel.asyncRecords()
        EventTracker.onEvent(this, "V200_fsc_show")
        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 调整中心鱼动画的位置和高度
        val screenHeight = ScreenUtils2.getWindowHeight(this)
        val layoutParams =
            viewBinding.sivFish.layoutParams as ConstraintLayout.LayoutParams
        // With a window height of 2000 and dp2px(40f) returning 120, the top margin is 1000 - 120
        // = 880.
        layoutParams.topMargin = screenHeight / 2 - ScreenUtils2.dp2px(40f)
        // Integer math: a window width of 1080 gives 6480 / 7 = 925.
        layoutParams.height = ScreenUtils2.getWindowWidth() * 6 / 7
        viewBinding.sivFish.layoutParams = layoutParams

        viewBinding.sivFish.loadAsses("fangsheng_fish.svga")

        viewBinding.rvBottom.adapter = adapter
        loadData()
        // Opening the records screen is refused while the animation flow runs.
        viewBinding.tvRecords.setMultipleClick {
            if (!isAniming) {
                startActivity(Intent(this, FangShengRecordActivity::class.java))
            }
        }

        //播放背景音乐
        mediaUtil = MediaPlayerUtil()
        // Started after the views are set up. onPause, onResume and onDestroy then pause, resume
        // and release it.
        mediaUtil?.playUrlMediaPlayer(this, musicUrl, 0, true)
    }

    private fun loadData() {
        viewModel.loadAnimalData()

        // Each emitted list replaces the adapter contents. One second later showGuide runs, by
        // which time the list is laid out and its on-screen rectangle can be measured.
        viewModel.animalList.observe(this) {
            adapter.resetNotify(it)
            viewBinding.rvBottom.postDelayed({
                showGuide()
            }, 1000)
        }
    }

    /**
     * 显示放生动物付款弹框
     */
    private fun showAnimalDialog(animal: AnimalConfig, startX: Int, startY: Int) {
        // Kept so AnimalLayoutStarter can read icon_url later; the pay callbacks below capture
        // animal directly instead.
        currentAnimal = animal
        val fangShengDialog = FangShengDialog.newInstance(animal)
        fangShengDialog.onAnimSelectListener = object : FangShengDialog.OnAnimSelectListener {
            override fun onSelected(pay: AnimalPay?) {
                EventTracker.onEvent(this@FangShengActivity, "V200_fsc_animal_go_click")
                // Only onSuccess moves the flow forward. Failure shows the message as a toast, and
                // both failure and cancel clear isAniming.
                viewModel.payAnimal(this@FangShengActivity,animal, pay, object : PayResultListener {
                    override fun onSuccess(
                        orderId: String?,
                        purchase: Purchase?,
                        details: GmProductDetails?
                    ) {
                        viewModel.asyncRecords()
                        // Set before the begin dialog, so taps and back presses stay blocked from
                        // here until the success animation ends.
                        isAniming = true
                        // A null pay gives a count of 0, and a null level falls back to "low".
                        showBeginDialog(pay?.animal_num ?: 0, startX, startY,animal.level ?: "low")
                    }

                    override fun onFail(msg: String?) {
                        showToast(this@FangShengActivity,msg)
                        isAniming = false
                    }

                    override fun onCancel() {
                        isAniming = false
                    }
                })
            }
        }
        // showNow commits the dialog transaction at once rather than queueing it.
        fangShengDialog.showNow(supportFragmentManager)
    }

    /**
     * 开始放生弹框
     */
    internal fun showBeginDialog(
        animalNum: Int,
        startX: Int,
        startY: Int,
        level: String
    ) {
        val beginDialog = BeginFangShengDialog()
        beginDialog.onFinishClickListener = View.OnClickListener {
            showFangShengAnim(animalNum, startX, startY, level)
        }
        beginDialog.showNow(supportFragmentManager)
    }

    /**
     * 放生动画
     */
    private fun showFangShengAnim(
        animalNum: Int,
        startX: Int,
        startY: Int,
        level: String
    ) {
        // The view is made visible first, and the start waits for the next global layout, so
        // AnimalView has its real size when start runs.
        viewBinding.avAnimal.visibility = View.VISIBLE
        viewBinding.avAnimal.let { view ->
            view.viewTreeObserver.addOnGlobalLayoutListener(
                AnimalLayoutStarter(view, this, animalNum, startX, startY, level)
            )
        }
    }

    /**
     * Starts the release animation on the first layout pass after being registered, then
     * unregisters itself so later layouts do not restart it.
     */
    private class AnimalLayoutStarter(
        private val view: View,
        private val activity: FangShengActivity,
        private val animalNum: Int,
        private val startX: Int,
        private val startY: Int,
        private val level: String
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            //动画初始化
            activity.viewBinding.avAnimal.count = animalNum
            //开启动画
            activity.viewBinding.avAnimal.start(
                activity.currentAnimal?.icon_url, startX, startY,
                level,
                AnimalFinishListener(activity)
            )
            //释放
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * 动画放生完成后显示弹框
     */
    private class AnimalFinishListener(private val activity: FangShengActivity) :
        AnimalView.FinishListener {
        /**
         * Hides the animal view and moves the flow on to the finish dialog.
         */
        override fun onFinish() {
            activity.viewBinding.avAnimal.visibility = View.GONE
            activity.showFinishDialog()
        }
    }

    /**
     * 放生成功弹框
     */
    internal fun showFinishDialog() {
        // After the state is saved the dialog is held back and shown when the screen resumes.
        if (supportFragmentManager.isStateSaved) {
            pendingFinishDialog = true
            return
        }
        // The flow continues only through this dialog's finish click, which plays the success
        // animation.
        val fangShengFinishDialog = FangShengFinishDialog()
        fangShengFinishDialog.onFinishClickListener = View.OnClickListener {
            showSuccess()
        }
        fangShengFinishDialog.showNow(supportFragmentManager)
    }

    /**
     * 显示引导图
     */
    private fun showGuide() {
        // Defaults to true, so the guide appears on each list emission until the user taps it
        // once, which stores false.
        val showGuide = MmkvStore.getBoolData("fangsheng_guide", true)
        if (!showGuide) return

        viewBinding.ivGuide.isVisible = showGuide
        val rect1 = Rect()
        val rect2 = Rect()
        // Both rectangles are in window coordinates: the records button and the bottom list are
        // the two spots the drawable highlights.
        viewBinding.tvRecords.getGlobalVisibleRect(rect1)
        viewBinding.rvBottom.getGlobalVisibleRect(rect2)

        val spotGuideDrawable = TwoSpotGuideDrawable(this)
        viewBinding.ivGuide.setImageDrawable(spotGuideDrawable)
        spotGuideDrawable.setRects(rect1, rect2)

        viewBinding.ivGuide.isVisible = showGuide
        viewBinding.ivGuide.setMultipleClick {
            viewBinding.ivGuide.isVisible = false
            MmkvStore.saveData("fangsheng_guide", false)
        }
    }

    /**
     * 播放放生成功动画
     */
    private fun showSuccess() {
        viewBinding.sivSuccess.visibility = View.VISIBLE
        // A single loop lets onFinished fire, which is where the flow ends.
        viewBinding.sivSuccess.loops = 1
        viewBinding.sivSuccess.loadAsses("fangsheng_success.svga")
        viewBinding.sivSuccess.callback = object : SVGACallback {
            override fun onFinished() {
                viewBinding.sivSuccess.stopAnimation()
                viewBinding.sivSuccess.visibility = View.GONE
                // The normal end of the flow: list taps, records and back work again from here.
                isAniming = false
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition is called right after super.finish so the custom transition
        // replaces the default one.
        if (from == 1) {
            overridePendingTransition(
                R.anim.slg_torranix_enter,
                R.anim.slg_torranix_exit
            )
        }
    }

    override fun onBackPressed() {
        // Back is swallowed while the animation flow runs.
        if(isAniming)return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaUtil?.destroyMediaPlayer()
    }

    override fun onPause() {
        super.onPause()
        mediaUtil?.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        mediaUtil?.resumePlay()
        // Shows the finish dialog that was held back because the state had been saved when the
        // animation ended.
        if (pendingFinishDialog) {
            pendingFinishDialog = false
            showFinishDialog()
        }
    }

}
