/*
 * Hosts the compass screen. It reads a date, a direction index and a compass name from the
 * launching intent, hands them to CompassViewModel, and then connects the view model's LiveData to
 * the title bar, compass view, skin list, floating image and audio adapter. On each sensor
 * callback from CompassSensorManager, the compass rotation, tilt and level labels are updated,
 * unless the lock button is selected. showAndExitFull switches between the normal and full-screen
 * layouts. The direction row is visible only when the layout is not full screen and lucky
 * positions are enabled. Two global-layout listeners size the compass view and set it up once
 * layout has produced real dimensions.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.LuoPanAudioAdapter
import com.velviria.almanac.almanac.databinding.AlcItemLuopanBinding
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassBinding
import com.velviria.almanac.almanac.luopan.CompassCalibrateUI
import com.velviria.almanac.almanac.luopan.vm.CompassViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.calendarFormat
import com.velviria.almanac.expansion.getActivity
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.toJson
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.getDp
import com.velviria.almanac.widget.NewCompassView
import image.loader.load
import image.loader.loadCircle
import app.analytics2.EventTracker
import ui.binding.adapter.ViewBindingItemBinderBase
import java.util.Calendar
import kotlin.math.sin
import oms.mmc.fast.multitype.RAdapter

/**
 * Can be reached through this ARouter path or through startUI. Any extras that are missing fall
 * back to the defaults chosen in initBinding.
 */
@Route(path = "/almanac/activity/luofei")
class CompassActivity : BindingBaseUI<AlmanacActivityCompassBinding>() {

    private val audioAdapter by lazy { LuoPanAudioAdapter() }
    private val viewModel by viewModels<CompassViewModel>()
    /**
     * Created on first use, when initViews registers its listener.
     */
    private val compassSensorManager by lazy { CompassSensorManager(this) }
    /**
     * Shared by the block adapter and the floating image, so clicks from both go through the same
     * listener.
     */
    private val pageConfig by lazy { getDefaultPageConfig() }

    companion object {
        /**
         * Builds the launch intent. directionIndex defaults to the ordinal of DirectionType.Cai,
         * and compassName may be null.
         */
        fun startUI(context: Context, timeInMillis: Long, directionIndex: Int = DirectionType.Cai.ordinal, compassName: String? = null) {
            val intent = Intent(context, CompassActivity::class.java)
            intent.putExtra("DATE", timeInMillis)
            intent.putExtra("INDEX", directionIndex)
            intent.putExtra("NAME", compassName)
            // An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // otherwise startActivity fails.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 设置引导UI
     */
    private fun initGuide() {
        // The guide image is clickable only while the guide is shown. Once the persisted
        // compass_guide flag is true, the view model dialog opens at once and no guide image is
        // set.
        viewBinding.ivGuide.setClickable(false)
        if (MmkvStore.getBoolData("compass_guide", false)) {
            viewModel.showDialog(this)
            return
        }
        viewBinding.ivGuide.setImageResource(R.drawable.alc_img_luopan_guide)
        viewBinding.ivGuide.setClickable(true)
        viewBinding.ivGuide.setMultipleClick {
            // The flag is saved before the guide is hidden, so the guide appears only until the
            // first tap on it.
            MmkvStore.saveData("compass_guide", true)
            viewBinding.ivGuide.isVisible = false
            viewModel.showDialog(this)
        }
    }

    /**
     * Writes the title, then appends one of two colored labels: the first when value lies strictly
     * between min and max, the second otherwise. With min -10 and max 10, a reading of 9.5 gets
     * the first label, while exactly 10 or -10 gets the second.
     */
    private fun appendOrientation(min: Float, max: Float, view: TextView, title: String, value: Float) {
        view.text = title
        if (value > min && value < max) {
            view.appendColorText(
                "正常",
                Color.parseColor("#4C9F36")
            )
        } else {
            view.appendColorText(
                "倾斜",
                Color.parseColor("#ff3600")
            )
        }
    }

    /**
     * Also serves as the status view's retry action, so a failed load can be repeated.
     */
    private fun loadData() {
        viewModel.loadCompassData()
    }

    override fun initBinding(binding: AlmanacActivityCompassBinding) {
        // When the extras are absent, the defaults are the current time, direction index 0 and a
        // null name.
        val time = intent.getLongExtra("DATE", Calendar.getInstance().timeInMillis)
        val index = intent.getIntExtra("INDEX", 0)
        val name = intent.getStringExtra("NAME")
        viewModel.init(time, index, name)
        binding.vm = viewModel
        // Each Compass item is bound by CompassItemBinder. A tap passes the item, together with
        // the unlock state computed when the row was bound, to the view model.
        binding.compassAdapter = RAdapter().apply {
            register(Compass::class.java, CompassItemBinder{ data, isUnLock->
                viewModel.onCompassClick(this@CompassActivity, data, isUnLock)
            })
        }
        binding.blockAdapter = createBlockAdapter(this, RAdapter(), pageConfig)
    }

    override fun initViews() {
        EventTracker.onEvent(this, "V233_luopan_main")
        initGuide()
        viewBinding.apply {

            titleBar.setBarTitleTextSize(18f)
            titleBar.setLeftIconClick { finish() }
            // Tapping the title opens the view model's date picker with the root view and records
            // an event.
            titleBar.setTitleClick {
                viewModel.showDatePickerDialog(this@CompassActivity, root)
                EventTracker.onEvent(this@CompassActivity, "V233_luopan_title")
            }
            titleBar.setRightMenuClick {
                EventTracker.onEvent(this@CompassActivity, "V233_luopan_right")
                viewModel.showFeiXingUI(it.context);
            }

            titleBar.fullBinding.titleText.apply {
                // Puts the indicator drawable to the right of the title text and tints it white so
                // it matches the title.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_title_text_indicator, 0)
                TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(Color.WHITE))
            }

            statusView.setOnRetryClickListener { loadData() }

            //设置圆圈大小，view大小
            root.viewTreeObserver.addOnGlobalLayoutListener(CompassSizeListener(root, this))

            // CompassSizeListener above stretches compassView to the root size. This second
            // listener passes vCompassMeasureHelper's bounds to setupCompass once the helper has a
            // positive width.
            vCompassMeasureHelper.viewTreeObserver.addOnGlobalLayoutListener(
                CompassSetupListener(
                    vCompassMeasureHelper,
                    this
                )
            )
            // Only the switch into full screen reported by the compass view is handled here.
            // Leaving full screen goes through ivFullScreen or btnFullExit.
            compassView.setOnFullScreenListener(object : NewCompassView.CompassListener {
                override fun onFullScreen(isFullscreen: Boolean) {
                    if (isFullscreen) {
                        showAndExitFull(isFullscreen)
                    }
                }

                override fun onTouchScaleEvent() {}

                override fun onTouchMoveEvent() {}

            })
            //查看报告
            btnAiCompass.setMultipleClick {
                // json is null while compassData has no value, and it is passed on as is.
                val json = viewModel.compassData.value?.run { toJson() }
                CompassAiActivity.startUI(it.context,json)
            }
            ivScaleBig.setMultipleClick {
                // Each tap scales by a fixed factor: 1.1 here enlarges by ten percent, and 0.9
                // below shrinks by ten percent.
                compassView.consumeScale(1.1f)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_big")
            }
            ivScaleSmall.setMultipleClick {
                compassView.consumeScale(0.9f)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_small")
            }
            ivBaseLine.setMultipleClick {
                compassView.isOpenBaseLine = !compassView.isOpenBaseLine
            }
            ivCompassSkin.setMultipleClick {
                CompassSkinActivity.startUI(it.context)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_theme")
            }
            ivFullScreen.setMultipleClick {
                showAndExitFull(!ivFullScreen.isSelected)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_full")
            }

            // Set before showAndExitFull(false) runs below, so the direction row starts out
            // visible.
            compassView.isFangWeiEnable = true
            ivLuck.setMultipleClick {
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_jishen")
                compassView.isFangWeiEnable = !compassView.isFangWeiEnable
                // The direction row and its text show only when the layout is not full screen and
                // lucky positions are enabled. A visible blockFullExit means full screen is on.
                if (blockFullExit.isVisible || !compassView.isFangWeiEnable) {
                    rgDirection.isVisible = false
                    tvDirection.isVisible = false
                } else {
                    rgDirection.isVisible = true
                    tvDirection.isVisible = true
                }
            }

            ivCalibration.setMultipleClick {
                CompassCalibrateUI.startUI(it.context)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_jiaozhun")
            }
            btnFullExit.setMultipleClick {
                showAndExitFull(false)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_fullexit")
            }
            ivLock.setMultipleClick {
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_lock")
                // While ivLock is selected, the sensor callback below returns early, which freezes
                // the level labels, the direction texts and the compass.
                ivLock.isSelected = !ivLock.isSelected
                ivLock.text = if (ivLock.isSelected) "解鎖" else "鎖定"
            }
            // Cai starts selected. After any tap, setDirectSelect keeps exactly one of the five
            // direction buttons selected.
            checkCai.isSelected = true
            checkYing.setMultipleClick {
                setDirectSelect(checkYing)
                viewModel.onChangeDirection(DirectionType.Yin)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_yin")
            }
            checkYang.setMultipleClick {
                setDirectSelect(checkYang)
                viewModel.onChangeDirection(DirectionType.Yang)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_yang")
            }
            checkXi.setMultipleClick {
                setDirectSelect(checkXi)
                viewModel.onChangeDirection(DirectionType.Xi)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_xi")
            }
            checkSheng.setMultipleClick {
                setDirectSelect(checkSheng)
                viewModel.onChangeDirection(DirectionType.Sheng)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_sheng")
            }
            checkCai.setMultipleClick {
                setDirectSelect(checkCai)
                viewModel.onChangeDirection(DirectionType.Cai)
                EventTracker.onEvent(this@CompassActivity.getActivity(), "V233_luopan_cai")
            }

            // Applies the normal layout at startup. This also resets the compass and shows the
            // direction row, because lucky positions were enabled above.
            showAndExitFull(false)

            compassSensorManager.registerSensorListener { degrees, horizontal, vertical ->
                if (ivLock.isSelected) return@registerSensorListener
                // Both tilt axes use the open range from -10 to 10.
                appendOrientation(-10f, 10f, tvLevelHorizontal, "水平:", horizontal)
                appendOrientation(-10f, 10f, tvLevelVertical, "垂直:", vertical)
                tvCompassDirection.text = viewModel.getDirection(degrees)
                tvCompassPosition.text = viewModel.getFangWei(degrees)

                // Tilt angles in degrees become their sines, vertical first and then horizontal.
                // For example, a vertical tilt of 30 gives 0.5 and a horizontal tilt of 0 gives 0.
                val angle = doubleArrayOf(sin(Math.toRadians(vertical.toDouble())), sin(Math.toRadians(horizontal.toDouble())))
                compassView.update(degrees, angle)
            }

            // Each new almanac day sets the title to that day's solar date and refreshes the
            // lucky-position data drawn on the compass.
            viewModel.almanacData.observe(this@CompassActivity) {
                titleBar.setBarTitle(it.solar.calendarFormat("yyyy年MM月dd日"))
                compassView.updateFangWei(viewModel.getFangWei(it))
            }

            viewModel.directionData.observe(this@CompassActivity) {
                // Yin, Yang, Xi and Sheng map to positions 0 to 3. Every other value, including
                // Cai, maps to 4.
                when (it) {
                    DirectionType.Yin -> compassView.showFangWeiPosition(0)
                    DirectionType.Yang -> compassView.showFangWeiPosition(1)
                    DirectionType.Xi -> compassView.showFangWeiPosition(2)
                    DirectionType.Sheng -> compassView.showFangWeiPosition(3)
                    else -> compassView.showFangWeiPosition(4)
                }
            }

            viewModel.compassBitmap.observe(this@CompassActivity) {
                compassView.setImageResource(it, R.mipmap.almanac_luopan_default, false)
            }

            viewModel.audiosLiveData.observe(this@CompassActivity) {
                // A null list is passed on as null.
                audioAdapter.resetNotify(it?.toMutableList())
            }

            viewModel.floatingData.observe(this@CompassActivity) {
                // Only the first ad is shown. Its width and height, and the right and bottom
                // margins of the floating data, are converted with getDp before they are applied.
                ivFloating.isVisible = !it.adList.isNullOrEmpty()
                if (!it.adList.isNullOrEmpty()) {
                    val model = it.adList!![0]
                    ivFloating.load(model.img)
                    val layoutParams = ivFloating.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.width = model.width.getDp()
                    layoutParams.height = model.height.getDp()
                    layoutParams.rightMargin = it.right.getDp()
                    layoutParams.bottomMargin = it.bottom.getDp()
                    ivFloating.layoutParams = layoutParams
                    // The click reports the whole floating data, position 0 and the shown ad to
                    // the shared page config listener.
                    ivFloating.setMultipleClick { _ ->
                        pageConfig.listener?.onClick(it, 0, model)
                    }
                }
            }

            PayManager.COMPASS_UNLOCK.observe(this@CompassActivity) {
                // When unlocked is true, the skin list is hidden. Every row is rebound so that
                // lock overlays follow the new PayManager state.
                rvCompass.isVisible = !it
                compassAdapter?.notifyItemRangeChanged(0, compassAdapter?.itemCount ?: 0)
            }

            // Compasses received through this broadcast are applied as already unlocked.
            BroadcastManager.registerCompassChangeBroadcast(this@CompassActivity) {
                viewModel.onCompassClick(root.context, it, true)
            }

            // Loading starts only after every observer and listener above is in place.
            loadData()
        }
    }

    /**
     * Binds one Compass row. Its lock state is read from PayManager.isUnLockCompass for the item's
     * tag at bind time, so a row must be rebound before a change in unlock state shows.
     */
    private inner class CompassItemBinder(val onPicker: (data: Compass, isUnLock: Boolean) -> Unit) :
        ViewBindingItemBinderBase<Compass, AlcItemLuopanBinding>() {
        override fun onBindViewHolder(binding: AlcItemLuopanBinding, data: Compass, holder: RecyclerHolder) {
            val unLock = PayManager.isUnLockCompass(data.tag)
            // Locked items get the tint filter and a lock icon. Unlocked items get color 0, which
            // is fully transparent and leaves the thumbnail unchanged.
            binding.ivLuoPan.setColorFilter(if (unLock) 0 else Color.parseColor("#99000000"))
            binding.ivLock.isVisible = !unLock


            binding.ivLuoPan.loadCircle(data.thumbnail)
            binding.tvName.text = data.title

            // The click passes the unLock value captured at bind time, not a fresh lookup.
            binding.root.setMultipleClick({
                onPicker(data, unLock)
            })
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcItemLuopanBinding {
            return AlcItemLuopanBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Clears all five direction buttons and then selects the given one, so exactly one stays
     * selected.
     */
    private fun setDirectSelect(view: View) {
        viewBinding.apply {
            checkYing.isSelected = false
            checkYang.isSelected = false
            checkSheng.isSelected = false
            checkCai.isSelected = false
            checkXi.isSelected = false
            view.isSelected = true
        }
    }

    /**
     * Switches both ways. Entering full screen selects ivFullScreen, hides the bottom block and
     * the direction row, shows the exit block and direction background, and lets the compass
     * handle touches. Leaving reverses these, resets the compass, and restores the direction row
     * only when lucky positions are enabled.
     */
    private fun showAndExitFull(isFullscreen: Boolean) {
        viewBinding.apply {
            ivFullScreen.isSelected = isFullscreen
            blockBottom.isVisible = !isFullscreen
            blockFullExit.isVisible = isFullscreen
            ivCompassDirectionBg.isVisible = isFullscreen
            // Page scrolling is off in full screen, while the compass is told to handle touch
            // events.
            scrollView.setScrollingEnabled(!isFullscreen)
            compassView.setIsNeedHandleTouchEvent(isFullscreen)
            if (isFullscreen) {
                ivFullScreen.text = "复位"
                compassView.consumeScale(0.0f)
                rgDirection.isVisible = false
                tvDirection.isVisible = false
            } else {
                ivFullScreen.text = "全屏"
                compassView.resetCompass()
                if (compassView.isFangWeiEnable) {
                    rgDirection.isVisible = true
                    tvDirection.isVisible = true
                }
            }
        }
    }
}
