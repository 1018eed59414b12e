/*
 * Runs a door-opening page: it sizes two door images, slides them apart together while reporting
 * the right door's progress, and hides both when that slide ends. Page content is fetched by id,
 * and the last block flagged "setion_zhaocai" is published through pageBottomData. Two payment
 * entries each build a one-product PayParams, add the logged-in user's id when there is one, and
 * pass it with the caller's listener to BraraTraManager2.
 */
package com.velviria.almanac.torranix.vm

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.talvavan.pay.googleiap.BraraTraManager2
import com.talvavan.pay.googleiap.PayResultListener
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.ScreenUtils2 as ScreenUtils
import login.config.LoginManager
import oms.mmc.repository.dto.model.AdBlockModel

class CaiShenViewModel : LoadingViewModel() {

    /**
     * Holds the chosen page block for the page to observe; only the loadPageData callback writes
     * it, so it stays null until a fetch returns.
     */
    val pageBottomData = MutableLiveData<AdBlockModel>()

    /**
     * Sets the door width to 0.55 of its current height, then offsets it from half the window
     * width. For example, height 1000 and window width 1080 give width 550 and offset 550 − 540 =
     * 10, so the left door gets translationX −10 and the right +10. It reads iv.height, so the
     * view must already be measured.
     */
    private fun setDoorLayout(iv: ImageView, isLeft: Boolean) {
        val layoutParams = iv.layoutParams
        layoutParams.width = (iv.height * 0.55).toInt()
        iv.layoutParams = layoutParams
        val translationOffset =
            (layoutParams.width.toFloat() - ScreenUtils.getWindowWidth().toFloat() / 2)
        iv.translationX = (if (isLeft) -translationOffset else translationOffset)
    }

    /**
     * 开门动画，通过 onAnimProgress 回调右门的进度（0-100）
     */
    fun doDoorAnim(ivLeftDoor: ImageView, ivRightDoor: ImageView, onAnimProgress: (Int) -> Unit) {
        // Sizing runs first so both doors have their new width before the slide starts.
        setDoorLayout(ivLeftDoor, true)
        setDoorLayout(ivRightDoor, false)
        val translationOffset = ScreenUtils.getWindowWidth().toFloat() / 2
        val animatorLeftDoor =
            ObjectAnimator.ofFloat(ivLeftDoor, "translationX", -50f, -translationOffset)
        val animatorRightDoor
                = ObjectAnimator.ofFloat(ivRightDoor, "translationX", 50f, translationOffset)
        // Progress is the right door's translationX divided by half the window width, so the last
        // frame reports 100; with window width 1080, the first frame at 50 reports 50 / 540 · 100
        // = 9.
        animatorRightDoor.addUpdateListener { animator ->
            val translationX = (animator.animatedValue as Float)
            val progress = ((translationX / translationOffset) * 100).toInt()
            onAnimProgress.invoke(progress)
        }
        // Only the right animator has the end listener; both animators share the set's start and
        // duration, and its end hides both doors.
        animatorRightDoor.addListener(DoorAnimatorListener(ivLeftDoor, ivRightDoor))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorLeftDoor, animatorRightDoor)
        // Because it is set on the AnimatorSet, the 2500 ms duration applies to both child
        // animators.
        animatorSet.duration = 2500
        animatorSet.start()
    }

    /**
     * Makes both doors INVISIBLE when the animation it is attached to ends; the start, cancel and
     * repeat callbacks are empty.
     */
    private class DoorAnimatorListener(
        private val leftDoor: ImageView,
        private val rightDoor: ImageView
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            leftDoor.visibility = View.INVISIBLE
            rightDoor.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    fun loadPageData() {
        ApiClient.getPageData("467") {
            it?.let {
                // It starts from the current value, so a response with no matching block
                // republishes what was already there; if several blocks match, the last one wins.
                // A null response leaves pageBottomData untouched.
                var data: AdBlockModel? = pageBottomData.value
                it.data.forEach { d ->
                    if (d.flag == "setion_zhaocai") {
                        data = d
                    }
                }
                pageBottomData.value = data
            }
        }
    }

    /**
     * Same as payCaiShen except for the product id; the payment outcome comes back only through
     * callback.
     */
    fun payBFBCaiShen(activity: Activity,callback: PayResultListener) {
        val product = PayParams.Products()
        product.id = "102090480" //支付项目ID
        product.parameters = JsonObject() //预留，传一个空json

        val list = listOf(product)
        val payParams = PayParams.genPayParams(
            activity,
            "YOUR_PAY_APP_ID",  //AppId
            "tools",  //PayType
            "user",  //UserType
            RecordModel(),  //记录
            list
        )
        // userId is set only for a logged-in user; otherwise payParams keeps whatever genPayParams
        // gave it.
        if(LoginManager.getMsgHandler().userInFo != null){
            payParams.userId =  LoginManager.getMsgHandler().userInFo.userId
        }
        BraraTraManager2.getInstance()
            .startPay(
                activity, payParams, callback
            )
    }

    fun payCaiShen(activity: Activity,callback: PayResultListener) {
        val product = PayParams.Products()
        product.id = "102090446" //支付项目ID
        product.parameters = JsonObject() //预留，传一个空json

        val list = listOf(product)
            val payParams = PayParams.genPayParams(
                activity,
                "YOUR_PAY_APP_ID",  // AppId
                "tools",  //PayType
                "user",  //UserType
                RecordModel(),  //记录
                list
            )
        if(LoginManager.getMsgHandler().userInFo != null){
            payParams.userId =  LoginManager.getMsgHandler().userInFo.userId
        }

        BraraTraManager2.getInstance().startPay(activity, payParams, callback)
    }
}
