/*
 * Shows a home recommendation dialog built around a poem. initData picks the region and a
 * simplified-or-traditional flag, loads four poem lines and three titles for that region from
 * GarraTixManager, and reads an ad proportion from online config. convertView then fills the text
 * views through setContent, mounts a native ad view if one was given through setAdView, and wires
 * the close and More buttons. Every call to dismiss() also notifies the DismissListener, if one is
 * set.
 */
package com.velviria.almanac.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import app.analytics.sdk.OnlineConfigManager
import app.analytics2.EventReporter
import app.helper.RemoteConfig
import app.garratix.GarraTixManager
import com.google.gson.Gson
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.OnlineDataBean
import com.velviria.almanac.util.res.AlmanacPreferences
import oms.mmc.gmad.ad.view.card.NativeAdView
import java.util.Locale

/**
 * 类描述：首页推荐
 */

class HomeRecommendDialog : BaseDialogFragment() {
    private var mPoemTitle: String? = null
    private var mPoemContent: Array<String>? = null
    private var mJiXiong: String? = null
    private var mLqTitle: String? = null
    private var mRegion: Int = 0
    private var mJianFan: Int = 0
    /**
     * Optional callback that runs after each call to this class's dismiss(); while it is null, no
     * one is notified.
     */
    private var dismissListener: DismissListener? = null

    private var mAdView: NativeAdView? = null
    private var mProportion: Int = 0

    override fun setUpLayoutId(): Int {
        return R.layout.alc_dialog_recommend_view
    }

    /**
     * Text is filled only when poem content exists. The array must then hold at least four lines,
     * because indices 0 to 3 are read without a check and a shorter array throws. Each title is
     * set on its own, and a null title leaves that view's layout text unchanged.
     */
    private fun setContent(holder: ViewHolder) {
        if (mPoemContent != null) {//诗词正文
            holder.setText(R.id.vAlcHlGarraTixPoemContentFour, mPoemContent!![3])//诗词正文4
            holder.setText(R.id.vAlcHlGarraTixPoemContentThree, mPoemContent!![2])//诗词正文 3
            holder.setText(R.id.vAlcHlGarraTixPoemContentTwo, mPoemContent!![1])//诗词正文2
            holder.setText(R.id.vAlcHlGarraTixPoemContentOne, mPoemContent!![0])//诗词正文 1
            if (mPoemTitle != null) {//诗词title
                holder.setText(R.id.vAlcHlGarraTixPoemtitle, mPoemTitle)
            }
            if (mJiXiong != null) {
                holder.setText(R.id.vAlcHlGarraTixJXTitle, mJiXiong)//吉凶
            }
            if (mLqTitle != null) {
                holder.setText(R.id.vAlcHlGarraTixTitle, mLqTitle)
            }
        }
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialogFragment) {
        EventReporter.eventHomeRecommendDialogCreate(context)
        holder.setOnClickListener(R.id.vAlcHlGarraTixClose) {
             dismiss()
        }

        // When the remote flag is true, the More label is blanked and gets no click handler.
        // Otherwise, tapping it simply dismisses, like the close button.
        if(RemoteConfig.getOnlineDialogClose("true")) {
            holder.setText(R.id.vAlcHlGarraTixMore, "")
        } else {
            holder.setOnClickListener(R.id.vAlcHlGarraTixMore) {
                dismiss()
            }
        }

        setContent(holder)

        val viewGroup: ViewGroup = holder.getView<LinearLayout>(R.id.vAlcHlGarraTixFbLl)

        // The ad exposure event is reported only when an ad view was supplied before the view was
        // built.
        if (mAdView != null) {
            viewGroup.addView(mAdView)
            EventReporter.eventHomeRecommendDialogAdCreate(context)
        }
    }


    /**
     * The listener runs after the fragment's own dismissal has started.
     */
    override fun dismiss() {
        super.dismiss()
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    interface DismissListener {
        fun onDismiss()
    }

    override fun initData() {
        mRegion = AlmanacPreferences.getRegion(context)


        // mJianFan becomes 0 only when the language is zh and the country is CN in any letter
        // case; for example, zh_TW or en_US give 1. With no configuration, it keeps its current
        // value, which is 0 on first load.
        val configuration = context?.resources?.configuration
        if (configuration != null) {
            val language = configuration.locale.language
            val country = configuration.locale.country
            if ("zh" == language && "cn" == country.lowercase(Locale.getDefault())) {
                mJianFan = 0
            } else {
                mJianFan = 1
            }
        }

        // Region 1 reads the Hdx set and every other region reads Mz. Title index 0, 1 and 2 give
        // the garratix title, the ji-xiong text and the poem title.
        if (mRegion == 1) {
            mPoemContent = GarraTixManager.getHdxGarraTixPoemContent(context, mJianFan)

            mLqTitle = GarraTixManager.getHdxGarraTixTitle(context, 0, mJianFan)
            mJiXiong = GarraTixManager.getHdxGarraTixTitle(context, 1, mJianFan)
            mPoemTitle = GarraTixManager.getHdxGarraTixTitle(context, 2, mJianFan)
        } else {
            mPoemContent = GarraTixManager.getMzGarraTixPoemContent(context, mJianFan)

            mLqTitle = GarraTixManager.getMzGarraTixTitle(context, 0, mJianFan)
            mJiXiong = GarraTixManager.getMzGarraTixTitle(context, 1, mJianFan)
            mPoemTitle = GarraTixManager.getMzGarraTixTitle(context, 2, mJianFan)
        }

        // This reads the same ad_fb_proportion key, but with a fallback JSON of 10.
        mProportion = Gson().fromJson(
            OnlineConfigManager.getInstance()
                .getKey(context, "ad_fb_proportion", "{\"proportion\":10}"), OnlineDataBean::class.java
        ).proportion
    }

    fun setAdView(adView: NativeAdView) {
        mAdView = adView
    }

    companion object {

        fun newInstance(): HomeRecommendDialog {
            // Attaches an empty arguments bundle; all content is loaded in initData rather than
            // passed in.
            val args = Bundle()
            val fragment = HomeRecommendDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
