/*
 * Shows the wallpapers of one category in a grid. newInstance stores the list in the arguments
 * under the "Data" key. initViews reads it back and hands it to the adapter.
 */
package com.velviria.almanac.widget.fragment

import android.os.Bundle
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.velviria.almanac.base.bean.WallPaper
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.adapter.WallPaperAdapter
import com.velviria.almanac.widget.databinding.AlcFragmentWallpaperItemBinding

class WallPaperItemFragment : BaseBindingFragment<AlcFragmentWallpaperItemBinding>() {
    private val adapter: WallPaperAdapter by lazy { WallPaperAdapter() }
    override fun initViews() {
        // This is null when nothing was stored under "Data", and the null is passed straight to
        // resetNotify.
        val list = arguments?.getSerializable("Data") as ArrayList<WallPaper>?
        viewBinding.rvList.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils2.dp2px(10f), true))
        viewBinding.rvList.adapter = adapter
        adapter.resetNotify(list)
    }

    companion object {
        fun newInstance(list: ArrayList<WallPaper>?): WallPaperItemFragment {
            val fragment = WallPaperItemFragment()
            val bundle = Bundle()
            // This key must match the one read back in initViews.
            bundle.putSerializable("Data", list)
            fragment.arguments = bundle
            return fragment
        }
    }
}
