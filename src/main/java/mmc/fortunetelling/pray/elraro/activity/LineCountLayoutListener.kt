/*
 * After the first layout pass, copies the introduction's line count into the activity, resets it
 * to collapsed through setSpread, scrolls to the top, then unregisters so it runs once.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.view.View
import android.view.ViewTreeObserver

class LineCountLayoutListener(private val view: View, private  val activity: GodIntroduceActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.lineCount = activity.viewBinding.qifuIntroIntroduceTv.lineCount
        activity.viewBinding.qifuIntroSpreadLayout.visibility = View.VISIBLE
        activity.spread = false
        activity.setSpread()
        activity.viewBinding.qifuIntroScrollview.scrollTo(0, 0)
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
