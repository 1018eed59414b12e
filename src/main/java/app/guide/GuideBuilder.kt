/*
 * Builds a full-screen onboarding overlay on top of an activity's window. One GuideView is created
 * up front, and target views are registered as highlight items. Decorations are then added as
 * children of that view: an animated pointer image with a tip, plain or bordered text, or an SVGA
 * animation. Each decoration's margins are measured from the first highlight at the moment it is
 * added, so highlights must be added before any decoration. show() hands the highlight list to the
 * GuideView, attaches it over the decor view and notifies the listener; remove() detaches it,
 * notifies again and drops the view.
 */
package app.guide

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseLayoutGuideFingerBinding
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.util.StatusBarUtils
import com.velviria.almanac.base.view.SvgaFixImageView
import com.velviria.almanac.base.view.guideview.GuideView
import com.velviria.almanac.utils.ScreenUtils2
import image.loader.loadAsses

class GuideBuilder(private var activity: Activity) {
    private var guideView: GuideView? = null
    /**
     * The activity's decor view, which the cast in initGuideView requires to be a FrameLayout;
     * show() attaches the guide here.
     */
    private var frameLayout: FrameLayout? = null
    /**
     * Highlight items in insertion order; only the first one is used as the anchor for decoration
     * positions.
     */
    private var highlights: MutableList<GuideItem> = ArrayList()
    private var listener: GuideChangeListener? = null
    /**
     * Read only inside show(), so it must be set before show() to take effect.
     */
    private var everyWhereTouchable = false

    companion object {
        const val CENTER = 0
    }

    interface GuideChangeListener {
        fun onShowed()
        fun onRemoved()
    }

    /**
     * initGuideView resets highlights as well, so the list starts empty either way.
     */
    init {
        highlights = ArrayList()
        initGuideView(activity)
    }

    /**
     * setPadding takes raw pixels, so the 20/10 padding does not scale with screen density, unlike
     * the 5dp extra line spacing below.
     */
    private fun createBorderedTextView(text: String?): TextView {
        val textView = TextView(activity)
        textView.text = text
        textView.setTextColor(Color.WHITE)
        textView.textSize = 15f

        textView.setPadding(
            20, // 水平内边距
            10, // 垂直内边距
            20, // 水平内边距
            10  // 垂直内边距
        )
        textView.setBackgroundResource(R.drawable.base_border_tint_radius4_size1)

        textView.setLineSpacing(ScreenUtils2.dp2px(5f).toFloat(), 1.0f)

        textView.gravity = Gravity.CENTER

        return textView
    }

    /**
     * Same styling as createBorderedTextView but with no padding and no background.
     */
    private fun createPlainTextView(text: String?): TextView {
        val textView = TextView(activity)
        textView.text = text
        textView.setTextColor(Color.WHITE)
        textView.textSize = 15f

        textView.setLineSpacing(ScreenUtils2.dp2px(5f).toFloat(), 1.0f)

        textView.gravity = Gravity.CENTER

        return textView
    }

    /**
     * 以第一个高亮区域为基准计算布局参数；align 为 RIGHT 时以其右边为横向基准，为 BOTTOM 时以其底边为纵向基准。
     */
    private fun createLayoutParams(mx: Int, my: Int, align: Int): RelativeLayout.LayoutParams {
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With no highlights the params keep zero margins, so the child sits at the guide's
        // top-left. Example: first highlight left=100, top=200, bottom=260, with mx=10, my=20 and
        // align=Gravity.BOTTOM, gives leftMargin 110 and topMargin 280.
        if (highlights.size > 0) {
            val guideItem = highlights[0]
            val rectF = guideItem.rectF
            val top = rectF.top.toInt()
            val bottom = rectF.bottom.toInt()
            val left = rectF.left.toInt()
            // Alignment is compared by equality, so a combined value such as addIndicateImg's
            // default LEFT|TOP uses the highlight's left and top edges.
            if (align == Gravity.RIGHT) {
                lp.leftMargin = mx + rectF.right.toInt()
            } else {
                lp.leftMargin = mx + left
            }
            if (align == Gravity.BOTTOM) {
                lp.topMargin = my + bottom
            } else {
                lp.topMargin = my + top
            }
        }
        return lp
    }

    /**
     * This is the only place frameLayout is assigned; init ignores the returned builder.
     */
    private fun initGuideView(activity: Activity): GuideBuilder {
        frameLayout = activity.window.decorView as FrameLayout
        guideView = GuideView(activity)
        highlights = ArrayList()
        return this
    }

    /**
     * ⏳ 添加一个高亮区域到当前引导视图中
     *
     * 说明:
     * 该方法用于将需要引导的控件（如按钮、图标等）添加到引导界面中。
     *
     * @param view 要高亮显示的目标 View，例如按钮或图标。
     * @param style 高亮样式，传给 [GuideItem]。
     * @param padding 传给 [GuideItem] 的附加参数，默认为 0。
     * @return 返回 [GuideBuilder] 实例，以支持链式调用。
     */
    fun addHighLightView(view: View?, style: Int, padding: Int = 0): GuideBuilder {
        val item = GuideItem(view, style, padding)
        highlights.add(item)
        return this
    }

    /**
     * 添加指示图像到引导视图。
     *
     * @param imgId    指定要显示的图像资源ID
     * @param hint     提示信息，用于在图像旁边显示说明文字
     * @param lrMargin 左右边距，用于调整图像在水平方向上的偏移量
     * @param tbMargin 上下边距，用于调整图像在垂直方向上的偏移量
     * @param alignment 布局对齐方式，默认为左上角对齐
     * @param flag     额外的标志参数，用于控制图像的尺寸和字体大小
     * @return 返回GuideBuilder对象，以便进行链式调用
     */
    fun addIndicateImg(
        imgId: Int,
        hint: String?,
        lrMargin: Int,
        tbMargin: Int,
        alignment: Int = Gravity.LEFT.or(Gravity.TOP),
        flag: Int = 0
    ): GuideBuilder {
        // 通过绑定基本布局文件，初始化导航指示图像
        val bindView = BaseLayoutGuideFingerBinding.inflate(activity.layoutInflater)
        // 获取导航指示图像的布局参数
        val fingerLayoutParams = bindView.ivFinger.layoutParams
        // 根据 flag 调整导航指示图像的尺寸和文字大小
        if (flag == 1) {
            fingerLayoutParams.width = dp2pxExt(90f)
            fingerLayoutParams.height = dp2pxExt(130f)
            bindView.tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else {
            fingerLayoutParams.width = dp2pxExt(60f)
            fingerLayoutParams.height = dp2pxExt(82f)
            bindView.tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        // 加载并应用动画效果
        val anim = AnimationUtils.loadAnimation(activity, R.anim.base_scale_anim1)
        // The pointer's size is fixed by flag before the animation starts; the whole inflated
        // root, not the image alone, is positioned by createLayoutParams.
        bindView.ivFinger.setLayoutParams(fingerLayoutParams)
        bindView.ivFinger.startAnimation(anim)
        bindView.ivFinger.setImageResource(imgId)
        // 设置提示文本
        bindView.tvTip.text = hint
        // 将导航指示图像添加到引导视图中
        guideView?.addView(
            bindView.root,
            createLayoutParams(lrMargin, tbMargin, alignment)
        )
        return this
    }

    /**
     * 添加一条提示消息到引导视图中。
     *
     * @param msg 提示消息文本。
     * @param mx 横向位置参数。
     * @param my 纵向位置参数。
     * @param align 对齐方式。
     * @return 返回当前 GuideBuilder 对象，实现链式调用。
     */
    fun addMessage(
        msg: String,
        mx: Int,
        my: Int,
        align: Int
    ): GuideBuilder {
        // 创建一个纯文本视图，并将其添加到指南视图中
        guideView?.addView(
            createPlainTextView(msg),
            createLayoutParams(mx, my, align)
        )
        // 返回当前 GuideBuilder 对象，实现链式调用
        return this
    }

    /**
     * 添加Svga图像到引导视图中。
     *
     * @param svgaName Svga图像的名称。
     * @return 返回GuideBuilder实例，支持链式调用。
     */
    fun addSvgaImg(svgaName: String): GuideBuilder {
        // The animation view is full width and 200dp tall, and its asset load starts before it is
        // attached.
        val svga = SvgaFixImageView(activity)
        loadAsses(svga, svgaName)

        val heightPixels = dp2pxExt(200f)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            heightPixels
        )
        svga.setLayoutParams(layoutParams)

        // The params passed to addView keep the size above, anchored at the first
        // highlight's left and top.
        guideView?.addView(svga, createLayoutParams(0, 0, Gravity.LEFT).apply {
            width = layoutParams.width
            height = layoutParams.height
        })
        return this
    }

    /**
     * 添加一个带边框的文本视图到引导视图中。
     *
     * @param msg 要显示的文本信息。
     * @param mx 横向边距或偏移量，用于调整文本在引导视图中的水平位置。
     * @param my 垂直边距或偏移量，用于调整文本在引导视图中的垂直位置。
     * @param align 对齐方式，确定文本相对高亮区域的对齐方向。
     * @return 返回当前GuideBuilder对象，实现链式调用。
     */
    fun addTextView(
        msg: String,
        mx: Int,
        my: Int,
        align: Int
    ): GuideBuilder {
        // 创建带边框的文本视图，并添加到引导视图中
        guideView?.addView(
            createBorderedTextView(msg),
            createLayoutParams(mx, my, align)
        )
        // 返回当前GuideBuilder对象，实现链式调用
        return this
    }


    /**
     * Does nothing unless the guide is currently attached, so onRemoved fires only on an actual
     * detach.
     */
    fun remove() {
        if (guideView != null && guideView!!.parent != null) {
            // recycler() runs while the view still has its parent.
            guideView!!.recycler()
            (guideView!!.parent as ViewGroup).removeView(guideView)
            if (listener != null) {
                listener!!.onRemoved()
            }
            // Clearing the reference makes later remove() and setOnClick() calls do nothing.
            guideView = null
        }
    }

    fun setEveryWhereTouchable(b: Boolean): GuideBuilder {
        everyWhereTouchable = b
        return this
    }

    /**
     * Applies to the current GuideView immediately; once remove() has run, the listener is
     * dropped.
     */
    fun setOnClick(listener: View.OnClickListener?): GuideBuilder {
        guideView?.setOnClickListener(listener)
        return this
    }

    fun setOnGuideChangedListener(b: GuideChangeListener?) {
        listener = b
    }

    /**
     * onShowed fires right after the view is attached, and the touch-to-dismiss listener is
     * installed after that.
     */
    fun show() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        // Top padding equals the status bar height, measured from the activity each time show()
        // runs.
        guideView?.setPadding(0, statusBarHeight, 0, 0)
        guideView?.setDate(highlights)
        frameLayout?.addView(
            guideView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        if (listener != null) {
            listener!!.onShowed()
        }
        if (everyWhereTouchable) {
            // The first touch anywhere on the guide removes it. Returning false leaves the event
            // unconsumed by this listener, so the view's own touch handling, including a click
            // listener from setOnClick, can still run.
            guideView?.setOnTouchListener { v, event ->
                remove()
                false
            }
        }
    }
}
