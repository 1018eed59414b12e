/*
 * Plays one sound file at a time through a single-stream SoundPool owned by a lazily created
 * singleton. start unloads the previous sample, loads the new path, and plays it once loading
 * completes. onDestroy stops and unloads the sample, then releases the pool.
 */
package app.sound

import android.media.AudioAttributes
import android.media.SoundPool

/**
 * 声音播放管理器，同一时间只能播放一个声音
 */
class SoundPlayer {
    private var soundPool: SoundPool? = null
    private var streamId: Int? = 0 //当前播放的流ID
    private var loadedSoundId = 0 //当前加载的音频ID

    companion object {
        @Volatile
        private var instance: SoundPlayer? = null
        fun getInstance(): SoundPlayer {
            // Double-checked locking: because the field is volatile, the unlocked first check can
            // skip the lock once an instance exists.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SoundPlayer()
                    }
                }
            }
            return checkNotNull(instance)
        }
    }

    init {
        //最大可同时容纳的音频个数，必须大于0，否则会抛异常。这里设置1个
        val sp = SoundPool.Builder().setMaxStreams(1)
        val atr = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        sp.setAudioAttributes(atr.build())
        soundPool = sp.build()
    }

    fun start(path: String?) {
        try {
            var soundId = 0
            if (loadedSoundId != 0) {
                soundPool?.unload(loadedSoundId)
            }
            // If the pool is null, soundId stays 0.
            soundId = soundPool?.load(path, 1) ?: 0
            loadedSoundId = soundId
            // Each call replaces the listener. Playback starts only after loading completes, and
            // it uses the captured soundId rather than the sampleId the listener receives.
            soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
                streamId =
                    this@SoundPlayer.soundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        // Stop and unload are skipped when the recorded stream id is 0. The pool is paused and
        // released either way.
        if (streamId != 0) {
            soundPool?.stop(streamId ?: -1)
            soundPool?.unload(loadedSoundId)
            loadedSoundId = 0
            streamId = 0
        }
        soundPool?.autoPause() //自动暂停所有正在播放的声音
        soundPool?.release()
        // The singleton keeps this null pool, so any later start call has no effect.
        soundPool = null
    }
}
