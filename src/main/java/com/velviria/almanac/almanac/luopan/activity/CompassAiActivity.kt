/*
 * Shows a compass screen built from a compass description passed in as JSON. Live sensor readings
 * drive a compass view and four direction labels, and a list shows parsed compass entries, some of
 * them locked behind VIP. startUI puts the JSON in the "Data" extra, and initViews decodes it,
 * hands the Compass to the view model and asks it to load the list rows. The view model supplies
 * the compass bitmap, the direction texts and screenshot saving. Broadcasts swap the compass or
 * refresh the list after a VIP payment.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.CompassParseData
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassAiBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassInfoBinding
import com.velviria.almanac.almanac.luopan.vm.CompassAiVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.system.PermissionLauncher
import ui.binding.adapter.ViewBindingItemBinderBase
import almanac.router.ModuleRouter
import oms.mmc.fast.multitype.RAdapter
import kotlin.math.sin

class CompassAiActivity : BindingBaseUI<AlmanacActivityCompassAiBinding>() {

    companion object {
        fun startUI(context: Context, compassJson: String?) {
            // A null or empty JSON string makes startUI return without launching, so this entry
            // point never starts the screen without usable "Data".
            if (compassJson.isNullOrEmpty()) {
                return
            }

            val intent = Intent(context, CompassAiActivity::class.java)
            intent.putExtra("Data", compassJson)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<CompassAiVm>()

    private val compassSensorManager by lazy {
        CompassSensorManager(this)
    }

    private val permissionLauncher by lazy {
        PermissionLauncher(this)
    }

    init {
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy permissionLauncher here builds it while the activity is being
                // created, instead of on the first screenshot click.
                permissionLauncher
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }
        })
    }

    override fun initBinding(binding: AlmanacActivityCompassAiBinding) {
        binding.vm = viewModel
        // The adapter renders each CompassParseData item with CompassInfoHolder. It is also stored
        // on the binding so the pay broadcast handler can reach it later.
        val adapter = RAdapter()
        adapter.register(CompassParseData::class.java, CompassInfoHolder())
        binding.adapter = adapter

        binding.titleBar.setLeftIconClick {
            finish()
        }
        binding.vCompassChange.setMultipleClick {
            CompassSkinActivity.startUI(it.context)
        }

        binding.vCompassScreenshot.setMultipleClick {
            viewModel.savePicture(permissionLauncher, binding.stateView)
        }
    }

    override fun initViews() {
        viewBinding.vCompassView.setIsNeedHandleTouchEvent(false)
        viewBinding.vCompassView.setIsNeedHandleScaleEvent(false)
        viewBinding.vCompassView.setOpenBaseLine(true)

        // The compass view has zero width until it is first laid out, so setup waits for a layout
        // pass with a nonzero width. The listener then removes itself so setupCompass runs only
        // once.
        viewBinding.vCompassView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (viewBinding.vCompassView.width > 0) {
                    val width = viewBinding.vCompassView.width
                    val height = viewBinding.vCompassView.height
                    viewBinding.vCompassView.setupCompass(width, height, 0, height)
                    viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
                    viewBinding.vCompassView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        viewModel.currentCompassBitmap.observe(this) {
            viewBinding.vCompassView.setImageResource(it, R.drawable.default_image_circle, false)
            // The same scale is applied again after every new bitmap, so switching compass images
            // keeps the framing set up after the first layout.
            viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
        }

        BroadcastManager.registerCompassChangeBroadcast(this){
            viewModel.onPickerCompassChange(it)
        }

        BroadcastManager.registerPayBroadcast(this) {
            // Only a payment whose module name is "vip" triggers a rebind of every row. Each row
            // then recomputes its lock state from the current PayManager.isVip().
            if (it.payModule?.name == "vip") {
                viewBinding.adapter?.notifyItemRangeChanged(0, viewBinding.adapter?.itemCount ?: 0)
            }
        }

        // Each reading becomes a heading plus the sines of the vertical and pitch angles; for
        // example, a 30° pitch gives sin(30°) = 0.5. The heading goes to the view model and the
        // compass view, and the four labels are refreshed from it.
        compassSensorManager.registerSensorListener { rotationDegree, pitchAngle, verticalDegrees ->
            val degrees = doubleArrayOf(
                sin(Math.toRadians(verticalDegrees.toDouble())),
                sin(Math.toRadians(pitchAngle.toDouble()))
            )

            val degree = rotationDegree.toDouble()
            viewModel.onDegreeChange(degree.toFloat())
            viewBinding.vCompassView.update(degree.toFloat(), degrees)

            // The second argument picks which direction text the view model returns: 0, 1, 2 and 3
            // fill the four labels in turn.
            viewBinding.tvChaoXiang.text = viewModel.getDirectionText(degree.toFloat(), 0)
            viewBinding.tvZuoXiang.text = viewModel.getDirectionText(degree.toFloat(), 1)
            viewBinding.tvGuaXiang.text = viewModel.getDirectionText(degree.toFloat(), 2)
            viewBinding.tvBaGua.text = viewModel.getDirectionText(degree.toFloat(), 3)
        }

        // Malformed JSON is caught and treated like an empty string. The compass stays null,
        // nothing is passed on and no list data is requested.
        intent.getStringExtra("Data")?.let {
            val compass: Compass? = if (it.isNotEmpty()) {
                try {
                    val type = object : TypeToken<Compass>() {}.type
                    Gson().fromJson<Compass>(it, type)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            compass?.let {
                // The compass is handed to the view model before loadCompassParseData is called.
                viewModel.onPickerCompassChange(it)
                viewModel.loadCompassParseData()
            }
        }
    }

    private inner class CompassInfoHolder :
        ViewBindingItemBinderBase<CompassParseData, AlmanacItemCompassInfoBinding>() {
        override fun onBindViewHolder(
            binding: AlmanacItemCompassInfoBinding,
            data: CompassParseData,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // An item is shown as unlocked when its isVip flag is anything but 1 or when the user
            // is VIP. For example, an item with isVip 0 is open to everyone, while isVip 1 stays
            // locked for a non-VIP user.
            binding.isVip = data.isVip != 1 || PayManager.isVip()

            //点击方法
            binding.btnLock.setMultipleClick {
                // Tapping the lock opens the VIP intro page, using the clicked view's context.
                openVipIntro(it)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): AlmanacItemCompassInfoBinding {
            return AlmanacItemCompassInfoBinding.inflate(inflater, parent, false)
        }

        private fun openVipIntro(v: View) {
            ModuleRouter.openVipIntroPage(v.context)
        }
    }

}
