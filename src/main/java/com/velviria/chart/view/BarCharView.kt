/*
 * Renders a bar or line chart by loading a bundled HTML page into a WebView. Styling comes from
 * XML attributes, read once at construction into public properties that callers may still change
 * before drawing. showBarChar converts sizes back to dp and colours to hex strings, serialises the
 * ChartData with Gson and passes everything as URL query parameters. barType picks the page: 1
 * loads line.html, 0 loads toolbox-stack.html, and any other value loads nothing. JavaScript and
 * DOM storage are turned on for the loaded page.
 */
package com.velviria.chart.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.chart.ChartData
import com.google.gson.Gson
import com.velviria.guide.R
import density.DensityUtils

class BarCharView : WebView {


    var barXFontSize: Float = 0F
    var barYFontSize: Float = 0F
    var barTipFontSize: Float = 0F
    var barTypeFontSize: Float = 0F

    var barTipFontColor: Int = 0
    var barTypeFontColor: Int = 0
    var barXFontColor: Int = 0
    var barYFontColor: Int = 0


    var barTypeGravity: Int = 0
    var barTypeOrient: Int = 0

    var barShowTypeTag: Boolean = true
    var barShowToolbox: Boolean = true
    var barShowBackground: Boolean = false

    var barBarColor: Int = 0

    /**
     *  0 : 柱状图
     *  1: 曲线图
     */
    var barType: Int = 0


    /**
     * Passes a null AttributeSet, so every property takes the default given in readAttributes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        readAttributes(context, attr, 0)
        initWebSettings()
    }


    private fun readAttributes(context: Context?, attr: AttributeSet?, defStyle: Int) {

        // context must be non-null, or the !! throws. Each font size defaults to 10dp converted to
        // pixels and stays in pixels until showBarChar converts it back with px2dip.
        val typeArray = context!!.theme.obtainStyledAttributes(attr, R.styleable.BarCharView, defStyle, 0)
        barXFontSize = typeArray.getDimension(R.styleable.BarCharView_barXFontSize, DensityUtils.dip2px(context, 10f))
        barYFontSize = typeArray.getDimension(R.styleable.BarCharView_barYFontSize, DensityUtils.dip2px(context, 10f))
        barTipFontSize = typeArray.getDimension(R.styleable.BarCharView_barTipFontSize, DensityUtils.dip2px(context, 10f))
        barTypeFontSize = typeArray.getDimension(R.styleable.BarCharView_barTypeFontSize, DensityUtils.dip2px(context, 10f))

        barTypeGravity = typeArray.getInt(R.styleable.BarCharView_barTypeGravity, 0)
        barTypeOrient = typeArray.getInt(R.styleable.BarCharView_barTypeOrient, 0)

        barTipFontColor = typeArray.getColor(R.styleable.BarCharView_barTipFontColor, Color.WHITE)
        barXFontColor = typeArray.getColor(R.styleable.BarCharView_barXFontColor, Color.BLACK)
        barYFontColor = typeArray.getColor(R.styleable.BarCharView_barYFontColor, Color.BLACK)
        barTypeFontColor = typeArray.getColor(R.styleable.BarCharView_barTypeFontColor, Color.BLACK)

        barType = typeArray.getColor(R.styleable.BarCharView_barType, 0)

        barShowTypeTag = typeArray.getBoolean(R.styleable.BarCharView_barShowTypeTag, true)
        barShowToolbox = typeArray.getBoolean(R.styleable.BarCharView_barShowToolbox, true)
        barShowBackground = typeArray.getBoolean(R.styleable.BarCharView_barShowBackground, false)

        barBarColor = typeArray.getColor(R.styleable.BarCharView_barBarColor, Color.GRAY)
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

        webChromeClient = BarCharChromeClient()
        scrollBarSize = 0
    }

    fun showBarChar(barchar: ChartData) {
        val gson = Gson()
        val json = gson.toJson(barchar)
        // Colours go out as Integer.toHexString of the ARGB int, with no leading '#' and with
        // leading zeros dropped; Color.BLACK gives ff000000, but a colour whose alpha is below
        // 0x10 gives fewer than 8 digits. Only the JSON value is percent-encoded with Uri.encode,
        // and the other values, which are numbers, hex digits or booleans, are appended as they
        // are.
        val appendQuery =
            "?xFontSize=${DensityUtils.px2dip(context, barXFontSize)}" +
                    "&yFontSize=${DensityUtils.px2dip(context, barYFontSize)}" +
                    "&typeFontSize=${DensityUtils.px2dip(context, barTypeFontSize)}" +
                    "&tipFontSize=${DensityUtils.px2dip(context, barTipFontSize)}" +
                    "&xFontColor=${Integer.toHexString(barXFontColor)}" +
                    "&yFontColor=${Integer.toHexString(barYFontColor)}" +
                    "&typeFontColor=${Integer.toHexString(barTypeFontColor)}" +
                    "&tipFontColor=${Integer.toHexString(barTipFontColor)}" +
                    "&typeGravity=${barTypeGravity}" +
                    "&typeOrient=${if (barTypeOrient == 0) "vertical" else "horizontal"}" +
                    "&showTypeTag=${barShowTypeTag}" +
                    "&showToolbox=${barShowToolbox}" +
                    "&showBackground=${barShowBackground}" +
                    "&barColor=${Integer.toHexString(barBarColor)}"+
                    "&value=${Uri.encode(json)}"
        if (barType == 1) {
            loadUrl("file:///android_asset/line.html$appendQuery")
        } else if (barType == 0) {
            loadUrl("file:///android_asset/toolbox-stack.html$appendQuery")
        }

    }

    /**
     * Returning false leaves alert() calls from the page to the WebView's default handling.
     */
    class BarCharChromeClient : WebChromeClient() {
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
