/*
 * Plays one video full screen in a GSY video player view, from a path and an optional name passed
 * in the launching intent. startUI stores both strings; onCreate reads them, sets up the player
 * with an orientation helper driven by the fullscreen button, and starts playback at once. Pause,
 * resume and destroy follow the activity lifecycle, and destroy releases all players and the
 * orientation listener.
 */
package com.velviria.almanac.feature.player.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.feature.databinding.PlayerActivityVideoBinding
import com.velviria.almanac.feature.player.vm.PlayerVideoVm
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/**
 * 视频各类型播放页
 */
class VideoPlayerActivity : BindingBaseUI<PlayerActivityVideoBinding>() {
    private val videoVm by viewModels<PlayerVideoVm>()

    /**
     * Set only in onCreate after the path check passes, so it may stay uninitialized; onDestroy
     * tests for that before using it.
     */
    private lateinit var orientationUtils: OrientationUtils


    companion object {
        /**
         * Extras go under "Path" and "NAME", the keys onCreate reads back.
         */
        fun startUI(context: Context, path: String?, videoName: String? = null) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("Path", path)
            intent.putExtra("NAME", videoName)
            // Starting an activity from a context that is not an Activity, such as the application
            // context, needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initBinding(binding: PlayerActivityVideoBinding) {
    }

    override fun onBackPressed() {
        // Clears the player's callbacks before the normal back handling runs.
        viewBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val videoPath = intent.getStringExtra("Path")
        val videoName = intent.getStringExtra("NAME")
        // On a null or empty path only a toast is shown, and the player is never set up.
        if (videoPath.isNullOrEmpty()) {
            ToastUtils.showToast(this, "视屏文件路径异常")
            return
        }
        with(viewBinding) {
            // A null name becomes an empty title.
            videoPlayer.setUp(videoPath, true, if (videoName != null) videoName else "")
            //增加title
            videoPlayer.titleTextView.visibility = View.VISIBLE
            //设置返回键
            videoPlayer.backButton.visibility = View.VISIBLE
            //设置旋转
            videoPlayer.setNeedOrientationUtils(true)
            //设置旋转
            orientationUtils = OrientationUtils(this@VideoPlayerActivity, videoPlayer)
            videoPlayer.fullscreenButton.setOnClickListener {
                orientationUtils.resolveByClick()
            }
            //是否可以滑动调整
            videoPlayer.setIsTouchWiget(true)
            videoPlayer.backButton.setOnClickListener {
                onBackPressed()
            }

            //开始播放
            videoPlayer.startPlayLogic()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        if (::orientationUtils.isInitialized) {
            orientationUtils.releaseListener()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.onVideoResume()
    }
}
