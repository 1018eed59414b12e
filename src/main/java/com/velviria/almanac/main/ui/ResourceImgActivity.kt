/*
 * Opens a screen that shows one page of content blocks, chosen by a page id. start packs the id
 * and title into the intent as extras, and initViews reads them back. It then sets the action bar
 * title, binds the view model and a block adapter to the layout, and asks the view model to load
 * that page.
 */
package com.velviria.almanac.main.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.main.databinding.AlcActivityResourceImgBinding
import com.velviria.almanac.main.vm.ResourceViewModel
import kotlin.jvm.JvmStatic

class ResourceImgActivity : BindingBaseUI<AlcActivityResourceImgBinding>() {
    private val viewModel: ResourceViewModel by viewModels()
    /**
     * Built on first use, which is the call to createBlockAdapter in initViews.
     */
    private val pageConfig by lazy { getDefaultPageConfig() }

    companion object {
        @JvmStatic
        fun start(context: Context?, pageId: String?, title: String? = "") {
            val intent = Intent(context, ResourceImgActivity::class.java)
            intent.putExtra("ID", pageId)
            intent.putExtra("NAME", title)
            // A context that is not an Activity, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // When context is null, the intent is built but nothing is started.
            context?.startActivity(intent)
        }
    }

    override fun initViews() {
        // These keys must match the ones written in start; a missing extra comes back as null and
        // is passed on unchanged.
        val id = intent.getStringExtra("ID")
        val title = intent.getStringExtra("NAME")
        viewBinding.actionBar.setBarTitle(title)
        val adapter = createBlockAdapter(this, BaseMultiTypeAdapter(), pageConfig)
        viewBinding.vm = viewModel
        viewBinding.adapter = adapter
        viewModel.loadBCPageData(id)
    }

    override fun initBinding(binding: AlcActivityResourceImgBinding) {
        binding.actionBar.setLeftIconClick { onBackPressed() }
    }

}
