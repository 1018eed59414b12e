/*
 * Shows a header and a list of titled images whose names and image URLs come from the online
 * config key home_baisui_dimujing, with a built-in JSON array as the default. initViews parses
 * that JSON through IconListTypeToken into OnLineIconBean items. It then sets up the list with 10
 * dp spacing and a header, and hands the items to DiMuJingAdapter once. Tapping a card opens the
 * photo viewer on that card's icon, which is found through the position stored in the view's tag.
 */
package com.velviria.almanac.discovery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.seePhotoExt
import com.velviria.almanac.base.fragment.AlmanacBaseFragment
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.databinding.DiscoverFmPictureDimujingBinding
import com.velviria.almanac.discovery.databinding.DiscoverItemDimujingCardBinding
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.utils.JsonUtils
import image.loader.loadDefault
import app.analytics.sdk.OnlineConfigManager

/**
 * 发现-地母经
 */
class DiMuJingFragment : AlmanacBaseFragment() {

    private lateinit var mainBinding: DiscoverFmPictureDimujingBinding
    private lateinit var adapterBinding: DiscoverItemDimujingCardBinding

    override val layout: Int
        get() = R.layout.discover_fm_picture_dimujing

    override fun initViews() {
        // The default value is a JSON array of objects with name and icon fields, which is the
        // shape the parser at the next step expects.
        val json = OnlineConfigManager.getInstance().getKey(
            context,
            "home_baisui_dimujing",
            "[{\"name\":\"2025 乙巳年\",\"icon\":\"https://img.example/image/3d3803a053f92abddb96cd0baea2fc01-750x326.png\"},{\"name\":\"2024 甲辰年\",\"icon\":\"https://img.example/image/d920334030464b4e8384c766e2f1c98f-693x368.png\"}]"
        )
        // The TypeToken subclass carries MutableList<OnLineIconBean>, so the generic element type
        // is still known when the JSON is parsed.
        val iconList = JsonUtils.getList(json!!, IconListTypeToken())
        mainBinding.rvImage.run {
            layoutManager = LinearLayoutManager(this@DiMuJingFragment.context)
            addItemDecoration(LinearDecoration().setSizeDp(10f))
        }
        val diMuJingAdapter = DiMuJingAdapter()
        mainBinding.rvImage.run {
            addHeaderView(LayoutInflater.from(this@DiMuJingFragment.context).inflate(R.layout.discover_item_dimujing_header, mainBinding.rvImage, false))
        }
        mainBinding.rvImage.setAdapter(diMuJingAdapter)
        // The list is filled once, when the views are initialized.
        diMuJingAdapter.resetNotify(iconList)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DiscoverFmPictureDimujingBinding.inflate(inflater, container, false).apply { mainBinding = this }.root
    }

    private inner class DiMuJingAdapter :
        BaseRecyclerAdapter<OnLineIconBean>() {

        /**
         * Built from the adapter's current items in order, so indexes match adapter positions. A
         * null icon becomes an empty string, and null datas gives an empty list.
         */
        private fun getIcons() = datas?.map { it.icon.orEmpty() }.orEmpty()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            adapterBinding = DiscoverItemDimujingCardBinding.inflate(parent.layoutInflater, parent, false)
            return RecyclerHolder(adapterBinding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val bean = getItem(position)!!
            holder.itemView.run {
                // The binding is taken from this holder's own itemView, so every row updates its
                // own views.
                val itemBinding = DiscoverItemDimujingCardBinding.bind(this)
                itemBinding.tvTitle.text = bean.name
                itemBinding.ivImage.loadDefault(bean.icon)
                // The position saved in the tag is read back on click: a tap on the second card,
                // tag 1, opens getIcons()[1].
                tag = position
                setMultipleClick {
                    onPhotoClick(it)
                }
            }
        }

        private fun onPhotoClick(view: View) {
            // A missing or non-Int tag falls back to index 0, which is the first icon.
            seePhotoExt(requireActivity(), getIcons()[view.tag as? Int ?: 0])
        }
    }
}
