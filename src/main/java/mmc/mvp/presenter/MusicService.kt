/*
 * Plays one audio source at a time for callers that start the service with intents carrying an
 * action (play, pause or stop), a url and a loop flag. onStartCommand decides what to do on the
 * main thread, then hands each MediaPlayer call to a cached thread pool. The companion's
 * synchronized methods share one lock, so those tasks run one at a time. The idle flag and
 * currentUrl decide whether a play loads its url or resumes the current one, and a stop sets idle
 * so the next play loads again.
 */
package mmc.mvp.presenter

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import com.velviria.almanac.base.util.ThreadHelper
import oms.mmc.util.LogUtil

class MusicService : Service() {

    /**
     * Created once in onCreate and reused for every url, because loadAndPlay resets it instead of
     * making a new one; released in onDestroy.
     */
    private var player: MediaPlayer? = null

    /**
     * Read from each non-null intent but applied only when loadAndPlay runs, so resuming the same
     * url keeps the earlier setting.
     */
    private var looping = false

    /**
     * True before the first play and after each stop; while it is true, a play always loads its
     * url, whatever currentUrl holds.
     */
    private var idle = true

    /**
     * Compared with the incoming url to choose between reloading and resuming.
     */
    private var currentUrl = ""

    companion object {

        /**
         * These three action values are matched against the key_play_music_state extra; callers
         * read them through the getters below to build their intents.
         */
        private val statePlay = "state_music_play"

        private val statePause = "state_music_pause"

        private val stateStop = "state_music_stop"

        fun getSTATE_MUSIC_PLAY(): String {
            return statePlay
        }

        fun getSTATE_MUSIC_PAUSE(): String {
            return statePause
        }

        fun getSTATE_MUSIC_STOP(): String {
            return stateStop
        }

        /**
         * The player is reset first because setDataSource only works in the idle state. prepare()
         * blocks, so this runs on a pool thread. An error is printed and the url forgotten, so a
         * play of the same url loads it again. The pool threads take turns on the player, so a
         * stop that comes while it prepares waits for the start and then stops it.
         */
        @Synchronized
        private fun loadAndPlay(service: MusicService, url: String) {
            val player = service.player
            player?.reset()

            try {
                if (url.contains("android.resource")) {
                    service.player?.setDataSource(service, Uri.parse(url))
                } else {
                    service.player?.setDataSource(url)
                }
                // 根据looping的值设置是否单曲循环
                service.player?.isLooping = service.looping

                service.player?.prepare()
                service.player?.start()
            } catch (e: Exception) {
                e.printStackTrace()
                service.currentUrl = ""
            }

        }

        private fun handleCompletion(player: MediaPlayer) {

        }

        /**
         * Resumes without reloading; because it shares the companion lock, it waits for any load
         * that is still preparing.
         */
        @Synchronized
        private fun startPlayer(service: MusicService) {
            try {
                service.player?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        @Synchronized
        private fun pausePlayer(mediaPlayer: MediaPlayer) {
            mediaPlayer.pause()
        }

        // A player whose load failed cannot stop; idle still makes the next play load anew.
        @Synchronized
        private fun stopPlayer(mediaPlayer: MediaPlayer, service: MusicService) {
            try {
                mediaPlayer.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            service.idle = true
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (player == null)
            player = MediaPlayer()

        player?.setOnCompletionListener { player -> handleCompletion(player) }
    }

    /**
     * Example: play A from idle loads A; play A while paused resumes; play B reloads; stop and
     * then play A loads A again, because idle is true.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null)
            looping = intent.getBooleanExtra("key_music_is_loop", false)
        val action = intent?.getStringExtra("key_play_music_state")
        if (action == statePlay) {
            try {
                // Idle (first start or stopped): load the url and play
                if (idle) {
                    // A missing url extra throws here; the catch below logs it and skips setting
                    // idle to false.
                    currentUrl = intent?.getStringExtra("key_play_music_url")!!
                    playUrlAsync(intent?.getStringExtra("key_play_music_url")!!)
                } else {
                    player?.let {
                        // Reload only when the url changed, otherwise resume if paused
                        if (currentUrl != intent?.getStringExtra("key_play_music_url")) {
                            currentUrl = intent?.getStringExtra("key_play_music_url")!!
                            playUrlAsync(intent?.getStringExtra("key_play_music_url")!!)
                        } else {
                            if (!it.isPlaying)
                                ThreadHelper.getInstance().getCachedThreadPool().execute {
                                    startPlayer(this@MusicService)
                                }
                        }
                    }
                }

                idle = false
            } catch (e: Exception) {
                LogUtil.e("日志", e.getLocalizedMessage())
            }

        } else if (action == statePause) {
            try {
                // isPlaying is checked on the main thread before queuing, so a pause sent while a
                // load is still preparing is dropped.
                if (player != null && player!!.isPlaying) {
                    val p = player
                    ThreadHelper.getInstance().getCachedThreadPool().execute { pausePlayer(p!!) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (action == stateStop) {
            try {
                if (player != null) {
                    val p = player
                    ThreadHelper.getInstance().getCachedThreadPool().execute { stopPlayer(p!!, this@MusicService) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Not sticky: if the process is killed, the system does not restart the service without a
        // new intent.
        return Service.START_NOT_STICKY
    }

    private fun playUrlAsync(url: String) {
        ThreadHelper.getInstance().getCachedThreadPool().execute { loadAndPlay(this@MusicService, url) }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }
}
