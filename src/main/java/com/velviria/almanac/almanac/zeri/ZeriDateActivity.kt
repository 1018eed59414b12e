/*
 * Shows the results for one ZeriType in two pager tabs, the first built with isYi true and the
 * second with isYi false, and opens on the tab that matches the incoming type. The ZeriType
 * arrives as the serializable extra "ext_data". An optional boolean "ext_data_1" makes finish
 * relaunch the Zeri screen through AlmanacLauncher. On start the screen also shows a one-time
 * guide image, gated by an MMKV flag, and for double types it copies online config into MarryAsk.
 */
package com.velviria.almanac.almanac.zeri

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.almanac.databinding.AlcActivityZeriDateBinding
import com.velviria.almanac.almanac.zeri.fragment.ZeRiResultFragment
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.utils.MmkvStore
import app.analytics.sdk.OnlineConfigManager
import almanac.ui.MarryAsk
import app.helper.LanguageHelper
import almanac.festival2.AlmanacLauncher
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/almanac/activity/zeridate")
class ZeriDateActivity : BindingBaseUI<AlcActivityZeriDateBinding>() {

    /**
     * 是否在关闭页面时打开老黄历择日
     */
    private var backToMain: Boolean = false
    companion object {
        private val TAG = ZeriDateActivity::class.java.simpleName

        /**
         * Builds the intent that initViews expects. It sets only "ext_data", so backToMain stays
         * false for activities started this way.
         */
        fun getIntent(context: Context?, zeriType: ZeriType?): Intent {
            val intent = Intent(context, ZeriDateActivity::class.java)
            intent.putExtra("ext_data", zeriType)
            return intent
        }

    }

    /**
     * Holds the two result fragments in tab order, and the pager adapter serves pages straight
     * from this list.
     */
    private var list = mutableListOf<ZeRiResultFragment>()


    private fun initGuide() {
        viewBinding.ivGuide.isClickable = false


        // The flag is written only when the guide is tapped, so the guide keeps appearing until
        // the user dismisses it.
        if (MmkvStore.getBoolData("zeri_common_guide", false)) {
            return
        } else {
            viewBinding.ivGuide.setOnClickListener {
                MmkvStore.saveData("zeri_common_guide", true)
                viewBinding.ivGuide.visibility = View.GONE
            }
            viewBinding.ivGuide.isClickable = false
            // The guide only takes taps once its image has loaded.
            com.bumptech.glide.Glide.with(viewBinding.ivGuide)
                .load("https://img-cdn.example/image/64799473d04c9a3235d1024ab58017df-864x1920.png")
                .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?, model: Any?,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: android.graphics.drawable.Drawable?, model: Any?,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        viewBinding.ivGuide.isClickable = true
                        return false
                    }
                })
                .into(viewBinding.ivGuide)
        }
    }


    /**
     * Only double types read the marry-ask config. An empty config string leaves MarryAsk as it
     * was, and a JSON parse error resets it to closed with an empty url and title.
     */
    private fun loadMarryAskData(isDouble: Boolean) {
        if (!isDouble) {
            return
        }
        val str = OnlineConfigManager.getInstance()
            .getKey(this, "alc_zeri_marry_ask_v2", "")
        if (!TextUtils.isEmpty(str)) {
            try {
                val jsonObject = JSONObject(str)
                val isOpen = jsonObject.optBoolean("isOpen", false)
                val url = jsonObject.optString("url", "")               //跳转链接
                val fanti = jsonObject.optString("fanti", "")           //繁体
                val jianti = jsonObject.optString("jianti", "")         //简体

                MarryAsk.setOpen(applicationContext, isOpen)
                MarryAsk.setUrl(applicationContext, url)

                // Language code 0 selects the jianti title, and any other code selects the fanti
                // title.
                if (LanguageHelper.getLanguageCodeDefautl(this.applicationContext) == 0) {
                    MarryAsk.setButtonTitle(applicationContext, jianti)
                } else {
                    MarryAsk.setButtonTitle(applicationContext, fanti)
                }
            } catch (e: JSONException) {
                MarryAsk.setOpen(applicationContext, false)
                MarryAsk.setUrl(applicationContext, "")
                MarryAsk.setButtonTitle(applicationContext, "")
                e.printStackTrace()
            }

        }
    }

    override fun finish() {
        // Runs on every call to finish, including the one from the action bar back arrow.
        if (backToMain){
            AlmanacLauncher.launchZeri(this)
        }
        super.finish()
    }

    override fun initViews() {
        backToMain = intent.getBooleanExtra("ext_data_1", false)
        initGuide()
        val zeriType = intent.getSerializableExtra("ext_data") as ZeriType?
        viewBinding.actionbar.setLeftIconClick { finish() }




        // Throws if the intent has no "ext_data", so callers must pass a ZeriType.
        loadMarryAskData(zeriType!!.isDouble)


        // The original flag is saved before zeriType is changed for the first tab, and it decides
        // the starting page. Example: if the intent has isYi false, tab 0 gets isYi true, tab 1
        // gets isYi false, and the pager opens on index 1.
        val isYi = zeriType.isYi
        zeriType.isYi = true
        list.add(ZeRiResultFragment.newInstance(zeriType))

        // A separate ZeriType is built so the second fragment does not share the object that was
        // just set to isYi true. The copied isYi value is overwritten on the next line.
        var jiType = ZeriType(zeriType.name, zeriType.id, zeriType.isYi, zeriType.isDouble)
        jiType.isYi = false
        list.add(ZeRiResultFragment.newInstance(jiType))


        viewBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (position == 0) "   宜   " else "   忌   "
            }
        }
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

        viewBinding.viewPager.currentItem = if (isYi) 0 else 1


        viewBinding.ivCollect.setOnClickListener {
            startActivity(Intent(this, ZeriCollectActivity::class.java))
        }

    }


}
