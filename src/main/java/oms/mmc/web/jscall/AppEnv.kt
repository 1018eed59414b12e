package oms.mmc.web.jscall

/**
 * The page bridge's side of the protocol: the version its answers carry.
 */
object AppEnv {
    private const val NW_VERSION = "100"

    @JvmStatic
    fun getNwVersion(): String = NW_VERSION
}
