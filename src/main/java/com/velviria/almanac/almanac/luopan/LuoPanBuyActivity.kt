/*
 * Builds a paid compass-skin page: a looping carousel of three dial styles with round thumbnails,
 * a large preview that follows the selected item, and a button that logs a click event and opens
 * the VIP intro page. The page watches the VIP record and closes itself once the user turns VIP.
 * It skips the first emission, which only reports the current state.
 */
package com.velviria.almanac.almanac.luopan

import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.almanac.databinding.ActivityLuoPanBuyBinding
import com.velviria.almanac.almanac.databinding.AlcLuopanItemGaojiSelectBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import almanac.router.ModuleRouter
import app.analytics2.EventTracker
import image.loader.load
import image.loader.loadCircle

/**
 * 罗盘VIP购买页面
 */
@Route(path = "/almanac/activity/buyCompassSkin")
class LuoPanBuyActivity : BindingBaseUI<ActivityLuoPanBuyBinding>() {

    /**
     * Marks whether the VIP observer has yet to receive its first value, so that first value never
     * closes the page.
     */
    private var isFirst = true
    override fun initBinding(binding: ActivityLuoPanBuyBinding) {
    }

    /**
     * Holds one dial style: a display name, a full-size image URL for the preview and a small
     * thumbnail URL for the carousel.
     */
    private data class LuoPanItem(
        val name: String,
        val url: String,
        val thumbUrl: String
    ) {
        override fun toString(): String = "HDLuoPan(name=$name, url=$url, thumbUrl=$thumbUrl)"
    }

    /**
     * The list order fixes carousel positions, and position 0 is the preview shown when the page
     * opens.
     */
    private fun getLuoPanList(): MutableList<LuoPanItem> {
        return mutableListOf(
            LuoPanItem(
                "\u9ad8\u6e05\u5bb6\u5b85\u76e4",
                "https://img-fe.cdn.example/image/5c1d8129003e77-1800x1800.png",
                "https://img-fe.cdn.example/image/af3ddca1754d19-124x124.png"
            ),
            LuoPanItem(
                "\u9ad8\u6e05\u4e09\u5143\u76e4",
                "https://img-fe.cdn.example/image/cf8e8864befc30-2048x2048.png",
                "https://img-fe.cdn.example/image/5b7d1c6cab2792-124x124.png"
            ),
            LuoPanItem(
                "\u9ad8\u6e05\u4e09\u5408\u76e4",
                "https://img-fe.cdn.example/image/e10bcb76155517-2048x2048.png",
                "https://img-fe.cdn.example/image/2a0f8f93968441-124x124.png"
            ),
        )
    }

    /**
     * An inner class, so it reaches the activity's members; each row shows a round thumbnail and
     * the style name.
     */
    private inner class LuoPanAdapter(
        beans: MutableList<LuoPanItem>
    ) : BaseRecyclerAdapter<LuoPanItem>(beans) {
        override fun onBindViewHolder(
            holder: RecyclerHolder,
            bean: LuoPanItem
        ) {
            (holder.binding as AlcLuopanItemGaojiSelectBinding).apply {
                ivLuoPan.loadCircle(bean.thumbUrl)
                tvName.text = bean.name
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerHolder {
            // Passing false lets the recycler view attach the row itself, while the parent still
            // supplies the layout params.
            val viewBinding = AlcLuopanItemGaojiSelectBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
            return RecyclerHolder(viewBinding)
        }
    }

    override fun initViews() {
        EventTracker.onEvent(this, "V233_luopan_buy_show")
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        // Looping lets the carousel scroll past the last style back to the first; the interval
        // ratio sets item spacing.
        viewBinding.rvLuoPan.setLoop()
        viewBinding.rvLuoPan.setIntervalRatio(1.2f)
        val adapter = LuoPanAdapter(getLuoPanList())
        viewBinding.rvLuoPan.setAdapter(adapter)
        // The listener gets the selected position and swaps the large preview to that style's full
        // image; the !! assumes the position is inside the list.
        viewBinding.rvLuoPan.setOnItemSelectedListener {
            viewBinding.ivCompass.loadCircle(adapter.getItem(it)!!.url)
        }
        viewBinding.ivCompass.loadCircle(adapter.getItem(0)!!.url)
        viewBinding.ivLuoPanAll.load("https://img-fe.cdn.example/image/021851a1c22c70-632x356.png")
        viewBinding.btnVip.setMultipleClick {
            EventTracker.onEvent(this, "V233_luopan_buy_click")
            ModuleRouter.openVipIntroPage(it.context)
        }
        // 首次回调为当前状态，之后变为VIP时关闭页面
        PayManager.VIP_RECORD.observe(this) { serviceModel ->
            if (PayManager.isVip() && !isFirst) {
                finish()
            }
            isFirst = false
        }
    }
}
