/*
 * Declares a LogBase subtype with a nested LogBase subtype and no members of their own.
 */
package svga.log.api

interface LogSink : LogBase {
    /**
     * As a nested interface it holds no reference to LogSink.
     */
    interface NestedLogSink : LogBase
}
