/*
 * Shows a swipeable, zoomable full-screen preview of a list of image paths on a transparent theme.
 * The start method bundles the paths and a start index into one Serializable extra. onCreate reads
 * that extra into bean, and the page adapter builds a PhotoView per page loaded by Glide. A
 * "current/total" counter follows page changes and is hidden for a single image.
 */
package com.velviria.almanac.discovery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.luck.picture.lib.photoview.PhotoView
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.databinding.DiscoverUiPreviewBinding
import java.io.Serializable

class PreviewUI : FullUI() {
    companion object {
        private const val data = "data"

        /**
         * The paths and start position travel together as one PreviewList extra.
         */
        fun start(context: Context, imageView: ImageView?, imagePaths: List<String>, position: Int = 0) {
            val list = PreviewList(imagePaths, position)
            val intent = Intent(context, PreviewUI::class.java)
            intent.putExtra(data, list)
            context.startActivity(intent)
        }


    }

    private class PreviewList(val imagePaths: List<String>, val position: Int = 0) : Serializable

    override fun getFullTheme(): Int {
        return R.style.TransparentTheme
    }

    private lateinit var mainBinding: DiscoverUiPreviewBinding


    /**
     * Stays null until onCreate reads the extra; getCount treats null as zero pages.
     */
    private var bean: PreviewList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainBinding = DiscoverUiPreviewBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        setDayStatus()


        bean = intent.getSerializableExtra(data) as PreviewList?

        mainBinding.viewPager.adapter = pageAdapter
        mainBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Converts the zero-based page index to a one-based counter, so page 0 of 5 shows
            // "1/5".
            override fun onPageSelected(position: Int) {
                mainBinding.tvNum.text = String.format("%s/%s", position + 1, mainBinding.viewPager.adapter?.count)
            }
        })


        // With a single image the counter is hidden, but its text is still set; a position of 2
        // among 5 paths shows "3/5".
        bean?.also { data ->
            if (data.imagePaths.size <= 1) {
                mainBinding.tvNum.visibility = View.GONE
            }
            mainBinding.viewPager.currentItem = data.position
            mainBinding.tvNum.text = String.format("%s/%s", mainBinding.viewPager.currentItem + 1, mainBinding.viewPager.adapter?.count)
        }
    }

    /**
     * This property is initialized when the activity is constructed, so it exists when onCreate
     * assigns it; its methods read bean at call time.
     */
    private val pageAdapter = object : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return bean?.imagePaths?.size ?: 0
        }

        // The non-null assertion below holds because getCount returns 0 while bean is null, so no
        // page is requested then.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = PhotoView(container.context)

            view.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(view.context).load(bean!!.imagePaths[position]).into(view)
            container.addView(view)

            // Tap closes the preview when not zoomed, otherwise resets the zoom
            view.setOnClickListener {
                // A scale of 1.0 means the image is not zoomed, so the tap closes the preview;
                // otherwise the zoom is animated back to 1.0.
                if (view.scale == 1.0f) {
                    finish()
                } else {
                    view.setScale(1.0f, true)
                }
            }
            return view
        }

        // instantiateItem returns the page view itself as its key, so a view matches its key only
        // when they are equal; destroyItem relies on the same key being a View.
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }
}
