/*
 * Binds each of the user's lit lamps to a list row, looks up its catalog entry by lamp_id for name
 * and image, and uses the seconds-based end_time to pick status text and whether the glow and
 * particle effects show. Two animations are loaded once at construction and shared by every row.
 * Callers replace data through setMyLampModels and can supply per-row deity names with
 * setNameList. The add-oil button opens the lamp detail screen. The offering button posts a
 * tribute request and, on success, finishes the host activity with result code 100.
 */
package com.velviria.almanac.qifu.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvavan.pay.ToastHelper
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.qifu.R

import com.talvavan.pay.http.GsonCallback

import app.analytics2.EventTracker

import java.util.ArrayList

import net.elrarix.HttpResult

import galmerio.activity.LampDetailActivity
import galmerio.model.LampModel
import galmerio.model.MyLampModel
import galmerio.view.DotParticle
import galmerio.view.Particle
import mmc.fortunetelling.pray.elraro.widget.ShapeFlowView

import oms.mmc.util.ImageLoader2

@SuppressLint("SetTextI18n")
class QifuMyLampAdapter(private val activity: Activity, myLampModels: List<MyLampModel>?,
                        private var lampModels: List<LampModel>) :
        BaseQuickAdapter<MyLampModel, BaseViewHolder>(R.layout.qifu_my_lamp_item, myLampModels) {

    /**
     * Kept separately from the adapter's data so its size can be compared with daxianList during
     * binding.
     */
    private var myLampModels: List<MyLampModel>? = null
    /**
     * The same Animation instance is started on the back-light views of every active row.
     */
    private var backAnimation1: Animation? = null
    private var backAnimation2: Animation? = null
    /**
     * Indexed by adapter position, so it must line up one-to-one with myLampModels.
     */
    private var daxianList: List<String>? = null

    init {
        this.myLampModels = myLampModels
        initAnimation()
    }

    private fun initAnimation() {
        backAnimation1 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back2)
        backAnimation2 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back4)
    }

    /**
     * Both lists are stored before setNewData, so rows rebound by the new data resolve names and
     * images against the new catalog.
     */
    fun setMyLampModels(myLampModels: List<MyLampModel>?, lampModels: List<LampModel>) {
        this.myLampModels = myLampModels
        this.lampModels = lampModels
        setNewData(myLampModels)
    }

    /**
     * Does not trigger a rebind; names appear only when rows are next bound.
     */
    fun setNameList(daxianList: List<String>?) {
        this.daxianList = daxianList
    }


    /**
     * Sends the "lamp" tribute type with the item's lamp_id, list_id and end_time, and passes the
     * chosen image and name as the offering.
     */
    fun updateGp(imag: String, name: String, item: MyLampModel) {
        SuperNetManager.requestQifuAddTribut("lamp", item.lamp_id, item.list_id, name, imag, item.end_time, object : GsonCallback<Any>() {

            override fun onError(result: HttpResult<Any>?) {
                super.onError(result)
                ToastHelper.show(activity, "供奉失敗，請更換貢品重新嘗試")
            }

            override fun onSuccess(result: HttpResult<Any>?) {
                activity.setResult(100)
                activity.finish()
            }

        })

    }

    override fun convert(helper: BaseViewHolder, item: MyLampModel) {
        helper.setText(R.id.qfmdMyLampItemYuanZhu, activity.getString(R.string.md_yuanzhu) + item.wish_bless)
        val endTime = item.end_time
        // end_time is in seconds and must be numeric, otherwise parseLong throws. It is scaled to
        // milliseconds to compare with the clock, then back to seconds. Example: 10 days and 5
        // hours ahead gives endS = 882000 and remainDay = 10.
        val endTimeLong = java.lang.Long.parseLong(endTime)
        val endS = (endTimeLong * 1000 - System.currentTimeMillis()) / 1000
        // Whole days left, truncated; remainDay is -1 as soon as the end time has passed.
        val remainDay = if (endS < 0) -1L else endS / 60 / 60 / 24
        // If no catalog lamp matches, both stay empty, so the name shows blank and the image
        // loader gets an empty URL.
        var lampName: String? = ""
        var lampImg: String? = ""
        // The first catalog entry with a matching non-null lamp_id wins.
        for (i in 0 until lampModels.size) {
            if (lampModels[i].lamp_id != null && lampModels[i].lamp_id == item.lamp_id) {
                lampName = lampModels[i].name
                lampImg = lampModels[i].image
                break
            }
        }
        helper.setText(R.id.qfmdMyLampItemLampName, lampName)
        val lightView = helper.getView<ImageView>(R.id.qfmdMyLampItemLampView)
        val backLight1 = helper.getView<ImageView>(R.id.qfmdMyLampBackLight1)
        val backLight2 = helper.getView<ImageView>(R.id.qfmdMyLampBackLight2)
        val backLightXin = helper.getView<ImageView>(R.id.qfmdMyLampXin)
        val frontLight = helper.getView<ImageView>(R.id.qfmdMyLampFrontLight)
        // For more than 7 days, a string of length n is coloured in three spans: characters 0 to 2
        // and n-1 to n use the text colour, and 2 to n-1 use the status colour.
        if (remainDay > 7) {
            val lightStartStr = activity.getString(R.string.qfmd_my_lamp_item_tip2, remainDay)
            val lightNoneColorId = activity.resources.getColor(R.color.my_lamp_item_status1)
            val lightBlackColorId = mContext.resources.getColor(R.color.my_lamp_item_text)
            val lightStart = SpannableString(lightStartStr)
            lightStart.setSpan(ForegroundColorSpan(lightBlackColorId), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            lightStart.setSpan(ForegroundColorSpan(lightNoneColorId), 2, lightStartStr.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            lightStart.setSpan(ForegroundColorSpan(lightBlackColorId), lightStartStr.length - 1, lightStartStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            helper.setText(R.id.qfmdMyLampItemLampStatus, lightStart)
        } else if (remainDay >= 0) {
            helper.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip3, remainDay))
            helper.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.resources.getColor(R.color.my_lamp_item_status1))
        } else {
            helper.setText(R.id.qfmdMyLampItemLampStatus, activity.getString(R.string.qfmd_my_lamp_item_tip4))
            helper.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.resources.getColor(R.color.my_lamp_item_status1))
        }
        val shapeFlowView = helper.getView<ShapeFlowView>(R.id.qfmdMyLampLiZi)
        // Rows are recycled, so both branches set every effect view's visibility explicitly.
        if (remainDay >= 0) {
            ImageLoader2.getInstance().loadUrlImage(activity, lampImg, lightView, R.drawable.qifu_lamp_default)
            backLight1.startAnimation(backAnimation1)
            backLight2.startAnimation(backAnimation2)
            backLight1.visibility = View.VISIBLE
            backLight2.visibility = View.VISIBLE
            backLightXin.visibility = View.VISIBLE
            frontLight.visibility = View.VISIBLE
            val list = ArrayList<Particle>()
            // Seven particles (0..6 inclusive), each given a random value in [0, 13).
            for (i in 0..6) {
                list.add(DotParticle(Math.random() * 13, 0.5f, shapeFlowView))
            }
            shapeFlowView.shapeEntity = list
            shapeFlowView.start()
            shapeFlowView.visibility = View.VISIBLE
        } else {
            // An empty URL leaves the greyed placeholder drawable showing for expired lamps.
            ImageLoader2.getInstance().loadUrlImage(activity, "", lightView, R.drawable.qifu_lamp_hui_default)
            backLight1.visibility = View.GONE
            backLight2.visibility = View.GONE
            shapeFlowView.visibility = View.GONE
            backLightXin.visibility = View.GONE
            frontLight.visibility = View.GONE
        }
        val addView = helper.getView<View>(R.id.qfmdMyLampItemAddLampDay)
        addView.setOnClickListener {
            EventTracker.onEvent(mContext, "明灯_灯_点灯_添加灯油：v1024_galmerio_tianjiadengyou")
            val intent = Intent(activity, LampDetailActivity::class.java)
            intent.putExtra("lampId", item.lamp_id)
            intent.putExtra("listId", item.list_id)
            activity.startActivity(intent)
        }
        val gongfengView = helper.getView<View>(R.id.qfmdMyLampItemGongfeng)
        // Does nothing when the matched catalog entry has a null name or image.
        gongfengView.setOnClickListener { if (lampImg != null && lampName != null) updateGp(lampImg, lampName, item) }
        // Names are applied only when both lists are the same length. Otherwise the deity text is
        // not set and keeps whatever the recycled view last held.
        if (daxianList != null && daxianList!!.size == myLampModels!!.size) {
            // An empty name clears the field instead of showing the label alone.
            if (TextUtils.isEmpty(daxianList!![helper.adapterPosition])) {
                helper.setText(R.id.qfmdMyLampItemdaxian, "")
            } else {
                helper.setText(R.id.qfmdMyLampItemdaxian, "供奉神像：" + daxianList!![helper.adapterPosition])
            }
        }
    }

}
