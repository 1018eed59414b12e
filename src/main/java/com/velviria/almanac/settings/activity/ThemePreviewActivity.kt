/*
 * Shows a preview of one app theme passed in the intent as the "Data" extra: a banner of its
 * preview images, a blurred splash background, and its name and description. The use button
 * decides the outcome. For a VIP theme and a non-VIP user it only opens the VIP intro page.
 * Otherwise it saves the theme through AppThemeManager, posts UseAppThemeEvent on EventBus and
 * closes the page. VIP users also get the theme's images preloaded as soon as the page opens.
 */
package com.velviria.almanac.settings.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.base.bean.setting.ThemeImageItem
import com.velviria.almanac.base.event.UseAppThemeEvent
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.settings.databinding.SettingActivityThemePreviewBinding
import com.velviria.almanac.util.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter
import almanac.router.ModuleRouter
import app.analytics2.EventTracker
import theme.AppThemeManager
import de.greenrobot.event.EventBus
import image.loader.load
import image.loader.loadBlur

class ThemePreviewActivity : BindingBaseUI<SettingActivityThemePreviewBinding>() {

    /**
     * Banner adapter that gives each ThemeImageItem one page, shown in a single full-size
     * ImageView.
     */
    class ImageAdapter(mDatas: List<ThemeImageItem>) :
        BannerAdapter<ThemeImageItem, ImageAdapter.BannerViewHolder?>(mDatas) {

        class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onBindView(
            viewholder: BannerViewHolder?,
            data: ThemeImageItem?,
            position: Int,
            size: Int
        ) {
            /**
             * Holders are recycled, so every bind loads the image for this position into the
             * reused view.
             */
            viewholder?.imageView?.load(data?.image)
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            val imageView = ImageView(parent?.context)
            // MATCH_PARENT on both axes makes each page fill the banner, and FIT_CENTER scales the
            // image so all of it stays visible.
            imageView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            return BannerViewHolder(imageView)
        }
    }

    /**
     * Preloads the top, tab and user background images and every tab icon image; the default theme
     * returns early and preloads nothing.
     */
    private fun cacheThemeImage(appTheme: AppThemeData) {
        if (appTheme.isDefault()) {
            return
        }
        ImageLoadUtils.preLoadNetImg(this, (appTheme.topBgImage))
        ImageLoadUtils.preLoadNetImg(this, (appTheme.tabBgImage))
        ImageLoadUtils.preLoadNetImg(this, (appTheme.userBgImage))
        // A null tabIcons list skips only the icons; the three background images above are still
        // requested.
        appTheme.tabIcons?.forEach {
            ImageLoadUtils.preLoadNetImg(this, (it.image))
        }
    }

    override fun initViews() {
        EventTracker.onEvent(
            this,
            "V622_appTheme_show",
            "主题详情页_展示"
        )
        // The key must match the one written by start(); a missing extra yields null, which shows
        // an error toast and finishes.
        val appTheme = intent.getSerializableExtra("Data") as AppThemeData?
        if (appTheme == null) {
            showToast(this, "参数错误")
            finish()
            // Returning is required because finish() does not stop this method, and the code below
            // needs a non-null theme.
            return
        }

        viewBinding.actionBar.setBarTitle(appTheme.name)
        viewBinding.actionBar.setLeftIconClick {
            onBackPressed()
        }

        // Preloading runs only for users who are already VIP.
        if (PayManager.isVip) {
            cacheThemeImage(appTheme)
        }

        //轮播
        viewBinding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(ImageAdapter(appTheme.preview ?: arrayListOf()))
            .setBannerGalleryEffect(30, 30, 0.8f)

        viewBinding.ivBg.loadBlur(appTheme.splashImage, 10)
        viewBinding.tvTitle.text = appTheme.name
        viewBinding.tvDesc.text = appTheme.desc

        viewBinding.tvUse.setMultipleClick {
            // Locked case: only the VIP page opens, so nothing is saved, no click event is tracked
            // and the page stays open.
            if (appTheme.isVip() && !PayManager.isVip) {
                //去开通
                ModuleRouter.openVipIntroPage(this)
                return@setMultipleClick
            }
            EventTracker.onEvent(
                this,
                "V622_appTheme_click",
                "主题详情页_立即使用"
            )
            // The theme is saved first, the same object is then sent to subscribers in
            // UseAppThemeEvent, and only then does the page close.
            AppThemeManager.saveAppTheme(appTheme)
            EventBus.getDefault().post(UseAppThemeEvent(appTheme))
            finish()
        }
    }

    companion object {
        /**
         * A null context starts nothing. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which
         * Android requires to start an activity from outside an activity; an Activity context adds
         * no flag.
         */
        fun start(context: Context?, appTheme: AppThemeData) {
            context?.startActivity(
                Intent(context, ThemePreviewActivity::class.java).apply {
                    putExtra("Data", appTheme)
                    if (context is Activity) {
                    } else {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            )
        }
    }
}
