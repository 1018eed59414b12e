/*
 * Builds the exit confirmation dialog. initData reads an ad proportion from online config, and
 * convertView reports creation events, mounts a native ad view set earlier through setAdView, and
 * wires the cancel, close and exit buttons. The ad view must be set before the view is built,
 * because it is only added during convertView.
 */
package com.velviria.almanac.dialog

import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.analytics.sdk.OnlineConfigManager
import app.analytics2.EventReporter
import com.google.gson.Gson
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.OnlineDataBean
import oms.mmc.gmad.ad.view.card.NativeAdView
import oms.mmc.util.LogUtil

/**
 * @Description fb广告
 */
class ExitAppDialog : BaseDialogFragment() {
    private var mAdView: NativeAdView? = null
    private var mProportion: Int = 0

    override fun setUpLayoutId(): Int {
        return R.layout.alc_dialog_exit_app_layout
    }

    /**
     * Parses the JSON stored under the ad_fb_proportion key into OnlineDataBean; the literal
     * passed to getKey is the fallback, which gives 80.
     */
    override fun initData() {
        mProportion = Gson().fromJson(
            OnlineConfigManager.getInstance()
                .getKey(context, "ad_fb_proportion", "{\"proportion\":80}"), OnlineDataBean::class.java
        ).proportion
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialogFragment) {
        EventReporter.eventExitDialogCreate(context)
        val adLayout: LinearLayout = holder.getView(R.id.vExitDialogFbLl)

        if (mAdView != null) {
            adLayout.addView(mAdView)
        }

        //Cancel
        holder.setOnClickListener(R.id.vExitDialogCancel) {
            dismiss()
            // Removing the views detaches the NativeAdView from this layout, so the same view can
            // later be added to another parent without failing on an existing parent.
            adLayout.removeAllViews()
        }

        //Exit
        holder.setOnClickListener(R.id.vExitDialogExit) {
            activity?.finish()
        }

        holder.setOnClickListener(R.id.vExitDialogClose) {
            dismiss()
            adLayout.removeAllViews()
        }
        // 曝光展现
        EventReporter.eventExitDialogAdCreate(context)
    }

    fun setAdView(adView: NativeAdView) {
        mAdView = adView
    }

    companion object {
        fun newInstance(): ExitAppDialog {
            return ExitAppDialog()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from super.show, such as committing after state is saved, is logged here
        // instead of propagating to the caller.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            LogUtil.e("日志", "错误：" + e.localizedMessage)
        }

    }
}
