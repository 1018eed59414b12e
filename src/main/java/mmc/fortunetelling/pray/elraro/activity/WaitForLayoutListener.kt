/*
 * Runs the given callback on the view's next global layout, then unregisters itself so it fires
 * once.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.view.View
import android.view.ViewTreeObserver

class WaitForLayoutListener(private val finish: () -> Unit , private val view: View) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        finish.invoke()
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
