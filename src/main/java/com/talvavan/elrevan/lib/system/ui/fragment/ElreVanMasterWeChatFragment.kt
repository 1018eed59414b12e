/*
 * Fills a page from one online config entry holding three image URLs and a WeChat number, with a
 * built-in JSON string passed as the fallback. initView parses it once, loads each URL into its
 * image view, shows the number in a formatted string and makes two buttons open the same module
 * with that number. Every view access goes through viewBinding!!, so initView must run only after
 * setupViewBinding has produced the binding.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import navigation.ModuleNavigator
import com.velviria.almanac.util.res.ResourceUtils
import app.analytics.sdk.OnlineConfigManager
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanMingpanDashiWechatBinding
import oms.mmc.util.JsonUtils
import org.json.JSONObject
import oms.mmc.util.ImageLoader2

class ElreVanMasterWeChatFragment : BaseFastFragment<ElrevanMingpanDashiWechatBinding?>() {
    override fun initView() {
        val online: JSONObject = JsonUtils.toJson(
            OnlineConfigManager.getInstance()
                .getKey(
                    "master_teacher_head_img",
                    "{\"master_head_img_url\":\"https://img.example/image/561fe18448a86b-221x220.png\",\"master_helper_img_url\":\"https://img.example/image/8a4ec7ae49455a-200x200.png\",\"master_helper2_img_url\":\"https://img.example/image/6e4497aeb47c77-200x200.png\",\"master_wechat_number\":\"demo_wechat_001\"}"
                )
        )
        // optString yields an empty string for a missing field, so a partial config leaves that
        // image or the number empty instead of failing.
        val masterHeadImgUrl = online.optString("master_head_img_url")
        val masterAdImageUrl = online.optString("master_helper_img_url")
        val masterAdImage2Url = online.optString("master_helper2_img_url")
        val weixinNumber = online.optString("master_wechat_number")
        ImageLoader2.getInstance().loadUrlImage(
            activity,
            masterHeadImgUrl,
            viewBinding!!.vMasterHeadImg,
            0
        )
        ImageLoader2.getInstance().loadUrlImage(activity, masterAdImageUrl, viewBinding!!.vMasterAdImg, 0)
        ImageLoader2.getInstance().loadUrlImage(
            activity, masterAdImage2Url,
            viewBinding!!.vMasterAdImg2,
            0
        )
        // The number is substituted into the elrevan_master_wechat_number string resource.
        viewBinding!!.vMasterWeChatNumberTv.text =
            ResourceUtils.getString(
                R.string.elrevan_master_wechat_number,
                weixinNumber
            )
        // Both buttons open the "wx" module with the same number; if the fragment is detached and
        // activity is null, a tap does nothing.
        viewBinding!!.tvStartPay.setOnClickListener {
            activity?.let {
                ModuleNavigator.openModule(
                    it,
                    "wx",
                    weixinNumber
                )
            }
        }
        viewBinding!!.vMasterGetSuggestTv.setOnClickListener {
            activity?.let { it1 ->
                ModuleNavigator.openModule(
                    it1,
                    "wx",
                    weixinNumber
                )
            }
        }
    }

    /**
     * Inflated with the fragment's own layoutInflater and no parent.
     */
    override fun setupViewBinding(): ElrevanMingpanDashiWechatBinding {
        return ElrevanMingpanDashiWechatBinding.inflate(layoutInflater)
    }
}
