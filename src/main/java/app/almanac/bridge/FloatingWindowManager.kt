/*
 * Shows a small half-transparent image as an overlay window. The user can drag it, and it snaps to
 * the nearer left or right screen edge with half of it pushed off-screen. Tapping it brings the
 * app forward. initManager must run before showFloatWindow: it stores the context, gets the
 * WindowManager and builds the view and its LayoutParams, which the show and touch code then use
 * through non-null assertions. isDocked records whether the view is half-hidden at an edge. A tap
 * while docked shows the view fully and re-docks it after four seconds, while a tap while not
 * docked opens the app.
 */
package app.almanac.bridge

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.main.R
import com.velviria.almanac.utils.ScreenUtils2
import oms.mmc.util.LogUtil
import app.provider.ModuleProviders
import kotlin.math.abs

class FloatingWindowManager {

 
    private var context: Context? = null
    private var windowManager: WindowManager? = null
    private var floatView: ImageView? = null
    /**
     * True while the view is shifted half its width past an edge. It is set after a drag release,
     * by the delayed step in showFloatWindow and by dockToEdge, and cleared by a tap while docked
     * or by a drag.
     */
    private var isDocked = false
    private var layoutParams: WindowManager.LayoutParams? = null
    private var animator: ValueAnimator? = null
    /**
     * Start position computed in setupFloatView: one third of the way down the screen, at the
     * right edge minus the view's measured width.
     */
    private var positionX: Int = 0
    private var positionY: Int = 0

    companion object {
        @Volatile
        private var instance: FloatingWindowManager? = null
        /**
         * Lives in the companion rather than on the instance. It turns true after addView and
         * false only after removeView in hideFloatWindow, which stops a second add.
         */
        private var isShowing = false
        // 单例模式
        @Synchronized
        fun getInstance(): FloatingWindowManager {
            // Returns the one shared instance and creates it on the first call. The instance
            // cannot be used until initManager has run on it.
            return instance ?: synchronized(FloatingWindowManager::class.java) {
                instance ?: FloatingWindowManager().also { instance = it }
            }
        }
    }

    @Synchronized
    private fun setupFloatView() {
        // The padding is given in raw pixels, unlike the window width and height below, which are
        // converted from dp.
        floatView = ImageView(context).apply {
            setImageResource(R.drawable.alc_image_caishen)
            setPadding(5, 5, 5, 5)
        }

        layoutParams = WindowManager.LayoutParams().apply {
            // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O onward, while older
            // releases use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                type = WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            gravity = Gravity.TOP or Gravity.LEFT
            // The window is not focusable and not touch-modal, so key input and touches outside
            // the view pass to the windows behind it.
            flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

            // 获取屏幕尺寸
            val metrics = context?.getResources()?.displayMetrics
            positionY = (metrics?.heightPixels ?: 0) / 3
            // The view has not been measured yet, so its measured width is 0 and positionX is the
            // full screen width. For example, a 1080x2340 screen gives a start of x=1080, y=780.
            positionX = (metrics?.widthPixels ?: 0) - floatView!!.getMeasuredWidth()

            width = 30.toFloat().dp2pxExt()
            height = 56.toFloat().dp2pxExt()

            x = positionX
            y = positionY
            floatView?.alpha = 0.5f
        }

        // Listeners are attached as soon as the view exists. showFloatWindow binds them again, and
        // each set call replaces the earlier listener.
        bindListeners()
    }


    /**
     * If one of the running tasks has the resolved home activity as its base, the home class is
     * started in a new task. Otherwise the splash class is started.
     */
    private fun openApp() {
        context?.let {
            val start = Intent(it, ModuleProviders.getInstance().homeProvider.homeClass)

            val component = start.resolveActivity(it.packageManager)

            // If set activity stack, forward the activity stack
            if (component != null) {
                val am = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Only the first ten tasks are checked, and on newer Android releases
                // getRunningTasks returns only the caller's own tasks.
                val list = am.getRunningTasks(10)
                for (taskInfo in list) {
                    if (taskInfo.baseActivity == component) {
                        // can forward other activity ,because this activity is already start
                        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        it.startActivity(start)
                        return
                    }
                }
            }

            // can start the splash activity, may it is dead
            // 没有找到栈
            val splashIntent = Intent(it, ModuleProviders.getInstance().homeProvider.splashClass)
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(splashIntent)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        // 点击事件
        floatView?.setOnClickListener {
            // 处理点击事件
            if (isDocked) {
                //开启
                isDocked = false
                //显示
                floatView?.setTranslationX(0f)
                // Re-applies the current params to the window after the translation is cleared.
                updateLayout()
                // 4秒之后吸边
                Handler().postDelayed({
                    // dockToEdge only shifts the view by half its width and sets isDocked. It
                    // leaves the window x where it is, so the view re-docks at the same edge.
                    dockToEdge()
                }, 4000L)
            } else {
                // A tap while the view is fully visible brings the app forward.
                openApp()
            }
        }

        floatView?.setOnTouchListener(object : View.OnTouchListener {
            var startTime: Long = 0
            var isMove: Boolean = false
            var downMove: Boolean = false
            // The touch point inside the view at ACTION_DOWN. Subtracting it from the raw screen
            // position keeps the same spot of the image under the finger while dragging.
            var startX: Int = 0
            var startY: Int = 0
            var finalMoveX: Int = 0
            private var moveAnimatedX = 0

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Record initial touch position
                        // 记录点击的时间
                        startX = event.getX().toInt()
                        startY = event.getY().toInt()
                        startTime = System.currentTimeMillis()
                        isMove = false
                        downMove = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Update position of floating window
                        //如果移动的偏差大于2的话，则进行拖动
                        if (abs(startX - event.getX()) > 2 || abs(startY - event.getY()) > 2) {
                            downMove = true
                            // Window x is the raw finger x minus the down offset. For example, a
                            // finger at raw 600 that pressed 20 px into the view gives x = 580.
                            layoutParams!!.x = (event.getRawX() - startX).toInt()
                            // 允许拖动到屏幕最上方
                            layoutParams!!.y = (event.getRawY() - startY).toInt()
                            // 允许拖动Y轴
                            updateLayout()
                            isDocked = false
                        }
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // Time alone decides here. A release more than 100 ms after ACTION_DOWN
                        // docks the view even without movement and returns true, so the click
                        // listener does not run. A quicker release returns false, so the click
                        // listener runs.
                        isMove = System.currentTimeMillis() - startTime > 100 // 点击和移动的时差
                        if (isMove) {
                            //在这里面进行吸边
                            val l = layoutParams!!.x + floatView!!.measuredWidth / 2
                            val caculateX: Int
                            if (l >= windowManager!!.defaultDisplay.width / 2) {
                                //让右边显示一半
                                caculateX = (windowManager!!
                                    .defaultDisplay.width) - (floatView!!.measuredWidth)
                                floatView?.translationX = floatView!!.measuredWidth / 2.0f
                            } else {
                                // 左边显示一半
                                caculateX = 0
                                floatView?.translationX = -floatView!!.measuredWidth / 2.0f
                            }
                            finalMoveX = caculateX
                            animator =
                                ValueAnimator.ofInt(layoutParams!!.x, caculateX)
                                    .setDuration(abs(layoutParams!!.x - caculateX).toLong())
                            animator?.addUpdateListener { animation: ValueAnimator? ->
                                if (animation != null) {
                                    moveAnimatedX = animation.animatedValue as Int
                                    layoutParams!!.x = animation.animatedValue as Int
                                    updateLayout()
                                }
                            }
                            animator?.start()
                            // isDocked is set when the animation starts, not when it ends.
                            isDocked = true
                        }
                        return isMove
                    }

                    else -> {
                        return false
                    }
                }

                return false
            }

        })
    }

    /**
     * Errors from updateViewLayout are printed and ignored, for example when the view is not
     * attached to a window.
     */
    private fun updateLayout() {
        floatView?.let { view ->
            layoutParams?.let { params ->
                try {
                    windowManager?.updateViewLayout(view, params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Removes the view only when it is attached, then resets isShowing so showFloatWindow can add
     * it again. The view and its params are kept.
     */
    fun hideFloatWindow() {
        try {
            if (floatView?.isAttachedToWindow == true) {
                //view存在，进行隐藏
                windowManager?.removeView(floatView)
                isShowing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the view's laid-out width and ScreenUtils2's window width, whereas the touch handler
     * uses the measured width and the display width. The shift is half the width: positive at the
     * right edge, negative at the left.
     */
    private fun dockToEdge() {
        //在这里面进行吸边
        if (layoutParams!!.x + floatView!!.getWidth() / 2 >= ScreenUtils2.getWindowWidth() / 2) {
            //让右边显示一半
            floatView?.let {
                it.translationX = 1.0f * it.getWidth() / 2
            }
        } else {
            // 左边显示一半
            floatView?.let {
                it.translationX = -1.0f * it.getWidth() / 2
            }
        }
        isDocked = true
    }

    /**
     * Returns this so calls can be chained, for example
     * getInstance().initManager(ctx).showFloatWindow().
     */
    fun initManager(context: Context?): FloatingWindowManager {
        this.context = context
        windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        setupFloatView()
        return this // Return the current object for chaining
    }

    /**
     * Returns early while isShowing is true. After adding the view, it waits two seconds on the
     * main looper, then half-hides the view at the nearer edge using measuredWidth, which is set
     * once the view has been laid out.
     */
    fun showFloatWindow() {
        bindListeners()
        try {

            if (isShowing) {
                return
            }
            // The attach check keeps a view that is already in a window from being added again,
            // which WindowManager would reject.
            if (floatView != null && floatView?.isAttachedToWindow == false) {
                windowManager?.addView(
                    floatView,
                    layoutParams
                )
                isShowing = true
                Handler(Looper.getMainLooper()).postDelayed({
                    layoutParams?.let { params ->
                        val l = params.x + floatView!!.measuredWidth / 2

                        // Makes the same edge choice as the drag release but only translates the
                        // view. The window x stays at positionX.
                        if (l >= windowManager!!.defaultDisplay.width / 2) {
                            //让右边显示一半
                            floatView?.translationX = floatView!!.measuredWidth / 2.0f
                        } else {
                            // 左边显示一半
                            floatView?.translationX = -floatView!!.measuredWidth / 2.0f
                        }
                        isDocked = true
                        bindListeners()
                    }
                }, 2000L)
            }
        } catch (e: Exception) {
            LogUtil.e(e.message, e)
        }

    }

}
