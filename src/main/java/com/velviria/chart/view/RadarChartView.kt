/*
 * Draws a radar chart from a ChartAxisData inside a WebView, loading one of two bundled HTML
 * assets with the data and styling in the query string. Construction reads the XML attributes,
 * including the private radarType that picks the asset, and then enables JavaScript with a chrome
 * client that confirms alerts silently. showRadar serializes the data with Gson, URL-encodes it
 * and appends the style fields as they stand at the time of the call.
 */
package com.velviria.chart.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.chart.ChartAxisData
import com.google.gson.Gson
import com.velviria.guide.R
import density.DensityUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class RadarChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * 图样式
     */
    private var radarType = 0

    /**
     * 标签字体大小
     */
    var radarLabelTextSize = 0f

    /**
     * 类型字体大小
     */
    var radarTypeTextSize = 0f

    /**
     * 内容字体大小
     */
    var radarContentTextSize = 0f

    /**
     * 类型的位置
     */
    var radarTypeGravity = 0

    /**
     * 类型的方向
     */
    var radarTypeOrient = 0

    var radarHiddenType = true

    init {
        applyAttributes(context, attrs)
        setupWebView()
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RadarChartView, defStyleAttr, 0
        ).apply {
            // radarType is private and set only here, so the asset chosen by showRadar is fixed
            // once the view is inflated.
            radarType = getInt(R.styleable.RadarChartView_radarType, 0)
            radarLabelTextSize = getDimension(
                    R.styleable.RadarChartView_radarLabelTextSize,
                    DensityUtils.dip2px(context, 10f)
            )
            radarTypeTextSize = getDimension(
                    R.styleable.RadarChartView_radarTypeTextSize,
                    DensityUtils.dip2px(context, 10f)
            )
            radarContentTextSize = getDimension(
                    R.styleable.RadarChartView_radarContentTextSize,
                    DensityUtils.dip2px(context, 10f)
            )
            radarTypeGravity = getInt(R.styleable.RadarChartView_radarTypeGravity, 0)
            radarTypeOrient = getInt(R.styleable.RadarChartView_radarTypeOrient, 0)
            // radarHiddenType comes from the radarShowType attribute and defaults to true.
            radarHiddenType = getBoolean(R.styleable.RadarChartView_radarShowType, true)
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
        // Alerts are confirmed without a dialog, so page script continues straight away.
        webChromeClient = NoAlertWebChromeClient()
        scrollBarSize = 0
    }


    @Throws(UnsupportedEncodingException::class)
    fun showRadar(radarValue: ChartAxisData) {
        val value = Gson().toJson(radarValue)
        // A value of 0 loads radar.html and 1 loads radar2.html; any other value leaves the view
        // as it is and loads nothing.
        if (radarType == 0) {
            // Font sizes go out in pixels exactly as read, not converted to dp as in PieChartView,
            // so a 30px size appears as 30.0. radarHiddenType is sent twice, as showType and as
            // radarShowType.
            val url = "file:///android_asset/radar.html?value=" + URLEncoder.encode(
                    value,
                    "utf-8"
            ) + "&fontLabelSize=$radarLabelTextSize&fontContentSize=$radarContentTextSize&fontTypeSize=$radarTypeTextSize&typeGravity=$radarTypeGravity&typeOrient=$radarTypeOrient&showType=$radarHiddenType&radarShowType=$radarHiddenType"
            this.loadUrl(url)
        } else if (radarType == 1) {
            // Same parameters as the first branch; only the asset differs.
            val url = "file:///android_asset/radar2.html?value=" + URLEncoder.encode(
                    value,
                    "utf-8"
            ) + "&fontLabelSize=$radarLabelTextSize&fontContentSize=$radarContentTextSize&fontTypeSize=$radarTypeTextSize&typeGravity=$radarTypeGravity&typeOrient=$radarTypeOrient&showType=$radarHiddenType&radarShowType=$radarHiddenType"
            this.loadUrl(url)
        }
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
