/*
 * Inflates the tip layout through its generated binding class. Each bind attaches a click listener
 * that starts the course activity from the holder's context.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvavan.elrevan.lib.system.ui.activity.ElreVanCourseActivity
import com.velviria.almanac.base.adapter.RecyclerHolder

import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderLearnTipBinding

import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * Tip row whose whole area opens ElreVanCourseActivity. Binding sets only this click listener, so
 * what it displays comes from the layout.
 */
class LearnTipBinder :
    ViewBindingItemBinderBase<LearnTipBinder.Item, ElrevanBinderLearnTipBinding>() {

    /**
     * The optional text defaults to an empty string.
     */
    data class Item(
        val text: String? = "",
    )

    private fun startCourseActivity(holder: RecyclerHolder, view: View) {
        /**
         * Only the holder's context is needed to start the activity; the clicked view is passed
         * along but not read.
         */
        ElreVanCourseActivity.start(holder.context)
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderLearnTipBinding,
        data: Item,
        holder: RecyclerHolder
    ) {
        // Reattached on each bind, so a recycled holder replaces the listener left from its
        // previous item.
        binding.root.setOnClickListener { startCourseActivity(holder, it) }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderLearnTipBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ElrevanBinderLearnTipBinding.inflate(inflater, parent, false)
    }

}
