/*
 * Shows a list of Dec entries, each as a title over its content. newInstance stores the list as a
 * Serializable under "Data", and initViews reads it back and hands it to ExplainDetailAdapter. The
 * adapter inflates one item binding per row and fills it from each Dec.
 */
package com.velviria.almanac.fate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.fate.bean.Dec
import com.velviria.almanac.fate.databinding.FateAdapterExplainDetailItemBinding
import com.velviria.almanac.fate.databinding.FateFragmentExplainDetailBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import app.util.joinStr

class ExplainDetailFragment : BaseBindingFragment<FateFragmentExplainDetailBinding>() {

    companion object {

        /**
         * The list may be null, and it is stored under the same "Data" key that initViews reads.
         */
        fun newInstance(list: ArrayList<Dec>?): ExplainDetailFragment {
            return ExplainDetailFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("Data", list)
                arguments = bundle
            }
        }
    }

    override fun initViews() {
        val data = arguments?.getSerializable("Data") as ArrayList<Dec>?
        val adapter = ExplainDetailAdapter()
        viewBinding.rvList.adapter = adapter
        // A copy of the list is handed to the adapter, and a missing list is passed on as null.
        adapter.resetNotify(data?.toMutableList())
    }

    inner class ExplainDetailAdapter :
        BaseBindingAdapter<Dec, FateAdapterExplainDetailItemBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return FateAdapterExplainDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterExplainDetailItemBinding,
            data: Dec
        ) {
            binding.tvTitle.text = data.title
            // When dec is null the safe call sets null text, which leaves the content empty.
            binding.tvContent.text = data.dec?.joinStr("\n")
        }

    }
}
