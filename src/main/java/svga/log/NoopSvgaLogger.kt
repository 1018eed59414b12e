/*
 * Is the default logger: each call, including error with a Throwable, does nothing.
 */
package svga.log

/**
 * 空日志实现类
 */
class NoopSvgaLogger : SvgaLogger {
    override fun debug(tag: String, msg: String) {}
    override fun verbose(tag: String, msg: String) {}
    override fun info(tag: String, msg: String) {}
    override fun warn(tag: String, msg: String) {}
    override fun error(tag: String, msg: String?, error: Throwable?) {}
}
