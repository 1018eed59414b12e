/*
 * Shows a course's details as a list whose adapter draws String items as banners and CourseClass
 * items through CourseClassAdapter. The view model comes from the activity, so this fragment
 * shares the same CourseDetailsVm instance with other fragments in that activity, such as the
 * intro page. initBinding builds the adapter and hands it, with the view model, to the layout
 * binding.
 */
package com.velviria.almanac.feature.course.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.feature.course.bean.CourseClass
import com.velviria.almanac.feature.course.binder.CourseClassAdapter
import com.velviria.almanac.feature.course.vm.CourseDetailsVm
import com.velviria.almanac.feature.databinding.CourseDetailsBinderBannerBinding
import com.velviria.almanac.feature.databinding.CourseFragmentDetailsBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import ui.binding.adapter.ViewBindingItemBinderBase

class CourseDetailsFragment : BaseBindingFragment<CourseFragmentDetailsBinding>() {
    /**
     * 课程详情 Vm
     */
    private val detailsVm by activityViewModels<CourseDetailsVm>()

    /**
     * Each String item becomes one banner row, and the string is passed unchanged to the layout's
     * data variable.
     */
    private inner class BannerBinder : ViewBindingItemBinderBase<String, CourseDetailsBinderBannerBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CourseDetailsBinderBannerBinding {
            // attachToParent is false because the RecyclerView adds the item view to the parent
            // itself.
            return CourseDetailsBinderBannerBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: CourseDetailsBinderBannerBinding, data: String, holder: RecyclerHolder) {
            binding.data = data
        }
    }

    override fun initViews() {

    }

    override fun initBinding(binding: CourseFragmentDetailsBinding) {
        val adapter = BaseMultiTypeAdapter()
        // Items are matched to binders by their Java class, so an item of any class other than
        // these two has no binder here.
        adapter.register(String::class.java, BannerBinder())
        adapter.register(CourseClass::class.java, CourseClassAdapter())

        // The layout reads both variables, so they must be set on this binding before its list can
        // show anything.
        binding.vm = detailsVm
        binding.adapter = adapter
    }
}
