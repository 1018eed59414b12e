/*
 * Finishes a voice download started by RemindFragment.downloadFile: success records the saved
 * file's path on the voice, stores the voice for the fragment's current type and plays the local
 * file.
 */
package com.velviria.almanac.main.fragment

import androidx.fragment.app.FragmentActivity
import app.almanac.bridge.NotifyVoiceStore
import com.velviria.almanac.main.data.NotifyVoice
import com.velviria.almanac.modelnterface.module.http.BaseHttpCallback
import app.http.ErrorInfo
import java.io.File

class DownloadCallback(private val voice: NotifyVoice, private val file: File, private val fragment: RemindFragment, activity: FragmentActivity?):BaseHttpCallback(activity) {
    override fun onError(errorInfo: ErrorInfo?) {
        // On failure the voice is streamed from its URL and is not stored.
        fragment.mediaPlayerUtil.playUrlMediaPlayer(fragment.activity, voice.url)
    }

    override fun onSuccess(result: String?) {
        voice.file = file.absolutePath
        NotifyVoiceStore.setNotifyVoiceType(fragment.currentType, voice)
        fragment.mediaPlayerUtil.playUrlMediaPlayer(fragment.activity, file.absolutePath)
    }
}
