/*
 * Shows a splash image fetched through DialogDataLoader, with a SplashCloseView whose ring tracks
 * a countdown. loadSplashViewData inflates the layout, wires the close button and requests data.
 * Its callback stores the list and calls showAdImage, which shows the first item, makes the whole
 * view clickable and starts a ProgressTimer. Timeout, the close button, a tap on the image, a
 * missing activity and empty data all end in finishOrClickCallback, and only the image tap passes
 * the item. Detaching sets a flag that the timer checks and cancels the countdown.
 */
package oms.mmc.bcview.splash

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.text2.setOnClickDebouncing
import quatebex.config.BaseConfig
import quatebex.config.SplashConfig
import image.loader.ImageLoaderManager
import ad.request.DialogDataLoader
import oms.mmc.bcview.R
import oms.mmc.repository.dto.model.BCData

/**
 * 启动页的入口布局
 */
open class BCSplashView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    private var activity: Activity? = null
    private var closeView: SplashCloseView? = null
    private var imageView: ImageView? = null
    private var svgContainer: FrameLayout? = null
    protected var countDownTimer: CountDownTimer? = null
    protected open var dataList: List<BCData>? = null
    protected open var config: SplashConfig? = null
    private var detached = false


    /**
     * 在开屏定时的时候，通过时间回调，更新定时器的进度
     */
    internal class ProgressTimer(
        private val totalMillis: Long,
        private val splashView: BCSplashView,
        private val config: SplashConfig,
    ) : CountDownTimer(totalMillis, 200L) { // 200毫秒更新一次
        override fun onFinish() {
            // Only the ring update is skipped once detached; the finish callback below is not
            // gated by the flag.
            if (!splashView.detached) {
                splashView.closeView?.updateProgress(100F)
            }
            config.finishOrClickCallback?.invoke(null)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Elapsed time as a percentage: 5000 ms total with 3000 ms left gives 2000 / 5000 *
            // 100 = 40.
            val progress = (totalMillis - millisUntilFinished) / (totalMillis * 1F) * 100
            if (!splashView.detached) {
                splashView.closeView?.updateProgress(progress)
            }
        }

    }

    /**
     * 加载开屏页的数据信息
     */
    fun loadSplashViewData(activity: Activity, config: SplashConfig) {
        visibility = View.VISIBLE
        this.activity = activity
        this.config = config
        val rootView = LayoutInflater.from(context).inflate(config.layoutId, this, true)

        closeView = rootView.findViewById(R.id.vQuateBexClose)
        imageView = rootView.findViewById(R.id.vQuateBexImage)
        svgContainer = rootView.findViewById(R.id.vQuateBexSvgContainer)

        imageView?.scaleType = config.imgScaleType
        closeView?.initByConfig(config)
        closeView?.setOnClickDebouncing {
            // Cancelling first keeps the timer's onFinish from reporting a second finish after
            // this click.
            countDownTimer?.cancel()
            config.finishOrClickCallback?.invoke(null)
        }

        val isTest = BaseConfig.IS_TEST
        val channel = config.channel
        val timing = config.timing
        val accessToken = config.accessToken

        // The token provider is invoked at request time. A null model or list leaves dataList
        // null, which showAdImage treats like an empty list.
        DialogDataLoader.getBCData(isTest, channel, timing, accessToken?.invoke(), config.isCache, config.cacheMode) { model ->
            dataList = model?.data?.list?.toMutableList()
            showAdImage(config)
        }
    }

    /**
     * 获取到数据之后，展示图片，并开启点击事件的监听和倒计时
     */
    protected open fun showAdImage(config: SplashConfig) {
        val activity = activity
        if (activity == null) {
            config.finishOrClickCallback?.invoke(null)
            return
        }
        // `!= true` covers both a null list and an empty one.
        if (dataList?.isNotEmpty() != true) {
            config.finishOrClickCallback?.invoke(null)
            return
        }

        closeView?.visibility = View.VISIBLE
        // Only the first item is shown and reported; the other items are ignored.
        val data = dataList?.getOrNull(0) ?: return
        config.listener?.onShow(data)

        val imageLoader = ImageLoaderManager.getInstance().imageLoader
        imageLoader?.loadImageImmediate(activity, data.img, imageView, svgContainer)

        // The click listener covers the whole splash view and is set only after data exists, so a
        // tap reports the shown item.
        setOnClickDebouncing {
            countDownTimer?.cancel()
            config.listener?.onClick(data)
            config.finishOrClickCallback?.invoke(data)
        }

        startCountDown(config)
    }

    protected open fun startCountDown(config: SplashConfig) {
        val countDownTime = config.countDownSeconds * 1000L
        // The timer is kept in a field so that the click handlers and onDetachedFromWindow can
        // cancel it.
        countDownTimer = ProgressTimer(countDownTime, this, config)
        countDownTimer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The flag stops ProgressTimer from touching closeView; the cancel stops further ticks and
        // the timeout callback.
        detached = true
        countDownTimer?.cancel()
    }

}
