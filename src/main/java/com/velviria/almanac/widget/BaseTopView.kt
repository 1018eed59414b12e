/*
 * Draws a configurable top title bar: it inflates a fixed layout into itself, reads XML attributes
 * into private fields, and refreshViews pushes every field onto the child views. The public
 * setters change one field and, unless isRefresh is false, call refreshViews again. Clicks on the
 * start, first-end and second-end slots go to an optional TopViewListener. The private View
 * extension properties at the bottom find each child view by id.
 */
package com.velviria.almanac.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.dp2pxExt
import oms.mmc.util.AlbumUtils

class BaseTopView : FrameLayout {

    private var rootView: View? = null

    private var listener: TopViewListener? = null

    /**
     * Pixel values read with getDimension and truncated to Int; titleHeight sizes the bar below
     * the status strip.
     */
    private var titleHeight: Int = 0 //顶部标题栏高度
    /**
     * A negative value means the system status bar height is used instead, so -1 works as "match
     * the real status bar".
     */
    private var statusHeight: Int = 0 //状态栏高度
    private var statusColor: Int = 0 //状态栏颜色
    private var startIcon: Drawable? = null //左侧标题按钮图标
    private var topViewBg: Drawable? = null //顶部背景图片

    private var title: String = "" //顶部标题
    private var titleBold: Boolean = false //顶部标题是否加粗
    private var showStartIv: Boolean = true //左侧按钮显示
    private var titleSize: Int = 0//顶部文字大小
    private var titleColor: Int = 0//顶部文字颜色

    private var endOneIcon: Drawable? = null //右侧Icon图标
    private var endOneText: String = "" //右侧文字
    private var endOneTextSize: Int = 0 //右侧文字大小
    private var endOneTextColor: Int = 0 //右侧文字颜色
    private var endOneTitleBgRes: Int = 0 //右侧文字背景

    private var endTwoIcon: Drawable? = null //右侧第二个Icon图标

    constructor(context: Context) : super(context) {
        // Inflating with this as the parent attaches the layout and returns this view. This
        // constructor reads no attributes and does not call refreshViews, so the fields keep their
        // declared defaults until a setter refreshes.
        rootView = LayoutInflater.from(context).inflate(R.layout.lj_base_layout_top_view, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        rootView = LayoutInflater.from(context).inflate(R.layout.lj_base_layout_top_view, this)

        val mTypedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.BaseTopView
        )

        // Defaults to 50dp when the attribute is absent.
        titleHeight = mTypedArray.getDimension(
            R.styleable.BaseTopView_TopTitleHeight,
            AlbumUtils.dipTopx(context, 50f).toFloat()
        ).toInt()

        statusHeight = mTypedArray.getDimension(R.styleable.BaseTopView_TopStatusHeight, 0f).toInt()

        statusColor = mTypedArray.getColor(R.styleable.BaseTopView_TopStatusColor, 0)

        // Each missing drawable, string or colour attribute falls back to a fixed resource, so
        // startIcon, topViewBg and title are never null after this constructor.
        startIcon = mTypedArray.getDrawable(
            R.styleable.BaseTopView_StartIconImg
        ) ?: context.resources.getDrawable(R.drawable.alc_base_ic_back)

        topViewBg = mTypedArray.getDrawable(
            R.styleable.BaseTopView_TopViewBg
        ) ?: context.resources.getDrawable(R.color.alc_base_colorPrimary)

        title = mTypedArray.getString(
            R.styleable.BaseTopView_TopTitle
        ) ?: context.getString(R.string.app_name)

        titleBold = mTypedArray.getBoolean(
            R.styleable.BaseTopView_TopTitleBold,
            false
        )

        showStartIv = mTypedArray.getBoolean(
            R.styleable.BaseTopView_TopStartShow,
            true
        )

        titleSize = mTypedArray.getDimension(
            R.styleable.BaseTopView_TopTitleSize,
            AlbumUtils.dipTopx(context, 18f).toFloat()
        ).toInt()

        titleColor = mTypedArray.getColor(R.styleable.BaseTopView_TopTitleColor, resources.getColor(R.color.oms_mmc_white))

        endOneIcon = mTypedArray.getDrawable(
            R.styleable.BaseTopView_EndOneIconImg
        )

        endOneText = mTypedArray.getString(
            R.styleable.BaseTopView_EndOneText
        ) ?: ""

        endOneTextSize = mTypedArray.getDimension(
            R.styleable.BaseTopView_EndOneTextSize,
            AlbumUtils.dipTopx(context, 14f).toFloat()
        ).toInt()

        endOneTextColor = mTypedArray.getColor(R.styleable.BaseTopView_EndOneTextColor, resources.getColor(R.color.oms_mmc_white))

        endTwoIcon = mTypedArray.getDrawable(
            R.styleable.BaseTopView_EndTwoIconImg
        )

        // Recycling must come after the last read; the typed array cannot be used after this.
        mTypedArray.recycle()

        // Applies all values read above to the inflated children.
        refreshViews()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Like the one-argument constructor, this only inflates; attributes passed here are not
        // read.
        rootView = LayoutInflater.from(context).inflate(R.layout.lj_base_layout_top_view, this)

    }

    /**
     * Rewrites every child from the current fields, so calling it repeatedly is harmless and lets
     * setters that skip the refresh be applied later in one pass.
     */
    private fun refreshViews() {
        rootView?.apply {

            vBaseTopIvBg.layoutParams?.apply {
                // The background spans status strip plus title bar; e.g. titleHeight 150px with
                // statusHeight -1 and a 72px system status bar gives 222px.
                height = titleHeight + if (statusHeight < 0) getStatusBarHeight() else statusHeight
            }

            vBaseTopFlParent.layoutParams?.apply {
                height = titleHeight
            }

            vBaseTopViewStatus.layoutParams?.apply {
                height = if (statusHeight < 0) getStatusBarHeight() else statusHeight
            }

            vBaseTopViewStatus.setBackgroundColor(statusColor)

            vBaseTopIvBg.setImageDrawable(topViewBg)

            vBaseTopIvStart.setImageDrawable(startIcon)

            // An icon takes priority: if endOneIcon is set the text view is hidden, otherwise the
            // text view is shown even when endOneText is empty.
            endOneIcon?.let {
                vBaseTopIvEndOne.visibility = View.VISIBLE
                vBaseTopTvEndOne.visibility = View.GONE
                vBaseTopIvEndOne.setImageDrawable(endOneIcon)
            } ?: let {
                vBaseTopIvEndOne.visibility = View.GONE
                vBaseTopTvEndOne.visibility = View.VISIBLE
                vBaseTopTvEndOne.text = endOneText
            }

            vBaseTopTvEndOne.setTextColor(endOneTextColor)

            // Background and padding are applied only for a non-zero resource id; 0 means none was
            // set.
            if (endOneTitleBgRes != 0) {
                vBaseTopTvEndOne.setBackgroundResource(endOneTitleBgRes)
                vBaseTopTvEndOne.setPadding(
                    5f.dp2pxExt(),
                    2f.dp2pxExt(),
                    5f.dp2pxExt(),
                    3f.dp2pxExt()
                )
            }

            // TextView.setTextSize(float) takes scaled-pixel units, so the stored pixel size goes
            // through AlbumUtils.pxTodip first.
            vBaseTopTvEndOne.setTextSize(
                AlbumUtils.pxTodip(context, endOneTextSize)
            )

            vBaseTopTvTitle.setTextSize(
                AlbumUtils.pxTodip(context, titleSize)
            )
            vBaseTopTvTitle.text = title
            vBaseTopTvTitle.setTextColor(titleColor)

            if (titleBold) {
                vBaseTopTvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                vBaseTopTvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            vBaseTopIvEndTwo.setImageDrawable(endTwoIcon)

            // When no listener is set, the start button finishes the host Activity, provided the
            // context is an Activity.
            vBaseTopFlStart.setOnClickListener {
                listener?.onClickStartPosition() ?: let {
                    (context as? Activity)?.finish()
                }
            }

            vBaseTopFlEndOne.setOnClickListener {
                listener?.onClickEndOnePosition()
            }
            vBaseTopFlEndTwo.setOnClickListener {
                listener?.onClickEndTwoPosition()
            }

            // Re-applied on every refresh so a value set through setShowStartIv is kept.
            if (showStartIv) {
                vBaseTopFlStart.visibility = View.VISIBLE
            } else {
                vBaseTopFlStart.visibility = View.GONE
            }

        }
    }

    /**
     * 获取状态栏高度
     */
    private fun getStatusBarHeight(): Int {
        // Looks up the platform dimen "status_bar_height" by name; the result stays 0 if the id is
        // not found or the lookup throws.
        var result = 0
        try {
            val resourceId: Int = context.getResources().getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = 0
        }
        return result
    }

    /**
     * 设置右侧第一个图标
     * @param imgDrawable 图片
     */
    fun setEndOneIvRes(imgDrawable: Drawable, isRefresh: Boolean = true) {
        // With isRefresh false the value waits for a later refreshing call, so several setters can
        // be batched by letting only the last one refresh.
        endOneIcon = imgDrawable
        if(isRefresh)refreshViews()
    }

    /**
     * 设置右侧第一个图标文字背景
     * @param resId 背景资源ID
     */
    fun setEndOneTitleBg(resId: Int, isRefresh: Boolean = true) {
        // Takes effect on the text view only while no first-end icon is set, since the icon hides
        // the text.
        endOneTitleBgRes = resId
        if(isRefresh)refreshViews()
    }

    /**
     * 设置右侧第一个图标文字颜色
     * @param color 颜色
     */
    fun setEndOneTitleColor(color: Int, isRefresh: Boolean = true) {
        endOneTextColor = color
        if(isRefresh)refreshViews()
    }

    /**
     * 设置右侧第一个图标文本信息
     * @param msg 消息
     */
    fun setEndOneTv(msg: String, isRefresh: Boolean = true) {
        endOneText = msg
        if(isRefresh)refreshViews()
    }

    /**
     * 设置右侧第二个图标
     * @param imgDrawable 图片
     */
    fun setEndTwoIvRes(imgDrawable: Drawable, isRefresh: Boolean = true) {
        endTwoIcon = imgDrawable
        if(isRefresh)refreshViews()
    }

    /**
     * 设置左侧按钮是否显示
     * @param isShow 是否显示
     */
    fun setShowStartIv(isShow: Boolean) {
        // Changes visibility directly without a full refresh; the field is still stored so later
        // refreshes keep it.
        this.showStartIv = isShow
        if(showStartIv){
            rootView?.vBaseTopFlStart?.visibility = View.VISIBLE
        }else{
            rootView?.vBaseTopFlStart?.visibility = View.GONE
        }
    }

    /**
     * 设置整个topview是否显示
     * @param isShow 是否显示
     */
    fun setShowTopView(isShow: Boolean) {
        // Hides or shows this whole view only; the stored fields are not touched.
        this.visibility = if(isShow)View.VISIBLE else View.GONE
    }

    /**
     * 设置左侧图标
     * @param imgDrawable 图片
     */
    fun setStartIvRes(imgDrawable: Drawable, isRefresh: Boolean = true) {
        startIcon = imgDrawable
        if(isRefresh)refreshViews()
    }

    /**
     * 设置状态栏标高度
     * -1默认为状态栏高度
     */
    fun setStatusHeight(height: Int, isRefresh: Boolean = true) {
        // Pass a negative height, such as -1, to use the system status bar height.
        statusHeight = height
        if(isRefresh)refreshViews()
    }

    /**
     * 设置标题
     * @param title 标题
     */
    fun setTitle(title: String, isRefresh: Boolean = true) {
        this.title = title
        if(isRefresh)refreshViews()
    }

    /**
     * 设置标题颜色
     * @param color 颜色
     */
    fun setTitleColor(color: Int, isRefresh: Boolean = true) {
        titleColor = color
        if(isRefresh)refreshViews()
    }

    /**
     * 设置整个titleView背景
     * @param imgDrawable 图片
     */
    fun setTopViewBg(imgDrawable: Drawable, isRefresh: Boolean = true) {

        topViewBg = imgDrawable
        if(isRefresh)refreshViews()

    }

    /**
     * 设置标题栏监听
     * @param listener 监听回调内容
     */
    fun setTopViewListener(listener: TopViewListener) {
        // Replacing the listener affects clicks at once, because the click lambdas read the field
        // when a click happens.
        this.listener = listener
    }

}

/**
 * Each read does a fresh findViewById on the receiver, with no caching.
 */
private val View.vBaseTopIvBg: ImageView get() = findViewById(R.id.vBaseTopIvBg)
private val View.vBaseTopViewStatus: View get() = findViewById(R.id.vBaseTopViewStatus)
private val View.vBaseTopFlParent: FrameLayout get() = findViewById(R.id.vBaseTopFlParent)
private val View.vBaseTopFlStart: FrameLayout get() = findViewById(R.id.vBaseTopFlStart)
private val View.vBaseTopIvStart: ImageView get() = findViewById(R.id.vBaseTopIvStart)
private val View.vBaseTopTvTitle: TextView get() = findViewById(R.id.vBaseTopTvTitle)
private val View.vBaseTopFlEndTwo: FrameLayout get() = findViewById(R.id.vBaseTopFlEndTwo)
private val View.vBaseTopIvEndTwo: ImageView get() = findViewById(R.id.vBaseTopIvEndTwo)
private val View.vBaseTopFlEndOne: FrameLayout get() = findViewById(R.id.vBaseTopFlEndOne)
private val View.vBaseTopIvEndOne: ImageView get() = findViewById(R.id.vBaseTopIvEndOne)
private val View.vBaseTopTvEndOne: TextView get() = findViewById(R.id.vBaseTopTvEndOne)
