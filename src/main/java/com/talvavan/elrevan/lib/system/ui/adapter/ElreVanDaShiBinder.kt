/*
 * Renders a block with a header image and a nested list of person entries, each showing star
 * details, features and a suggestion. onCreateBinding installs a DaShiItemAdapter and a 10dp
 * spacing decoration once per binding. onBindViewHolder then hands the list to that same adapter.
 * Whether details or an unlock prompt appear depends on the unlock state of the "master" service,
 * checked each time a row is bound.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.helper.RemoteConfig
import app.elrevan.unlock.ElrevanUnlock
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import image.loader.load
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanAdapterDashiItemBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderDashiBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDaShiZengYanBean
import app.util.joinStr
import ui.binding.adapter.ViewBindingItemBinderBase

class ElreVanDaShiBinder :
    ViewBindingItemBinderBase<ElreVanDaShiBinder.DaShiData, ElrevanBinderDashiBinding>() {

    override fun onBindViewHolder(
        binding: ElrevanBinderDashiBinding,
        data: DaShiData,
        holder: RecyclerHolder
    ) {
        // The cast only holds because onCreateBinding installed a DaShiItemAdapter on rvContent,
        // so both methods must keep using the same adapter type.
        val adapter = binding.rvContent.adapter as DaShiItemAdapter
        adapter.resetNotify(data.dataList)

        // The image URL comes from remote config on each bind, and a null or blank value hides the
        // image view.
        val dashiImg = RemoteConfig.getElreVanDaShiImage()
        binding.ivDaShi.isVisible = !dashiImg.isNullOrBlank()
        binding.ivDaShi.load(dashiImg)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderDashiBinding {
        val binding = ElrevanBinderDashiBinding.inflate(inflater, parent, false)
        binding.rvContent.adapter = DaShiItemAdapter()
        binding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(10f))

        return binding
    }

    /**
     * The class is inner, so each nested adapter is tied to the binder instance that created it.
     */
    inner class DaShiItemAdapter :
        BaseBindingAdapter<ElreVanDaShiZengYanBean.PersonInfo, ElrevanAdapterDashiItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ElrevanAdapterDashiItemBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )

            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ElrevanAdapterDashiItemBinding,
            data: ElreVanDaShiZengYanBean.PersonInfo
        ) {
            binding.tvTitle.text = data.title
            // The main star, auxiliary star and overall score are placed on three separate lines
            // in a single text view.
            val starDescription =
                "${data.main_star}\n${data.fu_zhu_star}\n${data.zhong_he_fen}"
            binding.tvJiXiong.text = starDescription

            // The feature values are joined with newlines, and a null feature list sets null text
            // on the view.
            binding.tvMingSpecial.text = data.feature?.joinStr("\n")
            binding.tvSuggest.text = data.proposal

            // The unlock state is read again on every bind, so rows refresh to the current state
            // whenever the nested list rebinds.
            val isUnlock = ElrevanUnlock.isUnlockService("master")
            binding.llMingSpecial.isVisible = isUnlock
            binding.llJiXiong.isVisible = isUnlock
            // The suggestion section needs both the unlock and a non-blank proposal. The unlock
            // prompt shows exactly when every detail section is hidden.
            binding.llSuggest.isVisible = isUnlock && !data.proposal.isNullOrBlank()
            binding.llUnlock.isVisible = !isUnlock
        }
    }

    /**
     * The list may be null and is passed straight to resetNotify.
     */
    class DaShiData(val dataList: List<ElreVanDaShiZengYanBean.PersonInfo>?)
}
