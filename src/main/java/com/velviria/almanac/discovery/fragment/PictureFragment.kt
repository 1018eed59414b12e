/*
 * Shows a vertical list of images whose URLs come from an online config entry, and opens a photo
 * viewer for the tapped image with a shared-element exit. setOnLineParams fills pictureList,
 * initViews passes it to IconAdapter, and a click records choosePosition before the viewer opens.
 * onCreateView postpones the enter transition until the list's first layout, and the exit callback
 * uses choosePosition to pick which item's image becomes the shared element.
 */
package com.velviria.almanac.discovery.fragment

import android.content.Context
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.seePhotoExt
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.databinding.DiscoverFmPictureBigBinding
import com.velviria.almanac.discovery.databinding.DiscoverItemPictureBinding
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.utils.JsonUtils
import app.analytics.sdk.OnlineConfigManager
import image.loader.loadDefault

class PictureFragment : BaseBindingFragment<DiscoverFmPictureBigBinding>() {

    /**
     * Null until setOnLineParams runs; initViews reads it once to fill the adapter.
     */
    private var pictureList: MutableList<OnLineIconBean>? = null

    /** 要显示的图片的位置 **/
    private var choosePosition: Int = 0

    /**
     * Returns this fragment through also, so it can be chained when the fragment is created, and
     * it must run before initViews for any images to appear. The config string is parsed with
     * OnLineIconListType as the target type, and the !! throws if the config manager returns null.
     */
    fun setOnLineParams(context: Context, key: String, value: String) = also {
        pictureList = JsonUtils.getList(
            OnlineConfigManager.getInstance().getKey(context, key, value)!!,
            OnLineIconListType()
        )
    }

    override fun initViews() {
        viewBinding.apply {
            rvImage.layoutManager = LinearLayoutManager(context)
            rvImage.addItemDecoration(LinearDecoration().setBorder(10f))
            val iconAdapter = IconAdapter()
            rvImage.adapter = iconAdapter
            iconAdapter.resetNotify(pictureList)
            // Posting waits until the RecyclerView has been laid out, so item views exist when the
            // postponed enter transition starts.
            rvImage.post { startPostponedEnterTransition() }
        }
    }

    /**
     * 设置退场动效及共享元素映射
     */
    private fun prepareTransitions() {
        exitTransition = TransitionInflater.from(context)
            .inflateTransition(R.transition.item_exit_transition)

        // When the fragment exits toward the viewer, names[0] is mapped to the image in the row at
        // choosePosition; if that row is not laid out, no holder is found and the mapping is left
        // unchanged.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // Locate the ViewHolder for the clicked position.
                val selectedViewHolder =
                    viewBinding.rvImage.findViewHolderForAdapterPosition(choosePosition)
                        ?: return

                // Map the first shared element name to the child ImageView.
                sharedElements[names[0]] =
                    selectedViewHolder.itemView.findViewById(R.id.ivImage)
            }
        })
    }


    private fun scrollToPosition() {
        viewBinding.rvImage.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                viewBinding.rvImage.removeOnLayoutChangeListener(this)
                val layoutManager = viewBinding.rvImage.layoutManager
                val viewAtPosition = layoutManager?.findViewByPosition(choosePosition)
                // Scroll to position if the view for the current position is null (not
                // currently part of layout manager children), or it's partially
                // visible.
                if (viewAtPosition == null || layoutManager!!.isViewPartiallyVisible(
                        viewAtPosition,
                        false,
                        true
                    )
                ) {
                    viewBinding.rvImage.post {
                        layoutManager?.scrollToPosition(choosePosition)
                    }
                }
            }
        })
    }

    /**
     * Rows come only from onCreateViewHolder below, which is why the DiscoverItemPictureBinding
     * cast in onBindViewHolder holds.
     */
    private inner class IconAdapter : BaseRecyclerAdapter<OnLineIconBean>() {

        private fun getIconUrls(): List<String> {
            val icons = mutableListOf<String>()
            datas.forEach {
                icons.add(it.icon ?: "")
            }
            return icons
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: OnLineIconBean) {
            val binding = holder.binding as DiscoverItemPictureBinding
            binding.ivImage.loadDefault(bean.icon)
            ViewClickUtils.setMultipleClick(holder.itemView) {
                // The position is read when the click happens, not captured at bind time, so it
                // matches the row's current place; prepareTransitions uses it for the shared
                // element.
                choosePosition = holder.adapterPosition
                // A null icon is passed on as an empty string.
                seePhotoExt(requireActivity(), bean.icon ?: "")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            // attachToParent is false because the RecyclerView adds the item view itself.
            return RecyclerHolder(
                DiscoverItemPictureBinding.inflate(
                    ViewClickUtils.getLayoutInflater(
                        parent
                    ),
                    parent,
                    false
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The exit transition is set and the enter transition postponed before the view exists;
        // initViews resumes it after the list has laid out.
        prepareTransitions()
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
