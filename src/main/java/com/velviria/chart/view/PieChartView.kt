/*
 * Draws a pie chart inside a WebView by loading a bundled HTML asset, with the data and styling
 * passed as query parameters. Construction reads the XML attributes into the public fields and
 * then configures the WebView. showPie serializes the list with Gson, URL-encodes it, converts the
 * stored pixel font sizes back to dp and loads the asset URL. The fields are read only when
 * showPie builds the URL, so changes made after construction take effect on the next call.
 */
package com.velviria.chart.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.gson.Gson
import com.velviria.guide.R
import density.DensityUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class PieChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * 标签字体大小
     */
    var pieLabelTextSize = 0f

    /**
     * 类型字体大小
     */
    var pieTypeTextSize = 0f

    /**
     * 内容字体大小
     */
    var pieContentTextSize = 0f

    /**
     * 类型的位置
     */
    var pieTypeGravity = 0

    /**
     * 类型的方向
     */
    var pieTypeOrient = 0

    /**
     * 饼图样式
     */
    var pieType = 0

    var pieHiddenType = true

    init {
        applyAttributes(context, attrs)
        setupWebView()
    }

    /**
     * Sizes missing from XML fall back to 10dp converted to pixels, the ints fall back to 0 and
     * the boolean to true. The TypedArray is recycled once all fields are read.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PieChartView, defStyleAttr, 0
        ).apply {
            pieLabelTextSize = getDimension(
                    R.styleable.PieChartView_pieLabelTextSize,
                    DensityUtils.dip2px(context, 10f)
            )
            pieTypeTextSize = getDimension(
                    R.styleable.PieChartView_pieTypeTextSize,
                    DensityUtils.dip2px(context, 10f)
            )
            pieContentTextSize = getDimension(
                    R.styleable.PieChartView_pieContentTextSize,
                    DensityUtils.dip2px(context, 10f)
            )
            pieTypeGravity = getInt(R.styleable.PieChartView_pieTypeGravity, 0)
            pieTypeOrient = getInt(R.styleable.PieChartView_pieTypeOrient, 0)
            pieType = getInt(R.styleable.PieChartView_pieType, 0)
            // pieHiddenType is filled from the pieShowType attribute and sent to the page under
            // the name pieHiddenType.
            pieHiddenType = getBoolean(R.styleable.PieChartView_pieShowType, true)
        }.recycle()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        this.settings.javaScriptEnabled = true
        this.settings.useWideViewPort = true
        this.settings.loadWithOverviewMode = true
        this.settings.domStorageEnabled = true
        this.settings.defaultTextEncodingName = "utf-8"
        // 禁止过度滚动
        this.overScrollMode = OVER_SCROLL_NEVER
        // Page alerts are confirmed at once, so script waiting on alert() carries on without a
        // dialog.
        webChromeClient = NoAlertWebChromeClient()
        scrollBarSize = 0
    }


    @Throws(UnsupportedEncodingException::class)
    fun showPie(pieList: ArrayList<Any>) {
        val localPieList = Gson().toJson(pieList)
        // Encoding keeps characters in the JSON such as &, = and # from ending the value parameter
        // early.
        val utf8 = URLEncoder.encode(localPieList, "utf-8")
        // Sizes are held in pixels but sent in dp. For example, if dip2px gave 30px for the 10dp
        // default, px2dip turns it back into about 10 before it enters the URL.
        val url = "file:///android_asset/richText-fontsize.html?value=$utf8&fontLabelSize=${DensityUtils.px2dip(context, pieLabelTextSize)}&fontContentSize=${DensityUtils.px2dip(context, pieContentTextSize)}&fontTypeSize=${
            DensityUtils.px2dip(
                    context,
                    pieTypeTextSize
            )
        }&typeGravity=$pieTypeGravity&typeOrient=$pieTypeOrient&pieHiddenType=$pieHiddenType&pieType=$pieType"
        // Each call loads the page again, replacing any chart drawn before.
        this.loadUrl(url)
    }

    /**
     * alert() is answered at once, so no dialog is shown.
     */
    class NoAlertWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }
    }


}
