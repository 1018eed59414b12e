/*
 * Four nullable strings locating an audio, readable anywhere but settable only inside.
 */
package com.velviria.almanac.base.bean

class AudioSource {
    var album_id: String? = null
        private set
    var title: String? = null
        private set
    var audio_id: String? = null
        private set
    var number: String? = null
        private set
}
