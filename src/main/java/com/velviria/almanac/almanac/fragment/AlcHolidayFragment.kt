/*
 * Shows one holiday picture. newInstance stores a HolidayImage under "Data", and initViews reads
 * it back. It then loads the image's url through Glide as a Bitmap and hands the decoded bitmap to
 * the image view.
 */
package com.velviria.almanac.almanac.fragment

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.velviria.almanac.almanac.bean.HolidayImage
import com.velviria.almanac.almanac.databinding.AlcFragmentHolidayBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 说明：节假日
 */
class AlcHolidayFragment : BaseBindingFragment<AlcFragmentHolidayBinding>() {

    companion object {
        fun newInstance(data: HolidayImage): AlcHolidayFragment {
            val fragment = AlcHolidayFragment()
            val bundle = Bundle().apply {
                putSerializable("Data",data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {

        // A missing argument gives null here, and that null is then passed on as the URL.
        val imageBean = arguments?.getSerializable("Data") as HolidayImage?

        Glide.with(this)
            .asBitmap()
            .load(imageBean?.url)
            .into(object : SimpleTarget<Bitmap>() {

                // Glide calls this on the main thread once the bitmap is ready; zoom is turned off
                // and the view starts from a fixed state with scale 0, a center point at (0, 0)
                // and orientation 0.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    viewBinding.ivImage.setMinimumScaleType(2)
                    viewBinding.ivImage.setZoomEnabled(false)
                    viewBinding.ivImage.setImage(
                        ImageSource.cachedBitmap(resource),
                        ImageViewState(0f, PointF(0f, 0f), 0)
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
    }
}
