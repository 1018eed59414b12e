/*
 * Reloads a tab whenever one of two local broadcasts arrives. onViewCreated registers a receiver
 * that calls the subclass's loadData for either action. onDestroyView unregisters that receiver
 * and clears the field. loadData is not called when the view is created, only on each broadcast
 * that arrives after that.
 */
package com.velviria.almanac.fate.fragment

import app.util.StringUtils
import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.util.registerLocalBroadcast
import app.util.unRegisterLocalBroadcast
import com.velviria.almanac.fragment.BaseBindingFragment

abstract class BaseBaziTabFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    /**
     * Kept so onDestroyView or onDestroy can unregister the same receiver. It stays null if no
     * activity was attached at view creation.
     */
    private var mBro: BroadcastReceiver? = null

    override fun onDestroyView() {
        activity?.let { StringUtils.unRegisterLocalBroadcast(it, mBro) }
        // Clearing the field means the later onDestroy call does not unregister this receiver a
        // second time.
        mBro = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { StringUtils.unRegisterLocalBroadcast(it, mBro) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action and the intent are both ignored, so either broadcast gives the same full
        // reload.
        mBro = activity?.registerLocalBroadcast(arrayListOf(
                "com.velviria.almanac.fate.success",
                "com.velviria.user_lib.defaultUserChange"
        )) { _, _ ->
            loadData()
        }
    }

    abstract fun loadData()
}
