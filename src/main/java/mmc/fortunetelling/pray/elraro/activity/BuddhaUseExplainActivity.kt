/*
 * Shows a usage explanation as swipeable tabbed pages, loaded for the prop id passed in at launch.
 * initViews hands the activity to the view model and starts the request. The callback either
 * builds the pager or shows an error toast. Each page lists its detail entries in a nested list
 * and shows up to two action buttons, which pass their action to ModuleEventDispatcher.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import almanac.router.ModuleEventDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.almanac.base.activity.BaseSuperFastActivity
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaUseExplainBinding
import mmc.fortunetelling.pray.elraro.adapter.BuddhaUseExplainDetailAdapter
import mmc.fortunetelling.pray.elraro.dao.BuddhaUseExplainContent
import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaUseExplainVM

class BuddhaUseExplainActivity : BaseSuperFastActivity<LjPlugQfActivityBuddhaUseExplainBinding>() {

    private val mViewModel by viewModels<BuddhaUseExplainVM>()

    companion object {
        // A null context launches nothing. The prop id goes under the same extra key that setData
        // reads back.
        fun startActivity(context: Context?, propId: String?) {
            context?.let {
                val intent = Intent(it, BuddhaUseExplainActivity::class.java)
                intent.putExtra("extra_key_qft_prop_id", propId)
                it.startActivity(intent)
            }
        }
    }

    /**
     * The same list feeds both the pager adapter and the tab titles, so tab N is titled from page
     * N's entry.
     */
    private fun configVP(list: List<BuddhaUseExplainContent>) {
        val adapter = object : BaseXRvRainAdapter<BuddhaUseExplainContent>() {
            override fun getLayoutViewId(viewType: Int): Int {
                return R.layout.lj_plug_qf_adapter_buddha_use_explain
            }

            override fun convertData(
                holder: BaseRvViewHolder?,
                entity: BuddhaUseExplainContent,
                position: Int
            ) {
                // Each page holds its own RecyclerView with a detail adapter, fed from
                // entity.data.
                val recyclerView = holder?.getView<RecyclerView>(R.id.vRv)
                val adapterRv = recyclerView?.adapter
                // Reuse the page's detail adapter if it already exists
                if (adapterRv is BuddhaUseExplainDetailAdapter) {
                    adapterRv.upData(entity.data)
                } else {
                    val detailAdapter = BuddhaUseExplainDetailAdapter()
                    detailAdapter.upData(entity.data, false)
                    recyclerView?.adapter = detailAdapter
                }
                // Only the first two entries of entity.act are used. When an index yields null,
                // its button is hidden below.
                val actLeft = entity.act.getListItemExt(0)
                val actRight = entity.act.getListItemExt(1)

                val vATvLeft = holder?.getTextView(R.id.vATvLeft)
                val vATvRight = holder?.getTextView(R.id.vATvRight)

                vATvLeft?.visibility = if (actLeft != null) View.VISIBLE else View.GONE
                vATvRight?.visibility = if (actRight != null) View.VISIBLE else View.GONE

                vATvLeft?.text = actLeft?.action_title
                vATvRight?.text = actRight?.action_title

                // The click handler is set even when the button is hidden. It reads the action
                // captured for this page when the page was bound.
                vATvLeft.dealClickExt {
                    ModuleEventDispatcher.dealWithModule(this@BuddhaUseExplainActivity, actLeft?.action)
                }

                vATvRight.dealClickExt {
                    ModuleEventDispatcher.dealWithModule(this@BuddhaUseExplainActivity, actRight?.action)
                }
            }
        }
        adapter.upData(list, false)
        viewBinding.vVp2.adapter = adapter
        TabLayoutMediator(viewBinding.vTl, viewBinding.vVp2) { tab, position ->
            val item = list.getListItemExt(position)
            tab.text = item?.title
        }.attach()
    }

    private fun setData() {
        showLoading()
        // The id comes from the extra set by startActivity, and is null if the activity was
        // launched without it. Loading is hidden before either outcome is handled.
        mViewModel.requestData(intent.getStringExtra("extra_key_qft_prop_id")) {
            hideLoading()
            if (it != null) {
                configVP(it)
            } else {
                // A null result means the pager is never configured, so the screen stays empty
                // apart from the toast.
                showToastExt(R.string.alc_data_error)
            }
        }
    }

    override fun initViews() {
        // This runs before setData, so the view model already holds the activity when the request
        // starts.
        mViewModel.setActivity(this)
        setData()
    }
}
