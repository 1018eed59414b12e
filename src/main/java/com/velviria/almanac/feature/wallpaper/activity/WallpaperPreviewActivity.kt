/*
 * Presents wallpapers for preview through a multi-type adapter that is bound into the layout, and
 * passes each tap on an item to WallpaperVm. onCreate initialises the view model with this
 * activity and with an optional wallpaper id from the launch intent, then starts loading behind
 * the state view's loading display. The intro button opens a dialog for the current selection. The
 * download button hands the drawing view to the view model. Callers open the screen through
 * startUI.
 */
package com.velviria.almanac.feature.wallpaper.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.drakeet.multitype.ItemViewDelegate
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.WallpaperActivityPreviewBinding
import com.velviria.almanac.feature.databinding.WallpaperBinderPreviewBinding
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper
import com.velviria.almanac.feature.wallpaper.dialog.WallpaperIntroDialog
import com.velviria.almanac.feature.wallpaper.vm.WallpaperVm

class WallpaperPreviewActivity : BindingBaseUI<WallpaperActivityPreviewBinding>() {

    /**
     * Renders each Wallpaper item, and keeps the item view's selected flag in step with the view
     * model's idea of the selection.
     */
    private inner class WallpaperBinder :
        ItemViewDelegate<Wallpaper, RecyclerHolder>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerHolder =
            RecyclerHolder(
                WallpaperBinderPreviewBinding.inflate(
                    ViewClickUtils.getLayoutInflater(parent), parent, false
                )
            )

        override fun onBindViewHolder(holder: RecyclerHolder, item: Wallpaper) {
            // Set again on every bind because holders are recycled, so a reused view would
            // otherwise keep a highlight from another item.
            holder.itemView.isSelected = wallpaperVm.isSelect(item)
            holder.getBinding<WallpaperBinderPreviewBinding>().data = item
            ViewClickUtils.setMultipleClick(holder.itemView) {
                // A tap on the already selected item does nothing; otherwise the view is marked at
                // once and the adapter and item go to the view model.
                if (holder.itemView.isSelected) return@setMultipleClick
                holder.itemView.isSelected = true
                wallpaperVm.onSelectWallpaper(adapter, item)
            }
        }

    }

    /**
     * Created by viewModels(), so it is scoped to this activity and shared by the binder and the
     * data binding.
     */
    private val wallpaperVm: WallpaperVm by viewModels()

    private fun loadData() {
        // The retry listener calls this same method, so every reload shows the loading state
        // first.
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        wallpaperVm.loadWallpaper()
    }

    private fun showIntroDialog() {
        viewBinding.btnIntro.isSelected = true
        // The dialog appears only when a selection value exists, and its close callback clears the
        // button's selected flag.
        wallpaperVm.getSelectWallpaper().value?.let {
            WallpaperIntroDialog(it) {
                viewBinding.btnIntro.isSelected = false
            }.show(supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToastUtils.setFullEnable(this, true)
        wallpaperVm.init(this)
        // The extra is null when startUI was called without an id.
        wallpaperVm.setDefaultWallpaperId(intent.getStringExtra(EXTRA_ID))

        viewBinding.apply {
            // 修正 btnBack 位置
            val btnBackMargin =
                (btnBack.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val statusBarHeight = ToastUtils.getStatusBarHeight(this@WallpaperPreviewActivity)
            // Adds the status bar height to the existing margin, e.g. 16 px plus a 24 px bar gives
            // 40 px.
            val rMargin = btnBackMargin + statusBarHeight
            if (btnBack.layoutParams != null) {
                (btnBack.layoutParams as ViewGroup.MarginLayoutParams).topMargin = rMargin
                btnBack.requestLayout()
            }

            ViewClickUtils.setMultipleClick(btnBack) { finish() }
            stateView.setOnRetryClickListener { loadData() }

            ViewClickUtils.setMultipleClick(btnIntro) { showIntroDialog() }

            ViewClickUtils.setMultipleClick(btnDownload) { wallpaperVm.downloadPicture(this@WallpaperPreviewActivity, drawView) }
            // Runs after all listeners are attached.
            loadData()
        }
    }

    override fun initBinding(binding: WallpaperActivityPreviewBinding) {
        binding.apply {
            vm = wallpaperVm
            adapter =
                BaseMultiTypeAdapter().apply {
                    // Items of type Wallpaper are drawn by WallpaperBinder.
                    register(Wallpaper::class.java, WallpaperBinder())
                }
        }
    }

    companion object {
        private const val EXTRA_ID = "ID"
        fun startUI(context: Context, wallpaperId: String? = null) {
            context.startActivity(Intent(context, WallpaperPreviewActivity::class.java).apply {
                putExtra(EXTRA_ID, wallpaperId)
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }
    }
}
