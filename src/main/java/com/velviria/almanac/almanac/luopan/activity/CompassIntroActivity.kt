/*
 * Shows an introduction screen for one Compass passed in the launch intent, drawn in a compass
 * view that ignores touch and pinch input. The view is sized once, after its first layout pass
 * with a real width. It is scaled again each time the view model publishes a new compass bitmap. A
 * pay broadcast for the "vip" module is passed on to the view model. The compass from the intent
 * is handed over last, after the observer and receiver are in place.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.content.Context
import android.content.Intent
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassIntroBinding
import com.velviria.almanac.almanac.luopan.vm.CompassIntroVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.broadcast.BroadcastManager

/**
 * 罗盘介绍页面
 */
class CompassIntroActivity : BindingBaseUI<AlmanacActivityCompassIntroBinding>() {
    private val viewModel by viewModels<CompassIntroVm>()

    companion object {
        /**
         * 启动UI
         */
        fun startUI(context: Context, compass: Compass?) {
            // A null compass opens nothing, so the screen never starts without data.
            if (compass == null) return
            val intent = Intent(context, CompassIntroActivity::class.java)
            // The key "Data" must match the key read back in initViews.
            intent.putExtra("Data", compass)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        with(viewBinding.vCompassView) {
            setIsNeedHandleTouchEvent(false)
            setIsNeedHandleScaleEvent(false)
            setOpenBaseLine(false)
            // Width is zero before layout, so setup waits for the first pass with width above
            // zero. The listener then removes itself so later layouts do not set the view up
            // again.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (width > 0) {
                        viewBinding.vCompassView.setupCompass(
                            viewBinding.vCompassView.width,
                            viewBinding.vCompassView.height,
                            0,
                            viewBinding.vCompassView.height
                        )
                        viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
        viewModel.currentCompassBitmap.observe(this) {
            viewBinding.vCompassView.setImageResource(it, R.drawable.default_image_circle, false)
            viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
        }
        BroadcastManager.registerPayBroadcast(this) { model: PayOrderModel ->
            if (model.payModule?.name == "vip") {
                viewModel.onVipPay()
            }
        }
        // With no extra the method returns early and the view model never gets a compass, though
        // the observer and pay receiver stay registered.
        val compass = intent.getParcelableExtra<Compass>("Data") ?: return
        viewModel.setCompass(compass)
    }

    override fun initBinding(binding: AlmanacActivityCompassIntroBinding) {
        // Assigning vm lets the layout's data bindings read from this view model.
        binding.vm = viewModel
        binding.titleBar.setLeftIconClick {
            finish()
        }
    }
}
