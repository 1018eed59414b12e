/*
 * Sends SVGA log calls to the logger held by SvgaLogConfig, but only while logging is enabled and
 * that logger is non-null. Every method checks the flag first and then the logger. Since tag comes
 * first and has a default, using the "SVGALog" tag needs a named msg argument, as in debug(msg =
 * "...").
 */
package svga.log

/**
 * SVGA日志类
 */
object SvgaLog {
    fun debug(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled) {
            return
        }
        if(SvgaLogConfig.SVGALogger != null) {
            SvgaLogConfig.SVGALogger!!.debug(tag, msg)
        }
    }

    fun error(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled) {
            return
        }
        if(SvgaLogConfig.SVGALogger != null) {
            // This overload passes a null Throwable.
            SvgaLogConfig.SVGALogger!!.error(tag, msg, null)
        }
    }


    fun info(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled) {
            return
        }
        if(SvgaLogConfig.SVGALogger != null) {
            SvgaLogConfig.SVGALogger!!.info(tag, msg)
        }
    }

    fun verbose(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled) {
            return
        }
        if(SvgaLogConfig.SVGALogger != null) {
            SvgaLogConfig.SVGALogger!!.verbose(tag, msg)
        }
    }

    fun warn(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled) {
            return
        }
        if(SvgaLogConfig.SVGALogger != null) {
            SvgaLogConfig.SVGALogger!!.warn(tag, msg)
        }
    }

    /**
     * The Throwable is passed through along with the message.
     */
    fun error(tag: String = "SVGALog", msg: String, error: Throwable) {
        if (!SvgaLogConfig.isLogEnabled) {
            return
        }
        if (SvgaLogConfig.SVGALogger != null) {
            SvgaLogConfig.SVGALogger!!.error(tag, msg, error)
        }
    }

    fun error(tag: String, error: Throwable) {
        if (!SvgaLogConfig.isLogEnabled) {
            return
        }
        if(SvgaLogConfig.SVGALogger != null) {
            // The exception's message becomes the log message, and it may be null.
            SvgaLogConfig.SVGALogger!!.error(tag, error.message, error)
        }
    }
}
