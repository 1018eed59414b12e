/*
 * Shows a label icon downloaded as a bitmap and keeps it bobbing up and down without end.
 * setupLabelInfo starts the image request and then the animation, while onDetachedFromWindow stops
 * a running animation.
 */
package galmerio.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import image.loader.ImageCallback
import oms.mmc.util.ImageLoader2
import galmerio.model.LampDetailLabel
import kotlin.random.Random

class MdDetailGongXiaoLabelView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : AppCompatImageView(context, attributeSet) {

    private var moveAnimation: ObjectAnimator? = null

    /**
     * Moves 20 px down to 20 px up over 2000 ms, then back, for a 40 px swing every 4 s, after a
     * random 0–999 ms delay that staggers each view's start.
     */
    private fun startAnimation() {
        // Cancelling first stops repeated setup calls from stacking animators on translationY.
        moveAnimation?.cancel()
        moveAnimation = ObjectAnimator.ofFloat(this, "translationY", 20f, 0f, -20f)
        moveAnimation?.run {
            duration = 2000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = LinearInterpolator()
            startDelay = Random.nextLong(0L, 1000L)
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (moveAnimation?.isRunning == true) {
            moveAnimation?.cancel()
        }
    }

    fun setupLabelInfo(lampDetailLabel: LampDetailLabel) {
        // A null or empty icon means no load and no animation.
        if (TextUtils.isEmpty(lampDetailLabel.label_icon)) return

        // The cast throws unless the view's context is an Activity.
        val activity = context as Activity
        val v = this

        ImageLoader2.getInstance()
            .loadImageToBitmap(activity, lampDetailLabel.label_icon, object : ImageCallback {
                override fun onFail() {
                }

                override fun onSuccess(bitmap: Bitmap) {
                    if (!activity.isFinishing) {
                        // The view must already have layout params, so it must have been added to
                        // a parent. A 100×50 bitmap becomes a 120×60 view.
                        val layoutParams = v.layoutParams
                        layoutParams.width = (bitmap.width * 1.2f).toInt()
                        layoutParams.height = (bitmap.height * 1.2f).toInt()
                        v.layoutParams = layoutParams
                        v.setImageBitmap(bitmap)
                    }
                }

            }
            )
        // The animation starts as soon as the request is made, whether or not the image later
        // loads.
        startAnimation()
    }

}
