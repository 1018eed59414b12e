/*
 * Switches an overlay inside a LinearLayout between content, loading, error, empty and login
 * panels. The two-argument constructor reads XML attributes, inflates the overlay into loadLayout
 * and shows the initial state. Every other method looks up child views of loadLayout by id and
 * returns early when it is null. Each show method records currentType and makes the parent
 * container plus exactly one panel visible; showContent hides them all. It then overwrites only
 * the texts, image and retry visibility whose arguments are non-null, so configShow and
 * setBaseLoadColor can preset those values without changing the state.
 */
package com.velviria.almanac.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.velviria.almanac.base.R

class BaseLoadView : LinearLayout {
    /**
     * Holds the XML state code 1 to 5 and defaults to 1 (content); it is read only inside the
     * two-argument constructor.
     */
    private var loadType = 1

    /**
     * Non-null only after the two-argument constructor has inflated and attached the overlay;
     * while it is null, every show and config method does nothing.
     */
    private var loadLayout: View? = null

    private var bgDrawable: Drawable? = null

    /**
     * This constructor neither reads attributes nor inflates the overlay, so loadLayout stays null
     * and all later show calls return early.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // The values are copied into fields and locals before recycle, because the TypedArray must
        // not be read after it is recycled.
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.BaseLoadView)
        loadType = typeArray.getInt(R.styleable.BaseLoadView_BaseLoadViewType, loadType)
        bgDrawable = typeArray.getDrawable(R.styleable.BaseLoadView_BaseLoadViewBg)
        val isHorizontal =
            typeArray.getBoolean(R.styleable.BaseLoadView_BaseLoadViewIsHorizontal, false)
        typeArray.recycle()
        orientation = if (isHorizontal) HORIZONTAL else VERTICAL
        // Inflating with this as parent but attachToRoot false gives the root LinearLayout params,
        // and addView then attaches it.
        loadLayout =
            LayoutInflater.from(context).inflate(R.layout.lj_service_layout_load, this, false)
        addView(loadLayout)
        // Runs after addView because setBgDrawable searches through this view, which only finds
        // vFlBaseParent once loadLayout is attached; a null drawable leaves the background as
        // inflated.
        setBgDrawable(bgDrawable)
        // In the layout editor no show method runs, so currentType stays CONTENT while the panels
        // keep their inflated visibility.
        if (!this.isInEditMode) {
            // 布局属性取值：1 内容，2 加载中，3 错误，4 空，5 未登录
            when (loadType) {
                1 -> showContent()
                2 -> showLoading()
                3 -> showError()
                4 -> showEmpty()
                5 -> showLogin()
                else -> {
                }
            }
        }
    }

    /**
     * Like the one-argument constructor, this one ignores the attribute set and leaves loadLayout
     * null.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Applies one background resource to all four panels and one colour to the four message texts;
     * the retry buttons keep their colour, and a null argument skips its group.
     */
    fun setBaseLoadColor(
        @DrawableRes
        bgResId: Int?,
        @ColorInt
        msgColor: Int? = null
    ) {
        val layout = loadLayout ?: return
        if (bgResId != null) {
            layout.findViewById<View?>(R.id.vLlBaseEmpty)?.setBackgroundResource(bgResId)
            layout.findViewById<View?>(R.id.vLlBaseError)?.setBackgroundResource(bgResId)
            layout.findViewById<View?>(R.id.vLlBaseLoad)?.setBackgroundResource(bgResId)
            layout.findViewById<View?>(R.id.vLlBaseLogin)?.setBackgroundResource(bgResId)
        }
        if (msgColor != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseEmptyMsg)?.setTextColor(msgColor)
            layout.findViewById<TextView?>(R.id.vTvBaseErrorMsg)?.setTextColor(msgColor)
            layout.findViewById<TextView?>(R.id.vTvBaseLoadMsg)?.setTextColor(msgColor)
            layout.findViewById<TextView?>(R.id.vTvBaseLoginMsg)?.setTextColor(msgColor)
        }
    }

    /**
     * 万能配置：一次设置背景、文字颜色及空/错误/登录状态的默认文案、图片和重试按钮
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun configShow(
        @DrawableRes
        bgResId: Int? = null,
        @ColorInt
        msgColor: Int? = null,

        emptyDefaultMsg: String? = null,
        emptyDefaultRetryMsg: String? = null,
        emptyIsHideRetry: Boolean? = null,
        @DrawableRes
        emptyDefaultImgResId: Int? = null,

        errorDefaultMsg: String? = null,
        errorDefaultRetryMsg: String? = null,
        errorIsHideRetry: Boolean? = null,
        @DrawableRes
        errorDefaultImgResId: Int? = null,

        loginDefaultMsg: String? = null,
        loginDefaultRetryMsg: String? = null,
        loginIsHideRetry: Boolean? = null,
        @DrawableRes
        loginDefaultImgResId: Int? = null,
    ) {
        // Colours are applied first. Values set here persist through later show calls until a
        // non-null argument replaces them; for example, configShow(emptyDefaultMsg = "No data")
        // followed by showEmpty() displays "No data".
        setBaseLoadColor(bgResId, msgColor)
        val layout = loadLayout ?: return
        if (emptyDefaultMsg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseEmptyMsg)?.text = emptyDefaultMsg
        }
        if (emptyDefaultRetryMsg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseEmptyRetry)?.text = emptyDefaultRetryMsg
        }
        // true gives GONE and false gives VISIBLE; null leaves the button as it was.
        if (emptyIsHideRetry != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseEmptyRetry)?.visibility =
                if (emptyIsHideRetry) View.GONE else View.VISIBLE
        }
        if (emptyDefaultImgResId != null) {
            layout.findViewById<ImageView?>(R.id.vIvBaseEmpty)
                ?.setImageResource(emptyDefaultImgResId)
        }
        if (errorDefaultMsg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseErrorMsg)?.text = errorDefaultMsg
        }
        if (errorDefaultRetryMsg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseErrorRetry)?.text = errorDefaultRetryMsg
        }
        if (errorIsHideRetry != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseErrorRetry)?.visibility =
                if (errorIsHideRetry) View.GONE else View.VISIBLE
        }
        if (errorDefaultImgResId != null) {
            layout.findViewById<ImageView?>(R.id.vIvBaseError)
                ?.setImageResource(errorDefaultImgResId)
        }

        if (loginDefaultMsg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseLoginMsg)?.text = loginDefaultMsg
        }
        if (loginDefaultRetryMsg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseLoginRetry)?.text = loginDefaultRetryMsg
        }
        if (loginIsHideRetry != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseLoginRetry)?.visibility =
                if (loginIsHideRetry) View.GONE else View.VISIBLE
        }
        if (loginDefaultImgResId != null) {
            layout.findViewById<ImageView?>(R.id.vIvBaseLogin)
                ?.setImageResource(loginDefaultImgResId)
        }
    }

    /**
     * A null drawable is ignored, so the current background stays; the lookup goes through this
     * view, not through loadLayout.
     */
    fun setBgDrawable(drawable: Drawable?) {
        drawable?.let {
            this.bgDrawable = it
            findViewById<View?>(R.id.vFlBaseParent)?.background = it
        }
    }

    /**
     * Returns the state recorded by the last show method; before any show call it is CONTENT.
     */
    fun getCurrentType(): Status = currentType

    private var currentType = Status.CONTENT


    /**
     * Calling this again replaces all three click handlers. When onClickLogin is null, the login
     * button still gets a listener, but clicking it does nothing.
     */
    fun setClickErrorOrRetryListener(
        onClickEmptyRefresh: (View) -> Unit,
        onClickErrorRetry: (View) -> Unit,
        onClickLogin: ((View) -> Unit)? = null,
    ) {
        findViewById<View?>(R.id.vTvBaseEmptyRetry)?.setOnClickListener {
            invokeEmptyRetryClick(onClickEmptyRefresh, it)
        }
        findViewById<View?>(R.id.vTvBaseErrorRetry)?.setOnClickListener {
            invokeErrorRetryClick(onClickErrorRetry, it)
        }
        findViewById<View?>(R.id.vTvBaseLoginRetry)?.setOnClickListener {
            invokeLoginRetryClick(onClickLogin, it)
        }
    }

    private fun invokeEmptyRetryClick(onClickEmptyRefresh: (View) -> Unit, it: View) {
        onClickEmptyRefresh(it)
    }

    private fun invokeErrorRetryClick(onClickErrorRetry: (View) -> Unit, it: View) {
        onClickErrorRetry(it)
    }

    private fun invokeLoginRetryClick(onClickLogin: ((View) -> Unit)?, it: View) {
        onClickLogin?.invoke(it)
    }


    /**
     * Hides the parent container as well as every panel, so no part of the overlay stays visible.
     */
    fun showContent() {
        val layout = loadLayout ?: return
        currentType = Status.CONTENT
        layout.findViewById<View?>(R.id.vFlBaseParent)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseEmpty)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseError)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseLoad)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseLogin)?.visibility = GONE
    }

    // 类型取值：1 内容，2 加载中，-1 错误，-2 未登录，0 空
    fun showType(type: Int?, msg: String?) {
        // These codes differ from the XML attribute codes: -1 is error, -2 login and 0 empty. Any
        // other value, including null, matches no branch and changes nothing. For example,
        // showType(-1, "Timeout") calls showError("Timeout") and leaves the retry text and image
        // unchanged, while showType(1, msg) ignores msg.
        when (type) {
            1 -> showContent()
            2 -> showLoading(msg)
            -1 -> showError(msg)
            -2 -> showLogin(msg)
            0 -> showEmpty(msg)
        }
    }


    /**
     * Only the loading message can be changed here; a null msg keeps the previous text.
     */
    fun showLoading(msg: String? = null) {
        val layout = loadLayout ?: return
        currentType = Status.LOADING
        layout.findViewById<View?>(R.id.vFlBaseParent)?.visibility = VISIBLE
        layout.findViewById<View?>(R.id.vLlBaseEmpty)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseError)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseLoad)?.visibility = VISIBLE
        layout.findViewById<View?>(R.id.vLlBaseLogin)?.visibility = GONE
        if (msg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseLoadMsg)?.text = msg
        }
    }


    /**
     * img is a drawable resource id passed to setImageResource; each null argument keeps the value
     * from earlier calls or from configShow.
     */
    fun showError(msg: String? = null, retryMsg: String? = null, img: Int? = null,isHideRetryBtn: Boolean?=null) {
        val layout = loadLayout ?: return
        currentType = Status.ERROR
        layout.findViewById<View?>(R.id.vFlBaseParent)?.visibility = VISIBLE
        layout.findViewById<View?>(R.id.vLlBaseEmpty)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseError)?.visibility = VISIBLE
        layout.findViewById<View?>(R.id.vLlBaseLoad)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseLogin)?.visibility = GONE
        if (msg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseErrorMsg)?.text = msg
        }
        if (retryMsg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseErrorRetry)?.text = retryMsg
        }
        if (img != null) {
            layout.findViewById<ImageView?>(R.id.vIvBaseError)?.setImageResource(img)
        }
        if (isHideRetryBtn != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseErrorRetry)?.visibility = if (isHideRetryBtn)View.GONE else View.VISIBLE
        }
    }

    fun showEmpty(msg: String? = null, retryMsg: String? = null, img: Int? = null,isHideRetryBtn: Boolean?=null) {
        // Resolves the resource id through ContextCompat, so both empty entry points end in
        // showEmptyForDrawable; a null id stays null and keeps the current image.
        val drawable = img?.let { ContextCompat.getDrawable(context, it) }
        showEmptyForDrawable(msg, retryMsg, drawable, isHideRetryBtn)
    }
    /**
     * Takes a Drawable object directly, for images that are not resources, and otherwise behaves
     * like showError for the empty panel.
     */
    fun showEmptyForDrawable(msg: String? = null, retryMsg: String? = null, img: Drawable? = null,isHideRetryBtn: Boolean?=null) {
        val layout = loadLayout ?: return
        currentType = Status.EMPTY
        layout.findViewById<View?>(R.id.vFlBaseParent)?.visibility = VISIBLE
        layout.findViewById<View?>(R.id.vLlBaseEmpty)?.visibility = VISIBLE
        layout.findViewById<View?>(R.id.vLlBaseError)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseLoad)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseLogin)?.visibility = GONE
        if (msg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseEmptyMsg)?.text = msg
        }
        if (retryMsg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseEmptyRetry)?.text = retryMsg
        }
        if (img != null) {
            layout.findViewById<ImageView?>(R.id.vIvBaseEmpty)?.setImageDrawable(img)
        }
        if (isHideRetryBtn != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseEmptyRetry)?.visibility = if (isHideRetryBtn)View.GONE else View.VISIBLE
        }
    }

    /**
     * Mirrors showError for the login panel, and its retry button triggers the onClickLogin
     * handler.
     */
    fun showLogin(msg: String? = null, retryMsg: String? = null, img: Int? = null,isHideRetryBtn: Boolean?=null) {
        val layout = loadLayout ?: return
        currentType = Status.LOGIN
        layout.findViewById<View?>(R.id.vFlBaseParent)?.visibility = VISIBLE
        layout.findViewById<View?>(R.id.vLlBaseEmpty)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseError)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseLoad)?.visibility = GONE
        layout.findViewById<View?>(R.id.vLlBaseLogin)?.visibility = VISIBLE
        if (msg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseLoginMsg)?.text = msg
        }
        if (retryMsg != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseLoginRetry)?.text = retryMsg
        }
        if (img != null) {
            layout.findViewById<ImageView?>(R.id.vIvBaseLogin)?.setImageResource(img)
        }
        if (isHideRetryBtn != null) {
            layout.findViewById<TextView?>(R.id.vTvBaseLoginRetry)?.visibility = if (isHideRetryBtn)View.GONE else View.VISIBLE
        }
    }

    /**
     * 状态
     */
    enum class Status {
        /**
         * The values match the show methods one to one, and each show method sets its own value
         * before changing visibility.
         */
        CONTENT,//内容
        LOADING,//加载中
        ERROR,//错误
        EMPTY,//空
        LOGIN//未登录
    }
}
