/*
 * Base for landscape screens that applies its own screen adaptation and opts out of automatic
 * sizing through CancelAdapt.
 */
package oms.mmc.fast.base

import app.adapt.ScreenAdapter
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 横屏界面请用这个类继承
 */
abstract class BaseLandscapeFastActivity<T : ViewBinding?> : BaseFastActivity<T>(), CancelAdapt {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The adaptation runs before super.onCreate, so it is in place before the layout is
        // inflated.
        ScreenAdapter.adaptLandscapeActivity(this)
        super.onCreate(savedInstanceState)
    }
}
