/*
 * Base for binding fragments that reload on VIP changes: each instance registers with the default
 * EventBus in onCreate and unregisters in onDestroy. In between, every posted ElreVanVipEvent is
 * delivered on the main thread.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.content.BroadcastReceiver
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.talvavan.elrevan.lib.system.bean.ElreVanVipEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import de.greenrobot.event.EventBus

abstract class BaseElreVanFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    private var mBro: BroadcastReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Reloads the data whenever a VIP event is posted
    fun onEventMainThread(event: ElreVanVipEvent) {
        loadData()
    }

    /**
     * Subclasses load their content here, and it runs again on every VIP event.
     */
    abstract fun loadData()
}
