package com.talvavan.elrevan.lib.system.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * Stand-in for the home page's Google ad block: the app shows no ads, so the row is an empty view
 * of no height.
 */
class GoogleAdBinder(val activity: FragmentActivity) : ItemViewDelegate<AdBlockModel, RViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val view = View(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        return RViewHolder(view)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
    }
}
