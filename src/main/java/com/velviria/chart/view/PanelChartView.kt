/*
 * Shows a gauge chart in a WebView from a bundled page. Sizes and colours are read from XML
 * attributes at construction and kept as pixel ints. showPannel writes them, as dp values and hex
 * strings, into the caller's ChartPanelConfig, serialises it with Gson, URL-encodes the JSON and
 * passes it as the single value query parameter of gauge-simple.html. Because the config is
 * changed in place, the caller's instance keeps these style values afterwards.
 */
package com.velviria.chart.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.chart.ChartPanelConfig
import com.google.gson.Gson
import com.velviria.guide.R
import density.DensityUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class PanelChartView : WebView {


    var panelTipFontSize: Int = 0
    var panelTitleFontSize: Int = 0
    var panelPrecentFontSize: Int = 0
    var panelTitleFontColor: Int = 0
    var panelTipFontColor: Int = 0
    var panelPrecentFontColor: Int = 0

    /**
     * 标签字体大小
     */
    var pannelLabelFontSize: Int = 0

    /**
     * 轴线宽度
     */
    var panelAxisLineWidth: Int = 0


    constructor(context: Context) : this(context, null)

    /**
     * Both constructors end here, so attributes are always read before the web settings are
     * applied; context must be non-null, or readAttributes throws.
     */
    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        readAttributes(context, attr, 0)
        initWebSettings()
    }


    private fun readAttributes(context: Context?, attr: AttributeSet?, defStyle: Int) {

        val typeArray =
            context!!.theme.obtainStyledAttributes(attr, R.styleable.PanelChartView, defStyle, 0)
        // getDimension returns pixels as a float, and toInt truncates it, so 26.25 px becomes 26
        // before showPannel converts back to dp. Every size, the axis line width included,
        // defaults to 10dp.
        panelTitleFontSize = typeArray.getDimension(
            R.styleable.PanelChartView_panelTitleFontSize,
            DensityUtils.dip2px(context, 10f)
        ).toInt()
        panelPrecentFontSize = typeArray.getDimension(
            R.styleable.PanelChartView_panelPrecentFontSize,
            DensityUtils.dip2px(context, 10f)
        ).toInt()
        panelTipFontSize = typeArray.getDimension(
            R.styleable.PanelChartView_panelTipFontSize,
            DensityUtils.dip2px(context, 10f)
        ).toInt()

        panelTitleFontColor = typeArray.getColor(R.styleable.PanelChartView_panelTitleFontColor, Color.BLACK)
        panelTipFontColor = typeArray.getColor(R.styleable.PanelChartView_panelTipFontColor, Color.BLACK)
        panelPrecentFontColor = typeArray.getColor(R.styleable.PanelChartView_panelPrecentFontColor, Color.BLACK)

        pannelLabelFontSize = typeArray.getDimension(
            R.styleable.PanelChartView_panelLabelFontSize,
            DensityUtils.dip2px(context, 10f)
        ).toInt()

        panelAxisLineWidth  =typeArray.getDimension(
            R.styleable.PanelChartView_panelAxisLineWidth,
            DensityUtils.dip2px(context, 10f)
        ).toInt()

        typeArray.recycle()

    }

    private fun initWebSettings() {
        val  mWebSettings = settings
        mWebSettings.javaScriptEnabled = true
        mWebSettings.useWideViewPort = true
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.domStorageEnabled = true
        mWebSettings.defaultTextEncodingName = "utf-8"
        overScrollMode = WebView.OVER_SCROLL_NEVER

        webChromeClient = PanelChartChromeClient()
        scrollBarSize = 0
    }

    @Throws(UnsupportedEncodingException::class)
    fun showPannel(pannel: ChartPanelConfig) {
        val gson = Gson()
        // Hex strings carry no '#' and drop leading zeros, so a colour whose alpha is below 0x10
        // yields fewer than 8 digits.
        pannel.titleFontColor = "${Integer.toHexString(panelTitleFontColor)}"
        pannel.precentFontColor = "${Integer.toHexString(panelPrecentFontColor)}"
        pannel.tipFontColor = "${Integer.toHexString(panelTipFontColor)}"
        pannel.precentFontSize = DensityUtils.px2dip(context, panelPrecentFontSize)
        pannel.tipFontSize = DensityUtils.px2dip(context, panelTipFontSize)

        pannel.titleFontSize = DensityUtils.px2dip(context, panelTitleFontSize)
        pannel.labelFontSize = DensityUtils.px2dip(context, pannelLabelFontSize)
        pannel.panelAxisLineWidth = DensityUtils.px2dip(context, panelAxisLineWidth)


        val paramGson = gson.toJson(pannel)
        // URLEncoder uses form encoding, so spaces become '+' rather than %20. UTF-8 is always
        // supported by the Java platform, so the declared UnsupportedEncodingException does not
        // occur for this charset.
        val paramJson = URLEncoder.encode(paramGson, "utf-8")
        loadUrl("file:///android_asset/gauge-simple.html?value=$paramJson")
    }

    /**
     * Returning false leaves alert() calls from the page to the WebView's default handling.
     */
    class PanelChartChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            return false
        }
    }


}
