/*
 * Lists SingleExplain titles with 10dp spacing and hands a tapped item to the surrounding dialog.
 * newInstance stores the list as a Serializable under "Data", and initViews reads it into
 * ExplainListAdapter. Each row's click handler reaches the parent fragment and asks it to change
 * to page 1 with that row's item. For this to work, the fragment must be a child of an
 * ExplainDialog.
 */
package com.velviria.almanac.fate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.SingleExplain
import com.velviria.almanac.fate.databinding.FateAdapterExplainItemBinding
import com.velviria.almanac.fate.databinding.FateFragmentExplainListBinding
import com.velviria.almanac.fate.dialog.ExplainDialog
import com.velviria.almanac.fragment.BaseBindingFragment

class ExplainListFragment : BaseBindingFragment<FateFragmentExplainListBinding>() {

    companion object {

        /**
         * The list may be null, and it is stored under the "Data" key that initViews reads.
         */
        fun newInstance(list: ArrayList<SingleExplain>?): ExplainListFragment {
            return ExplainListFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("Data", list)
                arguments = bundle
            }
        }
    }

    override fun initViews() {
        val data = arguments?.getSerializable("Data") as ArrayList<SingleExplain>?
        val adapter = ExplainListAdapter()
        viewBinding.rvList.adapter = adapter
        // Each call adds another decoration, so a repeated initViews on the same RecyclerView
        // would stack the spacing.
        viewBinding.rvList.addItemDecoration(LinearDecoration().setSizeDp(10f))
        // A copy of the list is given to the adapter, and a missing list is passed on as null.
        adapter.resetNotify(data?.toMutableList())
    }

    inner class ExplainListAdapter :
        BaseBindingAdapter<SingleExplain, FateAdapterExplainItemBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return FateAdapterExplainItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterExplainItemBinding,
            data: SingleExplain
        ) {
            binding.tvName.text = data.title
            // The listener captures this row's data, so a tap always sends the item that was bound
            // last.
            binding.root.setMultipleClick{
                // The cast throws ClassCastException unless the parent fragment is an
                // ExplainDialog.
                val dlg = (this@ExplainListFragment.parentFragment as ExplainDialog)
                dlg.changePage(1, data)
            }
        }

    }
}
