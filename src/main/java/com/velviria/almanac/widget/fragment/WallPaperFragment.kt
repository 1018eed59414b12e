/*
 * Shows wallpaper categories as tabs over a swipeable pager. It asks the view model for the list,
 * and each time the list arrives it builds one item fragment and one title per category. These are
 * then attached to the tab bar and pager through WallPaperTabCallback. The load state drives the
 * status view, and its retry button requests the list again.
 */
package com.velviria.almanac.widget.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.WallPaperListBean
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.widget.databinding.AlcFragmentWallPaperBinding
import com.velviria.almanac.widget.vm.WallPaperViewModel

/**
 *
 * 壁纸
 */
class WallPaperFragment : BaseBindingFragment<AlcFragmentWallPaperBinding>() {
    private val viewModel by viewModels<WallPaperViewModel>()

    /**
     * The fragment list and title list are filled in the same order, so index i of each belongs to
     * category i. A category with a null name gets an empty title.
     */
    private fun setViewPager(dataList: List<WallPaperListBean>) {
        val fs = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        for (bean in dataList) {
            fs.add(WallPaperItemFragment.newInstance(bean.list))
            titles.add(bean.name ?: "")
        }
        viewBinding.vTabBar.run {
            setTabRippleColorResource(android.R.color.transparent)
            tabRippleColor = null
            // The callback serves both lists by position. resetData(titles) supplies the tab
            // entries that drive the positions it is asked for.
            attachToFragmentPager(viewBinding.vVp2Content, callback = WallPaperTabCallback(fs, this@WallPaperFragment, titles)).resetData(titles)
        }

    }

    override fun initViews() {
        // The request is sent before the observers are registered. This still works because
        // LiveData delivers its latest value to a newly active observer.
        viewModel.getWallPaperList()
        viewModel.wallPaperList.observe(this) { setViewPager(it) }
        viewModel.pullState.observe(this) {
            // Any state other than LOADING or SUCCESS shows the no-data message.
            when (it.loadingState) {
                LoadingState.LOADING -> viewBinding.statusView.showLoading(ToastUtils.getResString(R.string.base_status_loading))
                LoadingState.SUCCESS -> viewBinding.statusView.showContent()
                else -> viewBinding.statusView.showError(getString(com.velviria.almanac.widget.R.string.alc_comment_no_data))
            }
        }

        viewBinding.statusView.setOnRetryClickListener { viewModel.getWallPaperList() }
    }

    companion object {

        fun newInstance(): WallPaperFragment {
            return WallPaperFragment()
        }
    }

}
