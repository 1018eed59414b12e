/*
 * Shows a centered popup whose background image, size and close button come from a BCData item and
 * a SelteTorConfig. It is shown through showNow, which applies the data's dismiss flags to an
 * XPopup builder. onCreate then logs a "show" event and sizes the image area, capped to 80% of
 * screen height. It picks one of three close buttons from flags in the data's extendStr JSON, and
 * finally hands the content view to config.afterCreate. Image taps and close taps each log an
 * event, notify config.listener, then dismiss.
 */
package oms.mmc.seltetor

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.analytics.EventTracker
import app.seltetor.SelteTorConfig
import app.text2.dp
import app.text2.setOnClickDebouncing
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import image.loader.ImageLoaderManager
import oms.mmc.repository.dto.model.AdJsonData
import me.jessyan.autosize.utils.ScreenUtils
import oms.mmc.repository.dto.model.BCData
import org.json.JSONObject

@SuppressLint("ViewConstructor")
/**
 * 通用背景可控弹窗
 */
open class SelteTor(var activity: FragmentActivity,
               var config: SelteTorConfig,
               var data: BCData) : CenterPopupView(activity) {

    /**
     * Set through setOnShowCallback and run in onShow after XPopup's own show handling; null means
     * nothing extra runs.
     */
    private var showCallback: (() -> Unit)? = null

    /**
     * Pixel sizes of the background and SVG container, computed in onCreate and visible to
     * subclasses afterwards.
     */
    protected var widthDP = 0
    protected var heightDP = 0

    /**
     * Shared by both the background image and the SVG container. isClickImage is set before the
     * listener runs, so onClick can already read it, and dismiss comes last.
     */
    private val handleClick = View.OnClickListener {
        config.isClickImage = true
        event("click")
        config.listener?.onClick(data)
        dismiss()
    }

    /**
     * The event name joins timing, action and title, e.g. timing "home", action "click", title "A"
     * gives "home_click|A". data.trackPoint is passed alongside.
     */
    private fun event(action: String) {
        val timing: String = config.timing

        EventTracker.addEvent(timing + "_" + action + "|" + data.title, data.trackPoint)
    }

    // Reads a value from the data's extendStr JSON, parsing it once; null when missing, unparsable or of another type
    private inline fun <reified T> getExtendValue(key: String): T? {
        // An AdJsonData is created on demand so the parsed extendStr has somewhere to be cached.
        if (data.json == null) {
            data.json = AdJsonData()
        }
        val json = data.json ?: return null
        val extendStr = data.extendStr
        if (TextUtils.isEmpty(extendStr)) {
            return null
        }
        return try {
            // Parsed only on the first successful call; later keys reuse the cached JSONObject. If
            // parsing throws, extendJson stays null and the next call parses again.
            if (json.extendJson == null) {
                json.extendJson = JSONObject(extendStr)
            }
            json.extendJson?.opt(key) as T?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Constraints and margins are applied only when the view already carries
     * ConstraintLayout.LayoutParams; otherwise it is added with its params untouched. Margins are
     * used as given, with no dp conversion.
     */
    fun addViewWithConstraint(view: View, toStart: Boolean = true, start: Int = 0, toTop: Boolean = true, top: Int = 0, toEnd: Boolean = false, end: Int = 0, toBottom: Boolean = false, bottom: Int = 0) {
        val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            if (toStart) {
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            }
            if (toTop) {
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            if (toEnd) {
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            }
            if (toBottom) {
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            layoutParams.setMargins(start, top, end, bottom)
        }
        (this.contentView as? ConstraintLayout)?.addView(view)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_background_control
    }

    override fun onCreate() {
        super.onCreate()


        // Logged and reported in onCreate, before the background image is loaded.
        event("show")
        config.listener?.onShow(data)

        var vDialogBg: ImageView = findViewById(R.id.vDialogBg)
        var vDialogClose: ImageView = findViewById(R.id.vDialogClose)
        var vDialogLeftClose: ImageView = findViewById(R.id.vDialogLeftClose)
        var vDialogRightClose: ImageView = findViewById(R.id.vDialogRightClose)
        var vDialogSvgContainer: FrameLayout = findViewById(R.id.vDialogSvgContainer)


        widthDP = data.getWidthDp(345.dp)
        heightDP = data.getHeightDp(345.dp)

        // 最多80%的屏幕高度
        val heightMax = ScreenUtils.getScreenSize(activity)[1] * 0.8f
        // Keeps the aspect ratio: with a 2000 px screen, heightMax is 1600; a 900x2000 size
        // becomes 900*1600/2000 = 720 wide and 1600 high.
        if (heightDP > heightMax) {
            widthDP = (widthDP * heightMax / heightDP).toInt()
            heightDP = heightMax.toInt()
        }
        vDialogBg.layoutParams.width = widthDP
        vDialogBg.layoutParams.height = heightDP

        vDialogSvgContainer.layoutParams.width = widthDP
        vDialogSvgContainer.layoutParams.height = heightDP

        ImageLoaderManager.getInstance().imageLoader?.loadImageImmediate(activity, data.img, vDialogBg, vDialogSvgContainer)


        // Both the image view and the SVG container get the same handler, since either may hold
        // the loaded image.
        vDialogBg.setOnClickDebouncing(listener = handleClick)
        vDialogSvgContainer.setOnClickDebouncing(listener = handleClick)



        if (data.isCloseButtonShow) {
            val isLeftClose = getExtendValue<Boolean>("showLeftClose") ?: false
            val isRightClose = getExtendValue<Boolean>("showRightClose") ?: false
            val closeWidth = (getExtendValue<Int>("closeWidth") ?: 25).dp
            val closeHeight = (getExtendValue<Int>("closeHeight") ?: 25).dp

            // The unused side button is INVISIBLE rather than GONE, so it still takes layout
            // space. It is therefore given the same size as the visible one. vDialogClose is then
            // pointed at the chosen side button, so the sizing, icon and click below apply to it.
            if (isLeftClose) {
                vDialogClose.visibility = View.GONE
                vDialogLeftClose.visibility = View.VISIBLE
                vDialogRightClose.visibility = View.INVISIBLE

                vDialogRightClose.layoutParams.width = closeWidth
                vDialogRightClose.layoutParams.height = closeHeight

                vDialogClose = vDialogLeftClose
            } else if (isRightClose) {
                vDialogClose.visibility = View.GONE
                vDialogLeftClose.visibility = View.INVISIBLE
                vDialogRightClose.visibility = View.VISIBLE

                vDialogLeftClose.layoutParams.width = closeWidth
                vDialogLeftClose.layoutParams.height = closeHeight

                vDialogClose = vDialogRightClose
            } else {
                vDialogClose.visibility = View.VISIBLE
                vDialogLeftClose.visibility = View.GONE
                vDialogRightClose.visibility = View.GONE
            }
            vDialogClose.layoutParams.width = closeWidth
            vDialogClose.layoutParams.height = closeHeight


            val closeUrl = getExtendValue<String>("closeUrl")

            // With no closeUrl, config.closeRes is shown directly; otherwise it is passed along
            // with the URL to loadImage.
            if (closeUrl.isNullOrEmpty()) {
                vDialogClose.setImageResource(config.closeRes)
            } else {
                ImageLoaderManager.getInstance().imageLoader?.loadImage(activity, closeUrl, vDialogClose, config.closeRes)
            }
            // Unlike an image tap, closing leaves isClickImage untouched and reports onDismiss
            // instead of onClick.
            vDialogClose.setOnClickDebouncing {
                event("close")
                config.listener?.onDismiss(data)
                dismiss()
            }
        } else {

            vDialogClose.visibility = View.GONE
            vDialogRightClose.visibility = View.GONE
        }


        // Runs last, so the hook sees the views already sized and wired. It casts contentView to
        // ConstraintLayout without a check.
        config.afterCreate?.invoke(this, contentView as ConstraintLayout)
    }

    override fun onShow() {
        super.onShow()
        showCallback?.invoke()
    }

    fun setOnShowCallback(showCallback: (() -> Unit)?) {
        this.showCallback = showCallback
    }

    /**
     * Wraps this instance in a new XPopup builder each call, taking back-press and outside-touch
     * behaviour from data and lifecycle callbacks from config.
     */
    override fun showNow() {
        XPopup.Builder(context)
            .dismissOnBackPressed(data.isDismissOnBackPressed)
            .dismissOnTouchOutside(data.isDismissOnTouchOutside)
            .setPopupCallback(config.popupCallback)
            .asCustom(this)
            .show()
    }

}
