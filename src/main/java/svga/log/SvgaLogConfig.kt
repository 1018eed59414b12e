/*
 * Holds the global SVGA logging switch and the logger that SvgaLog writes to. Logging starts off
 * and the logger starts as NoopSvgaLogger, so nothing prints until setLogEnabled(true) and a real
 * logger are both set.
 */
package svga.log

/**
 * SVGA日志配置
 */
object SvgaLogConfig {

    /**
     * SVGA日志类
     */
    private var svgaLogger: SvgaLogger? = NoopSvgaLogger()

    /**
     * 日志开关，默认关闭
     */
    private var logEnabled = false
    /**
     * Checked by SvgaLog before every call.
     */
    val isLogEnabled: Boolean
        get() = logEnabled

    /**
     * 当前注入的日志实现，通过[injectSVGALoggerImp]注入
     */
    val SVGALogger: SvgaLogger?
        get() = svgaLogger

    /**
     * Only a non-null logger is accepted, so SVGALogger stays non-null. Returns this object for
     * chaining.
     */
    fun injectSVGALoggerImp(logImp: SvgaLogger): SvgaLogConfig {
        svgaLogger = logImp
        return this
    }

    /**
     * Returns this object so it can be chained with injectSVGALoggerImp.
     */
    fun setLogEnabled(isEnabled: Boolean): SvgaLogConfig {
        logEnabled = isEnabled
        return this
    }
}
