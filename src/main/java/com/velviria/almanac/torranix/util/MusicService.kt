/*
 * Plays audio from a URL or an android.resource URI as a started service, driven by intents that
 * carry a state string, a loop flag and a URL. Player calls run in order on one background thread,
 * while onStartCommand updates stopped and currentUrl on the calling thread. The stopped flag
 * decides whether a play command loads a new source or acts on the current one, and currentUrl
 * decides whether a different URL restarts playback or the player is resumed.
 */
package com.velviria.almanac.torranix.util

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import oms.mmc.util.LogUtil
import java.util.concurrent.Executors

class MusicService : Service() {
    private var mediaPlayer: MediaPlayer? = null
    private var looping = false
    /**
     * One worker thread runs the player calls in the order they are queued, and keeps the blocking
     * prepare() off the calling thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @Volatile
    private var stopped = true;
    private var currentUrl: String = ""

    override fun onCreate() {
        super.onCreate()
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        mediaPlayer?.setOnCompletionListener { mediaPlayer -> onPlaybackCompleted(mediaPlayer) }
    }

    override fun onDestroy() {
        // The release is queued behind any pending commands. shutdown then lets queued tasks
        // finish but rejects new ones.
        executor.execute {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        executor.shutdown()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The loop flag is read from every intent, including pause and stop, and defaults to
        // false. It only takes effect when playUrl loads a source.
        intent?.let { looping = it.getBooleanExtra("key_music_is_loop", false) }
        val state = intent?.getStringExtra("key_play_music_state")
        if (state == STATE_MUSIC_PLAY) {
            try {
                if (stopped) {
                    // A missing URL throws here, and the catch below logs it. stopped stays true
                    // because the throw happens before the next line.
                    currentUrl = intent!!.getStringExtra("key_play_music_url")!!
                    stopped = false
                    playUrl(currentUrl)
                } else {
                    mediaPlayer?.let {
                        // Playing the same URL again after a pause resumes from the paused
                        // position instead of reloading.
                        if (currentUrl != intent!!.getStringExtra("key_play_music_url")) {
                            currentUrl = intent.getStringExtra("key_play_music_url")!!
                            playUrl(currentUrl)
                        } else {
                            executor.execute {
                                try {
                                    mediaPlayer?.let { player ->
                                        if (!player.isPlaying) {
                                            player.start()
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("日志", e.localizedMessage)
            }
        } else if (state == STATE_MUSIC_PAUSE) {
            try {
                executor.execute {
                    try {
                        mediaPlayer?.let {
                            if (it.isPlaying) {
                                it.pause()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (state == STATE_MUSIC_STOP) {
            try {
                mediaPlayer?.let {
                    // After stop() the player must be prepared again, so the next play command
                    // goes through playUrl to reload the source.
                    stopped = true
                    executor.execute {
                        try {
                            it.stop()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return START_NOT_STICKY
    }

    private fun onPlaybackCompleted(mediaPlayer: MediaPlayer) {
    }

    companion object {
        val STATE_MUSIC_PLAY = "state_music_play"
        val STATE_MUSIC_PAUSE = "state_music_pause"
        val STATE_MUSIC_STOP = "state_music_stop"
    }

    private fun playUrl(url: String) {
        executor.execute {
            // reset() returns the player to the idle state, so a new data source can be set on a
            // player that has already played.
            mediaPlayer?.reset()
            try {
                // URLs containing android.resource are parsed as a Uri and resolved with this
                // context. Any other URL is passed on as a plain string.
                if (url.contains("android.resource")) {
                    mediaPlayer?.setDataSource(this, Uri.parse(url))
                } else {
                    mediaPlayer?.setDataSource(url)
                }
                if (mediaPlayer != null) {
                    mediaPlayer!!.isLooping = looping
                }
                mediaPlayer?.prepare()
                mediaPlayer?.start()
            } catch (e: Exception) {
                // Marking stopped on failure makes the next play command try loading the URL
                // again.
                stopped = true
                e.printStackTrace()
            }
        }
    }
}
