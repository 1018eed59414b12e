/*
 * Holds one date's image data: image URLs, festival text, holiday and transfer flags and a jump
 * action, plus Bitmap fields that callers fill with decoded images.
 */
package com.velviria.almanac.base.bean

import android.graphics.Bitmap

class DateImageBean {
    var time: String? = null
    var image_url: String? = null
        private set
    var bitmap: Bitmap? = null
    var festival: String? = null
        private set
    var background_img: String? = null
    var background_img_isimaic: String? = null
    var bgBitmap: Bitmap? = null
    public var is_holiday: Int = 0
        private set
    public var is_transfer: Int = 0
        private set
    var jump_data: DateJumpAction? = null
        private set
}
