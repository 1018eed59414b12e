package oms.mmc.gmad.bean

/**
 * Ad platform weights read from the online config (JSON): one list of platforms per view kind.
 */
class AdConfig {
    var defaultSetting: MutableList<PlatformBean>? = null
    var feed: MutableList<PlatformBean>? = null
    var fullScreen: MutableList<PlatformBean>? = null
    var banner: MutableList<PlatformBean>? = null

    class PlatformBean {
        var type: String? = null
        var percent: Int = 0

        /**
         * Filled in by the ad view from [type], not read from JSON.
         */
        var adTypeInt: Int = -1
    }
}
