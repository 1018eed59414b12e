/*
 * Wraps a single MediaPlayer that plays from an asset, a raw resource or any other URL, and
 * reports to one PlayerListener. The player and its coroutine manager are created on the first
 * playUrlMediaPlayer call and dropped by destroyMediaPlayer, so every control method does nothing
 * before the first play or after a destroy. While audio runs, a coroutine job reports the position
 * every 500 ms. Start, resume and seek restart that job. Pause, stop, completion, error and
 * destroy cancel it. Set the listener before playing so the first onPlay is delivered.
 */
package com.velviria.almanac.util

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.net.Uri
import com.velviria.almanac.base.util.SuperCoroutineManage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MediaPlayerUtil : MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener,MediaPlayer.OnSeekCompleteListener {

    private var mediaPlayer: MediaPlayer? = null
    private var playListener:PlayerListener? = null

    private var coroutineManage: SuperCoroutineManage? = null
    private var progressJob: Job? = null

    override fun onCompletion(player: MediaPlayer?) {
        cancelProgressListener()
        playListener?.onCompletion(true,null)
    }

    /**
     * Returning true marks the error as handled, so the player does not also call onCompletion;
     * the listener gets one failure carrying "what:extra".
     */
    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        cancelProgressListener()
        playListener?.onCompletion(false,"${what}:${extra}")
        return true
    }

    /**
     * onPlay(true) means playback started after a seek; the prepared listener reports
     * onPlay(false) when no seek was asked for.
     */
    override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
        playListener?.onPlay(true)
    }

    private fun cancelProgressListener(){
        progressJob?.cancel()
        progressJob = null
    }

    private fun startProgressListener(){
        cancelProgressListener()
        // progressJob stays null when coroutineManage is null, that is, before the first play or
        // after destroy.
        progressJob = coroutineManage?.doUILaunch {
            // Reports the playback position every 500 ms while the job is active
            listener@ while(true){
                if (playListener == null){
                    break@listener
                }
                if (!isActive){
                    break@listener
                }
                // The delay comes before each report, so the first position arrives about 500 ms
                // after the job starts.
                delay(500)
                playListener?.onProgressChange(mediaPlayer?.currentPosition)
                if (!isActive){
                    break@listener
                }
            }
        }
    }

    fun pausePlay(){
        try {
            // Comparing with true also skips a null player.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                cancelProgressListener()
            }
        }catch ( e :Exception){
            e.printStackTrace()
        }
    }

    fun resumePlay(){
        try {
            // Comparing with false also skips a null player, which yields null here.
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
                startProgressListener()
            }
        }catch ( e :Exception){
            e.printStackTrace()
        }
    }

    fun seekTo(mseC:Int){
        try {
            // The player is started before the seek; onSeekComplete then reports onPlay(true).
            mediaPlayer?.start()
            mediaPlayer?.seekTo(mseC)
            startProgressListener()
        }catch ( e :Exception){
            e.printStackTrace()
        }
    }

    fun stopPlay(){
        try {
            mediaPlayer?.stop()
            cancelProgressListener()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun destroyMediaPlayer(){
        // The job is cancelled before its manager, and both fields are cleared, so the next play
        // creates a new player and manager.
        cancelProgressListener()
        coroutineManage?.cancel()
        coroutineManage = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun getCurrMediaPlayer():MediaPlayer?{
        return mediaPlayer
    }

    fun setPlayListener(listener:PlayerListener){
        this.playListener = listener
    }

    fun playUrlMediaPlayer(
        context: Context?,
        rawId: Int,
        seekToMesC:Int = 0,
        isLooping:Boolean = false
    ) {
        if (context != null){
            // Builds an android.resource URI from the package name and raw id, which the overload
            // below sends to its resource branch.
            playUrlMediaPlayer(context, "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${rawId}",seekToMesC,isLooping)
        }
    }

    fun playUrlMediaPlayer(
        context: Context?,
        url: String?,
        seekToMesC:Int = 0,
        isLooping:Boolean = false
    ) {
        try {
            // The player is reused across calls; reset below returns it to the idle state so a new
            // data source can be set.
            if (mediaPlayer == null){
                coroutineManage = SuperCoroutineManage.create()
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer?.setOnCompletionListener(this)
            mediaPlayer?.setOnErrorListener(this)
            // This listener is set again on each call, so it captures the current seekToMesC.
            mediaPlayer?.setOnPreparedListener {
                try {
                    it?.start()
                    // Only a positive offset seeks; 0 or a negative value plays from the start.
                    if (seekToMesC > 0){
                        it?.seekTo(seekToMesC)
                    }else{
                        playListener?.onPlay(false)
                    }
                    startProgressListener()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mediaPlayer?.setOnSeekCompleteListener(this)
            mediaPlayer?.reset()
            mediaPlayer?.isLooping = isLooping

            var objAfd: AssetFileDescriptor? = null
            if (url?.contains("assets://") == true){
                objAfd = context?.assets?.openFd(url.substring(9))
                if (objAfd != null) {
                    try {
                        mediaPlayer?.setDataSource(objAfd.fileDescriptor, objAfd.startOffset, objAfd.length)
                    } finally {
                        // The player no longer needs the descriptor once setDataSource returns, so
                        // it is closed even when that call throws.
                        objAfd.close()
                    }
                }
            }else if (url?.contains(ContentResolver.SCHEME_ANDROID_RESOURCE) == true){
                if (context != null) {
                    mediaPlayer?.setDataSource(context, Uri.parse(url))
                }
            }else{
                mediaPlayer?.setDataSource(url)
            }
            // prepareAsync returns at once; playback begins in the prepared listener.
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure during setup is reported as a failed completion with the code
            // "init_fail".
            playListener?.onCompletion(false,"init_fail")
        }
    }

}
