/*
 * Binds one chart-analysis row from a MingPanDetailItem. buildSurroundingGongs turns the detail's
 * gong_position into four slots, and each slot becomes a small chart inside containView. Below the
 * charts the row fills an optional middle analysis block and then a list of analysis groups. Each
 * group shows either its sub-items or an unlock hint, depending on the global unlock flag and the
 * row position. Both dynamic containers are emptied before refilling, so a recycled row never
 * keeps children from its earlier item.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velviria.almanac.base.adapter.RecyclerHolder
import app.elrevan.MingPanView2
import app.elrevan.ElreVanChartView
import app.elrevan.unlock.ElrevanUnlock
import oms.mmc.quatebex.util.DensityUtils
import ui.binding.adapter.ViewBindingItemBinderBase
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderMingshuBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanItemFenxiBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanItemFenxiSubBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView
import app.util.StringUtils

class MingShuBinder : ViewBindingItemBinderBase<MingShuBinder.MingPanDetailItem, ElrevanBinderMingshuBinding>() {

    /**
     * Pairs the per-row detail with the DataBean that every ElreVanChartView in the row also
     * receives.
     */
    class MingPanDetailItem(
        val detail: ElreVanMingPanDetailBean,
        val dataBean: DataBean,
    )

    /**
     * Holds a gong position and the drawable id that is passed to the chart for that slot.
     */
    class GongSlot(var position: Int, var resource: Int)


    /**
     * The offsets +6, -4 and +4 go through getGongPosition rather than being used raw; for id 2
     * the raw values are 8, -2 and 6. List order matters because the binder reads slots 0 to 3 by
     * index: the own gong with -1, then zhao, hui and hui.
     */
    private fun buildSurroundingGongs(mingGongId: Int): List<GongSlot> {
        val sanFangId = MingPanView2.getGongPosition(mingGongId + 6)
        val duiZhaoId = MingPanView2.getGongPosition(mingGongId - 4)
        val jiaZhuId = MingPanView2.getGongPosition(mingGongId + 4)
        "duizhaoid:$mingGongId == $sanFangId == $duiZhaoId== $jiaZhuId"
        val gongs: MutableList<GongSlot> = ArrayList()
        gongs.add(GongSlot(mingGongId, -1))
        gongs.add(GongSlot(sanFangId, R.drawable.elrevan_plug_zhao))
        gongs.add(GongSlot(duiZhaoId, R.drawable.elrevan_plug_hui))
        gongs.add(GongSlot(jiaZhuId, R.drawable.elrevan_plug_hui))

        return gongs
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderMingshuBinding,
        data: MingPanDetailItem,
        holder: RecyclerHolder
    ) {
        val detail = data.detail
        val gongs = buildSurroundingGongs(detail.gong_position)
        val mInflater = LayoutInflater.from(holder.context)
        val resources = holder.context.resources
        // Clearing first keeps a recycled row from showing the previous item's charts.
        binding.containView.removeAllViews()
        // 0..3 is inclusive, giving four charts, one per slot in gongs.
        for (i in 0..3) {
            // The layout is inflated with no parent, so LayoutParams are set on the inner
            // MingPanView, not on the inflated root.
            val view: View = mInflater.inflate(R.layout.elrevan_plug_mingpan_layout, null)
            val zwPlugMingPanView = view.findViewById<View>(R.id.minggong_view) as MingPanView
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The 10 dp gap goes only between charts; the first chart has no left margin.
            if (i > 0) {
                params.leftMargin = DensityUtils.dip2px(holder.context, 10f)
            }
            zwPlugMingPanView.layoutParams = params
            val gong = gongs[i]
            // Each chart receives its index i and the resource of its slot; for i = 0 that
            // resource is -1.
            val chartView = ElreVanChartView(
                holder.context,
                data.dataBean,
                zwPlugMingPanView,
                i,
                gong.resource,
                detail
            )
            // All styling is set on the chart before it is attached with setMingAdapter below.
            chartView.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))
            chartView.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
            chartView.setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color))
            chartView.setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color))
            chartView.setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color))
            chartView.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
            zwPlugMingPanView.setMingAdapter(chartView)
            binding.containView.addView(view)
        }

        //分析
        binding.tvTitle.text = detail.title
        val partTwo = detail.part_midle
        // The middle block is filled only when part_midle is present.
        if (partTwo != null) {
            binding.llPartTwo.elrevanTvAnalysisGongwei.text = partTwo.gong_wei
            binding.llPartTwo.elrevanTvAnalysisZuxing.text = partTwo.zhu_xing
            binding.llPartTwo.tvJixing.text = partTwo.ji_xing
            binding.llPartTwo.tvXongxing.text = partTwo.xiong_xing
            binding.llPartTwo.tvGongweijixong.text = partTwo.gong_wei_ji_xiong
            // Both ge_ju rows are shown or hidden together, based only on whether ge_ju is null.
            binding.llPartTwo.llGeju
                .setVisibility(if (partTwo.ge_ju != null) View.VISIBLE else View.GONE)
            binding.llPartTwo.llGejuDesc
                .setVisibility(if (partTwo.ge_ju != null) View.VISIBLE else View.GONE)

            val geju = partTwo.ge_ju
            if (geju != null) {
                // The ji_ge names are joined with "、", so ["A","B"] becomes "A、B"; a null list
                // passes null into the format string.
                binding.llPartTwo.elrevanPlugGejuJiju.text =
                    holder.context.getString(
                        R.string.elrevan_plug_geju_jiju,
                        if (geju.ji_ge != null) StringUtils.joinStr(geju.ji_ge, "、") else null
                    )
                binding.llPartTwo.elrevanPlugGejuXiongju.text =
                    holder.context.getString(
                        R.string.elrevan_plug_geju_xiong,
                        if (geju.xiong_ge != null) StringUtils.joinStr(geju.xiong_ge, "、") else null
                    )
                binding.llPartTwo.elrevanPlugGejuTips.text = geju.remark
            }
        }

        // Visibility depends only on null, so an empty list shows an empty container.
        binding.llFenXi.visibility = if (detail.ming_pan_fen_xi != null) View.VISIBLE else View.GONE
        binding.llFenXi.removeAllViews()
        detail.ming_pan_fen_xi?.let {
            for (analysisTW in it) {
                val itemBinding =
                    ElrevanItemFenxiBinding.inflate(mInflater, binding.llFenXi, false)
                itemBinding.tvTitle.text = analysisTW.title
                itemBinding.llSubContent.removeAllViews()

                //命盘未解锁时，第1到4项只显示解锁提示
                if (!ElrevanUnlock.isUnlockMingPan() && holder.layoutPosition in 1..4) {
                    itemBinding.llSubContent.visibility = View.GONE
                    itemBinding.llUnlock.visibility = View.VISIBLE
                } else {
                    itemBinding.llUnlock.visibility = View.GONE
                    itemBinding.llSubContent.visibility = View.VISIBLE
                    // Each sub-item joins its content lines with newlines, and the per-item unlock
                    // hint is always hidden here.
                    for (analysisTwoTW in analysisTW.fen_xi) {
                        val itemSubBinding =
                            ElrevanItemFenxiSubBinding.inflate(
                                mInflater,
                                itemBinding.llSubContent,
                                false
                            )
                        itemSubBinding.tvTitle.text = analysisTwoTW.title
                        itemSubBinding.tvDec.text = StringUtils.joinStr(analysisTwoTW.content, "\n")
                        itemSubBinding.llUnlock.visibility = View.GONE
                        itemBinding.llSubContent.addView(itemSubBinding.root)
                    }
                }
                binding.llFenXi.addView(itemBinding.root)
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderMingshuBinding {
        // The row is inflated without attaching; the RecyclerView adds it to the parent.
        return ElrevanBinderMingshuBinding.inflate(inflater, parent, false)
    }
}
