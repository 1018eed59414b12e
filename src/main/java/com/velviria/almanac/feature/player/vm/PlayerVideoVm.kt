/*
 * Holds an IjkMediaPlayer created with the view model and exposes a SurfaceHolder.Callback for a
 * surface view; all three callback methods have empty bodies, so surface changes do nothing here.
 */
package com.velviria.almanac.feature.player.vm

import android.view.SurfaceHolder
import com.velviria.almanac.mvvm.LoadingViewModel
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class PlayerVideoVm : LoadingViewModel() {
    private val ijkMediaPlayer : IjkMediaPlayer = IjkMediaPlayer()
    val callback: SurfaceHolder.Callback = SurfaceCallback()

    class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

        override fun surfaceCreated(holder: SurfaceHolder) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {

        }
    }
}
