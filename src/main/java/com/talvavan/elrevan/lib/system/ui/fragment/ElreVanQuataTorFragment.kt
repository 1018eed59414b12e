/*
 * Fragment that builds a vertical list in code under its root and fills it with two rows. The
 * first is a user card built from the current archive and parts of the chart response; the second
 * is the chart response itself. Both rows come from one view-model request for all parts, dated
 * today, and each change of the current archive reloads it.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean
import com.talvavan.elrevan.lib.system.ui.adapter.MingPanBinder
import com.talvavan.elrevan.lib.system.ui.adapter.QuataTorBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.system.FragmentLauncher
import dateutil.DateStrHelper
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentQuataTorBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType

/**
 * The ziwei fortune tab (home tab and ElrevanQuataTorMainActivty): for the current archive, the
 * user card with today's fortune and the palace stars (QuataTorBinder), then the chart card
 * (MingPanBinder). Both come from one chart request (all parts) of today; an archive change reloads it.
 */
class ElreVanQuataTorFragment : BaseElreVanFragment<ElrevanFragmentQuataTorBinding>() {

    private val viewModel: ElreVanMingPanViewModel by viewModels()
    private val launcher: FragmentLauncher by lazy { FragmentLauncher(this) }
    private val adapter = RAdapter()

    override fun initViews() {
        // Rows are matched to binders by class: QuataTorUserBean goes to the user card and the
        // response bean to the chart card.
        adapter.register(QuataTorUserBean::class.java, QuataTorBinder(launcher))
        adapter.register(DataBean::class.java, MingPanBinder())
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // Spaces the two cards by 10 dp.
        list.addItemDecoration(LinearDecoration().setSizeDp(10f))
        list.adapter = adapter
        viewBinding.root.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        viewModel.elreVanData.observe(this) { bean ->
            val user = QuataTorUserBean(
                RecordManager.currentArchives.value,
                bean.mingPanDetail?.firstOrNull(),
                bean.dailyYunCheng,
                bean.zhuXingLable
            )
            // The user card is rebuilt on each response from the archive current at that moment,
            // and it takes only the first palace detail.
            adapter.swapData(listOf(user, bean))
        }
        RecordManager.currentArchives.observe(this) { loadData() }
    }

    override fun loadData() {
        // The date string is read from the device clock on each call, so a reload after midnight
        // asks for the new day.
        viewModel.loadData(ElreVanRequestType.all.toString(), quatatorTime = DateStrHelper.getDateStr(Calendar.getInstance()))
    }
}
