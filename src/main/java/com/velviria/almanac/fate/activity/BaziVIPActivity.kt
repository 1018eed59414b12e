/*
 * Shows the BaZi VIP purchase screen: a selectable product list and page blocks bound to
 * FateVIPViewModel, an optional looping promo video, and buy buttons that start payment through
 * the view model. The FROM launch extra picks the mode: 0 is the plain entry, and any other value
 * plays an intro animation and makes back presses offer a retention dialog to non-VIP users. After
 * a buy click, a loading dialog stays up until a PaySuccessEvent arrives on EventBus, and a local
 * success broadcast closes the screen. EventBus registration happens in initBinding and is undone
 * in onDestroy, along with the broadcast receiver and the video player.
 */
package com.velviria.almanac.fate.activity

import app.analytics2.EventTracker
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.helper.RemoteConfig
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.event.PaySuccessEvent
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.adapter.VipProductAdapter
import com.velviria.almanac.fate.bean.FateVIPProduct
import com.velviria.almanac.fate.databinding.FateActivityBaziVipBinding
import com.velviria.almanac.fate.dialog.TryVipTipDialog
import com.velviria.almanac.fate.viewModel.FateVIPViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.utils.ToastUtil
import com.velviria.almanac.widget.TopViewListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import de.greenrobot.event.EventBus
import image.loader.loadAsses
import app.util.StringUtils
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import app.route.WebLauncher

/**
 * VIP界面
 */
class BaziVIPActivity : BindingBaseUI<FateActivityBaziVipBinding>() {
    /**
     * Launch mode read from the FROM extra in initViews; 0 means the plain entry and any other
     * value means the trial flow, which onBackPressed checks.
     */
    private var from: Int = 0
    private val viewModel: FateVIPViewModel by viewModels()
    private var vipKeepDialog: TryVipTipDialog? = null

    /**
     * Kept so onDestroy can unregister the same receiver that initViews registered.
     */
    private var mBro: BroadcastReceiver? = null

    /**
     * Sets up tracking, the success receiver, click handlers and the first data load, then
     * observes pullState so the bottom bar hides while the load state is ERROR.
     */
    override fun initViews() {
        from = intent.getIntExtra("FROM", 0)

        // Only the plain entry logs the show event; the trial flow plays the intro animation
        // instead.
        if (from == 0) {
            EventTracker.onEvent(this, "V596_bazi_buy_show")
        } else {
            showTryVipAnim()
        }

        // A "com.velviria.almanac.fate.success" broadcast confirms the purchase with a toast and closes
        // this screen. The receiver is removed in onDestroy.
        mBro = StringUtils.registerLocalBroadcast(this, arrayListOf("com.velviria.almanac.fate.success")) { _, _ ->
            ToastUtil.showShort(getString(R.string.base_vip_open_success))
            finish()
        }
        viewBinding.apply {
            topView.setTopViewListener(object : TopViewListener {
                override fun onClickStartPosition() {
                    onBackPressed()
                }
            })

            // The video loads only when the remote config value is non-blank and starts with
            // "http"; otherwise the player is never set up and the card stays hidden.
            val url = RemoteConfig.getBaZiVipVideoConfig()
            if (url.isNotBlank() && url.startsWith("http")) {
                loadVideo(url)
            }


            tvVipPrivacy.setMultipleClick {
                WebLauncher.launchWeb("https://protocol.fxz365.com/shunli/bazirights.html?lang=${SuperNetManager.getLanguage()}")
            }

            // Retry reruns the same loadData path as the first load, so the loading state and both
            // requests repeat.
            stateView.setOnRetryClickListener {
                loadData()
            }
            // Both buy buttons take the same path; the loading dialog they show is dismissed by
            // onEventMainThread when PaySuccessEvent arrives.
            btnBuy.setMultipleClick {
                showLoadingDialog()
                viewModel.goVipPay(this@BaziVIPActivity)
            }
            btnBuy2.setMultipleClick {
                showLoadingDialog()
                viewModel.goVipPay(this@BaziVIPActivity)
            }

            tvManageSub.setMultipleClick {
                WebLauncher.launchWeb("https://support.google.com/googleplay/answer/2476088")
            }



            loadData()

            // Any state other than ERROR shows the bottom bar again, so a successful retry brings
            // the buy area back.
            viewModel.pullState.observe(this@BaziVIPActivity) {
                viewBinding.llBottom.isVisible = it.loadingState != LoadingState.ERROR
            }
        }
    }

    /**
     * Puts the state view into loading, then asks the view model for pay points and page data.
     */
    private fun loadData(){
        viewBinding.apply {
            stateView.showLoading(getString(R.string.base_status_loading))

            viewModel.getPayPoints(this@BaziVIPActivity)
            viewModel.loadPageData()
        }
    }

    /**
     * Plays the URL muted to touch, without orientation handling, in a loop; the card is revealed
     * only in onPrepared, so a video that never prepares stays hidden.
     */
    private fun loadVideo(url: String) {
        viewBinding.videoPlayer.let {
            it.setUp(url, true, "")
            it.setIsTouchWiget(false)
            it.setNeedOrientationUtils(false)
            it.setLooping(true)
            it.startPlayLogic()

            it.setVideoAllCallBack(object : VideoAllCallBack {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    viewBinding.cardView.visibility = View.VISIBLE
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                }

                override fun onClickStartError(url: String?, vararg objects: Any?) {
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                }

                override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                }

                override fun onClickResume(url: String?, vararg objects: Any?) {
                }

                override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                }

                override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                }

                override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                }

                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                }

                override fun onClickBlank(url: String?, vararg objects: Any?) {
                }

                override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
                }

                // Only the player view is hidden here; the card keeps whatever visibility it
                // already had.
                override fun onPlayError(url: String?, vararg objects: Any?) {
                    viewBinding.videoPlayer.visibility = View.GONE
                }

                override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
                }

                override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
                }

                override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                }

                override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
                }

                override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
                }
            })
        }
    }

    /**
     * Uses EventBus's onEventMainThread naming, so the dialog is dismissed on the main thread
     * after any PaySuccessEvent posted while this screen is registered.
     */
    fun onEventMainThread(e: PaySuccessEvent) {
        dismissLoadingDialog()
    }

    override fun onBackPressed() {
        // Non-VIP users who came from the trial flow get a retention dialog instead of leaving
        if (PayManager.isBaZiVip() || from == 0) {
            super.onBackPressed()
            return
        }

        showKeepVipDialog()
    }

    /**
     * Any earlier dialog is dismissed first, so repeated back presses replace the dialog instead
     * of stacking copies; it is built from viewModel.tipVIPProduct and buys through the same
     * goVipPay path as the page buttons.
     */
    private fun showKeepVipDialog() {
        EventTracker.onEvent(this, "V614_welcome_quatator_pop_show")
        vipKeepDialog?.dismiss()
        vipKeepDialog = TryVipTipDialog.newInstance(viewModel.tipVIPProduct)
        vipKeepDialog?.onBtnClickListener = (object : TryVipTipDialog.OnBtnClickListener {
            override fun onBuyClick() {
                showLoadingDialog()
                EventTracker.onEvent(this@BaziVIPActivity, "V614_welcome_quatator_pop_click")
                viewModel.goVipPay(this@BaziVIPActivity)
            }
        })
        // showNow commits the fragment at once, so the dialog is attached before this method
        // returns.
        vipKeepDialog?.showNow(supportFragmentManager)
    }

    /**
     * Clears the video callback before releasing the player, so release-time callbacks such as
     * onPlayError do not touch the views; it also releases all videos globally and undoes the
     * EventBus and broadcast registrations.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.let {
            it.videoPlayer.setVideoAllCallBack(null)
            it.videoPlayer.release()
        }
        GSYVideoManager.releaseAllVideos()
        EventBus.getDefault().unregister(this)
        StringUtils.unRegisterLocalBroadcast(this, mBro)
    }

    /**
     * Registers this screen on EventBus and builds the product adapter; selection lives only in
     * viewModel.selectProduct, and an item counts as selected when its pay_point equals the stored
     * product's, so one pay_point is highlighted at a time.
     */
    override fun initBinding(binding: FateActivityBaziVipBinding) {
        EventBus.getDefault().register(this)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(FateVIPProduct::class.java, VipProductAdapter(object : VipProductAdapter.VipProductItemAction {
            override fun isSelect(data: FateVIPProduct): Boolean {
                return viewModel.selectProduct.value?.pay_point == data.pay_point
            }

            override fun onSelect(data: FateVIPProduct) {
                viewModel.selectProduct.value = data
            }
        }))
        binding.vm = viewModel
        binding.productAdapter = adapter
        // The page blocks get their own separate multi-type adapter.
        binding.pageAdapter = createBlockAdapter(this, BaseMultiTypeAdapter())
    }

    /**
     * Fades the three tips from 0 to 1 over 500 ms, grows their vertical scale from 0.5 to 1 over
     * 600 ms, and slides them from stacked offsets to 0 over 1000 ms, all together.
     */
    private fun showTryVipAnim() {
        viewBinding.apply {
            clAnim.visibility = View.VISIBLE
            switchAnimView.setState(true)
            ivStar.setClearsAfterStop(false)
            ivStar.loadAsses("fate_switch_star.svga")

            tvTips1.visibility = View.VISIBLE
            tvTips2.visibility = View.VISIBLE
            tvTips3.visibility = View.VISIBLE

            val animator1 = ValueAnimator.ofFloat(0f, 1f).also {
                it.duration = 500
                it.addUpdateListener { item ->
                    val alpha = item.animatedValue as Float
                    tvTips1.alpha = alpha
                    tvTips2.alpha = alpha
                    tvTips3.alpha = alpha
                }

            }

            val animator2 = ValueAnimator.ofFloat(1f, 0f).also {
                it.duration = 1000
                it.addUpdateListener { item ->
                    val value = item.animatedValue as Float
                    // Offsets scale with the animated value: with 40 px tall tips at value 1,
                    // tvTips1 sits at -20, tvTips2 at -40 and tvTips3 at -80, halving at 0.5 and
                    // reaching 0 at the end; tvTips1 uses tvTips2's height.
                    tvTips1.translationY = -tvTips2.height.times(value).div(2)
                    tvTips2.translationY = -tvTips2.height.times(value)
                    tvTips3.translationY = -tvTips3.height.times(value).times(2)
                }
            }

            val animator3 = ValueAnimator.ofFloat(0.5f, 1f).also {
                it.duration = 600
                it.addUpdateListener { item ->
                    val scale = item.animatedValue as Float
                    tvTips1.scaleY = scale
                    tvTips2.scaleY = scale
                    tvTips3.scaleY = scale
                }
            }

            val set = AnimatorSet()
            set.playTogether(animator1, animator2, animator3)
            set.start()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // The set ends with its longest child at 1000 ms, so the overlay disappears about
                // 2200 ms after the start.
                override fun onAnimationEnd(animation: Animator) {
                    tvTips1.postDelayed({
                        clAnim.visibility = View.GONE
                    }, 1200)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Card visibility stands for a prepared video, so pause and resume reach the player only
        // after onPrepared has run.
        if (viewBinding.cardView.visibility == View.VISIBLE) {
            viewBinding.videoPlayer.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewBinding.cardView.visibility == View.VISIBLE) {
            viewBinding.videoPlayer.onVideoResume()
        }
    }

    companion object {
        /**
         * Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK to start an activity; with a null
         * context the intent is built but nothing is started.
         */
        fun start(context: Context?, from: Int = 0) {
            val intent = Intent(context, BaziVIPActivity::class.java)
            intent.putExtra("FROM", from)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
