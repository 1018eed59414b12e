/*
 * Lists saved date-selection results and lets the user delete them one at a time or as a checked
 * batch. ZeRiCollectVm.dataList refills the adapter and switches the status view between content
 * and empty. Each deletion goes to ZeriDatabase and then posts a ZeriBeanMarker on EventBus. The
 * action bar swaps between a text menu that enters edit mode and an icon that leaves it, and
 * leaving edit mode is when checked rows are removed.
 */
package com.velviria.almanac.almanac.zeri

import android.app.Activity
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityZeriCollectBinding
import com.velviria.almanac.almanac.zeri.adapter.ZeRiCollectAdapter
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.bean.ZeriBeanMarker
import com.velviria.almanac.almanac.zeri.database.ZeriDatabase
import com.velviria.almanac.almanac.zeri.vm.ZeRiCollectVm
import com.velviria.almanac.base.activity.BindingBaseUI
import app.zeri.ZeriItemViewBinder
import org.greenrobot.eventbus.EventBus

@Route(path = "/almanac/activity/zericollect")
class ZeriCollectActivity : BindingBaseUI<AlcActivityZeriCollectBinding>() {


    private val viewModel: ZeRiCollectVm by viewModels()
    /**
     * Created lazily so the callback can reach deleteCollection on this activity. Each row's
     * delete action arrives there with its adapter position.
     */
    private val mAdapter: ZeRiCollectAdapter by lazy {
        ZeRiCollectAdapter(object : ZeriItemViewBinder.CollectionCallback {
            override fun delCollection(position: Int, data: ResultData.Item) {
                deleteCollection(position, data)
            }
        })
    }

    /**
     * Removes the item from the database first and then from the adapter by position, so position
     * must still match the adapter's list. If the list is now empty, the empty state is shown.
     * RESULT_OK tells a caller that started this screen for a result that something changed.
     */
    fun deleteCollection(position: Int, data: ResultData.Item) {
        ZeriDatabase.getInstance(this)
            .delete(data)
        mAdapter.remove(position)
        if (mAdapter.itemCount == 0) {
            viewBinding.statusView.showEmpty(getString(R.string.alc_comment_no_data))
        } else {
            viewBinding.statusView.showContent()
        }
        EventBus.getDefault()
            .post(ZeriBeanMarker())
        setResult(Activity.RESULT_OK)
    }


    private fun updateMode(isEdit: Boolean) {
        // Leaving edit mode deletes every selected item. If any were deleted, the list is reloaded
        // through the view model, whose observer resets the adapter, and the method returns before
        // isEdit is assigned.
        if (!isEdit) {
            var _hasChecked = false
            mAdapter.adapterItems.forEach {
                if (it.isSelect) {
                    ZeriDatabase.getInstance(this)
                        .delete(it.data)
                    _hasChecked = true
                }
            }
            if (_hasChecked) {
                viewModel.loadData(this)
                EventBus.getDefault()
                    .post(ZeriBeanMarker())
                return
            }
        }
        mAdapter.isEdit = isEdit

    }

    override fun initViews() {
        viewBinding.actionbar.setLeftIconClick {
            finish()
        }

        viewBinding.actionbar.setRightMenuClick {
            viewBinding.actionbar.rightMenu = ""
            viewBinding.actionbar.rightIcon = R.drawable.alc_menu_save_icon
            updateMode(true)
        }
        viewBinding.actionbar.setRightIconClick {
            viewBinding.actionbar.rightMenu = getString(R.string.alc_menu_zeri_collect_del_text)
            viewBinding.actionbar.rightIcon = null
            updateMode(false)
        }

        viewBinding.rvList.adapter = mAdapter



        viewModel.loadData(this)
        viewModel.dataList.observe(this) {
            mAdapter.resetNotify(it)
            if (it.isNullOrEmpty()) {
                viewBinding.statusView.showEmpty("暂无数据")
            } else {
                viewBinding.statusView.showContent()
            }

        }
    }
}
