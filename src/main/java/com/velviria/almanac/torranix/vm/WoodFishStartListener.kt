/*
 * Starts the feedback for a wooden-fish strike: when the animation it listens to begins, it asks
 * the view model to vibrate and play the raw tool_wooden_fish sound.
 */
package com.velviria.almanac.torranix.vm

import android.animation.Animator

import com.velviria.almanac.torranix.R

class WoodFishStartListener(private val vm: WoodFishVM) : Animator.AnimatorListener{

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {


    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        vm.startVibrate()
        vm.mMediaPlayerUtil.playUrlMediaPlayer(vm.activity, R.raw.tool_wooden_fish)
    }

}
