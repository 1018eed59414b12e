/*
 * Declares callbacks for playback start or seek, progress changes and completion, with a success
 * flag and optional error message.
 */
package com.velviria.almanac.util

interface PlayerListener {
    /**
     * 开始播放回调
     */
    fun onPlay(isSeek: Boolean)
    fun onProgressChange(mesC: Int?)
    fun onCompletion(isSuccessFinish: Boolean,errorMsg:String?)
}
