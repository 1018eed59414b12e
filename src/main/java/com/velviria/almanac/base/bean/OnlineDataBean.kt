package com.velviria.almanac.base.bean

/**
 * Online config value "ad_fb_proportion": the share (percent) of native ads that come from
 * Facebook.
 */
class OnlineDataBean {
    var proportion: Int = 0
}
