/*
 * Shows a compass screen. It loads compass faces through LuoPanViewModel, lists them horizontally
 * and draws the chosen face in compassView, which is also fed live azimuth, pitch and roll from a
 * sensor listener the view model registers. The pull-state observer switches statusView between
 * loading, empty, content and error. The compass-list observer fills the adapter and then
 * schedules the guide overlay. Two layout listeners size compassView and give it the measure
 * helper's bounds before direction data is drawn, while full-screen mode and the lock toggle keep
 * their state in view visibility and selection flags that other callbacks read back.
 */
package com.velviria.almanac.almanac.luopan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.LuoPanAdapter
import com.velviria.almanac.almanac.adapter.LuoPanAudioAdapter
import com.velviria.almanac.almanac.databinding.AlcFmLuopanBinding
import com.velviria.almanac.almanac.view.LuopanGuideDrawable
import com.velviria.almanac.almanac.vm.LuoPanViewModel
import com.velviria.almanac.base.bean.LuoPanBean
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.getDp
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.TextColorUtils
import com.velviria.almanac.expansion.ViewClickUtils
import app.analytics2.EventTracker
import java.util.Calendar
import kotlin.math.sin

class NewLuoPanFragment : BaseBindingFragment<AlcFmLuopanBinding>() {
    private val viewModel by viewModels<LuoPanViewModel>()
    private lateinit var luoPanAdapter: LuoPanAdapter
    private lateinit var audioAdapter: LuoPanAudioAdapter

    // 默认指向的方位
    var index = -1

    // 指向的哪个罗盘
    private var initLuoPan: String? = null

    /**
     * Stores the starting direction index and the tag of the compass to preselect, and returns
     * this so it can be chained when the fragment is built. Both values are read later by the
     * layout listener and the list observer, so they must be set before the views are created. The
     * default of -1 is clamped to 0 when shown.
     */
    fun setIndex(index: Int = -1, luopan: String? = null): NewLuoPanFragment {
        this.index = index
        initLuoPan = luopan
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 设置罗盘大图
     */
    private fun bindLuoPanPicture(luoPan: LuoPanBean.LuoPan) {
        // The request ends in submit(), so no view target is bound and the listener is the only
        // path by which the bitmap reaches compassView. The last argument to setImageResource is
        // false only for the tag "zhinanzhenpan".
        Glide.with(this).asBitmap().load(luoPan.img).listener(object : RequestListener<Bitmap> {
            // Returning false lets Glide handle the failure normally, and compassView keeps
            // whatever image it already had.
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                resource?.let {
                    viewBinding.compassView.setImageResource(it, R.drawable.almanac_luopan_default, luoPan.tag != "zhinanzhenpan")
                }
                // Returning true tells Glide the resource has been consumed by this listener.
                return true
            }
        }).submit()
    }

    /**
     * 修改方位
     */
    private fun checkDirection(v: Checkable, index: Int) {
        // A direction that is already checked is ignored, so repeated taps do not redraw the
        // compass.
        if (v.isChecked) return
        // All five check views are cleared before the tapped one is set, so exactly one stays
        // checked, like a radio group.
        viewBinding.checkYing.isChecked = false
        viewBinding.checkYang.isChecked = false
        viewBinding.checkXi.isChecked = false
        viewBinding.checkSheng.isChecked = false
        viewBinding.checkCai.isChecked = false
        v.isChecked = true
        viewBinding.compassView.showFangWeiPosition(index)
    }

    override fun initViews() {
        EventTracker.onEvent(context, "V178_luopan_main_show")
        // Starts in normal mode so that visibilities and the rgDirection constraints are set
        // before any toggle happens.
        showAndExitFull(false)
        audioAdapter = LuoPanAudioAdapter()
        onDataObserver()
        val root = viewBinding.root
        // After the first layout pass, copies root's width and height into compassView, then
        // removes itself so later layouts do not resize it again.
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = viewBinding.compassView.layoutParams
                params.width = root.width
                params.height = root.height
                viewBinding.compassView.layoutParams = params
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        viewBinding.statusView.setOnRetryClickListener { onLazyLoad() }
        viewBinding.blockFmData.setAdapter(audioAdapter)
        viewBinding.blockFmData.visibility = View.GONE
        // Direction buttons are shown only for the tag "putongluopan", and compassView's direction
        // markers are enabled to match. A face whose given flag is false opens the purchase screen
        // instead of loading its image.
        luoPanAdapter = LuoPanAdapter { luoPan, given ->
            viewBinding.rgDirection.visibility = if (luoPan.tag != "putongluopan") View.GONE else View.VISIBLE
            viewBinding.compassView.setFangWeiEnable(viewBinding.rgDirection.visibility != View.GONE)
            if (!given!!) {
                openLuoPanBuyDetailsUI()
            } else {
                bindLuoPanPicture(luoPan)
            }
        }
        viewBinding.rvLuoPan.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.rvLuoPan.addItemDecoration(LinearDecoration().setSizeDp(10.0f).setBorder(getDp(20), 0, getDp(20), 0))
        viewBinding.rvLuoPan.adapter = luoPanAdapter
        val helper = viewBinding.vCompassMeasureHelper
        helper.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The helper's width is 0 until it has been measured, so this listener stays
                // attached until a pass with a nonzero width. It then sets up the compass
                // geometry, draws direction data for the current time, and shows the start index
                // clamped into 0..5; for example, -1 becomes 0 and 7 becomes 5.
                if (helper.width > 0) {
                    viewBinding.compassView.setupCompass(helper.width, helper.height, helper.top, helper.bottom)
                    viewBinding.compassView.updateFangWei(viewModel.getFangWeiArray(requireContext(), Calendar.getInstance()))
                    viewBinding.compassView.showFangWeiPosition(index.coerceAtLeast(0).coerceAtMost(5))
                    helper.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        viewBinding.btnMoreCompass.visibility = if (PayManager.isLuoPanUnlock()) View.GONE else View.VISIBLE
        viewBinding.ivLock.setImageDrawable(
            ToastUtils.getSelectDrawable(
                requireContext(), R.drawable.almanac_luopan_lock, R.drawable.almanac_luopan_unlock
            )
        )
        ViewClickUtils.setMultipleClick(viewBinding.ivScaleBig) {
            // Each tap scales the compass up by a factor of 1.1, and the button below scales it by
            // 0.9.
            viewBinding.compassView.consumeScale(1.1f)
        }
        ViewClickUtils.setMultipleClick(viewBinding.ivScaleSmall) {
            viewBinding.compassView.consumeScale(0.9f)
        }
        ViewClickUtils.setMultipleClick(viewBinding.ivFullScreen) {
            showAndExitFull(true)
        }
        ViewClickUtils.setMultipleClick(viewBinding.btnFullExit) {
            showAndExitFull(false)
        }
        ViewClickUtils.setMultipleClick(viewBinding.ivLock) {
            // While ivLock is selected, the sensor callback returns early, so the readings and the
            // compass freeze.
            viewBinding.ivLock.isSelected = !it.isSelected
        }
        ViewClickUtils.setMultipleClick(viewBinding.btnMoreCompass) {
            openLuoPanBuyDetailsUI()
        }

        // 方位选择
        ViewClickUtils.setMultipleClick(viewBinding.checkYing) {
            checkDirection(viewBinding.checkYing, 0)
        }
        ViewClickUtils.setMultipleClick(viewBinding.checkYang) {
            checkDirection(viewBinding.checkYang, 1)
        }
        ViewClickUtils.setMultipleClick(viewBinding.checkXi) {
            checkDirection(viewBinding.checkXi, 2)
        }
        ViewClickUtils.setMultipleClick(viewBinding.checkSheng) {
            checkDirection(viewBinding.checkSheng, 3)
        }
        ViewClickUtils.setMultipleClick(viewBinding.checkCai) {
            checkDirection(viewBinding.checkCai, 4)
        }
        // When the unlock state changes, this re-evaluates the more-compass button and rebinds
        // every list item so that per-item state is redrawn.
        PayManager.COMPASS_UNLOCK.observe(viewLifecycleOwner) {
            viewBinding.btnMoreCompass.visibility = if (PayManager.isLuoPanUnlock()) View.GONE else View.VISIBLE
            luoPanAdapter.notifyItemRangeChanged(0, luoPanAdapter.itemCount)
        }
    }

    /**
     * 加载罗盘
     */
    override fun onLazyLoad() {
        // Skips the call while a load is already showing, so retry taps do not stack requests.
        if (viewBinding.statusView.viewStatus == com.galravan.widget.multiple.MultipleStatusView.STATUS_LOADING) {
            return
        }
        viewBinding.statusView.showLoading(getString(R.string.loading))
        viewModel.loadLuoPan()
    }

    private fun onDataObserver() {
        viewModel.pullState.observe(viewLifecycleOwner) {
            // The adapter count is read when the state arrives. A success with no items shows the
            // empty message, and any other state shows the error message, or an empty string if
            // there is none.
            if (it.loadingState === LoadingState.SUCCESS) {
                if (luoPanAdapter.itemCount == 0) {
                    viewBinding.statusView.showEmpty("更多罗盘准备中...")
                } else {
                    viewBinding.statusView.showContent()
                }
            } else {
                viewBinding.statusView.showError(it.message ?: "")
            }
        }

        // 提取音频
        viewModel.audiosLiveData.observe(viewLifecycleOwner) {
            viewBinding.blockFmData.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Passes null through when the list is null.
            audioAdapter.resetNotify(it?.toMutableList())
        }
        // 提取罗盘
        viewModel.luoPanLiveData.observe(viewLifecycleOwner) {
            // initLuoPan is passed so the adapter can preselect that compass. showGuide reads
            // blockBottom's on-screen rect, so it is posted 500 ms after the list update instead
            // of running immediately.
            luoPanAdapter.resetNotify(it?.toMutableList(), initLuoPan)
            viewBinding.rvLuoPan.postDelayed({ showGuide() }, 500)
        }

        // 罗盘数据回调
        val manager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // On every reading, this updates the level labels, the direction texts and the compass.
        // Roll and pitch are passed as their sines; for example, a pitch of 30 degrees gives 0.5.
        viewModel.registerSensorListener(manager) { azimuth: Float, pitch: Float, roll: Float ->
            if (viewBinding.ivLock.isSelected) return@registerSensorListener
            // 设置水平状态
            appendOrientation(-10f, 10f, viewBinding.tvLevelHorizontal, "水平:", pitch)
            appendOrientation(-10f, 10f, viewBinding.tvLevelVertical, "垂直:", roll)
            viewBinding.tvCompassDirection.text = viewModel.getDirection(azimuth)
            viewBinding.tvCompassPosition.text = viewModel.getFangWei(azimuth)
            viewBinding.compassView.update(
                azimuth,
                doubleArrayOf(
                    sin(Math.toRadians(roll.toDouble())),
                    sin(Math.toRadians(pitch.toDouble()))
                )
            )
        }
    }

    private fun appendOrientation(min: Float, max: Float, view: TextView, s: String, value: Float) {
        // Resets the label to its prefix before the status is appended, so text does not build up
        // across sensor updates.
        view.text = s
        if (value > min && value < max) {
            TextColorUtils.appendColorText(view, "正常", Color.parseColor("#4C9F36"))
        } else {
            TextColorUtils.appendColorText(view, "倾斜", Color.parseColor("#ff3600"))
        }
    }

    private fun openLuoPanBuyDetailsUI() {
        EventTracker.onEvent(context, "V178_luopan_main_buy_click")
        // Opens the purchase screen with request code 100.
        startActivityForResult(Intent(context, LuoPanBuyActivity::class.java), 100)
    }

    /**
     * In full-screen mode, this hides the enter button and the bottom block, shows the exit block,
     * stops the scroll view and lets compassView take touch events. Normal mode reverses each of
     * these.
     */
    private fun showAndExitFull(full: Boolean) {
        viewBinding.ivFullScreen.visibility = if (full) View.GONE else View.VISIBLE
        viewBinding.blockBottom.visibility = if (full) View.GONE else View.VISIBLE
        viewBinding.blockFullExit.visibility = if (!full) View.GONE else View.VISIBLE
        viewBinding.ivCompassDirectionBg.visibility = if (!full) View.GONE else View.VISIBLE
        // The direction icon background shows only in full-screen mode and only when the direction
        // buttons are visible.
        viewBinding.ivDirectionIconBg.visibility = if (!full || viewBinding.rgDirection.visibility == View.GONE) View.GONE else View.VISIBLE
        viewBinding.scrollView.setScrollingEnabled(!full)
        viewBinding.compassView.setIsNeedHandleTouchEvent(full)
        val params = viewBinding.rgDirection.layoutParams as ConstraintLayout.LayoutParams
        // In full-screen mode, rgDirection is anchored above the exit block and the compass scale
        // is reset with consumeScale(0f). Otherwise it is anchored below the measure helper and
        // resetCompass is called. Setting -1 clears the opposite constraint so the two never
        // conflict.
        if (full) {
            viewBinding.compassView.consumeScale(0f)
            params.bottomToTop = viewBinding.blockFullExit.id
            params.topToBottom = -1
        } else {
            viewBinding.compassView.resetCompass()
            params.topToBottom = viewBinding.vCompassMeasureHelper.id
            params.bottomToTop = -1
        }
        viewBinding.rgDirection.layoutParams = params
    }

    /**
     * 显示用户引导
     */
    private fun showGuide() {
        // The guide is shown until the first tap dismisses it, which stores false under
        // "luopan_guide". The default of true means a fresh install shows it.
        val show = MmkvStore.getBoolData("luopan_guide", true)
        if (!show) return
        viewBinding.ivGuide.visibility = if (show) View.VISIBLE else View.GONE
        val rect = Rect()
        // The bottom block's visible rect, in screen coordinates, is handed to the guide drawable.
        viewBinding.blockBottom.getGlobalVisibleRect(rect)
        val drawable = LuopanGuideDrawable(requireActivity())
        viewBinding.ivGuide.setImageDrawable(drawable)
        drawable.setRects(rect)
        viewBinding.ivGuide.setOnClickListener {
            viewBinding.ivGuide.visibility = View.GONE
            MmkvStore.saveData("luopan_guide", false)
        }
    }
}
