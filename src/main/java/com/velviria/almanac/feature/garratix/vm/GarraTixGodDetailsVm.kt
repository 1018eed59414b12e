/*
 * Fetches the garratix lists, picks the current entry, plays the draw animation and records each
 * draw on the server. loadData fills mOldList, mNewList and mIsOldUser, and then checkCurrentGod
 * sets mCurBean from the requested type. doSignAnim needs mCurBean to be set. It draws a random
 * number into mSignNum and runs a 7000 ms animator chain. When the chain ends, its listener calls
 * saveSign, which posts the draw and opens GarraTixDecodeActivity on success. doLightAnim stands
 * apart from this flow and only spins a view.
 */
package com.velviria.almanac.feature.garratix.vm

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.expansion.getResString
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.garratix.bean.GarraTixData
import com.velviria.almanac.feature.garratix.bean.GarraTixDetail
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.feature.garratix.ui.GarraTixDecodeActivity
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.getDp
import com.velviria.almanac.utils.numberToChinese
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import app.binding.DailyTaskState
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.random.Random

class GarraTixGodDetailsVm : LoadingViewModel() {

    val mOldList = MutableLiveData<List<GarraTixDetailX>>() // 老用户
    val mNewList = MutableLiveData<List<GarraTixDetailX>>() // 新用户

    /**
     * The selected entry. doSignAnim does nothing while it is null, so a draw can start only after
     * loadData has set it.
     */
    val mCurBean = MutableLiveData<GarraTixDetailX>()

    val mSignNum = MutableLiveData<String>()
    /**
     * Stays false until loadData finishes. It then holds the inverse of isNewUser, so the UI can
     * tell which list is active.
     */
    val mIsOldUser = MutableLiveData<Boolean>(false)

    /**
     * Seeded with the current time, so draw numbers differ between view model instances.
     */
    private var mRandom: Random = Random(System.currentTimeMillis())

    private fun checkCurrentGod(
        type: String?,
        isNewUser: Boolean,
        oldList:List<GarraTixDetailX>?,
        newList:List<GarraTixDetailX>?
    ) {
        // A non-empty list is needed for the fallback. On an empty list, get(0) throws and the
        // catch swallows it, so mCurBean keeps its old value. A null list gives a null bean, which
        // also leaves mCurBean unchanged.
        try {
            val bean = if (isNewUser) {
                getGodForType(newList, type) ?: newList?.get(0)
            } else {
                getGodForType(oldList, type) ?: oldList?.get(0)
            }
            bean?.let {
                mCurBean.value = it
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Linear scan that returns the first entry whose product_id equals type. A null list gives
     * null. A null type matches an entry whose product_id is also null.
     */
    private fun getGodForType(gods: List<GarraTixDetailX>?, type: String?): GarraTixDetailX? {
        gods?.let {
            for (bean in it) {
                if (bean.product_id == type) return bean
            }
        }
        return null
    }

    /**
     * Flattens the groups into one list in server order and skips groups with a null list. For
     * example, groups holding [a, b], null and [c] give [a, b, c]. A null input gives an empty
     * list.
     */
    private fun getGarraTixGods(gods: List<GarraTixDetail>?): List<GarraTixDetailX> {
        val ret = ArrayList<GarraTixDetailX>()
        gods?.let {
            for (bean in it) {
                bean.list?.let { l -> ret.addAll(l) }
            }
        }
        return ret
    }

    /** 摇签操作 */
    private fun saveSign(context: Context, signCount: Int, signType: String?) {
        // The daily task flag is set before the request is sent, so it stays set even if the
        // request fails.
        DailyTaskState.todayGarraTixTaskState = true

        // The loading dialog wraps the whole launch. On success, the consumer dismisses the dialog
        // itself before starting the decode page.
        showLoadingDialog(doUILaunch {
            val result = doIOResult {
                val params = HttpParams().apply {
                    put("type", signType)
                    put("num", signCount)
                    put("orderId", "")
                }
                val request: Request<BaseBean<Any>, *> =
                    OkGo.post(ApiClient.appV3Api + "/qianwen/record")
                // 同步执行请求，失败时以异常恢复
                suspendCancellableCoroutine<BaseBean<Any>> { cont ->
                    val type = object : TypeToken<BaseBean<Any>>() {}.type
                    request.params(params)
                    request.converter(JsonStreamCallback<BaseBean<Any>>(type))
                    // execute() blocks the IO coroutine until the response arrives. The
                    // continuation is then resumed once, with either the body or an exception.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        cont.resume(response.body())
                    } else {
                        // UnknownError stands in when there is no response or it carries no
                        // exception, so the coroutine always ends with a thrown error rather than
                        // hanging.
                        cont.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            result.checkResult(
                httpCheckConsumer {
                    dismissLoadingDialog()
                    // The decode page receives the same count and type that the animation drew, so
                    // it can show the matching result.
                    GarraTixDecodeActivity.startUI(context, signCount, signType)
                },
                errorConsumer()
            )
        }, true, getResString(R.string.garratix_save_tips))
    }

    /** 加载data数据 */
    fun loadData(type: String?) {
        // Runs one GET with version=v2. The result is split into the old (lao) and new (xin)
        // flattened lists.
        doUILaunch {
            val result = doIOResult {
                val params = HttpParams().apply {
                    put("version", "v2")
                }
                val request: Request<BaseBean<GarraTixData>, *> =
                    OkGo.get(ApiClient.appV3Api + "/garratix/list")
                // 同步执行请求，失败时以异常恢复
                suspendCancellableCoroutine<BaseBean<GarraTixData>> { cont ->
                    val dataType = object : TypeToken<BaseBean<GarraTixData>>() {}.type
                    request.params(params)
                    request.converter(JsonStreamCallback<BaseBean<GarraTixData>>(dataType))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        cont.resume(response.body())
                    } else {
                        cont.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            result.checkResult(
                dataConsumer {
                    val oldList = getGarraTixGods(it.lao)
                    val newList = getGarraTixGods(it.xin)
                    // As on the main and decode pages, the xin set is used from three days on.
                    val isNewUser = AppManager.isInstallOfDay(3)
                    mOldList.value = oldList
                    mNewList.value = newList
                    // mIsOldUser is derived from the same flag that later chooses the list in
                    // checkCurrentGod, so the UI and the selection agree.
                    mIsOldUser.value = !isNewUser
                    loadingSuccess()

                    // Runs after both lists are published, so observers of mCurBean can already
                    // read the lists.
                    checkCurrentGod(type, isNewUser, oldList, newList)
                },
                pullErrorConsumer()
            )
        }
    }

    /**
     * 灯塔的动画
     */
    fun doLightAnim(animView: View) {
        // One full turn every 3500 ms, repeated while the view is attached. The linear rate keeps
        // turns joining without easing.
        val anim = ObjectAnimator.ofFloat(animView, View.ROTATION, 0f, 360f).apply {
            duration = 3500L
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        // Each call adds one more listener to the view. Reattaching restarts the spin only if it
        // is not already running, and detaching cancels it.
        animView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!anim.isStarted) anim.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                anim.cancel()
            }
        })
        anim.start()
    }

    /**
     * 点击摇签的动画
     */
    fun doSignAnim(viewQt: View, viewQ: View, viewBtn: View) {
        val bean = mCurBean.value ?: return

        // For caishen the number is drawn from 0 until max, so a max of 50 yields 0 to 49. Other
        // entries draw from min to max inclusive, so min 1 and max 50 yield 1 to 50. A missing min
        // or max falls back to 1 or 50. nextInt needs the upper bound above the lower one.
        val signCount = if (bean.product_id == "caishen") {
            mRandom.nextInt(bean.max?.toInt() ?: 50)
        } else {
            mRandom.nextInt(bean.min?.toInt() ?: 1, (bean.max?.toInt() ?: 50) + 1)
        }

        mSignNum.value =
            viewQ.context.getString(R.string.garratix_gods_for_qian, numberToChinese(signCount))

        // 准备
        viewQt.visibility = View.VISIBLE
        // Both views are made visible at zero alpha, so the fade-in animators start from an
        // invisible state.
        viewQt.alpha = 0f

        viewQ.visibility = View.VISIBLE
        viewQ.alpha = 0f

        // The button is hidden during the animation and shown again only in onAnimationEnd, so a
        // second draw cannot start mid-animation.
        viewBtn.visibility = View.GONE

        // animation
        // 往上抛出的动画
        val anim1 = ObjectAnimator.ofFloat(viewQ, View.TRANSLATION_Y, 0F, (-120f).getDp())
            .apply {
                duration = 1000L
            }
        val anim2 = ObjectAnimator.ofFloat(viewQ, View.TRANSLATION_Y, (-120f).getDp(), (-60f).getDp())
            .apply {
                duration = 2000L
            }
        val anim3 = ObjectAnimator.ofFloat(viewQ, View.SCALE_X, 1F, 1.4F)
            .apply {
                duration = 2000L
            }
        val anim4 = ObjectAnimator.ofFloat(viewQ, View.SCALE_Y, 1F, 1.4F)
            .apply {
                duration = 2000L
            }
        val anim5 = ObjectAnimator.ofFloat(viewQ, View.ALPHA, 0F, 1F)
            .apply {
                duration = 500L
            }
        val anim7 = ObjectAnimator.ofFloat(viewQt, View.ALPHA, 0F, 1F)
            .apply {
                duration = 500L
            }
        val anim8 = ObjectAnimator.ofFloat(viewQt, View.ALPHA, 1F, 0F)
            .apply {
                duration = 500L
            }
        val anim14 = ObjectAnimator.ofFloat(viewQt, View.SCALE_X, 0.5F, 1F).apply {
            duration = 500L
        }
        val anim15 = ObjectAnimator.ofFloat(viewQt, View.SCALE_Y, 0.5F, 1F).apply {
            duration = 500L
        }

        val anim6 = ObjectAnimator.ofFloat(
            viewQt, View.ROTATION,
            0F, -30F, 30F, -30F, 30F, 0F
        ).apply {
            duration = 3000L
        }

        // viewQt fades in while growing from half size, over 500 ms.
        val animSet1 = AnimatorSet().apply {
            playTogether(anim7, anim14, anim15)
        }
        val animSet2 = AnimatorSet().apply {
            val animSet3 = AnimatorSet().apply {
                playTogether(anim8, anim1)
            }
            val animSet4 = AnimatorSet().apply {
                playTogether(anim2, anim3, anim4)
            }
            // The phases run one after another. First viewQt appears (500 ms), then it shakes
            // (3000 ms) and viewQ fades in (500 ms). Next, viewQt fades out while viewQ rises 120
            // dp (1000 ms, set by anim1). Last, viewQ drops to 60 dp above its start while scaling
            // to 1.4 (2000 ms). The total is 7000 ms.
            playSequentially(animSet1, anim6, anim5, animSet3, animSet4)
        }

        animSet2.addListener(
            SignAnimatorListener(
            viewBtn,
            viewQt, viewQ, this, signCount, bean
        )
        )
        animSet2.start()
    }

    /**
     * Holds the views and the drawn result until the chain ends, then restores the views and hands
     * the result to saveSign.
     */
    class SignAnimatorListener(
        private val viewBtn: View,
        private val viewQt: View,
        private val viewQ: View,
        private val vm: GarraTixGodDetailsVm,
        private val signCount: Int,
        private val bean: GarraTixDetailX,
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
        }

        /**
         * Android also calls onAnimationEnd after a cancel, so the views are reset and saveSign
         * runs in that case too.
         */
        override fun onAnimationEnd(animation: Animator) {
            viewBtn.visibility = View.VISIBLE
            viewQt.visibility = View.GONE
            viewQ.visibility = View.GONE

            // 向后台请求记录摇签记录
            vm.saveSign(this.viewBtn.context, signCount, bean.product_id)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

}
