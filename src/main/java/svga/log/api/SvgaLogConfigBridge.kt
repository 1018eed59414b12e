/*
 * Declares a subtype of SvgaEventSource that adds no members.
 */
package svga.log.api

interface SvgaLogConfigBridge : SvgaEventSource
